/*
 * Turns a value into a JSON request body. adapter writes the value through codec's writer into an
 * in-memory buffer as UTF-8, and the resulting bytes are wrapped with the application/json media
 * type.
 */
package unnamed;

import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

public final class JsonRequestBodyConverter implements my {
    public static final s91 mediaType;
        public final zm0 codec;
        public final yn2 adapter;

        static {
            k02 companion = s91.d;
            mediaType = qo.i("application/json; charset=UTF-8");
        }

        public JsonRequestBodyConverter(zm0 gson, yn2 _typeAdapter) {
            this.codec = gson;
            this.adapter = _typeAdapter;
        }

        @Override
        public final Object Y(Object value) {
            dk buffer = new dk();
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new ck(buffer), StandardCharsets.UTF_8);
            uv0 jsonWriter = this.codec.g(outputStreamWriter);
            this.adapter.c(jsonWriter, value);
            // The writer is closed before B reads b_3 bytes from the buffer; reading earlier could
            // miss text still held by the writers.
            jsonWriter.close();
            return new x12(buffer.B(buffer.b_3), mediaType);
        }
    }
