/*
 * Holds a flat table of named int identifiers for styles: one public static final int per style
 * name, with no methods and no mutable state. Callers read a field by name and hand the number to
 * whatever takes a style identifier. Nothing here looks a value up, checks it or ties two fields
 * together. Fields are declared in character order of their names, which is not the order of their
 * values, and the last five fields sit outside that name order.
 */
package com.jaldara.uikit;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one; an
 * instance holds nothing because every member is static. The dollar sign is an ordinary identifier
 * character, so source names these fields as R$style.Name, while R.style.Name would look for a
 * member type style inside a type R. Such a nested type in this package would share the binary
 * name com.jaldara.uikit.R$style and the class file name R$style.class.
 */
public final class R$style {
    /**
     * Each field is a static final int set to a literal, which makes it a constant variable. The
     * compiler copies the number into every class that reads it, so a changed value here reaches
     * other compiled classes only when they are recompiled. Reading a field does not load or
     * initialize this class, and the fields can serve as switch case labels. This is the smallest
     * value in the table; the largest is Widget_TextInputLayout at 2132018521, and both are far
     * below Integer.MAX_VALUE (2147483647).
     */
    public static final int AlertDialog_AppCompat = 2132017158;
    public static final int AlertDialog_AppCompat_Light = 2132017159;
    /**
     * Values are not contiguous: AlertDialog_AppCompat_Light is 2132017159 and this field is
     * 2132017161, and no field holds 2132017160. An identifier must therefore never be derived by
     * adding an offset to another field; each one has to be read by name.
     */
    public static final int Animation_AppCompat_Dialog = 2132017161;
    public static final int Animation_AppCompat_DropDownUp = 2132017162;
    public static final int Animation_Design_BottomSheetDialog = 2132017164;
    /**
     * A Base_ field and the unprefixed field with the same remaining name hold different numbers.
     * For example, Base_AlertDialog_AppCompat is 2132017186 while AlertDialog_AppCompat is
     * 2132017158, so one cannot be passed where the other is meant.
     */
    public static final int Base_AlertDialog_AppCompat = 2132017186;
    public static final int Base_AlertDialog_AppCompat_Light = 2132017187;
    public static final int Base_Animation_AppCompat_Dialog = 2132017188;
    public static final int Base_Animation_AppCompat_DropDownUp = 2132017189;
    public static final int Base_CardView = 2132017191;
    /**
     * Declaration order and value order disagree here. This field comes first because in character
     * order the uppercase B (66) sorts before the underscore (95), yet its value 2132017193 is one
     * above the 2132017192 of Base_DialogWindowTitle_AppCompat. Code that walks the fields in
     * declared order must not expect rising values.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 2132017193;
    public static final int Base_DialogWindowTitle_AppCompat = 2132017192;
    /**
     * Within this run the values climb by one per field from 2132017197 to 2132017223.
     * Base_TextAppearance_AppCompat_Title_Inverse at 2132017223 is followed by
     * Base_TextAppearance_AppCompat_Widget_ActionBar_Menu at 2132017225, so the step of one does
     * not hold across the whole table.
     */
    public static final int Base_TextAppearance_AppCompat = 2132017197;
    public static final int Base_TextAppearance_AppCompat_Body1 = 2132017198;
    public static final int Base_TextAppearance_AppCompat_Body2 = 2132017199;
    public static final int Base_TextAppearance_AppCompat_Button = 2132017200;
    public static final int Base_TextAppearance_AppCompat_Caption = 2132017201;
    public static final int Base_TextAppearance_AppCompat_Display1 = 2132017202;
    public static final int Base_TextAppearance_AppCompat_Display2 = 2132017203;
    public static final int Base_TextAppearance_AppCompat_Display3 = 2132017204;
    public static final int Base_TextAppearance_AppCompat_Display4 = 2132017205;
    public static final int Base_TextAppearance_AppCompat_Headline = 2132017206;
    public static final int Base_TextAppearance_AppCompat_Inverse = 2132017207;
    public static final int Base_TextAppearance_AppCompat_Large = 2132017208;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2132017209;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132017210;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132017211;
    public static final int Base_TextAppearance_AppCompat_Medium = 2132017212;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2132017213;
    public static final int Base_TextAppearance_AppCompat_Menu = 2132017214;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 2132017215;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2132017216;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2132017217;
    public static final int Base_TextAppearance_AppCompat_Small = 2132017218;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2132017219;
    public static final int Base_TextAppearance_AppCompat_Subhead = 2132017220;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2132017221;
    public static final int Base_TextAppearance_AppCompat_Title = 2132017222;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2132017223;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132017225;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132017226;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132017227;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2132017228;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132017229;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132017230;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2132017231;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 2132017232;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132017233;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2132017234;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2132017235;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2132017236;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132017237;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132017238;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132017239;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2132017240;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132017241;
    /**
     * These three Widget_AppCompat text appearance fields jump from 2132017241 to 2132017246,
     * another spot where neighbouring declarations are not neighbouring numbers.
     */
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132017246;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132017247;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2132017248;
    /**
     * The Base_ThemeOverlay_AppCompat fields are declared before the Base_Theme_AppCompat fields
     * because O sorts before the underscore by character code. Their values are higher:
     * Base_ThemeOverlay_AppCompat is 2132017282, while Base_Theme_AppCompat is 2132017249.
     */
    public static final int Base_ThemeOverlay_AppCompat = 2132017282;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2132017283;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 2132017284;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2132017285;
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 2132017286;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2132017287;
    public static final int Base_ThemeOverlay_AppCompat_Light = 2132017288;
    /**
     * Inside this run the declared order again differs from the value order.
     * Base_Theme_AppCompat_DialogWhenLarge (2132017255) is declared before
     * Base_Theme_AppCompat_Dialog_Alert (2132017252), Base_Theme_AppCompat_Dialog_FixedSize
     * (2132017253) and Base_Theme_AppCompat_Dialog_MinWidth (2132017254).
     */
    public static final int Base_Theme_AppCompat = 2132017249;
    public static final int Base_Theme_AppCompat_CompactMenu = 2132017250;
    public static final int Base_Theme_AppCompat_Dialog = 2132017251;
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 2132017255;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 2132017252;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2132017253;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2132017254;
    /**
     * The Light variants repeat that pattern one block higher.
     * Base_Theme_AppCompat_Light_DialogWhenLarge is 2132017262, above the three
     * Base_Theme_AppCompat_Light_Dialog_ variants at 2132017259 to 2132017261.
     */
    public static final int Base_Theme_AppCompat_Light = 2132017256;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2132017257;
    public static final int Base_Theme_AppCompat_Light_Dialog = 2132017258;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2132017262;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2132017259;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2132017260;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2132017261;
    /**
     * Base_V21_ThemeOverlay_AppCompat_Dialog holds 2132017314, yet it is declared ahead of the
     * Base_V21_Theme fields at 2132017306 to 2132017309. Name order puts O before the underscore.
     */
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2132017314;
    public static final int Base_V21_Theme_AppCompat = 2132017306;
    public static final int Base_V21_Theme_AppCompat_Dialog = 2132017307;
    public static final int Base_V21_Theme_AppCompat_Light = 2132017308;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2132017309;
    /**
     * The V22 and V23 pairs each hold two consecutive values, 2132017315 and 2132017316, then
     * 2132017317 and 2132017318. Each Light field is one above its plain partner.
     */
    public static final int Base_V22_Theme_AppCompat = 2132017315;
    public static final int Base_V22_Theme_AppCompat_Light = 2132017316;
    public static final int Base_V23_Theme_AppCompat = 2132017317;
    public static final int Base_V23_Theme_AppCompat_Light = 2132017318;
    /**
     * As in the V21 group, the ThemeOverlay field (2132017328) is declared before the four
     * Base_V7_Theme fields (2132017324 to 2132017327) that hold lower numbers.
     */
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2132017328;
    public static final int Base_V7_Theme_AppCompat = 2132017324;
    public static final int Base_V7_Theme_AppCompat_Dialog = 2132017325;
    public static final int Base_V7_Theme_AppCompat_Light = 2132017326;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2132017327;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2132017329;
    public static final int Base_V7_Widget_AppCompat_EditText = 2132017330;
    /**
     * The Base_Widget_AppCompat block runs from 2132017332 up to 2132017389. It is distinct from
     * the Widget_AppCompat block near the end of the table, which starts at 2132018304, so the
     * Base_ and plain widget fields never share a value.
     */
    public static final int Base_Widget_AppCompat_ActionBar = 2132017332;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 2132017333;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2132017334;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 2132017335;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 2132017336;
    public static final int Base_Widget_AppCompat_ActionButton = 2132017337;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2132017338;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2132017339;
    public static final int Base_Widget_AppCompat_ActionMode = 2132017340;
    public static final int Base_Widget_AppCompat_ActivityChooserView = 2132017341;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2132017342;
    public static final int Base_Widget_AppCompat_Button = 2132017343;
    /**
     * Base_Widget_AppCompat_ButtonBar (2132017349) and Base_Widget_AppCompat_ButtonBar_AlertDialog
     * (2132017350) are declared before the Base_Widget_AppCompat_Button_ fields. Those fields run
     * 2132017344 to 2132017348, so two declarations later in the value sequence come first.
     */
    public static final int Base_Widget_AppCompat_ButtonBar = 2132017349;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2132017350;
    public static final int Base_Widget_AppCompat_Button_Borderless = 2132017344;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2132017345;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132017346;
    public static final int Base_Widget_AppCompat_Button_Colored = 2132017347;
    public static final int Base_Widget_AppCompat_Button_Small = 2132017348;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2132017351;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2132017352;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2132017353;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2132017354;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2132017355;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2132017356;
    public static final int Base_Widget_AppCompat_EditText = 2132017357;
    public static final int Base_Widget_AppCompat_ImageButton = 2132017358;
    public static final int Base_Widget_AppCompat_Light_ActionBar = 2132017359;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2132017360;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2132017361;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2132017362;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132017363;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2132017364;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 2132017365;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2132017366;
    public static final int Base_Widget_AppCompat_ListMenuView = 2132017367;
    public static final int Base_Widget_AppCompat_ListPopupWindow = 2132017368;
    public static final int Base_Widget_AppCompat_ListView = 2132017369;
    public static final int Base_Widget_AppCompat_ListView_DropDown = 2132017370;
    public static final int Base_Widget_AppCompat_ListView_Menu = 2132017371;
    public static final int Base_Widget_AppCompat_PopupMenu = 2132017372;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2132017373;
    public static final int Base_Widget_AppCompat_PopupWindow = 2132017374;
    public static final int Base_Widget_AppCompat_ProgressBar = 2132017375;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2132017376;
    public static final int Base_Widget_AppCompat_RatingBar = 2132017377;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2132017378;
    public static final int Base_Widget_AppCompat_RatingBar_Small = 2132017379;
    public static final int Base_Widget_AppCompat_SearchView = 2132017380;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2132017381;
    public static final int Base_Widget_AppCompat_SeekBar = 2132017382;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2132017383;
    public static final int Base_Widget_AppCompat_Spinner = 2132017384;
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 2132017385;
    /**
     * Base_Widget_AppCompat_Spinner_Underlined is 2132017385 and this field is 2132017387, so
     * neighbouring declarations can skip a number even inside one block.
     */
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2132017387;
    public static final int Base_Widget_AppCompat_Toolbar = 2132017388;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2132017389;
    public static final int Base_Widget_Design_TabLayout = 2132017390;
    /**
     * The Body1 family is incomplete in name order only. Body1LightPrimary is declared at the end
     * of the class with 2132017459, which sits between Body1Error (2132017458) and
     * Body1LightSecondary (2132017460).
     */
    public static final int Body1DarkPrimary = 2132017456;
    public static final int Body1DarkSecondary = 2132017457;
    public static final int Body1Error = 2132017458;
    public static final int Body1LightSecondary = 2132017460;
    /**
     * This field and TextAppearance_Body2_DarkPrimary hold unrelated values: 2132017461 here,
     * 2132017831 there. A short colour-named field cannot be swapped for its TextAppearance_
     * counterpart.
     */
    public static final int Body2DarkPrimary = 2132017461;
    public static final int Body2DarkSecondary = 2132017462;
    public static final int Body2LightPrimary = 2132017463;
    public static final int Body2LightSecondary = 2132017464;
    /**
     * ButtonAccent (2132017468) is declared before ButtonDarkPrimary because A sorts before D, and
     * here that order matches the values.
     */
    public static final int ButtonAccent = 2132017468;
    public static final int ButtonDarkPrimary = 2132017469;
    public static final int ButtonDarkSecondary = 2132017470;
    public static final int ButtonLightPrimary = 2132017471;
    public static final int ButtonLightSecondary = 2132017472;
    /**
     * The Caption2 family is declared before the plain Caption family because the digit 2 sorts
     * before the letter D. The values follow the declarations here: 2132017473 to 2132017476, then
     * 2132017477 to 2132017480.
     */
    public static final int Caption2DarkPrimary = 2132017473;
    public static final int Caption2DarkSecondary = 2132017474;
    public static final int Caption2LightPrimary = 2132017475;
    public static final int Caption2LightSecondary = 2132017476;
    public static final int CaptionDarkPrimary = 2132017477;
    public static final int CaptionDarkSecondary = 2132017478;
    public static final int CaptionLightPrimary = 2132017479;
    public static final int CaptionLightSecondary = 2132017480;
    /**
     * CardView (2132017482) and its two suffixed variants are separate from Base_CardView, which
     * is 2132017191.
     */
    public static final int CardView = 2132017482;
    public static final int CardView_Dark = 2132017483;
    public static final int CardView_Light = 2132017484;
    /**
     * The Display1 and Display2 families take eight consecutive values, 2132017525 to 2132017532.
     * Each Display2 field is four above the Display1 field with the same suffix.
     */
    public static final int Display1DarkPrimary = 2132017525;
    public static final int Display1DarkSecondary = 2132017526;
    public static final int Display1LightPrimary = 2132017527;
    public static final int Display1LightSecondary = 2132017528;
    public static final int Display2DarkPrimary = 2132017529;
    public static final int Display2DarkSecondary = 2132017530;
    public static final int Display2LightPrimary = 2132017531;
    public static final int Display2LightSecondary = 2132017532;
    /**
     * Only the Dark variants of FormField exist in this short form, 2132017584 and 2132017585. The
     * TextAppearance_FormField pair is split: TextAppearance_FormField_DarkSecondary is declared
     * at the end of the class.
     */
    public static final int FormFieldDarkPrimary = 2132017584;
    public static final int FormFieldDarkSecondary = 2132017585;
    public static final int HeadlineDarkPrimary = 2132017588;
    public static final int HeadlineDarkSecondary = 2132017589;
    public static final int HeadlineLightPrimary = 2132017590;
    public static final int HeadlineLightSecondary = 2132017591;
    /**
     * The Platform fields jump from 2132017621 to 2132017626, so the ThemeOverlay group does not
     * follow on directly from Platform_AppCompat_Light.
     */
    public static final int Platform_AppCompat = 2132017620;
    public static final int Platform_AppCompat_Light = 2132017621;
    public static final int Platform_ThemeOverlay_AppCompat = 2132017626;
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 2132017627;
    public static final int Platform_ThemeOverlay_AppCompat_Light = 2132017628;
    public static final int Platform_V21_AppCompat = 2132017629;
    public static final int Platform_V21_AppCompat_Light = 2132017630;
    public static final int Platform_V25_AppCompat = 2132017631;
    public static final int Platform_V25_AppCompat_Light = 2132017632;
    public static final int Platform_Widget_AppCompat_Spinner = 2132017633;
    /**
     * RtlOverlay_Widget_AppCompat_SearchView_MagIcon (2132017661) is declared before the five
     * RtlOverlay_Widget_AppCompat_Search_DropDown fields (2132017656 to 2132017660). The
     * declaration order is again the reverse of the value order.
     */
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2132017647;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2132017648;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2132017649;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2132017650;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2132017651;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2132017654;
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2132017661;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2132017656;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2132017657;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2132017658;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2132017659;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2132017660;
    /**
     * RtlUnderlay_Widget_AppCompat_ActionButton_Overflow at 2132017663 is directly followed in
     * value by SB_SimpleAppBarLayout (2132017664), which is declared at the end of the class
     * rather than here.
     */
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2132017662;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2132017663;
    /**
     * The SBDialog fields run 2132017668 to 2132017675. SBDialogStyle, declared at the end with
     * 2132017674, fills the slot between SBDialogPositiveButton (2132017673) and
     * SBDialogStyle_Window (2132017675).
     */
    public static final int SBDialogButton = 2132017668;
    public static final int SBDialogButtonBar = 2132017669;
    public static final int SBDialogContent = 2132017670;
    public static final int SBDialogNegativeButton = 2132017671;
    public static final int SBDialogNegativeButton_TextStyle = 2132017672;
    public static final int SBDialogPositiveButton = 2132017673;
    public static final int SBDialogStyle_Window = 2132017675;
    /**
     * SB_Theme (2132017665) and SB_Widget_SimpleDropDownItem (2132017667) are declared after every
     * SBDialog field, yet their values are lower. Name order places D before the underscore.
     */
    public static final int SB_Theme = 2132017665;
    public static final int SB_Widget_SimpleDropDownItem = 2132017667;
    /**
     * The Subhead1 and Subhead2 families take eight consecutive values, 2132017750 to 2132017757,
     * in declared order.
     */
    public static final int Subhead1DarkPrimary = 2132017750;
    public static final int Subhead1DarkSecondary = 2132017751;
    public static final int Subhead1LightPrimary = 2132017752;
    public static final int Subhead1LightSecondary = 2132017753;
    public static final int Subhead2DarkPrimary = 2132017754;
    public static final int Subhead2DarkSecondary = 2132017755;
    public static final int Subhead2LightPrimary = 2132017756;
    public static final int Subhead2LightSecondary = 2132017757;
    /**
     * TextAppearance on its own (2132017775) is a separate field from TextAppearance_AppCompat
     * (2132017776). Each prefixed name here is its own constant and is not built from the shorter
     * one.
     */
    public static final int TextAppearance = 2132017775;
    public static final int TextAppearance_AppCompat = 2132017776;
    public static final int TextAppearance_AppCompat_Body1 = 2132017777;
    public static final int TextAppearance_AppCompat_Body2 = 2132017778;
    public static final int TextAppearance_AppCompat_Button = 2132017779;
    public static final int TextAppearance_AppCompat_Caption = 2132017780;
    public static final int TextAppearance_AppCompat_Display1 = 2132017781;
    public static final int TextAppearance_AppCompat_Display2 = 2132017782;
    public static final int TextAppearance_AppCompat_Display3 = 2132017783;
    public static final int TextAppearance_AppCompat_Display4 = 2132017784;
    public static final int TextAppearance_AppCompat_Headline = 2132017785;
    public static final int TextAppearance_AppCompat_Inverse = 2132017786;
    public static final int TextAppearance_AppCompat_Large = 2132017787;
    public static final int TextAppearance_AppCompat_Large_Inverse = 2132017788;
    /**
     * The Light search-result and popup-menu fields sit between
     * TextAppearance_AppCompat_Large_Inverse (2132017788) and TextAppearance_AppCompat_Medium
     * (2132017793). They take 2132017789 to 2132017792 in declared order.
     */
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2132017789;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2132017790;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132017791;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132017792;
    public static final int TextAppearance_AppCompat_Medium = 2132017793;
    public static final int TextAppearance_AppCompat_Medium_Inverse = 2132017794;
    public static final int TextAppearance_AppCompat_Menu = 2132017795;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2132017796;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 2132017797;
    public static final int TextAppearance_AppCompat_Small = 2132017798;
    public static final int TextAppearance_AppCompat_Small_Inverse = 2132017799;
    public static final int TextAppearance_AppCompat_Subhead = 2132017800;
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 2132017801;
    public static final int TextAppearance_AppCompat_Title = 2132017802;
    public static final int TextAppearance_AppCompat_Title_Inverse = 2132017803;
    /**
     * TextAppearance_AppCompat_Title_Inverse is 2132017803 and this field is 2132017805, so one
     * number is skipped where the widget text appearances begin.
     */
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132017805;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132017806;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132017807;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2132017808;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132017809;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132017810;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2132017811;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2132017812;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2132017813;
    public static final int TextAppearance_AppCompat_Widget_Button = 2132017814;
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132017815;
    public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2132017816;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2132017817;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2132017818;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132017819;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132017820;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132017821;
    public static final int TextAppearance_AppCompat_Widget_Switch = 2132017822;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132017823;
    /**
     * TextAppearance_Body1_LightPrimary is declared at the end of the class with 2132017828,
     * between TextAppearance_Body1_Error (2132017827) and TextAppearance_Body1_LightSecondary
     * (2132017829). The family is complete in value even though it is split in the source.
     */
    public static final int TextAppearance_Body1 = 2132017824;
    public static final int TextAppearance_Body1_DarkPrimary = 2132017825;
    public static final int TextAppearance_Body1_DarkSecondary = 2132017826;
    public static final int TextAppearance_Body1_Error = 2132017827;
    public static final int TextAppearance_Body1_LightSecondary = 2132017829;
    public static final int TextAppearance_Body2 = 2132017830;
    public static final int TextAppearance_Body2_DarkPrimary = 2132017831;
    public static final int TextAppearance_Body2_DarkSecondary = 2132017832;
    public static final int TextAppearance_Body2_LightPrimary = 2132017833;
    public static final int TextAppearance_Body2_LightSecondary = 2132017834;
    public static final int TextAppearance_Button = 2132017835;
    public static final int TextAppearance_Button_Accent = 2132017836;
    public static final int TextAppearance_Button_DarkPrimary = 2132017837;
    public static final int TextAppearance_Button_DarkSecondary = 2132017838;
    public static final int TextAppearance_Button_LightPrimary = 2132017839;
    public static final int TextAppearance_Button_LightSecondary = 2132017840;
    /**
     * TextAppearance_Caption (2132017841) is followed in declaration by the Caption2 fields
     * (2132017846 to 2132017850). The TextAppearance_Caption_ variants that hold 2132017842 to
     * 2132017845 come only after them, since the digit 2 sorts before the underscore.
     */
    public static final int TextAppearance_Caption = 2132017841;
    public static final int TextAppearance_Caption2 = 2132017846;
    public static final int TextAppearance_Caption2_DarkPrimary = 2132017847;
    public static final int TextAppearance_Caption2_DarkSecondary = 2132017848;
    public static final int TextAppearance_Caption2_LightPrimary = 2132017849;
    public static final int TextAppearance_Caption2_LightSecondary = 2132017850;
    public static final int TextAppearance_Caption_DarkPrimary = 2132017842;
    public static final int TextAppearance_Caption_DarkSecondary = 2132017843;
    public static final int TextAppearance_Caption_LightPrimary = 2132017844;
    public static final int TextAppearance_Caption_LightSecondary = 2132017845;
    /**
     * The Design text appearances skip numbers between neighbours, for example from 2132017864 to
     * 2132017866, so this group cannot be indexed by position either.
     */
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2132017861;
    public static final int TextAppearance_Design_Counter = 2132017862;
    public static final int TextAppearance_Design_Counter_Overflow = 2132017863;
    public static final int TextAppearance_Design_Error = 2132017864;
    public static final int TextAppearance_Design_Hint = 2132017866;
    public static final int TextAppearance_Design_Snackbar_Message = 2132017869;
    public static final int TextAppearance_Design_Tab = 2132017871;
    public static final int TextAppearance_Display1 = 2132017872;
    public static final int TextAppearance_Display1_DarkPrimary = 2132017873;
    public static final int TextAppearance_Display1_DarkSecondary = 2132017874;
    public static final int TextAppearance_Display1_LightPrimary = 2132017875;
    public static final int TextAppearance_Display1_LightSecondary = 2132017876;
    public static final int TextAppearance_Display2 = 2132017877;
    public static final int TextAppearance_Display2_DarkPrimary = 2132017878;
    public static final int TextAppearance_Display2_DarkSecondary = 2132017879;
    public static final int TextAppearance_Display2_LightPrimary = 2132017880;
    public static final int TextAppearance_Display2_LightSecondary = 2132017881;
    /**
     * TextAppearance_FormField_DarkPrimary is 2132017884. Its partner
     * TextAppearance_FormField_DarkSecondary is declared at the end of the class with 2132017885,
     * one above it.
     */
    public static final int TextAppearance_EditText = 2132017882;
    public static final int TextAppearance_FormField = 2132017883;
    public static final int TextAppearance_FormField_DarkPrimary = 2132017884;
    public static final int TextAppearance_Headline = 2132017886;
    public static final int TextAppearance_Headline_DarkPrimary = 2132017887;
    public static final int TextAppearance_Headline_DarkSecondary = 2132017888;
    public static final int TextAppearance_Headline_LightPrimary = 2132017889;
    public static final int TextAppearance_Headline_LightSecondary = 2132017890;
    /**
     * The Subhead1, Subhead2, Title1 and Title2 text appearance families each take five
     * consecutive values: the base name first, then DarkPrimary, DarkSecondary, LightPrimary and
     * LightSecondary. For example, TextAppearance_Subhead1 is 2132017907 and its LightSecondary is
     * 2132017911.
     */
    public static final int TextAppearance_Subhead1 = 2132017907;
    public static final int TextAppearance_Subhead1_DarkPrimary = 2132017908;
    public static final int TextAppearance_Subhead1_DarkSecondary = 2132017909;
    public static final int TextAppearance_Subhead1_LightPrimary = 2132017910;
    public static final int TextAppearance_Subhead1_LightSecondary = 2132017911;
    public static final int TextAppearance_Subhead2 = 2132017912;
    public static final int TextAppearance_Subhead2_DarkPrimary = 2132017913;
    public static final int TextAppearance_Subhead2_DarkSecondary = 2132017914;
    public static final int TextAppearance_Subhead2_LightPrimary = 2132017915;
    public static final int TextAppearance_Subhead2_LightSecondary = 2132017916;
    public static final int TextAppearance_Title1 = 2132017917;
    public static final int TextAppearance_Title1_DarkPrimary = 2132017918;
    public static final int TextAppearance_Title1_DarkSecondary = 2132017919;
    public static final int TextAppearance_Title1_LightPrimary = 2132017920;
    public static final int TextAppearance_Title1_LightSecondary = 2132017921;
    public static final int TextAppearance_Title2 = 2132017922;
    public static final int TextAppearance_Title2_DarkPrimary = 2132017923;
    public static final int TextAppearance_Title2_DarkSecondary = 2132017924;
    public static final int TextAppearance_Title2_LightPrimary = 2132017925;
    public static final int TextAppearance_Title2_LightSecondary = 2132017926;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132017927;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132017928;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2132017929;
    /**
     * The ThemeOverlay_AppCompat fields (2132018010 to 2132018018) are declared before the
     * Theme_AppCompat fields (from 2132017931), though their numbers are higher. Code must not
     * treat declaration position as a rank.
     */
    public static final int ThemeOverlay_AppCompat = 2132018010;
    public static final int ThemeOverlay_AppCompat_ActionBar = 2132018011;
    public static final int ThemeOverlay_AppCompat_Dark = 2132018012;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2132018013;
    /**
     * ThemeOverlay_AppCompat_Dark_ActionBar is 2132018013 and this field is 2132018016, a gap of
     * two unused numbers between neighbours.
     */
    public static final int ThemeOverlay_AppCompat_Dialog = 2132018016;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2132018017;
    public static final int ThemeOverlay_AppCompat_Light = 2132018018;
    public static final int Theme_AppCompat = 2132017931;
    public static final int Theme_AppCompat_CompactMenu = 2132017932;
    /**
     * Within DayNight, Theme_AppCompat_DayNight_DialogWhenLarge (2132017938) is declared before
     * the Theme_AppCompat_DayNight_Dialog_Alert (2132017936) and
     * Theme_AppCompat_DayNight_Dialog_MinWidth (2132017937) fields.
     * Theme_AppCompat_DayNight_NoActionBar then resumes at 2132017939.
     */
    public static final int Theme_AppCompat_DayNight = 2132017933;
    public static final int Theme_AppCompat_DayNight_DarkActionBar = 2132017934;
    public static final int Theme_AppCompat_DayNight_Dialog = 2132017935;
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2132017938;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2132017936;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2132017937;
    public static final int Theme_AppCompat_DayNight_NoActionBar = 2132017939;
    /**
     * Theme_AppCompat_Dialog (2132017940), Theme_AppCompat_Dialog_Alert (2132017941),
     * Theme_AppCompat_Dialog_MinWidth (2132017942) and Theme_AppCompat_DialogWhenLarge
     * (2132017943) are declared with DialogWhenLarge second. In value it comes last of the four.
     */
    public static final int Theme_AppCompat_Dialog = 2132017940;
    public static final int Theme_AppCompat_DialogWhenLarge = 2132017943;
    public static final int Theme_AppCompat_Dialog_Alert = 2132017941;
    public static final int Theme_AppCompat_Dialog_MinWidth = 2132017942;
    public static final int Theme_AppCompat_Light = 2132017945;
    public static final int Theme_AppCompat_Light_DarkActionBar = 2132017946;
    public static final int Theme_AppCompat_Light_Dialog = 2132017947;
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 2132017950;
    public static final int Theme_AppCompat_Light_Dialog_Alert = 2132017948;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2132017949;
    public static final int Theme_AppCompat_Light_NoActionBar = 2132017951;
    public static final int Theme_AppCompat_NoActionBar = 2132017952;
    /**
     * Theme_Design and its variants take 2132017955 to 2132017960. Theme_Design_Light_NoActionBar
     * (2132017959) precedes Theme_Design_NoActionBar (2132017960) in both orders.
     */
    public static final int Theme_Design = 2132017955;
    public static final int Theme_Design_BottomSheetDialog = 2132017956;
    public static final int Theme_Design_Light = 2132017957;
    public static final int Theme_Design_Light_BottomSheetDialog = 2132017958;
    public static final int Theme_Design_Light_NoActionBar = 2132017959;
    public static final int Theme_Design_NoActionBar = 2132017960;
    /**
     * The Title1 and Title2 families take 2132018059 to 2132018066 in declared order, in a block
     * well apart from their TextAppearance_ counterparts near 2132017917.
     */
    public static final int Title1DarkPrimary = 2132018059;
    public static final int Title1DarkSecondary = 2132018060;
    public static final int Title1LightPrimary = 2132018061;
    public static final int Title1LightSecondary = 2132018062;
    public static final int Title2DarkPrimary = 2132018063;
    public static final int Title2DarkSecondary = 2132018064;
    public static final int Title2LightPrimary = 2132018065;
    public static final int Title2LightSecondary = 2132018066;
    /**
     * Widget alone is 2132018303, one below Widget_AppCompat_ActionBar. It is a field of its own,
     * not a base from which the others are offset.
     */
    public static final int Widget = 2132018303;
    public static final int Widget_AppCompat_ActionBar = 2132018304;
    public static final int Widget_AppCompat_ActionBar_Solid = 2132018305;
    public static final int Widget_AppCompat_ActionBar_TabBar = 2132018306;
    public static final int Widget_AppCompat_ActionBar_TabText = 2132018307;
    public static final int Widget_AppCompat_ActionBar_TabView = 2132018308;
    public static final int Widget_AppCompat_ActionButton = 2132018309;
    public static final int Widget_AppCompat_ActionButton_CloseMode = 2132018310;
    public static final int Widget_AppCompat_ActionButton_Overflow = 2132018311;
    public static final int Widget_AppCompat_ActionMode = 2132018312;
    public static final int Widget_AppCompat_ActivityChooserView = 2132018313;
    public static final int Widget_AppCompat_AutoCompleteTextView = 2132018314;
    public static final int Widget_AppCompat_Button = 2132018315;
    /**
     * As in the Base_ block, Widget_AppCompat_ButtonBar (2132018321) and
     * Widget_AppCompat_ButtonBar_AlertDialog (2132018322) are declared before the
     * Widget_AppCompat_Button_ variants (2132018316 to 2132018320).
     */
    public static final int Widget_AppCompat_ButtonBar = 2132018321;
    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2132018322;
    public static final int Widget_AppCompat_Button_Borderless = 2132018316;
    public static final int Widget_AppCompat_Button_Borderless_Colored = 2132018317;
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132018318;
    public static final int Widget_AppCompat_Button_Colored = 2132018319;
    public static final int Widget_AppCompat_Button_Small = 2132018320;
    public static final int Widget_AppCompat_CompoundButton_CheckBox = 2132018323;
    public static final int Widget_AppCompat_CompoundButton_RadioButton = 2132018324;
    public static final int Widget_AppCompat_CompoundButton_Switch = 2132018325;
    public static final int Widget_AppCompat_DrawerArrowToggle = 2132018326;
    public static final int Widget_AppCompat_DropDownItem_Spinner = 2132018327;
    public static final int Widget_AppCompat_EditText = 2132018328;
    public static final int Widget_AppCompat_ImageButton = 2132018329;
    /**
     * The Light widget fields run from 2132018330 to 2132018351 with no skipped numbers. The
     * Inverse variants sit one above the field they follow, such as
     * Widget_AppCompat_Light_ActionBar_TabBar at 2132018333 and its Inverse at 2132018334.
     */
    public static final int Widget_AppCompat_Light_ActionBar = 2132018330;
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 2132018331;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2132018332;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2132018333;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2132018334;
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 2132018335;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132018336;
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 2132018337;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2132018338;
    public static final int Widget_AppCompat_Light_ActionButton = 2132018339;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2132018340;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2132018341;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2132018342;
    public static final int Widget_AppCompat_Light_ActivityChooserView = 2132018343;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2132018344;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2132018345;
    public static final int Widget_AppCompat_Light_ListPopupWindow = 2132018346;
    public static final int Widget_AppCompat_Light_ListView_DropDown = 2132018347;
    public static final int Widget_AppCompat_Light_PopupMenu = 2132018348;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2132018349;
    public static final int Widget_AppCompat_Light_SearchView = 2132018350;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2132018351;
    public static final int Widget_AppCompat_ListMenuView = 2132018352;
    public static final int Widget_AppCompat_ListPopupWindow = 2132018353;
    public static final int Widget_AppCompat_ListView = 2132018354;
    public static final int Widget_AppCompat_ListView_DropDown = 2132018355;
    public static final int Widget_AppCompat_ListView_Menu = 2132018356;
    public static final int Widget_AppCompat_PopupMenu = 2132018357;
    public static final int Widget_AppCompat_PopupMenu_Overflow = 2132018358;
    public static final int Widget_AppCompat_PopupWindow = 2132018359;
    public static final int Widget_AppCompat_ProgressBar = 2132018360;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 2132018361;
    public static final int Widget_AppCompat_RatingBar = 2132018362;
    public static final int Widget_AppCompat_RatingBar_Indicator = 2132018363;
    public static final int Widget_AppCompat_RatingBar_Small = 2132018364;
    public static final int Widget_AppCompat_SearchView = 2132018365;
    public static final int Widget_AppCompat_SearchView_ActionBar = 2132018366;
    public static final int Widget_AppCompat_SeekBar = 2132018367;
    public static final int Widget_AppCompat_SeekBar_Discrete = 2132018368;
    public static final int Widget_AppCompat_Spinner = 2132018369;
    public static final int Widget_AppCompat_Spinner_DropDown = 2132018370;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2132018371;
    /**
     * Widget_AppCompat_Spinner_Underlined is 2132018372 and Widget_AppCompat_TextView_SpinnerItem
     * is 2132018374, so the next value after this one is not its successor.
     */
    public static final int Widget_AppCompat_Spinner_Underlined = 2132018372;
    public static final int Widget_AppCompat_TextView_SpinnerItem = 2132018374;
    public static final int Widget_AppCompat_Toolbar = 2132018375;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2132018376;
    /**
     * Widget_Button is 2132018377 and the next field, Widget_Button_Checkbox, is 2132018381. Three
     * numbers are skipped inside what reads as one family.
     */
    public static final int Widget_Button = 2132018377;
    public static final int Widget_Button_Checkbox = 2132018381;
    public static final int Widget_Button_Greentext = 2132018382;
    public static final int Widget_Button_Radio = 2132018383;
    public static final int Widget_Button_Resizable = 2132018384;
    public static final int Widget_Button_Resizable_Dark = 2132018385;
    public static final int Widget_Button_Resizable_Light = 2132018386;
    public static final int Widget_Button_Resizable_Light_White = 2132018387;
    /**
     * The Widget_Design fields take 2132018391 to 2132018401. There is one skip, between
     * Widget_Design_TabLayout (2132018399) and Widget_Design_TextInputLayout (2132018401).
     */
    public static final int Widget_Design_AppBarLayout = 2132018391;
    public static final int Widget_Design_BottomNavigationView = 2132018392;
    public static final int Widget_Design_BottomSheet_Modal = 2132018393;
    public static final int Widget_Design_CollapsingToolbar = 2132018394;
    public static final int Widget_Design_FloatingActionButton = 2132018395;
    public static final int Widget_Design_NavigationView = 2132018396;
    public static final int Widget_Design_ScrimInsetsFrameLayout = 2132018397;
    public static final int Widget_Design_Snackbar = 2132018398;
    public static final int Widget_Design_TabLayout = 2132018399;
    public static final int Widget_Design_TextInputLayout = 2132018401;
    public static final int Widget_EditText = 2132018402;
    /**
     * Widget_FRAP and Widget_FRAP_Light hold consecutive values 2132018403 and 2132018404,
     * directly after Widget_EditText.
     */
    public static final int Widget_FRAP = 2132018403;
    public static final int Widget_FRAP_Light = 2132018404;
    public static final int Widget_LabelAndErrorLayout = 2132018405;
    public static final int Widget_LabelAndErrorLayout_SpinnerContent = 2132018406;
    /**
     * Widget_ListView_DropDownList5 (2132018410) and Widget_SBSpinner (2132018515) are neighbours
     * in the source but far apart in value. Declaration adjacency says nothing about numeric
     * closeness.
     */
    public static final int Widget_ListView = 2132018408;
    public static final int Widget_ListView_DropDownList = 2132018409;
    public static final int Widget_ListView_DropDownList5 = 2132018410;
    public static final int Widget_SBSpinner = 2132018515;
    public static final int Widget_SBSpinner5 = 2132018516;
    public static final int Widget_SimpleDropDownItem = 2132018517;
    public static final int Widget_SimpleDropDownItem5 = 2132018518;
    /**
     * Widget_SimpleDropDownItemSecondary5 is 2132018519 and Widget_TextInputLayout is 2132018521;
     * between them the value sequence skips a number.
     */
    public static final int Widget_SimpleDropDownItemSecondary5 = 2132018519;
    /**
     * This is the largest value in the table, 2132018521.
     */
    public static final int Widget_TextInputLayout = 2132018521;
    /**
     * The last five fields break the name order of the rest of the class, but each value fills a
     * slot inside an existing run. 2132017459 falls between Body1Error and Body1LightSecondary;
     * the other four fill the runs noted below.
     */
    public static final int Body1LightPrimary = 2132017459;
    /**
     * 2132017664 falls between RtlUnderlay_Widget_AppCompat_ActionButton_Overflow (2132017663) and
     * SB_Theme (2132017665).
     */
    public static final int SB_SimpleAppBarLayout = 2132017664;
    /**
     * 2132017674 falls between SBDialogPositiveButton (2132017673) and SBDialogStyle_Window
     * (2132017675).
     */
    public static final int SBDialogStyle = 2132017674;
    /**
     * 2132017828 falls between TextAppearance_Body1_Error (2132017827) and
     * TextAppearance_Body1_LightSecondary (2132017829).
     */
    public static final int TextAppearance_Body1_LightPrimary = 2132017828;
    /**
     * 2132017885 falls between TextAppearance_FormField_DarkPrimary (2132017884) and
     * TextAppearance_Headline (2132017886).
     */
    public static final int TextAppearance_FormField_DarkSecondary = 2132017885;
}
