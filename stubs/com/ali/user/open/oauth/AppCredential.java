// Stand-in for the member SDK's app credential of an authorisation platform (sign-in service,
// not served).
package com.ali.user.open.oauth;

public class AppCredential {
}
