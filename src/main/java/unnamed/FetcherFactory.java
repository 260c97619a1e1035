/*
 * Chooses a fetcher for one kind of image input. Each branch casts the input to the type its kind
 * expects. For tt2 inputs it checks the scheme in c. It returns a new ec or ll tagged with a
 * variant number, or null to decline an input that doesn't fit.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.nio.ByteBuffer;

public final class FetcherFactory implements ve0 {
	public final int kind;

	public FetcherFactory(int i) {
		this.kind = i;
	}

	@Override
	public final we0 a(Object obj, bl1 imageRequest, lx1 loader) {
		// A wrong input type for the kind fails its cast with ClassCastException.
		switch (this.kind) {
			case 0:
				tt2 uri = (tt2) obj;
				Bitmap.Config[] configs = cv2.a;
				// Accepts only a file URI for which nt.n0(g91.n(uri)) equals android_asset.
				if (!et0.h(uri.c, "file") || !et0.h(nt.n0(g91.n(uri)), "android_asset")) {
					return null;
				}
				return new ec(uri, imageRequest, 0);
			case 1:
				Bitmap bitmap = (Bitmap) obj;
				return new ki(bitmap);
			case 2:
				byte[] bytes = (byte[]) obj;
				return new ll(bytes, imageRequest, 0);
			case 3:
				ByteBuffer buffer = (ByteBuffer) obj;
				return new ll(buffer, imageRequest, 1);
			case 4:
				tt2 contentUri = (tt2) obj;
				if (et0.h(contentUri.c, "content")) {
					return new ec(contentUri, imageRequest, 1);
				}
				return null;
			case 5:
				tt2 dataUri = (tt2) obj;
				if (et0.h(dataUri.c, "data")) {
					return new ec(dataUri, imageRequest, 2);
				}
				return null;
			case 6:
				Drawable drawable = (Drawable) obj;
				return new ll(drawable, imageRequest, 2);
			case 7:
				tt2 fileUri = (tt2) obj;
				String scheme = fileUri.c;
				// Requires a null or file scheme and a set e, and excludes the android_asset case
				// that kind 0 takes. A file URI with e set and that asset match gets variant 0
				// from kind 0 and null here.
				if ((scheme == null || scheme.equals("file")) && fileUri.e != null) {
					Bitmap.Config[] fileConfigs = cv2.a;
					if (!et0.h(fileUri.c, "file") || !et0.h(nt.n0(g91.n(fileUri)), "android_asset")) {
						return new ec(fileUri, imageRequest, 3);
					}
				}
				return null;
			case 8:
				tt2 jarUri = (tt2) obj;
				if (et0.h(jarUri.c, "jar:file")) {
					return new ec(jarUri, imageRequest, 4);
				}
				return null;
			// Every kind outside 0–8 handles android.resource URIs.
			default:
				tt2 resourceUri = (tt2) obj;
				if (et0.h(resourceUri.c, "android.resource")) {
					return new ec(resourceUri, imageRequest, 5);
				}
				return null;
		}
	}
}
