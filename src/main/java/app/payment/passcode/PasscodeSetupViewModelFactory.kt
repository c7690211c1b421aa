/*
 * Creates a PasscodeSetupViewModel with no arguments for the fragment's saved-state scope. Its
 * lateinit fields must then be set by the caller, and the cast assumes that class was requested.
 */
package app.payment.passcode

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

@Suppress("UNCHECKED_CAST")
class PasscodeSetupViewModelFactory(
    fragment: Fragment,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(fragment, defaultArgs) {
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T = PasscodeSetupViewModel() as T
}
