package unnamed;

/** Argument checks of the older UI kit. */
public final class ParamChecker {
    private ParamChecker() {
    }

    /** Throws IllegalArgumentException with msg when value is null. */
    public static <T> T checkNotNull(T value, String msg) {
        if (value == null) {
            throw new IllegalArgumentException(msg);
        }
        return value;
    }
}
