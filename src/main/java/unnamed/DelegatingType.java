/*
 * Base for type models that answer arguments, substitution info, type constructor, nullability and
 * member scope by asking delegate() each time. Substitution requests go through wrapDelegate.
 * Subclasses supply wrap, which builds a new instance around a given delegate.
 */
package unnamed;

import java.util.List;

public abstract class DelegatingType extends BuiltinClassDescriptor {

    /**
     * Called anew by every forwarding method; nothing here caches its result.
     */
    public abstract BuiltinClassDescriptor delegate();

    @Override
    public final List getArguments() {
        return delegate().getArguments();
    }

    @Override
    public TypeSubstitutionInfo getSubstitutionInfo() {
        return delegate().getSubstitutionInfo();
    }

    @Override
    public final TypeConstructor getTypeConstructor() {
        return delegate().getTypeConstructor();
    }

    @Override
    public boolean isNullable() {
        return delegate().isNullable();
    }

    // The substitution is not applied; the current delegate is wrapped again.
    public BuiltinClassDescriptor wrapDelegate(TypeSubstitution substitution) {
        return wrap(delegate());
    }

    @Override
    public KotlinTypeModel withSubstitution(TypeSubstitution substitution) {
        return wrapDelegate(substitution);
    }

    @Override
    public UnwrappedTypeModel withSubstitutionUnwrapped(TypeSubstitution substitution) {
        return wrapDelegate(substitution);
    }

    public abstract DelegatingType wrap(BuiltinClassDescriptor delegate);

    @Override
    public final MemberScope getMemberScope() {
        return delegate().getMemberScope();
    }
}
