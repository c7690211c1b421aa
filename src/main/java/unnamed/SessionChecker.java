package unnamed;

import android.content.Context;

/**
 * Whether the oldest app runs the member's session on the token-based (newer) member API: the member
 * signed in there and holds its access token. Screens ask it under several names: to send the bearer
 * token instead of the member id, to skip the old API's forced logout on error -98, to take order ids and
 * the province list from the newer API, and to choose the newer endpoints.
 */
public final class SessionChecker {
    public static final SessionChecker INSTANCE = new SessionChecker();

    private SessionChecker() {
    }

    public boolean isLoggedIn(Context context) {
        return !UserPrefs.getAccessToken(context).isEmpty();
    }

    public boolean isSessionValid(Context context) { return isLoggedIn(context); }

    public boolean isTokenLogin(Context context) { return isLoggedIn(context); }

    public boolean isOrderMode(Context context) { return isLoggedIn(context); }

    public boolean isNewApi(Context context) { return isLoggedIn(context); }

    public boolean isEnabled(Context context) { return isLoggedIn(context); }

    public boolean isChinaRegion(Context context) { return isLoggedIn(context); }

    public boolean useMsrApi(Context context) { return isLoggedIn(context); }

    public boolean isValid(Context context) { return isLoggedIn(context); }
}
