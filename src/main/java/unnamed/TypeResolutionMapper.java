/*
 * Maps inputs using a stored ClassResolver, with the mapping chosen by kind. Kind 0 wraps an
 * AnnotationFqName in a new ba0 built from the resolver's b field. Any other kind takes a class
 * request holding a class id and a list of type arguments. It finds the container first, either
 * through the outer class or through resolver.c, and then builds a ti1 for the class.
 */
package unnamed;

import java.util.List;

public final class TypeResolutionMapper implements wj0 {
    public final int kind;
    public final ClassResolver resolver;

    public TypeResolutionMapper(ClassResolver resolver, int kind) {
        this.kind = kind;
        this.resolver = resolver;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        int i = 0;
        ClassResolver resolver = this.resolver;
        switch (kind) {
            case 0:
                AnnotationFqName it = (AnnotationFqName) input;
                // getClass throws NullPointerException for a null input before it is used.
                it.getClass();
                return new ba0((DeclarationContext) resolver.b, it, i);
            default:
                si1 classRequest = (si1) input;
                classRequest.getClass();
                cs classId = classRequest.a;
                List typeArguments = classRequest.b;
                // Local class ids are not resolved: ErrorLogger.j is called with the id and a
                // message, and null is returned.
                if (classId.c) {
                    ErrorLogger.j(classId, "Unresolved local class: ");
                    return null;
                }
                cs outerClassId = classId.e();
                // Nested classes get their container from resolver.a, using the outer id and the
                // list passed through nt.g0 with 1. Top-level classes get it by invoking
                // resolver.c on the id's a field.
                Marker marker = outerClassId != null ? resolver.a(outerClassId, nt.g0(typeArguments, 1)) : (Marker) ((f61) resolver.c).invoke(classId.a);
                boolean inner = classId.g();
                // When nt.n0 yields null, the count passed to ti1 is 0.
                Integer count = (Integer) nt.n0(typeArguments);
                return new ti1((kotlin.reflect.jvm.internal.impl.storage.a) resolver.a, marker, classId.f(), inner, count != null ? count.intValue() : 0);
        }
    }
}
