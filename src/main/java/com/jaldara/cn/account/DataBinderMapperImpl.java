/*
 * Resolves this module's Android layout resource ids to their data binding classes, and maps tags
 * and variable numbers back to names. A static table turns each layout id into a local number from
 * 1 to 133. getDataBinder checks the root view's tag against the one string expected for that
 * layout, then builds the binding. The work is split over three switch helpers of at most 50
 * numbers each. getLayoutId turns a tag string back into a layout id, convertBrIdToString turns a
 * binding-variable number into its name, and collectDependencies lists the mappers of other
 * modules.
 */
package com.jaldara.cn.account;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.account.databinding.AccountBindStatusBinding2;
import app.account.databinding.AccountCommonFunctionsBinding;
import app.account.databinding.AccountFragmentBinding2;
import app.account.databinding.AccountSettingsBinding;
import app.account.databinding.AccountSettingsBindingImpl;
import app.account.databinding.AvatarBinding;
import app.account.databinding.AvatarChooserBindingImpl;
import app.account.databinding.BatchInvoiceBinding;
import app.account.databinding.BatchInvoiceBinding2;
import app.account.databinding.BatchInvoiceBinding4;
import app.account.databinding.BatchInvoiceBinding5;
import app.account.databinding.BatchInvoiceBinding6;
import app.account.databinding.BatchInvoiceDateBinding;
import app.account.databinding.BatchInvoiceOrderBinding;
import app.account.databinding.ChannelItemBinding;
import app.account.databinding.ChooseBirthdayBinding;
import app.account.databinding.ChooseGenderBinding;
import app.account.databinding.CommonHistoryOrderBinding;
import app.account.databinding.CommonHistoryOrderBinding2;
import app.account.databinding.CouponQrBinding;
import app.account.databinding.CreateInvoiceBinding;
import app.account.databinding.CustomerTierProgressBinding;
import app.account.databinding.DatePickerBinding;
import app.account.databinding.DeregisterFlowBinding2;
import app.account.databinding.DeregisterReasonBinding;
import app.account.databinding.DeregisterReasonBinding3;
import app.account.databinding.DeregisterReasonBindingImpl;
import app.account.databinding.EarnStarsBinding;
import app.account.databinding.EarnedRewardsCardBinding;
import app.account.databinding.EmptyStateBinding;
import app.account.databinding.EmptyStateBinding2;
import app.account.databinding.FailureBindingImpl;
import app.account.databinding.FoodItemBinding2;
import app.account.databinding.FoodItemBindingImpl;
import app.account.databinding.ForgotPasswordBinding;
import app.account.databinding.FragmentInputInvoiceInformationBinding;
import app.account.databinding.GoldExperienceBannerBinding;
import app.account.databinding.GoldExperienceCardPopupBinding;
import app.account.databinding.CalleVioBannerBinding;
import app.account.databinding.HistoryInvoiceBindingImpl;
import app.account.databinding.MemberStatsCardBindingImpl;
import app.account.databinding.HistoryInvoiceFooterBinding;
import app.account.databinding.HistoryInvoiceFragmentBinding;
import app.account.databinding.HistoryOrderPickupBinding;
import app.account.databinding.InvoiceCreationBinding;
import app.account.databinding.InvoiceDetailBinding2;
import app.account.databinding.AdapterBatchInvoiceNewBindingImpl;
import app.account.databinding.AdapterBatchInvoiceTipsBindingImpl;
import app.account.databinding.AdapterInvoiceOrderBindingImpl;
import app.common.base.account.databinding.ItemInvoiceTitleBindingImpl;
import app.account.databinding.InvoiceHistoryFilterBinding;
import app.account.databinding.IconLabelBindingImpl;
import app.account.databinding.InvoiceItemBinding;
import app.account.databinding.InvoiceNoticeBinding2;
import app.account.databinding.InvoiceOrderListBinding2;
import app.account.databinding.InvoiceOrderListBinding4;
import app.account.databinding.InvoiceSamplePreviewDialogBinding;
import app.account.databinding.InvoiceSuccessBinding;
import app.account.databinding.InvoiceWebViewBinding;
import app.account.databinding.ItemUseChannelBinding;
import app.account.databinding.LanguageSelectBinding;
import app.account.databinding.LayoutECommerceOrderDropDownMenuBinding;
import app.account.databinding.LevelProgressBinding;
import app.account.databinding.LoyaltyRewardBinding;
import app.account.databinding.MemberBannerBindingImpl;
import app.account.databinding.BannerBinding;
import app.account.databinding.MemberBannerBinding2;
import app.account.databinding.MemberBannerBindingImpl;
import app.account.databinding.InputFormBindingImpl;
import app.account.databinding.SoldItemBinding2;
import app.account.databinding.ActivityItemBinding;
import app.account.databinding.ImageOnlyBinding;
import app.account.databinding.RewardCardBinding;
import app.account.databinding.SvcReceiptProductBinding;
import app.account.databinding.DialogContentBinding;
import app.account.databinding.CreateInvoiceBinding2;
import app.account.databinding.FragmentMyPrizeBinding;
import app.account.databinding.OrderButtonBindingImpl;
import app.account.databinding.BannerBinding;
import app.account.databinding.MemberCenterBinding4;
import app.account.databinding.MemberCenterBannerBinding;
import app.account.databinding.MemberCenterBinding;
import app.account.databinding.MemberCenterUseStarBindingImpl;
import app.account.databinding.ViewMemberCenterEarnStarBindingImpl;
import app.account.databinding.MemberCenterBinding8;
import app.account.databinding.MemberCenterIndicatorBinding;
import app.account.databinding.MemberCenterRightsBinding;
import app.account.databinding.MemberFooterBinding;
import app.account.databinding.MemberRightsBindingImpl;
import app.account.databinding.MemberRightsItemBinding;
import app.account.databinding.MemberWelcomeBinding;
import app.account.databinding.MenuSettingItemBinding;
import app.account.databinding.ModifyAvatarBindingImpl;
import app.account.databinding.MyPrizeBinding;
import app.account.databinding.NicknameEditorBindingImpl;
import app.account.databinding.OnlineCoffeeMallRulesBinding;
import app.account.databinding.OrderButtonBinding;
import app.account.databinding.OrderHistoryBinding;
import app.account.databinding.OrderProductBinding;
import app.account.databinding.OrderTabsBinding;
import app.account.databinding.OrderingHistoryOrderBinding2;
import app.account.databinding.ParlorHistoryOrderBindingImpl;
import app.account.databinding.PartnerConfigBinding;
import app.account.databinding.PartnerLogoBinding;
import app.account.databinding.PaymentPassCodeBindingImpl;
import app.account.databinding.PhoneBindingBinding;
import app.account.databinding.PrivacySettingsBinding;
import app.account.databinding.ProfileEditorBinding2;
import app.account.databinding.ReceiptBinding2;
import app.account.databinding.RedeemFoodBinding;
import app.account.databinding.ResetMethodBinding;
import app.account.databinding.RevampRewardsBinding;
import app.account.databinding.RevampRewardsBinding2;
import app.account.databinding.SubTabChipBinding;
import app.account.databinding.CouponItemBinding;
import app.account.databinding.RevampRewardsItemBinding;
import app.account.databinding.RevampRewardsRulesBinding3;
import app.account.databinding.RewardKitRulesBinding;
import app.account.databinding.RewardsFilterItemBinding;
import app.account.databinding.RewardsFragmentBinding;
import app.account.databinding.RewardsListBindingImpl;
import app.account.databinding.RewardsListFooterBinding;
import app.account.databinding.RewardsRulesBinding3;
import app.account.databinding.RewardsRulesLimitBinding;
import app.account.databinding.RewardsRulesStarGiftBinding;
import app.account.databinding.Rules1971SalonBinding;
import app.account.databinding.RulesOthersBindingImpl;
import app.account.databinding.RulesStarbucksDeliveryBindingImpl;
import app.account.databinding.SimpleLinearBinding;
import app.account.databinding.SkuOrderDetailBinding2;
import app.account.databinding.SkuOrderDetailBinding4;
import app.account.databinding.SkuReceiptBindingImpl;
import app.account.databinding.OrderDescriptionBinding;
import app.account.databinding.StarExchangeBinding3;
import app.account.databinding.StarExchangeBindingImpl;
import app.account.databinding.StarExchangeTopBinding;
import app.account.databinding.StarTransactionBinding2;
import app.account.databinding.StarbucksNowRulesBindingImpl;
import app.account.databinding.StoredValueCardRulesBinding;
import app.account.databinding.StudentRightsItemBinding;
import app.account.databinding.SubscriptionBinding;
import app.account.databinding.SvcPassCodeBinding2;
import app.account.databinding.SvcPassCodeResetBinding2;
import app.account.databinding.SvcReceiptBinding3;
import app.account.databinding.SvcReceiptTotalBinding;
import app.account.databinding.TitleTextBinding;
import app.account.databinding.UploadLogBindingImpl;
import app.account.databinding.ViewPagerIndicatorBinding;
import app.account.databinding.ViewRewardsRulesInstructionsBinding;

