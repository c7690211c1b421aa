/*
 * Binds three strings to two text views over a gradient background. Each setter stores its string
 * in a superclass field, sets its own dirty bit and requests a rebind. invalidateAll sets bit 8,
 * which every mask in executeBindings includes. The pass shows the city text in one view, hidden
 * when empty, and colors both views from hex strings. setTipsText and setTitleText each write the
 * field named after the other.
 */
package app.pickup.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.common.request.ViewExtensionsKtKt;
import app.blur.ViewExtensionsKt;
import app.di.BR;
import com.jaldara.cn.mop.R;

public class TitleSubtitleBindingImpl extends ItemMopConfirmOthersWithTipsBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds = null;
   public long mDirtyFlags;
   @NonNull
   public final ConstraintLayout rootLayout;

   public TitleSubtitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Three slots are mapped: the root at 0 and the two text views at 1 and 2.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   public TitleSubtitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[1]);
      this.mDirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.othersTextView.setTag(null);
      this.tipsTextView.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setCityText(@Nullable String cityText) {
      this.cityText = cityText;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(BR.cityText);
      super.requestRebind();
   }

   @Override
   public void setTipsText(@Nullable String tipsText) {
      // The tips value goes into the field titleText, which executeBindings reads under bit 1 as
      // the others view's color.
      this.titleText = tipsText;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(BR.tipsText);
      super.requestRebind();
   }

   @Override
   public void setTitleText(@Nullable String titleText) {
      // The title value goes into the field tipsText, which executeBindings reads under bit 2 as
      // the tips view's color.
      this.tipsText = titleText;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(BR.titleText);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // handled starts true. Only an id that matches none of the three variables clears it and
      // returns early.
      boolean handled = true;
      if (BR.tipsText == variableId) {
         this.setTipsText((String)variable);
      } else if (BR.titleText == variableId) {
         this.setTitleText((String)variable);
      } else {
         if (BR.cityText != variableId) {
            handled = false;
            return handled;
         }

         this.setCityText((String)variable);
      }

      return handled;
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      String othersColor = this.titleText;
      boolean cityVisible = false;
      String tipsColor = this.tipsText;
      String city = this.cityText;
      // Each mask pairs one setter bit with bit 8: 9 is tips (1) plus 8, 0xa is title (2) plus 8,
      // and 0xc is city (4) plus 8. After setCityText alone the flags are 4, so only the city
      // block runs.
      long othersColorDirty = 9L & dirtyFlags;
      long tipsColorDirty = 0xaL & dirtyFlags;
      long cityDirty = 0xcL & dirtyFlags;
      if (cityDirty != 0L) {
         // Visibility is computed only when the city is dirty. Otherwise cityVisible stays false
         // and is not used.
         cityVisible = !TextUtils.isEmpty(city);
      }

      // bit 8 is only set by invalidateAll, so the background is applied once
      if ((dirtyFlags & 8L) != 0L) {
         ConstraintLayout layout = this.rootLayout;
         ViewExtensionsKtKt.setGradientBackground(layout, ViewDataBinding.getColorFromResource(layout, R.color.appres_cool_neutral), 0, 0, 0, 0, 0, 4, 0, 0, 0, 0);
      }

      if (cityDirty != 0L) {
         // The others view shows the city text, and an empty or null city hides it.
         TextViewBindingAdapter.setText(this.othersTextView, city);
         ViewExtensionsKt.setViewVisible(this.othersTextView, cityVisible);
      }

      if (othersColorDirty != 0L) {
         // The hex string from the tips setter colors the others view.
         ViewExtensionsKtKt.setTextColorFromHex(this.othersTextView, othersColor);
      }

      if (tipsColorDirty != 0L) {
         // The hex string from the title setter colors the tips view.
         ViewExtensionsKtKt.setTextColorFromHex(this.tipsTextView, tipsColor);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 8 alone satisfies every mask, so a full pass redraws the background, the city text
         // and both colors.
         this.mDirtyFlags = 8L;
      }
      this.requestRebind();
   }
}
