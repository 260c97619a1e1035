/*
 * A function descriptor whose overrides do nothing or hand back the instance itself. setOwner
 * ignores its input, computeDefault yields null and isSuspend is false, while substitute,
 * resolveOverride and createParameter return this. createDescriptor builds a new MultiHandler
 * bound to this instance on each call.
 */
package unnamed;

import java.util.Collection;

public final class NoOpDescriptorImpl extends SimpleFunctionDescriptorImpl {
    @Override
    public final void setOwner(Collection collection) {
    }

    @Override
    public final Provider createDescriptor() {
        return new MultiHandler(this, 15);
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }

    @Override
    public final Object computeDefault(ValueContext context) {
        return null;
    }

    @Override
    public final SimpleFunctionDescriptorImpl substitute(VisibilityBase declaration, Modality modality, Visibility visibility) {
        return this;
    }

    @Override
    public final kotlin.reflect.jvm.internal.impl.descriptors.impl.f createParameter(int i, ObjectSet objectSet, VisibilityBase owner, Annotations annotations, Name name, SourceElement sourceElement) {
        // An index of 0 makes throw null raise a NullPointerException; any other index returns
        // this unchanged.
        if (i == 0) {
            throw null;
        }
        return this;
    }

    @Override
    public final ErrorInfo resolveOverride(VisibilityBase declaration, Modality modality, Visibility visibility) {
        return this;
    }

    public NoOpDescriptorImpl(VisibilityBase owner, SimpleFunctionDescriptorImpl original, ObjectSet objectSet, Name name, int i, SourceElement sourceElement) {
        super(owner, original, objectSet, name, i, sourceElement);
    }
}
