/*
 * Describes a type parameter taken from a Java type variable and works out its upper bounds for
 * the base descriptor. computeBounds wraps the reflected bounds and resolves each one through the
 * context's type resolver. enhanceBounds then runs each resolved bound through the components'
 * type enhancement. Both steps depend on the shared LazyContext, whose delegate supplies the
 * storage manager, the enhancement and the module settings.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class LazyJavaTypeParameter extends TypeParameterDescriptorBase {
    public final LazyContext context;
    public final TypeVariableAnnotations javaTypeParameter;

    public LazyJavaTypeParameter(LazyContext context, TypeVariableAnnotations typeVariableAnnotations, int index, VisibilityBase visibilityBase) {
        // The variance is always INVARIANT, and the name is taken from the Java type variable.
        super(index, new LazyAnnotations(context, typeVariableAnnotations, false), visibilityBase, DeclarationName.identifier(typeVariableAnnotations.typeVariable.getName()), TypeVariance.INVARIANT, ((LazyJavaComponents) context.delegate).storageManager, false);
        this.context = context;
        this.javaTypeParameter = typeVariableAnnotations;
    }

    @Override
    public final List enhanceBounds(List list) {
        kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.a enhancement = ((LazyJavaComponents) this.context.delegate).enhancement;
        LazyContext context = this.context;
        ArrayList enhancedList = new ArrayList<>(ArrayUtils.capacityFor(list, 10));
        for (KotlinTypeRef type : (List<KotlinTypeRef>) list) {
            MultiFunction multiFunction = MultiFunction.isInstanceOfJvm;
            KotlinTypeRef enhanced;
            // A bound for which isSubstitutionTrivial holds under isInstanceOfJvm is kept
            // unchanged. Any other bound goes through enhancement for TYPE_PARAMETER_BOUNDS, and a
            // null result also falls back to the original. The output therefore has exactly one
            // entry per input bound, in the same order.
            if (TypeSearch.isSubstitutionTrivial(type, multiFunction, null)) {
                enhanced = null;
            } else {
                enhanced = enhancement.b(new kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b(this, false, context, EnhancementTarget.TYPE_PARAMETER_BOUNDS, false), type, EmptyList.INSTANCE, null, false);
            }
            if (enhanced == null) {
                enhanced = type;
            }
            enhancedList.add(enhanced);
        }
        return enhancedList;
    }

    @Override
    public final List computeBounds() {
        Type[] bounds = this.javaTypeParameter.typeVariable.getBounds();
        ArrayList boundsList = new ArrayList<>(bounds.length);
        List upperBounds = boundsList;
        for (Type type : bounds) {
            boundsList.add(new JavaTypeWrapper(type));
        }
        JavaTypeWrapper first = (JavaTypeWrapper) CollectionOps.firstOrNull(boundsList);
        // If the only bound is Object, the whole list is replaced with an
        // empty one. A plain <T>, whose reflected bounds are [Object], therefore ends up with the
        // single default bound built from the module and package settings.
        boolean isUpperObjectClass = boundsList.size() == 1 && Intrinsics.areEqual(first != null ? first.type : null, Object.class);
        if (isUpperObjectClass) {
            upperBounds = EmptyList.INSTANCE;
        }
        LazyContext context = this.context;
        if (upperBounds.isEmpty()) {
            return ArrayUtils.listOf(DefaultBounds.createDefaultBound(((LazyJavaComponents) context.delegate).components.settings.getModule(), ((LazyJavaComponents) context.delegate).components.settings.getPackageName()));
        }
        ArrayList typeList = new ArrayList<>(ArrayUtils.capacityFor(upperBounds, 10));
        for (JavaTypeWrapper javaType : (List<JavaTypeWrapper>) upperBounds) {
            // Each remaining bound is resolved with attributes built from SupertypeSource.COMMON
            // and this parameter.
            typeList.add(((kotlin.reflect.jvm.internal.impl.load.java.lazy.types.a) context.typeResolver).c(javaType, MessageToaster.createAttributes(SupertypeSource.COMMON, false, this, 3)));
        }
        return typeList;
    }
}
