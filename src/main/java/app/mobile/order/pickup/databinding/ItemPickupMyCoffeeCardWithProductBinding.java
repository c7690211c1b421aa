/*
 * Binds the my-coffee-card row that shows a product. The constructor maps the inflated view tree
 * into six slots, hands the image view, view pager, pager indicator and footer binding to the
 * superclass, and keeps the title binding itself. The row's one variable, its model, goes straight
 * to the title binding. This binding watches no fields and writes no views, so a rebind only
 * clears its flag and runs the pending bindings of the footer and the title.
 */
package app.mobile.order.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import com.jaldara.cn.mop.R;

/** Binding of layout/item_pickup_my_coffee_card_with_product: its views and includes (the footer, the card's title) in the slots of the layout's tags, variables kept for the code that reads them. */
public class ItemPickupMyCoffeeCardWithProductBinding extends app.pickup.databinding.CoffeeSloganCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 to 3 are the views found by id, 4 is the footer and 5 is the
        // title. The includes are placed under slot 0, the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            // In the layout's order (the title first): includes are matched in this order.
            new String[] {"item_pickup_my_coffee_card_title", "item_pickup_my_coffee_card_footer"},
            new int[] {5, 4},
            new int[] {R.layout.item_pickup_my_coffee_card_title, R.layout.item_pickup_my_coffee_card_footer});
        // Views that have an id but no binding tag get their slot from this table, for example
        // imageView goes to slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.viewPagerIndicator, 3);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows them to one bit. Zero means
     * nothing is left to bind.
     */
    private long mDirtyFlags = -1L;

    /** The card's title (item_pickup_my_coffee_card_title): the member, the slogan, the edit and share links. */
    @NonNull
    public final app.pickup.databinding.OrderCardBinding titleView;

    /**
     * mapBindings fills the six-slot array before the private constructor casts each slot to its
     * type.
     */
    public ItemPickupMyCoffeeCardWithProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemPickupMyCoffeeCardWithProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (com.jaldara.cn.mop.coffee.card.widget.CoffeeCardViewPagerIndicator) bindings[3]
            , (app.pickup.databinding.PickupMyCoffeeCardFooterBinding) bindings[4]);
        // Slot 5 holds the binding made for the title include, not a View.
        titleView = (app.pickup.databinding.OrderCardBinding) bindings[5];
        // Ties the title's binding to this one, so that rebinds of the title run through this
        // binding.
        setContainedBinding(titleView);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view, so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidation is passed down to both includes, so their views are rebound as well.
        if (includedView != null) includedView.invalidateAll();
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, even when this binding's own flag
        // is clear.
        if (includedView != null && includedView.hasPendingBindings()) {
            return true;
        }
        return titleView.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The row's card (BR.model) is the title's.
        if (BR.model != variableId) return false;
        // The cast throws ClassCastException if the object is not a MyCoffeeCardRepresentation,
        // while null is passed on. Only the title is marked dirty, and this binding's own flag
        // stays as it is.
        titleView.setItemViewModel((app.coffee.card.model.CoffeeCardRepresentation.MyCoffeeCardRepresentation) variable);
        return true;
    }

    /**
     * The constructor registers no observable fields (it passes 0), so there is never a change to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flag is cleared before the includes run, so a rebind requested while they run sets
        // it again.
        if (includedView != null) executeBindingsOn(includedView);
        executeBindingsOn(titleView);
    }
}
