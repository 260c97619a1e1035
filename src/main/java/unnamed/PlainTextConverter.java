/*
 * Turns any value into a plain-text request body encoded as UTF-8.
 */
package unnamed;

public final class PlainTextConverter implements ValueMapper {
    public static final PlainTextConverter instance = new PlainTextConverter();
    public static final ContentType mediaType;

    static {
        ContentTypeCompanion companion = ContentType.COMPANION;
        // Parsed once, when the class loads, and shared by every conversion.
        mediaType = CoroutineLauncher.parseMediaType("text/plain; charset=UTF-8");
    }

    @Override
    public final Object convert(Object value) {
        // String.valueOf turns null into the text "null", so a null value still gives a body.
        String text = String.valueOf(value);
        int config = RequestBodyConfig.DEFAULT;
        return MessageToaster.createRequestBody(text, mediaType);
    }
}
