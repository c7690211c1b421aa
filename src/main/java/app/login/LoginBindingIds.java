package app.login;

public class LoginBindingIds {
    /** Binding variable id of the SSO link response. */
    public static final int ssoLinkId;

    static {
        // Both login binding classes match this id in B0 and pass it to h.
        ssoLinkId = 287;
    }
}
