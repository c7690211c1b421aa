/*
 * Binds a StarRewardContent onto the star-rewards item by reaching through its popup for an image
 * URL, a title and a description. setContent stores the value, sets bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x2, so the constructor's first pass updates every view. executeBindings
 * takes and clears the mask under the lock and resolves the popup fields with a null check at each
 * level. It then writes both texts and loads the image with a placeholder.
 */
package app.giftcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.BR;
import app.ui.text.ImageLoadingKt;

import com.jaldara.cn.common.model.StarRewardContent;
import com.jaldara.cn.common.model.StarRewardPopup;
import com.jaldara.cn.giftcard.R;

public class ItemStarRewardsBindingImpl extends ItemStarRewardsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * -1 until the constructor's invalidateAll sets it to 0x2.
   */
  public long mDirtyFlags = -1L;

  public ItemStarRewardsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Uses four slots: the root layout at 0 and the tagged image, title and description views at 1
    // to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ItemStarRewardsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        );
    this.descriptionView.setTag(null);
    this.imageView.setTag(null);
    // rootLayout is bindings[0], the root view itself. Its tag is cleared here before setRootTag
    // puts this binding on it.
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Only BR.content is accepted. Any other id returns false.
    if (BR.content == variableId) {
      setContent((StarRewardContent) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContent(@Nullable StarRewardContent Content) {
    this.mContent = Content;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.content);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered (the local field count is 0), so no field change is ever
    // handled.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String descriptionPopupGetDescription = null;
    String titlePopupGetTitle = null;
    String popupGetImageUrl = null;
    // Reads the field once, so the whole pass works on the same content object.
    StarRewardContent content = mContent;
    StarRewardPopup popup = null;

    // 0x3 combines the content bit 0x1 and the full-rebind bit 0x2. A null content or a null popup
    // leaves all three strings null. That clears both texts and sends a null URL to loadImage.
    if ((dirtyFlags & 0x3L) != 0) {
        if (content != null) {
          // read content.popup
          popup = content.getPopup();
        }

        if (popup != null) {
          // read content.popup.imageUrl
          popupGetImageUrl = popup.getImageUrl();
          // read content.popup.title
          titlePopupGetTitle = popup.getTitle();
          // read content.popup.description
          descriptionPopupGetDescription = popup.getDescription();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.descriptionView, descriptionPopupGetDescription);

        ImageView imageView = this.imageView;
        // Passes the star_rewards_placeholder drawable for both trailing arguments, each resolved
        // through AppCompatResources against the image view's context.
        ImageLoadingKt.loadImage(imageView, popupGetImageUrl,
            AppCompatResources.getDrawable(imageView.getContext(), R.drawable.star_rewards_placeholder),
            AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.star_rewards_placeholder));

        TextViewBindingAdapter.setText(this.titleView, titlePopupGetTitle);
    }
  }
}
