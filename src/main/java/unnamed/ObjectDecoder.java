/*
 * Decoder contract: canHandle reports whether a source and options are supported, and decode turns
 * the source into a Resource at a given width and height.
 */
package unnamed;

import java.io.IOException;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public interface ObjectDecoder {
  boolean canHandle(Object source, Options options) throws IOException;
  Resource decode(Object source, int width, int height, Options options)
      throws IOException;
}
