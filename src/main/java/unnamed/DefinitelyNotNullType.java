/*
 * Wraps another type so it is treated as not nullable, while carrying a `markedNullable` flag
 * through every operation that copies it. Substitution and `wrap` build new wrappers that keep the
 * same flag, and the flag also feeds the attributes this type produces.
 */
package unnamed;

public final class DefinitelyNotNullType extends DelegatingType implements TypeMarker, DefinitelyNotNullMarker {

    public final BuiltinClassDescriptor delegate;

    public final boolean markedNullable;

    public DefinitelyNotNullType(BuiltinClassDescriptor delegate, boolean markedNullable) {
        this.delegate = delegate;
        this.markedNullable = markedNullable;
    }

    @Override
    public final boolean isDefinitelyNotNull() {
        // Only the second `normalize()` result is inspected. The wrapper counts as definitely not
        // null only when the normalized delegate is declared by a `TypeParameterLike`.
        delegate.normalize();
        return (delegate.normalize().getDeclarationDescriptor() instanceof TypeParameterLike);
    }

    @Override
    public final boolean isMarkedNullable() {
        // This always returns false, whatever `markedNullable` holds.
        return false;
    }

    @Override
    public final TypeAttributes toAttributes(KotlinTypeRef newAttributes) {
        return TypeUtils.makeAttributes(newAttributes.getAnnotations(), markedNullable);
    }

    @Override
    public final BuiltinClassDescriptor makeNullable(boolean newAttributes) {
        // Asking for nullable (true) drops the wrapper and returns the delegate's nullable form,
        // while false returns this unchanged.
        return newAttributes ? delegate.makeNullable(newAttributes) : (BuiltinClassDescriptor)this;
    }

    @Override
    public final BuiltinClassDescriptor substitute(TypeSubstitution2 substitutor) {
        return new DefinitelyNotNullType(delegate.substitute(substitutor), markedNullable);
    }

    @Override
    public final BuiltinClassDescriptor delegate() {
        return delegate;
    }

    @Override
    public final DelegatingType wrap(BuiltinClassDescriptor delegate) {
        return new DefinitelyNotNullType(delegate, markedNullable);
    }

    @Override
    public final String toString() {
        // The result renders as the delegate followed by " & Any", for example "T & Any".
        return delegate + " & Any";
    }
}
