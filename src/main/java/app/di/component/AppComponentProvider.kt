/*
 * Factory the manager calls to build its component on first use or reset.
 */
package app.di.component

interface AppComponentProvider {
    fun provideComponent(): AppComponent
}
