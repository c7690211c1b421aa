/*
 * Holds only a static helper that stores a ScanLoginRepository in a ScanSignInActivity's
 * scanLoginManager field, replacing any earlier value.
 */
package app.login.signin;

import com.jaldara.cn.ui.signIn.ScanSignInActivity;

import login.ScanLoginRepository;

import q.b_2;

public final class ScanSignInActivityMembersInjector implements b_2<ScanSignInActivity> {
    public static void injectDependency(ScanSignInActivity scanSignInActivity, ScanLoginRepository scanLoginRepository) {
        scanSignInActivity.scanLoginManager = scanLoginRepository;
    }
}
