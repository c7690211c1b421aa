/*
 * Builds a passcode setup factory that uses the fragment as its saved-state owner.
 */
package app.payment.passcode

import androidx.fragment.app.Fragment

fun createPasscodeSetupFactory(fragment: Fragment): PasscodeSetupViewModelFactory {
    return PasscodeSetupViewModelFactory(fragment)
}
