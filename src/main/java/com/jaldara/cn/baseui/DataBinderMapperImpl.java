/*
 * Maps this module's layout resource ids to their ViewDataBinding classes for the data binding
 * framework. getDataBinder turns a layout id into a small local index through layoutIndexes,
 * checks that the inflated root view carries the matching tag string, and constructs the binding
 * class for that layout. Layouts not listed here yield null, and collectDependencies names the
 * base adapters mapper for the framework to consult as well. LayoutTagMap answers the reverse
 * lookup from tag string to layout id, and BindingNames turns binding variable ids back into their
 * names.
 */
package com.jaldara.cn.baseui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 23 layouts appears as a LAYOUT_ constant, a layoutIndexes entry, a LayoutTagMap
 * entry and a case in getDataBinder; these must agree, so adding or renaming a layout means
 * touching all four.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run from 1 to 23 with no gaps; 0 stays free because SparseIntArray.get returns 0
   * for a key it does not hold, which getDataBinder reads as a layout from elsewhere.
   */
  private static final int LAYOUT_BASEUIAPPBARCONTENTFILTER = 1;

  private static final int LAYOUT_BASEUIAPPBARDARKCONTENT = 2;

  private static final int LAYOUT_BASEUIAPPBARLIGHTCONTENT = 3;

  private static final int LAYOUT_BASEUIBOTTOMINFODIALOG = 4;

  private static final int LAYOUT_BASEUIITEMHORIZONTALAVATAR = 5;

  private static final int LAYOUT_BASEUIITEMHORIZONTALAVATARMORE = 6;

  private static final int LAYOUT_BASEUIITEMPRODUCTADDEXTRA = 7;

  private static final int LAYOUT_BASEUIITEMPRODUCTCOUPONDISCOUNT = 8;

  private static final int LAYOUT_BASEUIITEMPRODUCTHORIZONTAL = 9;

  private static final int LAYOUT_BASEUIITEMPRODUCTNORMAL = 10;

  private static final int LAYOUT_BASEUIITEMPRODUCTREDEEM = 11;

  private static final int LAYOUT_BASEUIITEMPRODUCTREDEEMPENDING = 12;

  private static final int LAYOUT_BASEUIITEMPRODUCTSALE = 13;

  private static final int LAYOUT_BASEUIITEMPRODUCTVERTICAL = 14;

  private static final int LAYOUT_BASEUILAYOUTBOTTOMINFODIALOGSTICKYBUTTONS = 15;

  private static final int LAYOUT_BASEUILAYOUTPRODUCTDISCOUNT = 16;

  private static final int LAYOUT_BASEUILAYOUTSTEPPER = 17;

  private static final int LAYOUT_FRAGMENTDATEPICKERDIALOG = 18;

  private static final int LAYOUT_FRAGMENTLINKPICKERDIALOG = 19;

  private static final int LAYOUT_FRAGMENTPICKERDIALOG = 20;

  private static final int LAYOUT_FRAGMENTSBUXCLIP = 21;

  private static final int LAYOUT_LAYOUTEMPTYVIEW = 22;

  private static final int LAYOUT_SBUXNOTIFICATIONBUBBLEVIEW = 23;

  /**
   * Initial capacity matches the 23 layouts, so filling it in the static block below does not grow
   * the backing arrays.
   */
  public static final SparseIntArray layoutIndexes = new SparseIntArray(23);

  static {
    // Keys are R.layout resource ids, which are large and scattered integers, so a sparse map
    // translates them to the compact indexes the switch in getDataBinder uses.
    layoutIndexes.put(R.layout.baseui_app_bar_content_filter, LAYOUT_BASEUIAPPBARCONTENTFILTER);
    layoutIndexes.put(R.layout.baseui_app_bar_dark_content, LAYOUT_BASEUIAPPBARDARKCONTENT);
    layoutIndexes.put(R.layout.baseui_app_bar_light_content, LAYOUT_BASEUIAPPBARLIGHTCONTENT);
    layoutIndexes.put(R.layout.baseui_bottom_info_dialog, LAYOUT_BASEUIBOTTOMINFODIALOG);
    layoutIndexes.put(R.layout.baseui_item_horizontal_avatar, LAYOUT_BASEUIITEMHORIZONTALAVATAR);
    layoutIndexes.put(R.layout.baseui_item_horizontal_avatar_more, LAYOUT_BASEUIITEMHORIZONTALAVATARMORE);
    layoutIndexes.put(R.layout.baseui_item_product_add_extra, LAYOUT_BASEUIITEMPRODUCTADDEXTRA);
    layoutIndexes.put(R.layout.baseui_item_product_coupon_discount, LAYOUT_BASEUIITEMPRODUCTCOUPONDISCOUNT);
    layoutIndexes.put(R.layout.baseui_item_product_horizontal, LAYOUT_BASEUIITEMPRODUCTHORIZONTAL);
    layoutIndexes.put(R.layout.baseui_item_product_normal, LAYOUT_BASEUIITEMPRODUCTNORMAL);
    layoutIndexes.put(R.layout.baseui_item_product_redeem, LAYOUT_BASEUIITEMPRODUCTREDEEM);
    layoutIndexes.put(R.layout.baseui_item_product_redeem_pending, LAYOUT_BASEUIITEMPRODUCTREDEEMPENDING);
    layoutIndexes.put(R.layout.baseui_item_product_sale, LAYOUT_BASEUIITEMPRODUCTSALE);
    layoutIndexes.put(R.layout.baseui_item_product_vertical, LAYOUT_BASEUIITEMPRODUCTVERTICAL);
    layoutIndexes.put(R.layout.baseui_layout_bottom_info_dialog_sticky_buttons, LAYOUT_BASEUILAYOUTBOTTOMINFODIALOGSTICKYBUTTONS);
    layoutIndexes.put(R.layout.baseui_layout_product_discount, LAYOUT_BASEUILAYOUTPRODUCTDISCOUNT);
    layoutIndexes.put(R.layout.baseui_layout_stepper, LAYOUT_BASEUILAYOUTSTEPPER);
    layoutIndexes.put(R.layout.fragment_date_picker_dialog, LAYOUT_FRAGMENTDATEPICKERDIALOG);
    layoutIndexes.put(R.layout.fragment_link_picker_dialog, LAYOUT_FRAGMENTLINKPICKERDIALOG);
    layoutIndexes.put(R.layout.fragment_picker_dialog, LAYOUT_FRAGMENTPICKERDIALOG);
    layoutIndexes.put(R.layout.fragment_sbux_clip, LAYOUT_FRAGMENTSBUXCLIP);
    layoutIndexes.put(R.layout.layout_empty_view, LAYOUT_LAYOUTEMPTYVIEW);
    layoutIndexes.put(R.layout.sbux_notification_bubble_view, LAYOUT_SBUXNOTIFICATIONBUBBLEVIEW);
  }

  /**
   * Returns exactly one dependency, the base adapters mapper, which the framework can consult for
   * layouts and ids this mapper does not cover.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Given a layout id from any module, returns the binding for a single root view, or null when
   * the layout is not one of the 23 listed here; for a listed layout it never returns null, since
   * every case either constructs a binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: a layout id absent from layoutIndexes gives 0 and goes straight to the final return
    // null; R.layout.baseui_layout_stepper gives 17 and reaches the LAYOUT_BASEUILAYOUTSTEPPER
    // case.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper owns, so views from other modules are never
      // required to carry one.
      final Object tag = view.getTag();
      // A listed layout inflated without its tag cannot be matched to a binding, so this fails
      // outright rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default branch is needed, because layoutIndexes only holds the values 1 to 23 and each
      // has a case.
      switch(localizedLayoutId) {
        // The tag must equal the whole string; equals is called on the literal, so a tag of
        // another type just compares unequal instead of throwing.
        case  LAYOUT_BASEUIAPPBARCONTENTFILTER: {
          if ("layout/baseui_app_bar_content_filter_0".equals(tag)) {
            return new app.baseui.binding.FilterBinding(bindingComponent, view);
          }
          // A mismatched tag throws with the received value in the message rather than returning
          // null, so the caller sees which tag the view carried.
          throw new IllegalArgumentException("The tag for baseui_app_bar_content_filter is invalid. Received: " + tag);
        }
        // Same check-then-construct pattern as every other case; only the expected tag string and
        // the binding class change.
        case  LAYOUT_BASEUIAPPBARDARKCONTENT: {
          if ("layout/baseui_app_bar_dark_content_0".equals(tag)) {
            return new app.baseui.binding.DarkAppBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for baseui_app_bar_dark_content is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEUIAPPBARLIGHTCONTENT: {
          if ("layout/baseui_app_bar_light_content_0".equals(tag)) {
            return new app.baseui.binding.AppBarContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for baseui_app_bar_light_content is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEUIBOTTOMINFODIALOG: {
          if ("layout/baseui_bottom_info_dialog_0".equals(tag)) {
            return new app.baseui.binding.ClosedIconLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for baseui_bottom_info_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEUIITEMHORIZONTALAVATAR: {
          if ("layout/baseui_item_horizontal_avatar_0".equals(tag)) {
            return new app.baseui.binding.ShapeableImageTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for baseui_item_horizontal_avatar is invalid. Received: " + tag);
        }
        // This tag differs from the plain avatar tag only by its suffix; whole-string equality
        // keeps the two layouts from matching each other's case.
        case  LAYOUT_BASEUIITEMHORIZONTALAVATARMORE: {
          if ("layout/baseui_item_horizontal_avatar_more_0".equals(tag)) {
            return new app.baseui.binding.ShapeableImageOnlyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for baseui_item_horizontal_avatar_more is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEUIITEMPRODUCTADDEXTRA: {
          if ("layout/baseui_item_product_add_extra_0".equals(tag)) {
            return new app.baseui.binding.ProductAddExtraBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for baseui_item_product_add_extra is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEUIITEMPRODUCTCOUPONDISCOUNT: {
          if ("layout/baseui_item_product_coupon_discount_0".equals(tag)) {
            return new app.baseui.binding.ProductCouponDiscountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for baseui_item_product_coupon_discount is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEUIITEMPRODUCTHORIZONTAL: {
          if ("layout/baseui_item_product_horizontal_0".equals(tag)) {
            return new app.baseui.binding.ProductDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for baseui_item_product_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEUIITEMPRODUCTNORMAL: {
          if ("layout/baseui_item_product_normal_0".equals(tag)) {
            return new app.baseui.binding.ProductStepperBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for baseui_item_product_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEUIITEMPRODUCTREDEEM: {
          if ("layout/baseui_item_product_redeem_0".equals(tag)) {
            return new app.baseui.binding.RedeemCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for baseui_item_product_redeem is invalid. Received: " + tag);
        }
        // As with the avatar pair, the redeem and redeem pending tags share a prefix but never
        // satisfy each other's case, and each layout gets its own binding class.
        case  LAYOUT_BASEUIITEMPRODUCTREDEEMPENDING: {
          if ("layout/baseui_item_product_redeem_pending_0".equals(tag)) {
            return new app.baseui.binding.TipCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for baseui_item_product_redeem_pending is invalid. Received: " + tag);
        }
        // The sale layout is bound by RedeemBinding and the redeem layout by RedeemCardBinding;
        // binding class names do not follow layout names, so trace a layout through this switch
        // rather than by its name.
        case  LAYOUT_BASEUIITEMPRODUCTSALE: {
          if ("layout/baseui_item_product_sale_0".equals(tag)) {
            return new app.baseui.binding.RedeemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for baseui_item_product_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEUIITEMPRODUCTVERTICAL: {
          if ("layout/baseui_item_product_vertical_0".equals(tag)) {
            return new app.baseui.binding.ProductItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for baseui_item_product_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEUILAYOUTBOTTOMINFODIALOGSTICKYBUTTONS: {
          if ("layout/baseui_layout_bottom_info_dialog_sticky_buttons_0".equals(tag)) {
            return new app.baseui.binding.StickyButtonsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for baseui_layout_bottom_info_dialog_sticky_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEUILAYOUTPRODUCTDISCOUNT: {
          if ("layout/baseui_layout_product_discount_0".equals(tag)) {
            return new app.baseui.binding.ProductDiscountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for baseui_layout_product_discount is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEUILAYOUTSTEPPER: {
          if ("layout/baseui_layout_stepper_0".equals(tag)) {
            return new app.baseui.binding.ToggleItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for baseui_layout_stepper is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATEPICKERDIALOG: {
          if ("layout/fragment_date_picker_dialog_0".equals(tag)) {
            return new app.baseui.binding.DatePickerDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_date_picker_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINKPICKERDIALOG: {
          if ("layout/fragment_link_picker_dialog_0".equals(tag)) {
            return new app.baseui.binding.LinkPickerDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_link_picker_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICKERDIALOG: {
          if ("layout/fragment_picker_dialog_0".equals(tag)) {
            return new app.baseui.binding.PickerDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_picker_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSBUXCLIP: {
          if ("layout/fragment_sbux_clip_0".equals(tag)) {
            return new app.baseui.binding.ClipBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sbux_clip is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYVIEW: {
          if ("layout/layout_empty_view_0".equals(tag)) {
            return new app.baseui.binding.ImageTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_view is invalid. Received: " + tag);
        }
        // Last index, 23, which equals the capacity given to layoutIndexes and LayoutTagMap.
        case  LAYOUT_SBUXNOTIFICATIONBUBBLEVIEW: {
          if ("layout/sbux_notification_bubble_view_0".equals(tag)) {
            return new app.baseui.binding.BubbleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sbux_notification_bubble_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of this mapper's 23, since every listed layout
    // either returns or throws above.
    return null;
  }

  /**
   * Array form for layouts with several root views; after the same tag check as the single-view
   * form, it returns null for every layout, so no binding is built from more than one root through
   * this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: returns the layout id for a root tag string, or 0
   * for a null or unknown tag; 0 is never a valid Android resource id, so callers can test for it.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/baseui_layout_stepper_0" gives R.layout.baseui_layout_stepper, while
    // "layout/baseui_layout_stepper" without the suffix is absent and yields 0.
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    // Unboxing happens only after the null check, so an unknown tag cannot throw a
    // NullPointerException here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name; an id outside 0 to 21 returns null, because
   * SparseArray.get yields null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BindingNames.namesById.get(localId);
    return tmpVal;
  }

  /**
   * Maps tag strings to layout ids, the inverse of the pairs that getDataBinder checks; each key
   * must be identical to the literal in the matching case, or getLayoutId and getDataBinder
   * disagree.
   */
  public static class LayoutTagMap {
    /**
     * With 23 entries and the default load factor, the capacity rounds up to 32 with a threshold
     * of 24, so filling the map never rehashes.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(23);

    static {
      tagToLayoutId.put("layout/baseui_app_bar_content_filter_0", R.layout.baseui_app_bar_content_filter);
      tagToLayoutId.put("layout/baseui_app_bar_dark_content_0", R.layout.baseui_app_bar_dark_content);
      tagToLayoutId.put("layout/baseui_app_bar_light_content_0", R.layout.baseui_app_bar_light_content);
      tagToLayoutId.put("layout/baseui_bottom_info_dialog_0", R.layout.baseui_bottom_info_dialog);
      tagToLayoutId.put("layout/baseui_item_horizontal_avatar_0", R.layout.baseui_item_horizontal_avatar);
      tagToLayoutId.put("layout/baseui_item_horizontal_avatar_more_0", R.layout.baseui_item_horizontal_avatar_more);
      tagToLayoutId.put("layout/baseui_item_product_add_extra_0", R.layout.baseui_item_product_add_extra);
      tagToLayoutId.put("layout/baseui_item_product_coupon_discount_0", R.layout.baseui_item_product_coupon_discount);
      tagToLayoutId.put("layout/baseui_item_product_horizontal_0", R.layout.baseui_item_product_horizontal);
      tagToLayoutId.put("layout/baseui_item_product_normal_0", R.layout.baseui_item_product_normal);
      tagToLayoutId.put("layout/baseui_item_product_redeem_0", R.layout.baseui_item_product_redeem);
      tagToLayoutId.put("layout/baseui_item_product_redeem_pending_0", R.layout.baseui_item_product_redeem_pending);
      tagToLayoutId.put("layout/baseui_item_product_sale_0", R.layout.baseui_item_product_sale);
      tagToLayoutId.put("layout/baseui_item_product_vertical_0", R.layout.baseui_item_product_vertical);
      tagToLayoutId.put("layout/baseui_layout_bottom_info_dialog_sticky_buttons_0", R.layout.baseui_layout_bottom_info_dialog_sticky_buttons);
      tagToLayoutId.put("layout/baseui_layout_product_discount_0", R.layout.baseui_layout_product_discount);
      tagToLayoutId.put("layout/baseui_layout_stepper_0", R.layout.baseui_layout_stepper);
      tagToLayoutId.put("layout/fragment_date_picker_dialog_0", R.layout.fragment_date_picker_dialog);
      tagToLayoutId.put("layout/fragment_link_picker_dialog_0", R.layout.fragment_link_picker_dialog);
      tagToLayoutId.put("layout/fragment_picker_dialog_0", R.layout.fragment_picker_dialog);
      tagToLayoutId.put("layout/fragment_sbux_clip_0", R.layout.fragment_sbux_clip);
      tagToLayoutId.put("layout/layout_empty_view_0", R.layout.layout_empty_view);
      tagToLayoutId.put("layout/sbux_notification_bubble_view_0", R.layout.sbux_notification_bubble_view);
    }
  }

  /**
   * Binding variable ids 0 to 21 and their names, read by convertBrIdToString; the ids are dense
   * and inserted in ascending order, so the 22 keys stay sorted for SparseArray's binary search.
   */
  public static class BindingNames {
    public static final SparseArray<String> namesById = new SparseArray<>(22);

    static {
      // Id 0 is "_all"; the other 21 names follow in alphabetical order from id 1.
      namesById.put(0, "_all");
      namesById.put(1, "addExtra");
      namesById.put(2, "bottomDialogInfo");
      namesById.put(3, "holder");
      namesById.put(4, "imageUrl");
      namesById.put(5, "label");
      namesById.put(6, "originStars");
      namesById.put(7, "preparingWhenArriveNotice");
      namesById.put(8, "price");
      namesById.put(9, "product");
      namesById.put(10, "productCoupon");
      namesById.put(11, "productDiscount");
      namesById.put(12, "quantity");
      namesById.put(13, "redeemTime");
      namesById.put(14, "saleName");
      namesById.put(15, "stars");
      namesById.put(16, "stepperPlusEnable");
      namesById.put(17, "stepperPlusVisible");
      namesById.put(18, "stepperReduceEnable");
      namesById.put(19, "stepperReduceVisible");
      namesById.put(20, "title");
      namesById.put(21, "totalPrice");
    }
  }
}
