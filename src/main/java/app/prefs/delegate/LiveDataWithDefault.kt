/*
 * Built by BasePreferences from a LiveDataAdapter's property and a default supplier.
 */
package app.prefs.delegate

class LiveDataWithDefault<T>(prop: PreferenceProperty<T>, default: () -> T)
