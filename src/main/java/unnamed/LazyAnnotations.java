/*
 * Presents the annotations of one AnnotationOwner as an ObjectSet and converts each raw annotation
 * through a cache built once in the constructor. A lookup by name first tries the owner's matching
 * annotation through that cache and otherwise falls back to JavaAnnotations.resolve. Iteration
 * chains the cached conversions of all the owner's annotations with one extra resolved entry, then
 * filters the combined sequence.
 */
package unnamed;

import java.util.Iterator;

public final class LazyAnnotations implements ObjectSet {
    public final LazyContext context;
    public final AnnotationOwner annotationOwner;
    public final boolean includeTypeUseAnnotations;
    /**
     * Built once from the context's ModuleHolder and used by both findAnnotation and iterator, so
     * both paths share the same conversions.
     */
    public final AnnotationCache annotationCache;

    public LazyAnnotations(LazyContext context, AnnotationOwner annotationOwner, boolean includeTypeUseAnnotations) {
        // The getClass calls reject a null context or owner with NullPointerException before any
        // field is set.
        context.getClass();
        annotationOwner.getClass();
        this.context = context;
        this.annotationOwner = annotationOwner;
        this.includeTypeUseAnnotations = includeTypeUseAnnotations;
        this.annotationCache = ((ModuleHolder) context.b).a.d(new CacheLoader(this, 15));
    }

    @Override
    public final boolean containsAnnotation(AnnotationFqName annotationFqName) {
        return CollectionUtils.z(this, annotationFqName);
    }

    @Override
    public final Optional2 findAnnotation(AnnotationFqName annotationFqName) {
        annotationFqName.getClass();
        AnnotationOwner owner = this.annotationOwner;
        Annotation2 annotation = owner.a(annotationFqName);
        // A null from the cache falls through to the resolver fallback instead of being returned.
        if (annotation != null) {
            Optional2 optional2 = (Optional2) this.annotationCache.invoke(annotation);
            if (optional2 != null) {
                return optional2;
            }
        }
        DeclarationDescriptor declarationDescriptor = JavaAnnotations.ANNOTATIONS_DESCRIPTOR;
        return JavaAnnotations.resolve(annotationFqName, owner, this.context);
    }

    @Override
    public final boolean isEmpty() {
        // Answers from the owner's raw annotations and, when there are none, from whether
        // iteration still yields the extra resolved annotation.
        return this.annotationOwner.getAnnotations().isEmpty() && !iterator().hasNext();
    }

    @Override
    public final Iterator iterator() {
        AnnotationOwner owner = this.annotationOwner;
        AnnotationSequence mapped = SequenceUtils.J(Iterables.d0(owner.getAnnotations()), this.annotationCache);
        DeclarationDescriptor declarationDescriptor = JavaAnnotations.ANNOTATIONS_DESCRIPTOR;
        LazyAnnotation mappedAnnotation = JavaAnnotations.resolve(ze2.m, owner, this.context);
        // Places the single resolved annotation after the mapped ones, so the owner's own
        // annotations come first in iteration order.
        FlatSequence flattened = SequenceUtils.E(CoroutineIntrinsics.e(new SequenceElement[]{mapped, new IterableWrapper(mappedAnnotation, 5)}));
        FilterSequence filtered = new FilterSequence(flattened, false, new ComposeDispatcher(15));
        return new FilteringIterator(filtered);
    }
}
