/*
 * Type wrapper that holds a delegate and rebuilds itself around it when annotations or nullability
 * change, returning itself when nothing changes.
 */
package unnamed;

public abstract class DelegatingType2 extends DelegatingType {
    public final BuiltinClassDescriptor delegateType;

    public DelegatingType2(BuiltinClassDescriptor builtinClassDescriptor) {
        this.delegateType = builtinClassDescriptor;
    }

    @Override
    public final BuiltinClassDescriptor withAnnotations(TypeSubstitution2 typeSubstitution2) {
        // This is a reference comparison, so an equal but distinct annotations object still
        // produces a new DeferredAnnotatedType.
        if (typeSubstitution2 != getAnnotations()) {
            return new DeferredAnnotatedType(this, typeSubstitution2);
        }
        return this;
    }

    @Override
    public final BuiltinClassDescriptor withNullable(boolean z) {
        if (z == isMarkedNullable()) {
            return this;
        }
        // The delegate produces the other nullability and this type's annotations are applied
        // again; the result is not wrapped in this class.
        return this.delegateType.withNullable(z).withAnnotations(getAnnotations());
    }

    @Override
    public final BuiltinClassDescriptor delegate() {
        return this.delegateType;
    }
}