/**
 * Each layout handled here must appear in four places that agree: a LAYOUT_ constant, a put into
 * layoutIds, a case in the helper whose block of 50 holds that constant, and an entry in
 * InnerLayoutIdLookup. If one of the first three is missing, getDataBinder returns null for that
 * layout or throws on its tag. Renumbering the constants can move a case across a block boundary,
 * and that case must then move to the other helper. The static tables are filled once when the
 * class loads, and nothing in this class writes to them later.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder uses that 0 to tell an unknown layout from a known one. The constants follow the
   * alphabetical order of the layout names and run from 1 to 133 without gaps, so each number
   * names exactly one layout.
   */
  private static final int LAYOUT_ACCOUNTCOMMONFUNCTIONS = 1;

  /**
   * Number 2 belongs to block 0, because (2 - 1) / 50 = 0 in integer division. Its case therefore
   * lives in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACCOUNTFRAGMENTDIALOGCOUPONQRCODE = 2;

  private static final int LAYOUT_ACCOUNTGOLDEXPERIENCECARDPOPUPDIALOG = 3;

  private static final int LAYOUT_ACCOUNTITEMUSESTAR = 4;

  private static final int LAYOUT_ACCOUNTMEMBERCENTERITEMEARNSTAR = 5;

  private static final int LAYOUT_ACCOUNTMEMBERCENTERSTUDENTCERTIFICATION = 6;

  private static final int LAYOUT_ACCOUNTREWARDSANDSTARTAG = 7;

  /**
   * These local numbers are unrelated to the R.layout values. The resource id is only the key in
   * layoutIds and the value in InnerLayoutIdLookup, while the switches use the number defined
   * here.
   */
  private static final int LAYOUT_ACCOUNTSETTINGS = 8;

  private static final int LAYOUT_ACCOUNTSRKITTHIRDPARTYEQUITY = 9;

  /**
   * Number 10 builds AccountSettingsBindingImpl, while number 8 (account_settings) builds
   * AccountSettingsBinding. Each layout keeps its own number, tag and case, so the two never share
   * a branch.
   */
  private static final int LAYOUT_ACCOUNTUSERINFOLAYOUT = 10;

  private static final int LAYOUT_ACTIVITYACCOUNTDEREGISTERREASON = 11;

  private static final int LAYOUT_ACTIVITYACCOUNTMESSAGEPRIVACY = 12;

  private static final int LAYOUT_ACTIVITYBATCHINVOICENEW = 13;

  private static final int LAYOUT_ACTIVITYCHANGEBINDMOBILENUMBER = 14;

  private static final int LAYOUT_ACTIVITYCREATEINVOICE = 15;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 16;

  private static final int LAYOUT_ACTIVITYHISTORYINVOICENEW = 17;

  private static final int LAYOUT_ACTIVITYINVOICEDETAIL = 18;

  private static final int LAYOUT_ACTIVITYINVOICEORDERLIST = 19;

  private static final int LAYOUT_ACTIVITYINVOICESUCCESS = 20;

  private static final int LAYOUT_ACTIVITYMODIFYAVATAR = 21;

  private static final int LAYOUT_ACTIVITYMYPRIZE = 22;

  private static final int LAYOUT_ACTIVITYNICKNAMEEDITOR = 23;

  /**
   * Number 24 gives (24 - 1) / 50 = 0, so activity_payment_pass_code is served by helper 0 like
   * every number up to 50.
   */
  private static final int LAYOUT_ACTIVITYPAYMENTPASSCODE = 24;

  private static final int LAYOUT_ACTIVITYRECEIPT = 25;

  private static final int LAYOUT_ACTIVITYREVAMPMEMBERCENTER = 26;

  private static final int LAYOUT_ACTIVITYREVAMPPROFILEEDITOR = 27;

  private static final int LAYOUT_ACTIVITYREVAMPREWARDS = 28;

  private static final int LAYOUT_ACTIVITYREVAMPREWARDSRULES = 29;

  private static final int LAYOUT_ACTIVITYREVAMPSVCRECEIPT = 30;

  private static final int LAYOUT_ACTIVITYREVAMPSVCRECEIPTACCOUNT = 31;

  private static final int LAYOUT_ACTIVITYREWARDSTAREXCHANGE = 32;

  private static final int LAYOUT_ACTIVITYRULESCOFFEEMALL = 33;

  private static final int LAYOUT_ACTIVITYRULESOTHERS = 34;

  private static final int LAYOUT_ACTIVITYRULESSALON = 35;

  private static final int LAYOUT_ACTIVITYRULESSTARBUCKSDELIVERY = 36;

  /**
   * Numbers 33 to 39 are consecutive rules layouts. Their order only follows the alphabet and has
   * no effect on lookups, because each one is reached by an exact switch case.
   */
  private static final int LAYOUT_ACTIVITYRULESSTARBUCKSNOW = 37;

  private static final int LAYOUT_ACTIVITYRULESSTARBUCKSREWARDKIT = 38;

  private static final int LAYOUT_ACTIVITYRULESSTOREDVALUECARD = 39;

  private static final int LAYOUT_ACTIVITYSHOWINVOICE = 40;

  private static final int LAYOUT_ACTIVITYSIKITRECEIPT = 41;

  private static final int LAYOUT_ACTIVITYSIKITRECEIPTDELIVERY = 42;

  private static final int LAYOUT_ACTIVITYSIKITRECEIPTTOTAL = 43;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 44;

  private static final int LAYOUT_ACTIVITYSVCPASSCODERESET = 45;

  private static final int LAYOUT_ACTIVITYSVCRECEIPTACCOUNTTOTAL = 46;

  /**
   * Number 47 works out as (47 - 1) / 50 = 0. The last four numbers of block 0, from 47 to 50,
   * still go to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYUPLOADLOG = 47;

  private static final int LAYOUT_ADAPTERBATCHINVOICENEW = 48;

  private static final int LAYOUT_ADAPTERBATCHINVOICETIPS = 49;

  /**
   * Number 50 is the last number in block 0, since (50 - 1) / 50 = 49 / 50 = 0.
   * adapter_history_invoice_new is therefore the final case of internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ADAPTERHISTORYINVOICENEW = 50;

  /**
   * Number 51 opens block 1, since (51 - 1) / 50 = 1. adapter_invoice_header is handled by
   * internalGetViewDataBinding1, even though its name sorts right after the block-0 adapters.
   */
  private static final int LAYOUT_ADAPTERINVOICEHEADER = 51;

  private static final int LAYOUT_ADAPTERINVOICEORDER = 52;

  private static final int LAYOUT_APPBARBATCHINVOICENEW = 53;

  private static final int LAYOUT_APPBARHISTORYINVOICENEW = 54;

  private static final int LAYOUT_APPBARINVOICEORDERLIST = 55;

  private static final int LAYOUT_APPBARREVAMPMEMBERCENTER = 56;

  private static final int LAYOUT_APPBARREVAMPREWARDS = 57;

  private static final int LAYOUT_BOTTOMBARBATCHINVOICENEW = 58;

  private static final int LAYOUT_DEREGISTERREASONITEM = 59;

  private static final int LAYOUT_DIALOGDEREGISTERFAILURE = 60;

  private static final int LAYOUT_DIALOGDEREGISTERFLOW = 61;

  private static final int LAYOUT_DIALOGLANGUAGE = 62;

  private static final int LAYOUT_DIALOGUSECHANNELS = 63;

  /**
   * fragment_account is 64, and (64 - 1) / 50 = 1, so its binding comes from helper 1.
   */
  private static final int LAYOUT_FRAGMENTACCOUNT = 64;

  private static final int LAYOUT_FRAGMENTACCOUNTBINDSTATUS = 65;

  private static final int LAYOUT_FRAGMENTBIRTHDAYSELECTIONBOTTOMDIALOG = 66;

  private static final int LAYOUT_FRAGMENTCHOOSEAVATAR = 67;

  private static final int LAYOUT_FRAGMENTCHOOSEBIRTHDAYDIALOG = 68;

  private static final int LAYOUT_FRAGMENTCHOOSEGENDERDIALOG = 69;

  private static final int LAYOUT_FRAGMENTCONFIRMINVOICEINFO = 70;

  private static final int LAYOUT_FRAGMENTDEREGISTERREASON = 71;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORDWHENLOGGEDIN = 72;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORDWHENNOTLOGGEDIN = 73;

  private static final int LAYOUT_FRAGMENTHISTORYORDER = 74;

  private static final int LAYOUT_FRAGMENTINPUTINVOICEINFORMATION = 75;

  private static final int LAYOUT_FRAGMENTMEMBERRIGHTSDIALOG = 76;

  /**
   * Number 77 works out as (77 - 1) / 50 = 1. fragment_order is built in
   * internalGetViewDataBinding1 as OrderTabsBinding.
   */
  private static final int LAYOUT_FRAGMENTORDER = 77;

  private static final int LAYOUT_FRAGMENTORDERINGHISTORYORDER = 78;

  private static final int LAYOUT_FRAGMENTPREVIEWAVATAR = 79;

  private static final int LAYOUT_FRAGMENTREWARDSTAREXCHANGE = 80;

  private static final int LAYOUT_FRAGMENTSTARTRANSACTION = 81;

  private static final int LAYOUT_FRAGMENTSVCPASSCODE = 82;

  private static final int LAYOUT_INVOICENOTICEVIEW = 83;

  private static final int LAYOUT_ITEMCOMMONFUNCTION = 84;

  private static final int LAYOUT_ITEMGROUPMEALBANNERCHILD = 85;

  private static final int LAYOUT_ITEMHISTORYORDERPARLOR = 86;

  private static final int LAYOUT_ITEMINVOICE = 87;

  private static final int LAYOUT_ITEMINVOICETITLE = 88;

  private static final int LAYOUT_ITEMMEMBERBANNERLAYOUT = 89;

  private static final int LAYOUT_ITEMMEMBERCENTERBANNER = 90;

  private static final int LAYOUT_ITEMMEMBERCENTERBASEREWARDCHANNEL = 91;

  private static final int LAYOUT_ITEMMEMBERCENTERDAILYCASHFOODS = 92;

  private static final int LAYOUT_ITEMMEMBERCENTERDAILYCASHSTAR = 93;

  private static final int LAYOUT_ITEMMEMBERCENTERGOLDEXPERIENCEBANNER = 94;

  private static final int LAYOUT_ITEMMEMBERCENTERPARTNER = 95;

  private static final int LAYOUT_ITEMMEMBERCENTERRIGHTSLIST = 96;

  private static final int LAYOUT_ITEMMYPRIZE = 97;

  private static final int LAYOUT_ITEMORDERPRODUCT = 98;

  private static final int LAYOUT_ITEMREVAMPREWARDSFILTER = 99;

  /**
   * Number 100 closes block 1, because (100 - 1) / 50 = 1. Inserting another constant before this
   * one would push item_revamp_rewards_list to 101 and into helper 2.
   */
  private static final int LAYOUT_ITEMREVAMPREWARDSLIST = 100;

  /**
   * Number 101 opens block 2, since (101 - 1) / 50 = 2. item_star_exchange_order is the first case
   * of internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMSTAREXCHANGEORDER = 101;

  private static final int LAYOUT_ITEMUSECHANNEL = 102;

  private static final int LAYOUT_LAYOUTBATCHINVOICEDATEDROPDOWNMENU = 103;

  private static final int LAYOUT_LAYOUTCOMMONHISTORYORDER = 104;

  private static final int LAYOUT_LAYOUTECOMMERCEORDERDROPDOWNMENU = 105;

  private static final int LAYOUT_LAYOUTEMPTYBATCHINVOICE = 106;

  private static final int LAYOUT_LAYOUTEMPTYHISTORYINVOICE = 107;

  private static final int LAYOUT_LAYOUTEMPTYMYPRIZE = 108;

  private static final int LAYOUT_LAYOUTHISTORYDATEDROPDOWNMENU = 109;

  private static final int LAYOUT_LAYOUTHISTORYPICKUPSHARECODE = 110;

  private static final int LAYOUT_LAYOUTINVOICESAMPLEPREVIEWDIALOG = 111;

  private static final int LAYOUT_LAYOUTLEVELPROGRESSBAR = 112;

  private static final int LAYOUT_LAYOUTLEVELPROGRESSBARMILESTONE = 113;

  private static final int LAYOUT_LAYOUTMEMBERCENTERBANNER = 114;

  private static final int LAYOUT_LAYOUTORDERBUTTON = 115;

  private static final int LAYOUT_LAYOUTORDERDROPDOWNMENU = 116;

  private static final int LAYOUT_LAYOUTSTARMEMBERINFO = 117;

  private static final int LAYOUT_STAREXCHANGETOP = 118;

  /**
   * Number 119 is the only layout whose binding is built from an array of root views. It is
   * handled in helper 2 for a single view and in the View[] overload of getDataBinder for several
   * views.
   */
  private static final int LAYOUT_VIEWGROUPMEALBANNER = 119;

  private static final int LAYOUT_VIEWHISTORYINVOICEFOOTER = 120;

  private static final int LAYOUT_VIEWMEMBERCENTEREARNSTAR = 121;

  private static final int LAYOUT_VIEWMEMBERCENTERFOOTER = 122;

  private static final int LAYOUT_VIEWMEMBERCENTERINDICATOR = 123;

  private static final int LAYOUT_VIEWMEMBERCENTERRIGHTS = 124;

  private static final int LAYOUT_VIEWMEMBERCENTERUSESTAR = 125;

  private static final int LAYOUT_VIEWMEMBERCENTERWELCOMERIGHTS = 126;

  private static final int LAYOUT_VIEWRECEIPTITEM = 127;

  private static final int LAYOUT_VIEWREWARDSLIST = 128;

  private static final int LAYOUT_VIEWREWARDSLISTFOOTER = 129;

  private static final int LAYOUT_VIEWREWARDSRULESINFO = 130;

  private static final int LAYOUT_VIEWREWARDSRULESINSTRUCTIONS = 131;

  private static final int LAYOUT_VIEWREWARDSRULESLIMIT = 132;

  /**
   * The highest number, 133, stays in block 2, because (133 - 1) / 50 = 2. It also equals the
   * capacity given to layoutIds and InnerLayoutIdLookup, one slot per layout.
   */
  private static final int LAYOUT_VIEWREWARDSRULESSTARGIFT = 133;

  /**
   * Maps each R.layout resource id to the local number above. SparseIntArray keeps its keys sorted
   * and finds them by binary search, without boxing. Its initial capacity of 133 matches the 133
   * puts below, so the backing arrays are sized for every entry from the start.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(133);

  static {
    // The order of the puts does not affect lookups in a SparseIntArray, but each local number
    // must be used only once. If two layouts shared a number, both would reach the same case, and
    // one of them would always fail its tag check.
    layoutIds.put(R.layout.account_common_functions, LAYOUT_ACCOUNTCOMMONFUNCTIONS);
    layoutIds.put(R.layout.account_fragment_dialog_coupon_qr_code, LAYOUT_ACCOUNTFRAGMENTDIALOGCOUPONQRCODE);
    layoutIds.put(R.layout.account_gold_experience_card_popup_dialog, LAYOUT_ACCOUNTGOLDEXPERIENCECARDPOPUPDIALOG);
    layoutIds.put(R.layout.account_item_use_star, LAYOUT_ACCOUNTITEMUSESTAR);
    layoutIds.put(R.layout.account_member_center_item_earn_star, LAYOUT_ACCOUNTMEMBERCENTERITEMEARNSTAR);
    layoutIds.put(R.layout.account_member_center_student_certification, LAYOUT_ACCOUNTMEMBERCENTERSTUDENTCERTIFICATION);
    layoutIds.put(R.layout.account_rewards_and_star_tag, LAYOUT_ACCOUNTREWARDSANDSTARTAG);
    layoutIds.put(R.layout.account_settings, LAYOUT_ACCOUNTSETTINGS);
    layoutIds.put(R.layout.account_srkit_third_party_equity, LAYOUT_ACCOUNTSRKITTHIRDPARTYEQUITY);
    layoutIds.put(R.layout.account_user_info_layout, LAYOUT_ACCOUNTUSERINFOLAYOUT);
    layoutIds.put(R.layout.activity_account_deregister_reason, LAYOUT_ACTIVITYACCOUNTDEREGISTERREASON);
    layoutIds.put(R.layout.activity_account_message_privacy, LAYOUT_ACTIVITYACCOUNTMESSAGEPRIVACY);
    layoutIds.put(R.layout.activity_batch_invoice_new, LAYOUT_ACTIVITYBATCHINVOICENEW);
    layoutIds.put(R.layout.activity_change_bind_mobile_number, LAYOUT_ACTIVITYCHANGEBINDMOBILENUMBER);
    layoutIds.put(R.layout.activity_create_invoice, LAYOUT_ACTIVITYCREATEINVOICE);
    layoutIds.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    layoutIds.put(R.layout.activity_history_invoice_new, LAYOUT_ACTIVITYHISTORYINVOICENEW);
    layoutIds.put(R.layout.activity_invoice_detail, LAYOUT_ACTIVITYINVOICEDETAIL);
    layoutIds.put(R.layout.activity_invoice_order_list, LAYOUT_ACTIVITYINVOICEORDERLIST);
    layoutIds.put(R.layout.activity_invoice_success, LAYOUT_ACTIVITYINVOICESUCCESS);
    layoutIds.put(R.layout.activity_modify_avatar, LAYOUT_ACTIVITYMODIFYAVATAR);
    layoutIds.put(R.layout.activity_my_prize, LAYOUT_ACTIVITYMYPRIZE);
    layoutIds.put(R.layout.activity_nickname_editor, LAYOUT_ACTIVITYNICKNAMEEDITOR);
    layoutIds.put(R.layout.activity_payment_pass_code, LAYOUT_ACTIVITYPAYMENTPASSCODE);
    layoutIds.put(R.layout.activity_receipt, LAYOUT_ACTIVITYRECEIPT);
    // Trace: inflating activity_revamp_member_center gives layoutIds.get(...) = 26, and (26 - 1) /
    // 50 = 0. Helper 0 then builds MemberCenterBinding8 once the tag equals
    // "layout/activity_revamp_member_center_0".
    layoutIds.put(R.layout.activity_revamp_member_center, LAYOUT_ACTIVITYREVAMPMEMBERCENTER);
    layoutIds.put(R.layout.activity_revamp_profile_editor, LAYOUT_ACTIVITYREVAMPPROFILEEDITOR);
    layoutIds.put(R.layout.activity_revamp_rewards, LAYOUT_ACTIVITYREVAMPREWARDS);
    layoutIds.put(R.layout.activity_revamp_rewards_rules, LAYOUT_ACTIVITYREVAMPREWARDSRULES);
    layoutIds.put(R.layout.activity_revamp_svc_receipt, LAYOUT_ACTIVITYREVAMPSVCRECEIPT);
    layoutIds.put(R.layout.activity_revamp_svc_receipt_account, LAYOUT_ACTIVITYREVAMPSVCRECEIPTACCOUNT);
    layoutIds.put(R.layout.activity_reward_star_exchange, LAYOUT_ACTIVITYREWARDSTAREXCHANGE);
    layoutIds.put(R.layout.activity_rules_coffee_mall, LAYOUT_ACTIVITYRULESCOFFEEMALL);
    layoutIds.put(R.layout.activity_rules_others, LAYOUT_ACTIVITYRULESOTHERS);
    layoutIds.put(R.layout.activity_rules_salon, LAYOUT_ACTIVITYRULESSALON);
    layoutIds.put(R.layout.activity_rules_starbucks_delivery, LAYOUT_ACTIVITYRULESSTARBUCKSDELIVERY);
    layoutIds.put(R.layout.activity_rules_starbucks_now, LAYOUT_ACTIVITYRULESSTARBUCKSNOW);
    layoutIds.put(R.layout.activity_rules_starbucks_reward_kit, LAYOUT_ACTIVITYRULESSTARBUCKSREWARDKIT);
    layoutIds.put(R.layout.activity_rules_stored_value_card, LAYOUT_ACTIVITYRULESSTOREDVALUECARD);
    layoutIds.put(R.layout.activity_show_invoice, LAYOUT_ACTIVITYSHOWINVOICE);
    layoutIds.put(R.layout.activity_sikit_receipt, LAYOUT_ACTIVITYSIKITRECEIPT);
    layoutIds.put(R.layout.activity_sikit_receipt_delivery, LAYOUT_ACTIVITYSIKITRECEIPTDELIVERY);
    layoutIds.put(R.layout.activity_sikit_receipt_total, LAYOUT_ACTIVITYSIKITRECEIPTTOTAL);
    layoutIds.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    layoutIds.put(R.layout.activity_svc_pass_code_reset, LAYOUT_ACTIVITYSVCPASSCODERESET);
    layoutIds.put(R.layout.activity_svc_receipt_account_total, LAYOUT_ACTIVITYSVCRECEIPTACCOUNTTOTAL);
    layoutIds.put(R.layout.activity_upload_log, LAYOUT_ACTIVITYUPLOADLOG);
    // Numbers 48 to 50 are the last entries of block 0. The next put, adapter_invoice_header at
    // 51, is the first entry handled by helper 1.
    layoutIds.put(R.layout.adapter_batch_invoice_new, LAYOUT_ADAPTERBATCHINVOICENEW);
    layoutIds.put(R.layout.adapter_batch_invoice_tips, LAYOUT_ADAPTERBATCHINVOICETIPS);
    layoutIds.put(R.layout.adapter_history_invoice_new, LAYOUT_ADAPTERHISTORYINVOICENEW);
    layoutIds.put(R.layout.adapter_invoice_header, LAYOUT_ADAPTERINVOICEHEADER);
    layoutIds.put(R.layout.adapter_invoice_order, LAYOUT_ADAPTERINVOICEORDER);
    layoutIds.put(R.layout.appbar_batch_invoice_new, LAYOUT_APPBARBATCHINVOICENEW);
    layoutIds.put(R.layout.appbar_history_invoice_new, LAYOUT_APPBARHISTORYINVOICENEW);
    layoutIds.put(R.layout.appbar_invoice_order_list, LAYOUT_APPBARINVOICEORDERLIST);
    layoutIds.put(R.layout.appbar_revamp_member_center, LAYOUT_APPBARREVAMPMEMBERCENTER);
    layoutIds.put(R.layout.appbar_revamp_rewards, LAYOUT_APPBARREVAMPREWARDS);
    layoutIds.put(R.layout.bottom_bar_batch_invoice_new, LAYOUT_BOTTOMBARBATCHINVOICENEW);
    layoutIds.put(R.layout.deregister_reason_item, LAYOUT_DEREGISTERREASONITEM);
    layoutIds.put(R.layout.dialog_deregister_failure, LAYOUT_DIALOGDEREGISTERFAILURE);
    layoutIds.put(R.layout.dialog_deregister_flow, LAYOUT_DIALOGDEREGISTERFLOW);
    layoutIds.put(R.layout.dialog_language, LAYOUT_DIALOGLANGUAGE);
    layoutIds.put(R.layout.dialog_use_channels, LAYOUT_DIALOGUSECHANNELS);
    // fragment_account is stored with 64 here. getDataBinder later computes 63 / 50 = 1 and calls
    // internalGetViewDataBinding1 for it.
    layoutIds.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    layoutIds.put(R.layout.fragment_account_bindstatus, LAYOUT_FRAGMENTACCOUNTBINDSTATUS);
    layoutIds.put(R.layout.fragment_birthday_selection_bottom_dialog, LAYOUT_FRAGMENTBIRTHDAYSELECTIONBOTTOMDIALOG);
    layoutIds.put(R.layout.fragment_choose_avatar, LAYOUT_FRAGMENTCHOOSEAVATAR);
    layoutIds.put(R.layout.fragment_choose_birthday_dialog, LAYOUT_FRAGMENTCHOOSEBIRTHDAYDIALOG);
    layoutIds.put(R.layout.fragment_choose_gender_dialog, LAYOUT_FRAGMENTCHOOSEGENDERDIALOG);
    layoutIds.put(R.layout.fragment_confirm_invoice_info, LAYOUT_FRAGMENTCONFIRMINVOICEINFO);
    layoutIds.put(R.layout.fragment_deregister_reason, LAYOUT_FRAGMENTDEREGISTERREASON);
    layoutIds.put(R.layout.fragment_forgot_password_when_logged_in, LAYOUT_FRAGMENTFORGOTPASSWORDWHENLOGGEDIN);
    layoutIds.put(R.layout.fragment_forgot_password_when_not_logged_in, LAYOUT_FRAGMENTFORGOTPASSWORDWHENNOTLOGGEDIN);
    layoutIds.put(R.layout.fragment_history_order, LAYOUT_FRAGMENTHISTORYORDER);
    layoutIds.put(R.layout.fragment_input_invoice_information, LAYOUT_FRAGMENTINPUTINVOICEINFORMATION);
    layoutIds.put(R.layout.fragment_member_rights_dialog, LAYOUT_FRAGMENTMEMBERRIGHTSDIALOG);
    layoutIds.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    layoutIds.put(R.layout.fragment_ordering_history_order, LAYOUT_FRAGMENTORDERINGHISTORYORDER);
    layoutIds.put(R.layout.fragment_preview_avatar, LAYOUT_FRAGMENTPREVIEWAVATAR);
    layoutIds.put(R.layout.fragment_reward_star_exchange, LAYOUT_FRAGMENTREWARDSTAREXCHANGE);
    layoutIds.put(R.layout.fragment_star_transaction, LAYOUT_FRAGMENTSTARTRANSACTION);
    layoutIds.put(R.layout.fragment_svc_passcode, LAYOUT_FRAGMENTSVCPASSCODE);
    layoutIds.put(R.layout.invoice_notice_view, LAYOUT_INVOICENOTICEVIEW);
    layoutIds.put(R.layout.item_common_function, LAYOUT_ITEMCOMMONFUNCTION);
    layoutIds.put(R.layout.item_group_meal_banner_child, LAYOUT_ITEMGROUPMEALBANNERCHILD);
    layoutIds.put(R.layout.item_history_order_parlor, LAYOUT_ITEMHISTORYORDERPARLOR);
    layoutIds.put(R.layout.item_invoice, LAYOUT_ITEMINVOICE);
    layoutIds.put(R.layout.item_invoice_title, LAYOUT_ITEMINVOICETITLE);
    layoutIds.put(R.layout.item_member_banner_layout, LAYOUT_ITEMMEMBERBANNERLAYOUT);
    layoutIds.put(R.layout.item_member_center_banner, LAYOUT_ITEMMEMBERCENTERBANNER);
    layoutIds.put(R.layout.item_member_center_base_reward_channel, LAYOUT_ITEMMEMBERCENTERBASEREWARDCHANNEL);
    layoutIds.put(R.layout.item_member_center_daily_cash_foods, LAYOUT_ITEMMEMBERCENTERDAILYCASHFOODS);
    layoutIds.put(R.layout.item_member_center_daily_cash_star, LAYOUT_ITEMMEMBERCENTERDAILYCASHSTAR);
    layoutIds.put(R.layout.item_member_center_gold_experience_banner, LAYOUT_ITEMMEMBERCENTERGOLDEXPERIENCEBANNER);
    layoutIds.put(R.layout.item_member_center_partner, LAYOUT_ITEMMEMBERCENTERPARTNER);
    layoutIds.put(R.layout.item_member_center_rights_list, LAYOUT_ITEMMEMBERCENTERRIGHTSLIST);
    layoutIds.put(R.layout.item_my_prize, LAYOUT_ITEMMYPRIZE);
    layoutIds.put(R.layout.item_order_product, LAYOUT_ITEMORDERPRODUCT);
    layoutIds.put(R.layout.item_revamp_rewards_filter, LAYOUT_ITEMREVAMPREWARDSFILTER);
    layoutIds.put(R.layout.item_revamp_rewards_list, LAYOUT_ITEMREVAMPREWARDSLIST);
    // item_star_exchange_order gets 101, the first number in block 2, so its binding is created by
    // internalGetViewDataBinding2.
    layoutIds.put(R.layout.item_star_exchange_order, LAYOUT_ITEMSTAREXCHANGEORDER);
    layoutIds.put(R.layout.item_use_channel, LAYOUT_ITEMUSECHANNEL);
    layoutIds.put(R.layout.layout_batch_invoice_date_drop_down_menu, LAYOUT_LAYOUTBATCHINVOICEDATEDROPDOWNMENU);
    layoutIds.put(R.layout.layout_common_history_order, LAYOUT_LAYOUTCOMMONHISTORYORDER);
    layoutIds.put(R.layout.layout_e_commerce_order_drop_down_menu, LAYOUT_LAYOUTECOMMERCEORDERDROPDOWNMENU);
    layoutIds.put(R.layout.layout_empty_batch_invoice, LAYOUT_LAYOUTEMPTYBATCHINVOICE);
    layoutIds.put(R.layout.layout_empty_history_invoice, LAYOUT_LAYOUTEMPTYHISTORYINVOICE);
    layoutIds.put(R.layout.layout_empty_my_prize, LAYOUT_LAYOUTEMPTYMYPRIZE);
    layoutIds.put(R.layout.layout_history_date_drop_down_menu, LAYOUT_LAYOUTHISTORYDATEDROPDOWNMENU);
    layoutIds.put(R.layout.layout_history_pickup_share_code, LAYOUT_LAYOUTHISTORYPICKUPSHARECODE);
    layoutIds.put(R.layout.layout_invoice_sample_preview_dialog, LAYOUT_LAYOUTINVOICESAMPLEPREVIEWDIALOG);
    layoutIds.put(R.layout.layout_level_progress_bar, LAYOUT_LAYOUTLEVELPROGRESSBAR);
    layoutIds.put(R.layout.layout_level_progress_bar_milestone, LAYOUT_LAYOUTLEVELPROGRESSBARMILESTONE);
    layoutIds.put(R.layout.layout_member_center_banner, LAYOUT_LAYOUTMEMBERCENTERBANNER);
    layoutIds.put(R.layout.layout_order_button, LAYOUT_LAYOUTORDERBUTTON);
    layoutIds.put(R.layout.layout_order_drop_down_menu, LAYOUT_LAYOUTORDERDROPDOWNMENU);
    layoutIds.put(R.layout.layout_star_memberinfo, LAYOUT_LAYOUTSTARMEMBERINFO);
    layoutIds.put(R.layout.star_exchange_top, LAYOUT_STAREXCHANGETOP);
    // view_group_meal_banner gets 119 here. Both getDataBinder overloads reach its case through
    // this single entry, because both look up layoutIds first.
    layoutIds.put(R.layout.view_group_meal_banner, LAYOUT_VIEWGROUPMEALBANNER);
    layoutIds.put(R.layout.view_history_invoice_footer, LAYOUT_VIEWHISTORYINVOICEFOOTER);
    layoutIds.put(R.layout.view_member_center_earn_star, LAYOUT_VIEWMEMBERCENTEREARNSTAR);
    layoutIds.put(R.layout.view_member_center_footer, LAYOUT_VIEWMEMBERCENTERFOOTER);
    layoutIds.put(R.layout.view_member_center_indicator, LAYOUT_VIEWMEMBERCENTERINDICATOR);
    layoutIds.put(R.layout.view_member_center_rights, LAYOUT_VIEWMEMBERCENTERRIGHTS);
    layoutIds.put(R.layout.view_member_center_use_star, LAYOUT_VIEWMEMBERCENTERUSESTAR);
    layoutIds.put(R.layout.view_member_center_welcome_rights, LAYOUT_VIEWMEMBERCENTERWELCOMERIGHTS);
    layoutIds.put(R.layout.view_receipt_item, LAYOUT_VIEWRECEIPTITEM);
    layoutIds.put(R.layout.view_rewards_list, LAYOUT_VIEWREWARDSLIST);
    layoutIds.put(R.layout.view_rewards_list_footer, LAYOUT_VIEWREWARDSLISTFOOTER);
    layoutIds.put(R.layout.view_rewards_rules_info, LAYOUT_VIEWREWARDSRULESINFO);
    layoutIds.put(R.layout.view_rewards_rules_instructions, LAYOUT_VIEWREWARDSRULESINSTRUCTIONS);
    layoutIds.put(R.layout.view_rewards_rules_limit, LAYOUT_VIEWREWARDSRULESLIMIT);
    // This is the last put. From here on the table holds 133 keys and is only read.
    layoutIds.put(R.layout.view_rewards_rules_star_gift, LAYOUT_VIEWREWARDSRULESSTARGIFT);
  }

  /**
   * Returns a new list on each call, holding a fresh mapper for each dependent module. These are
   * the data binding base-adapters mapper, four mappers from other project modules, and two from
   * the bindingcollectionadapter2 library. Whatever merges mappers can then resolve the layouts
   * and variable names declared in those modules as well. This class never calls the listed
   * mappers itself, so their order only matters to whoever reads the list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 7 matches the seven adds, so the ArrayList never resizes. The order of the
    // adds is the order of the returned list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The first entry is the mapper for the data binding library's base adapters, which is not a
    // project module.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jaldara.cn.baselib.DataBinderMapperImpl());
    result.add(new com.jaldara.cn.baseui.DataBinderMapperImpl());
    result.add(new com.jaldara.cn.business_ui.DataBinderMapperImpl());
    result.add(new com.jaldara.cn.services.DataBinderMapperImpl());
    // The two mappers from the bindingcollectionadapter2 library come last. One covers its core
    // package and one its recyclerview package.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local numbers 1 to 50. For a number with a case, it compares the tag with the one
   * string that layout's root must carry. On a match it creates the binding from the component and
   * the root view. Any other tag throws IllegalArgumentException naming the layout and the tag
   * received. A number with no case falls through to null. getDataBinder only calls this helper
   * after checking the tag is not null and that (number - 1) / 50 is 0.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // The switch uses the local number from layoutIds, never the resource id, so the case labels
    // stay fixed whatever values the resource table gives the layouts.
    switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTCOMMONFUNCTIONS: {
          // The literal is on the left of equals, so a tag that is not a String simply compares as
          // false, with no cast or type check. A near miss such as a different suffix after the
          // layout name is rejected the same way.
          if ("layout/account_common_functions_0".equals(tag)) {
            return new AccountCommonFunctionsBinding(bindingComponent, view);
          }
          // Reached only when the tag is not null but differs from the expected string. The
          // message is built by string concatenation, so a non-String tag is printed through its
          // toString.
          throw new IllegalArgumentException("The tag for account_common_functions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTFRAGMENTDIALOGCOUPONQRCODE: {
          if ("layout/account_fragment_dialog_coupon_qr_code_0".equals(tag)) {
            return new CouponQrBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for account_fragment_dialog_coupon_qr_code is invalid. Received: " + tag);
        }
        // Trace: account_gold_experience_card_popup_dialog maps to 3, and (3 - 1) / 50 = 0. With
        // the matching tag it returns the popup binding named here.
        case  LAYOUT_ACCOUNTGOLDEXPERIENCECARDPOPUPDIALOG: {
          if ("layout/account_gold_experience_card_popup_dialog_0".equals(tag)) {
            // This binding class is written with its full package name rather than through an
            // import. It is built with the same two arguments as every other single-view case.
            return new app.account.databinding.GoldExperienceCardPopupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for account_gold_experience_card_popup_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTITEMUSESTAR: {
          if ("layout/account_item_use_star_0".equals(tag)) {
            return new RedeemFoodBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for account_item_use_star is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTMEMBERCENTERITEMEARNSTAR: {
          if ("layout/account_member_center_item_earn_star_0".equals(tag)) {
            return new EarnStarsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for account_member_center_item_earn_star is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTMEMBERCENTERSTUDENTCERTIFICATION: {
          if ("layout/account_member_center_student_certification_0".equals(tag)) {
            return new StudentRightsItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for account_member_center_student_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTREWARDSANDSTARTAG: {
          if ("layout/account_rewards_and_star_tag_0".equals(tag)) {
            return new EarnedRewardsCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for account_rewards_and_star_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTSETTINGS: {
          if ("layout/account_settings_0".equals(tag)) {
            return new AccountSettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for account_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTSRKITTHIRDPARTYEQUITY: {
          if ("layout/account_srkit_third_party_equity_0".equals(tag)) {
            return new PartnerConfigBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for account_srkit_third_party_equity is invalid. Received: " + tag);
        }
        // account_user_info_layout, number 10, creates AccountSettingsBindingImpl. The class is
        // tied to this layout only through this case, whatever its name suggests.
        case  LAYOUT_ACCOUNTUSERINFOLAYOUT: {
          if ("layout/account_user_info_layout_0".equals(tag)) {
            return new AccountSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for account_user_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTDEREGISTERREASON: {
          if ("layout/activity_account_deregister_reason_0".equals(tag)) {
            return new DeregisterReasonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_deregister_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTMESSAGEPRIVACY: {
          if ("layout/activity_account_message_privacy_0".equals(tag)) {
            return new PrivacySettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_message_privacy is invalid. Received: " + tag);
        }
        // Trace: activity_batch_invoice_new is 13, and 12 / 50 = 0. The root must carry
        // "layout/activity_batch_invoice_new_0", and BatchInvoiceBinding6 is returned.
        case  LAYOUT_ACTIVITYBATCHINVOICENEW: {
          if ("layout/activity_batch_invoice_new_0".equals(tag)) {
            return new BatchInvoiceBinding6(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_batch_invoice_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEBINDMOBILENUMBER: {
          if ("layout/activity_change_bind_mobile_number_0".equals(tag)) {
            return new PhoneBindingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_bind_mobile_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEINVOICE: {
          if ("layout/activity_create_invoice_0".equals(tag)) {
            return new CreateInvoiceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ForgotPasswordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYINVOICENEW: {
          if ("layout/activity_history_invoice_new_0".equals(tag)) {
            return new HistoryInvoiceFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_invoice_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICEDETAIL: {
          if ("layout/activity_invoice_detail_0".equals(tag)) {
            return new InvoiceDetailBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICEORDERLIST: {
          if ("layout/activity_invoice_order_list_0".equals(tag)) {
            return new InvoiceOrderListBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICESUCCESS: {
          if ("layout/activity_invoice_success_0".equals(tag)) {
            return new InvoiceSuccessBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYAVATAR: {
          if ("layout/activity_modify_avatar_0".equals(tag)) {
            return new ModifyAvatarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_avatar is invalid. Received: " + tag);
        }
        // activity_my_prize, number 22, builds FragmentMyPrizeBinding. The tag check uses the
        // layout's own name, not the binding class name.
        case  LAYOUT_ACTIVITYMYPRIZE: {
          if ("layout/activity_my_prize_0".equals(tag)) {
            return new FragmentMyPrizeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_prize is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNICKNAMEEDITOR: {
          if ("layout/activity_nickname_editor_0".equals(tag)) {
            return new NicknameEditorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_nickname_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTPASSCODE: {
          if ("layout/activity_payment_pass_code_0".equals(tag)) {
            return new PaymentPassCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_pass_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIPT: {
          if ("layout/activity_receipt_0".equals(tag)) {
            return new ReceiptBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_receipt is invalid. Received: " + tag);
        }
        // Number 26 returns MemberCenterBinding8. The app-bar layout for the same screen, number
        // 56, is a separate case in helper 1 and gets MemberCenterBinding.
        case  LAYOUT_ACTIVITYREVAMPMEMBERCENTER: {
          if ("layout/activity_revamp_member_center_0".equals(tag)) {
            return new MemberCenterBinding8(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_revamp_member_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVAMPPROFILEEDITOR: {
          if ("layout/activity_revamp_profile_editor_0".equals(tag)) {
            return new ProfileEditorBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_revamp_profile_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVAMPREWARDS: {
          if ("layout/activity_revamp_rewards_0".equals(tag)) {
            return new RevampRewardsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_revamp_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVAMPREWARDSRULES: {
          if ("layout/activity_revamp_rewards_rules_0".equals(tag)) {
            return new RewardsRulesBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_revamp_rewards_rules is invalid. Received: " + tag);
        }
        // Numbers 30 and 31 are two receipt layouts with different tags and different binding
        // classes. A view inflated from one never matches the other's string.
        case  LAYOUT_ACTIVITYREVAMPSVCRECEIPT: {
          if ("layout/activity_revamp_svc_receipt_0".equals(tag)) {
            return new SvcReceiptBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_revamp_svc_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVAMPSVCRECEIPTACCOUNT: {
          if ("layout/activity_revamp_svc_receipt_account_0".equals(tag)) {
            return new SvcReceiptProductBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_revamp_svc_receipt_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREWARDSTAREXCHANGE: {
          if ("layout/activity_reward_star_exchange_0".equals(tag)) {
            return new StarExchangeBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_reward_star_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRULESCOFFEEMALL: {
          if ("layout/activity_rules_coffee_mall_0".equals(tag)) {
            return new OnlineCoffeeMallRulesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_rules_coffee_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRULESOTHERS: {
          if ("layout/activity_rules_others_0".equals(tag)) {
            return new RulesOthersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_rules_others is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRULESSALON: {
          if ("layout/activity_rules_salon_0".equals(tag)) {
            return new Rules1971SalonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_rules_salon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRULESSTARBUCKSDELIVERY: {
          if ("layout/activity_rules_starbucks_delivery_0".equals(tag)) {
            return new RulesStarbucksDeliveryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_rules_starbucks_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRULESSTARBUCKSNOW: {
          if ("layout/activity_rules_starbucks_now_0".equals(tag)) {
            return new StarbucksNowRulesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_rules_starbucks_now is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRULESSTARBUCKSREWARDKIT: {
          if ("layout/activity_rules_starbucks_reward_kit_0".equals(tag)) {
            return new RewardKitRulesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_rules_starbucks_reward_kit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRULESSTOREDVALUECARD: {
          if ("layout/activity_rules_stored_value_card_0".equals(tag)) {
            return new StoredValueCardRulesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_rules_stored_value_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWINVOICE: {
          if ("layout/activity_show_invoice_0".equals(tag)) {
            return new InvoiceWebViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_invoice is invalid. Received: " + tag);
        }
        // The three sikit receipt layouts, numbers 41 to 43, each have their own tag and class.
        // Sending a delivery root to number 41 would throw here.
        case  LAYOUT_ACTIVITYSIKITRECEIPT: {
          if ("layout/activity_sikit_receipt_0".equals(tag)) {
            return new SkuReceiptBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sikit_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIKITRECEIPTDELIVERY: {
          if ("layout/activity_sikit_receipt_delivery_0".equals(tag)) {
            return new SkuOrderDetailBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sikit_receipt_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIKITRECEIPTTOTAL: {
          if ("layout/activity_sikit_receipt_total_0".equals(tag)) {
            return new SkuOrderDetailBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sikit_receipt_total is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTION: {
          if ("layout/activity_subscription_0".equals(tag)) {
            return new SubscriptionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSVCPASSCODERESET: {
          if ("layout/activity_svc_pass_code_reset_0".equals(tag)) {
            return new SvcPassCodeResetBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_svc_pass_code_reset is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSVCRECEIPTACCOUNTTOTAL: {
          if ("layout/activity_svc_receipt_account_total_0".equals(tag)) {
            return new SvcReceiptTotalBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_svc_receipt_account_total is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADLOG: {
          if ("layout/activity_upload_log_0".equals(tag)) {
            return new UploadLogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_log is invalid. Received: " + tag);
        }
        // Numbers 48 and 49 are list item layouts. Both are checked in this helper for every item
        // view that getDataBinder receives.
        case  LAYOUT_ADAPTERBATCHINVOICENEW: {
          if ("layout/adapter_batch_invoice_new_0".equals(tag)) {
            return new AdapterBatchInvoiceNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_batch_invoice_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERBATCHINVOICETIPS: {
          if ("layout/adapter_batch_invoice_tips_0".equals(tag)) {
            return new AdapterBatchInvoiceTipsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_batch_invoice_tips is invalid. Received: " + tag);
        }
        // This is the last case of block 0, since number 50 gives (50 - 1) / 50 = 0.
        case  LAYOUT_ADAPTERHISTORYINVOICENEW: {
          if ("layout/adapter_history_invoice_new_0".equals(tag)) {
            // adapter_history_invoice_new builds MemberStatsCardBindingImpl. Only this case ties
            // the two together.
            return new MemberStatsCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_history_invoice_new is invalid. Received: " + tag);
        }
    }
    // Reached only for a number that has no case in this switch. getDataBinder never sends 51 or
    // higher here, so this means a number from 1 to 50 that lacks a case.
    return null;
  }

  /**
   * Handles local numbers 51 to 100 with the same rule as internalGetViewDataBinding0. A matching
   * number and exact tag produce the binding, a wrong tag throws, and an unmatched number gives
   * null. getDataBinder sends here every number whose (n - 1) / 50 equals 1.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
        // This is the first case of block 1: number 51, because (51 - 1) / 50 = 1.
        case  LAYOUT_ADAPTERINVOICEHEADER: {
          if ("layout/adapter_invoice_header_0".equals(tag)) {
            return new TitleTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_invoice_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERINVOICEORDER: {
          if ("layout/adapter_invoice_order_0".equals(tag)) {
            return new AdapterInvoiceOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_invoice_order is invalid. Received: " + tag);
        }
        // Numbers 53 to 57 are app-bar layouts. Each returns a binding distinct from the one for
        // its screen's main layout in helper 0.
        case  LAYOUT_APPBARBATCHINVOICENEW: {
          if ("layout/appbar_batch_invoice_new_0".equals(tag)) {
            return new BatchInvoiceBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for appbar_batch_invoice_new is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARHISTORYINVOICENEW: {
          if ("layout/appbar_history_invoice_new_0".equals(tag)) {
            return new HistoryInvoiceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for appbar_history_invoice_new is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARINVOICEORDERLIST: {
          if ("layout/appbar_invoice_order_list_0".equals(tag)) {
            return new InvoiceOrderListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for appbar_invoice_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARREVAMPMEMBERCENTER: {
          if ("layout/appbar_revamp_member_center_0".equals(tag)) {
            return new MemberCenterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for appbar_revamp_member_center is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARREVAMPREWARDS: {
          if ("layout/appbar_revamp_rewards_0".equals(tag)) {
            return new RewardsFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for appbar_revamp_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMBARBATCHINVOICENEW: {
          if ("layout/bottom_bar_batch_invoice_new_0".equals(tag)) {
            return new BatchInvoiceBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_bar_batch_invoice_new is invalid. Received: " + tag);
        }
        // deregister_reason_item, number 59, returns DeregisterReasonBinding3.
        // fragment_deregister_reason, number 71, returns DeregisterReasonBinding, and
        // activity_account_deregister_reason, number 11, returns DeregisterReasonBindingImpl, so
        // the three tags lead to three classes.
        case  LAYOUT_DEREGISTERREASONITEM: {
          if ("layout/deregister_reason_item_0".equals(tag)) {
            return new DeregisterReasonBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for deregister_reason_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEREGISTERFAILURE: {
          if ("layout/dialog_deregister_failure_0".equals(tag)) {
            return new FailureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_deregister_failure is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEREGISTERFLOW: {
          if ("layout/dialog_deregister_flow_0".equals(tag)) {
            return new DeregisterFlowBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_deregister_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLANGUAGE: {
          if ("layout/dialog_language_0".equals(tag)) {
            return new LanguageSelectBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_language is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSECHANNELS: {
          if ("layout/dialog_use_channels_0".equals(tag)) {
            return new IconLabelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_use_channels is invalid. Received: " + tag);
        }
        // Trace: fragment_account is 64, and (64 - 1) / 50 = 1. With tag
        // "layout/fragment_account_0" the result is AccountFragmentBinding2. Any other tag string
        // throws from the next statement.
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new AccountFragmentBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTBINDSTATUS: {
          if ("layout/fragment_account_bindstatus_0".equals(tag)) {
            return new AccountBindStatusBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_bindstatus is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIRTHDAYSELECTIONBOTTOMDIALOG: {
          if ("layout/fragment_birthday_selection_bottom_dialog_0".equals(tag)) {
            return new DatePickerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_birthday_selection_bottom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEAVATAR: {
          if ("layout/fragment_choose_avatar_0".equals(tag)) {
            return new AvatarChooserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEBIRTHDAYDIALOG: {
          if ("layout/fragment_choose_birthday_dialog_0".equals(tag)) {
            return new ChooseBirthdayBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_birthday_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEGENDERDIALOG: {
          if ("layout/fragment_choose_gender_dialog_0".equals(tag)) {
            return new ChooseGenderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_gender_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMINVOICEINFO: {
          if ("layout/fragment_confirm_invoice_info_0".equals(tag)) {
            return new InvoiceCreationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_invoice_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEREGISTERREASON: {
          if ("layout/fragment_deregister_reason_0".equals(tag)) {
            return new DeregisterReasonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deregister_reason is invalid. Received: " + tag);
        }
        // The two forgot-password fragments, numbers 72 and 73, get different classes:
        // ResetMethodBinding and InputFormBindingImpl. Their tags differ only in "when_logged_in"
        // versus "when_not_logged_in".
        case  LAYOUT_FRAGMENTFORGOTPASSWORDWHENLOGGEDIN: {
          if ("layout/fragment_forgot_password_when_logged_in_0".equals(tag)) {
            return new ResetMethodBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password_when_logged_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORDWHENNOTLOGGEDIN: {
          if ("layout/fragment_forgot_password_when_not_logged_in_0".equals(tag)) {
            return new InputFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password_when_not_logged_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYORDER: {
          if ("layout/fragment_history_order_0".equals(tag)) {
            return new OrderHistoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINPUTINVOICEINFORMATION: {
          if ("layout/fragment_input_invoice_information_0".equals(tag)) {
            return new CreateInvoiceBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_input_invoice_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERRIGHTSDIALOG: {
          if ("layout/fragment_member_rights_dialog_0".equals(tag)) {
            return new MemberRightsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_member_rights_dialog is invalid. Received: " + tag);
        }
        // Trace: fragment_order is 77, and 76 / 50 = 1. OrderTabsBinding is returned for tag
        // "layout/fragment_order_0".
        case  LAYOUT_FRAGMENTORDER: {
          if ("layout/fragment_order_0".equals(tag)) {
            return new OrderTabsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERINGHISTORYORDER: {
          if ("layout/fragment_ordering_history_order_0".equals(tag)) {
            return new HistoryOrderPickupBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ordering_history_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEWAVATAR: {
          if ("layout/fragment_preview_avatar_0".equals(tag)) {
            return new AvatarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDSTAREXCHANGE: {
          if ("layout/fragment_reward_star_exchange_0".equals(tag)) {
            return new StarExchangeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reward_star_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTARTRANSACTION: {
          if ("layout/fragment_star_transaction_0".equals(tag)) {
            return new StarTransactionBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_star_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSVCPASSCODE: {
          if ("layout/fragment_svc_passcode_0".equals(tag)) {
            return new SvcPassCodeBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_svc_passcode is invalid. Received: " + tag);
        }
        case  LAYOUT_INVOICENOTICEVIEW: {
          if ("layout/invoice_notice_view_0".equals(tag)) {
            return new InvoiceNoticeBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for invoice_notice_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONFUNCTION: {
          if ("layout/item_common_function_0".equals(tag)) {
            return new MenuSettingItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_common_function is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPMEALBANNERCHILD: {
          if ("layout/item_group_meal_banner_child_0".equals(tag)) {
            return new ImageOnlyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_group_meal_banner_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYORDERPARLOR: {
          if ("layout/item_history_order_parlor_0".equals(tag)) {
            return new ParlorHistoryOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_history_order_parlor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVOICE: {
          if ("layout/item_invoice_0".equals(tag)) {
            return new InvoiceItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_invoice is invalid. Received: " + tag);
        }
        // ItemInvoiceTitleBindingImpl is imported from app.common.base.account.databinding, a
        // package different from the other bindings here. The tag it requires still names
        // item_invoice_title.
        case  LAYOUT_ITEMINVOICETITLE: {
          if ("layout/item_invoice_title_0".equals(tag)) {
            return new ItemInvoiceTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_invoice_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBERBANNERLAYOUT: {
          if ("layout/item_member_banner_layout_0".equals(tag)) {
            return new MemberBannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_member_banner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBERCENTERBANNER: {
          if ("layout/item_member_center_banner_0".equals(tag)) {
            return new MemberBannerBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_member_center_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBERCENTERBASEREWARDCHANNEL: {
          if ("layout/item_member_center_base_reward_channel_0".equals(tag)) {
            return new ChannelItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_member_center_base_reward_channel is invalid. Received: " + tag);
        }
        // The daily-cash layouts, numbers 92 and 93, return FoodItemBinding2 and
        // FoodItemBindingImpl. Each has its own tag check.
        case  LAYOUT_ITEMMEMBERCENTERDAILYCASHFOODS: {
          if ("layout/item_member_center_daily_cash_foods_0".equals(tag)) {
            return new FoodItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_member_center_daily_cash_foods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBERCENTERDAILYCASHSTAR: {
          if ("layout/item_member_center_daily_cash_star_0".equals(tag)) {
            return new FoodItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_member_center_daily_cash_star is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBERCENTERGOLDEXPERIENCEBANNER: {
          if ("layout/item_member_center_gold_experience_banner_0".equals(tag)) {
            return new MemberCenterBannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_member_center_gold_experience_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBERCENTERPARTNER: {
          if ("layout/item_member_center_partner_0".equals(tag)) {
            return new PartnerLogoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_member_center_partner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBERCENTERRIGHTSLIST: {
          if ("layout/item_member_center_rights_list_0".equals(tag)) {
            return new MemberRightsItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_member_center_rights_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYPRIZE: {
          if ("layout/item_my_prize_0".equals(tag)) {
            return new ActivityItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_my_prize is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERPRODUCT: {
          if ("layout/item_order_product_0".equals(tag)) {
            return new OrderProductBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREVAMPREWARDSFILTER: {
          if ("layout/item_revamp_rewards_filter_0".equals(tag)) {
            return new SubTabChipBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_revamp_rewards_filter is invalid. Received: " + tag);
        }
        // This is the last case of block 1: number 100, since 99 / 50 = 1.
        case  LAYOUT_ITEMREVAMPREWARDSLIST: {
          if ("layout/item_revamp_rewards_list_0".equals(tag)) {
            return new CouponItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_revamp_rewards_list is invalid. Received: " + tag);
        }
    }
    // Reached only for a number from 51 to 100 that has no case here. Numbers outside that range
    // are never passed to this helper.
    return null;
  }

  /**
   * Handles local numbers 101 to 133, the last and smallest block, with the same match-then-tag
   * rule as the other two helpers. It also holds the single-view path for view_group_meal_banner.
   */
  public final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
        // This is the first case of block 2: number 101, because (101 - 1) / 50 = 2.
        case  LAYOUT_ITEMSTAREXCHANGEORDER: {
          if ("layout/item_star_exchange_order_0".equals(tag)) {
            return new OrderDescriptionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_star_exchange_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSECHANNEL: {
          if ("layout/item_use_channel_0".equals(tag)) {
            return new ItemUseChannelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_use_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBATCHINVOICEDATEDROPDOWNMENU: {
          if ("layout/layout_batch_invoice_date_drop_down_menu_0".equals(tag)) {
            return new BatchInvoiceDateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_batch_invoice_date_drop_down_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONHISTORYORDER: {
          if ("layout/layout_common_history_order_0".equals(tag)) {
            return new CommonHistoryOrderBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_history_order is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTECOMMERCEORDERDROPDOWNMENU: {
          if ("layout/layout_e_commerce_order_drop_down_menu_0".equals(tag)) {
            return new LayoutECommerceOrderDropDownMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_e_commerce_order_drop_down_menu is invalid. Received: " + tag);
        }
        // The empty-state layouts, numbers 106 and 107, return EmptyStateBinding and
        // EmptyStateBinding2. layout_empty_my_prize, number 108, returns SimpleLinearBinding.
        case  LAYOUT_LAYOUTEMPTYBATCHINVOICE: {
          if ("layout/layout_empty_batch_invoice_0".equals(tag)) {
            return new EmptyStateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_batch_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYHISTORYINVOICE: {
          if ("layout/layout_empty_history_invoice_0".equals(tag)) {
            return new EmptyStateBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_history_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYMYPRIZE: {
          if ("layout/layout_empty_my_prize_0".equals(tag)) {
            return new SimpleLinearBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_my_prize is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHISTORYDATEDROPDOWNMENU: {
          if ("layout/layout_history_date_drop_down_menu_0".equals(tag)) {
            return new InvoiceHistoryFilterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_history_date_drop_down_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHISTORYPICKUPSHARECODE: {
          if ("layout/layout_history_pickup_share_code_0".equals(tag)) {
            return new OrderingHistoryOrderBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_history_pickup_share_code is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINVOICESAMPLEPREVIEWDIALOG: {
          if ("layout/layout_invoice_sample_preview_dialog_0".equals(tag)) {
            return new DialogContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_invoice_sample_preview_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLEVELPROGRESSBAR: {
          if ("layout/layout_level_progress_bar_0".equals(tag)) {
            return new LevelProgressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_level_progress_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLEVELPROGRESSBARMILESTONE: {
          if ("layout/layout_level_progress_bar_milestone_0".equals(tag)) {
            return new RewardCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_level_progress_bar_milestone is invalid. Received: " + tag);
        }
        // layout_member_center_banner, number 114, returns BannerBinding. The two item banner
        // layouts, numbers 89 and 90 in helper 1, return different classes.
        case  LAYOUT_LAYOUTMEMBERCENTERBANNER: {
          if ("layout/layout_member_center_banner_0".equals(tag)) {
            return new BannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_member_center_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERBUTTON: {
          if ("layout/layout_order_button_0".equals(tag)) {
            return new OrderButtonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERDROPDOWNMENU: {
          if ("layout/layout_order_drop_down_menu_0".equals(tag)) {
            return new BatchInvoiceOrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_drop_down_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTARMEMBERINFO: {
          if ("layout/layout_star_memberinfo_0".equals(tag)) {
            return new LoyaltyRewardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_star_memberinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_STAREXCHANGETOP: {
          if ("layout/star_exchange_top_0".equals(tag)) {
            return new StarExchangeTopBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for star_exchange_top is invalid. Received: " + tag);
        }
        // Number 119 is the only case in any helper whose constructor takes an array of root
        // views.
        case  LAYOUT_VIEWGROUPMEALBANNER: {
          if ("layout/view_group_meal_banner_0".equals(tag)) {
            // The single root view is wrapped in a one-element array because this binding's
            // constructor takes View[]. The View[] overload of getDataBinder passes the caller's
            // own array instead.
            return new ViewPagerIndicatorBinding(bindingComponent, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for view_group_meal_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHISTORYINVOICEFOOTER: {
          if ("layout/view_history_invoice_footer_0".equals(tag)) {
            return new CalleVioBannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_history_invoice_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEMBERCENTEREARNSTAR: {
          if ("layout/view_member_center_earn_star_0".equals(tag)) {
            return new ViewMemberCenterEarnStarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_member_center_earn_star is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEMBERCENTERFOOTER: {
          if ("layout/view_member_center_footer_0".equals(tag)) {
            return new MemberFooterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_member_center_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEMBERCENTERINDICATOR: {
          if ("layout/view_member_center_indicator_0".equals(tag)) {
            return new MemberCenterIndicatorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_member_center_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEMBERCENTERRIGHTS: {
          if ("layout/view_member_center_rights_0".equals(tag)) {
            return new MemberCenterBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_member_center_rights is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEMBERCENTERUSESTAR: {
          if ("layout/view_member_center_use_star_0".equals(tag)) {
            return new MemberCenterUseStarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_member_center_use_star is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEMBERCENTERWELCOMERIGHTS: {
          if ("layout/view_member_center_welcome_rights_0".equals(tag)) {
            return new MemberWelcomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_member_center_welcome_rights is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECEIPTITEM: {
          if ("layout/view_receipt_item_0".equals(tag)) {
            return new SoldItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_receipt_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREWARDSLIST: {
          if ("layout/view_rewards_list_0".equals(tag)) {
            return new RewardsListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_rewards_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREWARDSLISTFOOTER: {
          if ("layout/view_rewards_list_footer_0".equals(tag)) {
            return new RevampRewardsBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_rewards_list_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREWARDSRULESINFO: {
          if ("layout/view_rewards_rules_info_0".equals(tag)) {
            return new RevampRewardsRulesBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_rewards_rules_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREWARDSRULESINSTRUCTIONS: {
          if ("layout/view_rewards_rules_instructions_0".equals(tag)) {
            return new ViewRewardsRulesInstructionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_rewards_rules_instructions is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREWARDSRULESLIMIT: {
          if ("layout/view_rewards_rules_limit_0".equals(tag)) {
            return new RewardsRulesLimitBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_rewards_rules_limit is invalid. Received: " + tag);
        }
        // This is the last case of all: number 133, since (133 - 1) / 50 = 2.
        case  LAYOUT_VIEWREWARDSRULESSTARGIFT: {
          if ("layout/view_rewards_rules_star_gift_0".equals(tag)) {
            return new RewardsRulesStarGiftBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_rewards_rules_star_gift is invalid. Received: " + tag);
        }
    }
    // Reached only for a number from 101 to 150 that has no case. With 133 as the highest
    // constant, that means a gap in this switch.
    return null;
  }

  /**
   * Returns the binding for one inflated root view, or null when layoutIds does not know the
   * layout id. A known layout whose root has no tag throws RuntimeException, and a wrong tag
   * throws IllegalArgumentException from the helper. Trace for fragment_order: layoutIds gives 77,
   * the tag is read, (77 - 1) / 50 = 1, and internalGetViewDataBinding1 returns OrderTabsBinding
   * if the tag is "layout/fragment_order_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for an unknown resource id, which is why every local number is
    // at least 1.
    int localizedLayoutId = layoutIds.get(layoutId);
    // A result of 0 skips the tag checks and reaches the final return null. Layouts that belong to
    // other modules, or that do not use data binding, end there.
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts found in the table, so views of unknown layouts are never
      // asked for one.
      final Object tag = view.getTag();
      // A missing tag fails here with RuntimeException, before any helper runs. The helpers'
      // equals checks therefore never receive null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in blocks of 50 per helper method.
      switch((localizedLayoutId - 1) / 50) {
          // Block 0 holds numbers 1 to 50. Subtracting 1 first keeps 50 in block 0 (49 / 50 = 0)
          // and sends 51 to block 1 (50 / 50 = 1). Without it, 50 would go to helper 1 and find no
          // case.
          case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
          }
          // Block 1 holds numbers 51 to 100. For example, 64 for fragment_account gives 63 / 50 =
          // 1.
          case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
          }
          // Block 2 holds numbers 101 to 133. The highest, 133, gives 132 / 50 = 2, so no block 3
          // exists. A local number of 151 or more would compute 3, match no case and return null.
          case 2: {
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
          }
      }
    }
    // Reached for a resource id missing from layoutIds and for any block number without a case
    // above.
    return null;
  }

  /**
   * Variant for a layout bound to several root views at once. Only view_group_meal_banner, number
   * 119, is handled here. Any other known layout returns null rather than throwing, and an unknown
   * one returns null as well. The tag is taken from the first view alone, so the tags of the other
   * views are never checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, which keeps views[0] below in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view decides the tag check. The remaining views go to the binding
      // without being inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This overload switches on the local number directly, without the block split, because it
      // has a single case.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWGROUPMEALBANNER: {
          if ("layout/view_group_meal_banner_0".equals(tag)) {
            // The caller's array is passed on unchanged, so the order of its views reaches the
            // binding as given.
            return new ViewPagerIndicatorBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_group_meal_banner is invalid. Received: " + tag);
        }
      }
    }
    // Returned for an unknown layout id and for every known layout other than number 119.
    return null;
  }

  /**
   * Works in the opposite direction to the tag check: it turns a root tag such as
   * "layout/fragment_order_0" into R.layout.fragment_order. It returns the resource id, not the
   * local number. Both a null tag and a tag that is not in InnerLayoutIdLookup give 0, including a
   * tag that names one of these layouts with a different suffix.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return makes a null tag give 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // The value is read as a boxed Integer so that a missing key shows up as null. Unboxing that
    // null directly would throw NullPointerException, so the next line maps it to 0 first.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable number to its name through InnerBrLookup. For example, 0 gives "_all",
   * 12 gives "data" and 87 gives "viewModel". Any number outside 0 to 91 gives null, because
   * SparseArray.get returns null for a missing key and the value is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lookup table for the 92 binding-variable names this mapper can report. They are numbered 0 to
   * 91, with "_all" first and the rest in alphabetical order. The capacity of 92 equals the number
   * of puts, so the array is sized for every entry from the start. The table is filled once when
   * the class loads and is only read by convertBrIdToString.
   */
  public static class InnerBrLookup {
      public static final SparseArray<String> sKeys = new SparseArray<String>(92);

      static {
          // Number 0 is "_all". Its underscore sorts before every lowercase letter, which keeps it
          // at the front of the alphabetical order.
          sKeys.put(0, "_all");
          sKeys.put(1, "addExtra");
          sKeys.put(2, "alertDialogContent");
          sKeys.put(3, "bindStatusModel");
          sKeys.put(4, "bottomButtonContent");
          sKeys.put(5, "bottomDialogInfo");
          sKeys.put(6, "bottomWithoutButtonDialogContent");
          sKeys.put(7, "card");
          sKeys.put(8, "clickListener");
          sKeys.put(9, "couponName");
          sKeys.put(10, "couponTips");
          sKeys.put(11, "customerAddress");
          sKeys.put(12, "data");
          sKeys.put(13, "dataHelper");
          sKeys.put(14, "date");
          sKeys.put(15, "deregisterWording");
          sKeys.put(16, "description");
          sKeys.put(17, "detailModel");
          sKeys.put(18, "dialog");
          sKeys.put(19, "enableRedeem");
          sKeys.put(20, "filterResult");
          sKeys.put(21, "foodModel");
          sKeys.put(22, "fragment");
          sKeys.put(23, "fromDialog");
          sKeys.put(24, "giftCardRepresentation");
          sKeys.put(25, "hasStar");
          sKeys.put(26, "holder");
          sKeys.put(27, "imageUrl");
          sKeys.put(28, "isChinese");
          sKeys.put(29, "isGoldLevel");
          sKeys.put(30, "isHighlight");
          sKeys.put(31, "isMultipleDigits");
          sKeys.put(32, "isShowExperienceCardExpireTip");
          sKeys.put(33, "isShowTitle");
          sKeys.put(34, "isSignIn");
          sKeys.put(35, "isStudent");
          sKeys.put(36, "isStudentRights");
          sKeys.put(37, "isVisible");
          sKeys.put(38, "item");
          sKeys.put(39, "itemDecoration");
          sKeys.put(40, "label");
          sKeys.put(41, "leftMargin");
          sKeys.put(42, "level");
          // The three listVerticalItemNova entries have the suffixes 1, 5 and 6 and take
          // consecutive numbers 44 to 46. The table numbers names in order, not by those suffixes.
          sKeys.put(43, "listItemNova");
          sKeys.put(44, "listVerticalItemNova1");
          sKeys.put(45, "listVerticalItemNova5");
          sKeys.put(46, "listVerticalItemNova6");
          sKeys.put(47, "listener");
          sKeys.put(48, "memberDetail");
          sKeys.put(49, "milestoneLabelText");
          sKeys.put(50, "model");
          sKeys.put(51, "modelWrapper");
          sKeys.put(52, "obtainStarNumber");
          sKeys.put(53, "onClickListener");
          sKeys.put(54, "onlyShowInHome");
          sKeys.put(55, "order");
          sKeys.put(56, "orderData");
          sKeys.put(57, "orderDescription");
          sKeys.put(58, "orderProduct");
          sKeys.put(59, "originStars");
          sKeys.put(60, "payMethod");
          sKeys.put(61, "preparingWhenArriveNotice");
          sKeys.put(62, "price");
          sKeys.put(63, "product");
          sKeys.put(64, "productCoupon");
          sKeys.put(65, "productDiscount");
          sKeys.put(66, "quantity");
          sKeys.put(67, "redeemButton");
          sKeys.put(68, "redeemTime");
          sKeys.put(69, "retryListener");
          sKeys.put(70, "rightMargin");
          sKeys.put(71, "saleName");
          sKeys.put(72, "simpleImage");
          sKeys.put(73, "srkitRemindModel");
          sKeys.put(74, "stars");
          sKeys.put(75, "stepperPlusEnable");
          sKeys.put(76, "stepperPlusVisible");
          sKeys.put(77, "stepperReduceEnable");
          sKeys.put(78, "stepperReduceVisible");
          sKeys.put(79, "studentRights");
          sKeys.put(80, "tag");
          sKeys.put(81, "tipText");
          sKeys.put(82, "title");
          sKeys.put(83, "titleText");
          sKeys.put(84, "totalPrice");
          sKeys.put(85, "ui");
          sKeys.put(86, "userLevel");
          // viewModel (87), viewModelDelegate (88), viewmodel (89) and vm (90) are separate
          // entries. Capital M sorts before lowercase m, which puts viewModel ahead of viewmodel.
          // Lookups go by number, so the difference in case never causes a clash.
          sKeys.put(87, "viewModel");
          sKeys.put(88, "viewModelDelegate");
          sKeys.put(89, "viewmodel");
          sKeys.put(90, "vm");
          // 91 is the highest number, so 92 and above return null from convertBrIdToString.
          sKeys.put(91, "whatsNewDialogData");
      }
  }

  /**
   * Maps each of the 133 expected tag strings to its layout resource id, for use by getLayoutId. A
   * HashMap with initial capacity 133 rounds its table up to 256 buckets. At the default load
   * factor of 0.75 it resizes only after 192 entries, so the 133 puts never trigger a resize.
   */
  public static class InnerLayoutIdLookup {
      public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(133);

      static {
          // Each key is the same literal that the getDataBinder helpers accept for that layout. If
          // a tag changes in one place but not the other, getLayoutId and getDataBinder disagree
          // about that layout.
          sKeys.put("layout/account_common_functions_0", R.layout.account_common_functions);
          sKeys.put("layout/account_fragment_dialog_coupon_qr_code_0", R.layout.account_fragment_dialog_coupon_qr_code);
          sKeys.put("layout/account_gold_experience_card_popup_dialog_0", R.layout.account_gold_experience_card_popup_dialog);
          sKeys.put("layout/account_item_use_star_0", R.layout.account_item_use_star);
          sKeys.put("layout/account_member_center_item_earn_star_0", R.layout.account_member_center_item_earn_star);
          sKeys.put("layout/account_member_center_student_certification_0", R.layout.account_member_center_student_certification);
          sKeys.put("layout/account_rewards_and_star_tag_0", R.layout.account_rewards_and_star_tag);
          sKeys.put("layout/account_settings_0", R.layout.account_settings);
          sKeys.put("layout/account_srkit_third_party_equity_0", R.layout.account_srkit_third_party_equity);
          sKeys.put("layout/account_user_info_layout_0", R.layout.account_user_info_layout);
          sKeys.put("layout/activity_account_deregister_reason_0", R.layout.activity_account_deregister_reason);
          sKeys.put("layout/activity_account_message_privacy_0", R.layout.activity_account_message_privacy);
          sKeys.put("layout/activity_batch_invoice_new_0", R.layout.activity_batch_invoice_new);
          sKeys.put("layout/activity_change_bind_mobile_number_0", R.layout.activity_change_bind_mobile_number);
          sKeys.put("layout/activity_create_invoice_0", R.layout.activity_create_invoice);
          sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
          sKeys.put("layout/activity_history_invoice_new_0", R.layout.activity_history_invoice_new);
          sKeys.put("layout/activity_invoice_detail_0", R.layout.activity_invoice_detail);
          sKeys.put("layout/activity_invoice_order_list_0", R.layout.activity_invoice_order_list);
          sKeys.put("layout/activity_invoice_success_0", R.layout.activity_invoice_success);
          sKeys.put("layout/activity_modify_avatar_0", R.layout.activity_modify_avatar);
          sKeys.put("layout/activity_my_prize_0", R.layout.activity_my_prize);
          sKeys.put("layout/activity_nickname_editor_0", R.layout.activity_nickname_editor);
          sKeys.put("layout/activity_payment_pass_code_0", R.layout.activity_payment_pass_code);
          sKeys.put("layout/activity_receipt_0", R.layout.activity_receipt);
          sKeys.put("layout/activity_revamp_member_center_0", R.layout.activity_revamp_member_center);
          sKeys.put("layout/activity_revamp_profile_editor_0", R.layout.activity_revamp_profile_editor);
          sKeys.put("layout/activity_revamp_rewards_0", R.layout.activity_revamp_rewards);
          sKeys.put("layout/activity_revamp_rewards_rules_0", R.layout.activity_revamp_rewards_rules);
          sKeys.put("layout/activity_revamp_svc_receipt_0", R.layout.activity_revamp_svc_receipt);
          sKeys.put("layout/activity_revamp_svc_receipt_account_0", R.layout.activity_revamp_svc_receipt_account);
          sKeys.put("layout/activity_reward_star_exchange_0", R.layout.activity_reward_star_exchange);
          sKeys.put("layout/activity_rules_coffee_mall_0", R.layout.activity_rules_coffee_mall);
          sKeys.put("layout/activity_rules_others_0", R.layout.activity_rules_others);
          sKeys.put("layout/activity_rules_salon_0", R.layout.activity_rules_salon);
          sKeys.put("layout/activity_rules_starbucks_delivery_0", R.layout.activity_rules_starbucks_delivery);
          sKeys.put("layout/activity_rules_starbucks_now_0", R.layout.activity_rules_starbucks_now);
          sKeys.put("layout/activity_rules_starbucks_reward_kit_0", R.layout.activity_rules_starbucks_reward_kit);
          sKeys.put("layout/activity_rules_stored_value_card_0", R.layout.activity_rules_stored_value_card);
          sKeys.put("layout/activity_show_invoice_0", R.layout.activity_show_invoice);
          sKeys.put("layout/activity_sikit_receipt_0", R.layout.activity_sikit_receipt);
          sKeys.put("layout/activity_sikit_receipt_delivery_0", R.layout.activity_sikit_receipt_delivery);
          sKeys.put("layout/activity_sikit_receipt_total_0", R.layout.activity_sikit_receipt_total);
          sKeys.put("layout/activity_subscription_0", R.layout.activity_subscription);
          sKeys.put("layout/activity_svc_pass_code_reset_0", R.layout.activity_svc_pass_code_reset);
          sKeys.put("layout/activity_svc_receipt_account_total_0", R.layout.activity_svc_receipt_account_total);
          sKeys.put("layout/activity_upload_log_0", R.layout.activity_upload_log);
          sKeys.put("layout/adapter_batch_invoice_new_0", R.layout.adapter_batch_invoice_new);
          sKeys.put("layout/adapter_batch_invoice_tips_0", R.layout.adapter_batch_invoice_tips);
          sKeys.put("layout/adapter_history_invoice_new_0", R.layout.adapter_history_invoice_new);
          sKeys.put("layout/adapter_invoice_header_0", R.layout.adapter_invoice_header);
          sKeys.put("layout/adapter_invoice_order_0", R.layout.adapter_invoice_order);
          sKeys.put("layout/appbar_batch_invoice_new_0", R.layout.appbar_batch_invoice_new);
          sKeys.put("layout/appbar_history_invoice_new_0", R.layout.appbar_history_invoice_new);
          sKeys.put("layout/appbar_invoice_order_list_0", R.layout.appbar_invoice_order_list);
          sKeys.put("layout/appbar_revamp_member_center_0", R.layout.appbar_revamp_member_center);
          sKeys.put("layout/appbar_revamp_rewards_0", R.layout.appbar_revamp_rewards);
          sKeys.put("layout/bottom_bar_batch_invoice_new_0", R.layout.bottom_bar_batch_invoice_new);
          sKeys.put("layout/deregister_reason_item_0", R.layout.deregister_reason_item);
          sKeys.put("layout/dialog_deregister_failure_0", R.layout.dialog_deregister_failure);
          sKeys.put("layout/dialog_deregister_flow_0", R.layout.dialog_deregister_flow);
          sKeys.put("layout/dialog_language_0", R.layout.dialog_language);
          sKeys.put("layout/dialog_use_channels_0", R.layout.dialog_use_channels);
          // "layout/fragment_account_0" maps back to R.layout.fragment_account. layoutIds in turn
          // maps that id to 64, which closes the round trip between tag, resource id and local
          // number.
          sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
          sKeys.put("layout/fragment_account_bindstatus_0", R.layout.fragment_account_bindstatus);
          sKeys.put("layout/fragment_birthday_selection_bottom_dialog_0", R.layout.fragment_birthday_selection_bottom_dialog);
          sKeys.put("layout/fragment_choose_avatar_0", R.layout.fragment_choose_avatar);
          sKeys.put("layout/fragment_choose_birthday_dialog_0", R.layout.fragment_choose_birthday_dialog);
          sKeys.put("layout/fragment_choose_gender_dialog_0", R.layout.fragment_choose_gender_dialog);
          sKeys.put("layout/fragment_confirm_invoice_info_0", R.layout.fragment_confirm_invoice_info);
          sKeys.put("layout/fragment_deregister_reason_0", R.layout.fragment_deregister_reason);
          sKeys.put("layout/fragment_forgot_password_when_logged_in_0", R.layout.fragment_forgot_password_when_logged_in);
          sKeys.put("layout/fragment_forgot_password_when_not_logged_in_0", R.layout.fragment_forgot_password_when_not_logged_in);
          sKeys.put("layout/fragment_history_order_0", R.layout.fragment_history_order);
          sKeys.put("layout/fragment_input_invoice_information_0", R.layout.fragment_input_invoice_information);
          sKeys.put("layout/fragment_member_rights_dialog_0", R.layout.fragment_member_rights_dialog);
          sKeys.put("layout/fragment_order_0", R.layout.fragment_order);
          sKeys.put("layout/fragment_ordering_history_order_0", R.layout.fragment_ordering_history_order);
          sKeys.put("layout/fragment_preview_avatar_0", R.layout.fragment_preview_avatar);
          sKeys.put("layout/fragment_reward_star_exchange_0", R.layout.fragment_reward_star_exchange);
          sKeys.put("layout/fragment_star_transaction_0", R.layout.fragment_star_transaction);
          sKeys.put("layout/fragment_svc_passcode_0", R.layout.fragment_svc_passcode);
          sKeys.put("layout/invoice_notice_view_0", R.layout.invoice_notice_view);
          sKeys.put("layout/item_common_function_0", R.layout.item_common_function);
          sKeys.put("layout/item_group_meal_banner_child_0", R.layout.item_group_meal_banner_child);
          sKeys.put("layout/item_history_order_parlor_0", R.layout.item_history_order_parlor);
          sKeys.put("layout/item_invoice_0", R.layout.item_invoice);
          sKeys.put("layout/item_invoice_title_0", R.layout.item_invoice_title);
          sKeys.put("layout/item_member_banner_layout_0", R.layout.item_member_banner_layout);
          sKeys.put("layout/item_member_center_banner_0", R.layout.item_member_center_banner);
          sKeys.put("layout/item_member_center_base_reward_channel_0", R.layout.item_member_center_base_reward_channel);
          sKeys.put("layout/item_member_center_daily_cash_foods_0", R.layout.item_member_center_daily_cash_foods);
          sKeys.put("layout/item_member_center_daily_cash_star_0", R.layout.item_member_center_daily_cash_star);
          sKeys.put("layout/item_member_center_gold_experience_banner_0", R.layout.item_member_center_gold_experience_banner);
          sKeys.put("layout/item_member_center_partner_0", R.layout.item_member_center_partner);
          sKeys.put("layout/item_member_center_rights_list_0", R.layout.item_member_center_rights_list);
          sKeys.put("layout/item_my_prize_0", R.layout.item_my_prize);
          sKeys.put("layout/item_order_product_0", R.layout.item_order_product);
          sKeys.put("layout/item_revamp_rewards_filter_0", R.layout.item_revamp_rewards_filter);
          sKeys.put("layout/item_revamp_rewards_list_0", R.layout.item_revamp_rewards_list);
          sKeys.put("layout/item_star_exchange_order_0", R.layout.item_star_exchange_order);
          sKeys.put("layout/item_use_channel_0", R.layout.item_use_channel);
          sKeys.put("layout/layout_batch_invoice_date_drop_down_menu_0", R.layout.layout_batch_invoice_date_drop_down_menu);
          sKeys.put("layout/layout_common_history_order_0", R.layout.layout_common_history_order);
          sKeys.put("layout/layout_e_commerce_order_drop_down_menu_0", R.layout.layout_e_commerce_order_drop_down_menu);
          sKeys.put("layout/layout_empty_batch_invoice_0", R.layout.layout_empty_batch_invoice);
          sKeys.put("layout/layout_empty_history_invoice_0", R.layout.layout_empty_history_invoice);
          sKeys.put("layout/layout_empty_my_prize_0", R.layout.layout_empty_my_prize);
          sKeys.put("layout/layout_history_date_drop_down_menu_0", R.layout.layout_history_date_drop_down_menu);
          sKeys.put("layout/layout_history_pickup_share_code_0", R.layout.layout_history_pickup_share_code);
          sKeys.put("layout/layout_invoice_sample_preview_dialog_0", R.layout.layout_invoice_sample_preview_dialog);
          sKeys.put("layout/layout_level_progress_bar_0", R.layout.layout_level_progress_bar);
          sKeys.put("layout/layout_level_progress_bar_milestone_0", R.layout.layout_level_progress_bar_milestone);
          sKeys.put("layout/layout_member_center_banner_0", R.layout.layout_member_center_banner);
          sKeys.put("layout/layout_order_button_0", R.layout.layout_order_button);
          sKeys.put("layout/layout_order_drop_down_menu_0", R.layout.layout_order_drop_down_menu);
          sKeys.put("layout/layout_star_memberinfo_0", R.layout.layout_star_memberinfo);
          sKeys.put("layout/star_exchange_top_0", R.layout.star_exchange_top);
          // One key covers view_group_meal_banner for both the single-view and the array paths,
          // because both check the same tag.
          sKeys.put("layout/view_group_meal_banner_0", R.layout.view_group_meal_banner);
          sKeys.put("layout/view_history_invoice_footer_0", R.layout.view_history_invoice_footer);
          sKeys.put("layout/view_member_center_earn_star_0", R.layout.view_member_center_earn_star);
          sKeys.put("layout/view_member_center_footer_0", R.layout.view_member_center_footer);
          sKeys.put("layout/view_member_center_indicator_0", R.layout.view_member_center_indicator);
          sKeys.put("layout/view_member_center_rights_0", R.layout.view_member_center_rights);
          sKeys.put("layout/view_member_center_use_star_0", R.layout.view_member_center_use_star);
          sKeys.put("layout/view_member_center_welcome_rights_0", R.layout.view_member_center_welcome_rights);
          sKeys.put("layout/view_receipt_item_0", R.layout.view_receipt_item);
          sKeys.put("layout/view_rewards_list_0", R.layout.view_rewards_list);
          sKeys.put("layout/view_rewards_list_footer_0", R.layout.view_rewards_list_footer);
          sKeys.put("layout/view_rewards_rules_info_0", R.layout.view_rewards_rules_info);
          sKeys.put("layout/view_rewards_rules_instructions_0", R.layout.view_rewards_rules_instructions);
          sKeys.put("layout/view_rewards_rules_limit_0", R.layout.view_rewards_rules_limit);
          // This is the last entry. After it the map holds 133 keys, one per LAYOUT_ constant, and
          // is only read.
          sKeys.put("layout/view_rewards_rules_star_gift_0", R.layout.view_rewards_rules_star_gift);
      }
  }
}
