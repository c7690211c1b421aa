package unnamed;

/** Answers of the member API's sign-in (AuthTokenProvider makes it for the callbacks added). */
public final class LoginApi {
    private LoginApi() {
    }

    public interface LoginCallback {
        void onLoginSuccess(String customerId);

        void onLoginFail(int errorCode, String message);
    }
}
