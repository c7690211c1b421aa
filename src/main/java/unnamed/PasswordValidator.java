package unnamed;

import android.content.Context;

import com.jaldara.cn.R;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Password rules of the oldest app's registration and password change: 8 to 25 characters of
 * letters, digits and common symbols, with at least one letter and one digit, not the current
 * password and not one of the most common passwords.
 */
public final class PasswordValidator {
    private static final int MIN_LENGTH = 8;
    private static final int MAX_LENGTH = 25;
    private static final List<String> COMMON = Arrays.asList("password", "password1", "12345678", "123456789",
            "1234567890", "qwerty123", "abc12345", "abcd1234", "1q2w3e4r", "passw0rd", "iloveyou1", "a1234567",
            "qwertyuiop", "11111111", "88888888", "aa123456");

    private PasswordValidator() {
    }

    /** Which rules a new password passes. */
    public static class ValidationResult {
        public boolean lengthValid;
        public boolean formatValid;
        public boolean letterValid;
        public boolean digitValid;
        public boolean strong;
        public boolean notSameAsCurrent;
        public boolean notCommon;

        /** The message of the first rule the password fails, "" when it passes all. */
        public String getErrorMessage(Context context) {
            if (!lengthValid) {
                return context.getString(R.string.change_password_error_too_short);
            }
            if (!formatValid || !notCommon) {
                return context.getString(R.string.change_password_error_common);
            }
            if (!strong) {
                return context.getString(R.string.change_password_error_weak);
            }
            if (!notSameAsCurrent) {
                return context.getString(R.string.change_password_error_same);
            }
            return "";
        }
    }

    public static ValidationResult validate(String password, String currentPassword, Context context) {
        ValidationResult result = new ValidationResult();
        String value = password == null ? "" : password;
        result.lengthValid = value.length() >= MIN_LENGTH && value.length() <= MAX_LENGTH;
        result.formatValid = value.matches("[A-Za-z0-9!@#$%^&*()_+\\-=.,?~]*");
        result.letterValid = value.matches(".*[A-Za-z].*");
        result.digitValid = value.matches(".*[0-9].*");
        result.strong = result.letterValid && result.digitValid;
        result.notSameAsCurrent = currentPassword == null || currentPassword.isEmpty() || !value.equals(currentPassword);
        result.notCommon = isAllowed(context, value);
        return result;
    }

    /** False for one of the most common passwords. */
    public static boolean isAllowed(Context context, String password) {
        return password != null && !COMMON.contains(password.toLowerCase(Locale.ROOT));
    }
}
