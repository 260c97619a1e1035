/*
 * Adapts an AssetFileDescriptor to Callable: call returns the stored instance itself, so whoever
 * runs it gets that same descriptor.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

import java.util.concurrent.Callable;

public final class AssetDescriptorCallable implements Callable {
    public final AssetFileDescriptor descriptor;

    public AssetDescriptorCallable(AssetFileDescriptor assetFileDescriptor) {
        this.descriptor = assetFileDescriptor;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return this.descriptor;
    }
}
