/*
 * Function descriptor whose copies all share one stored descriptor, its extension, dispatch and
 * context receivers and its type parameters, while owner, source element, kind and annotations can
 * change per copy. Both override hooks, o0 and w0_2, lead into copy, which rebuilds the object
 * through the constructor and then carries field v over from the source. The flags isExternal,
 * isInline, s and isSuspend are fixed at false.
 */
package unnamed;

public final class LazyCopyFunction extends tr implements d60 {
    public final rs1 original;
    public final ef1 extensionReceiver;
    public final s70 dispatchReceiver;
    public final qv2 typeParameters;
    public final i60 contextReceivers;

    /**
     * The hx argument goes to the superclass, while the rs1 descriptor is what the original field
     * holds and O() returns; null annotations are replaced with td2.f0.
     */
    public LazyCopyFunction(
            ld1 owner,
            hx original,
            t9 kind,
            boolean isSuspend,
            int startOffset,
            rs1 descriptor,
            ef1 extensionReceiver,
            s70 dispatchReceiver,
            qv2 typeParameters,
            i60 contextReceivers,
            td2 annotations) {
        super(
                owner,
                original,
                kind,
                isSuspend,
                startOffset,
                annotations != null ? annotations : td2.f0);
        this.original = descriptor;
        this.extensionReceiver = extensionReceiver;
        this.dispatchReceiver = dispatchReceiver;
        this.typeParameters = typeParameters;
        this.contextReceivers = contextReceivers;
    }

    /**
     * Passes the t9 endOffset into the kind slot and this instance's D into the isSuspend slot,
     * and reuses every receiver and type-parameter field unchanged, so a copy differs from its
     * source only in owner, element, offset and annotations.
     */
    public final LazyCopyFunction copy(m20 owner, qk0 element, int startOffset, t9 endOffset, td2 annotations) {
        LazyCopyFunction copy = new LazyCopyFunction(
                (ld1) owner,
                (hx) element,
                endOffset,
                D,
                startOffset,
                original,
                extensionReceiver,
                dispatchReceiver,
                typeParameters,
                contextReceivers,
                annotations
        );
        // v is not a constructor argument, so it is copied by hand; without this line a copy would
        // not carry the source's v.
        copy.v = v;
        return copy;
    }

    @Override
    public final fc1 O() {
        return original;
    }

    @Override
    public final boolean isExternal() {
        return false;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }

    @Override
    public final kotlin.reflect.jvm.internal.impl.descriptors.impl.f o0(
            int startOffset,
            t9 endOffset,
            m20 owner,
            qk0 element,
            df1 name,
            td2 annotations) {
        // The name argument is not passed on; copy takes no name at all.
        return copy(owner, element, startOffset, endOffset, annotations);
    }

    @Override
    public final boolean s() {
        return false;
    }

    @Override
    public final s70 t() {
        return dispatchReceiver;
    }

    @Override
    public final tr w0_2(int startOffset, t9 endOffset, m20 owner, qk0 original, df1 name, td2 annotations) {
        // Same routing as o0, again with name unused and the qk0 argument becoming the copy's
        // source element.
        return copy(owner, original, startOffset, endOffset, annotations);
    }

    @Override
    public final ef1 x() {
        return extensionReceiver;
    }

    @Override
    public final i60 y() {
        return contextReceivers;
    }
}
