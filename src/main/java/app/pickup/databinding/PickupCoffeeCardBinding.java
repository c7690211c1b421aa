/*
 * Binds a friend coffee card item to a collapsible card layout that includes a product-compare
 * header binding. setItem stores the item, sets the item dirty bit and requests a rebind.
 * executeBindings then takes and clears the flags, derives texts, colours, visibilities and the
 * product list from the item and its PersonCoffeeCard data, and writes only the view groups whose
 * bits are set. The item's expand ObservableBoolean is observed, so toggling it reruns only the
 * expansion-dependent views. Four click listeners carry a number that selects a case in
 * onItemClick, and the header's invalidation, pending state, lifecycle owner and bindings follow
 * this binding's.
 */
package app.pickup.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.blur.ViewExtensionsKt;
import app.ui.text.ImageLoadingKt;
import app.ui.text.TextViewUtils;
import app.common.request.ViewExtensionsKtKt;
import app.util2.ViewUtilsKt;
import app.di.BR;
import app.coffee.card.model.CoffeeCardRepresentation.FriendCoffeeCardRepresentation;
import pickup.tracking.click.PickupClickListener;
import com.jaldara.cn.alvidex.custom.CircleImageView;
import com.jaldara.cn.mop.R;
import com.jaldara.cn.mop.common.entry.PersonCoffeeCard;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.util.List;

