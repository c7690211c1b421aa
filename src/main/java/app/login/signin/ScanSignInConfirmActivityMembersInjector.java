/*
 * Holds only a static helper that assigns the given ScanLoginRepository to a
 * ScanSignInConfirmActivity's scanLoginManager field. No provider is kept, so the caller supplies
 * the instance.
 */
package app.login.signin;

import com.jaldara.cn.ui.signIn.ScanSignInConfirmActivity;

import login.ScanLoginRepository;

import q.b_2;

public final class ScanSignInConfirmActivityMembersInjector implements b_2<ScanSignInConfirmActivity> {
    public static void injectDependency(ScanSignInConfirmActivity scanSignInConfirmActivity, ScanLoginRepository scanLoginRepository) {
        scanSignInConfirmActivity.scanLoginManager = scanLoginRepository;
    }
}
