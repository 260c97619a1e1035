/*
 * A star projection fixed at construction to the type returned by builtIns.p(), reported with out
 * variance. refine ignores its argument and returns this same instance.
 */
package unnamed;

public final class BuiltinTypeProjection extends TypeProjection {
    public final SimpleTypeRef type;

    public BuiltinTypeProjection(kotlin.reflect.jvm.internal.impl.builtins.c builtIns) {
        builtIns.getClass();
        SimpleTypeRef simpleType = builtIns.p();
        simpleType.getClass();
        this.type = simpleType;
    }

    @Override
    public final Variance getProjectionKind() {
        return Variance.OUT_VARIANCE;
    }

    @Override
    public final KotlinTypeRef getType() {
        return this.type;
    }

    @Override
    public final boolean isStarProjection() {
        return true;
    }

    @Override
    public final TypeProjection refine(TypeSubstitution kotlinTypeRefiner) {
        return this;
    }
}
