/*
 * Fills a card showing three business entrances, each with an icon and a title, and turns taps on
 * three areas into callbacks for the matching entrance. The setters store the entrances or the
 * click handler, set a dirty bit and ask for a rebind. executeBindings then snapshots and clears
 * the bits, reads all six strings from the entrances object with null checks and pushes them to
 * the views, and after invalidateAll it also attaches the three listeners. Each listener carries a
 * position from 1 to 3 and calls back into onItemClick, which reads the current handler and
 * entrances at tap time. The bits in mDirtyFlags, guarded by this object's monitor, are shared by
 * all of these methods.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldara.cn.home.R;

import app.di.BR;

public class HomeEntrancesBinding extends app.home.databinding.RevampHomeEntrancesBinding implements app.ui.listener.PositionClickListener.ItemClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these four views get fixed slots, 10 to 13; mapBindings fills slots 0 to 9 from the
        // layout itself, so it is asked for 14 slots in total.
        sViewsWithIds.put(R.id.guide_one, 10);
        sViewsWithIds.put(R.id.guide_two, 11);
        sViewsWithIds.put(R.id.anchor_one, 12);
        sViewsWithIds.put(R.id.anchor_two, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener thirdClickListener;
    /**
     * Each listener is built once in the constructor with a fixed position and stays the same
     * object for the life of the binding.
     */
    @Nullable
    public final android.view.View.OnClickListener firstClickListener;
    @Nullable
    public final android.view.View.OnClickListener secondClickListener;

    public HomeEntrancesBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public HomeEntrancesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types at those slots in the inflated layout, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[12]
            , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.cardView.setTag(null);
        this.iconView.setTag(null);
        this.contentLayout.setTag(null);
        this.titleView.setTag(null);
        // Slot 7 is this class's own root layout field and is separate from the card in slot 0; it
        // later receives the position-3 listener.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.rootLayout.setTag(null);
        this.arrowView.setTag(null);
        this.tipLayout.setTag(null);
        this.tipText.setTag(null);
        this.tipIcon.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // listeners
        thirdClickListener = new app.ui.listener.PositionClickListener(this, 3);
        // The second argument is the id passed to onItemClick, so it must match the case labels 1,
        // 2 and 3 there.
        firstClickListener = new app.ui.listener.PositionClickListener(this, 1);
        secondClickListener = new app.ui.listener.PositionClickListener(this, 2);
        // Runs after the listeners exist, so the first executeBindings attaches real listeners
        // instead of null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any earlier bits. Because 0x4 falls inside the 0x5 data mask
                // and is also the listener bit, the next pass still rebinds the text, the images
                // and the listeners.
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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are registered (the count passed to the superclass is 0), so there
        // is never a field change to act on.
        return false;
    }

    @Override
    public void setEntrances(@Nullable com.jaldara.cn.home.revamp.data.models.CoreBusinessEntrances Entrances) {
        this.mEntrances = Entrances;
        synchronized(this) {
            // The bit is OR-ed in so that bits still pending from the other setter survive until
            // the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the entrances property are told first; requestRebind then schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(BR.entrances);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.jaldara.cn.home.revamp.RevampHomeFragment.OnEntranceClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 falls inside no mask in executeBindings, so a new handler on its own changes
            // no view. It takes effect because onItemClick reads mHandler at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the two ids this layout declares; a value of the wrong type for
        // either id makes the cast throw ClassCastException.
        if (BR.entrances == variableId) {
            setEntrances((com.jaldara.cn.home.revamp.data.models.CoreBusinessEntrances) variable);
        } else if (BR.handler == variableId) {
            setHandler((com.jaldara.cn.home.revamp.RevampHomeFragment.OnEntranceClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock. A setter that runs during
        // binding either lands before the snapshot or leaves its bit set for the next pass, so no
        // change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.jaldara.cn.home.revamp.data.models.CoreBusinessEntrances entrances = mEntrances;
        java.lang.String firstTitle = null;
        java.lang.String secondTitle = null;
        java.lang.String secondIcon = null;
        java.lang.String thirdIcon = null;
        java.lang.String thirdTitle = null;
        java.lang.String firstIcon = null;

        // Example: after only setEntrances, dirtyFlags is 0x1, and 0x1 & 0x5 is nonzero, so the
        // data is re-read while the 0x4 listener block below is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // read entrances != null
                boolean entrancesJavaLangObjectNull = false;
                // read entrances.businessSecondEntrance
                com.jaldara.cn.home.revamp.data.models.BusinessEntrance entrancesBusinessSecondEntrance = null;
                // read entrances.businessThirdEntrance
                com.jaldara.cn.home.revamp.data.models.BusinessEntrance entrancesBusinessThirdEntrance = null;
                // read entrances.businessThirdEntrance.title
                java.lang.String entrancesBusinessThirdEntranceTitle = null;
                // read entrances.businessFirstEntrance
                com.jaldara.cn.home.revamp.data.models.BusinessEntrance entrancesBusinessFirstEntrance = null;
                // read entrances.businessSecondEntrance.title
                java.lang.String entrancesBusinessSecondEntranceTitle = null;
                // read entrances.businessThirdEntrance.iconUrl
                java.lang.String entrancesBusinessThirdEntranceIconUrl = null;
                // read entrances.businessFirstEntrance.title
                java.lang.String entrancesBusinessFirstEntranceTitle = null;
                // read entrances.businessSecondEntrance.iconUrl
                java.lang.String entrancesBusinessSecondEntranceIconUrl = null;
                // read entrances.businessFirstEntrance.iconUrl
                java.lang.String entrancesBusinessFirstEntranceIconUrl = null;


                // read entrances != null
                entrancesJavaLangObjectNull = (entrances) != (null);
                // A null entrances object leaves all six strings null. Each entrance is then
                // null-checked on its own, so a missing second entrance blanks only its own icon
                // and title.
                if (entrancesJavaLangObjectNull) {


                    // read entrances.businessThirdEntrance
                    entrancesBusinessThirdEntrance = entrances.getBusinessThirdEntrance();
                    // read entrances.businessSecondEntrance
                    entrancesBusinessSecondEntrance = entrances.getBusinessSecondEntrance();
                    // read entrances.businessFirstEntrance
                    entrancesBusinessFirstEntrance = entrances.getBusinessFirstEntrance();
                }
                if (entrancesBusinessThirdEntrance != null) {
                    // read entrances.businessThirdEntrance.title
                    entrancesBusinessThirdEntranceTitle = entrancesBusinessThirdEntrance.getTitle();
                    // read entrances.businessThirdEntrance.iconUrl
                    entrancesBusinessThirdEntranceIconUrl = entrancesBusinessThirdEntrance.getIconUrl();
                }
                if (entrancesBusinessSecondEntrance != null) {
                    // read entrances.businessSecondEntrance.title
                    entrancesBusinessSecondEntranceTitle = entrancesBusinessSecondEntrance.getTitle();
                    // read entrances.businessSecondEntrance.iconUrl
                    entrancesBusinessSecondEntranceIconUrl = entrancesBusinessSecondEntrance.getIconUrl();
                }
                if (entrancesBusinessFirstEntrance != null) {
                    // read entrances.businessFirstEntrance.title
                    entrancesBusinessFirstEntranceTitle = entrancesBusinessFirstEntrance.getTitle();
                    // read entrances.businessFirstEntrance.iconUrl
                    entrancesBusinessFirstEntranceIconUrl = entrancesBusinessFirstEntrance.getIconUrl();
                }
            firstTitle = entrancesBusinessFirstEntranceTitle;
            secondTitle = entrancesBusinessSecondEntranceTitle;
            secondIcon = entrancesBusinessSecondEntranceIconUrl;
            thirdIcon = entrancesBusinessThirdEntranceIconUrl;
            thirdTitle = entrancesBusinessThirdEntranceTitle;
            firstIcon = entrancesBusinessFirstEntranceIconUrl;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The second entrance drives iconView and titleView. The same default drawable is
            // given for both drawable arguments, and a null URL is passed to loadImage as it is.
            app.ui.text.ImageLoadingKt.loadImage(this.iconView, secondIcon, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.home_image_mod_default), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.home_image_mod_default));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, secondTitle);
            // The first entrance drives arrowView and tipText, with its own default drawable.
            app.ui.text.ImageLoadingKt.loadImage(this.arrowView, firstIcon, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.arrowView.getContext(), R.drawable.home_image_mop_default), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.arrowView.getContext(), R.drawable.home_image_mop_default));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, firstTitle);
            // The third entrance drives tipIcon and subtitleView.
            app.ui.text.ImageLoadingKt.loadImage(this.tipIcon, thirdIcon, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tipIcon.getContext(), R.drawable.icon_home_second_menu_coffee_mall), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tipIcon.getContext(), R.drawable.icon_home_second_menu_coffee_mall));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, thirdTitle);
        }
        // Listeners are attached only when invalidateAll's bit is set, since they never change
        // after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            // Taps map to positions as follows: contentLayout to 2, rootLayout to 3 and tipLayout
            // to 1.
            this.contentLayout.setOnClickListener(secondClickListener);
            this.rootLayout.setOnClickListener(thirdClickListener);
            this.tipLayout.setOnClickListener(firstClickListener);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onItemClick(int id, android.view.View view) {
        // Nullable Handler
        com.jaldara.cn.home.revamp.RevampHomeFragment.OnEntranceClickListener handler = null;
        // Nullable Entrances
        com.jaldara.cn.home.revamp.data.models.CoreBusinessEntrances entrances = null;
        // Nullable Entrances != null
        boolean entrancesJavaLangObjectNull = false;
        // Nullable Handler != null
        boolean handlerJavaLangObjectNull = false;
        // Nullable Entrances.businessFirstEntrance
        com.jaldara.cn.home.revamp.data.models.BusinessEntrance entrancesBusinessFirstEntrance = null;
        // Nullable Entrances.businessSecondEntrance
        com.jaldara.cn.home.revamp.data.models.BusinessEntrance entrancesBusinessSecondEntrance = null;
        // Nullable Entrances.businessThirdEntrance
        com.jaldara.cn.home.revamp.data.models.BusinessEntrance entrancesBusinessThirdEntrance = null;

        // An id other than 1, 2 or 3 matches no case, and the tap is ignored.
        switch(id) {
            case 1: {
                // Nullable Handler
                handler = mHandler;
                // Nullable Entrances
                entrances = mEntrances;
                // Nullable Entrances != null
                entrancesJavaLangObjectNull = (entrances) != (null);
                // Nullable Handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // The handler and entrances are read fresh at tap time. If either is null the tap
                // does nothing, so taps made before both setters have run are dropped.
                if ((handlerJavaLangObjectNull) && (entrancesJavaLangObjectNull)) {



                    // Nullable Entrances.businessFirstEntrance
                    entrancesBusinessFirstEntrance = entrances.getBusinessFirstEntrance();
                    // Unlike in executeBindings, the entrance is not null-checked here, so the
                    // handler gets whatever the getter returns, including null.
                    handler.onEntranceClick(entrancesBusinessFirstEntrance);
                }
                break;
            }
            case 2: {
                // Nullable Handler
                handler = mHandler;
                // Nullable Entrances
                entrances = mEntrances;
                // Nullable Entrances != null
                entrancesJavaLangObjectNull = (entrances) != (null);
                // Nullable Handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if ((handlerJavaLangObjectNull) && (entrancesJavaLangObjectNull)) {



                    // Nullable Entrances.businessSecondEntrance
                    entrancesBusinessSecondEntrance = entrances.getBusinessSecondEntrance();
                    // Position 2 passes the second entrance, read the same way as in case 1.
                    handler.onEntranceClick(entrancesBusinessSecondEntrance);
                }
                break;
            }
            case 3: {
                // Nullable Handler
                handler = mHandler;
                // Nullable Entrances
                entrances = mEntrances;
                // Nullable Entrances != null
                entrancesJavaLangObjectNull = (entrances) != (null);
                // Nullable Handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if ((handlerJavaLangObjectNull) && (entrancesJavaLangObjectNull)) {



                    // Nullable Entrances.businessThirdEntrance
                    entrancesBusinessThirdEntrance = entrances.getBusinessThirdEntrance();
                    // Position 3 passes the third entrance, with the same null rule for the
                    // handler and entrances.
                    handler.onEntranceClick(entrancesBusinessThirdEntrance);
                }
                break;
            }
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entrances
        flag 1 (0x2L): handler
        flag 2 (0x4L): click listeners, set by invalidateAll
    flag mapping end*/
}
