/*
 * Resolves data binding objects for this module's layouts and converts between layout tags, layout
 * resource ids and binding variable names. To build a binding, a layout resource id is first
 * turned into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that index then
 * checks the root view's tag and calls the matching binding constructor. getLayoutId does the
 * reverse step, from a tag string to a resource id, through LayoutTagLookup, and
 * convertBrIdToString reads BrIdStrings. The lookup tables are filled in static initializers when
 * their classes load, so they are complete before any method reads them.
 */
package com.jaldara.cn.business_ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.alvidex.databinding.ActionItemBinding;
import app.alvidex.databinding.AutoScrollPagerBindingImpl;
import app.alvidex.databinding.AvatarBindingImpl;
import app.alvidex.databinding.BottomDialogBinding;
import app.alvidex.databinding.BottomInfoContentBinding;
import app.alvidex.databinding.ConstraintRecyclerBindingImpl;
import app.alvidex.databinding.FloorComponentListHorizontal2ItemBindingImpl;
import app.alvidex.databinding.FloorItemNovaInOddPositionBindingImpl;
import app.alvidex.databinding.FloorListHorizontalItemNova1BindingImpl;
import app.alvidex.databinding.FloorListVerticalItemBinding;
import app.alvidex.databinding.FloorRecyclerBindingImpl;
import app.alvidex.databinding.HorizontalItemNova4Binding;
import app.alvidex.databinding.LayoutAlertDialogImpl;
import app.alvidex.databinding.LayoutCommonAlertBindingImpl;
import app.alvidex.databinding.ListVerticalItemNova5Impl;
import app.alvidex.databinding.NovaListItemEvenBindingImpl;
import app.alvidex.databinding.NvaSimpleImageBinding;
import app.alvidex.databinding.PlatformFloorItemNova68Impl;
import app.alvidex.databinding.PopupDialogBinding;
import app.alvidex.databinding.RecyclerBindingImpl;
import app.alvidex.databinding.RecyclerContainerBinding;
import app.alvidex.databinding.SimpleButtonBindingImpl;
import app.alvidex.databinding.SimpleMarginBinding;
import app.alvidex.databinding.SimpleTextDescBindingImpl;
import app.alvidex.databinding.SimpleTitleBindingImpl;
import app.alvidex.databinding.StringBindingImpl;
import app.alvidex.databinding.VerticalItemNova1Binding;
import app.alvidex.databinding.VideoItemBinding;
import app.alvidex.databinding.WhatsNewBottomSheetDialogImpl;


