/*
 * Data-binding mapper for three fragment layouts. A static table maps each layout resource id to a
 * small internal code. getDataBinder turns that code into a binding only after the view's tag
 * exactly matches the expected layout tag. LayoutIdMap maps those tag strings back to layout ids
 * for getLayoutId, and BindingVariables maps binding-variable ids to names. collectDependencies
 * lists seven further mappers.
 */
package com.jaldara.cn.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.login.databinding.FragmentBindThirdAccountBindingImpl;
import app.login.databinding.FragmentLinkTaobaoAndAlipayBindingImpl;
import app.login.databinding.FragmentRegisterProfile3ppBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout does not belong to this mapper.
   */
  private static final int LAYOUT_FRAGMENTBINDTHIRDACCOUNT = 1;

  private static final int LAYOUT_FRAGMENTLINKTAOBAOANDALIPAY = 2;

  private static final int LAYOUT_FRAGMENTREGISTERPROFILE3PP = 3;

  /**
   * Capacity 3 matches the three layouts put in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_third_account, LAYOUT_FRAGMENTBINDTHIRDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_link_taobao_and_alipay, LAYOUT_FRAGMENTLINKTAOBAOANDALIPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_profile_3pp, LAYOUT_FRAGMENTREGISTERPROFILE3PP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_bind_third_account maps to 1 and goes on to the tag check; an
    // unknown layout id maps to 0, skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Only a tagged view can be checked against the expected layout tag, so a missing tag throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBINDTHIRDACCOUNT: {
          // The tag must be exactly "layout/fragment_bind_third_account_0"; any other tag on a
          // known layout throws IllegalArgumentException.
          if ("layout/fragment_bind_third_account_0".equals(tag)) {
            return new FragmentBindThirdAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_third_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINKTAOBAOANDALIPAY: {
          if ("layout/fragment_link_taobao_and_alipay_0".equals(tag)) {
            return new FragmentLinkTaobaoAndAlipayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_link_taobao_and_alipay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERPROFILE3PP: {
          if ("layout/fragment_register_profile_3pp_0".equals(tag)) {
            return new FragmentRegisterProfile3ppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_profile_3pp is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked, and a missing tag throws; otherwise
    // the method returns null, since none of the three layouts is built from several root views
    // here.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, and any tag not in LayoutIdMap, both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for ids outside the table, so ids beyond 51 yield null.
    return BindingVariables.variableNames.get(id);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jaldara.cn.baselib.DataBinderMapperImpl());
    result.add(new com.jaldara.cn.baseui.DataBinderMapperImpl());
    result.add(new com.jaldara.cn.business_ui.DataBinderMapperImpl());
    result.add(new com.jaldara.cn.services.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  public static class LayoutIdMap {
    /**
     * Keys are the same tag strings getDataBinder compares against, each mapped to its layout
     * resource id.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(3);

    static {
      layoutIds.put("layout/fragment_bind_third_account_0", R.layout.fragment_bind_third_account);
      layoutIds.put("layout/fragment_link_taobao_and_alipay_0", R.layout.fragment_link_taobao_and_alipay);
      layoutIds.put("layout/fragment_register_profile_3pp_0", R.layout.fragment_register_profile_3pp);
    }
  }

  public static class BindingVariables {
    /**
     * Ids run densely from 0 to 51, matching the capacity of 52; id 0 is "_all".
     */
    public static final SparseArray<String> variableNames = new SparseArray<String>(52);

    static {
      variableNames.put(0, "_all");
      variableNames.put(1, "addExtra");
      variableNames.put(2, "alertDialogContent");
      variableNames.put(3, "bottomButtonContent");
      variableNames.put(4, "bottomDialogInfo");
      variableNames.put(5, "bottomWithoutButtonDialogContent");
      variableNames.put(6, "card");
      variableNames.put(7, "clickListener");
      variableNames.put(8, "customerAddress");
      variableNames.put(9, "data");
      variableNames.put(10, "fragment");
      variableNames.put(11, "giftCardRepresentation");
      variableNames.put(12, "holder");
      variableNames.put(13, "imageUrl");
      variableNames.put(14, "isShowTitle");
      variableNames.put(15, "itemDecoration");
      variableNames.put(16, "label");
      variableNames.put(17, "leftMargin");
      variableNames.put(18, "listItemNova");
      variableNames.put(19, "listVerticalItemNova1");
      variableNames.put(20, "listVerticalItemNova5");
      variableNames.put(21, "listVerticalItemNova6");
      variableNames.put(22, "model");
      variableNames.put(23, "modelWrapper");
      variableNames.put(24, "onClickListener");
      variableNames.put(25, "onlyShowInHome");
      variableNames.put(26, "originStars");
      variableNames.put(27, "payMethod");
      variableNames.put(28, "preparingWhenArriveNotice");
      variableNames.put(29, "price");
      variableNames.put(30, "product");
      variableNames.put(31, "productCoupon");
      variableNames.put(32, "productDiscount");
      variableNames.put(33, "quantity");
      variableNames.put(34, "redeemTime");
      variableNames.put(35, "retryListener");
      variableNames.put(36, "rightMargin");
      variableNames.put(37, "saleName");
      variableNames.put(38, "simpleImage");
      variableNames.put(39, "ssoAccount");
      variableNames.put(40, "stars");
      variableNames.put(41, "stepperPlusEnable");
      variableNames.put(42, "stepperPlusVisible");
      variableNames.put(43, "stepperReduceEnable");
      variableNames.put(44, "stepperReduceVisible");
      variableNames.put(45, "tag");
      variableNames.put(46, "title");
      variableNames.put(47, "totalPrice");
      variableNames.put(48, "ui");
      variableNames.put(49, "viewmodel");
      variableNames.put(50, "vm");
      variableNames.put(51, "whatsNewDialogData");
    }
  }
}
