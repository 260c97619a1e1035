/*
 * Turns any value into a plain-text request body encoded as UTF-8.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

public final class PlainTextConverter implements Converter {
    public static final PlainTextConverter instance = new PlainTextConverter();
    public static final MediaType mediaType;

    static {
        MediaType.Companion companion = MediaType.Companion;
        // Parsed once, when the class loads, and shared by every conversion.
        mediaType = MediaType.get("text/plain; charset=UTF-8");
    }

    @Override
    public final Object convert(Object value) {
        // String.valueOf turns null into the text "null", so a null value still gives a body.
        String text = String.valueOf(value);
        return RequestBody.create(text, mediaType);
    }
}
