/*
 * Declares the protobuf extensions that attach annotations and other data to serialized messages.
 * Each descriptor pairs the message it extends with a field number, a field type and the Java
 * class of its value. The descriptors are built once when the class loads. registerAllExtensions
 * adds all twelve to a registry; that must happen before parsing for these fields to be read as
 * extensions rather than kept as unknown fields.
 */
package unnamed;

public abstract class ProtoExtensions {
    /**
     * A singular INT32 extension on PackageProto with field number 151, built from the other
     * arguments as given.
     */
    public static final ExtensionDescriptor packageFqName = ExtendableMessage.newSingularExtension(PackageProto.DEFAULT_INSTANCE, 0, null, 151, FieldType.INT32, Integer.class);
    public static final ExtensionDescriptor classAnnotation;
    public static final ExtensionDescriptor constructorAnnotation;
    public static final ExtensionDescriptor functionAnnotation;
    public static final ExtensionDescriptor propertyAnnotation;
    public static final ExtensionDescriptor propertyGetterAnnotation;
    public static final ExtensionDescriptor propertySetterAnnotation;
    public static final ExtensionDescriptor compileTimeValue;
    public static final ExtensionDescriptor enumEntryAnnotation;
    public static final ExtensionDescriptor parameterAnnotation;
    public static final ExtensionDescriptor typeAnnotation;
    public static final ExtensionDescriptor typeParameterAnnotation;

    static {
        ClassProto classDefault = ClassProto.DEFAULT_INSTANCE;
        AnnotationProto annotationDefault = AnnotationProto.DEFAULT_INSTANCE;
        MessageFieldType messageType = FieldType.MESSAGE;
        // Repeated extensions hold a list of AnnotationProto values, with annotationDefault as the
        // element default.
        classAnnotation = ExtendableMessage.newRepeatedExtension(classDefault, annotationDefault, 150, messageType, AnnotationProto.class);
        constructorAnnotation = ExtendableMessage.newRepeatedExtension(ConstructorProto.DEFAULT_INSTANCE, annotationDefault, 150, messageType, AnnotationProto.class);
        functionAnnotation = ExtendableMessage.newRepeatedExtension(FunctionProto.DEFAULT_INSTANCE, annotationDefault, 150, messageType, AnnotationProto.class);
        PropertyProto propertyDefault = PropertyProto.DEFAULT_INSTANCE;
        propertyAnnotation = ExtendableMessage.newRepeatedExtension(propertyDefault, annotationDefault, 150, messageType, AnnotationProto.class);
        // PropertyProto takes extensions at 150, 151, 152 and 153. Field numbers only need to
        // differ within one extended message, so 150 recurs across the other message types and 151
        // is used on both PackageProto and PropertyProto.
        propertyGetterAnnotation = ExtendableMessage.newRepeatedExtension(propertyDefault, annotationDefault, 152, messageType, AnnotationProto.class);
        propertySetterAnnotation = ExtendableMessage.newRepeatedExtension(propertyDefault, annotationDefault, 153, messageType, AnnotationProto.class);
        ArgumentProto argumentDefault = ArgumentProto.DEFAULT_INSTANCE;
        // The only singular message-valued extension: one ArgumentProto on PropertyProto, with the
        // argument default passed twice as given.
        compileTimeValue = ExtendableMessage.newSingularExtension(propertyDefault, argumentDefault, argumentDefault, 151, messageType, ArgumentProto.class);
        enumEntryAnnotation = ExtendableMessage.newRepeatedExtension(EnumEntryProto.DEFAULT_INSTANCE, annotationDefault, 150, messageType, AnnotationProto.class);
        parameterAnnotation = ExtendableMessage.newRepeatedExtension(ProtoMessage.DEFAULT_INSTANCE, annotationDefault, 150, messageType, AnnotationProto.class);
        typeAnnotation = ExtendableMessage.newRepeatedExtension(TypeProto.DEFAULT_INSTANCE, annotationDefault, 150, messageType, AnnotationProto.class);
        typeParameterAnnotation = ExtendableMessage.newRepeatedExtension(TypeParameterProto.DEFAULT_INSTANCE, annotationDefault, 150, messageType, AnnotationProto.class);
    }

    /**
     * Registration is per registry, so each registry used for parsing needs this call; any
     * descriptor left out would not be parsed as an extension.
     */
    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        extensionRegistry.add(packageFqName);
        extensionRegistry.add(classAnnotation);
        extensionRegistry.add(constructorAnnotation);
        extensionRegistry.add(functionAnnotation);
        extensionRegistry.add(propertyAnnotation);
        extensionRegistry.add(propertyGetterAnnotation);
        extensionRegistry.add(propertySetterAnnotation);
        extensionRegistry.add(compileTimeValue);
        extensionRegistry.add(enumEntryAnnotation);
        extensionRegistry.add(parameterAnnotation);
        extensionRegistry.add(typeAnnotation);
        extensionRegistry.add(typeParameterAnnotation);
    }
}
