package unnamed;

/** Answers of the member API's password change (AuthTokenProvider makes it for a callback). */
public final class ChangePasswordCallbacks {
    private ChangePasswordCallbacks() {
    }

    public interface ChangePasswordCallback {
        void onChangePasswordSuccess();

        void onChangePasswordFail(int errorCode, String message);
    }
}
