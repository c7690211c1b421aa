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

    /** True for a card number or PIN that is missing or holds anything but digits. */
    public static boolean isInvalid(String value) {
        return isBlank(value) || !value.matches("[0-9]+");
    }

    /** True when a member id is stored (the member is signed in). */
    public static boolean isLoggedIn(String mmxId) {
        return !isBlank(mmxId);
    }

    public static boolean isNotLoggedIn(String mmxId) {
        return isBlank(mmxId);
    }

    /** True when no usable member id is stored. */
    public static boolean isValidMmxId(String mmxId) {
        return isBlank(mmxId);
    }

    /** A version name such as "2.3.1" as a number comparable by size (2003001); 0 when unreadable. */
    public static int parseVersion(String version) {
        if (isBlank(version)) {
            return 0;
        }
        String[] parts = version.trim().split("\\.");
        int number = 0;
        for (int i = 0; i < 3; i++) {
            int part = 0;
            if (i < parts.length) {
                try {
                    part = Integer.parseInt(parts[i].replaceAll("[^0-9].*$", ""));
                } catch (NumberFormatException e) {
                    part = 0;
                }
            }
            number = number * 1000 + part;
        }
        return number;
    }
}
