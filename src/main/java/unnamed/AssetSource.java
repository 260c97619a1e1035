/*
 * Opens an Android asset in one of two forms chosen by kind: kind 0 yields an AssetFileDescriptor
 * through openFd, and any other kind yields an InputStream through open. loadResource, getDataClass and
 * close switch on the same kind, so the reported type and the close path always match what
 * was opened.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import com.bumptech.glide.load.data.AssetPathFetcher;

public final class AssetSource extends AssetPathFetcher {
    public final int kind;

    public AssetSource(AssetManager assetManager, String path, int kind) {
        // The path and manager go to AssetPathFetcher together with a fixed 0.
        super(assetManager, path);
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
    public final Class getDataClass() {
        switch (this.kind) {
            case 0:
                return AssetFileDescriptor.class;
            default:
                return InputStream.class;
        }
    }

    @Override
    public final void close(Object resource) throws IOException {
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
