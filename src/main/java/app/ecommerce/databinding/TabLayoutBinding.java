package app.ecommerce.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

/**
 * Header with button, title, search input and a tab layout. No bindable variables are declared.
 */
public abstract class TabLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView button;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * TabItem entries are read by TabLayout at inflation. The tabs on screen are TabLayout's own,
     * reached through tabLayout.getTabAt.
     */
    @NonNull
    public final TabItem firstTabItem;

    @NonNull
    public final AppCompatEditText searchInput;

    @NonNull
    public final View divider;

    @NonNull
    public final TabItem secondTabItem;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * ImageView, text views and TabItems are passed positionally. A swap among same-typed
     * arguments compiles but binds the wrong view.
     */
    public TabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView button, AppCompatTextView titleText, TabItem firstTabItem,
        AppCompatEditText searchInput, View divider, TabItem secondTabItem,
        AppCompatImageView closeIcon, ConstraintLayout container, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.titleText = titleText;
        this.firstTabItem = firstTabItem;
        this.searchInput = searchInput;
        this.divider = divider;
        this.secondTabItem = secondTabItem;
        this.closeIcon = closeIcon;
        this.container = container;
        this.tabLayout = tabLayout;
    }
}
