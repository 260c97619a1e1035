/*
 * Holds a type built from a constructor, an argument list, a nullability flag and a member scope,
 * and derives variants of it: refined, with other nullability, or with annotations. Variants that
 * change nullability or annotations wrap this instance instead of copying its fields. Refinement
 * is handed to the supplied function.
 */
package unnamed;

import java.util.List;

public final class SimpleType extends BuiltinClassDescriptor {
    public final TypeConstructorRef constructor;
    public final List arguments;
    public final boolean nullable;
    public final MemberLookup delegate;
    public final UnaryFunction refiner;

    public SimpleType(TypeConstructorRef constructor, List arguments, boolean nullable, MemberLookup delegate, UnaryFunction refiner) {
        super();
        this.constructor = constructor;
        this.arguments = arguments;
        this.nullable = nullable;
        this.delegate = delegate;
        this.refiner = refiner;
        // Construction fails for an error scope unless it is the deferred kind, so every instance
        // holds either a non-error member scope or a deferred one.
        if (this.delegate instanceof ErrorScope && this.delegate instanceof DeferredErrorScope == false) {
            Object errorScope = this.delegate;
            throw new IllegalStateException("SimpleTypeImpl should not be created for error type: " + errorScope + '\n' + this.getConstructor());
        }
    }

    @Override
    public final AnnotationSet getAttributes() {
        return AnnotationSet.EMPTY;
    }

    @Override
    public final TypeConstructorRef getConstructor() {
        return this.constructor;
    }

    @Override
    public final List getArguments() {
        return this.arguments;
    }

    @Override
    public final boolean isNullable() {
        return this.nullable;
    }

    @Override
    public final KotlinTypeRef refine(TypeRefiner kotlinTypeRefiner) {
        KotlinTypeRef it;
        // A null result from the refiner means no change, and this instance is returned. A
        // non-null result must be a BuiltinClassDescriptor, or the cast throws.
        BuiltinClassDescriptor refined = (BuiltinClassDescriptor)this.refiner.invoke(kotlinTypeRefiner);
        it = refined != null ? refined : this;
        return it;
    }

    @Override
    public final ResolvedType refineUnwrapped(TypeRefiner kotlinTypeRefiner) {
        ResolvedType result;
        BuiltinClassDescriptor refined = (BuiltinClassDescriptor)this.refiner.invoke(kotlinTypeRefiner);
        result = refined != null ? refined : this;
        return result;
    }

    @Override
    public final MemberLookup getMemberScope() {
        return this.delegate;
    }

    @Override
    public final BuiltinClassDescriptor withNullability(boolean newNullability) {
        BuiltinClassDescriptor result;
        // An unchanged flag returns this. Otherwise the wrapper gets 1 when making the type
        // nullable and 0 when making it non-null, so a nullable type asked for false gets a
        // wrapper with 0.
        if (newNullability == this.nullable) {
            result = this;
        } else if (newNullability) {
            result = new NullabilityWrapper(this, 1);
        } else {
            result = new NullabilityWrapper(this, 0);
        }

        return result;
    }

    @Override
    public final BuiltinClassDescriptor withAnnotations(AnnotationSet newAnnotations) {
        // Empty annotations leave the type as it is, so no wrapper is built.
        if (newAnnotations.isEmpty()) {
            return this;
        }
        return new DeferredAnnotatedType(this, newAnnotations);
    }
}
