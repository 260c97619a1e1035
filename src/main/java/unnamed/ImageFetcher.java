/*
 * Turns an image source into a FetchResult according to a kind fixed at construction. Kind 0 takes
 * a Uri, 1 a File, 2 a FileKey path, 3 an Android resource id, and any other kind a plain string
 * URL. Only the resource case can return null.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;

public final class ImageFetcher {
   public final int kind;

   public ImageFetcher(int kind) {
      this.kind = kind;
   }

   public final FetchResult fetch(Object source, ImageLoadOptions options) {
      switch (this.kind) {
         case 0:
            return ResultUtils.fromUrl(((Uri)source).toString());
         case 1:
            return ResultUtils.fromPath(((File)source).getPath());
         case 2:
            return ResultUtils.fromPath(((FileKey)source).path.asString());
         case 3:
            int resId = ((Number)source).intValue();
            Context context = options.context;

            String entryName;
            try {
               // The entry name serves only as a validity check. An unknown id returns null before
               // any URI is built, and the URI itself uses the numeric id.
               entryName = context.getResources().getResourceEntryName(resId);
               if (entryName == null) {
                  return null;
               }
            } catch (Resources.NotFoundException e) {
               return null;
            }

            StringBuilder builder = new StringBuilder();
            builder.append("android.resource://");
            String packageName = context.getPackageName();
            builder.append(packageName);
            builder.append('/');
            builder.append(resId);
            String uri = builder.toString();
            return ResultUtils.fromUrl(uri);
         default:
            return ResultUtils.fromUrl((String)source);
      }
   }
}
