/*
 * Binds a home card that shows three business entrances from a CoreBusinessEntrances value and
 * reports taps on them. Each entrance gets an icon loaded from its URL with a fixed default
 * drawable, a title and a description. The view names do not match entrance order. The collapsed
 * row shows the second entrance, the first row shows the first, and the views named second show
 * the third. Dirty bits are 0x1 for new entrances, 0x2 for a new listener and 0x4 for a full
 * invalidate. Click handling reads both variables when the tap happens, so a new listener needs no
 * rebind.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.home.R;
import com.jaldara.cn.home.revamp.RevampHomeFragment;
import com.jaldara.cn.home.revamp.data.models.BusinessEntrance;
import com.jaldara.cn.home.revamp.data.models.CoreBusinessEntrances;
import com.jaldara.cn.home.revamp.views.SecondCategoryMenu;

import app.di.BR;
import app.ui.listener.PositionClickListener;
import app.ui.text.ImageLoadingKt;

/**
 * Is its own click handler, so each PositionClickListener calls back into onItemClick with its
 * request code.
 */
public class RevampBusinessEntrancesBinding extends CoreBusinessEntrancesBinding implements PositionClickListener.ItemClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The guidelines, the divider and the menu are only looked up by id; slots 13 to 16 hold
        // them in the objects array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_one, 13);
        sViewsWithIds.put(R.id.guide_two, 14);
        sViewsWithIds.put(R.id.entry_divider, 15);
        sViewsWithIds.put(R.id.secondCategoryMenu, 16);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener thirdEntranceClickListener;
    @Nullable
    public final android.view.View.OnClickListener firstEntranceClickListener;
    @Nullable
    public final android.view.View.OnClickListener secondEntranceClickListener;
    public long mDirtyFlags = -1;

    public RevampBusinessEntrancesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indices 0 to 16: the tagged views plus the four id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public RevampBusinessEntrancesBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // 0 observed fields: neither variable is observable, so changes come only through the
        // setters, and onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (MaterialCardView) objects[0]
                , (AppCompatImageView) objects[6]
                , (ConstraintLayout) objects[5]
                , (TextView) objects[7]
                , (TextView) objects[8]
                , (SbuxDivider) objects[15]
                , (Guideline) objects[13]
                , (Guideline) objects[14]
                , (AppCompatImageView) objects[2]
                , (ConstraintLayout) objects[1]
                , (TextView) objects[3]
                , (TextView) objects[4]
                , (AppCompatImageView) objects[10]
                , (TextView) objects[11]
                , (TextView) objects[12]
                , (SecondCategoryMenu) objects[16]
        );
        this.cardView.setTag(null);
        this.collapsedIcon.setTag(null);
        this.collapsedLayout.setTag(null);
        this.collapsedTitle.setTag(null);
        this.collapsedIntro.setTag(null);
        // Slot 9 is not passed to the super constructor, so this class keeps its own reference to
        // it.
        this.rootLayout = (ConstraintLayout) objects[9];
        this.rootLayout.setTag(null);
        this.firstIcon.setTag(null);
        this.firstLayout.setTag(null);
        this.firstTitle.setTag(null);
        this.firstIntro.setTag(null);
        this.secondIcon.setTag(null);
        this.secondTitle.setTag(null);
        this.secondIntro.setTag(null);

        this.setRootTag(root);
        // The codes 1, 2 and 3 are the switch cases in onItemClick, so a listener with any other
        // code would do nothing.
        this.thirdEntranceClickListener = new PositionClickListener(this, 3);
        this.firstEntranceClickListener = new PositionClickListener(this, 1);
        this.secondEntranceClickListener = new PositionClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit here that attaches the click listeners, and it also falls inside
            // the 0x5 mask, so the text and images are redone as well.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Two variable ids are accepted; any other returns false.
        if (BR.coreBusinessEntrances == variableId) {
            setCoreBusinessEntrances((CoreBusinessEntrances) value);
        }
        else if (BR.fragment == variableId) {
            setFragment((RevampHomeFragment.OnEntranceClickListener) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable RevampHomeFragment.OnEntranceClickListener Fragment) {
        // Sets 0x2, which no mask in executeBindings tests by itself. A new listener alone changes
        // no view, and clicks pick it up from mFragment when the tap happens.
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setCoreBusinessEntrances(@Nullable CoreBusinessEntrances CoreBusinessEntrances) {
        // Sets 0x1, which makes the next pass re-read all three entrances.
        this.mCoreBusinessEntrances = CoreBusinessEntrances;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.coreBusinessEntrances);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String businessSecondEntranceDescription = null;
        String businessFirstEntranceIconUrl = null;
        String businessSecondEntranceTitle = null;
        CoreBusinessEntrances coreBusinessEntrances = mCoreBusinessEntrances;
        String businessThirdEntranceDescription = null;
        String businessSecondEntranceIconUrl = null;
        BusinessEntrance businessThirdEntrance = null;
        String businessThirdEntranceIconUrl = null;
        BusinessEntrance businessFirstEntrance = null;
        String businessThirdEntranceTitle = null;
        BusinessEntrance businessSecondEntrance = null;
        String businessFirstEntranceTitle = null;
        String businessFirstEntranceDescription = null;

        // 0x5 is new entrances (0x1) or invalidate (0x4). A change of listener alone (0x2) gives
        // 0x2 & 0x5 = 0 and skips this.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null CoreBusinessEntrances every entrance stays null, so every title,
                // description and URL below stays null and the views get nulls.
                if (coreBusinessEntrances != null) {
                    businessThirdEntrance = coreBusinessEntrances.getBusinessThirdEntrance();
                    businessSecondEntrance = coreBusinessEntrances.getBusinessSecondEntrance();
                    businessFirstEntrance = coreBusinessEntrances.getBusinessFirstEntrance();
                }


            // A null entrance leaves only its own three strings null; the other two entrances
            // still bind.
            if (businessThirdEntrance != null) {
                businessThirdEntranceTitle = businessThirdEntrance.getTitle();
                businessThirdEntranceDescription = businessThirdEntrance.getDescription();
                businessThirdEntranceIconUrl = businessThirdEntrance.getIconUrl();
            }
            if (businessSecondEntrance != null) {
                businessSecondEntranceDescription = businessSecondEntrance.getDescription();
                businessSecondEntranceTitle = businessSecondEntrance.getTitle();
                businessSecondEntranceIconUrl = businessSecondEntrance.getIconUrl();
            }
            if (businessFirstEntrance != null) {
                businessFirstEntranceDescription = businessFirstEntrance.getDescription();
                businessFirstEntranceTitle = businessFirstEntrance.getTitle();
                businessFirstEntranceIconUrl = businessFirstEntrance.getIconUrl();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The collapsed row shows the second entrance. The same default drawable from
            // R.drawable.home_image_mod_default is given for both drawable arguments.
            ImageLoadingKt.loadImage(this.collapsedIcon, businessSecondEntranceIconUrl,
                    AppCompatResources.getDrawable(this.collapsedIcon.getContext(), R.drawable.home_image_mod_default),
                    AppCompatResources.getDrawable(this.collapsedIcon.getContext(), R.drawable.home_image_mod_default));
            TextViewBindingAdapter.setText(this.collapsedTitle, businessSecondEntranceTitle);
            TextViewBindingAdapter.setText(this.collapsedIntro, businessSecondEntranceDescription);

            // The first row shows the first entrance, with its own default drawable.
            ImageLoadingKt.loadImage(this.firstIcon, businessFirstEntranceIconUrl,
                    AppCompatResources.getDrawable(this.firstIcon.getContext(), R.drawable.home_image_mop_default),
                    AppCompatResources.getDrawable(this.firstIcon.getContext(), R.drawable.home_image_mop_default));
            TextViewBindingAdapter.setText(this.firstTitle, businessFirstEntranceTitle);
            TextViewBindingAdapter.setText(this.firstIntro, businessFirstEntranceDescription);

            // Views named second show the third entrance, not the second.
            ImageLoadingKt.loadImage(this.secondIcon, businessThirdEntranceIconUrl,
                    AppCompatResources.getDrawable(this.secondIcon.getContext(), R.drawable.home_image_mall_default),
                    AppCompatResources.getDrawable(this.secondIcon.getContext(), R.drawable.home_image_mall_default));
            TextViewBindingAdapter.setText(this.secondTitle, businessThirdEntranceTitle);
            TextViewBindingAdapter.setText(this.secondIntro, businessThirdEntranceDescription);
        }
        // Only a full invalidate attaches listeners, which happens once in the constructor unless
        // invalidateAll is called again.
        if ((dirtyFlags & 0x4L) != 0) {

            // collapsedLayout sends code 2 (second entrance), rootLayout sends 3 (third) and
            // firstLayout sends 1 (first), matching the data shown in those areas.
            this.collapsedLayout.setOnClickListener(this.secondEntranceClickListener);
            this.rootLayout.setOnClickListener(this.thirdEntranceClickListener);
            this.firstLayout.setOnClickListener(this.firstEntranceClickListener);
        }
    }

    // request 1, 2 and 3 stand for the first, second and third entrance
    @Override
    public final void onItemClick(int request, View v0) {
        boolean oFirstEntranceJavaLangObjectNull = false;
        boolean onEntranceClickListenerJavaLangObjectNull = false;
        // Both fields are read at click time, so the latest setter values are used even if
        // executeBindings has not run since they changed.
        RevampHomeFragment.OnEntranceClickListener onEntranceClickListener = mFragment;
        CoreBusinessEntrances oFirstEntrance = mCoreBusinessEntrances;
        BusinessEntrance oFirstEntranceGetBusinessFirstEntrance = null;

        switch(request) {
            case 3:
                {
                    onEntranceClickListenerJavaLangObjectNull = (onEntranceClickListener) != (null);
                    oFirstEntranceJavaLangObjectNull = (oFirstEntrance) != (null);
                    // The call needs both a listener and a CoreBusinessEntrances; the chosen
                    // entrance itself can still be null and is passed on as null.
                    if (onEntranceClickListenerJavaLangObjectNull && oFirstEntranceJavaLangObjectNull) {
                        if (oFirstEntrance != null) {
                            // Despite its name, this local holds the third entrance in this case
                            // and the second in case 2.
                            oFirstEntranceGetBusinessFirstEntrance = oFirstEntrance.getBusinessThirdEntrance();
                        }


                        onEntranceClickListener.onEntranceClick(oFirstEntranceGetBusinessFirstEntrance);
                    }
                    break;
                }
            case 2:
                {
                    onEntranceClickListenerJavaLangObjectNull = (onEntranceClickListener) != (null);
                    oFirstEntranceJavaLangObjectNull = (oFirstEntrance) != (null);
                    if (onEntranceClickListenerJavaLangObjectNull && oFirstEntranceJavaLangObjectNull) {
                        if (oFirstEntrance != null) {
                            oFirstEntranceGetBusinessFirstEntrance = oFirstEntrance.getBusinessSecondEntrance();
                        }


                        // Case 2 comes from the collapsed layout, so a tap there reports the
                        // second entrance, the same one its title and icon show.
                        onEntranceClickListener.onEntranceClick(oFirstEntranceGetBusinessFirstEntrance);
                    }
                    break;
                }
            case 1:
                {
                    onEntranceClickListenerJavaLangObjectNull = (onEntranceClickListener) != (null);
                    oFirstEntranceJavaLangObjectNull = (oFirstEntrance) != (null);
                    if (onEntranceClickListenerJavaLangObjectNull && oFirstEntranceJavaLangObjectNull) {
                        if (oFirstEntrance != null) {
                            oFirstEntranceGetBusinessFirstEntrance = oFirstEntrance.getBusinessFirstEntrance();
                        }


                        // There is no default case, so any request code other than 1, 2 or 3 is
                        // ignored.
                        onEntranceClickListener.onEntranceClick(oFirstEntranceGetBusinessFirstEntrance);
                    }
                    break;
                }
        }
    }
}
