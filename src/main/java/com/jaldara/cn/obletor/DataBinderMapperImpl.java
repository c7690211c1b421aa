/*
 * Maps this module's data-binding layouts to their binding classes for the androidx data binding
 * runtime. A layout resource id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that number, checks the root view's
 * tag against one expected string and builds the matching binding, while unknown ids give null.
 * InnerLayoutIdLookup runs the other way, from tag string to resource id, and InnerBrLookup turns
 * BR variable ids into names. collectDependencies lists the mappers of the libraries this module
 * uses, and the local numbers, lookup table, switch and tag map must all list the same 46 layouts
 * to stay in step.
 */
package com.jaldara.cn.obletor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.obletor.databinding.CoffeeBeanDetailBinding2;
import app.obletor.databinding.CoffeeBeanCardBinding;
import app.obletor.databinding.AnimCoffeeBeanBindingImpl;
import app.obletor.databinding.DividerTextBindingImpl;
import app.obletor.databinding.LoginBindingImpl;
import app.obletor.databinding.CoffeeBeanItemBindingImpl;
import app.obletor.databinding.CoffeeDetailBindingImpl;
import app.obletor.databinding.ErrorRetryBindingImpl;
import app.obletor.databinding.ObleTorHomeBinding2;
import app.obletor.databinding.TasteSpeciesScoreBinding;
import app.obletor.databinding.CoffeeBeanTasteRecordBinding;
import app.obletor.databinding.SelectTasteTypeBinding;
import app.obletor.databinding.TasteProductItemBinding;
import app.obletor.databinding.TasteTypeItemBinding;
import app.obletor.databinding.GoTasteGroupTagBinding;
import app.obletor.databinding.StoreDescBinding;
import app.obletor.databinding.StoreCarouselBinding;
import app.obletor.databinding.FilterBinding;
import app.obletor.databinding.ProductItemBinding2;
import app.obletor.databinding.WallpaperCardBinding;
import app.obletor.databinding.BubbleNudgeContentBinding;
import app.obletor.databinding.MopStoreSheetBinding;
import app.obletor.databinding.CoffeeBeanHomeBinding2;
import app.obletor.databinding.MopStoreItemBinding;
import app.obletor.databinding.StoreDetailBinding;
import app.obletor.databinding.NudgeItemBinding;
import app.obletor.databinding.StoreCardBinding;
import app.obletor.databinding.TasteDialogBinding;
import app.obletor.databinding.CarouselHeaderBindingImpl;
import app.obletor.databinding.StoreItemBindingImpl;
import app.obletor.databinding.ActivityCardBindingImpl;
import app.obletor.databinding.CrushListBindingImpl;
import app.obletor.databinding.WebViewBindingImpl;
import app.obletor.databinding.BeanItemBindingImpl;
import app.obletor.databinding.CarouselCardBindingImpl;
import app.obletor.databinding.ErrorLayoutBinding;
import app.obletor.databinding.StoreListLayoutBinding;
import app.obletor.databinding.WebCardBinding;
import app.obletor.databinding.CoffeeBeanTasteRecordSpeciesBinding;
import app.obletor.databinding.StoreExploreBinding;
import app.obletor.databinding.TagBinding;
import app.obletor.databinding.HomeNudgeBinding;
import app.obletor.databinding.WebLayoutBindingImpl;
import app.obletor.databinding.ProductCardBinding;
import app.obletor.databinding.ProductCardBinding2;
import app.obletor.databinding.TasteMoreBinding;

