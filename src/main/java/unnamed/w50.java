/*
 * Static helpers over descriptor objects: they find raw and fully qualified names, cs values for
 * classifiers, built-ins and class declarations, and they walk ErrorInfo graphs. Several rely on
 * ReflectUtils.dfs or dfsAny depth-first searches started from ot.D of the input. The names come
 * from DescriptorNames.
 */
package unnamed;

import java.util.Collection;
import java.util.Objects;

public abstract class w50 {
    public static final int a;

    /**
     * Runs a depth-first search from the parameter using NeighborLookup and returns whether any
     * node matches DeclaresDefaultValueReference. getClass() makes a null search result throw
     * NullPointerException.
     */
    public static final boolean a(ParameterNode parameter) {
        Boolean result = ReflectUtils.dfsAny(ot.D(parameter), NeighborLookup.INSTANCE, DeclaresDefaultValueReference.INSTANCE);
        result.getClass();
        return result.booleanValue();
    }

    /**
     * Starts a depth-first ReflectUtils.dfs from errorInfo, giving the predicate and a new jy1 to
     * a ResultHolder, and casts what the search returns to ErrorInfo.
     */
    public static ErrorInfo b(ErrorInfo errorInfo, wj0 predicate) {
        errorInfo.getClass();
        jy1 ref = new jy1();
        return (ErrorInfo) ReflectUtils.dfs(ot.D(errorInfo), new AccountConfig(24), new ResultHolder(predicate, ref));
    }

    public static final AnnotationFqName c(VisibilityBase visibilityBase) {
        ej0 rawName = DescriptorNames.rawNameOf(visibilityBase);
        rawName.getClass();
        if (!rawName.d()) {
            rawName = null;
        }
        if (rawName != null) {
            return rawName.i();
        }
        return null;
    }

    /**
     * Returns the type's declared classifier only when it is an ld1 and null for any other
     * classifier.
     */
    public static final ld1 d(Optional2 optional2) {
        optional2.getClass();
        os classifier = optional2.getType().getTypeConstructor().getDeclaration();
        if (classifier instanceof ld1) {
            return (ld1) classifier;
        }
        return null;
    }

    public static final kotlin.reflect.jvm.internal.impl.builtins.c e(VisibilityBase visibilityBase) {
        visibilityBase.getClass();
        DeclarationContext context = DescriptorNames.contextOf(visibilityBase);
        context.getClass();
        return context.getBuiltIns();
    }

    /**
     * Builds the cs recursively up the container chain. A classifier directly in a package gets a
     * cs from the package name and its own name. A classifier nested in a class gets its parent's
     * cs passed through d() with its name. A null classifier, a null container or any other
     * container yields null, and a null at any level propagates up. Example: for Inner in Outer in
     * package p, f(Inner) calls f(Outer), which returns cs(p, Outer), then returns that value's
     * d(Inner).
     */
    public static final cs f(os classifier) {
        VisibilityBase container;
        cs parent;
        if (classifier == null || (container = classifier.getContainer()) == null) {
            return null;
        }
        if (container instanceof PackageMember) {
            return new cs(((PackageMemberImpl) ((PackageMember) container)).packageName, Objects.requireNonNull(classifier.getName()));
        }
        if (!(container instanceof ClassContainer) || (parent = f((os) container)) == null) {
            return null;
        }
        df1 name = classifier.getName();
        name.getClass();
        return parent.d(name);
    }

    /**
     * Uses the descriptor's own fully qualified name when there is one; otherwise it adds the
     * descriptor's name to its container's raw name.
     */
    public static final AnnotationFqName g(VisibilityBase visibilityBase) {
        visibilityBase.getClass();
        AnnotationFqName fqName = DescriptorNames.fqNameOf(visibilityBase);
        if (fqName != null) {
            return fqName;
        }
        return DescriptorNames.rawNameOf(visibilityBase.getContainer()).a(visibilityBase.getName()).i();
    }

    /**
     * Calls DebugUtils.report() only when the context resolves a non-null value for
     * kotlinTypeRefiner; otherwise it returns without doing anything.
     */
    public static final void h(DeclarationContext declarationContext) {
        declarationContext.getClass();
        if (declarationContext.resolveValue(AccountRequestHelper.kotlinTypeRefiner) == null) {
            return;
        }
        DebugUtils.report();
    }

    /**
     * Unwraps only one level, so a delegate that is itself a DelegatingInfo comes back still
     * wrapped.
     */
    public static final ErrorInfo i(ErrorInfo errorInfo) {
        errorInfo.getClass();
        return errorInfo instanceof DelegatingInfo ? ((DelegatingInfo) errorInfo).delegate : errorInfo;
    }

    /**
     * Combines an IterableWrapper over errorInfo itself with a flat-map over its related items and
     * flattens both into one sequence, errorInfo's part first.
     */
    public static final FlatMapSequence j(ErrorInfo errorInfo) {
        IterableWrapper firstWrapper = new IterableWrapper(errorInfo, 5);
        Collection collection = errorInfo.getRelated();
        collection.getClass();
        Iterable iterable = (Iterable) collection;
        IterableWrapper secondWrapper = new IterableWrapper(iterable, 1);
        MultiFunction combiner = new MultiFunction(23);
        return SequenceUtils.flatten(CoroutineIntrinsics.sequenceOf(new SequenceSource[]{firstWrapper, new FlatMapSequence(secondWrapper, combiner, IteratorProvider.INSTANCE)}));
    }

    static {
        a = 0;
        // df1.e("value") runs once when the class loads, and its result is discarded.
        df1.e("value");
    }
}
