/*
 * Resolves Android data binding objects for this module's layouts and answers the reverse lookups
 * the data binding runtime asks for. A layout resource id is first turned into a small internal id
 * through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against the one
 * string expected for that layout and constructs the matching binding class. getLayoutId goes the
 * other way, from a tag string to a resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a bindable property id into its name through InnerBrLookup. All three
 * tables are static and filled once when their class is initialised, and collectDependencies hands
 * over the other modules' mappers so ids unknown here can be resolved elsewhere.
 */
package com.jaldara.cn.services;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.address.binding.AddressEditBindingImpl;
import app.address.binding.AddressFormBinding;
import app.address.binding.AddressListBinding;
import app.address.binding.AddressListBindingImpl;
import app.address.binding.AddressSelectionBinding2;
import app.address.binding.AddressTypeBindingImpl;
import app.address.binding.ActivityWebViewBindingImpl;
import app.address.binding.ActionButtonBinding;
import app.address.binding.CitySearchBindingImpl;
import app.address.binding.DeliveryAddressBinding;
import app.address.binding.DistrictSelectionBottomDialogBindingImpl;
import app.address.binding.EditAddressBinding;
import app.address.binding.EntryCardBindingImpl;
import app.address.binding.FragmentPageShareBindingImpl;
import app.address.binding.FragmentPassCodeLockBindingImpl;
import app.address.binding.GiftCardBindingImpl;
import app.address.binding.GiftCardItemBinding;
import app.address.binding.GiftCardItemBindingImpl;
import app.address.binding.LayoutAddressSelectionBottomDialogBindingImpl;
import app.address.binding.LoadStateBinding;
import app.address.binding.LoadingStatusBindingImpl;
import app.address.binding.MaintenanceBindingImpl;
import app.address.binding.MapAddressItemBindingImpl;
import app.address.binding.NetworkErrorBindingImpl;
import app.address.binding.PaymentMethodItemBinding;
import app.address.binding.PaymentMethodsBindingImpl;
import app.client.core.services.binding.TermsDialogs;
import app.address.binding.PickGiftCardDialogBindingImpl;
import app.address.binding.PinPaymentBindingImpl;
import app.address.binding.PoiSelectionBinding;
import app.address.binding.PosterShareFragmentBindingImpl;
import app.address.binding.QrPosterBinding;
import app.address.binding.SearchBarBinding;
import app.address.binding.SvcPayMethodBindingImpl;
import app.address.binding.SvcSelectionDialogBindingImpl;
import app.address.binding.SvcSelectionDialogBindingImpl2;
import app.address.binding.VideoViewBindingImpl;