/**
 * Holds no instance fields, so every instance behaves the same. Each method reads only the static
 * lookups below and its own arguments.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 46 with no gaps. 0 is kept free because SparseIntArray.get
   * returns 0 for a key it does not hold, and getDataBinder treats 0 as a layout this mapper does
   * not own.
   */
  private static final int LAYOUT_ACTIVITY_EXPLORE_SHARE_LAYOUT = 1;

  private static final int LAYOUT_ACTIVITYCOFFEEBEANDETAIL = 2;

  private static final int LAYOUT_COFFEEBEANITEM = 3;

  private static final int LAYOUT_COFFEETASTESPECIESITEM = 4;

  private static final int LAYOUT_COFFEETASTETYPEITEM = 5;

  private static final int LAYOUT_DIALOGBUYCOFFEEBEANCHANNEL = 6;

  private static final int LAYOUT_DIALOGCOFFEEBEANDOWNLOAD = 7;

  private static final int LAYOUT_DIALOGMOPSTORELAYOUT = 8;

  private static final int LAYOUT_FRAGMENTCOFFEEBEANHOME = 9;

  private static final int LAYOUT_FRAGMENTTASTINGRECORDSDIALOG = 10;

  private static final int LAYOUT_ITEMACTIVITYCONTENT = 11;

  private static final int LAYOUT_ITEMBEAN = 12;

  private static final int LAYOUT_ITEMCOFFEEBEAN = 13;

  private static final int LAYOUT_ITEMCOFFEEBEANLAYOUT = 14;

  private static final int LAYOUT_ITEMCOFFEECOVERLAYOUT = 15;

  private static final int LAYOUT_ITEMCOFFEELAYOUT = 16;

  /**
   * Each constant is used twice: as a value stored in INTERNAL_LAYOUT_ID_LOOKUP and as a case
   * label in getDataBinder. Renumbering one side without the other sends a layout to the wrong
   * binding class or to an exception.
   */
  private static final int LAYOUT_ITEMCRUSHPRODUCT = 17;

  private static final int LAYOUT_ITEMCRUSHPRODUCTMORE = 18;

  private static final int LAYOUT_ITEMCRUSHSINGLE = 19;

  private static final int LAYOUT_ITEMEXPLORESTORE = 20;

  private static final int LAYOUT_ITEMHOMENUDGE = 21;

  private static final int LAYOUT_ITEMMOPSTORELIST = 22;

  private static final int LAYOUT_ITEMNUDGECONTENT = 23;

  private static final int LAYOUT_ITEMSTARACTIVITY = 24;

  private static final int LAYOUT_ITEMSTARCRUSH = 25;

  private static final int LAYOUT_ITEMSTARDASH = 26;

  private static final int LAYOUT_ITEMTASKCENTER = 27;

  private static final int LAYOUT_LAYOUTCOFFEEARCHIVE = 28;

  private static final int LAYOUT_LAYOUTCOFFEEBEANERRORHOLDER = 29;

  private static final int LAYOUT_LAYOUTCOFFEEBEANTASTERECORD = 30;

  private static final int LAYOUT_LAYOUTCOFFEEBEANTASTERECORDSPECIES = 31;

  private static final int LAYOUT_LAYOUTEXPLORESTORE = 32;

  private static final int LAYOUT_LAYOUTEXPLORESTOREFILTER = 33;

  private static final int LAYOUT_LAYOUTEXPLORESTOREFILTERITEM = 34;

  private static final int LAYOUT_LAYOUTEXPLORESTORELIST = 35;

  private static final int LAYOUT_LAYOUTEXPLORESTOREPICTUREITEM = 36;

  private static final int LAYOUT_LAYOUTEXPLORESTORESEARCHITEM = 37;

  private static final int LAYOUT_LAYOUTEXPLORESTOREWEBVIEW = 38;

  private static final int LAYOUT_LAYOUTSTAREXPLOREERRORHOLDER = 39;

  private static final int LAYOUT_LAYOUTSTARWORLDHOME = 40;

  private static final int LAYOUT_STARWORLDHOMELOGIN = 41;

  private static final int LAYOUT_STARWORLDHOMEMEMBER = 42;

  private static final int LAYOUT_STARWORLDSELECTTASTETYPEDIALOG = 43;

  private static final int LAYOUT_STARWORLDSELECTTASTETYPEPRODUCTITEM = 44;

  private static final int LAYOUT_STARWORLDSELECTTASTETYPETAGITEM = 45;

  /**
   * The highest number, 46, equals the count of layouts and the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. A new layout would take 47 and need
   * entries in all four places.
   */
  private static final int LAYOUT_STARWORLDTASTECOFFEEPRODUCEVIEW = 46;

  /**
   * Keyed by R.layout resource id, holding the local number above. It is public and mutable, so a
   * put from elsewhere would change which layouts getDataBinder accepts; within this file it is
   * filled once in the static block and only read afterwards.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // Filled during class initialisation, before any method of the class can run, so lookups never
    // see a partly built table. Insertion order does not matter, because SparseIntArray keeps its
    // keys sorted and finds them by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity__explore_share_layout, LAYOUT_ACTIVITY_EXPLORE_SHARE_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coffee_bean_detail, LAYOUT_ACTIVITYCOFFEEBEANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coffee_bean_item, LAYOUT_COFFEEBEANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coffee_taste_species_item, LAYOUT_COFFEETASTESPECIESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coffee_taste_type_item, LAYOUT_COFFEETASTETYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy_coffee_bean_channel, LAYOUT_DIALOGBUYCOFFEEBEANCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coffee_bean_download, LAYOUT_DIALOGCOFFEEBEANDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mop_store_layout, LAYOUT_DIALOGMOPSTORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coffee_bean_home, LAYOUT_FRAGMENTCOFFEEBEANHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tasting_records_dialog, LAYOUT_FRAGMENTTASTINGRECORDSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_content, LAYOUT_ITEMACTIVITYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bean, LAYOUT_ITEMBEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coffee_bean, LAYOUT_ITEMCOFFEEBEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coffee_bean_layout, LAYOUT_ITEMCOFFEEBEANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coffee_cover_layout, LAYOUT_ITEMCOFFEECOVERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coffee_layout, LAYOUT_ITEMCOFFEELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crush_product, LAYOUT_ITEMCRUSHPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crush_product_more, LAYOUT_ITEMCRUSHPRODUCTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crush_single, LAYOUT_ITEMCRUSHSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_explore_store, LAYOUT_ITEMEXPLORESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_nudge, LAYOUT_ITEMHOMENUDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mop_store_list, LAYOUT_ITEMMOPSTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nudge_content, LAYOUT_ITEMNUDGECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_star_activity, LAYOUT_ITEMSTARACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_star_crush, LAYOUT_ITEMSTARCRUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stardash, LAYOUT_ITEMSTARDASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_center, LAYOUT_ITEMTASKCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_coffee_archive, LAYOUT_LAYOUTCOFFEEARCHIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_coffee_bean_error_holder, LAYOUT_LAYOUTCOFFEEBEANERRORHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_coffee_bean_taste_record, LAYOUT_LAYOUTCOFFEEBEANTASTERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_coffee_bean_taste_record_species, LAYOUT_LAYOUTCOFFEEBEANTASTERECORDSPECIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_explore_store, LAYOUT_LAYOUTEXPLORESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_explore_store_filter, LAYOUT_LAYOUTEXPLORESTOREFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_explore_store_filter_item, LAYOUT_LAYOUTEXPLORESTOREFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_explore_store_list, LAYOUT_LAYOUTEXPLORESTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_explore_store_picture_item, LAYOUT_LAYOUTEXPLORESTOREPICTUREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_explore_store_search_item, LAYOUT_LAYOUTEXPLORESTORESEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_explore_store_webview, LAYOUT_LAYOUTEXPLORESTOREWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_star_explore_error_holder, LAYOUT_LAYOUTSTAREXPLOREERRORHOLDER);
    // The resource key, not the constant's spelling, decides the route: layout_obletor_home maps
    // to 40, and case 40 expects the tag "layout/layout_obletor_home_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_obletor_home, LAYOUT_LAYOUTSTARWORLDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obletor_home_login, LAYOUT_STARWORLDHOMELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obletor_home_member, LAYOUT_STARWORLDHOMEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obletor_select_taste_type_dialog, LAYOUT_STARWORLDSELECTTASTETYPEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obletor_select_taste_type_product_item, LAYOUT_STARWORLDSELECTTASTETYPEPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obletor_select_taste_type_tag_item, LAYOUT_STARWORLDSELECTTASTETYPETAGITEM);
    // If two R.layout values were equal, a later put would overwrite an earlier one and leave one
    // local number unreachable. Distinct resource ids keep all 46 entries live.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obletor_taste_coffee_produce_view, LAYOUT_STARWORLDTASTECOFFEEPRODUCEVIEW);
  }

  /**
   * Builds the binding for one inflated root view from the layout resource id the caller inflated.
   * Null means this mapper has no binding for that id. A known layout with a missing or wrong tag
   * throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_bean gives 12, while an id from another module, or any unmapped
    // int, gives the SparseIntArray default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive results are handled. Since the table holds only 1 to 46, this check rejects
    // exactly the 0 default.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of other layouts are
      // never required to carry one.
      final Object tag = view.getTag();
      // A tagged root is required for every layout this mapper owns. A null tag throws rather than
      // returning null, which keeps it distinct from the unknown-layout result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 46 has a case, and each case either returns or throws. The
      // return null at the end is therefore reached only for ids outside the table.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITY_EXPLORE_SHARE_LAYOUT: {
          // Trace: the id of activity__explore_share_layout gives 1, the tag must equal this exact
          // string, and the result is a WebLayoutBindingImpl wrapping the view. equals is called
          // on the literal, so a tag that is not a String simply fails the match.
          if ("layout/activity__explore_share_layout_0".equals(tag)) {
            return new WebLayoutBindingImpl(component, view);
          }
          // A tag belonging to another layout lands here, for example "layout/item_bean_0"
          // arriving with this id. The message includes the received tag to show the mismatch.
          throw new IllegalArgumentException("The tag for activity__explore_share_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOFFEEBEANDETAIL: {
          if ("layout/activity_coffee_bean_detail_0".equals(tag)) {
            return new CoffeeBeanDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coffee_bean_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_COFFEEBEANITEM: {
          if ("layout/coffee_bean_item_0".equals(tag)) {
            return new CoffeeBeanItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coffee_bean_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COFFEETASTESPECIESITEM: {
          if ("layout/coffee_taste_species_item_0".equals(tag)) {
            return new TasteSpeciesScoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for coffee_taste_species_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COFFEETASTETYPEITEM: {
          if ("layout/coffee_taste_type_item_0".equals(tag)) {
            return new TasteTypeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for coffee_taste_type_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBUYCOFFEEBEANCHANNEL: {
          if ("layout/dialog_buy_coffee_bean_channel_0".equals(tag)) {
            return new StoreDescBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_buy_coffee_bean_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOFFEEBEANDOWNLOAD: {
          if ("layout/dialog_coffee_bean_download_0".equals(tag)) {
            return new WallpaperCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_coffee_bean_download is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMOPSTORELAYOUT: {
          if ("layout/dialog_mop_store_layout_0".equals(tag)) {
            return new MopStoreSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mop_store_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOFFEEBEANHOME: {
          if ("layout/fragment_coffee_bean_home_0".equals(tag)) {
            return new CoffeeBeanHomeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coffee_bean_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASTINGRECORDSDIALOG: {
          if ("layout/fragment_tasting_records_dialog_0".equals(tag)) {
            return new TasteDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tasting_records_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYCONTENT: {
          if ("layout/item_activity_content_0".equals(tag)) {
            return new ActivityCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_content is invalid. Received: " + tag);
        }
        // Case 12 from the lookup example: "layout/item_bean_0" returns a BeanItemBindingImpl. Any
        // other tag throws, even one that is valid for a different layout.
        case  LAYOUT_ITEMBEAN: {
          if ("layout/item_bean_0".equals(tag)) {
            return new BeanItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bean is invalid. Received: " + tag);
        }
        // The binding class paired with each layout is fixed here, whatever the names suggest.
        // item_coffee_bean yields a StoreListLayoutBinding, so callers casting the result must use
        // that type.
        case  LAYOUT_ITEMCOFFEEBEAN: {
          if ("layout/item_coffee_bean_0".equals(tag)) {
            return new StoreListLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coffee_bean is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOFFEEBEANLAYOUT: {
          if ("layout/item_coffee_bean_layout_0".equals(tag)) {
            return new CoffeeBeanCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coffee_bean_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOFFEECOVERLAYOUT: {
          if ("layout/item_coffee_cover_layout_0".equals(tag)) {
            return new AnimCoffeeBeanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coffee_cover_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOFFEELAYOUT: {
          if ("layout/item_coffee_layout_0".equals(tag)) {
            return new CoffeeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coffee_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCRUSHPRODUCT: {
          if ("layout/item_crush_product_0".equals(tag)) {
            return new ProductCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_crush_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCRUSHPRODUCTMORE: {
          if ("layout/item_crush_product_more_0".equals(tag)) {
            return new TasteMoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_crush_product_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCRUSHSINGLE: {
          if ("layout/item_crush_single_0".equals(tag)) {
            return new ProductCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_crush_single is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPLORESTORE: {
          if ("layout/item_explore_store_0".equals(tag)) {
            return new StoreCarouselBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_explore_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMENUDGE: {
          if ("layout/item_home_nudge_0".equals(tag)) {
            return new BubbleNudgeContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_nudge is invalid. Received: " + tag);
        }
        // Each case accepts a single tag ending in _0. A second tag variant for the same layout
        // would reach the throw below.
        case  LAYOUT_ITEMMOPSTORELIST: {
          if ("layout/item_mop_store_list_0".equals(tag)) {
            return new MopStoreItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mop_store_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNUDGECONTENT: {
          if ("layout/item_nudge_content_0".equals(tag)) {
            return new NudgeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nudge_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTARACTIVITY: {
          if ("layout/item_star_activity_0".equals(tag)) {
            return new CarouselHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_star_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTARCRUSH: {
          if ("layout/item_star_crush_0".equals(tag)) {
            return new CrushListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_star_crush is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTARDASH: {
          if ("layout/item_stardash_0".equals(tag)) {
            return new CarouselCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stardash is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKCENTER: {
          if ("layout/item_task_center_0".equals(tag)) {
            return new WebCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_center is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOFFEEARCHIVE: {
          if ("layout/layout_coffee_archive_0".equals(tag)) {
            return new DividerTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_coffee_archive is invalid. Received: " + tag);
        }
        // The two error-holder layouts each have their own case and binding class:
        // ErrorRetryBindingImpl here and ErrorLayoutBinding at case 39.
        case  LAYOUT_LAYOUTCOFFEEBEANERRORHOLDER: {
          if ("layout/layout_coffee_bean_error_holder_0".equals(tag)) {
            return new ErrorRetryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_coffee_bean_error_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOFFEEBEANTASTERECORD: {
          if ("layout/layout_coffee_bean_taste_record_0".equals(tag)) {
            return new CoffeeBeanTasteRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_coffee_bean_taste_record is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOFFEEBEANTASTERECORDSPECIES: {
          if ("layout/layout_coffee_bean_taste_record_species_0".equals(tag)) {
            return new CoffeeBeanTasteRecordSpeciesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_coffee_bean_taste_record_species is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEXPLORESTORE: {
          if ("layout/layout_explore_store_0".equals(tag)) {
            return new StoreExploreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_explore_store is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEXPLORESTOREFILTER: {
          if ("layout/layout_explore_store_filter_0".equals(tag)) {
            return new FilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_explore_store_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEXPLORESTOREFILTERITEM: {
          if ("layout/layout_explore_store_filter_item_0".equals(tag)) {
            return new TagBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_explore_store_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEXPLORESTORELIST: {
          if ("layout/layout_explore_store_list_0".equals(tag)) {
            return new StoreDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_explore_store_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEXPLORESTOREPICTUREITEM: {
          if ("layout/layout_explore_store_picture_item_0".equals(tag)) {
            return new StoreCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_explore_store_picture_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEXPLORESTORESEARCHITEM: {
          if ("layout/layout_explore_store_search_item_0".equals(tag)) {
            return new StoreItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_explore_store_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEXPLORESTOREWEBVIEW: {
          if ("layout/layout_explore_store_webview_0".equals(tag)) {
            return new WebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_explore_store_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTAREXPLOREERRORHOLDER: {
          if ("layout/layout_star_explore_error_holder_0".equals(tag)) {
            return new ErrorLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_star_explore_error_holder is invalid. Received: " + tag);
        }
        // Case 40, the layout_obletor_home entry from the static block, returns an
        // ObleTorHomeBinding2.
        case  LAYOUT_LAYOUTSTARWORLDHOME: {
          if ("layout/layout_obletor_home_0".equals(tag)) {
            return new ObleTorHomeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_obletor_home is invalid. Received: " + tag);
        }
        case  LAYOUT_STARWORLDHOMELOGIN: {
          if ("layout/obletor_home_login_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obletor_home_login is invalid. Received: " + tag);
        }
        case  LAYOUT_STARWORLDHOMEMEMBER: {
          if ("layout/obletor_home_member_0".equals(tag)) {
            return new HomeNudgeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for obletor_home_member is invalid. Received: " + tag);
        }
        case  LAYOUT_STARWORLDSELECTTASTETYPEDIALOG: {
          if ("layout/obletor_select_taste_type_dialog_0".equals(tag)) {
            return new SelectTasteTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for obletor_select_taste_type_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_STARWORLDSELECTTASTETYPEPRODUCTITEM: {
          if ("layout/obletor_select_taste_type_product_item_0".equals(tag)) {
            return new TasteProductItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for obletor_select_taste_type_product_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STARWORLDSELECTTASTETYPETAGITEM: {
          if ("layout/obletor_select_taste_type_tag_item_0".equals(tag)) {
            return new GoTasteGroupTagBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for obletor_select_taste_type_tag_item is invalid. Received: " + tag);
        }
        // Case 46 is the last. The switch has no default branch because the table holds only the
        // 46 numbers handled here.
        case  LAYOUT_STARWORLDTASTECOFFEEPRODUCEVIEW: {
          if ("layout/obletor_taste_coffee_produce_view_0".equals(tag)) {
            return new ProductItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for obletor_taste_coffee_produce_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. No exception is raised for
    // foreign layouts.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views, such as one inflated with a merge
   * root. Every path returns null, so no layout gets a multi-root binding from this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before any lookup, which also keeps views[0] below within
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same rule as the single-view method, where 0 means the layout is not owned here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag is validated; no layout of this module binds from several root views.
      final Object tag = views[0].getTag();
      // A missing tag on the first view still throws for an owned layout, matching the single-view
      // method, even though no binding follows.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Owned layouts with a tag and unknown layouts both end here.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id, through InnerLayoutIdLookup.
   * For example, "layout/item_bean_0" gives R.layout.item_bean. A tag without the exact "layout/"
   * prefix and "_0" suffix, or one from another module, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null returns 0 at once, the same value an unknown tag yields below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary avoids unboxing a null Integer, which would throw NullPointerException for an
    // unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a BR id: 11 gives "data" and 61 gives "viewModel". Ids outside 0
   * to 64 give null, because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules and libraries whose layouts and variables this module's
   * bindings may rely on. Each call builds a fresh list and fresh mapper instances, and nothing is
   * cached.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the full count when the reflective load succeeds. Without it the list
    // holds 6, and ArrayList would grow past the capacity anyway if more entries were added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The androidx base-adapters mapper comes first, then the project's own library modules, then
    // the binding-collection-adapter mappers. A caller walking the list sees them in this order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jaldara.cn.baselib.DataBinderMapperImpl());
    result.add(new com.jaldara.cn.baseui.DataBinderMapperImpl());
    result.add(new com.jaldara.cn.business_ui.DataBinderMapperImpl());
    // The services module's mapper is taken by name (as the app's merged mapper takes each
    // module's), so this module's layouts bind while that module is not in the build.
    try {
      // The load needs an accessible no-argument constructor. The catch covers every
      // ReflectiveOperationException, including a missing class, an inaccessible constructor or a
      // constructor that throws, and each of these leaves this mapper out of the list.
      result.add((DataBinderMapper) Class.forName("com.jaldara.cn.services.DataBinderMapperImpl").getDeclaredConstructor().newInstance());
    } catch (ReflectiveOperationException e) {
      // not in the build
    }
    // The two binding-collection-adapter mappers are separate classes, one for the core library
    // and one for its RecyclerView add-on, so both are added.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  // Maps BR ids to binding variable names.
  public static class InnerBrLookup {
    /**
     * Indexed by BR id, with 65 entries for ids 0 to 64 and no gaps. The initial capacity holds
     * them all without growth.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(65);

    static {
      // Id 0, "_all", is the data binding name for a change to every variable at once, not a
      // variable of its own.
      sKeys.put(0, "_all");
      sKeys.put(1, "addExtra");
      sKeys.put(2, "alertDialogContent");
      sKeys.put(3, "bottomButtonContent");
      sKeys.put(4, "bottomDialogInfo");
      sKeys.put(5, "bottomWithoutButtonDialogContent");
      sKeys.put(6, "card");
      sKeys.put(7, "clickListener");
      sKeys.put(8, "coffeeArchiveContent");
      sKeys.put(9, "coffeeArchiveTitle");
      sKeys.put(10, "customerAddress");
      sKeys.put(11, "data");
      sKeys.put(12, "fragment");
      sKeys.put(13, "giftCardRepresentation");
      sKeys.put(14, "holder");
      sKeys.put(15, "homeViewModel");
      sKeys.put(16, "imageUrl");
      sKeys.put(17, "isSelected");
      sKeys.put(18, "isShowTitle");
      sKeys.put(19, "itemDecoration");
      sKeys.put(20, "label");
      sKeys.put(21, "leftMargin");
      sKeys.put(22, "listItemNova");
      sKeys.put(23, "listVerticalItemNova1");
      sKeys.put(24, "listVerticalItemNova5");
      sKeys.put(25, "listVerticalItemNova6");
      sKeys.put(26, "model");
      sKeys.put(27, "modelWrapper");
      sKeys.put(28, "mopStoreItem");
      sKeys.put(29, "nudge");
      // clickListener (7) and onClickListener (30) are separate variables with separate ids.
      sKeys.put(30, "onClickListener");
      sKeys.put(31, "onlyShowInHome");
      sKeys.put(32, "originStars");
      sKeys.put(33, "payMethod");
      sKeys.put(34, "preparingWhenArriveNotice");
      sKeys.put(35, "price");
      sKeys.put(36, "product");
      sKeys.put(37, "productCoupon");
      sKeys.put(38, "productDiscount");
      sKeys.put(39, "quantity");
      sKeys.put(40, "redeemTime");
      sKeys.put(41, "retryListener");
      sKeys.put(42, "rightMargin");
      sKeys.put(43, "saleName");
      sKeys.put(44, "showMODChannel");
      sKeys.put(45, "showMOPChannel");
      sKeys.put(46, "showOCMChannel");
      sKeys.put(47, "showStoreChannel");
      sKeys.put(48, "simpleImage");
      sKeys.put(49, "speciesLevel");
      sKeys.put(50, "speciesTitle");
      sKeys.put(51, "stars");
      sKeys.put(52, "state");
      sKeys.put(53, "stepperPlusEnable");
      sKeys.put(54, "stepperPlusVisible");
      sKeys.put(55, "stepperReduceEnable");
      sKeys.put(56, "stepperReduceVisible");
      sKeys.put(57, "tag");
      sKeys.put(58, "title");
      sKeys.put(59, "totalPrice");
      sKeys.put(60, "ui");
      sKeys.put(61, "viewModel");
      // viewModel (61) and viewmodel (62) differ only in case and are two distinct variables. A
      // layout must use the spelling whose id its binding expects.
      sKeys.put(62, "viewmodel");
      sKeys.put(63, "vm");
      // Highest id, 64. A variable added after it would take 65 and exceed the initial capacity,
      // which SparseArray handles by growing.
      sKeys.put(64, "whatsNewDialogData");
    }
  }

  // Maps layout tags to layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * Maps tag strings to R.layout ids, the inverse of the check in getDataBinder. HashMap(46)
     * rounds its table up to 64 buckets with a resize threshold of 48, so the 46 entries fit
     * without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Each key is "layout/", then the layout name, then "_0", the same literal the matching case
      // in getDataBinder compares against. A typo in either place breaks getLayoutId or
      // getDataBinder for that one layout.
      sKeys.put("layout/activity__explore_share_layout_0", R.layout.activity__explore_share_layout);
      sKeys.put("layout/activity_coffee_bean_detail_0", R.layout.activity_coffee_bean_detail);
      sKeys.put("layout/coffee_bean_item_0", R.layout.coffee_bean_item);
      sKeys.put("layout/coffee_taste_species_item_0", R.layout.coffee_taste_species_item);
      sKeys.put("layout/coffee_taste_type_item_0", R.layout.coffee_taste_type_item);
      sKeys.put("layout/dialog_buy_coffee_bean_channel_0", R.layout.dialog_buy_coffee_bean_channel);
      sKeys.put("layout/dialog_coffee_bean_download_0", R.layout.dialog_coffee_bean_download);
      sKeys.put("layout/dialog_mop_store_layout_0", R.layout.dialog_mop_store_layout);
      sKeys.put("layout/fragment_coffee_bean_home_0", R.layout.fragment_coffee_bean_home);
      sKeys.put("layout/fragment_tasting_records_dialog_0", R.layout.fragment_tasting_records_dialog);
      sKeys.put("layout/item_activity_content_0", R.layout.item_activity_content);
      sKeys.put("layout/item_bean_0", R.layout.item_bean);
      sKeys.put("layout/item_coffee_bean_0", R.layout.item_coffee_bean);
      sKeys.put("layout/item_coffee_bean_layout_0", R.layout.item_coffee_bean_layout);
      sKeys.put("layout/item_coffee_cover_layout_0", R.layout.item_coffee_cover_layout);
      sKeys.put("layout/item_coffee_layout_0", R.layout.item_coffee_layout);
      sKeys.put("layout/item_crush_product_0", R.layout.item_crush_product);
      sKeys.put("layout/item_crush_product_more_0", R.layout.item_crush_product_more);
      sKeys.put("layout/item_crush_single_0", R.layout.item_crush_single);
      sKeys.put("layout/item_explore_store_0", R.layout.item_explore_store);
      sKeys.put("layout/item_home_nudge_0", R.layout.item_home_nudge);
      sKeys.put("layout/item_mop_store_list_0", R.layout.item_mop_store_list);
      sKeys.put("layout/item_nudge_content_0", R.layout.item_nudge_content);
      sKeys.put("layout/item_star_activity_0", R.layout.item_star_activity);
      sKeys.put("layout/item_star_crush_0", R.layout.item_star_crush);
      sKeys.put("layout/item_stardash_0", R.layout.item_stardash);
      sKeys.put("layout/item_task_center_0", R.layout.item_task_center);
      sKeys.put("layout/layout_coffee_archive_0", R.layout.layout_coffee_archive);
      sKeys.put("layout/layout_coffee_bean_error_holder_0", R.layout.layout_coffee_bean_error_holder);
      sKeys.put("layout/layout_coffee_bean_taste_record_0", R.layout.layout_coffee_bean_taste_record);
      sKeys.put("layout/layout_coffee_bean_taste_record_species_0", R.layout.layout_coffee_bean_taste_record_species);
      sKeys.put("layout/layout_explore_store_0", R.layout.layout_explore_store);
      sKeys.put("layout/layout_explore_store_filter_0", R.layout.layout_explore_store_filter);
      sKeys.put("layout/layout_explore_store_filter_item_0", R.layout.layout_explore_store_filter_item);
      sKeys.put("layout/layout_explore_store_list_0", R.layout.layout_explore_store_list);
      sKeys.put("layout/layout_explore_store_picture_item_0", R.layout.layout_explore_store_picture_item);
      sKeys.put("layout/layout_explore_store_search_item_0", R.layout.layout_explore_store_search_item);
      sKeys.put("layout/layout_explore_store_webview_0", R.layout.layout_explore_store_webview);
      sKeys.put("layout/layout_star_explore_error_holder_0", R.layout.layout_star_explore_error_holder);
      // Under this key getLayoutId returns R.layout.layout_obletor_home, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 40. That closes the loop from tag to the binding
      // class ObleTorHomeBinding2.
      sKeys.put("layout/layout_obletor_home_0", R.layout.layout_obletor_home);
      sKeys.put("layout/obletor_home_login_0", R.layout.obletor_home_login);
      sKeys.put("layout/obletor_home_member_0", R.layout.obletor_home_member);
      sKeys.put("layout/obletor_select_taste_type_dialog_0", R.layout.obletor_select_taste_type_dialog);
      sKeys.put("layout/obletor_select_taste_type_product_item_0", R.layout.obletor_select_taste_type_product_item);
      sKeys.put("layout/obletor_select_taste_type_tag_item_0", R.layout.obletor_select_taste_type_tag_item);
      // This is the last of 46 entries, the same count as INTERNAL_LAYOUT_ID_LOOKUP. A layout
      // present in one table but not the other would resolve in one direction only.
      sKeys.put("layout/obletor_taste_coffee_produce_view_0", R.layout.obletor_taste_coffee_produce_view);
    }
  }
}
