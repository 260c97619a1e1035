/*
 * Decoder contract: canHandle reports whether a source and options are supported, and decode turns
 * the source into a t22 at a given width and height.
 */
package unnamed;

import java.io.IOException;

public interface ObjectDecoder {
  boolean canHandle(Object source, OutputOptions options) throws IOException;
  t22 decode(Object source, int width, int height, OutputOptions options)
      throws IOException;
}