/**
 * Every layout is known here under keys that must stay in step: its R.layout id, its internal id
 * below, and its root tag string of the form 'layout/<name>_0'. Adding a layout means a constant,
 * an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder and an entry in
 * InnerLayoutIdLookup. If one of these is missing, a lookup quietly returns null or 0, and a
 * mismatched tag string makes getDataBinder throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. 0 therefore means 'not a layout of this module', which the check localizedLayoutId > 0
   * in both getDataBinder overloads relies on.
   */
  private static final int LAYOUT_ACTIVITYADDRESS = 1;

  private static final int LAYOUT_ACTIVITYADDRESSEDIT = 2;

  private static final int LAYOUT_ACTIVITYJSBRIDGEWEBVIEW = 3;

  private static final int LAYOUT_ACTIVITYMAINTENANCE = 4;

  private static final int LAYOUT_ACTIVITYMAINTENANCEH5 = 5;

  private static final int LAYOUT_ACTIVITYMAPADDRESSSELECTION = 6;

  private static final int LAYOUT_ACTIVITYMAPADDRESSSELECTIONCITY = 7;

  private static final int LAYOUT_ACTIVITYSCREENROTATEVIDEO = 8;

  private static final int LAYOUT_APPBARMAPADDRESSSELECTION = 9;

  private static final int LAYOUT_APPBARMAPADDRESSSELECTIONCITY = 10;

  private static final int LAYOUT_DIALOGPICKGIFTCARD = 11;

  private static final int LAYOUT_FOOTERSVCSELECTIONLAYOUT = 12;

  private static final int LAYOUT_FRAGPAYMETHOD = 13;

  private static final int LAYOUT_FRAGSVCPASSCODE = 14;

  private static final int LAYOUT_FRAGMENTDISTRICTSELECTIONBOTTOMDIALOG = 15;

  private static final int LAYOUT_FRAGMENTPAGESHARE = 16;

  private static final int LAYOUT_FRAGMENTPASSCODELOCK = 17;

  private static final int LAYOUT_FRAGMENTPOSTERSHARE = 18;

  private static final int LAYOUT_ITEMADDRESSLAYOUT = 19;

  private static final int LAYOUT_ITEMDELIVERYBOTTOMDIALOGADDRESS = 20;

  private static final int LAYOUT_ITEMMAPADDRESS = 21;

  private static final int LAYOUT_ITEMPAYMETHOD = 22;

  private static final int LAYOUT_ITEMPAYMETHODSVC = 23;

  private static final int LAYOUT_ITEMPICKGIFTCARD = 24;

  private static final int LAYOUT_ITEMSVCSELECTIONLAYOUT = 25;

  private static final int LAYOUT_LAYOUTADDRESSLIST = 26;

  private static final int LAYOUT_LAYOUTADDRESSSELECTIONBOTTOMDIALOG = 27;

  private static final int LAYOUT_LAYOUTSVCSELECTIONDIALOG = 28;

  private static final int LAYOUT_NETWORKERRORPALCEHOLDER = 29;

  private static final int LAYOUT_PAYMETHODERRORPLACEHOLDER = 30;

  private static final int LAYOUT_PAYMETHODSVCPAYPROMOTIONDIALOG = 31;

  private static final int LAYOUT_REVAMPFOOTERSELECTIONLAYOUT = 32;

  private static final int LAYOUT_REVAMPITEMSVCSELECTIONLAYOUT = 33;

  private static final int LAYOUT_REVAMPLAYOUTSVCSELECTIONDIALOG = 34;

  private static final int LAYOUT_SERVICEADDRESSINFOLAYOUT = 35;

  private static final int LAYOUT_SERVICEADDRESSTAGLAYOUT = 36;

  /**
   * The highest internal id, 37, equals the number of layouts and the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. The ids run 1 to 37 with no gaps, and
   * each one has its own case in getDataBinder.
   */
  private static final int LAYOUT_WIDGETENTRYCARD = 37;

  // Maps layout resource ids to the internal ids switched on in getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Keys are resource ids from R.layout and values are the internal ids above. The table is
    // filled once in this static initialiser, before any call can read it, and each put names a
    // different layout, so no entry overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_edit, LAYOUT_ACTIVITYADDRESSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_js_bridge_webview, LAYOUT_ACTIVITYJSBRIDGEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maintenance, LAYOUT_ACTIVITYMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maintenance_h5, LAYOUT_ACTIVITYMAINTENANCEH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_address_selection, LAYOUT_ACTIVITYMAPADDRESSSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_address_selection_city, LAYOUT_ACTIVITYMAPADDRESSSELECTIONCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_rotate_video, LAYOUT_ACTIVITYSCREENROTATEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar_map_address_selection, LAYOUT_APPBARMAPADDRESSSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar_map_address_selection_city, LAYOUT_APPBARMAPADDRESSSELECTIONCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pick_gift_card, LAYOUT_DIALOGPICKGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_svc_selection_layout, LAYOUT_FOOTERSVCSELECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_pay_method, LAYOUT_FRAGPAYMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_svc_passcode, LAYOUT_FRAGSVCPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_district_selection_bottom_dialog, LAYOUT_FRAGMENTDISTRICTSELECTIONBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_page_share, LAYOUT_FRAGMENTPAGESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_passcode_lock, LAYOUT_FRAGMENTPASSCODELOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_poster_share, LAYOUT_FRAGMENTPOSTERSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_layout, LAYOUT_ITEMADDRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_bottom_dialog_address, LAYOUT_ITEMDELIVERYBOTTOMDIALOGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_address, LAYOUT_ITEMMAPADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_method, LAYOUT_ITEMPAYMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_method_svc, LAYOUT_ITEMPAYMETHODSVC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pick_gift_card, LAYOUT_ITEMPICKGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_svc_selection_layout, LAYOUT_ITEMSVCSELECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_address_list, LAYOUT_LAYOUTADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_address_selection_bottom_dialog, LAYOUT_LAYOUTADDRESSSELECTIONBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_svc_selection_dialog, LAYOUT_LAYOUTSVCSELECTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.network_error_palce_holder, LAYOUT_NETWORKERRORPALCEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paymethod_error_placeholder, LAYOUT_PAYMETHODERRORPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paymethod_svc_pay_promotion_dialog, LAYOUT_PAYMETHODSVCPAYPROMOTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.revamp_footer_selection_layout, LAYOUT_REVAMPFOOTERSELECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.revamp_item_svc_selection_layout, LAYOUT_REVAMPITEMSVCSELECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.revamp_layout_svc_selection_dialog, LAYOUT_REVAMPLAYOUTSVCSELECTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_address_info_layout, LAYOUT_SERVICEADDRESSINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_address_tag_layout, LAYOUT_SERVICEADDRESSTAGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_entry_card, LAYOUT_WIDGETENTRYCARD);
  }

  /**
   * Called with the root view of an inflated layout and that layout's resource id; the result is
   * built as resource id, then internal id, then tag check, then a new binding constructed from
   * the given component and view. A resource id not in the table gives null without reading the
   * view at all. A known id with a missing or wrong tag throws, so a null result here never means
   * a bad tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_map_address yields 21, while a resource id not registered above
    // yields 0 and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here, so views of other layouts
      // are never required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag on a known layout is treated as a broken view rather than an unknown
        // layout: it throws instead of returning null, so the failure surfaces at this call.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the layout's name wrapped as 'layout/<name>_0'.
      // Any other value, including a tag that is not a String, fails the equals test and ends in
      // an IllegalArgumentException that quotes the received tag. Trace: internal id 21 needs the
      // tag 'layout/item_map_address_0' and then returns a new MapAddressItemBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDRESS: {
          // The literal is the receiver of equals, so the comparison stays null-safe even apart
          // from the check above, and a non-String tag simply compares unequal.
          if ("layout/activity_address_0".equals(tag)) {
            return new AddressListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSEDIT: {
          if ("layout/activity_address_edit_0".equals(tag)) {
            return new AddressEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJSBRIDGEWEBVIEW: {
          if ("layout/activity_js_bridge_webview_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_js_bridge_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINTENANCE: {
          if ("layout/activity_maintenance_0".equals(tag)) {
            return new QrPosterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_maintenance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINTENANCEH5: {
          if ("layout/activity_maintenance_h5_0".equals(tag)) {
            return new MaintenanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_maintenance_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPADDRESSSELECTION: {
          if ("layout/activity_map_address_selection_0".equals(tag)) {
            return new PoiSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_address_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPADDRESSSELECTIONCITY: {
          if ("layout/activity_map_address_selection_city_0".equals(tag)) {
            return new AddressSelectionBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_address_selection_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREENROTATEVIDEO: {
          if ("layout/activity_screen_rotate_video_0".equals(tag)) {
            return new VideoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_rotate_video is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARMAPADDRESSSELECTION: {
          if ("layout/appbar_map_address_selection_0".equals(tag)) {
            return new SearchBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for appbar_map_address_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARMAPADDRESSSELECTIONCITY: {
          if ("layout/appbar_map_address_selection_city_0".equals(tag)) {
            return new CitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for appbar_map_address_selection_city is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICKGIFTCARD: {
          if ("layout/dialog_pick_gift_card_0".equals(tag)) {
            return new PickGiftCardDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pick_gift_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTERSVCSELECTIONLAYOUT: {
          if ("layout/footer_svc_selection_layout_0".equals(tag)) {
            return new LoadingStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_svc_selection_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGPAYMETHOD: {
          if ("layout/frag_pay_method_0".equals(tag)) {
            return new TermsDialogs(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_pay_method is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGSVCPASSCODE: {
          if ("layout/frag_svc_passcode_0".equals(tag)) {
            return new PinPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_svc_passcode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISTRICTSELECTIONBOTTOMDIALOG: {
          if ("layout/fragment_district_selection_bottom_dialog_0".equals(tag)) {
            return new DistrictSelectionBottomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_district_selection_bottom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGESHARE: {
          if ("layout/fragment_page_share_0".equals(tag)) {
            return new FragmentPageShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSCODELOCK: {
          if ("layout/fragment_passcode_lock_0".equals(tag)) {
            return new FragmentPassCodeLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_passcode_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTERSHARE: {
          if ("layout/fragment_poster_share_0".equals(tag)) {
            return new PosterShareFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_poster_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESSLAYOUT: {
          if ("layout/item_address_layout_0".equals(tag)) {
            return new DeliveryAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDELIVERYBOTTOMDIALOGADDRESS: {
          if ("layout/item_delivery_bottom_dialog_address_0".equals(tag)) {
            return new EditAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_delivery_bottom_dialog_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAPADDRESS: {
          if ("layout/item_map_address_0".equals(tag)) {
            return new MapAddressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_map_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMETHOD: {
          if ("layout/item_pay_method_0".equals(tag)) {
            return new PaymentMethodItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMETHODSVC: {
          if ("layout/item_pay_method_svc_0".equals(tag)) {
            return new SvcPayMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_method_svc is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICKGIFTCARD: {
          if ("layout/item_pick_gift_card_0".equals(tag)) {
            return new GiftCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pick_gift_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSVCSELECTIONLAYOUT: {
          if ("layout/item_svc_selection_layout_0".equals(tag)) {
            return new GiftCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_svc_selection_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDRESSLIST: {
          if ("layout/layout_address_list_0".equals(tag)) {
            return new AddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDRESSSELECTIONBOTTOMDIALOG: {
          if ("layout/layout_address_selection_bottom_dialog_0".equals(tag)) {
            return new LayoutAddressSelectionBottomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_address_selection_bottom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSVCSELECTIONDIALOG: {
          if ("layout/layout_svc_selection_dialog_0".equals(tag)) {
            return new SvcSelectionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_svc_selection_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_NETWORKERRORPALCEHOLDER: {
          if ("layout/network_error_palce_holder_0".equals(tag)) {
            return new NetworkErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for network_error_palce_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMETHODERRORPLACEHOLDER: {
          if ("layout/paymethod_error_placeholder_0".equals(tag)) {
            return new ActionButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for paymethod_error_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMETHODSVCPAYPROMOTIONDIALOG: {
          if ("layout/paymethod_svc_pay_promotion_dialog_0".equals(tag)) {
            return new PaymentMethodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paymethod_svc_pay_promotion_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_REVAMPFOOTERSELECTIONLAYOUT: {
          if ("layout/revamp_footer_selection_layout_0".equals(tag)) {
            return new LoadStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for revamp_footer_selection_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REVAMPITEMSVCSELECTIONLAYOUT: {
          if ("layout/revamp_item_svc_selection_layout_0".equals(tag)) {
            return new GiftCardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for revamp_item_svc_selection_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REVAMPLAYOUTSVCSELECTIONDIALOG: {
          if ("layout/revamp_layout_svc_selection_dialog_0".equals(tag)) {
            return new SvcSelectionDialogBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for revamp_layout_svc_selection_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEADDRESSINFOLAYOUT: {
          if ("layout/service_address_info_layout_0".equals(tag)) {
            return new AddressFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for service_address_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEADDRESSTAGLAYOUT: {
          if ("layout/service_address_tag_layout_0".equals(tag)) {
            return new AddressTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_address_tag_layout is invalid. Received: " + tag);
        }
        // This case covers internal id 37. The switch has no default, so an internal id given no
        // case would fall through to return null instead of throwing.
        case  LAYOUT_WIDGETENTRYCARD: {
          if ("layout/widget_entry_card_0".equals(tag)) {
            return new EntryCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_entry_card is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every internal id
    // from 1 to 37 has a case that either returns or throws.
    return null;
  }

  // No layout here binds several root views; only the tag of the first one is checked.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // failing on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resolution as the single-view overload: an unknown resource id gives 0 and skips the
    // tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root is inspected. For a known layout a missing tag throws, while a tagged
      // first view still ends in the null below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload never constructs a binding.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: given a root tag string, it returns the resource id
   * of the layout that carries it. A caller holding only a view's tag can use this to find the
   * layout id to pass to getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same answer as an unknown tag. Android never assigns resource id
    // 0, so callers can read it as 'not found'.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag not in the table, and the conditional turns that into 0
    // instead of letting auto-unboxing throw a NullPointerException. Example:
    // 'layout/widget_entry_card_0' gives R.layout.widget_entry_card, which
    // INTERNAL_LAYOUT_ID_LOOKUP in turn maps to internal id 37.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id into the property name used in binding expressions, using the
   * table in InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 50, so an unknown id yields null rather
    // than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries and modules whose layouts and property ids this mapper does
   * not hold. The data binding runtime merges these with this mapper, so a resource id for which
   * getDataBinder returns null here can still be resolved by one of them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below. A new list of new instances is built
    // on every call, so changing the returned list has no effect on later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The androidx base adapters mapper comes first; the others belong to the project's shared
    // modules and to the binding collection adapter library and its RecyclerView part.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jaldara.cn.baselib.DataBinderMapperImpl());
    result.add(new com.jaldara.cn.baseui.DataBinderMapperImpl());
    result.add(new com.jaldara.cn.business_ui.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Index of bindable property names by id. Keys run contiguously from 0 to 50, which is why the
   * initial capacity is 51; each name is what convertBrIdToString returns for its id.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(51);

    static {
      // Id 0, '_all', is the data binding convention for a change notification that covers every
      // property of an observable rather than a single named one.
      sKeys.put(0, "_all");
      sKeys.put(1, "addExtra");
      sKeys.put(2, "alertDialogContent");
      sKeys.put(3, "bottomButtonContent");
      sKeys.put(4, "bottomDialogInfo");
      sKeys.put(5, "bottomWithoutButtonDialogContent");
      sKeys.put(6, "card");
      sKeys.put(7, "clickListener");
      sKeys.put(8, "customerAddress");
      sKeys.put(9, "data");
      sKeys.put(10, "fragment");
      sKeys.put(11, "giftCardRepresentation");
      sKeys.put(12, "holder");
      sKeys.put(13, "imageUrl");
      sKeys.put(14, "isShowTitle");
      sKeys.put(15, "itemDecoration");
      sKeys.put(16, "label");
      sKeys.put(17, "leftMargin");
      sKeys.put(18, "listItemNova");
      sKeys.put(19, "listVerticalItemNova1");
      sKeys.put(20, "listVerticalItemNova5");
      sKeys.put(21, "listVerticalItemNova6");
      sKeys.put(22, "model");
      sKeys.put(23, "modelWrapper");
      sKeys.put(24, "onClickListener");
      sKeys.put(25, "onlyShowInHome");
      sKeys.put(26, "originStars");
      sKeys.put(27, "payMethod");
      sKeys.put(28, "preparingWhenArriveNotice");
      sKeys.put(29, "price");
      sKeys.put(30, "product");
      sKeys.put(31, "productCoupon");
      sKeys.put(32, "productDiscount");
      sKeys.put(33, "quantity");
      sKeys.put(34, "redeemTime");
      sKeys.put(35, "retryListener");
      sKeys.put(36, "rightMargin");
      sKeys.put(37, "saleName");
      sKeys.put(38, "simpleImage");
      sKeys.put(39, "stars");
      sKeys.put(40, "stepperPlusEnable");
      sKeys.put(41, "stepperPlusVisible");
      sKeys.put(42, "stepperReduceEnable");
      sKeys.put(43, "stepperReduceVisible");
      sKeys.put(44, "tag");
      sKeys.put(45, "title");
      sKeys.put(46, "totalPrice");
      sKeys.put(47, "ui");
      sKeys.put(48, "viewmodel");
      sKeys.put(49, "vm");
      // The last id, 50, bounds the table; convertBrIdToString gives null for anything above it.
      sKeys.put(50, "whatsNewDialogData");
    }
  }

  /**
   * Maps each root tag string to its layout resource id for getLayoutId. The strings must match
   * the literals in getDataBinder exactly, including the trailing '_0'. Otherwise a view that
   * getDataBinder accepts would carry a tag that getLayoutId cannot resolve.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Entry order has no meaning in a HashMap. Each tag appears once, so no entry replaces
      // another, and the 37 entries line up one to one with INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_address_0", R.layout.activity_address);
      sKeys.put("layout/activity_address_edit_0", R.layout.activity_address_edit);
      sKeys.put("layout/activity_js_bridge_webview_0", R.layout.activity_js_bridge_webview);
      sKeys.put("layout/activity_maintenance_0", R.layout.activity_maintenance);
      sKeys.put("layout/activity_maintenance_h5_0", R.layout.activity_maintenance_h5);
      sKeys.put("layout/activity_map_address_selection_0", R.layout.activity_map_address_selection);
      sKeys.put("layout/activity_map_address_selection_city_0", R.layout.activity_map_address_selection_city);
      sKeys.put("layout/activity_screen_rotate_video_0", R.layout.activity_screen_rotate_video);
      sKeys.put("layout/appbar_map_address_selection_0", R.layout.appbar_map_address_selection);
      sKeys.put("layout/appbar_map_address_selection_city_0", R.layout.appbar_map_address_selection_city);
      sKeys.put("layout/dialog_pick_gift_card_0", R.layout.dialog_pick_gift_card);
      sKeys.put("layout/footer_svc_selection_layout_0", R.layout.footer_svc_selection_layout);
      sKeys.put("layout/frag_pay_method_0", R.layout.frag_pay_method);
      sKeys.put("layout/frag_svc_passcode_0", R.layout.frag_svc_passcode);
      sKeys.put("layout/fragment_district_selection_bottom_dialog_0", R.layout.fragment_district_selection_bottom_dialog);
      sKeys.put("layout/fragment_page_share_0", R.layout.fragment_page_share);
      sKeys.put("layout/fragment_passcode_lock_0", R.layout.fragment_passcode_lock);
      sKeys.put("layout/fragment_poster_share_0", R.layout.fragment_poster_share);
      sKeys.put("layout/item_address_layout_0", R.layout.item_address_layout);
      sKeys.put("layout/item_delivery_bottom_dialog_address_0", R.layout.item_delivery_bottom_dialog_address);
      sKeys.put("layout/item_map_address_0", R.layout.item_map_address);
      sKeys.put("layout/item_pay_method_0", R.layout.item_pay_method);
      sKeys.put("layout/item_pay_method_svc_0", R.layout.item_pay_method_svc);
      sKeys.put("layout/item_pick_gift_card_0", R.layout.item_pick_gift_card);
      sKeys.put("layout/item_svc_selection_layout_0", R.layout.item_svc_selection_layout);
      sKeys.put("layout/layout_address_list_0", R.layout.layout_address_list);
      sKeys.put("layout/layout_address_selection_bottom_dialog_0", R.layout.layout_address_selection_bottom_dialog);
      sKeys.put("layout/layout_svc_selection_dialog_0", R.layout.layout_svc_selection_dialog);
      sKeys.put("layout/network_error_palce_holder_0", R.layout.network_error_palce_holder);
      sKeys.put("layout/paymethod_error_placeholder_0", R.layout.paymethod_error_placeholder);
      sKeys.put("layout/paymethod_svc_pay_promotion_dialog_0", R.layout.paymethod_svc_pay_promotion_dialog);
      sKeys.put("layout/revamp_footer_selection_layout_0", R.layout.revamp_footer_selection_layout);
      sKeys.put("layout/revamp_item_svc_selection_layout_0", R.layout.revamp_item_svc_selection_layout);
      sKeys.put("layout/revamp_layout_svc_selection_dialog_0", R.layout.revamp_layout_svc_selection_dialog);
      sKeys.put("layout/service_address_info_layout_0", R.layout.service_address_info_layout);
      sKeys.put("layout/service_address_tag_layout_0", R.layout.service_address_tag_layout);
      // This entry is for the layout with internal id 37. With it, the table has a tag for every
      // layout handled by the switch in getDataBinder.
      sKeys.put("layout/widget_entry_card_0", R.layout.widget_entry_card);
    }
  }
}
