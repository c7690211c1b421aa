package androidx.databinding;

/**
 * The app's data-binding component, which the data-binding compiler generates into each app. The
 * layouts' binding adapters are all static, so it declares no adapter getters; generated bindings
 * only pass it through to DataBindingUtil and ViewDataBinding.
 */
public interface DataBindingComponent {
}
