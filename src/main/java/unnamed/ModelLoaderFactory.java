/*
 * Factory that produces an ModelLoader loader from the given lazy options.
 */
package unnamed;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public interface ModelLoaderFactory {
    ModelLoader createLoader(MultiModelLoaderFactory lazyOptions);
}