public class PickupCoffeeCardBinding extends PickupFriendsCoffeeCardBinding implements PickupClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The included header sits inside the view at slot 1 and is mapped into slot 15. The
        // separator is found by id into slot 16, giving 17 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(
            1,
            new String[] {"item_pickup_friends_coffee_card_collapsible"},
            new int[] {15},
            new int[] {R.layout.item_pickup_friends_coffee_card_collapsible}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator, 16);
    }

    public final Group collapsibleGroup;
    public final AppCompatImageView arrowButton;
    public final ImageView bannerImage;
    public final ConstraintLayout cardContainer;
    public final View.OnClickListener onCollapseClick;
    public final View.OnClickListener onCardClick;
    public final View.OnClickListener onArrowClick;
    public final View.OnClickListener onAvatarClick;

    public long mDirtyFlags = -1L;

    public PickupCoffeeCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public PickupCoffeeCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots, matching the two cases of onFieldChange.
        // The slot numbers here decide which view each parent field receives; for example, slot 15
        // is the included header binding.
        super(
            bindingComponent,
            root,
            2,
            (CircleImageView) bindings[2],
            (TextView) bindings[9],
            (PickupProductCompareBinding) bindings[15],
            (ConstraintLayout) bindings[1],
            (ConstraintLayout) bindings[0],
            (AppCompatImageView) bindings[6],
            (TextView) bindings[4],
            (TextView) bindings[5],
            (RecyclerView) bindings[12],
            (View) bindings[16],
            (ImageView) bindings[10],
            (ImageView) bindings[8],
            (View) bindings[13]
        );
        // Tags are cleared once mapBindings has used them to locate these views.
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.badge.setTag(null);
        this.collapsibleGroup = (Group) bindings[11];
        this.collapsibleGroup.setTag(null);
        this.arrowButton = (AppCompatImageView) bindings[14];
        this.arrowButton.setTag(null);
        this.bannerImage = (ImageView) bindings[3];
        this.bannerImage.setTag(null);
        this.cardContainer = (ConstraintLayout) bindings[7];
        this.cardContainer.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        this.recyclerView.setTag(null);
        this.icon.setTag(null);
        this.arrow.setTag(null);
        this.separator.setTag(null);
        setRootTag(root);
        // listeners
        this.onCollapseClick = new PickupClickListener(this, 3);
        this.onCardClick = new PickupClickListener(this, 1);
        this.onArrowClick = new PickupClickListener(this, 4);
        this.onAvatarClick = new PickupClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and is part of every mask in executeBindings. The
                // next pass therefore writes all views, including the click listeners and bold
                // style.
                mDirtyFlags = 0x8L;
        }
        // The included header is invalidated too, because its views are not covered by this
        // binding's flags.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the header also counts, so the card reports pending until both are
        // settled.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header uses the same lifecycle owner as this card.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the included header and id 1 is the expand ObservableBoolean registered in
        // executeBindings. Only a BR._all change sets a bit, and returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedCard((PickupProductCompareBinding) object, fieldId);
            case 1 :
                return onChangeCardLive((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludedCard(PickupProductCompareBinding m_card, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCardLive(ObservableBoolean card_live, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable FriendCoffeeCardRepresentation Item) {
        // Setting 0x4 after storing the item makes the next executeBindings recompute every
        // item-derived value. notifyPropertyChanged lets observers of this binding see the new
        // item.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the item variable is accepted; any other id returns false and changes nothing, and
        // a value of another type fails the cast.
        if (BR.item == variableId) {
            setItem((FriendCoffeeCardRepresentation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // dirty bits: 0x1 header, 0x2 expanded state, 0x4 item, 0x8 everything
        FriendCoffeeCardRepresentation item = this.item;
        // 0xe covers expansion, item or full refresh, and 0xc narrows that to item or full
        // refresh. Example: when only the expand state changes, dirtyFlags is 0x2. The item fields
        // below then stay null, but they are not written, because the view block guarded by 0xc is
        // skipped.
        long itemOrExpandedDirty = dirtyFlags & 0xeL;
        ObservableBoolean itemExpanded = null;
        String itemCoffeeSlogan = null;
        boolean collapsibleGroupVisible;
        boolean badgeVisible;
        String itemCoffeeSloganQuotesColor;
        boolean itemIsKol;
        Drawable arrowDrawable;
        int sloganTextColor;
        ItemBinding itemBinding;
        String itemWxNickname;
        List itemProducts;
        boolean wxNicknameVisible;
        String itemAvatar;
        boolean expanded;
        boolean headerVisible;
        String itemMemberName;
        if (itemOrExpandedDirty != 0L) {
            if ((dirtyFlags & 0xcL) != 0L) {
                PersonCoffeeCard itemData;
                if (item != null) {
                    // A null item gives hidden groups, slogan colour 0 (fully transparent) and no
                    // adapter data, so old values are not left on screen.
                    collapsibleGroupVisible = item.getHasProducts();
                    badgeVisible = item.getHasShareMpInfo();
                    sloganTextColor = item.getSloganColor();
                    itemBinding = item.getItemBinding();
                    itemData = item.getData();
                    itemProducts = item.getProducts();
                } else {
                    itemBinding = null;
                    itemData = null;
                    itemProducts = null;
                    collapsibleGroupVisible = false;
                    badgeVisible = false;
                    sloganTextColor = 0;
                }
                Integer itemIsKolValue;
                if (itemData != null) {
                    itemCoffeeSloganQuotesColor = itemData.getSloganQuotesColor();
                    itemIsKolValue = itemData.isKol();
                    itemAvatar = itemData.getAvatar();
                    itemMemberName = itemData.getMemberName();
                    itemCoffeeSlogan = itemData.getCoffeeSlogan();
                    itemWxNickname = itemData.getWxNickname();
                } else {
                    itemWxNickname = null;
                    itemCoffeeSloganQuotesColor = null;
                    itemIsKolValue = null;
                    itemAvatar = null;
                    itemMemberName = null;
                    itemCoffeeSlogan = null;
                }
                // safeUnbox turns a missing isKol into 0, so the banner shows only when isKol is
                // exactly 1; 0, 2 or null all hide it.
                int isKol = ViewDataBinding.safeUnbox(itemIsKolValue);
                // An empty or null wxNickname hides countText, which displays that nickname.
                boolean wxNicknameEmpty = TextUtils.isEmpty(itemWxNickname);
                itemIsKol = isKol == 1;
                wxNicknameVisible = !wxNicknameEmpty;
            } else {
                itemBinding = null;
                itemWxNickname = null;
                itemProducts = null;
                itemCoffeeSloganQuotesColor = null;
                itemAvatar = null;
                itemMemberName = null;
                itemCoffeeSlogan = null;
                itemIsKol = false;
                collapsibleGroupVisible = false;
                badgeVisible = false;
                sloganTextColor = 0;
                wxNicknameVisible = false;
            }
            // Registering under local id 1 makes a later expand-state change arrive in
            // onFieldChange as bit 0x2, so a toggle reruns this method without a new item.
            if (item != null) {
                itemExpanded = item.getExpandState();
            }
            updateRegistration(1, itemExpanded);
            if (itemExpanded != null) {
                expanded = itemExpanded.get();
            } else {
                expanded = false;
            }
            if (itemOrExpandedDirty != 0L) {
                dirtyFlags |= expanded ? 32L : 16L;
            }
            // When expanded, cardContainer shows, the header hides and the arrow points up; when
            // collapsed, the reverse applies with the down arrow.
            headerVisible = !expanded;
            arrowDrawable = expanded ? AppCompatResources.getDrawable(arrowButton.getContext(), R.drawable.ic_arrow_up)
                    : AppCompatResources.getDrawable(arrowButton.getContext(), R.drawable.ic_arrow_down);
        } else {
            itemWxNickname = null;
            itemMemberName = null;
            itemAvatar = null;
            itemCoffeeSloganQuotesColor = null;
            itemBinding = null;
            itemProducts = null;
            arrowDrawable = null;
            itemIsKol = false;
            sloganTextColor = 0;
            collapsibleGroupVisible = false;
            badgeVisible = false;
            expanded = false;
            headerVisible = false;
            wxNicknameVisible = false;
        }
        if ((0xcL & dirtyFlags) != 0L) {
            // The slogan goes into nameText, the member name into priceText and the nickname into
            // countText. Icon and arrow are both tinted with the colour parsed from the slogan
            // quotes colour string.
            ImageLoadingKt.loadImage(this.avatar, itemAvatar,
                    AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.ic_pickup_avatar_placeholder),
                    AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.ic_pickup_avatar_placeholder));
            TextViewBindingAdapter.setText(this.nameText, itemCoffeeSlogan);
            this.nameText.setTextColor(sloganTextColor);
            // The header receives the whole item and is refreshed at the end by executeBindingsOn.
            this.header.setProduct(item);
            ViewExtensionsKt.setViewVisible(this.badge, badgeVisible);
            ViewExtensionsKt.setViewVisible(this.collapsibleGroup, collapsibleGroupVisible);
            ViewExtensionsKt.setViewVisible(this.bannerImage, itemIsKol);
            TextViewBindingAdapter.setText(this.priceText, itemMemberName);
            TextViewBindingAdapter.setText(this.countText, itemWxNickname);
            ViewExtensionsKt.setViewVisible(this.countText, wxNicknameVisible);
            // The product list adapter is rebuilt from the item's ItemBinding and products; with a
            // null item both are null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, itemProducts, null, null, null, null);
            ViewExtensionsKtKt.setTintColor(this.icon, ViewUtilsKt.parseColorOrDefault(itemCoffeeSloganQuotesColor));
            ViewExtensionsKtKt.setTintColor(this.arrow, ViewUtilsKt.parseColorOrDefault(itemCoffeeSloganQuotesColor));
        }
        // Only a full refresh sets 0x8, so the bold style and click listeners are applied once
        // after invalidateAll, not on every item change.
        if ((8L & dirtyFlags) != 0L) {
            TextViewUtils.setBold(this.nameText, true);
            this.contentLayout.setOnClickListener(onCardClick);
            this.badge.setOnClickListener(onAvatarClick);
            this.arrowButton.setOnClickListener(onArrowClick);
            this.separator.setOnClickListener(onCollapseClick);
        }
        // These views depend only on the expand state, so they use 0xe and also update when only
        // 0x2 is set.
        if ((dirtyFlags & 0xeL) != 0L) {
            ViewExtensionsKt.setViewVisible(this.header.getRoot(), headerVisible);
            ImageViewBindingAdapter.setImageDrawable(this.arrowButton, arrowDrawable);
            ViewExtensionsKt.setViewVisible(this.cardContainer, expanded);
        }
        // Runs the header's pending bindings after setProduct, so it shows the new item in the
        // same pass.
        ViewDataBinding.executeBindingsOn(this.header);
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        boolean itemJavaLangObjectNull = false;
        FriendCoffeeCardRepresentation item = this.item;



        // Cases 1, 3 and 4 all toggle expansion and case 2 calls shareEntry, each passing the
        // clicked view. With no item set, a click does nothing.
        switch(sourceId) {
            case 1: {
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.toggleExpand(callbackArg_0);
                }
                break;
            }
            case 2: {
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.shareEntry(callbackArg_0);
                }
                break;
            }
            case 3: {
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.toggleExpand(callbackArg_0);
                }
                break;
            }
            case 4: {
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.toggleExpand(callbackArg_0);
                }
                break;
            }
        }
    }
}
