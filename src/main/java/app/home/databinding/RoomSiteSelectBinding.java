/*
 * Declares the typed binding for a site-selection item layout: three text views and a carousel
 * pager, handed in by a concrete subclass, plus a nullable selected flag whose setter that
 * subclass implements. Callers create it through inflate, which uses the default binding component
 * and casts the result of inflating the item layout.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.home.R;

public abstract class RoomSiteSelectBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.widget.TextView thirdText;
    @NonNull
    public final com.jaldara.cn.baseui.carousel.CarouselViewPager pager;
    /**
     * Public and not final, unlike the view fields, so it holds whatever was last stored.
     */
    public java.lang.Boolean selected;
    public RoomSiteSelectBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView firstText
        , android.widget.TextView secondText
        , android.widget.TextView thirdText
        , com.jaldara.cn.baseui.carousel.CarouselViewPager pager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.pager = pager;
    }
    /**
     * The Boolean is nullable, so null is a third state alongside true and false.
     */
    public abstract void setSelected(@Nullable java.lang.Boolean selected);
    @NonNull
    public static RoomSiteSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated()
    public static RoomSiteSelectBinding inflateWithComponent(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast only holds if this layout inflates to a binding of this type. With attachToRoot
        // false, root supplies layout parameters without the view being added to it.
        return (RoomSiteSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_room_site_select, root, attachToRoot, bindingComponent);
    }
}
