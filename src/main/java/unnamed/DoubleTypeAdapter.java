/*
 * Converts JSON numbers to and from Double. read consumes the reader's null, signalled when peek
 * reports 9, and returns null, or else returns nextDouble. write emits nullValue for null and
 * otherwise any Number's double value.
 */
package unnamed;

public class DoubleTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) {
        if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
            return null;
        }
        return Double.valueOf(jsonReader.nextDouble());
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        Number number = (Number) obj;
        if (number == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.value(number.doubleValue());
        }
    }
}
