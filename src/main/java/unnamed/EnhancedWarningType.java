/*
 * Wraps a PlainType together with an enhancement type, keeping the plain type as both delegate and
 * origin. Changes to nullability or attributes are applied to the delegate and then rewrapped
 * through EnhancementUtils.wrapEnhancement. Refining yields a new wrapper over the same pair.
 * toString prints the enhancement inside an annotation-like prefix, followed by the delegate.
 */
package unnamed;

import java.util.Objects;

public final class EnhancedWarningType extends DelegatingTypeBase implements EnhancementCarrier {
    public final PlainType delegate;
    public final KotlinTypeRef enhancement;

    public EnhancedWarningType(PlainType plainType, KotlinTypeRef kotlinTypeRef) {
        this.delegate = plainType;
        this.enhancement = kotlinTypeRef;
    }

    @Override
    public final KotlinTypeRef getEnhancement() {
        return this.enhancement;
    }

    @Override
    public final TypeNode getOrigin() {
        return this.delegate;
    }

    @Override
    public final TypeNode refine(RefinerHandle refiner) {
        // refine and wrapDelegate both route to refineWith, so all three share one result.
        return refineWith(refiner);
    }

    @Override
    public final PlainType withNullability(boolean z) {
        // Nullability changes both halves in step: the delegate and the unwrapped enhancement each
        // receive the same flag.
        TypeNode node = EnhancementUtils.wrapEnhancement(this.delegate.withNullability(z), this.enhancement.unwrapped().markNullable(z));
        // The cast requires wrapEnhancement to return a PlainType here; any other TypeNode fails
        // with a ClassCastException.
        return (PlainType) node;
    }

    @Override
    public final PlainType replaceAttributes(TypeAttributeSet attributes) {
        // Unlike withNullability, the enhancement is kept as it is and only the delegate's
        // attributes change.
        TypeNode node = EnhancementUtils.wrapEnhancement(this.delegate.replaceAttributes(attributes), this.enhancement);
        return (PlainType) node;
    }

    @Override
    public final PlainType getDelegate() {
        return this.delegate;
    }

    @Override
    public final PlainType wrapDelegate(RefinerHandle refiner) {
        return refineWith(refiner);
    }

    @Override
    public final DelegatingTypeBase wrap(PlainType plainType) {
        // Keeps the enhancement and swaps only the delegate.
        return new EnhancedWarningType(plainType, this.enhancement);
    }

    @Override
    public final EnhancedWarningType refineWith(RefinerHandle refiner) {
        // refiner is not consulted: a null enhancement throws a NullPointerException, and
        // otherwise a new wrapper over the same delegate and enhancement is returned.
        KotlinTypeRef kotlinTypeRef = Objects.requireNonNull(this.enhancement);
        return new EnhancedWarningType(this.delegate, kotlinTypeRef);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[@EnhancedForWarnings(");
        sb.append(this.enhancement);
        sb.append(")] ");
        sb.append(this.delegate);
        return sb.toString();
    }
}
