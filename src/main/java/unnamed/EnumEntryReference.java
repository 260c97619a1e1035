/*
 * Refers to one entry of an enum class by class id and entry name, and resolves its type against a
 * declaration context, with an error type as the fallback.
 */
package unnamed;

public final class EnumEntryReference extends ValueHolder {
    public final QualifiedClassId classId;

    public final Identifier entryName;

    public EnumEntryReference(QualifiedClassId enumclassId, Identifier entryName) {
        super(new ValuePair(enumclassId, entryName));
        this.classId = enumclassId;
        this.entryName = entryName;
    }

    @Override
    public final KotlinTypeRef getType(DeclarationContext module) {
        // The lookup counts only if the class is declared as an enum class and yields a simple
        // type. Any other outcome reaches the error type below, which records the class id and the
        // entry name text.
        ClassDeclaration enumClass = ReflectUtils.findClass(module, this.classId);
        if (enumClass != null) {
            if (!DeclarationChecks.isKind(enumClass, DeclarationKind.ENUM_CLASS)) {
                enumClass = null;
            }

            if (enumClass != null) {
                BuiltinClassDescriptor enumType = enumClass.toSimpleType();
                if (enumType != null) {
                    return enumType;
                }
            }
        }

        return ErrorTypes.createErrorType(ErrorKind.ERROR_ENUM_TYPE, new String[] {this.classId.toString(), this.entryName.text});
    }

    @Override
    public final String toString() {
        return this.classId.displayName() + "." + this.entryName;
    }
}
