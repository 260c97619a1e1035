/*
 * Contract for a source whose read may fail with IOException and that is released through close.
 */
package unnamed;

import java.io.IOException;

public interface ResultSource {
    void close();

    Object read() throws IOException;
}
