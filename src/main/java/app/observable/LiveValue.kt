package app.observable

import androidx.databinding.ObservableField

/**
 * A value that data-binding layouts observe: each set() notifies the bound views.
 */
open class LiveValue<T> : ObservableField<T>()
