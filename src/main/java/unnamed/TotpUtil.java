package unnamed;

/** Time helper of the card QR code's one-time PIN. */
public final class TotpUtil {
    private TotpUtil() {
    }

    /** Milliseconds to whole seconds, the time unit of the TOTP counter. */
    public static long toCounter(long millis) {
        return millis / 1000;
    }
}
