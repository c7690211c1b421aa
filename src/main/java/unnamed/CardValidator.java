package unnamed;

/** String checks of the older app. */
public final class CardValidator {
    private CardValidator() {
    }

    /** True for null or "". */
    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

    /** True for null, "" or only whitespace. */
    public static boolean isBlank(String value) {
        return value == null || value.trim().length() == 0;
    }
}
