/*
 * Turns a content Uri into a LoadRequest keyed by that Uri, with kind choosing one of three
 * behaviors. Kind 0 always builds a UriDataFetcher. Kinds 1 and 2 return null unless the requested
 * size fits within 512 by 384, and then fetch a stored thumbnail through a ThumbnailQuery of type
 * 0 or 1. handles decides which Uris each kind accepts: every media store Uri for kind 0,
 * non-video ones for kind 1, and video ones for kind 2.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class UriThumbnailLoader implements ModelDataLoader {
    /**
     * Picks the behavior: 0 for a plain fetch, 1 for image thumbnails, and any other value for
     * video thumbnails.
     */
    public final int kind;

    public final Context context;

    /**
     * Kinds 1 and 2 keep the application context rather than the given one, and kind 0 keeps the
     * context as passed.
     */
    public UriThumbnailLoader(Context context, int kind) {
        this.kind = kind;
        switch(kind) {
            case 1:
                this.context = context.getApplicationContext();
                return;
            case 2:
                this.context = context.getApplicationContext();
                return;
            default:
                this.context = context;
                return;
        }
    }

    @Override
    public final LoadRequest buildLoadData(Object object, int width, int height, OutputOptions options) {
        Context context = this.context;
        Uri uri;

        LoadRequest result;
        switch(this.kind) {
            case 0:
                uri = (Uri) object;
                result = new LoadRequest(new ObjectKey(uri), new UriDataFetcher(0, context, uri));
                break;
            case 1:
                result = null;
                uri = (Uri) object;
                // Integer.MIN_VALUE in either dimension is rejected outright. For example, 512x384
                // passes, while 513x100 or 300x385 leaves result null.
                if (width != -2147483648 && height != -2147483648 && width <= 512 && height <= 384) {
                    result = new LoadRequest(new ObjectKey(uri), ThumbnailFetcher.build(context, uri, new ThumbnailQuery(context.getContentResolver(), 0)));
                }
                break;
            default:
                result = null;
                uri = (Uri) object;
                if (width == -2147483648 || height == -2147483648 || width > 512) break;
                if (height > 384) break;
                // only the default frame (-1) is served from thumbnails
                Long n = (Long) options.get(VideoDecoderOptions.TARGET_FRAME);
                // A missing TARGET_FRAME option also leaves result null.
                if (n == null || n.longValue() != -1L) break;
                result = new LoadRequest(new ObjectKey(uri), ThumbnailFetcher.build(context, uri, new ThumbnailQuery(context.getContentResolver(), 1)));
                break;
        }
        return result;
    }

    @Override
    public final boolean handles(Object object) {
        Uri uri = (Uri) object;
        switch(this.kind) {
            case 0:
                return MediaStoreUtil.isMediaStoreUri(uri);
            case 1:
                // Any path segment equal to video excludes the Uri here and qualifies it for the
                // video kind.
                return MediaStoreUtil.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
            default:
                if (MediaStoreUtil.isMediaStoreUri(uri) && uri.getPathSegments().contains("video")) {
                    return true;
                }
                return false;
        }
    }
}
