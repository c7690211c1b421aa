package unnamed;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** The request-signing hash of the older app's HTTP kit, and the dates its requests send. */
public final class DateFormatter {
    private DateFormatter() {
    }

    /** MD5 of the UTF-8 bytes of value, as 32 lower-case hex digits. */
    public static String hash(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
    /** The current time in pattern. */
    public static String formatNow(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(Calendar.getInstance().getTime());
    }

    /** Today plus days, in pattern (the first one given) or else "yyyy-MM-dd". */
    public static String formatOffset(int days, String... pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        String format = pattern.length > 0 ? pattern[0] : "yyyy-MM-dd";
        return new SimpleDateFormat(format, Locale.US).format(calendar.getTime());
    }
    public static String formatToday(String pattern) {
        return formatNow(pattern);
    }

    /** True for an address of the usual name@host.domain form. */
    public static boolean isValidEmail(String email) {
        return email != null && email.matches("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}");
    }

    /** True when the address matches the given pattern. */
    public static boolean isValidEmail(String email, String pattern) {
        return email != null && email.matches(pattern);
    }

    public static String format(int days, String... pattern) {
        return formatOffset(days, pattern);
    }

    /** The MD5 digest of value (the signature of the old API's requests). */
    public static String format(String value) {
        return hash(value);
    }

    public static boolean matches(String text, String pattern) {
        return text != null && text.matches(pattern);
    }
}
