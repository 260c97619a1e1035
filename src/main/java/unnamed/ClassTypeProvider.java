/*
 * Returns a single TypeRef for ClassTypeProvider's own Kotlin class, created once when the class
 * loads and shared by all instances.
 */
package unnamed;

public final class ClassTypeProvider implements TypeProvider {

    public ClassTypeProvider() {}

    public static final TypeRef TYPE;

    static {
        TYPE = new TypeRef(KotlinReflection.INSTANCE.kotlinClassOf(ClassTypeProvider.class));
    }

    @Override
    public final TypeRef getType() {
        return TYPE;
    }
}
