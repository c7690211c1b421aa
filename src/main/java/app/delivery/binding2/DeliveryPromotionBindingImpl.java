/*
 * Concrete binding for a promotion card that copies a title, HTML content, call-to-action text and
 * an icon visibility from a DeliveryPromotionViewModel into its views, and routes taps on the
 * call-to-action to that model. setViewModel sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings refreshes the texts and the icon when either bit is set, but attaches the click
 * listener only on 0x2. Clicks pass through a PositionClickListener tagged 1 into onClicked, which
 * reads the current view model when the tap happens.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldara.cn.delivery.ui.promotion.DeliveryPromotionViewModel;

import app.di.BR;
import app.gallery.listener.PositionClickListener;

public class DeliveryPromotionBindingImpl extends DeliveryPromotionBinding implements PositionClickListener.ClickHandler {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Call-to-action text view at slot 4; it carries the click listener and is declared only in this
   * subclass.
   */
  @NonNull
  public final TextView mboundView4;

  /**
   * Created once in the constructor and reused on every rebind, so the view model can change
   * without the listener being replaced.
   */
  @Nullable
  public final View.OnClickListener mCallback1;

  /**
   * Starts with every bit set, but invalidateAll in the constructor overwrites it with 0x2.
   */
  public long mDirtyFlags = -1L;

  public DeliveryPromotionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots, and sViewsWithIds is null, so every slot is filled from view tags.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public DeliveryPromotionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from field order: slot 0 is the container, 1 the description, 2 the icon
    // and 3 the title.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (FrameLayout) bindings[0]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.promotionIcon.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.promotionContainer.setTag(null);
    this.promotionTitle.setTag(null);
    this.promotionDesc.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is handled; any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((DeliveryPromotionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DeliveryPromotionViewModel viewModel) {
    // Stored in the superclass field, which both executeBindings and onClicked read.
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so changes inside the view model do not trigger a
    // rebind; only setViewModel or invalidateAll does.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reading the field once keeps the whole pass on a single view model.
    DeliveryPromotionViewModel viewModel = this.viewModel;
    String viewModelContentText = null;
    String viewModelCtaText = null;
    int promotionIconVisibility = 0;
    boolean promotionHasArtworks = false;
    String viewModelTitleText = null;
    android.text.Spanned fromHtmlDataBindingUtilViewModelContentText = null;
    com.jaldara.cn.delivery.model.DeliveryPromotion promotion = null;

    // The content text is parsed as HTML into a Spanned; a null string stays null and is never
    // passed to Html.fromHtml.
    if ((dirtyFlags & 0x3L) != 0) {



          // With a null view model every text stays null and the icon is hidden, so the card is
          // blanked rather than left showing old data.
          if (viewModel != null) {
            // read viewModel.titleText
            viewModelTitleText = viewModel.getTitleText();
            // read viewModel.contentText
            viewModelContentText = viewModel.getContentText();
            // read viewModel.promotion
            promotion = viewModel.getPromotion();
            // read viewModel.ctaText
            viewModelCtaText = viewModel.getCtaText();
          }


          // read android.text.Html.fromHtml(viewModel.contentText)
          fromHtmlDataBindingUtilViewModelContentText = (viewModelContentText) != null ? android.text.Html.fromHtml(viewModelContentText) : null;


          // read promotion.hasArtworks()
          promotionHasArtworks = (promotion) != null ? promotion.hasArtworks() : false;
      if((dirtyFlags) != 0) {
        if(promotionHasArtworks) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
          // read promotion.hasArtworks() ? View.VISIBLE : View.GONE
          promotionIconVisibility = ((promotionHasArtworks) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Example: a view model with no promotion gives hasArtworks false, so the icon becomes
      // View.GONE; a promotion with artworks makes it View.VISIBLE.
      this.promotionIcon.setVisibility(promotionIconVisibility);
      TextViewBindingAdapter.setText(this.mboundView4, viewModelCtaText);
      TextViewBindingAdapter.setText(this.promotionTitle, fromHtmlDataBindingUtilViewModelContentText);
      TextViewBindingAdapter.setText(this.promotionDesc, viewModelTitleText);
    }
    // Only a full invalidation sets 0x2, so the listener is attached on the first pass and after
    // invalidateAll, not on each setViewModel.
    if ((dirtyFlags & 0x2L) != 0) {

      this.mboundView4.setOnClickListener(mCallback1);
    }
  }
  // callback impls
  @Override
  public final void onClicked(int position, android.view.View callbackArg_0) {
    // The view model is read at tap time, so a model set after the last rebind still receives the
    // tap.
    com.jaldara.cn.delivery.ui.promotion.DeliveryPromotionViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    // With no view model the tap does nothing.
    if (viewModelJavaLangObjectNull) {


      viewModel.notifyNavigatorClose();
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
      flag 2 (0x4L): promotion.hasArtworks() ? View.VISIBLE : View.GONE
      flag 3 (0x8L): promotion.hasArtworks() ? View.VISIBLE : View.GONE
    flag mapping end*/
  static {
    sIncludes = null;
    // No views are found by id; every bound view was located through its tag.
    sViewsWithIds = null;
  }
}
