/*
 * Holds typed references to the views of an app-bar layout: a root ConstraintLayout, a ViewPager
 * and a circulating page indicator, with no binding variables. Callers get an instance from the
 * static inflate methods. The short overload fills in DataBindingUtil's default component and
 * defers to the long one, which inflates the layout through ViewDataBinding.inflateInternal and
 * casts the result.
 */
package app.delivery.binding2;

public abstract class AppbarResourcePlayerBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout30;

    @androidx.annotation.NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    @androidx.annotation.NonNull
    public final com.jaldara.cn.delivery.widget.appbar.AppbarViewPagerCirculationIndicator indicator;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its observable-field slots by
     * it; the three views are stored exactly as passed, so callers must supply them in this order.
     */
    public AppbarResourcePlayerBinding(java.lang.Object bindingComponent, @androidx.annotation.NonNull android.view.View root
        , int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout30
        , androidx.viewpager.widget.ViewPager viewPager
        , com.jaldara.cn.delivery.widget.appbar.AppbarViewPagerCirculationIndicator indicator
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout30 = rootLayout30;
        this.viewPager = viewPager;
        this.indicator = indicator;
    }

  @androidx.annotation.NonNull
  public static AppbarResourcePlayerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

    @Deprecated
  @androidx.annotation.NonNull
  public static AppbarResourcePlayerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object bindingComponent) {
      // The cast succeeds only if the binding created for layout_mod_appbar_resource_player is
      // this class or a subclass of it; any other type throws ClassCastException here.
      return (AppbarResourcePlayerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.jaldara.cn.mod.R.layout.layout_mod_appbar_resource_player, root, attachToRoot, bindingComponent);
  }
}
