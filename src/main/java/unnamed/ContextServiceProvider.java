/*
 * Serves as both a fetcher factory and a supplier, with kind choosing which fetcher is built.
 * Kinds 0 to 2 build a ContextLoader over this provider, and kinds 4 to 6 build a
 * UriThumbnailLoader with mode 0 to 2. Kind 7 wraps the registry's loader from Integer to
 * AssetFileDescriptor, and every other kind wraps the loader from Integer to InputStream. get
 * returns the system ConnectivityManager from context.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.ConnectivityManager;

import java.io.InputStream;

public final class ContextServiceProvider implements FetcherFactory, ServiceSupplier {
   public Context context;
   /**
    * Created lazily by getInstance with kind 11 and no context.
    */
   public static ContextServiceProvider instance;
   public final int kind;

   public ContextServiceProvider(Context context, int kind) {
      this.kind = kind;
      this.context = context;
   }

   public ContextServiceProvider(int kind) {
      this.kind = kind;
   }

   public static ContextServiceProvider getInstance() {
      ContextServiceProvider current = instance;
      if (current == null) {
         // Kind 11 has no case of its own in createFetcher, so this instance builds the default
         // InputStream-backed loader.
         current = new ContextServiceProvider(11);
         instance = current;
      }

      return current;
   }

   @Override
   public DataFetcher createFetcher(LoaderRegistry registry) {
      switch (this.kind) {
         case 0:
            return new ContextLoader(this.context, this);
         case 1:
            return new ContextLoader(this.context, this);
         case 2:
            return new ContextLoader(this.context, this);
         // Kind 3 has no case and goes to the default InputStream loader, like kinds 8 and above.
         case 4:
            return new UriThumbnailLoader(this.context, 0);
         case 5:
            return new UriThumbnailLoader(this.context, 1);
         case 6:
            return new UriThumbnailLoader(this.context, 2);
         case 7:
            return new ContextLoader(this.context, registry.findLoader(Integer.class, AssetFileDescriptor.class));
         default:
            return new ContextLoader(this.context, registry.findLoader(Integer.class, InputStream.class));
      }
   }

   public String getNetworkType() {
      return AppUtils2.getAppKey(null, this.context);
   }

   @Override
   public Object get() {
      // Asking for the "connectivity" system service returns the ConnectivityManager, so this call
      // needs the constructor that sets context.
      return (ConnectivityManager) this.context.getSystemService("connectivity");
   }
}
