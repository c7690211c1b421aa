/*
 * Gives direct access to the views of a header that combines a back button, a cancel text, a
 * search layout with its icon and input, a divider, and a tab layout with delivery and pickup
 * tabs. Every view comes through the constructor, and the owner wires all behaviour.
 */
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
    public final AppCompatTextView cancel;

    /**
     * The deliveryTab and pickupTab items appear in the layout for the tabLayout field. Selection
     * is handled through tabLayout, not here.
     */
    @NonNull
    public final TabItem deliveryTab;

    /**
     * Editable search input. Listeners and text changes are attached by the owner, since nothing
     * here observes it.
     */
    @NonNull
    public final AppCompatEditText input;

    @NonNull
    public final View line;

    @NonNull
    public final TabItem pickupTab;

    @NonNull
    public final AppCompatImageView searchIcon;

    @NonNull
    public final ConstraintLayout searchLayout;

    @NonNull
    public final TabLayout tabLayout;

    public TabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView button, AppCompatTextView cancel, TabItem deliveryTab,
        AppCompatEditText input, View line, TabItem pickupTab,
        AppCompatImageView searchIcon, ConstraintLayout searchLayout, TabLayout tabLayout) {
        // The parent constructor runs before the nine view references are stored. The two TabItem
        // parameters share a type, so passing them swapped compiles but exchanges the tab fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.cancel = cancel;
        this.deliveryTab = deliveryTab;
        this.input = input;
        this.line = line;
        this.pickupTab = pickupTab;
        this.searchIcon = searchIcon;
        this.searchLayout = searchLayout;
        this.tabLayout = tabLayout;
    }
}
