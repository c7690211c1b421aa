/*
 * Binds a return detail panel to one ReturnStarDetailInfo. setDetailInfo stores it, sets bit 0x1
 * and requests a rebind. executeBindings reads four strings from it and writes them into four text
 * views in one step. A null info clears all four texts, because every string then falls back to
 * null.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.BR;

import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.model.ReturnStarDetailInfo;

public class ReturnStarDetailBinding extends ECommerceReturnStarBinding {
  
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  
  @Nullable
  public static final SparseIntArray viewsWithIds;
  
  @NonNull
  public final ConstraintLayout rootLayout;
  
  /**
   * 0x1 marks new detail info and 0x2 marks invalidateAll. Mask 0x3 in executeBindings covers
   * both.
   */
  public long dirtyFlags = -1L;
  
  public ReturnStarDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the close icon at index 5 comes from viewsWithIds, and the root and four text
    // views at indices 0 to 4 are found by tag.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
  }
  
  public ReturnStarDetailBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, 0, (AppCompatImageView)views[5], (AppCompatTextView)views[4], (AppCompatTextView)views[2], (AppCompatTextView)views[3], (AppCompatTextView)views[1]);
    this.rootLayout = (ConstraintLayout)views[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.statusText.setTag(null);
    this.actionText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings() {
      synchronized (this) {
        return (this.dirtyFlags != 0L);
      }
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
    @Override
    public boolean setVariable(int variableId, final Object variable) {
        if (BR.detailInfo == variableId) {
            // A value of another type fails at the cast. Any other id returns false.
            setDetailInfo((ReturnStarDetailInfo) variable);
            return true;
        }
        return false;
    }
  
  @Override
  public void setDetailInfo(@Nullable ReturnStarDetailInfo detailInfo) {
    this.mDetailInfo = detailInfo;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.detailInfo);
    super.requestRebind();
  }
  
  @Override
  public void executeBindings() {
    String subText;
    String subTitle;
    String text;
    String title;
    long dirty;
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    ReturnStarDetailInfo returnStarDetailInfo = this.mDetailInfo;
    // Example: setDetailInfo(null) gives dirty 0x1, so the else branch runs and all four views
    // receive null text.
    if ((dirty & 0x3L) != 0L && returnStarDetailInfo != null) {
      title = returnStarDetailInfo.getTitle();
      text = returnStarDetailInfo.getText();
      subTitle = returnStarDetailInfo.getSubTitle();
      subText = returnStarDetailInfo.getSubText();
    } else {
      subText = null;
      text = null;
      title = null;
      subTitle = null;
    } 
    // The fields are not tracked one by one, so any change to the info rewrites every one of the
    // four views.
    if ((dirty & 0x3L) != 0L) {
      TextViewBindingAdapter.setText(this.titleText, subText);
      TextViewBindingAdapter.setText(this.subtitleText, text);
      TextViewBindingAdapter.setText(this.statusText, subTitle);
      TextViewBindingAdapter.setText(this.actionText, title);
    } 
  }
  
  @Override
  public void invalidateAll() {
      synchronized (this) {
        // 2L is the invalidateAll bit, so the first pass clears the texts even before any info is
        // set.
        this.dirtyFlags = 2L;
      }
      requestRebind();
  }
  
  static {
      includedLayouts = null;
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.close, 5);
  }
  
}
