/*
 * Maps a CoffeeUIState onto the coffee card. setState stores the state, sets bit 0x1 and requests
 * a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * lock and reads the bean and the two show flags from the state. It then sets visibility, images
 * and text on every bound view in one block. A null state or null bean leaves every URL and text
 * null and every flag false, so the views are reset rather than left showing an earlier bean.
 */
package app.obletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.obletor.R;
import com.jaldara.cn.obletor.home.network.data.Bean;
import com.jaldara.cn.obletor.home.network.data.CoffeeUIState;

import app.di.BR;
import app.pay.view.ViewVisibilityUtils;
import app.ui.text.ImageLoadingKt;
import app.util2.ViewUtilsKt;

public class CoffeeDetailBindingImpl extends CoffeeDetailBinding  {

    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    
    static {
        viewsWithIds = new SparseIntArray();
        // These ids fill slots 10 to 13. Slots 1 to 9 hold views found by tag, and slot 0 is the
        // root.
        viewsWithIds.put(R.id.divider, 10);
        viewsWithIds.put(R.id.anim_layout, 11);
        viewsWithIds.put(R.id.coffee_bean_origin_image, 12);
        viewsWithIds.put(R.id.anim_view, 13);
    }

    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout cardLayout;

    public CoffeeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root, nine tagged views and four views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }
    public CoffeeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a fixed slot: for example, cardView is slot 1, the divider slot 10 and
        // the unpack button slot 8. Any change to the layout's tags or to the id map has to keep
        // these in step.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[11]
            , (SbuxImageView) bindings[13]
            , (ConstraintLayout) bindings[1]
            , (RoundedImageView) bindings[12]
            , (SbuxImageView) bindings[7]
            , (SbuxDivider) bindings[10]
            , (SbuxImageView) bindings[3]
            , (SbuxImageView) bindings[9]
            , (RoundedImageView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatButton) bindings[8]
            );
        // Tags are cleared only on the root and the views from tagged slots 1 to 9. Views from
        // slots 10 to 13 are left as they are.
        this.cardView.setTag(null);
        this.cover.setTag(null);
        this.beanImage.setTag(null);
        this.beanTagImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 2 is kept only in this class, as cardLayout. Its visibility is the inverse of the
        // cover's.
        this.cardLayout = (ConstraintLayout) bindings[2];
        this.cardLayout.setTag(null);
        this.beanOriginImage.setTag(null);
        this.activityText.setTag(null);
        this.beanNameText.setTag(null);
        this.unpackButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.state == variableId) {
            // A non-CoffeeUIState value for this id makes the cast throw. Any other id returns
            // false.
            setState((CoffeeUIState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable CoffeeUIState State) {
        this.mState = State;
        synchronized(this) {
            // The bit is set before the rebind is requested, so the next pass sees the change even
            // if a pass was already scheduled.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and reset happen under the lock, so a setState racing with this pass sets
            // bit 0x1 again and triggers another pass instead of being dropped.
            this.dirtyFlags = 0;
        }
        CoffeeUIState StateJava = mState;
        boolean coffeeBeanJavaNull = false;
        boolean showTag = false;
        boolean showCover = false;
        boolean showLayoutJavaTrueFalse = false;
        String beanImageUrl = null;
        String beanTagImageUrl = null;
        String beanOriginImageUrl = null;
        String beanName = null;
        String activityAttr = null;

        // bit 0: state changed, bit 1: full rebind
        if ((dirtyFlags & 0x3L) != 0) {
            Bean coffeeBean = null;
            // With a null state, coffeeBean stays null and showTag and showCover stay false.
            if ((StateJava) != null) {
                coffeeBean = StateJava.getCoffeeBean();
                showTag = StateJava.isShowTag();
                showCover = StateJava.isShowCover();
            }
            // A state with no bean leaves all five strings null, so both texts are emptied and the
            // image calls receive null URLs.
            if ((coffeeBean) != null) {
                beanOriginImageUrl = coffeeBean.getBeanOriginImageUrl();
                beanImageUrl = coffeeBean.getBeanImageUrl();
                beanName = coffeeBean.getBeanName();
                activityAttr = coffeeBean.getActivityAttr();
                beanTagImageUrl = coffeeBean.getBeanTagImageUrl();
            }
            // True when a bean is present, despite the name. It drives cardView below.
            coffeeBeanJavaNull = (coffeeBean != null);
            // Worked example: showCover true gives false here, so the cover, origin image and
            // unpack button are shown and cardLayout is hidden. showCover false gives the reverse.
            showLayoutJavaTrueFalse = !(showCover);
        }

        // Both blocks test 0x3, so the first pass, triggered by invalidateAll's 0x2, binds the
        // views even before setState is ever called.
        if ((dirtyFlags & 0x3L) != 0) {
                ViewUtilsKt.setInvisibleKeepSpace(this.cardView, coffeeBeanJavaNull);
                ViewVisibilityUtils.setVisible(this.cover, showCover);
                // The same empty-icon drawable is passed for both drawable arguments and is
                // fetched from this view's context on each pass.
                ImageLoadingKt.loadImage(this.beanImage, beanImageUrl, AppCompatResources.getDrawable(this.beanImage.getContext(), R.drawable.icon_default_empty), AppCompatResources.getDrawable(this.beanImage.getContext(), R.drawable.icon_default_empty));
                ViewVisibilityUtils.setVisible(this.beanTagImage, showTag);
                // The tag image gets its URL even when showTag is false, because visibility and
                // URL are set independently.
                ViewVisibilityUtils.setImageUrl(this.beanTagImage, beanTagImageUrl, null);
                ViewVisibilityUtils.setVisible(this.cardLayout, showLayoutJavaTrueFalse);
                ViewVisibilityUtils.setVisible(this.beanOriginImage, showCover);
                // The origin image uses the empty bean-card drawable for both arguments. It is
                // shown only with the cover.
                ImageLoadingKt.loadImage(this.beanOriginImage, beanOriginImageUrl, AppCompatResources.getDrawable(this.beanOriginImage.getContext(), R.drawable.pic_bean_card_empty), AppCompatResources.getDrawable(this.beanOriginImage.getContext(), R.drawable.pic_bean_card_empty));
                TextViewBindingAdapter.setText(this.activityText, activityAttr);
                TextViewBindingAdapter.setText(this.beanNameText, beanName);
                ViewVisibilityUtils.setVisible(this.unpackButton, showCover);
        }
    }
}
