/*
 * Holds a flat, read-only table of named int constants in the shape of an Android R class for
 * styles. There are no methods, no mutable state and no call order to respect. Callers name a
 * field and pass its int on, so the field name is the contract and the number is only what this
 * file assigns to it. Every field is a compile-time constant, so javac copies its number into each
 * class that reads it, and a changed value reaches those callers only when they are rebuilt.
 * Fields are declared in name order, not value order, and the values rise from 2132017157 to
 * 2132018537 with gaps and out-of-order runs.
 */
package com.jaldara.cn.mod;

/**
 * Declared final and with no constructor written, so the compiler supplies a public no-argument
 * one. An instance carries nothing, because every member is static. The dollar sign is an ordinary
 * identifier character here, but com.jaldara.cn.mod.R$style is also the binary name a nested class
 * style inside a class R in this package would compile to. Declaring both in one build would
 * clash, because both need the same class file. Reading any of these fields by name does not
 * trigger initialization of this class, since each is a constant variable under the Java language
 * rules.
 */
public final class R$style {
    /**
     * This first field holds the smallest value in the table, 2132017157, and the last field holds
     * the largest, 2132018537, a span of 1380. Every value is positive and lies more than fifteen
     * million below Integer.MAX_VALUE (2147483647), so none turns negative or overflows in
     * ordinary int handling. Callers should still treat each value as an opaque key and never
     * compute one from another. Because these are compile-time constants they can serve as switch
     * case labels or annotation values, but a switch rejects two labels with equal values, so such
     * a switch needs distinct numbers.
     */
    public static final int ActivityTranslucent = 2132017157;
    public static final int AlertDialog_AppCompat = 2132017158;
    public static final int AlertDialog_AppCompat_Light = 2132017159;
    public static final int AndroidThemeColorAccentYellow = 2132017160;
    public static final int Animation_AppCompat_Dialog = 2132017161;
    public static final int Animation_AppCompat_DropDownUp = 2132017162;
    public static final int Animation_AppCompat_Tooltip = 2132017163;
    public static final int Animation_Design_BottomSheetDialog = 2132017164;
    public static final int Animation_MaterialComponents_BottomSheetDialog = 2132017165;
    public static final int AppRes_Widget_Text_B1 = 2132017166;
    public static final int AppRes_Widget_Text_B2 = 2132017167;
    public static final int AppRes_Widget_Text_B3 = 2132017168;
    public static final int AppRes_Widget_Text_B4 = 2132017169;
    public static final int AppRes_Widget_Text_B5 = 2132017170;
    public static final int AppRes_Widget_Text_B6 = 2132017171;
    public static final int AppRes_Widget_Text_H1 = 2132017172;
    public static final int AppRes_Widget_Text_H2 = 2132017173;
    public static final int AppRes_Widget_Text_H3 = 2132017174;
    public static final int AppRes_Widget_Text_H4 = 2132017175;
    public static final int AppRes_Widget_Text_H5 = 2132017176;
    public static final int AppRes_Widget_Text_H6 = 2132017177;
    public static final int AppRes_Widget_Text_T1 = 2132017178;
    public static final int AppRes_Widget_Text_T2 = 2132017179;
    public static final int AppRes_Widget_Text_T3 = 2132017180;
    public static final int AppRes_Widget_Text_T4 = 2132017181;
    /**
     * Values are not consecutive even between neighbours. AppTheme holds 2132017182 and
     * AppTransparentTheme on the next line holds 2132017184, so adding one to AppTheme does not
     * give AppTransparentTheme. Any code that wants a particular entry must name its field rather
     * than count from a nearby one. That holds for every group below as well.
     */
    public static final int AppTheme = 2132017182;
    public static final int AppTransparentTheme = 2132017184;
    /**
     * This field holds 2132017185, but the field declared after it, BaseUI, jumps to 2132017402.
     * The Base_ group declared after BaseUI then restarts at 2132017186, one above this field. In
     * value order, the whole Base_ block therefore sits between this field and BaseUI, the reverse
     * of how the two blocks are declared.
     */
    public static final int AvenirNextLTProMedium_Black_24sp_Bold = 2132017185;
    /**
     * BaseUI and its BaseUI_ fields hold 2132017402 to 2132017454. They are declared ahead of the
     * Base_ fields, even though the Base_ values start lower at 2132017186. Sorting these fields
     * by name and sorting them by value give different orders, so neither order can be used to
     * locate a field. Code that scans the values numerically, for example to build a lookup, must
     * not assume a name follows from its position.
     */
    public static final int BaseUI = 2132017402;
    public static final int BaseUI_BottomWindowAnimation = 2132017403;
    public static final int BaseUI_Common = 2132017404;
    public static final int BaseUI_Common_TextInputLayout = 2132017405;
    public static final int BaseUI_Common_TextInputLayout_Error = 2132017406;
    public static final int BaseUI_Common_TextInputLayout_Hint = 2132017407;
    public static final int BaseUI_Theme_Activity_Deep = 2132017408;
    public static final int BaseUI_Theme_Activity_Deep_Transparent = 2132017409;
    public static final int BaseUI_Theme_Activity_Light = 2132017410;
    public static final int BaseUI_Theme_Activity_Light_AddressComponent = 2132017411;
    public static final int BaseUI_Theme_Activity_Light_Translucent = 2132017412;
    public static final int BaseUI_Theme_Dialog_Light_DisableDrag = 2132017413;
    /**
     * The button fields combine a size word (Default, Large, Medium, Small, Tiny) with a role word
     * (Ghost, Primary, Secondary, Tertiary, Text). Each combination is its own constant. A new
     * combination therefore needs its own field with its own value; adding an offset to
     * BaseUI_Widget_Button (2132017414) cannot produce one, because the values below do not follow
     * a size-times-role pattern.
     */
    public static final int BaseUI_Widget_Button = 2132017414;
    public static final int BaseUI_Widget_Button_CheckBox_Default = 2132017415;
    public static final int BaseUI_Widget_Button_Default = 2132017416;
    public static final int BaseUI_Widget_Button_Default_Ghost = 2132017417;
    public static final int BaseUI_Widget_Button_Default_Primary = 2132017418;
    public static final int BaseUI_Widget_Button_Default_Secondary = 2132017419;
    public static final int BaseUI_Widget_Button_Default_Tertiary = 2132017420;
    public static final int BaseUI_Widget_Button_Default_Text = 2132017421;
    public static final int BaseUI_Widget_Button_Large = 2132017422;
    public static final int BaseUI_Widget_Button_Large_Ghost = 2132017423;
    public static final int BaseUI_Widget_Button_Large_Primary = 2132017424;
    public static final int BaseUI_Widget_Button_Large_Secondary = 2132017425;
    public static final int BaseUI_Widget_Button_Large_Tertiary = 2132017426;
    public static final int BaseUI_Widget_Button_Large_Text = 2132017427;
    public static final int BaseUI_Widget_Button_Medium = 2132017428;
    public static final int BaseUI_Widget_Button_Medium_Ghost = 2132017429;
    public static final int BaseUI_Widget_Button_Medium_Primary = 2132017430;
    public static final int BaseUI_Widget_Button_Medium_Secondary = 2132017431;
    public static final int BaseUI_Widget_Button_Medium_Tertiary = 2132017432;
    public static final int BaseUI_Widget_Button_Medium_Text = 2132017433;
    public static final int BaseUI_Widget_Button_Radio_Default = 2132017434;
    public static final int BaseUI_Widget_Button_Small = 2132017435;
    /**
     * SmallCta is declared before the Small_ run but holds 2132017443. That is one above
     * Small_Text (2132017442) and one below Tiny (2132017444). In value order SmallCta comes after
     * every Small_ field; in declaration order it comes before them. Code that assumed values grow
     * with declaration position would misplace this field by seven slots.
     */
    public static final int BaseUI_Widget_Button_SmallCta = 2132017443;
    public static final int BaseUI_Widget_Button_Small_Ghost = 2132017436;
    public static final int BaseUI_Widget_Button_Small_Ghost_Gold = 2132017437;
    public static final int BaseUI_Widget_Button_Small_Primary = 2132017438;
    public static final int BaseUI_Widget_Button_Small_Secondary = 2132017439;
    public static final int BaseUI_Widget_Button_Small_Secondary_Gold = 2132017440;
    public static final int BaseUI_Widget_Button_Small_Tertiary = 2132017441;
    public static final int BaseUI_Widget_Button_Small_Text = 2132017442;
    public static final int BaseUI_Widget_Button_Tiny = 2132017444;
    public static final int BaseUI_Widget_Button_Tiny_Ghost = 2132017445;
    public static final int BaseUI_Widget_Button_Tiny_Primary = 2132017446;
    public static final int BaseUI_Widget_Button_Tiny_Secondary = 2132017447;
    public static final int BaseUI_Widget_Button_Tiny_Tertiary = 2132017448;
    public static final int BaseUI_Widget_Button_Tiny_Text = 2132017449;
    public static final int BaseUI_Widget_Hyperlink_Text_Default = 2132017450;
    public static final int BaseUI_Widget_Hyperlink_Text_Small = 2132017451;
    public static final int BaseUI_Widget_ImageView_Corner12dp = 2132017452;
    public static final int BaseUI_Widget_ImageView_CornerTop8dp = 2132017453;
    public static final int BaseUI_Widget_SwitchButton = 2132017454;
    /**
     * The Base_ run starts at 2132017186, directly after the 2132017185 held by the last field
     * before BaseUI. From here the values climb mostly one apart through the AlertDialog,
     * Animation and CardView fields. The next comment shows where that lockstep breaks.
     */
    public static final int Base_AlertDialog_AppCompat = 2132017186;
    public static final int Base_AlertDialog_AppCompat_Light = 2132017187;
    public static final int Base_Animation_AppCompat_Dialog = 2132017188;
    public static final int Base_Animation_AppCompat_DropDownUp = 2132017189;
    public static final int Base_Animation_AppCompat_Tooltip = 2132017190;
    public static final int Base_CardView = 2132017191;
    /**
     * This field is declared first but holds 2132017193, one above the 2132017192 of
     * Base_DialogWindowTitle_AppCompat on the next line. The longer name, which continues with
     * letters, is declared before the shorter name that continues with an underscore. Yet the
     * shorter name gets the lower number.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 2132017193;
    public static final int Base_DialogWindowTitle_AppCompat = 2132017192;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2132017194;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2132017195;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2132017196;
    /**
     * The Base_TextAppearance_ fields move in step with their values, one apart, from 2132017197
     * through 2132017248. This is one of the longer stretches where position and value agree. It
     * ends at Base_TextAppearance_Widget_AppCompat_Toolbar_Title, after which the next declared
     * field jumps to 2132017282.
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
    public static final int Base_TextAppearance_AppCompat_Tooltip = 2132017224;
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
    public static final int Base_TextAppearance_MaterialComponents_Badge = 2132017242;
    public static final int Base_TextAppearance_MaterialComponents_Button = 2132017243;
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 2132017244;
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 2132017245;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132017246;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132017247;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2132017248;
    /**
     * Base_ThemeOverlay_ fields hold 2132017282 to 2132017293 but are declared before the
     * Base_Theme_ fields. Those Base_Theme_ fields hold the lower range 2132017249 to 2132017281.
     * The two groups are therefore declared in the reverse of their numeric order.
     */
    public static final int Base_ThemeOverlay_AppCompat = 2132017282;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2132017283;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 2132017284;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2132017285;
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 2132017286;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2132017287;
    public static final int Base_ThemeOverlay_AppCompat_Light = 2132017288;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2132017289;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132017290;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2132017291;
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2132017292;
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132017293;
    public static final int Base_Theme_AppCompat = 2132017249;
    public static final int Base_Theme_AppCompat_CompactMenu = 2132017250;
    public static final int Base_Theme_AppCompat_Dialog = 2132017251;
    /**
     * This field holds 2132017255, above all three Dialog_ fields declared after it: Alert at
     * 2132017252, FixedSize at 2132017253 and MinWidth at 2132017254. In value order those three
     * come first, then this field, then Base_Theme_AppCompat_Light at 2132017256.
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 2132017255;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 2132017252;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2132017253;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2132017254;
    public static final int Base_Theme_AppCompat_Light = 2132017256;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2132017257;
    public static final int Base_Theme_AppCompat_Light_Dialog = 2132017258;
    /**
     * The Light variant repeats the same inversion. This field holds 2132017262, while
     * Light_Dialog_Alert, FixedSize and MinWidth after it hold 2132017259, 2132017260 and
     * 2132017261. Code must not rely on this field being the smallest in its group, even though it
     * is declared first.
     */
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2132017262;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2132017259;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2132017260;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2132017261;
    public static final int Base_Theme_MaterialComponents = 2132017263;
    public static final int Base_Theme_MaterialComponents_Bridge = 2132017264;
    public static final int Base_Theme_MaterialComponents_CompactMenu = 2132017265;
    public static final int Base_Theme_MaterialComponents_Dialog = 2132017266;
    /**
     * The inversion is wider here because a Bridge field joins the Dialog_ set. This field holds
     * 2132017271, and the four fields after it hold 2132017267 through 2132017270. The gap between
     * declaration position and value is four slots instead of three.
     */
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2132017271;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2132017267;
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 2132017268;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2132017269;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2132017270;
    public static final int Base_Theme_MaterialComponents_Light = 2132017272;
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 2132017273;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2132017274;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132017275;
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 2132017276;
    /**
     * The Light version holds 2132017281, the top of the Base_Theme_ range. The four Light_Dialog_
     * fields after it hold 2132017277 through 2132017280. The next value up, 2132017282, belongs
     * to Base_ThemeOverlay_AppCompat, which is declared much earlier.
     */
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2132017281;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2132017277;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2132017278;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2132017279;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2132017280;
    /**
     * Base_Translucent is declared among the Base_ fields but holds 2132017455. That is one above
     * the 2132017454 of BaseUI_Widget_SwitchButton and one below Body1DarkPrimary's 2132017456. By
     * value it therefore follows the entire BaseUI run, not the Base_Theme_ fields around it.
     */
    public static final int Base_Translucent = 2132017455;
    /**
     * The Base_V14_ThemeOverlay_ fields hold 2132017303 to 2132017305. They are declared before
     * the Base_V14_Theme_ fields, which hold 2132017294 to 2132017302. This is the same
     * overlay-before-theme inversion seen in the Base_ThemeOverlay_ group.
     */
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2132017303;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132017304;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132017305;
    public static final int Base_V14_Theme_MaterialComponents = 2132017294;
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 2132017295;
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 2132017296;
    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 2132017297;
    public static final int Base_V14_Theme_MaterialComponents_Light = 2132017298;
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2132017299;
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132017300;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2132017301;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 2132017302;
    /**
     * The Base_V21_ThemeOverlay_AppCompat_Dialog field holds 2132017314. The eight Base_V21_Theme_
     * fields declared after it hold 2132017306 through 2132017313, so this field is last by value
     * while first by position.
     */
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2132017314;
    public static final int Base_V21_Theme_AppCompat = 2132017306;
    public static final int Base_V21_Theme_AppCompat_Dialog = 2132017307;
    public static final int Base_V21_Theme_AppCompat_Light = 2132017308;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2132017309;
    public static final int Base_V21_Theme_MaterialComponents = 2132017310;
    public static final int Base_V21_Theme_MaterialComponents_Dialog = 2132017311;
    public static final int Base_V21_Theme_MaterialComponents_Light = 2132017312;
    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 2132017313;
    /**
     * From V22 through V28 the values run one apart from 2132017315 to 2132017323, matching their
     * declaration order. The V7 fields declared after V28 continue upward from 2132017324, so in
     * this stretch the values happen to follow position. That still does not guarantee any
     * ordering elsewhere.
     */
    public static final int Base_V22_Theme_AppCompat = 2132017315;
    public static final int Base_V22_Theme_AppCompat_Light = 2132017316;
    public static final int Base_V23_Theme_AppCompat = 2132017317;
    public static final int Base_V23_Theme_AppCompat_Light = 2132017318;
    public static final int Base_V26_Theme_AppCompat = 2132017319;
    public static final int Base_V26_Theme_AppCompat_Light = 2132017320;
    public static final int Base_V26_Widget_AppCompat_Toolbar = 2132017321;
    public static final int Base_V28_Theme_AppCompat = 2132017322;
    public static final int Base_V28_Theme_AppCompat_Light = 2132017323;
    /**
     * Base_V7_ThemeOverlay_AppCompat_Dialog holds 2132017328, above the four Base_V7_Theme_ fields
     * after it (2132017324 to 2132017327). The three Base_V7_Widget_ fields then continue at
     * 2132017329 to 2132017331. Those are followed by Base_Widget_AppCompat_ActionBar at
     * 2132017332.
     */
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2132017328;
    public static final int Base_V7_Theme_AppCompat = 2132017324;
    public static final int Base_V7_Theme_AppCompat_Dialog = 2132017325;
    public static final int Base_V7_Theme_AppCompat_Light = 2132017326;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2132017327;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2132017329;
    public static final int Base_V7_Widget_AppCompat_EditText = 2132017330;
    public static final int Base_V7_Widget_AppCompat_Toolbar = 2132017331;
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
     * Base_Widget_AppCompat_ButtonBar holds 2132017349 and its AlertDialog variant holds
     * 2132017350. Both are declared before the Button_ fields, which hold 2132017344 to
     * 2132017348. The plain Base_Widget_AppCompat_Button above sits at 2132017343, so by value the
     * Button_ fields come between Button and ButtonBar.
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
    public static final int Base_Widget_AppCompat_TextView = 2132017386;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2132017387;
    public static final int Base_Widget_AppCompat_Toolbar = 2132017388;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2132017389;
    /**
     * The Base_Widget_Design_ and Base_Widget_MaterialComponents_ fields close the Base_ block,
     * running from 2132017390 to 2132017401. The very next value, 2132017402, belongs to BaseUI,
     * which is declared far above. This confirms the whole BaseUI block sits numerically after the
     * Base_ block.
     */
    public static final int Base_Widget_Design_TabLayout = 2132017390;
    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 2132017391;
    public static final int Base_Widget_MaterialComponents_CheckedTextView = 2132017392;
    public static final int Base_Widget_MaterialComponents_Chip = 2132017393;
    public static final int Base_Widget_MaterialComponents_PopupMenu = 2132017394;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 2132017395;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2132017396;
    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 2132017397;
    public static final int Base_Widget_MaterialComponents_Slider = 2132017398;
    public static final int Base_Widget_MaterialComponents_TextInputEditText = 2132017399;
    public static final int Base_Widget_MaterialComponents_TextInputLayout = 2132017400;
    public static final int Base_Widget_MaterialComponents_TextView = 2132017401;
    /**
     * The Body1 and Body2 fields hold 2132017456 to 2132017464. Body1 has five variants, including
     * Error; Body2 has four. So the two groups are different sizes and a fixed stride between them
     * would be wrong.
     */
    public static final int Body1DarkPrimary = 2132017456;
    public static final int Body1DarkSecondary = 2132017457;
    public static final int Body1Error = 2132017458;
    public static final int Body1LightPrimary = 2132017459;
    public static final int Body1LightSecondary = 2132017460;
    public static final int Body2DarkPrimary = 2132017461;
    public static final int Body2DarkSecondary = 2132017462;
    public static final int Body2LightPrimary = 2132017463;
    public static final int Body2LightSecondary = 2132017464;
    public static final int BottomDialogAnimation = 2132017465;
    /**
     * These two fields are declared between BottomDialogAnimation and ButtonAccent. Their values,
     * 2132017466 and 2132017467, fit exactly between those neighbours' 2132017465 and 2132017468.
     * Here value order follows declaration position even though the names would sort near the
     * start of the class. Position and value can agree or disagree field by field, so neither is a
     * rule callers can rely on.
     */
    public static final int AlviDex_MFA_HighRiskDialog = 2132017466;
    public static final int AlviDex_MFA_LowRiskDialog = 2132017467;
    public static final int ButtonAccent = 2132017468;
    public static final int ButtonDarkPrimary = 2132017469;
    public static final int ButtonDarkSecondary = 2132017470;
    public static final int ButtonLightPrimary = 2132017471;
    public static final int ButtonLightSecondary = 2132017472;
    public static final int Caption2DarkPrimary = 2132017473;
    public static final int Caption2DarkSecondary = 2132017474;
    public static final int Caption2LightPrimary = 2132017475;
    public static final int Caption2LightSecondary = 2132017476;
    public static final int CaptionDarkPrimary = 2132017477;
    public static final int CaptionDarkSecondary = 2132017478;
    public static final int CaptionLightPrimary = 2132017479;
    public static final int CaptionLightSecondary = 2132017480;
    public static final int CardStyleInside = 2132017481;
    public static final int CardView = 2132017482;
    public static final int CardView_Dark = 2132017483;
    public static final int CardView_Light = 2132017484;
    public static final int CccDialogFragmentButton = 2132017485;
    public static final int CollapsedAppBar = 2132017486;
    /**
     * CommitmentSize holds 2132017487. A separate field, commitment_size, near the end of the
     * class, holds 2132018530. The two names differ only in letter case and an underscore, which
     * Java treats as distinct identifiers. Picking the wrong one compiles silently and yields a
     * number 1043 away.
     */
    public static final int CommitmentSize = 2132017487;
    public static final int ConfirmStyle = 2132017488;
    /**
     * DK and the DK_ fields hold 2132017489 to 2132017521. DK itself is a plain int constant like
     * every other field here. The run is not in lockstep with declaration order; the DK_TextBig
     * and DK_Text_ comments below give the numbers.
     */
    public static final int DK = 2132017489;
    public static final int DK_CheckBox = 2132017490;
    public static final int DK_CommonItem = 2132017491;
    public static final int DK_CommonItemAppInfo = 2132017492;
    public static final int DK_ConfirmButton = 2132017493;
    public static final int DK_ConfirmButton_Positive = 2132017494;
    public static final int DK_Dialog = 2132017495;
    public static final int DK_Divider = 2132017496;
    public static final int DK_Divider_Vertical = 2132017497;
    public static final int DK_Input = 2132017498;
    public static final int DK_RadioButton = 2132017499;
    public static final int DK_RadioButton_Left = 2132017500;
    public static final int DK_RadioButton_Right = 2132017501;
    public static final int DK_RadioButton_middle = 2132017502;
    public static final int DK_Shadow = 2132017503;
    public static final int DK_Shadow_Bottom = 2132017504;
    public static final int DK_Text = 2132017505;
    /**
     * DK_TextBig and its two variants hold 2132017512 to 2132017514, and DK_TextSmall and its
     * variants hold 2132017515 to 2132017517. All six are declared before the DK_Text_ fields,
     * which hold the lower values 2132017506 to 2132017511. By value, the DK_Text_ fields
     * therefore directly follow DK_Text at 2132017505.
     */
    public static final int DK_TextBig = 2132017512;
    public static final int DK_TextBig_Dark = 2132017513;
    public static final int DK_TextBig_Darker = 2132017514;
    public static final int DK_TextSmall = 2132017515;
    public static final int DK_TextSmall_Dark = 2132017516;
    public static final int DK_TextSmall_Darker = 2132017517;
    public static final int DK_Text_Blue = 2132017506;
    public static final int DK_Text_Dark = 2132017507;
    public static final int DK_Text_Darker = 2132017508;
    public static final int DK_Text_Gray = 2132017509;
    public static final int DK_Text_Normal = 2132017510;
    public static final int DK_Text_White = 2132017511;
    public static final int DK_Theme_Translucent = 2132017518;
    public static final int DK_Title = 2132017519;
    public static final int DK_TitleBar = 2132017520;
    public static final int DK_TitleBig = 2132017521;
    /**
     * DialogAnimatorStyle holds 2132017523, two above DK_TitleBig's 2132017521, and
     * Display1DarkPrimary then holds 2132017525. Steps of two occur as readily as steps of one, so
     * distance between values says nothing about how related two fields are.
     */
    public static final int DialogAnimatorStyle = 2132017523;
    public static final int Display1DarkPrimary = 2132017525;
    public static final int Display1DarkSecondary = 2132017526;
    public static final int Display1LightPrimary = 2132017527;
    public static final int Display1LightSecondary = 2132017528;
    public static final int Display2DarkPrimary = 2132017529;
    public static final int Display2DarkSecondary = 2132017530;
    public static final int Display2LightPrimary = 2132017531;
    public static final int Display2LightSecondary = 2132017532;
    /**
     * EmptyTheme holds 2132017546, fourteen above the 2132017532 of Display2LightSecondary on the
     * line before. A large jump between neighbours is ordinary in this table and needs no handling
     * by callers, who only read values by name.
     */
    public static final int EmptyTheme = 2132017546;
    public static final int EntryCard_Widget_SubTitle = 2132017547;
    public static final int EntryCard_Widget_Title = 2132017548;
    public static final int ExoMediaButton = 2132017549;
    public static final int ExoMediaButton_FastForward = 2132017550;
    public static final int ExoMediaButton_Next = 2132017551;
    public static final int ExoMediaButton_Pause = 2132017552;
    public static final int ExoMediaButton_Play = 2132017553;
    public static final int ExoMediaButton_Previous = 2132017554;
    public static final int ExoMediaButton_Rewind = 2132017555;
    public static final int ExoMediaButton_VR = 2132017556;
    public static final int ExoStyledControls = 2132017557;
    public static final int ExoStyledControls_Button = 2132017558;
    /**
     * ExoStyledControls_ButtonText holds 2132017576, yet it is declared before every
     * ExoStyledControls_Button_Bottom_ and Button_Center_ field. Those fields hold 2132017559 to
     * 2132017575. In value order it therefore comes after all of them, directly before
     * ExoStyledControls_TimeBar at 2132017577.
     */
    public static final int ExoStyledControls_ButtonText = 2132017576;
    public static final int ExoStyledControls_Button_Bottom = 2132017559;
    public static final int ExoStyledControls_Button_Bottom_AudioTrack = 2132017560;
    public static final int ExoStyledControls_Button_Bottom_CC = 2132017561;
    public static final int ExoStyledControls_Button_Bottom_FullScreen = 2132017562;
    public static final int ExoStyledControls_Button_Bottom_OverflowHide = 2132017563;
    public static final int ExoStyledControls_Button_Bottom_OverflowShow = 2132017564;
    public static final int ExoStyledControls_Button_Bottom_PlaybackSpeed = 2132017565;
    public static final int ExoStyledControls_Button_Bottom_RepeatToggle = 2132017566;
    public static final int ExoStyledControls_Button_Bottom_Settings = 2132017567;
    public static final int ExoStyledControls_Button_Bottom_Shuffle = 2132017568;
    public static final int ExoStyledControls_Button_Bottom_VR = 2132017569;
    public static final int ExoStyledControls_Button_Center = 2132017570;
    public static final int ExoStyledControls_Button_Center_FfwdWithAmount = 2132017571;
    public static final int ExoStyledControls_Button_Center_Next = 2132017572;
    public static final int ExoStyledControls_Button_Center_PlayPause = 2132017573;
    public static final int ExoStyledControls_Button_Center_Previous = 2132017574;
    public static final int ExoStyledControls_Button_Center_RewWithAmount = 2132017575;
    /**
     * The TimeBar and TimeText fields run one apart from 2132017577 to 2132017581, in step with
     * declaration order. They are followed by ExpendedAppBar at 2132017582.
     */
    public static final int ExoStyledControls_TimeBar = 2132017577;
    public static final int ExoStyledControls_TimeText = 2132017578;
    public static final int ExoStyledControls_TimeText_Duration = 2132017579;
    public static final int ExoStyledControls_TimeText_Position = 2132017580;
    public static final int ExoStyledControls_TimeText_Separator = 2132017581;
    public static final int ExpendedAppBar = 2132017582;
    public static final int FmUPPay = 2132017583;
    public static final int FormFieldDarkPrimary = 2132017584;
    public static final int FormFieldDarkSecondary = 2132017585;
    public static final int HeadlineDarkPrimary = 2132017588;
    public static final int HeadlineDarkSecondary = 2132017589;
    public static final int HeadlineLightPrimary = 2132017590;
    public static final int HeadlineLightSecondary = 2132017591;
    public static final int JPushTheme = 2132017593;
    public static final int JsBridgeWebViewDefaultTheme = 2132017594;
    /**
     * MD_ActionButtonStacked is declared before MD_ActionButton_Text but holds 2132017597, one
     * above that field's 2132017596. The same letter-before-underscore ordering of names that
     * appears in earlier groups appears here, again with the opposite value order.
     */
    public static final int MD_ActionButton = 2132017595;
    public static final int MD_ActionButtonStacked = 2132017597;
    public static final int MD_ActionButton_Text = 2132017596;
    public static final int MD_Dark = 2132017598;
    public static final int MD_Light = 2132017599;
    public static final int MD_WindowAnimation = 2132017600;
    /**
     * The MaterialAlertDialog_ fields hold 2132017601 to 2132017610 in declaration order. The
     * plain and CenterStacked variants alternate, so each CenterStacked value is exactly one above
     * its plain partner, for example Title_Icon at 2132017605 and Title_Icon_CenterStacked at
     * 2132017606. That pairing holds only inside this run.
     */
    public static final int MaterialAlertDialog_MaterialComponents = 2132017601;
    public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 2132017602;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 2132017603;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 2132017604;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 2132017605;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 2132017606;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 2132017607;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 2132017608;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 2132017609;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 2132017610;
    public static final int ModTranslucentTheme = 2132017613;
    public static final int Module_Widget_GreenBgWhiteTextButton_Narrow = 2132017614;
    public static final int Module_Widget_WhiteBgGreenTextButton_Narrow = 2132017615;
    public static final int MyDialogStyle = 2132017616;
    public static final int NormalCard = 2132017617;
    public static final int OrderingBottomSheetDialogTheme = 2132017618;
    public static final int OrderingRoundTopCornerStyle = 2132017619;
    /**
     * PlatformUI and its PlatformUI_ fields hold 2132017634 to 2132017641. They are declared
     * before the Platform_ fields, which hold the lower range 2132017620 to 2132017633. This is
     * the same pattern as BaseUI against Base_ near the top of the class.
     */
    public static final int PlatformUI = 2132017634;
    public static final int PlatformUI_FloorText = 2132017635;
    public static final int PlatformUI_FloorText_AvenirNextLTProMedium_Black_24sp_Bold = 2132017636;
    public static final int PlatformUI_FloorText_AvenirNextLTProMedium_Black_Bold = 2132017637;
    public static final int PlatformUI_FloorText_Button = 2132017638;
    public static final int PlatformUI_FloorText_GreenBgWhiteTextButton = 2132017639;
    public static final int PlatformUI_FloorText_GreenTag = 2132017640;
    public static final int PlatformUI_LoopView = 2132017641;
    public static final int Platform_AppCompat = 2132017620;
    public static final int Platform_AppCompat_Light = 2132017621;
    public static final int Platform_MaterialComponents = 2132017622;
    public static final int Platform_MaterialComponents_Dialog = 2132017623;
    public static final int Platform_MaterialComponents_Light = 2132017624;
    public static final int Platform_MaterialComponents_Light_Dialog = 2132017625;
    public static final int Platform_ThemeOverlay_AppCompat = 2132017626;
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 2132017627;
    public static final int Platform_ThemeOverlay_AppCompat_Light = 2132017628;
    public static final int Platform_V21_AppCompat = 2132017629;
    public static final int Platform_V21_AppCompat_Light = 2132017630;
    public static final int Platform_V25_AppCompat = 2132017631;
    public static final int Platform_V25_AppCompat_Light = 2132017632;
    public static final int Platform_Widget_AppCompat_Spinner = 2132017633;
    public static final int PromotionLandingTheme = 2132017642;
    public static final int ReceiptCard = 2132017644;
    public static final int ReservationOrderTimeSubText = 2132017645;
    public static final int ReservationOrderTimeText = 2132017646;
    /**
     * RtlOverlay_Widget_AppCompat_SearchView_MagIcon holds 2132017661, but it is declared before
     * the five Search_DropDown fields, which hold 2132017656 to 2132017660. The RtlUnderlay_
     * fields then continue from 2132017662.
     */
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2132017647;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2132017648;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2132017649;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2132017650;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2132017651;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2132017652;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2132017653;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2132017654;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2132017655;
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2132017661;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2132017656;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2132017657;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2132017658;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2132017659;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2132017660;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2132017662;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2132017663;
    /**
     * The SBDialog fields hold 2132017668 to 2132017675. They are declared before the SB_ fields,
     * which hold 2132017664 to 2132017667. In value order, then, the SB_ group comes first,
     * directly after RtlUnderlay's 2132017663.
     */
    public static final int SBDialogButton = 2132017668;
    public static final int SBDialogButtonBar = 2132017669;
    public static final int SBDialogContent = 2132017670;
    public static final int SBDialogNegativeButton = 2132017671;
    public static final int SBDialogNegativeButton_TextStyle = 2132017672;
    public static final int SBDialogPositiveButton = 2132017673;
    public static final int SBDialogStyle = 2132017674;
    public static final int SBDialogStyle_Window = 2132017675;
    public static final int SB_SimpleAppBarLayout = 2132017664;
    public static final int SB_Theme = 2132017665;
    public static final int SB_Theme_Bridge = 2132017666;
    public static final int SB_Widget_SimpleDropDownItem = 2132017667;
    public static final int SbuxTabLayoutStyle = 2132017676;
    public static final int SbuxTabTextStyle = 2132017677;
    /**
     * ShapeAppearanceOverlay and its ShapeAppearanceOverlay_ fields hold 2132017686 to 2132017700.
     * They are declared before the ShapeAppearance_MaterialComponents_ fields, which hold
     * 2132017680 to 2132017685. By value, the overlay block follows the base block.
     */
    public static final int ShapeAppearanceOverlay = 2132017686;
    public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 2132017687;
    public static final int ShapeAppearanceOverlay_BottomRightCut = 2132017688;
    public static final int ShapeAppearanceOverlay_Cut = 2132017689;
    public static final int ShapeAppearanceOverlay_DifferentCornerSize = 2132017690;
    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 2132017691;
    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 2132017692;
    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 2132017693;
    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 2132017694;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2132017695;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 2132017696;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 2132017697;
    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 2132017698;
    public static final int ShapeAppearanceOverlay_TopLeftCut = 2132017699;
    public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 2132017700;
    public static final int ShapeAppearance_MaterialComponents = 2132017680;
    public static final int ShapeAppearance_MaterialComponents_LargeComponent = 2132017681;
    public static final int ShapeAppearance_MaterialComponents_MediumComponent = 2132017682;
    public static final int ShapeAppearance_MaterialComponents_SmallComponent = 2132017683;
    public static final int ShapeAppearance_MaterialComponents_Test = 2132017684;
    public static final int ShapeAppearance_MaterialComponents_Tooltip = 2132017685;
    /**
     * The SpinKitView fields form one unbroken lockstep run of 48 fields, holding 2132017702
     * through 2132017749 in exact declaration order. Within this run, and only here, a field's
     * offset from SpinKitView equals its distance in lines. For example, SpinKitView_Large at
     * 2132017709 is seven past SpinKitView.
     */
    public static final int SpinKitView = 2132017702;
    public static final int SpinKitView_ChasingDots = 2132017703;
    public static final int SpinKitView_Circle = 2132017704;
    public static final int SpinKitView_CubeGrid = 2132017705;
    public static final int SpinKitView_DoubleBounce = 2132017706;
    public static final int SpinKitView_FadingCircle = 2132017707;
    public static final int SpinKitView_FoldingCube = 2132017708;
    public static final int SpinKitView_Large = 2132017709;
    public static final int SpinKitView_Large_ChasingDots = 2132017710;
    public static final int SpinKitView_Large_Circle = 2132017711;
    public static final int SpinKitView_Large_CubeGrid = 2132017712;
    public static final int SpinKitView_Large_DoubleBounce = 2132017713;
    public static final int SpinKitView_Large_FadingCircle = 2132017714;
    public static final int SpinKitView_Large_FoldingCube = 2132017715;
    public static final int SpinKitView_Large_MultiplePulse = 2132017716;
    public static final int SpinKitView_Large_MultiplePulseRing = 2132017717;
    public static final int SpinKitView_Large_Pulse = 2132017718;
    public static final int SpinKitView_Large_PulseRing = 2132017719;
    public static final int SpinKitView_Large_RotatingCircle = 2132017720;
    public static final int SpinKitView_Large_RotatingPlane = 2132017721;
    public static final int SpinKitView_Large_ThreeBounce = 2132017722;
    public static final int SpinKitView_Large_WanderingCubes = 2132017723;
    public static final int SpinKitView_Large_Wave = 2132017724;
    public static final int SpinKitView_MultiplePulse = 2132017725;
    public static final int SpinKitView_MultiplePulseRing = 2132017726;
    public static final int SpinKitView_Pulse = 2132017727;
    public static final int SpinKitView_PulseRing = 2132017728;
    public static final int SpinKitView_RotatingCircle = 2132017729;
    public static final int SpinKitView_RotatingPlane = 2132017730;
    public static final int SpinKitView_Small = 2132017731;
    public static final int SpinKitView_Small_ChasingDots = 2132017732;
    public static final int SpinKitView_Small_Circle = 2132017733;
    public static final int SpinKitView_Small_CubeGrid = 2132017734;
    public static final int SpinKitView_Small_DoubleBounce = 2132017735;
    public static final int SpinKitView_Small_FadingCircle = 2132017736;
    public static final int SpinKitView_Small_FoldingCube = 2132017737;
    public static final int SpinKitView_Small_MultiplePulse = 2132017738;
    public static final int SpinKitView_Small_MultiplePulseRing = 2132017739;
    public static final int SpinKitView_Small_Pulse = 2132017740;
    public static final int SpinKitView_Small_PulseRing = 2132017741;
    public static final int SpinKitView_Small_RotatingCircle = 2132017742;
    public static final int SpinKitView_Small_RotatingPlane = 2132017743;
    public static final int SpinKitView_Small_ThreeBounce = 2132017744;
    public static final int SpinKitView_Small_WanderingCubes = 2132017745;
    public static final int SpinKitView_Small_Wave = 2132017746;
    public static final int SpinKitView_ThreeBounce = 2132017747;
    public static final int SpinKitView_WanderingCubes = 2132017748;
    public static final int SpinKitView_Wave = 2132017749;
    /**
     * The Subhead1 and Subhead2 fields hold 2132017750 to 2132017757, four each, one apart,
     * following the last SpinKitView value directly. SwitchButtonMD then takes 2132017758.
     */
    public static final int Subhead1DarkPrimary = 2132017750;
    public static final int Subhead1DarkSecondary = 2132017751;
    public static final int Subhead1LightPrimary = 2132017752;
    public static final int Subhead1LightSecondary = 2132017753;
    public static final int Subhead2DarkPrimary = 2132017754;
    public static final int Subhead2DarkSecondary = 2132017755;
    public static final int Subhead2LightPrimary = 2132017756;
    public static final int Subhead2LightSecondary = 2132017757;
    public static final int SwitchButtonMD = 2132017758;
    /**
     * The Test_ fields hold 2132017759 to 2132017763 and are declared before the TestStyle and
     * TestTheme fields at 2132017764 to 2132017769. Here the underscore-led names come first both
     * by position and by value. The ThemeOverlay group further down shows the opposite, so no
     * single sort rule predicts where a field's value falls.
     */
    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2132017759;
    public static final int Test_Theme_MaterialComponents_MaterialCalendar = 2132017760;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar = 2132017761;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 2132017762;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2132017763;
    public static final int TestStyleWithLineHeight = 2132017764;
    public static final int TestStyleWithLineHeightAppearance = 2132017765;
    public static final int TestStyleWithThemeLineHeightAttribute = 2132017766;
    public static final int TestStyleWithoutLineHeight = 2132017767;
    public static final int TestThemeWithLineHeight = 2132017768;
    public static final int TestThemeWithLineHeightDisabled = 2132017769;
    /**
     * The Text_ fields hold 2132017770 to 2132017774, just below TextAppearance's 2132017775. As
     * with Test_ above, the underscore-led names are declared first and also take the lower
     * values.
     */
    public static final int Text_10Sp_AvenirRegular = 2132017770;
    public static final int Text_Black58_14Sp_AvenirMedium = 2132017771;
    public static final int Text_Black87_14Sp_AvenirMedium = 2132017772;
    public static final int Text_PaymentGold_10Sp_AvenirRegular = 2132017773;
    public static final int Text_PromptBlack_12Sp_AvenirRegular = 2132017774;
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
    public static final int TextAppearance_AppCompat_Tooltip = 2132017804;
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
    public static final int TextAppearance_Body1 = 2132017824;
    public static final int TextAppearance_Body1_DarkPrimary = 2132017825;
    public static final int TextAppearance_Body1_DarkSecondary = 2132017826;
    public static final int TextAppearance_Body1_Error = 2132017827;
    public static final int TextAppearance_Body1_LightPrimary = 2132017828;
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
    public static final int TextAppearance_Caption = 2132017841;
    /**
     * TextAppearance_Caption2 and its variants hold 2132017846 to 2132017850. They are declared
     * between TextAppearance_Caption (2132017841) and the Caption_ fields (2132017842 to
     * 2132017845). So in value order the Caption_ fields directly follow Caption, and Caption2
     * comes after all of them.
     */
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
     * The TextAppearance_Compat_Notification fields hold 2132017851 to 2132017860. Each Media
     * variant sits one above its plain partner; for example, Title is 2132017859 and Title_Media
     * is 2132017860. That pairing is a property of this run only, not something to compute
     * elsewhere.
     */
    public static final int TextAppearance_Compat_Notification = 2132017851;
    public static final int TextAppearance_Compat_Notification_Info = 2132017852;
    public static final int TextAppearance_Compat_Notification_Info_Media = 2132017853;
    public static final int TextAppearance_Compat_Notification_Line2 = 2132017854;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 2132017855;
    public static final int TextAppearance_Compat_Notification_Media = 2132017856;
    public static final int TextAppearance_Compat_Notification_Time = 2132017857;
    public static final int TextAppearance_Compat_Notification_Time_Media = 2132017858;
    public static final int TextAppearance_Compat_Notification_Title = 2132017859;
    public static final int TextAppearance_Compat_Notification_Title_Media = 2132017860;
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2132017861;
    public static final int TextAppearance_Design_Counter = 2132017862;
    public static final int TextAppearance_Design_Counter_Overflow = 2132017863;
    public static final int TextAppearance_Design_Error = 2132017864;
    public static final int TextAppearance_Design_HelperText = 2132017865;
    public static final int TextAppearance_Design_Hint = 2132017866;
    public static final int TextAppearance_Design_Placeholder = 2132017867;
    public static final int TextAppearance_Design_Prefix = 2132017868;
    public static final int TextAppearance_Design_Snackbar_Message = 2132017869;
    public static final int TextAppearance_Design_Suffix = 2132017870;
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
    public static final int TextAppearance_EditText = 2132017882;
    public static final int TextAppearance_FormField = 2132017883;
    public static final int TextAppearance_FormField_DarkPrimary = 2132017884;
    public static final int TextAppearance_FormField_DarkSecondary = 2132017885;
    public static final int TextAppearance_Headline = 2132017886;
    public static final int TextAppearance_Headline_DarkPrimary = 2132017887;
    public static final int TextAppearance_Headline_DarkSecondary = 2132017888;
    public static final int TextAppearance_Headline_LightPrimary = 2132017889;
    public static final int TextAppearance_Headline_LightSecondary = 2132017890;
    public static final int TextAppearance_MaterialComponents_Badge = 2132017891;
    public static final int TextAppearance_MaterialComponents_Body1 = 2132017892;
    public static final int TextAppearance_MaterialComponents_Body2 = 2132017893;
    public static final int TextAppearance_MaterialComponents_Button = 2132017894;
    public static final int TextAppearance_MaterialComponents_Caption = 2132017895;
    public static final int TextAppearance_MaterialComponents_Chip = 2132017896;
    public static final int TextAppearance_MaterialComponents_Headline1 = 2132017897;
    public static final int TextAppearance_MaterialComponents_Headline2 = 2132017898;
    public static final int TextAppearance_MaterialComponents_Headline3 = 2132017899;
    public static final int TextAppearance_MaterialComponents_Headline4 = 2132017900;
    public static final int TextAppearance_MaterialComponents_Headline5 = 2132017901;
    public static final int TextAppearance_MaterialComponents_Headline6 = 2132017902;
    public static final int TextAppearance_MaterialComponents_Overline = 2132017903;
    public static final int TextAppearance_MaterialComponents_Subtitle1 = 2132017904;
    public static final int TextAppearance_MaterialComponents_Subtitle2 = 2132017905;
    public static final int TextAppearance_MaterialComponents_Tooltip = 2132017906;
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
    public static final int Theme_Activity_NoActionBar_Translucent = 2132017930;
    public static final int Theme_AppCompat = 2132017931;
    public static final int Theme_AppCompat_CompactMenu = 2132017932;
    public static final int Theme_AppCompat_DayNight = 2132017933;
    public static final int Theme_AppCompat_DayNight_DarkActionBar = 2132017934;
    public static final int Theme_AppCompat_DayNight_Dialog = 2132017935;
    /**
     * Theme_AppCompat_DayNight_DialogWhenLarge holds 2132017938 and is declared before
     * Dialog_Alert (2132017936) and Dialog_MinWidth (2132017937). DayNight_NoActionBar then
     * continues at 2132017939. The DialogWhenLarge fields in the Theme_ block repeat this
     * inversion.
     */
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2132017938;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2132017936;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2132017937;
    public static final int Theme_AppCompat_DayNight_NoActionBar = 2132017939;
    public static final int Theme_AppCompat_Dialog = 2132017940;
    /**
     * Theme_AppCompat_DialogWhenLarge holds 2132017943, above Dialog_Alert at 2132017941 and
     * Dialog_MinWidth at 2132017942, declared just after it. Theme_AppCompat_Empty continues at
     * 2132017944.
     */
    public static final int Theme_AppCompat_DialogWhenLarge = 2132017943;
    public static final int Theme_AppCompat_Dialog_Alert = 2132017941;
    public static final int Theme_AppCompat_Dialog_MinWidth = 2132017942;
    public static final int Theme_AppCompat_Empty = 2132017944;
    public static final int Theme_AppCompat_Light = 2132017945;
    public static final int Theme_AppCompat_Light_DarkActionBar = 2132017946;
    public static final int Theme_AppCompat_Light_Dialog = 2132017947;
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 2132017950;
    public static final int Theme_AppCompat_Light_Dialog_Alert = 2132017948;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2132017949;
    public static final int Theme_AppCompat_Light_NoActionBar = 2132017951;
    public static final int Theme_AppCompat_NoActionBar = 2132017952;
    public static final int Theme_AppCompat_StarAnimation = 2132017953;
    public static final int Theme_DeeplinkActivity = 2132017954;
    public static final int Theme_Design = 2132017955;
    public static final int Theme_Design_BottomSheetDialog = 2132017956;
    public static final int Theme_Design_Light = 2132017957;
    public static final int Theme_Design_Light_BottomSheetDialog = 2132017958;
    public static final int Theme_Design_Light_NoActionBar = 2132017959;
    public static final int Theme_Design_NoActionBar = 2132017960;
    public static final int Theme_MaterialComponents = 2132017961;
    public static final int Theme_MaterialComponents_BottomSheetDialog = 2132017962;
    public static final int Theme_MaterialComponents_Bridge = 2132017963;
    public static final int Theme_MaterialComponents_CompactMenu = 2132017964;
    public static final int Theme_MaterialComponents_DayNight = 2132017965;
    public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 2132017966;
    public static final int Theme_MaterialComponents_DayNight_Bridge = 2132017967;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 2132017968;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 2132017969;
    public static final int Theme_MaterialComponents_DayNight_Dialog = 2132017970;
    /**
     * This field holds 2132017978, above the eight DayNight_Dialog_ fields declared after it
     * (2132017971 to 2132017977). It sits directly below DayNight_NoActionBar's 2132017979. The
     * inversion widens here because each Dialog_ variant also has a Bridge partner.
     */
    public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 2132017978;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 2132017971;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 2132017972;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 2132017973;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 2132017974;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 2132017975;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 2132017976;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 2132017977;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar = 2132017979;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 2132017980;
    public static final int Theme_MaterialComponents_Dialog = 2132017981;
    /**
     * Theme_MaterialComponents_DialogWhenLarge holds 2132017989. The seven Dialog_ fields after it
     * hold 2132017982 to 2132017988, and Theme_MaterialComponents_Light then follows at
     * 2132017990.
     */
    public static final int Theme_MaterialComponents_DialogWhenLarge = 2132017989;
    public static final int Theme_MaterialComponents_Dialog_Alert = 2132017982;
    public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 2132017983;
    public static final int Theme_MaterialComponents_Dialog_Bridge = 2132017984;
    public static final int Theme_MaterialComponents_Dialog_FixedSize = 2132017985;
    public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 2132017986;
    public static final int Theme_MaterialComponents_Dialog_MinWidth = 2132017987;
    public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 2132017988;
    public static final int Theme_MaterialComponents_Light = 2132017990;
    public static final int Theme_MaterialComponents_Light_BarSize = 2132017991;
    public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 2132017992;
    public static final int Theme_MaterialComponents_Light_Bridge = 2132017993;
    public static final int Theme_MaterialComponents_Light_DarkActionBar = 2132017994;
    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132017995;
    public static final int Theme_MaterialComponents_Light_Dialog = 2132017996;
    /**
     * The Light version holds 2132018004, above the seven Light_Dialog_ fields after it
     * (2132017997 to 2132018003). The next value, 2132018005, belongs to
     * Theme_MaterialComponents_Light_LargeTouch, declared directly after them.
     */
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 2132018004;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert = 2132017997;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 2132017998;
    public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 2132017999;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 2132018000;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 2132018001;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 2132018002;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 2132018003;
    public static final int Theme_MaterialComponents_Light_LargeTouch = 2132018005;
    public static final int Theme_MaterialComponents_Light_NoActionBar = 2132018006;
    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2132018007;
    public static final int Theme_MaterialComponents_NoActionBar = 2132018008;
    public static final int Theme_MaterialComponents_NoActionBar_Bridge = 2132018009;
    /**
     * ThemeOverlayColorAccentRed is declared first but holds 2132018057. That value is above every
     * ThemeOverlay_ field after it, which run from 2132018010 to 2132018056. Unlike Test_ and
     * Text_ earlier, here the underscore-led names take the lower values while being declared
     * later.
     */
    public static final int ThemeOverlayColorAccentRed = 2132018057;
    public static final int ThemeOverlay_AppCompat = 2132018010;
    public static final int ThemeOverlay_AppCompat_ActionBar = 2132018011;
    public static final int ThemeOverlay_AppCompat_Dark = 2132018012;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2132018013;
    public static final int ThemeOverlay_AppCompat_DayNight = 2132018014;
    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 2132018015;
    public static final int ThemeOverlay_AppCompat_Dialog = 2132018016;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2132018017;
    public static final int ThemeOverlay_AppCompat_Light = 2132018018;
    public static final int ThemeOverlay_Design_TextInputEditText = 2132018019;
    public static final int ThemeOverlay_MaterialComponents = 2132018020;
    public static final int ThemeOverlay_MaterialComponents_ActionBar = 2132018021;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 2132018022;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 2132018023;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 2132018024;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 2132018025;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2132018026;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2132018027;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2132018028;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 2132018029;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 2132018030;
    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132018031;
    public static final int ThemeOverlay_MaterialComponents_Dark = 2132018032;
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2132018033;
    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 2132018034;
    public static final int ThemeOverlay_MaterialComponents_Dialog = 2132018035;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 2132018036;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2132018037;
    public static final int ThemeOverlay_MaterialComponents_Light = 2132018038;
    public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog = 2132018039;
    public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2132018040;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132018041;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 2132018042;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 2132018043;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 2132018044;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 2132018045;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 2132018046;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 2132018047;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 2132018048;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 2132018049;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 2132018050;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2132018051;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2132018052;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2132018053;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2132018054;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 2132018055;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 2132018056;
    /**
     * The Title1 and Title2 fields hold 2132018059 to 2132018066, one apart in declaration order.
     * ToolbarAppTheme continues at 2132018067, and the Translucent themes continue at 2132018068
     * to 2132018070.
     */
    public static final int Title1DarkPrimary = 2132018059;
    public static final int Title1DarkSecondary = 2132018060;
    public static final int Title1LightPrimary = 2132018061;
    public static final int Title1LightSecondary = 2132018062;
    public static final int Title2DarkPrimary = 2132018063;
    public static final int Title2DarkSecondary = 2132018064;
    public static final int Title2LightPrimary = 2132018065;
    public static final int Title2LightSecondary = 2132018066;
    public static final int ToolbarAppTheme = 2132018067;
    public static final int TranslucentDarkTheme = 2132018068;
    public static final int TranslucentLightTheme = 2132018069;
    public static final int TranslucentTheme = 2132018070;
    public static final int TransparentBottomSheetDialogTheme = 2132018073;
    public static final int TransparentBottomSheetStyle = 2132018074;
    /**
     * The Udp_Theme_ fields step unevenly even within one group: Activity_Dark holds 2132018075,
     * Activity_Light holds 2132018077, and Activity_Light_Main jumps to 2132018080. Callers must
     * take each of these by name, since no stride between variants can be derived.
     */
    public static final int Udp_Theme_Activity_Dark = 2132018075;
    public static final int Udp_Theme_Activity_Light = 2132018077;
    public static final int Udp_Theme_Activity_Light_Main = 2132018080;
    public static final int Udp_Theme_Activity_Light_Side = 2132018081;
    public static final int Udp_Theme_App_Dark = 2132018082;
    public static final int Udp_Theme_App_Light = 2132018083;
    public static final int Udp_Widget_Appbar_Regular_Icon = 2132018084;
    public static final int Udp_Widget_Appbar_Regular_Title = 2132018085;
    public static final int Udp_Widget_Appbar_Title = 2132018086;
    public static final int Udp_Widget_Appbar_Title_Small = 2132018087;
    public static final int Udp_Widget_Appbar_collapsed_Title = 2132018088;
    public static final int Udp_Widget_Appbar_collapsed_Title_Small = 2132018089;
    public static final int Udp_Widget_BGB = 2132018090;
    public static final int Udp_Widget_Divider = 2132018093;
    public static final int Udp_Widget_FAB_MINI = 2132018094;
    public static final int Udp_Widget_FRAP = 2132018095;
    public static final int Udp_Widget_FRAP_LOGIN = 2132018096;
    public static final int Udp_Widget_FRAP_MINI = 2132018097;
    public static final int Udp_Widget_GreenBgWhiteTextButton = 2132018100;
    public static final int Udp_Widget_Switch = 2132018106;
    public static final int Udp_Widget_Switch_IOS_Address = 2132018108;
    public static final int Udp_Widget_Switch_iOS = 2132018109;
    public static final int Udp_Widget_Text_Address_HotCity = 2132018110;
    public static final int Udp_Widget_Text_AlterGreen_10Sp_AvenirRegular = 2132018111;
    public static final int Udp_Widget_Text_AlterGreen_10Sp_MidBold = 2132018113;
    public static final int Udp_Widget_Text_AlterGreen_12Sp_Bold = 2132018115;
    public static final int Udp_Widget_Text_AlterGreen_13Sp_Bold = 2132018116;
    public static final int Udp_Widget_Text_AlterGreen_13Sp_MidBold = 2132018117;
    public static final int Udp_Widget_Text_AlterGreen_14Sp = 2132018118;
    public static final int Udp_Widget_Text_AlterGreen_14Sp_AvenirMedium = 2132018119;
    public static final int Udp_Widget_Text_AlterGreen_14Sp_Bold = 2132018120;
    public static final int Udp_Widget_Text_AlterGreen_15Sp_Bold = 2132018121;
    public static final int Udp_Widget_Text_AvenirBold = 2132018122;
    /**
     * Udp_Widget_Text_Black holds 2132018124, but the next declared field,
     * Udp_Widget_Text_Black38_10Sp, jumps to 2132018156. The Black_ fields declared much later
     * fill the range between, from 2132018126 up to 2132018153.
     */
    public static final int Udp_Widget_Text_Black = 2132018124;
    public static final int Udp_Widget_Text_Black38_10Sp_AvenirNextLTPro_Medium = 2132018156;
    public static final int Udp_Widget_Text_Black38_11Sp_Bold = 2132018158;
    public static final int Udp_Widget_Text_Black45_10Sp_AvenirRegular = 2132018161;
    public static final int Udp_Widget_Text_Black45_13Sp = 2132018162;
    public static final int Udp_Widget_Text_Black45_13Sp_AvenirMedium = 2132018163;
    public static final int Udp_Widget_Text_Black45_14Sp_AvenirRegular = 2132018165;
    public static final int Udp_Widget_Text_Black54_12Sp_AvenirMedium = 2132018167;
    public static final int Udp_Widget_Text_Black54_12Sp_AvenirRegular = 2132018168;
    /**
     * The field on the line before and this one differ only in the case of one letter in the size
     * part (12Sp against 12sp). They are distinct constants holding 2132018168 and 2132018169. A
     * typo in that letter still compiles and silently selects the neighbouring value.
     */
    public static final int Udp_Widget_Text_Black54_12sp_AvenirRegular = 2132018169;
    public static final int Udp_Widget_Text_Black54_14Sp = 2132018170;
    public static final int Udp_Widget_Text_Black56_11Sp_AvenirBold = 2132018173;
    public static final int Udp_Widget_Text_Black56_11Sp_AvenirMedium = 2132018174;
    public static final int Udp_Widget_Text_Black56_11Sp_AvenirRegular = 2132018175;
    public static final int Udp_Widget_Text_Black56_12Sp_AvenirRegular = 2132018178;
    public static final int Udp_Widget_Text_Black56_13Sp_AvenirNextLTPro_Medium = 2132018179;
    public static final int Udp_Widget_Text_Black56_13Sp_AvenirRegular = 2132018180;
    public static final int Udp_Widget_Text_Black56_14Sp_AvenirNextLTPro_Medium = 2132018182;
    public static final int Udp_Widget_Text_Black56_14Sp_AvenirRegular = 2132018183;
    public static final int Udp_Widget_Text_Black56_15Sp = 2132018184;
    public static final int Udp_Widget_Text_Black56_15Sp_AvenirMedium = 2132018185;
    public static final int Udp_Widget_Text_Black56_15Sp_Bold = 2132018186;
    public static final int Udp_Widget_Text_Black56_18Sp_AvenirMedium = 2132018188;
    public static final int Udp_Widget_Text_Black58_11Sp_AvenirBold = 2132018189;
    public static final int Udp_Widget_Text_Black58_12Sp_AvenirRegular = 2132018193;
    public static final int Udp_Widget_Text_Black58_13Sp_AvenirMedium = 2132018195;
    public static final int Udp_Widget_Text_Black58_13Sp_AvenirRegular = 2132018196;
    public static final int Udp_Widget_Text_Black58_14Sp_AvenirMedium = 2132018197;
    public static final int Udp_Widget_Text_Black58_15Sp_AvenirRegular = 2132018198;
    public static final int Udp_Widget_Text_Black60_14Sp = 2132018199;
    public static final int Udp_Widget_Text_Black87_10Sp_AvenirMedium = 2132018201;
    public static final int Udp_Widget_Text_Black87_11Sp_AvenirRegular = 2132018202;
    public static final int Udp_Widget_Text_Black87_11Sp_Bold = 2132018203;
    public static final int Udp_Widget_Text_Black87_12Sp_AvenirMedium = 2132018204;
    public static final int Udp_Widget_Text_Black87_12Sp_AvenirNextLTPro_Demi_Bold = 2132018205;
    public static final int Udp_Widget_Text_Black87_12Sp_AvenirRegular = 2132018206;
    /**
     * The same one-letter case difference appears here. The 12Sp field above holds 2132018206 and
     * this 12sp field holds 2132018207, so both spellings must be kept exact wherever they are
     * referenced.
     */
    public static final int Udp_Widget_Text_Black87_12sp_AvenirRegular = 2132018207;
    public static final int Udp_Widget_Text_Black87_13Sp = 2132018208;
    public static final int Udp_Widget_Text_Black87_13Sp_AvenirMedium = 2132018209;
    public static final int Udp_Widget_Text_Black87_13Sp_AvenirRegular = 2132018210;
    public static final int Udp_Widget_Text_Black87_13Sp_Bold = 2132018211;
    public static final int Udp_Widget_Text_Black87_14Sp = 2132018212;
    public static final int Udp_Widget_Text_Black87_14Sp_AvenirMedium = 2132018213;
    public static final int Udp_Widget_Text_Black87_14Sp_AvenirNextLTPro_Demi_Bold = 2132018214;
    public static final int Udp_Widget_Text_Black87_14Sp_Bold = 2132018215;
    public static final int Udp_Widget_Text_Black87_14Sp_Regular = 2132018216;
    public static final int Udp_Widget_Text_Black87_15Sp = 2132018217;
    public static final int Udp_Widget_Text_Black87_15Sp_AvenirMedium = 2132018218;
    public static final int Udp_Widget_Text_Black87_15Sp_Bold = 2132018219;
    public static final int Udp_Widget_Text_Black87_16Sp = 2132018220;
    public static final int Udp_Widget_Text_Black87_16Sp_AvenirBold = 2132018221;
    public static final int Udp_Widget_Text_Black87_16Sp_AvenirMedium = 2132018222;
    public static final int Udp_Widget_Text_Black87_16Sp_Bold = 2132018223;
    public static final int Udp_Widget_Text_Black87_16Sp_MidBold = 2132018224;
    public static final int Udp_Widget_Text_Black87_18Sp = 2132018226;
    public static final int Udp_Widget_Text_Black87_18Sp_AvenirBold = 2132018228;
    public static final int Udp_Widget_Text_Black87_18Sp_AvenirMedium = 2132018229;
    /**
     * This field holds 2132018227, below both fields declared just before it, which hold
     * 2132018228 and 2132018229. In value order it comes directly after Black87_18Sp at
     * 2132018226.
     */
    public static final int Udp_Widget_Text_Black87_18Sp_Avenir_Bold = 2132018227;
    public static final int Udp_Widget_Text_Black87_19Sp_AvenirMedium = 2132018230;
    public static final int Udp_Widget_Text_Black87_20Sp = 2132018231;
    public static final int Udp_Widget_Text_Black87_21Sp_AvenirMedium = 2132018233;
    public static final int Udp_Widget_Text_Black87_24Sp = 2132018234;
    public static final int Udp_Widget_Text_Black87_24Sp_AvenirBold = 2132018235;
    public static final int Udp_Widget_Text_Black87_24Sp_AvenirMedium = 2132018236;
    public static final int Udp_Widget_Text_Black90_12Sp = 2132018237;
    public static final int Udp_Widget_Text_Black90_24Sp = 2132018240;
    /**
     * The Udp_Widget_Text_Black_ fields hold 2132018126 to 2132018153. They are declared after the
     * Black38 through Black90 fields, whose values run from 2132018156 to 2132018240. By value
     * this whole run sits between Udp_Widget_Text_Black (2132018124) and Black38.
     */
    public static final int Udp_Widget_Text_Black_11Sp_AvenirRegular = 2132018126;
    public static final int Udp_Widget_Text_Black_12Sp_Bold = 2132018127;
    public static final int Udp_Widget_Text_Black_13Sp_AvenirRegular = 2132018129;
    public static final int Udp_Widget_Text_Black_14Sp_AvenirNextLTPro_Medium = 2132018131;
    public static final int Udp_Widget_Text_Black_15Sp_AvenirRegular = 2132018134;
    public static final int Udp_Widget_Text_Black_15Sp_Bold = 2132018135;
    public static final int Udp_Widget_Text_Black_16Sp = 2132018137;
    public static final int Udp_Widget_Text_Black_18Sp = 2132018141;
    public static final int Udp_Widget_Text_Black_18Sp_Bold = 2132018142;
    public static final int Udp_Widget_Text_Black_18Sp_Medium = 2132018143;
    public static final int Udp_Widget_Text_Black_20Sp_AvenirNextLTPro_Medium = 2132018146;
    public static final int Udp_Widget_Text_Black_20Sp_Bold = 2132018147;
    public static final int Udp_Widget_Text_Black_24Sp_Bold = 2132018151;
    public static final int Udp_Widget_Text_Black_Bold = 2132018153;
    public static final int Udp_Widget_Text_ErrorRed_12Sp_Bold = 2132018241;
    public static final int Udp_Widget_Text_FaCai_10Sp_Bold = 2132018242;
    public static final int Udp_Widget_Text_Green_10Sp_AvenirMedium = 2132018243;
    public static final int Udp_Widget_Text_Green_12Sp_AvenirRegular = 2132018245;
    public static final int Udp_Widget_Text_Green_14Sp_AvenirMedium = 2132018247;
    public static final int Udp_Widget_Text_HotCity = 2132018250;
    public static final int Udp_Widget_Text_IllusionScreenTitle = 2132018251;
    public static final int Udp_Widget_Text_NewGold_14Sp_AvenirNextLTPro_Regular = 2132018252;
    public static final int Udp_Widget_Text_StoreDetailsBody = 2132018253;
    public static final int Udp_Widget_Text_StoreDetailsWeek = 2132018254;
    public static final int Udp_Widget_Text_StoreExternalMapAppName = 2132018255;
    public static final int Udp_Widget_Text_Three9d_13Sp = 2132018256;
    public static final int Udp_Widget_Text_WarmBlack = 2132018258;
    public static final int Udp_Widget_Text_WarmBlack38_11Sp_Bold = 2132018260;
    public static final int Udp_Widget_Text_WarmBlack54 = 2132018261;
    public static final int Udp_Widget_Text_WarmBlack54_12Sp = 2132018262;
    public static final int Udp_Widget_Text_WarmBlack54_13Sp = 2132018263;
    public static final int Udp_Widget_Text_WarmBlack54_13Sp_AvenirMedium = 2132018264;
    public static final int Udp_Widget_Text_WarmBlack_13Sp = 2132018259;
    /**
     * Udp_Widget_Text_White48_19Sp_Bold holds 2132018286, but it is declared before the White_
     * fields, which hold 2132018265 to 2132018281. So the number-led suffix takes a higher value
     * than the underscore-led run declared after it.
     */
    public static final int Udp_Widget_Text_White48_19Sp_Bold = 2132018286;
    public static final int Udp_Widget_Text_White_10Sp_AvenirMedium = 2132018265;
    public static final int Udp_Widget_Text_White_11Sp_AvenirRegular = 2132018266;
    public static final int Udp_Widget_Text_White_12Sp = 2132018267;
    public static final int Udp_Widget_Text_White_13Sp_AvenirMedium = 2132018268;
    public static final int Udp_Widget_Text_White_14Sp = 2132018270;
    public static final int Udp_Widget_Text_White_14Sp_AvenirNextLTPro_Regular = 2132018271;
    public static final int Udp_Widget_Text_White_14Sp_Bold = 2132018272;
    public static final int Udp_Widget_Text_White_18Sp = 2132018275;
    public static final int Udp_Widget_Text_White_20Sp_AvenirMedium = 2132018279;
    public static final int Udp_Widget_Text_White_24Sp_AvenirMedium = 2132018280;
    public static final int Udp_Widget_Text_White_7Sp_AvenirMedium = 2132018281;
    /**
     * Fields whose suffix starts with a lowercase letter (green, grey, white) are declared after
     * all the uppercase-led Text fields, and they hold 2132018294 to 2132018300. Within them,
     * white70 at 2132018300 is declared before the white_ fields at 2132018296 to 2132018299. That
     * mirrors the White48 and White_ ordering above.
     */
    public static final int Udp_Widget_Text_green_15Sp_Bold = 2132018294;
    public static final int Udp_Widget_Text_grey_13Sp_MidBold = 2132018295;
    public static final int Udp_Widget_Text_white70_10Sp_AvenirBold = 2132018300;
    public static final int Udp_Widget_Text_white_10Sp_AvenirBold = 2132018296;
    public static final int Udp_Widget_Text_white_11Sp_AvenirBold = 2132018297;
    public static final int Udp_Widget_Text_white_15Sp_AvenirBold = 2132018298;
    public static final int Udp_Widget_Text_white_19Sp_AvenirBold = 2132018299;
    public static final int Udp_Widget_WhiteBgGreenTextButton = 2132018301;
    /**
     * Widget holds 2132018303, two above Udp_Widget_WhiteBgGreenTextButton's 2132018301. From here
     * the Widget_ fields make up the final long uppercase block, which ends at
     * Widget_TextInputLayout with 2132018521.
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
     * Widget_AppCompat_ButtonBar and its AlertDialog variant hold 2132018321 and 2132018322. Both
     * are declared before the Button_ fields, which hold 2132018316 to 2132018320. This repeats
     * exactly the inversion of the Base_Widget_AppCompat_ButtonBar pair far above.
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
    public static final int Widget_AppCompat_Spinner_Underlined = 2132018372;
    public static final int Widget_AppCompat_TextView = 2132018373;
    public static final int Widget_AppCompat_TextView_SpinnerItem = 2132018374;
    public static final int Widget_AppCompat_Toolbar = 2132018375;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2132018376;
    /**
     * The Widget_Button fields hold 2132018377 to 2132018387 in order, and
     * Widget_Compat_NotificationActionContainer then jumps to 2132018389. As elsewhere, a step of
     * two between neighbours carries no meaning a caller can use.
     */
    public static final int Widget_Button = 2132018377;
    public static final int Widget_Button_16sp = 2132018378;
    public static final int Widget_Button_16sp_DeepGreen = 2132018379;
    public static final int Widget_Button_16sp_White = 2132018380;
    public static final int Widget_Button_Checkbox = 2132018381;
    public static final int Widget_Button_Greentext = 2132018382;
    public static final int Widget_Button_Radio = 2132018383;
    public static final int Widget_Button_Resizable = 2132018384;
    public static final int Widget_Button_Resizable_Dark = 2132018385;
    public static final int Widget_Button_Resizable_Light = 2132018386;
    public static final int Widget_Button_Resizable_Light_White = 2132018387;
    public static final int Widget_Compat_NotificationActionContainer = 2132018389;
    public static final int Widget_Compat_NotificationActionText = 2132018390;
    public static final int Widget_Design_AppBarLayout = 2132018391;
    public static final int Widget_Design_BottomNavigationView = 2132018392;
    public static final int Widget_Design_BottomSheet_Modal = 2132018393;
    public static final int Widget_Design_CollapsingToolbar = 2132018394;
    public static final int Widget_Design_FloatingActionButton = 2132018395;
    public static final int Widget_Design_NavigationView = 2132018396;
    public static final int Widget_Design_ScrimInsetsFrameLayout = 2132018397;
    public static final int Widget_Design_Snackbar = 2132018398;
    public static final int Widget_Design_TabLayout = 2132018399;
    public static final int Widget_Design_TextInputEditText = 2132018400;
    public static final int Widget_Design_TextInputLayout = 2132018401;
    public static final int Widget_EditText = 2132018402;
    public static final int Widget_FRAP = 2132018403;
    public static final int Widget_FRAP_Light = 2132018404;
    public static final int Widget_LabelAndErrorLayout = 2132018405;
    public static final int Widget_LabelAndErrorLayout_SpinnerContent = 2132018406;
    public static final int Widget_ListView = 2132018408;
    public static final int Widget_ListView_DropDownList = 2132018409;
    public static final int Widget_ListView_DropDownList5 = 2132018410;
    public static final int Widget_MaterialComponents_ActionBar_Primary = 2132018411;
    public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 2132018412;
    public static final int Widget_MaterialComponents_ActionBar_Solid = 2132018413;
    public static final int Widget_MaterialComponents_ActionBar_Surface = 2132018414;
    public static final int Widget_MaterialComponents_AppBarLayout_Primary = 2132018415;
    public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 2132018416;
    public static final int Widget_MaterialComponents_AppBarLayout_Surface = 2132018417;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 2132018418;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2132018419;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2132018420;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2132018421;
    public static final int Widget_MaterialComponents_Badge = 2132018422;
    public static final int Widget_MaterialComponents_BottomAppBar = 2132018423;
    public static final int Widget_MaterialComponents_BottomAppBar_Colored = 2132018424;
    public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 2132018425;
    public static final int Widget_MaterialComponents_BottomNavigationView = 2132018426;
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 2132018427;
    public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 2132018428;
    public static final int Widget_MaterialComponents_BottomSheet = 2132018429;
    public static final int Widget_MaterialComponents_BottomSheet_Modal = 2132018430;
    public static final int Widget_MaterialComponents_Button = 2132018431;
    public static final int Widget_MaterialComponents_Button_Icon = 2132018432;
    public static final int Widget_MaterialComponents_Button_OutlinedButton = 2132018433;
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2132018434;
    public static final int Widget_MaterialComponents_Button_TextButton = 2132018435;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 2132018436;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 2132018437;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2132018438;
    public static final int Widget_MaterialComponents_Button_TextButton_Icon = 2132018439;
    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 2132018440;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 2132018441;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2132018442;
    public static final int Widget_MaterialComponents_CardView = 2132018443;
    public static final int Widget_MaterialComponents_CheckedTextView = 2132018444;
    /**
     * Widget_MaterialComponents_ChipGroup holds 2132018449 and is declared before the four Chip_
     * fields at 2132018445 to 2132018448. CompoundButton_CheckBox then continues at 2132018450,
     * directly after ChipGroup by value.
     */
    public static final int Widget_MaterialComponents_ChipGroup = 2132018449;
    public static final int Widget_MaterialComponents_Chip_Action = 2132018445;
    public static final int Widget_MaterialComponents_Chip_Choice = 2132018446;
    public static final int Widget_MaterialComponents_Chip_Entry = 2132018447;
    public static final int Widget_MaterialComponents_Chip_Filter = 2132018448;
    public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 2132018450;
    public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 2132018451;
    public static final int Widget_MaterialComponents_CompoundButton_Switch = 2132018452;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 2132018453;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 2132018454;
    public static final int Widget_MaterialComponents_FloatingActionButton = 2132018455;
    public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 2132018456;
    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 2132018457;
    public static final int Widget_MaterialComponents_MaterialCalendar = 2132018458;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day = 2132018459;
    /**
     * MaterialCalendar_DayTextView holds 2132018463 and is declared before Day_Invalid,
     * Day_Selected and Day_Today at 2132018460 to 2132018462. By value it sits between Day_Today
     * and MaterialCalendar_Fullscreen at 2132018464.
     */
    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 2132018463;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 2132018460;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2132018461;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 2132018462;
    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 2132018464;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 2132018465;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 2132018466;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 2132018467;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 2132018468;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 2132018469;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 2132018470;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2132018471;
    public static final int Widget_MaterialComponents_MaterialCalendar_Item = 2132018472;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year = 2132018473;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 2132018474;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 2132018475;
    public static final int Widget_MaterialComponents_NavigationView = 2132018476;
    public static final int Widget_MaterialComponents_PopupMenu = 2132018477;
    public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 2132018478;
    public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2132018479;
    public static final int Widget_MaterialComponents_PopupMenu_Overflow = 2132018480;
    public static final int Widget_MaterialComponents_ShapeableImageView = 2132018481;
    public static final int Widget_MaterialComponents_Slider = 2132018482;
    public static final int Widget_MaterialComponents_Snackbar = 2132018483;
    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 2132018484;
    public static final int Widget_MaterialComponents_Snackbar_TextView = 2132018485;
    public static final int Widget_MaterialComponents_TabLayout = 2132018486;
    public static final int Widget_MaterialComponents_TabLayout_Colored = 2132018487;
    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 2132018488;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 2132018489;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2132018490;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2132018491;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2132018492;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 2132018493;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2132018494;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2132018495;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 2132018496;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2132018497;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2132018498;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2132018499;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2132018500;
    public static final int Widget_MaterialComponents_TextView = 2132018501;
    public static final int Widget_MaterialComponents_Toolbar = 2132018502;
    public static final int Widget_MaterialComponents_Toolbar_Primary = 2132018503;
    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 2132018504;
    public static final int Widget_MaterialComponents_Toolbar_Surface = 2132018505;
    public static final int Widget_MaterialComponents_Tooltip = 2132018506;
    /**
     * The Widget_MaterialProgressBar_ fields hold 2132018507 to 2132018514, one apart in
     * declaration order. Each NoPadding variant is one above its plain partner, for example Small
     * at 2132018513 and Small_NoPadding at 2132018514.
     */
    public static final int Widget_MaterialProgressBar_ProgressBar = 2132018507;
    public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal = 2132018508;
    public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal_NoPadding = 2132018509;
    public static final int Widget_MaterialProgressBar_ProgressBar_Large = 2132018510;
    public static final int Widget_MaterialProgressBar_ProgressBar_Large_NoPadding = 2132018511;
    public static final int Widget_MaterialProgressBar_ProgressBar_NoPadding = 2132018512;
    public static final int Widget_MaterialProgressBar_ProgressBar_Small = 2132018513;
    public static final int Widget_MaterialProgressBar_ProgressBar_Small_NoPadding = 2132018514;
    public static final int Widget_SBSpinner = 2132018515;
    public static final int Widget_SBSpinner5 = 2132018516;
    public static final int Widget_SimpleDropDownItem = 2132018517;
    public static final int Widget_SimpleDropDownItem5 = 2132018518;
    public static final int Widget_SimpleDropDownItemSecondary5 = 2132018519;
    public static final int Widget_Support_CoordinatorLayout = 2132018520;
    public static final int Widget_TextInputLayout = 2132018521;
    /**
     * Fields whose names start with a lowercase letter are declared last. They hold 2132018522 to
     * 2132018537, directly after Widget_TextInputLayout's 2132018521. As ints they are no
     * different from the rest; the case of the first letter only changes the Java identifier
     * callers must write.
     */
    public static final int activityThemeStyle = 2132018522;
    public static final int amu_Bubble_TextAppearance_Dark = 2132018523;
    public static final int amu_Bubble_TextAppearance_Light = 2132018524;
    public static final int amu_ClusterIcon_TextAppearance = 2132018525;
    public static final int circleBottom = 2132018528;
    public static final int circleTop = 2132018529;
    /**
     * This field holds 2132018530, while CommitmentSize, much earlier in the class, holds
     * 2132017487. Both names must stay exactly as written. A caller that means one and names the
     * other compiles cleanly and receives the other number.
     */
    public static final int commitment_size = 2132018530;
    public static final int corner10dp = 2132018531;
    public static final int cornerTop16dp = 2132018532;
    public static final int myToolbarNavigationButtonStyle = 2132018535;
    public static final int order_tool_bar_pop_up = 2132018536;
    /**
     * This field holds 2132018537, the largest value in the table, 1380 above the first field's
     * 2132017157. Code that reads these values reflectively, for example through
     * Class.getField(name).getInt(null), sees this file's value at run time. Code that names the
     * field directly sees the value copied in when that caller was compiled.
     */
    public static final int payment_commitment_size = 2132018537;
}
