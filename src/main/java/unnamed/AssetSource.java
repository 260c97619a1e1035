/*
 * Opens an Android asset in one of two forms chosen by kind: kind 0 yields an AssetFileDescriptor
 * through openFd, and any other kind yields an InputStream through open. loadResource, getType and
 * closeResource switch on the same kind, so the reported type and the close path always match what
 * was opened.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public final class AssetSource extends AssetFetcher {
    public final int kind;

    public AssetSource(AssetManager assetManager, String path, int kind) {
        // The path and manager go to AssetFetcher together with a fixed 0.
        super(0, path, assetManager);
        this.kind = kind;
    }

    @Override
    public final Object loadResource(AssetManager assetManager, String path) throws IOException {
        switch (this.kind) {
            case 0:
                return assetManager.openFd(path);
            default:
                return assetManager.open(path);
        }
    }

    @Override
    public final Class getType() {
        switch (this.kind) {
            case 0:
                return AssetFileDescriptor.class;
            default:
                return InputStream.class;
        }
    }

    @Override
    public final void closeResource(Object resource) throws IOException {
        // The resource must be the one loadResource returned for this kind; anything else fails
        // the cast.
        switch (this.kind) {
            case 0:
                ((AssetFileDescriptor) resource).close();
                break;
            default:
                ((InputStream) resource).close();
                break;
        }
    }
}
