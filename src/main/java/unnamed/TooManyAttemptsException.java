package unnamed;

/** Thrown by the PIN check once the user has entered a wrong PIN too many times. */
public class TooManyAttemptsException extends Exception {
    public TooManyAttemptsException(String message) {
        super(message);
    }
}
