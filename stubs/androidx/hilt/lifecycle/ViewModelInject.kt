// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel's @ViewModelInject (the alpha artifacts
// that held it are not served): marks the constructor that the DI component uses to create a
// view model. Only a marker; the component calls the constructor itself.
package androidx.hilt.lifecycle

@Target(AnnotationTarget.CONSTRUCTOR)
@Retention(AnnotationRetention.BINARY)
annotation class ViewModelInject
