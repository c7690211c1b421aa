package unnamed;

/** Answers of the member API's reset-password email call (AuthTokenProvider makes it for a callback). */
public final class PasswordResetManager {
    private PasswordResetManager() {
    }

    public interface ResetPasswordCallback {
        void onSendResetPasswordEmailSuccess();

        void onSendResetPasswordEmailFail(int statusCode, String message);
    }
}
