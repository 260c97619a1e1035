/*
 * Plain holder of a string value, a code and an expiry time.
 */
package unnamed;

public final class ValueData {
    public String value;

    public int code;

    public long expireTime;
    @Override
    public final String toString() {
        return "ValueData{value='" + this.value + "', code=" + this.code + ", expired=" + this.expireTime + "}";
    }
}
