/*
 * Turns a value into a JSON request body. adapter writes the value through codec's writer into an
 * in-memory buffer as UTF-8, and the resulting bytes are wrapped with the application/json media
 * type.
 */
package unnamed;

import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import retrofit2.Converter;

public final class JsonRequestBodyConverter implements Converter {
    public static final MediaType mediaType;
        public final Gson codec;
        public final TypeAdapter adapter;

        static {
            MediaType.Companion companion = MediaType.Companion;
            mediaType = MediaType.get("application/json; charset=UTF-8");
        }

        public JsonRequestBodyConverter(Gson gson, TypeAdapter _typeAdapter) {
            this.codec = gson;
            this.adapter = _typeAdapter;
        }

        @Override
        public final Object convert(Object value) throws IOException {
            Buffer buffer = new Buffer();
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8);
            JsonWriter jsonWriter = this.codec.newJsonWriter(outputStreamWriter);
            this.adapter.write(jsonWriter, value);
            // The writer is closed before readByteString reads the buffer; reading earlier could
            // miss text still held by the writers.
            jsonWriter.close();
            return RequestBody.create(mediaType, buffer.readByteString());
        }
    }
