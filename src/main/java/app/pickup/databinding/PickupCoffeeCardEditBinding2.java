/*
 * Abstract base for a coffee card editing screen binding. It keeps final references to seventeen
 * views and two included bindings, plus a view model field for subclasses. The constructor passes
 * the component, root and local field count to ViewDataBinding, then stores each argument in its
 * field in parameter order. Each included binding is registered as contained right after it is
 * stored. Subclasses supply the body of setViewModel.
 */
package app.pickup.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.mop.coffee.card.viewmodel.PickupCoffeeCardEditViewModel;

public abstract class PickupCoffeeCardEditBinding2 extends ViewDataBinding {
   @NonNull
   public final AppCompatImageView closeIcon;
   @NonNull
   public final FrameLayout container;
   @NonNull
   public final AppCompatImageView coverImage;
   @NonNull
   public final LinearLayout chipsLayout;
   @NonNull
   public final HorizontalScrollView chipsScroll;
   @NonNull
   public final AppCompatTextView titleText;
   @NonNull
   public final AppCompatTextView subtitleText;
   /**
    * An included layout with its own binding, held as a child binding rather than a plain view.
    */
   @NonNull
   public final SrkitInfoBinding leftInclude;
   @NonNull
   public final AppCompatTextView priceText;
   @NonNull
   public final AppCompatTextView hintText;
   @NonNull
   public final Button confirmButton;
   @NonNull
   public final SrkitInfoBinding rightInclude;
   @NonNull
   public final AppCompatEditText cardNumberEdit;
   @NonNull
   public final ConstraintLayout contentLayout;
   @NonNull
   public final AppCompatTextView expiryText;
   @NonNull
   public final RecyclerView optionsRecycler;
   @NonNull
   public final AppCompatTextView footerText;
   @NonNull
   public final View separator;
   @NonNull
   public final AppCompatTextView errorText;
   /**
    * Nothing in this class assigns it, so it starts as null.
    */
   public PickupCoffeeCardEditViewModel viewModel;

   public PickupCoffeeCardEditBinding2(Object bindingComponent, View root, int localFieldCount, AppCompatImageView closeIcon, FrameLayout container, AppCompatImageView coverImage, LinearLayout chipsLayout, HorizontalScrollView chipsScroll, AppCompatTextView titleText, AppCompatTextView subtitleText, SrkitInfoBinding leftInclude, AppCompatTextView priceText, AppCompatTextView hintText, Button confirmButton, SrkitInfoBinding rightInclude, AppCompatEditText cardNumberEdit, ConstraintLayout contentLayout, AppCompatTextView expiryText, RecyclerView optionsRecycler, AppCompatTextView footerText, View separator, AppCompatTextView errorText) {
      // localFieldCount sizes the superclass table of observed fields.
      super(bindingComponent, root, localFieldCount);
      this.closeIcon = closeIcon;
      this.container = container;
      this.coverImage = coverImage;
      this.chipsLayout = chipsLayout;
      this.chipsScroll = chipsScroll;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.leftInclude = leftInclude;
      // Marking the include as contained routes its rebind requests through this binding. It must
      // follow the field assignment it reads.
      this.setContainedBinding(this.leftInclude);
      this.priceText = priceText;
      this.hintText = hintText;
      this.confirmButton = confirmButton;
      this.rightInclude = rightInclude;
      this.setContainedBinding(this.rightInclude);
      this.cardNumberEdit = cardNumberEdit;
      this.contentLayout = contentLayout;
      this.expiryText = expiryText;
      this.optionsRecycler = optionsRecycler;
      this.footerText = footerText;
      this.separator = separator;
      this.errorText = errorText;
   }

   /**
    * Implementations decide whether to store the model, set a dirty bit and request a rebind.
    */
   public abstract void setViewModel(@Nullable PickupCoffeeCardEditViewModel viewModel);
}
