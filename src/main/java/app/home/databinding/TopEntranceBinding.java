/*
 * Binds a three-entry top-entrance strip to a RoomTopEntrance model and a click listener.
 * setTopEntrance and setListener, called alone or through setVariable, store a value, set its
 * dirty bit and request a rebind. executeBindings reads the model's three items into icons, texts
 * and the banner's visibility, and on the constant pass it attaches three click listeners. Each
 * listener carries a position that comes back through onItemClick, which reads the current
 * listener and model at click time and forwards the matching item. Bits: 0x1 listener, 0x2
 * topEntrance, 0x4 constant pass.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.listener.PositionClickListener;

import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.data.models.RoomTopEntrance;
import com.jaldara.cn.home.room.data.models.RoomTopEntranceItem;
import com.jaldara.cn.home.room.home.RoomMainFragment;

/**
 * Implements ItemClickHandler so the three PositionClickListener objects made in the constructor
 * route every click back into onItemClick.
 */
public class TopEntranceBinding extends RoomMainFragmentBinding implements PositionClickListener.ItemClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all ten views, slots 0 to 9, are located through their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mFirstClickListener;
    /**
     * Each listener field holds a PositionClickListener built once in the constructor, and the
     * same instance is reattached on every constant pass.
     */
    @Nullable
    public final View.OnClickListener mThirdClickListener;
    @Nullable
    public final View.OnClickListener mSecondClickListener;

    public TopEntranceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public TopEntranceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in its own parameter order, not slot order; slot 0, the root
        // LinearLayout, is kept here.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[3]
            , (AppCompatImageView) bindings[5]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[8]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[4]
            );
        // Clears each view's binding tag after mapping, leaving the tags free for other use.
        this.entranceIcon.setTag(null);
        this.entranceTitle.setTag(null);
        this.badgeIcon.setTag(null);
        this.badgeText.setTag(null);
        this.entranceLayout.setTag(null);
        this.arrowIcon.setTag(null);
        this.subtitleText.setTag(null);
        this.bannerLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mFirstClickListener = new PositionClickListener(this, 1);
        mThirdClickListener = new PositionClickListener(this, 3);
        mSecondClickListener = new PositionClickListener(this, 2);
        // The listeners must exist before this call, because the constant pass it schedules
        // attaches them to the layouts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the constant bit 0x4 is set, yet the model-driven views also rebind because
                // their mask 0x6 includes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by binding id. A value of the wrong type makes the cast throw, and an unknown id
        // returns false without storing anything.
        if (app.di.BR.listener == variableId) {
            setListener((RoomMainFragment.RoomTopEntranceListener) variable);
        }
        else if (app.di.BR.topEntrance == variableId) {
            setTopEntrance((RoomTopEntrance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable RoomMainFragment.RoomTopEntranceListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x1 lies outside both masks in executeBindings, so changing only the listener
            // updates no view; clicks use the new listener because onItemClick reads the field
            // each time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.di.BR.listener);
        super.requestRebind();
    }
    @Override
    public void setTopEntrance(@Nullable RoomTopEntrance TopEntrance) {
        this.topEntrance = TopEntrance;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so a new model refreshes icons, texts and banner
            // visibility. It does not reattach the click listeners, which need bit 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.di.BR.topEntrance);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String topEntranceFirstTopEntranceIconUrl = null;
        String topEntranceFirstTopEntranceIconText = null;
        boolean topEntranceThirdTopEntranceVisible = false;
        String topEntranceThirdTopEntranceIconText = null;
        String topEntranceSecondTopEntranceIconUrl = null;
        String topEntranceSecondTopEntranceIconText = null;
        String topEntranceThirdTopEntranceIconUrl = null;
        RoomTopEntranceItem topEntranceFirstTopEntrance = null;
        RoomTopEntranceItem topEntranceSecondTopEntrance = null;
        RoomTopEntranceItem topEntranceThirdTopEntrance = null;
        RoomTopEntrance topEntrance = null;

        synchronized(this) {
            // Snapshot and clear in one locked step; a setter running during binding sets a fresh
            // bit and requests another pass instead of losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        topEntrance = this.topEntrance;
        // Example: after only setTopEntrance the bits are 0x2, and 0x2 & 0x6 is nonzero, so these
        // reads run and the views below refresh.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null model leaves all three items null and the third entry's visibility false.
                if (topEntrance != null) {
                    // read topEntrance.getThirdTopEntrance()
                    topEntranceThirdTopEntrance = topEntrance.getThirdTopEntrance();
                    // read topEntrance.isThirdTopEntranceVisible()
                    topEntranceThirdTopEntranceVisible = topEntrance.isThirdTopEntranceVisible();
                    // read topEntrance.getFirstTopEntrance()
                    topEntranceFirstTopEntrance = topEntrance.getFirstTopEntrance();
                    // read topEntrance.getSecondTopEntrance()
                    topEntranceSecondTopEntrance = topEntrance.getSecondTopEntrance();
                }


                // Each item is null-checked on its own, so a missing item yields a null url and
                // text for just that entry while the others still bind.
                if (topEntranceThirdTopEntrance != null) {
                    // read topEntrance.thirdTopEntrance.iconUrl
                    topEntranceThirdTopEntranceIconUrl = topEntranceThirdTopEntrance.getIconUrl();
                    // read topEntrance.thirdTopEntrance.iconText
                    topEntranceThirdTopEntranceIconText = topEntranceThirdTopEntrance.getIconText();
                }
                if (topEntranceFirstTopEntrance != null) {
                    // read topEntrance.firstTopEntrance.iconText
                    topEntranceFirstTopEntranceIconText = topEntranceFirstTopEntrance.getIconText();
                    // read topEntrance.firstTopEntrance.iconUrl
                    topEntranceFirstTopEntranceIconUrl = topEntranceFirstTopEntrance.getIconUrl();
                }
                if (topEntranceSecondTopEntrance != null) {
                    // read topEntrance.secondTopEntrance.iconUrl
                    topEntranceSecondTopEntranceIconUrl = topEntranceSecondTopEntrance.getIconUrl();
                    // read topEntrance.secondTopEntrance.iconText
                    topEntranceSecondTopEntranceIconText = topEntranceSecondTopEntrance.getIconText();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each icon gets its item's url plus one drawable passed for both drawable arguments:
            // home_room_coffee for the first entry, home_room_meeting for the second and
            // home_room_reservation for the third.
            app.ui.text.ImageLoadingKt.loadImage(this.entranceIcon, topEntranceFirstTopEntranceIconUrl, AppCompatResources.getDrawable(this.entranceIcon.getContext(), R.drawable.home_room_coffee), AppCompatResources.getDrawable(this.entranceIcon.getContext(), R.drawable.home_room_coffee));
            // A missing item or model passes null text here.
            TextViewBindingAdapter.setText(this.entranceTitle, topEntranceFirstTopEntranceIconText);
            app.ui.text.ImageLoadingKt.loadImage(this.badgeIcon, topEntranceSecondTopEntranceIconUrl, AppCompatResources.getDrawable(this.badgeIcon.getContext(), R.drawable.home_room_meeting), AppCompatResources.getDrawable(this.badgeIcon.getContext(), R.drawable.home_room_meeting));
            TextViewBindingAdapter.setText(this.badgeText, topEntranceSecondTopEntranceIconText);
            app.ui.text.ImageLoadingKt.loadImage(this.arrowIcon, topEntranceThirdTopEntranceIconUrl, AppCompatResources.getDrawable(this.arrowIcon.getContext(), R.drawable.home_room_reservation), AppCompatResources.getDrawable(this.arrowIcon.getContext(), R.drawable.home_room_reservation));
            TextViewBindingAdapter.setText(this.subtitleText, topEntranceThirdTopEntranceIconText);
            // bannerLayout, which also carries the third entry's click listener, is shown
            // according to isThirdTopEntranceVisible; with a null model the value passed is false.
            app.blur.ViewExtensionsKt.setViewVisible(this.bannerLayout, topEntranceThirdTopEntranceVisible);
        }
        // Runs only on the constant pass (bit 0x4), from the constructor or a later invalidateAll,
        // so listeners are attached then rather than on each model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.entranceLayout.setOnClickListener(mFirstClickListener);
            this.bannerLayout.setOnClickListener(mThirdClickListener);
            this.footerLayout.setOnClickListener(mSecondClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, View view) {
        // The position comes from the PositionClickListener that fired: 1 from entranceLayout, 2
        // from footerLayout and 3 from bannerLayout. Any other value does nothing.
        switch (position) {
            case 1: {
                // localize variables for thread safety
                // topEntrance != null
                boolean topEntranceJavaLangObjectNull = false;
                // topEntrance
                RoomTopEntrance topEntrance = this.topEntrance;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                RoomMainFragment.RoomTopEntranceListener listener = this.listener;

                topEntranceJavaLangObjectNull = (topEntrance) != (null);
                listenerJavaLangObjectNull = (listener) != (null);
                // The click is dropped unless both the listener and the model are set; the item
                // itself is forwarded without a null check.
                if (listenerJavaLangObjectNull) {
                    if (topEntranceJavaLangObjectNull) {
                        listener.onEntranceClick(topEntrance.getFirstTopEntrance(), 1);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // topEntrance != null
                boolean topEntranceJavaLangObjectNull = false;
                // topEntrance
                RoomTopEntrance topEntrance = this.topEntrance;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                RoomMainFragment.RoomTopEntranceListener listener = this.listener;

                topEntranceJavaLangObjectNull = (topEntrance) != (null);
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    if (topEntranceJavaLangObjectNull) {
                        // The second entry, reached from footerLayout, is reported with position
                        // 2.
                        listener.onEntranceClick(topEntrance.getSecondTopEntrance(), 2);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // topEntrance != null
                boolean topEntranceJavaLangObjectNull = false;
                // topEntrance
                RoomTopEntrance topEntrance = this.topEntrance;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                RoomMainFragment.RoomTopEntranceListener listener = this.listener;

                topEntranceJavaLangObjectNull = (topEntrance) != (null);
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    if (topEntranceJavaLangObjectNull) {
                        // The third entry, from bannerLayout, is reported with position 3 under
                        // the same null rules as case 1.
                        listener.onEntranceClick(topEntrance.getThirdTopEntrance(), 3);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): topEntrance
        flag 2 (0x4L): null
    flag mapping end*/
}
