package unnamed;

/**
 * Unchecked IllegalArgumentException subtype offering message-only and message-with-cause
 * constructors.
 */
@SuppressWarnings("serial")
public class InvalidInputException extends IllegalArgumentException {

    public InvalidInputException(String message) {
        super(message);
    }

    public InvalidInputException(String message, Throwable cause) {
        super(message, cause);
    }
}