/**
 * Extends the androidx DataBinderMapper, whose methods the data binding runtime calls with a
 * layout id and an inflated root view. Each layout handled here needs four entries kept in step: a
 * local index constant, a put in INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder, and the exact
 * tag string in LayoutTagLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, so
   * getDataBinder reads 0 as "not a layout of this module". Giving any layout the index 0 would
   * make its bindings unreachable.
   */
  private static final int LAYOUT_BUSINESSUIBOTTOMINFODIALOG = 1;

  private static final int LAYOUT_FRAGMENTBOTTOMBUTTONDIALOG = 2;

  private static final int LAYOUT_FRAGMENTBOTTOMWITHOUTBUTTONDIALOG = 3;

  private static final int LAYOUT_FRAGMENTWHATSNEWBOTTOMSHEETDIALOG = 4;

  private static final int LAYOUT_LAYOUTALERTDIALOG = 5;

  private static final int LAYOUT_LAYOUTCOMMONALERT = 6;

  private static final int LAYOUT_LAYOUTUSERAVATOR = 7;

  private static final int LAYOUT_PLATFORMUIFLOORCOMPONENTLISTHORIZONTAL2 = 8;

  private static final int LAYOUT_PLATFORMUIFLOORCOMPONENTLISTHORIZONTAL2ITEM = 9;

  private static final int LAYOUT_PLATFORMUIFLOORCOMPONENTSIMPLEBUTTON = 10;

  private static final int LAYOUT_PLATFORMUIFLOORCOMPONENTSIMPLEIMAGE = 11;

  private static final int LAYOUT_PLATFORMUIFLOORCOMPONENTSIMPLEMARGIN = 12;

  private static final int LAYOUT_PLATFORMUIFLOORCOMPONENTSIMPLETEXTDESC = 13;

  private static final int LAYOUT_PLATFORMUIFLOORCOMPONENTTITLE = 14;

  private static final int LAYOUT_PLATFORMUIFLOORITEMNOVA1 = 15;

  private static final int LAYOUT_PLATFORMUIFLOORITEMNOVA4 = 16;

  private static final int LAYOUT_PLATFORMUIFLOORITEMNOVA5 = 17;

  private static final int LAYOUT_PLATFORMUIFLOORITEMNOVA68 = 18;

  private static final int LAYOUT_PLATFORMUIFLOORITEMNOVAINEVENPOSITION = 19;

  private static final int LAYOUT_PLATFORMUIFLOORITEMNOVAINODDPOSITION = 20;

  private static final int LAYOUT_PLATFORMUIFLOORLISTHORIZONTALITEMNOVA1 = 21;

  private static final int LAYOUT_PLATFORMUIFLOORLISTHORIZONTALITEMNOVA4 = 22;

  private static final int LAYOUT_PLATFORMUIFLOORLISTVERTICALITEMNOVA1 = 23;

  private static final int LAYOUT_PLATFORMUIFLOORLISTVERTICALITEMNOVA4 = 24;

  private static final int LAYOUT_PLATFORMUIFLOORLISTVERTICALITEMNOVA5 = 25;

  private static final int LAYOUT_PLATFORMUIFLOORLISTVERTICALITEMNOVA6 = 26;

  private static final int LAYOUT_PLATFORMUITAG = 27;

  private static final int LAYOUT_SBUXBANNERIMAGEVIEW = 28;

  /**
   * Indices run from 1 to 29 without gaps, one per layout, and 29 is also the initial capacity
   * given to both lookup tables.
   */
  private static final int LAYOUT_SBUXBANNERVIDEOVIEW = 29;

  // Maps layout resource ids to the local indices used by the switches below.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Each put pairs a generated R.layout id with one local index, so a layout's index is fixed
    // here and not by the order of the R constants. A layout left out of this block makes
    // getDataBinder return null for it, even when a case for it exists below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alvidex_bottom_info_dialog, LAYOUT_BUSINESSUIBOTTOMINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_button_dialog, LAYOUT_FRAGMENTBOTTOMBUTTONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_without_button_dialog, LAYOUT_FRAGMENTBOTTOMWITHOUTBUTTONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_whats_new_bottom_sheet_dialog, LAYOUT_FRAGMENTWHATSNEWBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_alert_dialog, LAYOUT_LAYOUTALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_alert, LAYOUT_LAYOUTCOMMONALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_avator, LAYOUT_LAYOUTUSERAVATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.platformui_floor_component_list_horizontal_2, LAYOUT_PLATFORMUIFLOORCOMPONENTLISTHORIZONTAL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.platformui_floor_component_list_horizontal_2_item, LAYOUT_PLATFORMUIFLOORCOMPONENTLISTHORIZONTAL2ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.platformui_floor_component_simple_button, LAYOUT_PLATFORMUIFLOORCOMPONENTSIMPLEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.platformui_floor_component_simple_image, LAYOUT_PLATFORMUIFLOORCOMPONENTSIMPLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.platformui_floor_component_simple_margin, LAYOUT_PLATFORMUIFLOORCOMPONENTSIMPLEMARGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.platformui_floor_component_simple_text_desc, LAYOUT_PLATFORMUIFLOORCOMPONENTSIMPLETEXTDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.platformui_floor_component_title, LAYOUT_PLATFORMUIFLOORCOMPONENTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.platformui_floor_item_nova_1, LAYOUT_PLATFORMUIFLOORITEMNOVA1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.platformui_floor_item_nova_4, LAYOUT_PLATFORMUIFLOORITEMNOVA4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.platformui_floor_item_nova_5, LAYOUT_PLATFORMUIFLOORITEMNOVA5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.platformui_floor_item_nova_68, LAYOUT_PLATFORMUIFLOORITEMNOVA68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.platformui_floor_item_nova_in_even_position, LAYOUT_PLATFORMUIFLOORITEMNOVAINEVENPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.platformui_floor_item_nova_in_odd_position, LAYOUT_PLATFORMUIFLOORITEMNOVAINODDPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.platformui_floor_list_horizontal_item_nova_1, LAYOUT_PLATFORMUIFLOORLISTHORIZONTALITEMNOVA1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.platformui_floor_list_horizontal_item_nova_4, LAYOUT_PLATFORMUIFLOORLISTHORIZONTALITEMNOVA4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.platformui_floor_list_vertical_item_nova_1, LAYOUT_PLATFORMUIFLOORLISTVERTICALITEMNOVA1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.platformui_floor_list_vertical_item_nova_4, LAYOUT_PLATFORMUIFLOORLISTVERTICALITEMNOVA4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.platformui_floor_list_vertical_item_nova_5, LAYOUT_PLATFORMUIFLOORLISTVERTICALITEMNOVA5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.platformui_floor_list_vertical_item_nova_6, LAYOUT_PLATFORMUIFLOORLISTVERTICALITEMNOVA6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.platformui_tag, LAYOUT_PLATFORMUITAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sbux_banner_image_view, LAYOUT_SBUXBANNERIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sbux_banner_video_view, LAYOUT_SBUXBANNERVIDEOVIEW);
  }

  /**
   * Returns a new list on each call, holding the mappers of the libraries this module's bindings
   * depend on, so that bindings from those modules can be resolved through the same runtime. The
   * initial capacity of 3 matches the three entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mappers of other modules are written with fully qualified names because they share the
    // simple name DataBinderMapperImpl with this class, and an import would clash with it.
    result.add(new com.jaldara.cn.baselib.DataBinderMapperImpl());
    result.add(new com.jaldara.cn.baseui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view,
      int layoutId) {
    // A layoutId that is not in the table gives 0 here, skips the whole block, and reaches the
    // final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive index belongs to this module; any other layout falls through without the
    // view's tag being read.
    if(localizedLayoutId > 0) {
      // The tag is compared by String.equals against constant strings, so a non-String tag object
      // never matches and ends in the IllegalArgumentException of its case.
      final Object tag = view.getTag();
      // A layout this module knows whose root has no tag is treated as an error, not as an unknown
      // layout, so the caller gets an exception here and not null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId R.layout.layout_common_alert gives local index 6, case
      // LAYOUT_LAYOUTCOMMONALERT, tag "layout/layout_common_alert_0", and a new
      // LayoutCommonAlertBindingImpl. If the same layout id came with the tag
      // "layout/platformui_tag_0", that case throws, naming the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_BUSINESSUIBOTTOMINFODIALOG: {
          // The constant string goes on the left of equals, so the comparison is also safe if the
          // code above changes, and only an exact, case-sensitive match passes.
          if("layout/alvidex_bottom_info_dialog_0".equals(tag)) {
            // The binding class for each layout is fixed by this case and cannot be worked out
            // from the layout's name; here the bottom info dialog layout is bound by
            // BottomInfoContentBinding.
            return new BottomInfoContentBinding(mapper, view);
          }
          // A recognised layout id with a wrong tag always throws and never falls through to other
          // cases or to return null, so a tag mismatch cannot produce a binding of the wrong
          // class.
          throw new IllegalArgumentException("The tag for alvidex_bottom_info_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMBUTTONDIALOG: {
          if("layout/fragment_bottom_button_dialog_0".equals(tag)) {
            // The button dialog layout is bound by PopupDialogBinding, while the layout without a
            // button below uses BottomDialogBinding; keep these two cases distinct when renaming
            // either class.
            return new PopupDialogBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_button_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMWITHOUTBUTTONDIALOG: {
          if("layout/fragment_bottom_without_button_dialog_0".equals(tag)) {
            return new BottomDialogBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_without_button_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWHATSNEWBOTTOMSHEETDIALOG: {
          if("layout/fragment_whats_new_bottom_sheet_dialog_0".equals(tag)) {
            return new WhatsNewBottomSheetDialogImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_whats_new_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTALERTDIALOG: {
          if("layout/layout_alert_dialog_0".equals(tag)) {
            return new LayoutAlertDialogImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for layout_alert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONALERT: {
          if("layout/layout_common_alert_0".equals(tag)) {
            return new LayoutCommonAlertBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERAVATOR: {
          if("layout/layout_user_avator_0".equals(tag)) {
            return new AvatarBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_avator is invalid. Received: " + tag);
        }
        case  LAYOUT_PLATFORMUIFLOORCOMPONENTLISTHORIZONTAL2: {
          if("layout/platformui_floor_component_list_horizontal_2_0".equals(tag)) {
            // The horizontal list layout and its item layout, in the next case, map to separate
            // binding classes, so each needs its own tag and case.
            return new AutoScrollPagerBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for platformui_floor_component_list_horizontal_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_PLATFORMUIFLOORCOMPONENTLISTHORIZONTAL2ITEM: {
          if("layout/platformui_floor_component_list_horizontal_2_item_0".equals(tag)) {
            return new FloorComponentListHorizontal2ItemBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for platformui_floor_component_list_horizontal_2_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PLATFORMUIFLOORCOMPONENTSIMPLEBUTTON: {
          if("layout/platformui_floor_component_simple_button_0".equals(tag)) {
            return new SimpleButtonBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for platformui_floor_component_simple_button is invalid. Received: " + tag);
        }
        case  LAYOUT_PLATFORMUIFLOORCOMPONENTSIMPLEIMAGE: {
          if("layout/platformui_floor_component_simple_image_0".equals(tag)) {
            return new NvaSimpleImageBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for platformui_floor_component_simple_image is invalid. Received: " + tag);
        }
        case  LAYOUT_PLATFORMUIFLOORCOMPONENTSIMPLEMARGIN: {
          if("layout/platformui_floor_component_simple_margin_0".equals(tag)) {
            return new SimpleMarginBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for platformui_floor_component_simple_margin is invalid. Received: " + tag);
        }
        case  LAYOUT_PLATFORMUIFLOORCOMPONENTSIMPLETEXTDESC: {
          if("layout/platformui_floor_component_simple_text_desc_0".equals(tag)) {
            return new SimpleTextDescBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for platformui_floor_component_simple_text_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_PLATFORMUIFLOORCOMPONENTTITLE: {
          if("layout/platformui_floor_component_title_0".equals(tag)) {
            return new SimpleTitleBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for platformui_floor_component_title is invalid. Received: " + tag);
        }
        case  LAYOUT_PLATFORMUIFLOORITEMNOVA1: {
          if("layout/platformui_floor_item_nova_1_0".equals(tag)) {
            return new VerticalItemNova1Binding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for platformui_floor_item_nova_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_PLATFORMUIFLOORITEMNOVA4: {
          if("layout/platformui_floor_item_nova_4_0".equals(tag)) {
            return new HorizontalItemNova4Binding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for platformui_floor_item_nova_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_PLATFORMUIFLOORITEMNOVA5: {
          if("layout/platformui_floor_item_nova_5_0".equals(tag)) {
            return new ListVerticalItemNova5Impl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for platformui_floor_item_nova_5 is invalid. Received: " + tag);
        }
        case  LAYOUT_PLATFORMUIFLOORITEMNOVA68: {
          if("layout/platformui_floor_item_nova_68_0".equals(tag)) {
            // Each layout that is numbered the same way gets its own case with its own binding
            // class, as here for PlatformFloorItemNova68Impl.
            return new PlatformFloorItemNova68Impl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for platformui_floor_item_nova_68 is invalid. Received: " + tag);
        }
        case  LAYOUT_PLATFORMUIFLOORITEMNOVAINEVENPOSITION: {
          if("layout/platformui_floor_item_nova_in_even_position_0".equals(tag)) {
            return new NovaListItemEvenBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for platformui_floor_item_nova_in_even_position is invalid. Received: " + tag);
        }
        case  LAYOUT_PLATFORMUIFLOORITEMNOVAINODDPOSITION: {
          if("layout/platformui_floor_item_nova_in_odd_position_0".equals(tag)) {
            return new FloorItemNovaInOddPositionBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for platformui_floor_item_nova_in_odd_position is invalid. Received: " + tag);
        }
        case  LAYOUT_PLATFORMUIFLOORLISTHORIZONTALITEMNOVA1: {
          if("layout/platformui_floor_list_horizontal_item_nova_1_0".equals(tag)) {
            return new FloorListHorizontalItemNova1BindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for platformui_floor_list_horizontal_item_nova_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_PLATFORMUIFLOORLISTHORIZONTALITEMNOVA4: {
          if("layout/platformui_floor_list_horizontal_item_nova_4_0".equals(tag)) {
            // The horizontal and vertical list item layouts bind to classes with their own names
            // (FloorRecyclerBindingImpl, RecyclerBindingImpl, ConstraintRecyclerBindingImpl,
            // FloorListVerticalItemBinding, RecyclerContainerBinding); check this table before you
            // assume a class from its layout name.
            return new FloorRecyclerBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for platformui_floor_list_horizontal_item_nova_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_PLATFORMUIFLOORLISTVERTICALITEMNOVA1: {
          if("layout/platformui_floor_list_vertical_item_nova_1_0".equals(tag)) {
            return new RecyclerBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for platformui_floor_list_vertical_item_nova_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_PLATFORMUIFLOORLISTVERTICALITEMNOVA4: {
          if("layout/platformui_floor_list_vertical_item_nova_4_0".equals(tag)) {
            return new ConstraintRecyclerBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for platformui_floor_list_vertical_item_nova_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_PLATFORMUIFLOORLISTVERTICALITEMNOVA5: {
          if("layout/platformui_floor_list_vertical_item_nova_5_0".equals(tag)) {
            return new FloorListVerticalItemBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for platformui_floor_list_vertical_item_nova_5 is invalid. Received: " + tag);
        }
        case  LAYOUT_PLATFORMUIFLOORLISTVERTICALITEMNOVA6: {
          if("layout/platformui_floor_list_vertical_item_nova_6_0".equals(tag)) {
            return new RecyclerContainerBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for platformui_floor_list_vertical_item_nova_6 is invalid. Received: " + tag);
        }
        case  LAYOUT_PLATFORMUITAG: {
          if("layout/platformui_tag_0".equals(tag)) {
            return new StringBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for platformui_tag is invalid. Received: " + tag);
        }
        // Only this case and the next one also appear in the View[] overload below. Their bindings
        // are built from an array of root views, so a single view is wrapped in a one-element
        // array.
        case  LAYOUT_SBUXBANNERIMAGEVIEW: {
          if("layout/sbux_banner_image_view_0".equals(tag)) {
            // A one-element array keeps the single-view path and the array path on the same
            // constructor, so both build ActionItemBinding the same way.
            return new ActionItemBinding(mapper, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for sbux_banner_image_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SBUXBANNERVIDEOVIEW: {
          if("layout/sbux_banner_video_view_0".equals(tag)) {
            return new VideoItemBinding(mapper, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for sbux_banner_video_view is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the layout. The call then returns
    // null without any check of the view.
    return null;
  }

  /**
   * Handles only the two layouts whose bindings take several root views. The tag is read from
   * views[0] alone, so the other views in the array are not checked here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper,
      View[] views, int layoutId) {
    // Null or empty input returns null before views[0] is touched, so no
    // ArrayIndexOutOfBoundsException or NullPointerException can come from the array itself.
    if(views == null || views.length == 0) return null;
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout known to this module but not handled by this overload, such as layout_common_alert
    // with index 6, passes this test, has its first view's tag read, matches no case, and returns
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a missing tag on the first view is an error even if the
        // layout ends up matching no case of the switch below.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SBUXBANNERIMAGEVIEW: {
          if("layout/sbux_banner_image_view_0".equals(tag)) {
            // The caller's array is passed on as received, so the binding gets every root view in
            // the order the caller gave.
            return new ActionItemBinding(mapper, views);
          }
          throw new IllegalArgumentException("The tag for sbux_banner_image_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SBUXBANNERVIDEOVIEW: {
          if("layout/sbux_banner_video_view_0".equals(tag)) {
            return new VideoItemBinding(mapper, views);
          }
          throw new IllegalArgumentException("The tag for sbux_banner_video_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts not in the table, and for known layouts that have no multi-view binding.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a root view tag into its layout resource id,
   * with 0 meaning no layout of this module. Example: "layout/platformui_tag_0" gives
   * R.layout.platformui_tag, while "layout/unknown_0" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key, but a null tag is answered with 0 without a lookup.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag; unboxing that directly would throw a
    // NullPointerException, which is why the next line checks for null first.
    Integer tmpVal = LayoutTagLookup.layoutTagToId.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  /**
   * Gives the name of a binding variable id. SparseArray.get returns null for an id outside the
   * table, for example 40 or -1, so callers must accept null. Example: 8 gives "data" and 39 gives
   * "whatsNewDialogData".
   */
  @Override
  public String convertBrIdToString(int id) {
    return BrIdStrings.brIdToName.get(id);
  }

  // Maps a root view tag to its layout resource id.
  public static class LayoutTagLookup {
    /**
     * The keys must equal, character for character, the strings tested in getDataBinder; a tag
     * present in only one of the two places makes getLayoutId and getDataBinder disagree about
     * that layout. The table holds 29 entries, one for each local index constant.
     */
    public static final HashMap<String, Integer> layoutTagToId = new HashMap<String, Integer>(29);

    static {
      // Each key is "layout/" plus the layout file name plus "_0", the same form the switch cases
      // test against the root view tag.
      layoutTagToId.put("layout/alvidex_bottom_info_dialog_0", R.layout.alvidex_bottom_info_dialog);
      layoutTagToId.put("layout/fragment_bottom_button_dialog_0", R.layout.fragment_bottom_button_dialog);
      layoutTagToId.put("layout/fragment_bottom_without_button_dialog_0", R.layout.fragment_bottom_without_button_dialog);
      layoutTagToId.put("layout/fragment_whats_new_bottom_sheet_dialog_0", R.layout.fragment_whats_new_bottom_sheet_dialog);
      layoutTagToId.put("layout/layout_alert_dialog_0", R.layout.layout_alert_dialog);
      layoutTagToId.put("layout/layout_common_alert_0", R.layout.layout_common_alert);
      layoutTagToId.put("layout/layout_user_avator_0", R.layout.layout_user_avator);
      layoutTagToId.put("layout/platformui_floor_component_list_horizontal_2_0", R.layout.platformui_floor_component_list_horizontal_2);
      layoutTagToId.put("layout/platformui_floor_component_list_horizontal_2_item_0", R.layout.platformui_floor_component_list_horizontal_2_item);
      layoutTagToId.put("layout/platformui_floor_component_simple_button_0", R.layout.platformui_floor_component_simple_button);
      layoutTagToId.put("layout/platformui_floor_component_simple_image_0", R.layout.platformui_floor_component_simple_image);
      layoutTagToId.put("layout/platformui_floor_component_simple_margin_0", R.layout.platformui_floor_component_simple_margin);
      layoutTagToId.put("layout/platformui_floor_component_simple_text_desc_0", R.layout.platformui_floor_component_simple_text_desc);
      layoutTagToId.put("layout/platformui_floor_component_title_0", R.layout.platformui_floor_component_title);
      layoutTagToId.put("layout/platformui_floor_item_nova_1_0", R.layout.platformui_floor_item_nova_1);
      layoutTagToId.put("layout/platformui_floor_item_nova_4_0", R.layout.platformui_floor_item_nova_4);
      layoutTagToId.put("layout/platformui_floor_item_nova_5_0", R.layout.platformui_floor_item_nova_5);
      layoutTagToId.put("layout/platformui_floor_item_nova_68_0", R.layout.platformui_floor_item_nova_68);
      layoutTagToId.put("layout/platformui_floor_item_nova_in_even_position_0", R.layout.platformui_floor_item_nova_in_even_position);
      layoutTagToId.put("layout/platformui_floor_item_nova_in_odd_position_0", R.layout.platformui_floor_item_nova_in_odd_position);
      layoutTagToId.put("layout/platformui_floor_list_horizontal_item_nova_1_0", R.layout.platformui_floor_list_horizontal_item_nova_1);
      layoutTagToId.put("layout/platformui_floor_list_horizontal_item_nova_4_0", R.layout.platformui_floor_list_horizontal_item_nova_4);
      layoutTagToId.put("layout/platformui_floor_list_vertical_item_nova_1_0", R.layout.platformui_floor_list_vertical_item_nova_1);
      layoutTagToId.put("layout/platformui_floor_list_vertical_item_nova_4_0", R.layout.platformui_floor_list_vertical_item_nova_4);
      layoutTagToId.put("layout/platformui_floor_list_vertical_item_nova_5_0", R.layout.platformui_floor_list_vertical_item_nova_5);
      layoutTagToId.put("layout/platformui_floor_list_vertical_item_nova_6_0", R.layout.platformui_floor_list_vertical_item_nova_6);
      layoutTagToId.put("layout/platformui_tag_0", R.layout.platformui_tag);
      layoutTagToId.put("layout/sbux_banner_image_view_0", R.layout.sbux_banner_image_view);
      layoutTagToId.put("layout/sbux_banner_video_view_0", R.layout.sbux_banner_video_view);
    }
  }

  // Maps binding variable ids to their names.
  public static class BrIdStrings {
    /**
     * The initial capacity of 40 matches the 40 entries below, ids 0 to 39.
     */
    public static final SparseArray<String> brIdToName = new SparseArray<String>(40);

    static {
      // Ids run from 0 to 39 without gaps, and after "_all" the names follow alphabetical order,
      // so a missing put leaves a hole for which convertBrIdToString returns null.
      brIdToName.put(0, "_all");
      brIdToName.put(1, "addExtra");
      brIdToName.put(2, "alertDialogContent");
      brIdToName.put(3, "bottomButtonContent");
      brIdToName.put(4, "bottomDialogInfo");
      brIdToName.put(5, "bottomWithoutButtonDialogContent");
      brIdToName.put(6, "card");
      brIdToName.put(7, "clickListener");
      brIdToName.put(8, "data");
      brIdToName.put(9, "holder");
      brIdToName.put(10, "imageUrl");
      brIdToName.put(11, "itemDecoration");
      brIdToName.put(12, "label");
      brIdToName.put(13, "leftMargin");
      brIdToName.put(14, "listItemNova");
      brIdToName.put(15, "listVerticalItemNova1");
      brIdToName.put(16, "listVerticalItemNova5");
      brIdToName.put(17, "listVerticalItemNova6");
      brIdToName.put(18, "model");
      brIdToName.put(19, "onClickListener");
      brIdToName.put(20, "originStars");
      brIdToName.put(21, "preparingWhenArriveNotice");
      brIdToName.put(22, "price");
      brIdToName.put(23, "product");
      brIdToName.put(24, "productCoupon");
      brIdToName.put(25, "productDiscount");
      brIdToName.put(26, "quantity");
      brIdToName.put(27, "redeemTime");
      brIdToName.put(28, "rightMargin");
      brIdToName.put(29, "saleName");
      brIdToName.put(30, "simpleImage");
      brIdToName.put(31, "stars");
      brIdToName.put(32, "stepperPlusEnable");
      brIdToName.put(33, "stepperPlusVisible");
      brIdToName.put(34, "stepperReduceEnable");
      brIdToName.put(35, "stepperReduceVisible");
      brIdToName.put(36, "tag");
      brIdToName.put(37, "title");
      brIdToName.put(38, "totalPrice");
      // The last id is 39, which gives the table its size of 40.
      brIdToName.put(39, "whatsNewDialogData");
    }
  }
}
