/*
 * A value holder whose type comes from the module's built-ins. Its text form wraps the held string
 * in double quotes, so abc prints as "abc".
 */
package unnamed;

public final class QuotedString extends ValueHolder {
    @Override
    public final KotlinTypeRef getType(DeclarationContext module) {
        module.getClass();
        return module.getBuiltIns().v();
    }

    @Override
    public final String toString() {
        // The held value must be a String, or the cast fails.
        return StringBuilders.appendAndBuild(new StringBuilder("\""), (String) this.value, '"');
    }

    public QuotedString(Object value) {
        super(value);
    }
}
