/*
 * Declares a table of integer constants, one per named style, under the class R$style, with no
 * logic, state or methods, so nothing here runs beyond loading constant values. Every field is a
 * public static final int with a hexadecimal literal whose upper sixteen bits are 0x7f14, and only
 * the low sixteen bits tell entries apart. Callers read a field by name and pass the number on;
 * nothing here maps a number back to a name, checks it, or groups related entries. Text order and
 * value order disagree in many places, and the value sequence has holes, so neither a field's
 * position nor arithmetic on one value yields another.
 */
package com.jaldara.cn.drarovan;

/**
 * Being final only stops subclassing; the class still has Java's implicit public no-argument
 * constructor, though an instance would carry no data because every member is static. Each field
 * is a constant variable (static, final, primitive, initialised from a literal), so javac copies
 * its value into every class that reads it, and a class compiled against this table keeps the old
 * number after a value here changes until that class is rebuilt. The same property lets these
 * fields serve as switch case labels, where two fields with equal values in one switch would fail
 * to compile as a duplicate case label.
 */
public final class R$style {
    /**
     * Lowest value in the table. 0x7f140005 is 2132017157 in decimal, the form a log or debugger
     * prints for an int: 0x7f140000 is 127 × 16777216 + 20 × 65536 = 2130706432 + 1310720 =
     * 2132017152, plus 5. The leading byte 0x7f is below 0x80, so every value in this class is a
     * positive int and signed comparisons order them the same way unsigned ones would. No field
     * takes 0x7f140000 through 0x7f140004, so the smallest value is not a base from which the
     * others are offsets.
     */
    public static final int ActivityTranslucent=0x7f140005;
    public static final int AlertDialog_AppCompat=0x7f140006;
    public static final int AlertDialog_AppCompat_Light=0x7f140007;
    public static final int AndroidThemeColorAccentYellow=0x7f140008;
    /**
     * From ActivityTranslucent through AppTheme, 26 fields take 0x7f140005 to 0x7f14001e in text
     * order without a hole, since 0x1e − 0x05 + 1 = 26. That makes the opening stretch one of the
     * few places where reading the file top to bottom also walks the values in ascending order;
     * the agreement ends at the very next field.
     */
    public static final int Animation_AppCompat_Dialog=0x7f140009;
    public static final int Animation_AppCompat_DropDownUp=0x7f14000a;
    public static final int Animation_AppCompat_Tooltip=0x7f14000b;
    public static final int Animation_Design_BottomSheetDialog=0x7f14000c;
    public static final int Animation_MaterialComponents_BottomSheetDialog=0x7f14000d;
    /**
     * The sixteen AppRes_Widget_Text fields run without a hole from 0x7f14000e to 0x7f14001d: six
     * B entries, six H entries and four T entries, and 0x1d − 0x0e + 1 = 16. Within each letter
     * the value rises by one with the trailing digit, so B1 is 0x7f14000e and B6 is 0x7f140013,
     * but a caller must still read the named field rather than add a digit to B1's value, because
     * nothing in the class ties the two together.
     */
    public static final int AppRes_Widget_Text_B1=0x7f14000e;
    public static final int AppRes_Widget_Text_B2=0x7f14000f;
    public static final int AppRes_Widget_Text_B3=0x7f140010;
    public static final int AppRes_Widget_Text_B4=0x7f140011;
    public static final int AppRes_Widget_Text_B5=0x7f140012;
    public static final int AppRes_Widget_Text_B6=0x7f140013;
    public static final int AppRes_Widget_Text_H1=0x7f140014;
    public static final int AppRes_Widget_Text_H2=0x7f140015;
    public static final int AppRes_Widget_Text_H3=0x7f140016;
    public static final int AppRes_Widget_Text_H4=0x7f140017;
    public static final int AppRes_Widget_Text_H5=0x7f140018;
    public static final int AppRes_Widget_Text_H6=0x7f140019;
    public static final int AppRes_Widget_Text_T1=0x7f14001a;
    public static final int AppRes_Widget_Text_T2=0x7f14001b;
    public static final int AppRes_Widget_Text_T3=0x7f14001c;
    public static final int AppRes_Widget_Text_T4=0x7f14001d;
    /**
     * AppTheme is 0x7f14001e and the next field is 0x7f140020, so no field in the class holds
     * 0x7f14001f. Holes like this one appear throughout, which means looking up a style by
     * incrementing a neighbour's value can land on a number that has no name in this table.
     */
    public static final int AppTheme=0x7f14001e;
    public static final int AppTransparentTheme=0x7f140020;
    public static final int AvenirNextLTProMedium_Black_24sp_Bold=0x7f140021;
    /**
     * BaseUI starts a block of 53 fields from 0x7f1400fa to 0x7f14012e, and 0x12e − 0xfa + 1 = 53,
     * so the block has no hole. Its values sit after the whole Base_ family even though these
     * lines come first in the text: the field above is 0x7f140021 and the Base_ fields further
     * down begin at 0x7f140022. Text order therefore cannot be used to infer value order at this
     * boundary.
     */
    public static final int BaseUI=0x7f1400fa;
    public static final int BaseUI_BottomWindowAnimation=0x7f1400fb;
    public static final int BaseUI_Common=0x7f1400fc;
    public static final int BaseUI_Common_TextInputLayout=0x7f1400fd;
    public static final int BaseUI_Common_TextInputLayout_Error=0x7f1400fe;
    public static final int BaseUI_Common_TextInputLayout_Hint=0x7f1400ff;
    /**
     * The BaseUI_Theme_ fields, 0x7f140100 to 0x7f140105, sit between the BaseUI_Common_ fields
     * ending at 0x7f1400ff and the BaseUI_Widget_ fields starting at 0x7f140106. Inside the BaseUI
     * block text order and value order agree at every line except the SmallCta entry below.
     */
    public static final int BaseUI_Theme_Activity_Deep=0x7f140100;
    public static final int BaseUI_Theme_Activity_Deep_Transparent=0x7f140101;
    public static final int BaseUI_Theme_Activity_Light=0x7f140102;
    public static final int BaseUI_Theme_Activity_Light_AddressComponent=0x7f140103;
    public static final int BaseUI_Theme_Activity_Light_Translucent=0x7f140104;
    public static final int BaseUI_Theme_Dialog_Light_DisableDrag=0x7f140105;
    public static final int BaseUI_Widget_Button=0x7f140106;
    public static final int BaseUI_Widget_Button_CheckBox_Default=0x7f140107;
    /**
     * The Default, Large, Medium and Tiny button groups each have a base field followed by Ghost,
     * Primary, Secondary, Tertiary and Text, six consecutive values: Default runs 0x7f140108 to
     * 0x7f14010d, Large 0x7f14010e to 0x7f140113, Medium 0x7f140114 to 0x7f140119 and Tiny
     * 0x7f140124 to 0x7f140129. Small breaks the pattern with two extra Gold variants and a
     * SmallCta entry, so code that assumed six values per size would misplace every Small variant.
     */
    public static final int BaseUI_Widget_Button_Default=0x7f140108;
    public static final int BaseUI_Widget_Button_Default_Ghost=0x7f140109;
    public static final int BaseUI_Widget_Button_Default_Primary=0x7f14010a;
    public static final int BaseUI_Widget_Button_Default_Secondary=0x7f14010b;
    public static final int BaseUI_Widget_Button_Default_Tertiary=0x7f14010c;
    public static final int BaseUI_Widget_Button_Default_Text=0x7f14010d;
    public static final int BaseUI_Widget_Button_Large=0x7f14010e;
    public static final int BaseUI_Widget_Button_Large_Ghost=0x7f14010f;
    public static final int BaseUI_Widget_Button_Large_Primary=0x7f140110;
    public static final int BaseUI_Widget_Button_Large_Secondary=0x7f140111;
    public static final int BaseUI_Widget_Button_Large_Tertiary=0x7f140112;
    public static final int BaseUI_Widget_Button_Large_Text=0x7f140113;
    public static final int BaseUI_Widget_Button_Medium=0x7f140114;
    public static final int BaseUI_Widget_Button_Medium_Ghost=0x7f140115;
    public static final int BaseUI_Widget_Button_Medium_Primary=0x7f140116;
    public static final int BaseUI_Widget_Button_Medium_Secondary=0x7f140117;
    public static final int BaseUI_Widget_Button_Medium_Tertiary=0x7f140118;
    public static final int BaseUI_Widget_Button_Medium_Text=0x7f140119;
    public static final int BaseUI_Widget_Button_Radio_Default=0x7f14011a;
    public static final int BaseUI_Widget_Button_Small=0x7f14011b;
    /**
     * SmallCta is listed before the Small_ variants yet holds 0x7f140123, above Small_Ghost at
     * 0x7f14011c through Small_Text at 0x7f140122 that follow it in the text. The value order is
     * Small at 0x7f14011b, then the seven Small_ variants, then SmallCta, then Tiny at 0x7f140124,
     * so sorting these fields by name and by value gives different sequences.
     */
    public static final int BaseUI_Widget_Button_SmallCta=0x7f140123;
    public static final int BaseUI_Widget_Button_Small_Ghost=0x7f14011c;
    public static final int BaseUI_Widget_Button_Small_Ghost_Gold=0x7f14011d;
    public static final int BaseUI_Widget_Button_Small_Primary=0x7f14011e;
    public static final int BaseUI_Widget_Button_Small_Secondary=0x7f14011f;
    public static final int BaseUI_Widget_Button_Small_Secondary_Gold=0x7f140120;
    public static final int BaseUI_Widget_Button_Small_Tertiary=0x7f140121;
    public static final int BaseUI_Widget_Button_Small_Text=0x7f140122;
    public static final int BaseUI_Widget_Button_Tiny=0x7f140124;
    public static final int BaseUI_Widget_Button_Tiny_Ghost=0x7f140125;
    public static final int BaseUI_Widget_Button_Tiny_Primary=0x7f140126;
    public static final int BaseUI_Widget_Button_Tiny_Secondary=0x7f140127;
    public static final int BaseUI_Widget_Button_Tiny_Tertiary=0x7f140128;
    public static final int BaseUI_Widget_Button_Tiny_Text=0x7f140129;
    public static final int BaseUI_Widget_Hyperlink_Text_Default=0x7f14012a;
    public static final int BaseUI_Widget_Hyperlink_Text_Small=0x7f14012b;
    public static final int BaseUI_Widget_ImageView_Corner12dp=0x7f14012c;
    public static final int BaseUI_Widget_ImageView_CornerTop8dp=0x7f14012d;
    /**
     * BaseUI_Widget_SwitchButton closes the BaseUI block at 0x7f14012e; the very next value,
     * 0x7f14012f, belongs to Base_Translucent, which is listed far below among the Base_ fields
     * rather than next to this line.
     */
    public static final int BaseUI_Widget_SwitchButton=0x7f14012e;
    /**
     * From here to Base_Widget_MaterialComponents_TextView there are 217 Base_ fields. Apart from
     * Base_Translucent at 0x7f14012f, each lies between 0x7f140022 and 0x7f1400f9; that span holds
     * 0xf9 − 0x22 + 1 = 216 values and 216 fields fall in it, so, as long as no value repeats, the
     * span has no hole and any further field in it would have to share a value already in use.
     */
    public static final int Base_AlertDialog_AppCompat=0x7f140022;
    public static final int Base_AlertDialog_AppCompat_Light=0x7f140023;
    public static final int Base_Animation_AppCompat_Dialog=0x7f140024;
    public static final int Base_Animation_AppCompat_DropDownUp=0x7f140025;
    public static final int Base_Animation_AppCompat_Tooltip=0x7f140026;
    public static final int Base_CardView=0x7f140027;
    /**
     * Base_DialogWindowTitleBackground_AppCompat, at 0x7f140029, is listed before
     * Base_DialogWindowTitle_AppCompat at 0x7f140028, so two adjacent lines of one family can
     * appear in descending value order.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat=0x7f140029;
    public static final int Base_DialogWindowTitle_AppCompat=0x7f140028;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon=0x7f14002a;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel=0x7f14002b;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text=0x7f14002c;
    /**
     * The Base_TextAppearance_ fields on this and the following lines number 52 and cover
     * 0x7f14002d to 0x7f140060, also 0x60 − 0x2d + 1 = 52 values. Here text order and value order
     * agree line for line, each field being one more than the field above it, until the
     * Base_ThemeOverlay_ fields begin.
     */
    public static final int Base_TextAppearance_AppCompat=0x7f14002d;
    public static final int Base_TextAppearance_AppCompat_Body1=0x7f14002e;
    public static final int Base_TextAppearance_AppCompat_Body2=0x7f14002f;
    public static final int Base_TextAppearance_AppCompat_Button=0x7f140030;
    public static final int Base_TextAppearance_AppCompat_Caption=0x7f140031;
    public static final int Base_TextAppearance_AppCompat_Display1=0x7f140032;
    public static final int Base_TextAppearance_AppCompat_Display2=0x7f140033;
    public static final int Base_TextAppearance_AppCompat_Display3=0x7f140034;
    public static final int Base_TextAppearance_AppCompat_Display4=0x7f140035;
    public static final int Base_TextAppearance_AppCompat_Headline=0x7f140036;
    public static final int Base_TextAppearance_AppCompat_Inverse=0x7f140037;
    public static final int Base_TextAppearance_AppCompat_Large=0x7f140038;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse=0x7f140039;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x7f14003a;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x7f14003b;
    public static final int Base_TextAppearance_AppCompat_Medium=0x7f14003c;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse=0x7f14003d;
    public static final int Base_TextAppearance_AppCompat_Menu=0x7f14003e;
    public static final int Base_TextAppearance_AppCompat_SearchResult=0x7f14003f;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=0x7f140040;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title=0x7f140041;
    public static final int Base_TextAppearance_AppCompat_Small=0x7f140042;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse=0x7f140043;
    public static final int Base_TextAppearance_AppCompat_Subhead=0x7f140044;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=0x7f140045;
    public static final int Base_TextAppearance_AppCompat_Title=0x7f140046;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse=0x7f140047;
    public static final int Base_TextAppearance_AppCompat_Tooltip=0x7f140048;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=0x7f140049;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x7f14004a;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x7f14004b;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=0x7f14004c;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x7f14004d;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x7f14004e;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=0x7f14004f;
    public static final int Base_TextAppearance_AppCompat_Widget_Button=0x7f140050;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=0x7f140051;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored=0x7f140052;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse=0x7f140053;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=0x7f140054;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header=0x7f140055;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=0x7f140056;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=0x7f140057;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch=0x7f140058;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x7f140059;
    public static final int Base_TextAppearance_MaterialComponents_Badge=0x7f14005a;
    public static final int Base_TextAppearance_MaterialComponents_Button=0x7f14005b;
    public static final int Base_TextAppearance_MaterialComponents_Headline6=0x7f14005c;
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2=0x7f14005d;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x7f14005e;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x7f14005f;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=0x7f140060;
    /**
     * The twelve Base_ThemeOverlay_ fields, 0x7f140082 to 0x7f14008d, are listed ahead of the 33
     * Base_Theme_ fields, although the Base_Theme_ values, 0x7f140061 to 0x7f140081, are all
     * smaller. Code that walks this file top to bottom to build a value-sorted table has to sort
     * explicitly rather than trust line order.
     */
    public static final int Base_ThemeOverlay_AppCompat=0x7f140082;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar=0x7f140083;
    public static final int Base_ThemeOverlay_AppCompat_Dark=0x7f140084;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=0x7f140085;
    public static final int Base_ThemeOverlay_AppCompat_Dialog=0x7f140086;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=0x7f140087;
    public static final int Base_ThemeOverlay_AppCompat_Light=0x7f140088;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog=0x7f140089;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert=0x7f14008a;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=0x7f14008b;
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=0x7f14008c;
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x7f14008d;
    public static final int Base_Theme_AppCompat=0x7f140061;
    public static final int Base_Theme_AppCompat_CompactMenu=0x7f140062;
    public static final int Base_Theme_AppCompat_Dialog=0x7f140063;
    /**
     * Base_Theme_AppCompat_DialogWhenLarge is 0x7f140067, while the three Dialog_ variants listed
     * after it take 0x7f140064 to 0x7f140066. The Light group repeats this (0x7f14006e against
     * 0x7f14006b to 0x7f14006d), as do the two MaterialComponents groups (0x7f140077 and
     * 0x7f140081), each WhenLarge entry numbered after its Dialog_ siblings.
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge=0x7f140067;
    public static final int Base_Theme_AppCompat_Dialog_Alert=0x7f140064;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize=0x7f140065;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth=0x7f140066;
    public static final int Base_Theme_AppCompat_Light=0x7f140068;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar=0x7f140069;
    public static final int Base_Theme_AppCompat_Light_Dialog=0x7f14006a;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=0x7f14006e;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert=0x7f14006b;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=0x7f14006c;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=0x7f14006d;
    public static final int Base_Theme_MaterialComponents=0x7f14006f;
    public static final int Base_Theme_MaterialComponents_Bridge=0x7f140070;
    public static final int Base_Theme_MaterialComponents_CompactMenu=0x7f140071;
    public static final int Base_Theme_MaterialComponents_Dialog=0x7f140072;
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge=0x7f140077;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert=0x7f140073;
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge=0x7f140074;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize=0x7f140075;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth=0x7f140076;
    public static final int Base_Theme_MaterialComponents_Light=0x7f140078;
    public static final int Base_Theme_MaterialComponents_Light_Bridge=0x7f140079;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar=0x7f14007a;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x7f14007b;
    public static final int Base_Theme_MaterialComponents_Light_Dialog=0x7f14007c;
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge=0x7f140081;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert=0x7f14007d;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge=0x7f14007e;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize=0x7f14007f;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth=0x7f140080;
    /**
     * Base_Translucent is the one Base_ field outside 0x7f140022 to 0x7f1400f9: its value
     * 0x7f14012f, 2132017455 in decimal, comes straight after the BaseUI block's last value
     * 0x7f14012e. A range test on 0x7f140022 to 0x7f1400f9 meant to recognise every Base_ value
     * would therefore miss this one.
     */
    public static final int Base_Translucent=0x7f14012f;
    /**
     * In the V14 group the ThemeOverlay_ fields (0x7f140097 to 0x7f140099) again precede the
     * Theme_ fields (0x7f14008e to 0x7f140096) in the text while holding larger values. The V21
     * and V7 groups below repeat this, with V21's single ThemeOverlay_ field at 0x7f1400a2 after
     * its Theme_ run from 0x7f14009a, and V7's at 0x7f1400b0 after its run from 0x7f1400ac.
     */
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog=0x7f140097;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert=0x7f140098;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x7f140099;
    public static final int Base_V14_Theme_MaterialComponents=0x7f14008e;
    public static final int Base_V14_Theme_MaterialComponents_Bridge=0x7f14008f;
    public static final int Base_V14_Theme_MaterialComponents_Dialog=0x7f140090;
    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge=0x7f140091;
    public static final int Base_V14_Theme_MaterialComponents_Light=0x7f140092;
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge=0x7f140093;
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x7f140094;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog=0x7f140095;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge=0x7f140096;
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog=0x7f1400a2;
    public static final int Base_V21_Theme_AppCompat=0x7f14009a;
    public static final int Base_V21_Theme_AppCompat_Dialog=0x7f14009b;
    public static final int Base_V21_Theme_AppCompat_Light=0x7f14009c;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog=0x7f14009d;
    public static final int Base_V21_Theme_MaterialComponents=0x7f14009e;
    public static final int Base_V21_Theme_MaterialComponents_Dialog=0x7f14009f;
    public static final int Base_V21_Theme_MaterialComponents_Light=0x7f1400a0;
    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog=0x7f1400a1;
    /**
     * Base_V22, Base_V23, Base_V26 and Base_V28 each come as a plain entry and a Light entry one
     * value apart, for V22 0x7f1400a3 and 0x7f1400a4. Base_V26 adds a Toolbar entry at 0x7f1400a9,
     * which pushes the V28 pair to 0x7f1400aa and 0x7f1400ab.
     */
    public static final int Base_V22_Theme_AppCompat=0x7f1400a3;
    public static final int Base_V22_Theme_AppCompat_Light=0x7f1400a4;
    public static final int Base_V23_Theme_AppCompat=0x7f1400a5;
    public static final int Base_V23_Theme_AppCompat_Light=0x7f1400a6;
    public static final int Base_V26_Theme_AppCompat=0x7f1400a7;
    public static final int Base_V26_Theme_AppCompat_Light=0x7f1400a8;
    public static final int Base_V26_Widget_AppCompat_Toolbar=0x7f1400a9;
    public static final int Base_V28_Theme_AppCompat=0x7f1400aa;
    public static final int Base_V28_Theme_AppCompat_Light=0x7f1400ab;
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=0x7f1400b0;
    public static final int Base_V7_Theme_AppCompat=0x7f1400ac;
    public static final int Base_V7_Theme_AppCompat_Dialog=0x7f1400ad;
    public static final int Base_V7_Theme_AppCompat_Light=0x7f1400ae;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog=0x7f1400af;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=0x7f1400b1;
    public static final int Base_V7_Widget_AppCompat_EditText=0x7f1400b2;
    public static final int Base_V7_Widget_AppCompat_Toolbar=0x7f1400b3;
    public static final int Base_Widget_AppCompat_ActionBar=0x7f1400b4;
    public static final int Base_Widget_AppCompat_ActionBar_Solid=0x7f1400b5;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar=0x7f1400b6;
    public static final int Base_Widget_AppCompat_ActionBar_TabText=0x7f1400b7;
    public static final int Base_Widget_AppCompat_ActionBar_TabView=0x7f1400b8;
    public static final int Base_Widget_AppCompat_ActionButton=0x7f1400b9;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode=0x7f1400ba;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow=0x7f1400bb;
    public static final int Base_Widget_AppCompat_ActionMode=0x7f1400bc;
    public static final int Base_Widget_AppCompat_ActivityChooserView=0x7f1400bd;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView=0x7f1400be;
    public static final int Base_Widget_AppCompat_Button=0x7f1400bf;
    /**
     * Base_Widget_AppCompat_ButtonBar, 0x7f1400c5, and its AlertDialog variant, 0x7f1400c6, are
     * listed before the five Button_ variants at 0x7f1400c0 to 0x7f1400c4, whose values are lower.
     * Widget_AppCompat_ButtonBar further down shows the same inversion.
     */
    public static final int Base_Widget_AppCompat_ButtonBar=0x7f1400c5;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog=0x7f1400c6;
    public static final int Base_Widget_AppCompat_Button_Borderless=0x7f1400c0;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored=0x7f1400c1;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog=0x7f1400c2;
    public static final int Base_Widget_AppCompat_Button_Colored=0x7f1400c3;
    public static final int Base_Widget_AppCompat_Button_Small=0x7f1400c4;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox=0x7f1400c7;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton=0x7f1400c8;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch=0x7f1400c9;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle=0x7f1400ca;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common=0x7f1400cb;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner=0x7f1400cc;
    public static final int Base_Widget_AppCompat_EditText=0x7f1400cd;
    public static final int Base_Widget_AppCompat_ImageButton=0x7f1400ce;
    public static final int Base_Widget_AppCompat_Light_ActionBar=0x7f1400cf;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid=0x7f1400d0;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar=0x7f1400d1;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText=0x7f1400d2;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x7f1400d3;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView=0x7f1400d4;
    public static final int Base_Widget_AppCompat_Light_PopupMenu=0x7f1400d5;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow=0x7f1400d6;
    public static final int Base_Widget_AppCompat_ListMenuView=0x7f1400d7;
    public static final int Base_Widget_AppCompat_ListPopupWindow=0x7f1400d8;
    public static final int Base_Widget_AppCompat_ListView=0x7f1400d9;
    public static final int Base_Widget_AppCompat_ListView_DropDown=0x7f1400da;
    public static final int Base_Widget_AppCompat_ListView_Menu=0x7f1400db;
    public static final int Base_Widget_AppCompat_PopupMenu=0x7f1400dc;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow=0x7f1400dd;
    public static final int Base_Widget_AppCompat_PopupWindow=0x7f1400de;
    public static final int Base_Widget_AppCompat_ProgressBar=0x7f1400df;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal=0x7f1400e0;
    public static final int Base_Widget_AppCompat_RatingBar=0x7f1400e1;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator=0x7f1400e2;
    public static final int Base_Widget_AppCompat_RatingBar_Small=0x7f1400e3;
    public static final int Base_Widget_AppCompat_SearchView=0x7f1400e4;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar=0x7f1400e5;
    public static final int Base_Widget_AppCompat_SeekBar=0x7f1400e6;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete=0x7f1400e7;
    public static final int Base_Widget_AppCompat_Spinner=0x7f1400e8;
    public static final int Base_Widget_AppCompat_Spinner_Underlined=0x7f1400e9;
    public static final int Base_Widget_AppCompat_TextView=0x7f1400ea;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem=0x7f1400eb;
    public static final int Base_Widget_AppCompat_Toolbar=0x7f1400ec;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=0x7f1400ed;
    public static final int Base_Widget_Design_TabLayout=0x7f1400ee;
    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView=0x7f1400ef;
    public static final int Base_Widget_MaterialComponents_CheckedTextView=0x7f1400f0;
    public static final int Base_Widget_MaterialComponents_Chip=0x7f1400f1;
    public static final int Base_Widget_MaterialComponents_PopupMenu=0x7f1400f2;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu=0x7f1400f3;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow=0x7f1400f4;
    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow=0x7f1400f5;
    public static final int Base_Widget_MaterialComponents_Slider=0x7f1400f6;
    public static final int Base_Widget_MaterialComponents_TextInputEditText=0x7f1400f7;
    public static final int Base_Widget_MaterialComponents_TextInputLayout=0x7f1400f8;
    /**
     * Base_Widget_MaterialComponents_TextView holds 0x7f1400f9, the top of the Base_ span. The
     * next field in the text, Body1DarkPrimary, is 0x7f140130, one past Base_Translucent, so
     * values resume only after both the BaseUI block and Base_Translucent.
     */
    public static final int Base_Widget_MaterialComponents_TextView=0x7f1400f9;
    /**
     * The Body1 and Body2 fields run from 0x7f140130 to 0x7f140138 without a hole: Body1 has five
     * entries and Body2 four, and 5 + 4 = 9 = 0x138 − 0x130 + 1. Of the two, only Body1 has an
     * Error entry, so code that pairs each Body1 field with a Body2 one finds no partner for
     * Body1Error.
     */
    public static final int Body1DarkPrimary=0x7f140130;
    public static final int Body1DarkSecondary=0x7f140131;
    public static final int Body1Error=0x7f140132;
    public static final int Body1LightPrimary=0x7f140133;
    public static final int Body1LightSecondary=0x7f140134;
    public static final int Body2DarkPrimary=0x7f140135;
    public static final int Body2DarkSecondary=0x7f140136;
    public static final int Body2LightPrimary=0x7f140137;
    public static final int Body2LightSecondary=0x7f140138;
    /**
     * These two fields sit outside name order: they are listed after Body2LightSecondary and
     * before ButtonAccent, and their values 0x7f14013a and 0x7f14013b fall between those
     * neighbours' 0x7f140138 and 0x7f14013c, leaving 0x7f140139 with no field. Here position in
     * the text follows the value, not the name.
     */
    public static final int AlviDex_MFA_HighRiskDialog=0x7f14013a;
    public static final int AlviDex_MFA_LowRiskDialog=0x7f14013b;
    public static final int ButtonAccent=0x7f14013c;
    public static final int ButtonDarkPrimary=0x7f14013d;
    public static final int ButtonDarkSecondary=0x7f14013e;
    public static final int ButtonLightPrimary=0x7f14013f;
    public static final int ButtonLightSecondary=0x7f140140;
    /**
     * Caption2 fields take 0x7f140141 to 0x7f140144 and the Caption fields after them 0x7f140145
     * to 0x7f140148, so here text order and value order agree. TextAppearance_Caption2 further
     * down goes the other way, its fields numbered after the TextAppearance_Caption_ ones.
     */
    public static final int Caption2DarkPrimary=0x7f140141;
    public static final int Caption2DarkSecondary=0x7f140142;
    public static final int Caption2LightPrimary=0x7f140143;
    public static final int Caption2LightSecondary=0x7f140144;
    public static final int CaptionDarkPrimary=0x7f140145;
    public static final int CaptionDarkSecondary=0x7f140146;
    public static final int CaptionLightPrimary=0x7f140147;
    public static final int CaptionLightSecondary=0x7f140148;
    /**
     * CardStyleInside at 0x7f140149 and the three CardView fields at 0x7f14014a to 0x7f14014c are
     * separate constants from Base_CardView at 0x7f140027 and Widget_MaterialComponents_CardView
     * at 0x7f14050b; a caller gets one of them only by its exact name.
     */
    public static final int CardStyleInside=0x7f140149;
    public static final int CardView=0x7f14014a;
    public static final int CardView_Dark=0x7f14014b;
    public static final int CardView_Light=0x7f14014c;
    public static final int CccDialogFragmentButton=0x7f14014d;
    public static final int CollapsedAppBar=0x7f14014e;
    /**
     * CommitmentSize is 0x7f14014f, 2132017487 in decimal, while commitment_size near the end is
     * 0x7f140562, 2132018530. Java names are case sensitive and the underscore makes a different
     * identifier, so these are two unrelated constants; using one in place of the other compiles
     * without complaint and yields a different number. payment_commitment_size, at 0x7f140569, is
     * a third distinct value.
     */
    public static final int CommitmentSize=0x7f14014f;
    public static final int ConfirmStyle=0x7f140150;
    /**
     * The 33 DK fields, from DK at 0x7f140151 to DK_TitleBig at 0x7f140171, cover 0x171 − 0x151 +
     * 1 = 33 values with no hole, but not in text order: DK_TextBig and DK_TextSmall with their
     * Dark and Darker variants take 0x7f140168 to 0x7f14016d, after the six DK_Text_ variants at
     * 0x7f140162 to 0x7f140167, even though the text lists them first.
     */
    public static final int DK=0x7f140151;
    public static final int DK_CheckBox=0x7f140152;
    public static final int DK_CommonItem=0x7f140153;
    public static final int DK_CommonItemAppInfo=0x7f140154;
    public static final int DK_ConfirmButton=0x7f140155;
    public static final int DK_ConfirmButton_Positive=0x7f140156;
    public static final int DK_Dialog=0x7f140157;
    public static final int DK_Divider=0x7f140158;
    public static final int DK_Divider_Vertical=0x7f140159;
    public static final int DK_Input=0x7f14015a;
    public static final int DK_RadioButton=0x7f14015b;
    public static final int DK_RadioButton_Left=0x7f14015c;
    public static final int DK_RadioButton_Right=0x7f14015d;
    /**
     * DK_RadioButton_middle begins with a lowercase letter unlike Left and Right, and the spelling
     * is part of the identifier, so callers must write it as it stands. Its value 0x7f14015e
     * follows Right at 0x7f14015d, and DK_Shadow continues at 0x7f14015f.
     */
    public static final int DK_RadioButton_middle=0x7f14015e;
    public static final int DK_Shadow=0x7f14015f;
    public static final int DK_Shadow_Bottom=0x7f140160;
    public static final int DK_Text=0x7f140161;
    public static final int DK_TextBig=0x7f140168;
    public static final int DK_TextBig_Dark=0x7f140169;
    public static final int DK_TextBig_Darker=0x7f14016a;
    public static final int DK_TextSmall=0x7f14016b;
    public static final int DK_TextSmall_Dark=0x7f14016c;
    public static final int DK_TextSmall_Darker=0x7f14016d;
    public static final int DK_Text_Blue=0x7f140162;
    public static final int DK_Text_Dark=0x7f140163;
    public static final int DK_Text_Darker=0x7f140164;
    public static final int DK_Text_Gray=0x7f140165;
    public static final int DK_Text_Normal=0x7f140166;
    public static final int DK_Text_White=0x7f140167;
    public static final int DK_Theme_Translucent=0x7f14016e;
    public static final int DK_Title=0x7f14016f;
    public static final int DK_TitleBar=0x7f140170;
    public static final int DK_TitleBig=0x7f140171;
    /**
     * Display1DarkPrimary is 0x7f140175 and the field above, DK_TitleBig, is 0x7f140171, so
     * 0x7f140172, 0x7f140173 and 0x7f140174 have no field in this class. The eight Display1 and
     * Display2 fields then run without a break up to 0x7f14017c.
     */
    public static final int Display1DarkPrimary=0x7f140175;
    public static final int Display1DarkSecondary=0x7f140176;
    public static final int Display1LightPrimary=0x7f140177;
    public static final int Display1LightSecondary=0x7f140178;
    public static final int Display2DarkPrimary=0x7f140179;
    public static final int Display2DarkSecondary=0x7f14017a;
    public static final int Display2LightPrimary=0x7f14017b;
    public static final int Display2LightSecondary=0x7f14017c;
    /**
     * EmptyTheme jumps to 0x7f14018a from Display2LightSecondary's 0x7f14017c, leaving thirteen
     * values, 0x7f14017d through 0x7f140189, without a field; below 0x7f14030a no other hole in
     * the table is that wide.
     */
    public static final int EmptyTheme=0x7f14018a;
    public static final int EntryCard_Widget_SubTitle=0x7f14018b;
    public static final int EntryCard_Widget_Title=0x7f14018c;
    public static final int ExoMediaButton=0x7f14018d;
    public static final int ExoMediaButton_FastForward=0x7f14018e;
    public static final int ExoMediaButton_Next=0x7f14018f;
    public static final int ExoMediaButton_Pause=0x7f140190;
    public static final int ExoMediaButton_Play=0x7f140191;
    public static final int ExoMediaButton_Previous=0x7f140192;
    public static final int ExoMediaButton_Rewind=0x7f140193;
    public static final int ExoMediaButton_VR=0x7f140194;
    public static final int ExoStyledControls=0x7f140195;
    public static final int ExoStyledControls_Button=0x7f140196;
    /**
     * This field is listed before the Button_Bottom and Button_Center fields but holds 0x7f1401a8,
     * above all of them at 0x7f140197 to 0x7f1401a7, and the TimeBar and TimeText fields after it
     * continue from 0x7f1401a9. The value sequence in this group follows a different order from
     * the text.
     */
    public static final int ExoStyledControls_ButtonText=0x7f1401a8;
    public static final int ExoStyledControls_Button_Bottom=0x7f140197;
    public static final int ExoStyledControls_Button_Bottom_AudioTrack=0x7f140198;
    public static final int ExoStyledControls_Button_Bottom_CC=0x7f140199;
    public static final int ExoStyledControls_Button_Bottom_FullScreen=0x7f14019a;
    public static final int ExoStyledControls_Button_Bottom_OverflowHide=0x7f14019b;
    public static final int ExoStyledControls_Button_Bottom_OverflowShow=0x7f14019c;
    public static final int ExoStyledControls_Button_Bottom_PlaybackSpeed=0x7f14019d;
    public static final int ExoStyledControls_Button_Bottom_RepeatToggle=0x7f14019e;
    public static final int ExoStyledControls_Button_Bottom_Settings=0x7f14019f;
    public static final int ExoStyledControls_Button_Bottom_Shuffle=0x7f1401a0;
    public static final int ExoStyledControls_Button_Bottom_VR=0x7f1401a1;
    public static final int ExoStyledControls_Button_Center=0x7f1401a2;
    public static final int ExoStyledControls_Button_Center_FfwdWithAmount=0x7f1401a3;
    public static final int ExoStyledControls_Button_Center_Next=0x7f1401a4;
    public static final int ExoStyledControls_Button_Center_PlayPause=0x7f1401a5;
    public static final int ExoStyledControls_Button_Center_Previous=0x7f1401a6;
    public static final int ExoStyledControls_Button_Center_RewWithAmount=0x7f1401a7;
    public static final int ExoStyledControls_TimeBar=0x7f1401a9;
    public static final int ExoStyledControls_TimeText=0x7f1401aa;
    public static final int ExoStyledControls_TimeText_Duration=0x7f1401ab;
    public static final int ExoStyledControls_TimeText_Position=0x7f1401ac;
    public static final int ExoStyledControls_TimeText_Separator=0x7f1401ad;
    public static final int ExpendedAppBar=0x7f1401ae;
    public static final int FmUPPay=0x7f1401af;
    public static final int FormFieldDarkPrimary=0x7f1401b0;
    public static final int FormFieldDarkSecondary=0x7f1401b1;
    /**
     * HeadlineDarkPrimary is 0x7f1401b4 while the FormField fields above end at 0x7f1401b1, so
     * 0x7f1401b2 and 0x7f1401b3 have no field. After HeadlineLightSecondary at 0x7f1401b7 the next
     * field is at 0x7f1401b9, so 0x7f1401b8 is unassigned here as well.
     */
    public static final int HeadlineDarkPrimary=0x7f1401b4;
    public static final int HeadlineDarkSecondary=0x7f1401b5;
    public static final int HeadlineLightPrimary=0x7f1401b6;
    public static final int HeadlineLightSecondary=0x7f1401b7;
    public static final int JPushTheme=0x7f1401b9;
    public static final int JsBridgeWebViewDefaultTheme=0x7f1401ba;
    public static final int MD_ActionButton=0x7f1401bb;
    /**
     * MD_ActionButtonStacked, 0x7f1401bd, is listed before MD_ActionButton_Text, 0x7f1401bc, the
     * reverse of their value order; MD_Dark and MD_Light follow at 0x7f1401be and 0x7f1401bf.
     */
    public static final int MD_ActionButtonStacked=0x7f1401bd;
    public static final int MD_ActionButton_Text=0x7f1401bc;
    public static final int MD_Dark=0x7f1401be;
    public static final int MD_Light=0x7f1401bf;
    public static final int MD_WindowAnimation=0x7f1401c0;
    public static final int MaterialAlertDialog_MaterialComponents=0x7f1401c1;
    public static final int MaterialAlertDialog_MaterialComponents_Body_Text=0x7f1401c2;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar=0x7f1401c3;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner=0x7f1401c4;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon=0x7f1401c5;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked=0x7f1401c6;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel=0x7f1401c7;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked=0x7f1401c8;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text=0x7f1401c9;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked=0x7f1401ca;
    /**
     * Module_Widget_GreenBgWhiteTextButton_Narrow is 0x7f1401ce, four past the last
     * MaterialAlertDialog field at 0x7f1401ca, so 0x7f1401cb to 0x7f1401cd are unassigned in this
     * table.
     */
    public static final int Module_Widget_GreenBgWhiteTextButton_Narrow=0x7f1401ce;
    public static final int Module_Widget_WhiteBgGreenTextButton_Narrow=0x7f1401cf;
    public static final int MyDialogStyle=0x7f1401d0;
    public static final int NormalCard=0x7f1401d1;
    public static final int OrderingBottomSheetDialogTheme=0x7f1401d2;
    public static final int OrderingRoundTopCornerStyle=0x7f1401d3;
    /**
     * The eight PlatformUI fields take 0x7f1401e2 to 0x7f1401e9, above the fourteen Platform_
     * fields listed after them at 0x7f1401d4 to 0x7f1401e1. Together the two groups fill
     * 0x7f1401d4 to 0x7f1401e9, 22 values for 22 fields, and PromotionLandingTheme continues at
     * 0x7f1401ea.
     */
    public static final int PlatformUI=0x7f1401e2;
    public static final int PlatformUI_FloorText=0x7f1401e3;
    public static final int PlatformUI_FloorText_AvenirNextLTProMedium_Black_24sp_Bold=0x7f1401e4;
    public static final int PlatformUI_FloorText_AvenirNextLTProMedium_Black_Bold=0x7f1401e5;
    public static final int PlatformUI_FloorText_Button=0x7f1401e6;
    public static final int PlatformUI_FloorText_GreenBgWhiteTextButton=0x7f1401e7;
    public static final int PlatformUI_FloorText_GreenTag=0x7f1401e8;
    public static final int PlatformUI_LoopView=0x7f1401e9;
    public static final int Platform_AppCompat=0x7f1401d4;
    public static final int Platform_AppCompat_Light=0x7f1401d5;
    public static final int Platform_MaterialComponents=0x7f1401d6;
    public static final int Platform_MaterialComponents_Dialog=0x7f1401d7;
    public static final int Platform_MaterialComponents_Light=0x7f1401d8;
    public static final int Platform_MaterialComponents_Light_Dialog=0x7f1401d9;
    public static final int Platform_ThemeOverlay_AppCompat=0x7f1401da;
    public static final int Platform_ThemeOverlay_AppCompat_Dark=0x7f1401db;
    public static final int Platform_ThemeOverlay_AppCompat_Light=0x7f1401dc;
    public static final int Platform_V21_AppCompat=0x7f1401dd;
    public static final int Platform_V21_AppCompat_Light=0x7f1401de;
    public static final int Platform_V25_AppCompat=0x7f1401df;
    public static final int Platform_V25_AppCompat_Light=0x7f1401e0;
    public static final int Platform_Widget_AppCompat_Spinner=0x7f1401e1;
    public static final int PromotionLandingTheme=0x7f1401ea;
    /**
     * ReceiptCard is 0x7f1401ec, two past PromotionLandingTheme's 0x7f1401ea, so 0x7f1401eb has no
     * field here.
     */
    public static final int ReceiptCard=0x7f1401ec;
    public static final int ReservationOrderTimeSubText=0x7f1401ed;
    public static final int ReservationOrderTimeText=0x7f1401ee;
    public static final int RtlOverlay_DialogWindowTitle_AppCompat=0x7f1401ef;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=0x7f1401f0;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=0x7f1401f1;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=0x7f1401f2;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=0x7f1401f3;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=0x7f1401f4;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=0x7f1401f5;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=0x7f1401f6;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=0x7f1401f7;
    /**
     * RtlOverlay_Widget_AppCompat_SearchView_MagIcon holds 0x7f1401fd, the largest RtlOverlay
     * value, yet it is listed before the five Search_DropDown fields at 0x7f1401f8 to 0x7f1401fc.
     * The two RtlUnderlay fields then take 0x7f1401fe and 0x7f1401ff.
     */
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=0x7f1401fd;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=0x7f1401f8;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=0x7f1401f9;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=0x7f1401fa;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=0x7f1401fb;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=0x7f1401fc;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton=0x7f1401fe;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=0x7f1401ff;
    /**
     * The SBDialog fields, 0x7f140204 to 0x7f14020b, are listed ahead of the four SB_ fields at
     * 0x7f140200 to 0x7f140203 although their values are higher; the two tab fields after them
     * resume at 0x7f14020c and 0x7f14020d.
     */
    public static final int SBDialogButton=0x7f140204;
    public static final int SBDialogButtonBar=0x7f140205;
    public static final int SBDialogContent=0x7f140206;
    public static final int SBDialogNegativeButton=0x7f140207;
    public static final int SBDialogNegativeButton_TextStyle=0x7f140208;
    public static final int SBDialogPositiveButton=0x7f140209;
    public static final int SBDialogStyle=0x7f14020a;
    public static final int SBDialogStyle_Window=0x7f14020b;
    public static final int SB_SimpleAppBarLayout=0x7f140200;
    public static final int SB_Theme=0x7f140201;
    public static final int SB_Theme_Bridge=0x7f140202;
    public static final int SB_Widget_SimpleDropDownItem=0x7f140203;
    public static final int SbuxTabLayoutStyle=0x7f14020c;
    public static final int SbuxTabTextStyle=0x7f14020d;
    /**
     * ShapeAppearanceOverlay and its fourteen variants take 0x7f140216 to 0x7f140224 and are
     * listed first, while the six ShapeAppearance_ fields below take the lower 0x7f140210 to
     * 0x7f140215. Under both groups 0x7f14020e and 0x7f14020f have no field, and above them
     * 0x7f140225 is skipped before SpinKitView at 0x7f140226.
     */
    public static final int ShapeAppearanceOverlay=0x7f140216;
    public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize=0x7f140217;
    public static final int ShapeAppearanceOverlay_BottomRightCut=0x7f140218;
    public static final int ShapeAppearanceOverlay_Cut=0x7f140219;
    public static final int ShapeAppearanceOverlay_DifferentCornerSize=0x7f14021a;
    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet=0x7f14021b;
    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip=0x7f14021c;
    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton=0x7f14021d;
    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton=0x7f14021e;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=0x7f14021f;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen=0x7f140220;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year=0x7f140221;
    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox=0x7f140222;
    public static final int ShapeAppearanceOverlay_TopLeftCut=0x7f140223;
    public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize=0x7f140224;
    public static final int ShapeAppearance_MaterialComponents=0x7f140210;
    public static final int ShapeAppearance_MaterialComponents_LargeComponent=0x7f140211;
    public static final int ShapeAppearance_MaterialComponents_MediumComponent=0x7f140212;
    public static final int ShapeAppearance_MaterialComponents_SmallComponent=0x7f140213;
    public static final int ShapeAppearance_MaterialComponents_Test=0x7f140214;
    public static final int ShapeAppearance_MaterialComponents_Tooltip=0x7f140215;
    /**
     * The 48 SpinKitView fields fill 0x7f140226 to 0x7f140255 exactly, since 0x255 − 0x226 + 1 =
     * 48. Large_ and Small_ sub-blocks sit in the text between plain variants, and their values
     * sit there too: FoldingCube is 0x7f14022c, Large is 0x7f14022d and MultiplePulse is
     * 0x7f14023d.
     */
    public static final int SpinKitView=0x7f140226;
    public static final int SpinKitView_ChasingDots=0x7f140227;
    public static final int SpinKitView_Circle=0x7f140228;
    public static final int SpinKitView_CubeGrid=0x7f140229;
    public static final int SpinKitView_DoubleBounce=0x7f14022a;
    public static final int SpinKitView_FadingCircle=0x7f14022b;
    public static final int SpinKitView_FoldingCube=0x7f14022c;
    /**
     * Large, Small and the unprefixed set each name the same fifteen variants, from ChasingDots to
     * Wave, and 1 + 15 + 1 + 15 + 1 + 15 = 48 matches the block size. A variant added to one size
     * must be added by name to the others by hand, because nothing in the class relates them.
     */
    public static final int SpinKitView_Large=0x7f14022d;
    public static final int SpinKitView_Large_ChasingDots=0x7f14022e;
    public static final int SpinKitView_Large_Circle=0x7f14022f;
    public static final int SpinKitView_Large_CubeGrid=0x7f140230;
    public static final int SpinKitView_Large_DoubleBounce=0x7f140231;
    public static final int SpinKitView_Large_FadingCircle=0x7f140232;
    public static final int SpinKitView_Large_FoldingCube=0x7f140233;
    public static final int SpinKitView_Large_MultiplePulse=0x7f140234;
    public static final int SpinKitView_Large_MultiplePulseRing=0x7f140235;
    public static final int SpinKitView_Large_Pulse=0x7f140236;
    public static final int SpinKitView_Large_PulseRing=0x7f140237;
    public static final int SpinKitView_Large_RotatingCircle=0x7f140238;
    public static final int SpinKitView_Large_RotatingPlane=0x7f140239;
    public static final int SpinKitView_Large_ThreeBounce=0x7f14023a;
    public static final int SpinKitView_Large_WanderingCubes=0x7f14023b;
    public static final int SpinKitView_Large_Wave=0x7f14023c;
    public static final int SpinKitView_MultiplePulse=0x7f14023d;
    public static final int SpinKitView_MultiplePulseRing=0x7f14023e;
    public static final int SpinKitView_Pulse=0x7f14023f;
    public static final int SpinKitView_PulseRing=0x7f140240;
    public static final int SpinKitView_RotatingCircle=0x7f140241;
    public static final int SpinKitView_RotatingPlane=0x7f140242;
    public static final int SpinKitView_Small=0x7f140243;
    public static final int SpinKitView_Small_ChasingDots=0x7f140244;
    public static final int SpinKitView_Small_Circle=0x7f140245;
    public static final int SpinKitView_Small_CubeGrid=0x7f140246;
    public static final int SpinKitView_Small_DoubleBounce=0x7f140247;
    public static final int SpinKitView_Small_FadingCircle=0x7f140248;
    public static final int SpinKitView_Small_FoldingCube=0x7f140249;
    public static final int SpinKitView_Small_MultiplePulse=0x7f14024a;
    public static final int SpinKitView_Small_MultiplePulseRing=0x7f14024b;
    public static final int SpinKitView_Small_Pulse=0x7f14024c;
    public static final int SpinKitView_Small_PulseRing=0x7f14024d;
    public static final int SpinKitView_Small_RotatingCircle=0x7f14024e;
    public static final int SpinKitView_Small_RotatingPlane=0x7f14024f;
    public static final int SpinKitView_Small_ThreeBounce=0x7f140250;
    public static final int SpinKitView_Small_WanderingCubes=0x7f140251;
    public static final int SpinKitView_Small_Wave=0x7f140252;
    public static final int SpinKitView_ThreeBounce=0x7f140253;
    public static final int SpinKitView_WanderingCubes=0x7f140254;
    public static final int SpinKitView_Wave=0x7f140255;
    public static final int Subhead1DarkPrimary=0x7f140256;
    public static final int Subhead1DarkSecondary=0x7f140257;
    public static final int Subhead1LightPrimary=0x7f140258;
    public static final int Subhead1LightSecondary=0x7f140259;
    public static final int Subhead2DarkPrimary=0x7f14025a;
    public static final int Subhead2DarkSecondary=0x7f14025b;
    public static final int Subhead2LightPrimary=0x7f14025c;
    public static final int Subhead2LightSecondary=0x7f14025d;
    public static final int SwitchButtonMD=0x7f14025e;
    /**
     * The Test_ fields at 0x7f14025f to 0x7f140263 come before the TestStyle and TestTheme fields
     * at 0x7f140264 to 0x7f140269, and the Text_ fields continue at 0x7f14026a. From
     * Subhead1DarkPrimary at 0x7f140256 to the last Text_ field at 0x7f14026e, all 25 lines rise
     * by exactly one.
     */
    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=0x7f14025f;
    public static final int Test_Theme_MaterialComponents_MaterialCalendar=0x7f140260;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar=0x7f140261;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day=0x7f140262;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected=0x7f140263;
    public static final int TestStyleWithLineHeight=0x7f140264;
    public static final int TestStyleWithLineHeightAppearance=0x7f140265;
    public static final int TestStyleWithThemeLineHeightAttribute=0x7f140266;
    public static final int TestStyleWithoutLineHeight=0x7f140267;
    public static final int TestThemeWithLineHeight=0x7f140268;
    public static final int TestThemeWithLineHeightDisabled=0x7f140269;
    public static final int Text_10Sp_AvenirRegular=0x7f14026a;
    public static final int Text_Black58_14Sp_AvenirMedium=0x7f14026b;
    public static final int Text_Black87_14Sp_AvenirMedium=0x7f14026c;
    public static final int Text_PaymentGold_10Sp_AvenirRegular=0x7f14026d;
    public static final int Text_PromptBlack_12Sp_AvenirRegular=0x7f14026e;
    /**
     * The TextAppearance family, 155 fields, covers 0x7f14026f to 0x7f140309, and 0x309 − 0x26f +
     * 1 = 155, so it has no hole; inside it the value order still departs from the text order, as
     * the Caption2 entries show.
     */
    public static final int TextAppearance=0x7f14026f;
    public static final int TextAppearance_AppCompat=0x7f140270;
    public static final int TextAppearance_AppCompat_Body1=0x7f140271;
    public static final int TextAppearance_AppCompat_Body2=0x7f140272;
    public static final int TextAppearance_AppCompat_Button=0x7f140273;
    public static final int TextAppearance_AppCompat_Caption=0x7f140274;
    public static final int TextAppearance_AppCompat_Display1=0x7f140275;
    public static final int TextAppearance_AppCompat_Display2=0x7f140276;
    public static final int TextAppearance_AppCompat_Display3=0x7f140277;
    public static final int TextAppearance_AppCompat_Display4=0x7f140278;
    public static final int TextAppearance_AppCompat_Headline=0x7f140279;
    public static final int TextAppearance_AppCompat_Inverse=0x7f14027a;
    public static final int TextAppearance_AppCompat_Large=0x7f14027b;
    public static final int TextAppearance_AppCompat_Large_Inverse=0x7f14027c;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=0x7f14027d;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title=0x7f14027e;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x7f14027f;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x7f140280;
    public static final int TextAppearance_AppCompat_Medium=0x7f140281;
    public static final int TextAppearance_AppCompat_Medium_Inverse=0x7f140282;
    public static final int TextAppearance_AppCompat_Menu=0x7f140283;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle=0x7f140284;
    public static final int TextAppearance_AppCompat_SearchResult_Title=0x7f140285;
    public static final int TextAppearance_AppCompat_Small=0x7f140286;
    public static final int TextAppearance_AppCompat_Small_Inverse=0x7f140287;
    public static final int TextAppearance_AppCompat_Subhead=0x7f140288;
    public static final int TextAppearance_AppCompat_Subhead_Inverse=0x7f140289;
    public static final int TextAppearance_AppCompat_Title=0x7f14028a;
    public static final int TextAppearance_AppCompat_Title_Inverse=0x7f14028b;
    public static final int TextAppearance_AppCompat_Tooltip=0x7f14028c;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=0x7f14028d;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x7f14028e;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x7f14028f;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=0x7f140290;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x7f140291;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x7f140292;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=0x7f140293;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=0x7f140294;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=0x7f140295;
    public static final int TextAppearance_AppCompat_Widget_Button=0x7f140296;
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=0x7f140297;
    public static final int TextAppearance_AppCompat_Widget_Button_Colored=0x7f140298;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse=0x7f140299;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem=0x7f14029a;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=0x7f14029b;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=0x7f14029c;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=0x7f14029d;
    public static final int TextAppearance_AppCompat_Widget_Switch=0x7f14029e;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x7f14029f;
    public static final int TextAppearance_Body1=0x7f1402a0;
    public static final int TextAppearance_Body1_DarkPrimary=0x7f1402a1;
    public static final int TextAppearance_Body1_DarkSecondary=0x7f1402a2;
    public static final int TextAppearance_Body1_Error=0x7f1402a3;
    public static final int TextAppearance_Body1_LightPrimary=0x7f1402a4;
    public static final int TextAppearance_Body1_LightSecondary=0x7f1402a5;
    public static final int TextAppearance_Body2=0x7f1402a6;
    public static final int TextAppearance_Body2_DarkPrimary=0x7f1402a7;
    public static final int TextAppearance_Body2_DarkSecondary=0x7f1402a8;
    public static final int TextAppearance_Body2_LightPrimary=0x7f1402a9;
    public static final int TextAppearance_Body2_LightSecondary=0x7f1402aa;
    public static final int TextAppearance_Button=0x7f1402ab;
    public static final int TextAppearance_Button_Accent=0x7f1402ac;
    public static final int TextAppearance_Button_DarkPrimary=0x7f1402ad;
    public static final int TextAppearance_Button_DarkSecondary=0x7f1402ae;
    public static final int TextAppearance_Button_LightPrimary=0x7f1402af;
    public static final int TextAppearance_Button_LightSecondary=0x7f1402b0;
    public static final int TextAppearance_Caption=0x7f1402b1;
    /**
     * TextAppearance_Caption2 and its four variants take 0x7f1402b6 to 0x7f1402ba, after the four
     * TextAppearance_Caption_ variants listed below them at 0x7f1402b2 to 0x7f1402b5, while
     * TextAppearance_Caption itself is 0x7f1402b1, one below those variants.
     */
    public static final int TextAppearance_Caption2=0x7f1402b6;
    public static final int TextAppearance_Caption2_DarkPrimary=0x7f1402b7;
    public static final int TextAppearance_Caption2_DarkSecondary=0x7f1402b8;
    public static final int TextAppearance_Caption2_LightPrimary=0x7f1402b9;
    public static final int TextAppearance_Caption2_LightSecondary=0x7f1402ba;
    public static final int TextAppearance_Caption_DarkPrimary=0x7f1402b2;
    public static final int TextAppearance_Caption_DarkSecondary=0x7f1402b3;
    public static final int TextAppearance_Caption_LightPrimary=0x7f1402b4;
    public static final int TextAppearance_Caption_LightSecondary=0x7f1402b5;
    public static final int TextAppearance_Compat_Notification=0x7f1402bb;
    public static final int TextAppearance_Compat_Notification_Info=0x7f1402bc;
    public static final int TextAppearance_Compat_Notification_Info_Media=0x7f1402bd;
    public static final int TextAppearance_Compat_Notification_Line2=0x7f1402be;
    public static final int TextAppearance_Compat_Notification_Line2_Media=0x7f1402bf;
    public static final int TextAppearance_Compat_Notification_Media=0x7f1402c0;
    public static final int TextAppearance_Compat_Notification_Time=0x7f1402c1;
    public static final int TextAppearance_Compat_Notification_Time_Media=0x7f1402c2;
    public static final int TextAppearance_Compat_Notification_Title=0x7f1402c3;
    public static final int TextAppearance_Compat_Notification_Title_Media=0x7f1402c4;
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded=0x7f1402c5;
    public static final int TextAppearance_Design_Counter=0x7f1402c6;
    public static final int TextAppearance_Design_Counter_Overflow=0x7f1402c7;
    public static final int TextAppearance_Design_Error=0x7f1402c8;
    public static final int TextAppearance_Design_HelperText=0x7f1402c9;
    public static final int TextAppearance_Design_Hint=0x7f1402ca;
    public static final int TextAppearance_Design_Placeholder=0x7f1402cb;
    public static final int TextAppearance_Design_Prefix=0x7f1402cc;
    public static final int TextAppearance_Design_Snackbar_Message=0x7f1402cd;
    public static final int TextAppearance_Design_Suffix=0x7f1402ce;
    public static final int TextAppearance_Design_Tab=0x7f1402cf;
    public static final int TextAppearance_Display1=0x7f1402d0;
    public static final int TextAppearance_Display1_DarkPrimary=0x7f1402d1;
    public static final int TextAppearance_Display1_DarkSecondary=0x7f1402d2;
    public static final int TextAppearance_Display1_LightPrimary=0x7f1402d3;
    public static final int TextAppearance_Display1_LightSecondary=0x7f1402d4;
    public static final int TextAppearance_Display2=0x7f1402d5;
    public static final int TextAppearance_Display2_DarkPrimary=0x7f1402d6;
    public static final int TextAppearance_Display2_DarkSecondary=0x7f1402d7;
    public static final int TextAppearance_Display2_LightPrimary=0x7f1402d8;
    public static final int TextAppearance_Display2_LightSecondary=0x7f1402d9;
    public static final int TextAppearance_EditText=0x7f1402da;
    /**
     * FormField has only Dark entries, DarkPrimary at 0x7f1402dc and DarkSecondary at 0x7f1402dd,
     * matching the FormFieldDarkPrimary and FormFieldDarkSecondary pair earlier; unlike Body,
     * Caption, Display, Headline, Subhead and Title there is no Light form to pair with.
     */
    public static final int TextAppearance_FormField=0x7f1402db;
    public static final int TextAppearance_FormField_DarkPrimary=0x7f1402dc;
    public static final int TextAppearance_FormField_DarkSecondary=0x7f1402dd;
    public static final int TextAppearance_Headline=0x7f1402de;
    public static final int TextAppearance_Headline_DarkPrimary=0x7f1402df;
    public static final int TextAppearance_Headline_DarkSecondary=0x7f1402e0;
    public static final int TextAppearance_Headline_LightPrimary=0x7f1402e1;
    public static final int TextAppearance_Headline_LightSecondary=0x7f1402e2;
    public static final int TextAppearance_MaterialComponents_Badge=0x7f1402e3;
    public static final int TextAppearance_MaterialComponents_Body1=0x7f1402e4;
    public static final int TextAppearance_MaterialComponents_Body2=0x7f1402e5;
    public static final int TextAppearance_MaterialComponents_Button=0x7f1402e6;
    public static final int TextAppearance_MaterialComponents_Caption=0x7f1402e7;
    public static final int TextAppearance_MaterialComponents_Chip=0x7f1402e8;
    public static final int TextAppearance_MaterialComponents_Headline1=0x7f1402e9;
    public static final int TextAppearance_MaterialComponents_Headline2=0x7f1402ea;
    public static final int TextAppearance_MaterialComponents_Headline3=0x7f1402eb;
    public static final int TextAppearance_MaterialComponents_Headline4=0x7f1402ec;
    public static final int TextAppearance_MaterialComponents_Headline5=0x7f1402ed;
    public static final int TextAppearance_MaterialComponents_Headline6=0x7f1402ee;
    public static final int TextAppearance_MaterialComponents_Overline=0x7f1402ef;
    public static final int TextAppearance_MaterialComponents_Subtitle1=0x7f1402f0;
    public static final int TextAppearance_MaterialComponents_Subtitle2=0x7f1402f1;
    public static final int TextAppearance_MaterialComponents_Tooltip=0x7f1402f2;
    public static final int TextAppearance_Subhead1=0x7f1402f3;
    public static final int TextAppearance_Subhead1_DarkPrimary=0x7f1402f4;
    public static final int TextAppearance_Subhead1_DarkSecondary=0x7f1402f5;
    public static final int TextAppearance_Subhead1_LightPrimary=0x7f1402f6;
    public static final int TextAppearance_Subhead1_LightSecondary=0x7f1402f7;
    public static final int TextAppearance_Subhead2=0x7f1402f8;
    public static final int TextAppearance_Subhead2_DarkPrimary=0x7f1402f9;
    public static final int TextAppearance_Subhead2_DarkSecondary=0x7f1402fa;
    public static final int TextAppearance_Subhead2_LightPrimary=0x7f1402fb;
    public static final int TextAppearance_Subhead2_LightSecondary=0x7f1402fc;
    /**
     * Subhead1, Subhead2, Title1 and Title2 each contribute a base entry and four Dark and Light
     * variants, five consecutive values apiece: Title1 runs 0x7f1402fd to 0x7f140301 and Title2
     * 0x7f140302 to 0x7f140306.
     */
    public static final int TextAppearance_Title1=0x7f1402fd;
    public static final int TextAppearance_Title1_DarkPrimary=0x7f1402fe;
    public static final int TextAppearance_Title1_DarkSecondary=0x7f1402ff;
    public static final int TextAppearance_Title1_LightPrimary=0x7f140300;
    public static final int TextAppearance_Title1_LightSecondary=0x7f140301;
    public static final int TextAppearance_Title2=0x7f140302;
    public static final int TextAppearance_Title2_DarkPrimary=0x7f140303;
    public static final int TextAppearance_Title2_DarkSecondary=0x7f140304;
    public static final int TextAppearance_Title2_LightPrimary=0x7f140305;
    public static final int TextAppearance_Title2_LightSecondary=0x7f140306;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x7f140307;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x7f140308;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=0x7f140309;
    /**
     * ThemeOverlayColorAccentRed is listed before the ThemeOverlay_ and Theme_ fields but holds
     * 0x7f140389, above every one of them: the Theme_ fields below take 0x7f14030a to 0x7f140359
     * and the ThemeOverlay_ fields 0x7f14035a to 0x7f140388. Then 0x7f14038a is skipped before
     * Title1DarkPrimary at 0x7f14038b.
     */
    public static final int ThemeOverlayColorAccentRed=0x7f140389;
    /**
     * The 47 ThemeOverlay_ fields fill 0x7f14035a to 0x7f140388 exactly, 0x388 − 0x35a + 1 = 47,
     * and are listed before the Theme_ fields whose values they follow. The two DayNight entries,
     * 0x7f14035e and 0x7f14035f, sit between AppCompat_Dark_ActionBar and AppCompat_Dialog, so
     * they are numbered inside the AppCompat run.
     */
    public static final int ThemeOverlay_AppCompat=0x7f14035a;
    public static final int ThemeOverlay_AppCompat_ActionBar=0x7f14035b;
    public static final int ThemeOverlay_AppCompat_Dark=0x7f14035c;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar=0x7f14035d;
    public static final int ThemeOverlay_AppCompat_DayNight=0x7f14035e;
    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=0x7f14035f;
    public static final int ThemeOverlay_AppCompat_Dialog=0x7f140360;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert=0x7f140361;
    public static final int ThemeOverlay_AppCompat_Light=0x7f140362;
    public static final int ThemeOverlay_Design_TextInputEditText=0x7f140363;
    public static final int ThemeOverlay_MaterialComponents=0x7f140364;
    public static final int ThemeOverlay_MaterialComponents_ActionBar=0x7f140365;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary=0x7f140366;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface=0x7f140367;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView=0x7f140368;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox=0x7f140369;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x7f14036a;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x7f14036b;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x7f14036c;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary=0x7f14036d;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface=0x7f14036e;
    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog=0x7f14036f;
    public static final int ThemeOverlay_MaterialComponents_Dark=0x7f140370;
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=0x7f140371;
    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog=0x7f140372;
    public static final int ThemeOverlay_MaterialComponents_Dialog=0x7f140373;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert=0x7f140374;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=0x7f140375;
    public static final int ThemeOverlay_MaterialComponents_Light=0x7f140376;
    public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog=0x7f140377;
    public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=0x7f140378;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x7f140379;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered=0x7f14037a;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date=0x7f14037b;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar=0x7f14037c;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text=0x7f14037d;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day=0x7f14037e;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner=0x7f14037f;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar=0x7f140380;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen=0x7f140381;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText=0x7f140382;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=0x7f140383;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=0x7f140384;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=0x7f140385;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x7f140386;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary=0x7f140387;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface=0x7f140388;
    /**
     * The 79 Theme_ fields span 0x7f14030a to 0x7f140359, which is 80 values; the one without a
     * field is 0x7f140321, between Theme_AppCompat_NoActionBar at 0x7f140320 and
     * Theme_DeeplinkActivity at 0x7f140322. Theme_Activity_NoActionBar_Translucent holds the
     * lowest value of the range.
     */
    public static final int Theme_Activity_NoActionBar_Translucent=0x7f14030a;
    public static final int Theme_AppCompat=0x7f14030b;
    public static final int Theme_AppCompat_CompactMenu=0x7f14030c;
    public static final int Theme_AppCompat_DayNight=0x7f14030d;
    public static final int Theme_AppCompat_DayNight_DarkActionBar=0x7f14030e;
    public static final int Theme_AppCompat_DayNight_Dialog=0x7f14030f;
    /**
     * Theme_AppCompat_DayNight_DialogWhenLarge is 0x7f140312, above the Dialog_Alert and
     * Dialog_MinWidth entries listed after it at 0x7f140310 and 0x7f140311. The plain, Light and
     * MaterialComponents dialog groups below repeat this, for example
     * Theme_AppCompat_DialogWhenLarge at 0x7f140317 against Dialog_Alert at 0x7f140315.
     */
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge=0x7f140312;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert=0x7f140310;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=0x7f140311;
    public static final int Theme_AppCompat_DayNight_NoActionBar=0x7f140313;
    public static final int Theme_AppCompat_Dialog=0x7f140314;
    public static final int Theme_AppCompat_DialogWhenLarge=0x7f140317;
    public static final int Theme_AppCompat_Dialog_Alert=0x7f140315;
    public static final int Theme_AppCompat_Dialog_MinWidth=0x7f140316;
    public static final int Theme_AppCompat_Empty=0x7f140318;
    public static final int Theme_AppCompat_Light=0x7f140319;
    public static final int Theme_AppCompat_Light_DarkActionBar=0x7f14031a;
    public static final int Theme_AppCompat_Light_Dialog=0x7f14031b;
    public static final int Theme_AppCompat_Light_DialogWhenLarge=0x7f14031e;
    public static final int Theme_AppCompat_Light_Dialog_Alert=0x7f14031c;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth=0x7f14031d;
    public static final int Theme_AppCompat_Light_NoActionBar=0x7f14031f;
    public static final int Theme_AppCompat_NoActionBar=0x7f140320;
    public static final int Theme_DeeplinkActivity=0x7f140322;
    public static final int Theme_Design=0x7f140323;
    public static final int Theme_Design_BottomSheetDialog=0x7f140324;
    public static final int Theme_Design_Light=0x7f140325;
    public static final int Theme_Design_Light_BottomSheetDialog=0x7f140326;
    public static final int Theme_Design_Light_NoActionBar=0x7f140327;
    public static final int Theme_Design_NoActionBar=0x7f140328;
    /**
     * Many entries have a _Bridge twin one value above, such as DayNight_Dialog_Alert at
     * 0x7f140333 with its Bridge at 0x7f140334, and DayNight_NoActionBar at 0x7f14033b with its
     * Bridge at 0x7f14033c. Not every entry has one: Light_BarSize at 0x7f140347 is followed by
     * Light_BottomSheetDialog at 0x7f140348, so a Bridge value cannot be formed by adding one.
     */
    public static final int Theme_MaterialComponents=0x7f140329;
    public static final int Theme_MaterialComponents_BottomSheetDialog=0x7f14032a;
    public static final int Theme_MaterialComponents_Bridge=0x7f14032b;
    public static final int Theme_MaterialComponents_CompactMenu=0x7f14032c;
    public static final int Theme_MaterialComponents_DayNight=0x7f14032d;
    public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog=0x7f14032e;
    public static final int Theme_MaterialComponents_DayNight_Bridge=0x7f14032f;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar=0x7f140330;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge=0x7f140331;
    public static final int Theme_MaterialComponents_DayNight_Dialog=0x7f140332;
    public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge=0x7f14033a;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert=0x7f140333;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge=0x7f140334;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge=0x7f140335;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize=0x7f140336;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge=0x7f140337;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth=0x7f140338;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge=0x7f140339;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar=0x7f14033b;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge=0x7f14033c;
    public static final int Theme_MaterialComponents_Dialog=0x7f14033d;
    public static final int Theme_MaterialComponents_DialogWhenLarge=0x7f140345;
    public static final int Theme_MaterialComponents_Dialog_Alert=0x7f14033e;
    public static final int Theme_MaterialComponents_Dialog_Alert_Bridge=0x7f14033f;
    public static final int Theme_MaterialComponents_Dialog_Bridge=0x7f140340;
    public static final int Theme_MaterialComponents_Dialog_FixedSize=0x7f140341;
    public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge=0x7f140342;
    public static final int Theme_MaterialComponents_Dialog_MinWidth=0x7f140343;
    public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge=0x7f140344;
    public static final int Theme_MaterialComponents_Light=0x7f140346;
    public static final int Theme_MaterialComponents_Light_BarSize=0x7f140347;
    public static final int Theme_MaterialComponents_Light_BottomSheetDialog=0x7f140348;
    public static final int Theme_MaterialComponents_Light_Bridge=0x7f140349;
    public static final int Theme_MaterialComponents_Light_DarkActionBar=0x7f14034a;
    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x7f14034b;
    public static final int Theme_MaterialComponents_Light_Dialog=0x7f14034c;
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge=0x7f140354;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert=0x7f14034d;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge=0x7f14034e;
    public static final int Theme_MaterialComponents_Light_Dialog_Bridge=0x7f14034f;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize=0x7f140350;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge=0x7f140351;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth=0x7f140352;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge=0x7f140353;
    public static final int Theme_MaterialComponents_Light_LargeTouch=0x7f140355;
    public static final int Theme_MaterialComponents_Light_NoActionBar=0x7f140356;
    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=0x7f140357;
    public static final int Theme_MaterialComponents_NoActionBar=0x7f140358;
    public static final int Theme_MaterialComponents_NoActionBar_Bridge=0x7f140359;
    /**
     * The eight Title1 and Title2 fields take 0x7f14038b to 0x7f140392 in order, followed by
     * ToolbarAppTheme at 0x7f140393 and the three Translucent themes up to 0x7f140396.
     */
    public static final int Title1DarkPrimary=0x7f14038b;
    public static final int Title1DarkSecondary=0x7f14038c;
    public static final int Title1LightPrimary=0x7f14038d;
    public static final int Title1LightSecondary=0x7f14038e;
    public static final int Title2DarkPrimary=0x7f14038f;
    public static final int Title2DarkSecondary=0x7f140390;
    public static final int Title2LightPrimary=0x7f140391;
    public static final int Title2LightSecondary=0x7f140392;
    public static final int ToolbarAppTheme=0x7f140393;
    public static final int TranslucentDarkTheme=0x7f140394;
    public static final int TranslucentLightTheme=0x7f140395;
    public static final int TranslucentTheme=0x7f140396;
    /**
     * TransparentBottomSheetDialogTheme is 0x7f140399, three past TranslucentTheme's 0x7f140396,
     * so 0x7f140397 and 0x7f140398 have no field; TransparentBottomSheetStyle follows at
     * 0x7f14039a.
     */
    public static final int TransparentBottomSheetDialogTheme=0x7f140399;
    public static final int TransparentBottomSheetStyle=0x7f14039a;
    /**
     * The Udp_Theme fields are not consecutive: Activity_Dark is 0x7f14039b, Activity_Light
     * 0x7f14039d and Activity_Light_Main 0x7f1403a0, so 0x7f14039c, 0x7f14039e and 0x7f14039f are
     * unassigned in this class. From Activity_Light_Main through App_Light the run 0x7f1403a0 to
     * 0x7f1403a3 is unbroken.
     */
    public static final int Udp_Theme_Activity_Dark=0x7f14039b;
    public static final int Udp_Theme_Activity_Light=0x7f14039d;
    public static final int Udp_Theme_Activity_Light_Main=0x7f1403a0;
    public static final int Udp_Theme_Activity_Light_Side=0x7f1403a1;
    public static final int Udp_Theme_App_Dark=0x7f1403a2;
    public static final int Udp_Theme_App_Light=0x7f1403a3;
    public static final int Udp_Widget_Appbar_Regular_Icon=0x7f1403a4;
    public static final int Udp_Widget_Appbar_Regular_Title=0x7f1403a5;
    public static final int Udp_Widget_Appbar_Title=0x7f1403a6;
    public static final int Udp_Widget_Appbar_Title_Small=0x7f1403a7;
    public static final int Udp_Widget_Appbar_collapsed_Title=0x7f1403a8;
    public static final int Udp_Widget_Appbar_collapsed_Title_Small=0x7f1403a9;
    /**
     * Udp_Widget_BGB is 0x7f1403aa and Udp_Widget_Divider 0x7f1403ad, leaving 0x7f1403ab and
     * 0x7f1403ac without fields. From here on the Udp_Widget_ values rise with many small holes,
     * for example FRAP_MINI at 0x7f1403b1 then GreenBgWhiteTextButton at 0x7f1403b4.
     */
    public static final int Udp_Widget_BGB=0x7f1403aa;
    public static final int Udp_Widget_Divider=0x7f1403ad;
    public static final int Udp_Widget_FAB_MINI=0x7f1403ae;
    public static final int Udp_Widget_FRAP=0x7f1403af;
    public static final int Udp_Widget_FRAP_LOGIN=0x7f1403b0;
    public static final int Udp_Widget_FRAP_MINI=0x7f1403b1;
    public static final int Udp_Widget_GreenBgWhiteTextButton=0x7f1403b4;
    public static final int Udp_Widget_Switch=0x7f1403ba;
    /**
     * Udp_Widget_Switch_IOS_Address and Udp_Widget_Switch_iOS differ in the case of their platform
     * part and are separate constants, 0x7f1403bc and 0x7f1403bd; 0x7f1403bb, between Switch at
     * 0x7f1403ba and IOS_Address, has no field.
     */
    public static final int Udp_Widget_Switch_IOS_Address=0x7f1403bc;
    public static final int Udp_Widget_Switch_iOS=0x7f1403bd;
    /**
     * Udp_Widget_Text_Address_HotCity at 0x7f1403be and Udp_Widget_Text_HotCity further down at
     * 0x7f14044a are separate constants despite the shared suffix, so a caller must choose between
     * them by full name.
     */
    public static final int Udp_Widget_Text_Address_HotCity=0x7f1403be;
    /**
     * The AlterGreen fields skip 0x7f1403c0 and 0x7f1403c2 and then run 0x7f1403c3 to 0x7f1403c9
     * without a hole, seven values for the seven 12Sp to 15Sp entries.
     */
    public static final int Udp_Widget_Text_AlterGreen_10Sp_AvenirRegular=0x7f1403bf;
    public static final int Udp_Widget_Text_AlterGreen_10Sp_MidBold=0x7f1403c1;
    public static final int Udp_Widget_Text_AlterGreen_12Sp_Bold=0x7f1403c3;
    public static final int Udp_Widget_Text_AlterGreen_13Sp_Bold=0x7f1403c4;
    public static final int Udp_Widget_Text_AlterGreen_13Sp_MidBold=0x7f1403c5;
    public static final int Udp_Widget_Text_AlterGreen_14Sp=0x7f1403c6;
    public static final int Udp_Widget_Text_AlterGreen_14Sp_AvenirMedium=0x7f1403c7;
    public static final int Udp_Widget_Text_AlterGreen_14Sp_Bold=0x7f1403c8;
    public static final int Udp_Widget_Text_AlterGreen_15Sp_Bold=0x7f1403c9;
    public static final int Udp_Widget_Text_AvenirBold=0x7f1403ca;
    /**
     * Udp_Widget_Text_Black is 0x7f1403cc, but the next line jumps to 0x7f1403ec. The Black_
     * fields listed later, from Black_11Sp onward, hold the values in between, 0x7f1403ce to
     * 0x7f1403e9, and the numbered Black38 to Black90 groups take 0x7f1403ec to 0x7f140440.
     */
    public static final int Udp_Widget_Text_Black=0x7f1403cc;
    public static final int Udp_Widget_Text_Black38_10Sp_AvenirNextLTPro_Medium=0x7f1403ec;
    public static final int Udp_Widget_Text_Black38_11Sp_Bold=0x7f1403ee;
    public static final int Udp_Widget_Text_Black45_10Sp_AvenirRegular=0x7f1403f1;
    public static final int Udp_Widget_Text_Black45_13Sp=0x7f1403f2;
    public static final int Udp_Widget_Text_Black45_13Sp_AvenirMedium=0x7f1403f3;
    public static final int Udp_Widget_Text_Black45_14Sp_AvenirRegular=0x7f1403f5;
    public static final int Udp_Widget_Text_Black54_12Sp_AvenirRegular=0x7f1403f8;
    public static final int Udp_Widget_Text_Black54_14Sp=0x7f1403fa;
    public static final int Udp_Widget_Text_Black56_11Sp_AvenirBold=0x7f1403fd;
    public static final int Udp_Widget_Text_Black56_11Sp_AvenirMedium=0x7f1403fe;
    public static final int Udp_Widget_Text_Black56_11Sp_AvenirRegular=0x7f1403ff;
    public static final int Udp_Widget_Text_Black56_12Sp_AvenirRegular=0x7f140402;
    public static final int Udp_Widget_Text_Black56_13Sp_AvenirNextLTPro_Medium=0x7f140403;
    public static final int Udp_Widget_Text_Black56_13Sp_AvenirRegular=0x7f140404;
    public static final int Udp_Widget_Text_Black56_14Sp_AvenirNextLTPro_Medium=0x7f140406;
    public static final int Udp_Widget_Text_Black56_14Sp_AvenirRegular=0x7f140407;
    public static final int Udp_Widget_Text_Black56_15Sp=0x7f140408;
    public static final int Udp_Widget_Text_Black56_15Sp_AvenirMedium=0x7f140409;
    public static final int Udp_Widget_Text_Black56_15Sp_Bold=0x7f14040a;
    public static final int Udp_Widget_Text_Black58_12Sp_AvenirRegular=0x7f140411;
    public static final int Udp_Widget_Text_Black58_13Sp_AvenirMedium=0x7f140413;
    public static final int Udp_Widget_Text_Black58_13Sp_AvenirRegular=0x7f140414;
    public static final int Udp_Widget_Text_Black58_14Sp_AvenirMedium=0x7f140415;
    public static final int Udp_Widget_Text_Black58_15Sp_AvenirRegular=0x7f140416;
    public static final int Udp_Widget_Text_Black60_14Sp=0x7f140417;
    /**
     * The first Black87 field is 0x7f140419, two above Black60_14Sp's 0x7f140417, so 0x7f140418
     * has no field. The Black87 fields then mostly rise by one per line, but not everywhere, as
     * the 18Sp group below shows.
     */
    public static final int Udp_Widget_Text_Black87_10Sp_AvenirMedium=0x7f140419;
    public static final int Udp_Widget_Text_Black87_11Sp_AvenirRegular=0x7f14041a;
    public static final int Udp_Widget_Text_Black87_11Sp_Bold=0x7f14041b;
    public static final int Udp_Widget_Text_Black87_12Sp_AvenirMedium=0x7f14041c;
    public static final int Udp_Widget_Text_Black87_12Sp_AvenirNextLTPro_Demi_Bold=0x7f14041d;
    public static final int Udp_Widget_Text_Black87_12Sp_AvenirRegular=0x7f14041e;
    /**
     * This field and the one above differ only in the case of the s in their size part; Java
     * treats them as two names, with 0x7f14041e above and 0x7f14041f here. A caller that types the
     * other case still compiles but reads the other constant.
     */
    public static final int Udp_Widget_Text_Black87_12sp_AvenirRegular=0x7f14041f;
    public static final int Udp_Widget_Text_Black87_13Sp=0x7f140420;
    public static final int Udp_Widget_Text_Black87_13Sp_AvenirMedium=0x7f140421;
    public static final int Udp_Widget_Text_Black87_13Sp_AvenirRegular=0x7f140422;
    public static final int Udp_Widget_Text_Black87_13Sp_Bold=0x7f140423;
    public static final int Udp_Widget_Text_Black87_14Sp=0x7f140424;
    public static final int Udp_Widget_Text_Black87_14Sp_AvenirMedium=0x7f140425;
    public static final int Udp_Widget_Text_Black87_14Sp_AvenirNextLTPro_Demi_Bold=0x7f140426;
    public static final int Udp_Widget_Text_Black87_14Sp_Bold=0x7f140427;
    public static final int Udp_Widget_Text_Black87_14Sp_Regular=0x7f140428;
    public static final int Udp_Widget_Text_Black87_15Sp=0x7f140429;
    public static final int Udp_Widget_Text_Black87_15Sp_AvenirMedium=0x7f14042a;
    public static final int Udp_Widget_Text_Black87_15Sp_Bold=0x7f14042b;
    public static final int Udp_Widget_Text_Black87_16Sp=0x7f14042c;
    public static final int Udp_Widget_Text_Black87_16Sp_AvenirBold=0x7f14042d;
    public static final int Udp_Widget_Text_Black87_16Sp_AvenirMedium=0x7f14042e;
    public static final int Udp_Widget_Text_Black87_16Sp_Bold=0x7f14042f;
    public static final int Udp_Widget_Text_Black87_16Sp_MidBold=0x7f140430;
    public static final int Udp_Widget_Text_Black87_18Sp=0x7f140432;
    public static final int Udp_Widget_Text_Black87_18Sp_AvenirBold=0x7f140434;
    public static final int Udp_Widget_Text_Black87_18Sp_AvenirMedium=0x7f140435;
    /**
     * This field holds 0x7f140433, between 18Sp at 0x7f140432 and the field two lines up at
     * 0x7f140434, yet it is listed last of the four 18Sp fields, so within this group value order
     * and text order differ.
     */
    public static final int Udp_Widget_Text_Black87_18Sp_Avenir_Bold=0x7f140433;
    public static final int Udp_Widget_Text_Black87_19Sp_AvenirMedium=0x7f140436;
    /**
     * Black87_20Sp is 0x7f140437 and Black87_21Sp 0x7f140439, so 0x7f140438 has no field; further
     * on, the two Black90 fields at 0x7f14043d and 0x7f140440 leave 0x7f14043e and 0x7f14043f
     * unassigned.
     */
    public static final int Udp_Widget_Text_Black87_20Sp=0x7f140437;
    public static final int Udp_Widget_Text_Black87_21Sp_AvenirMedium=0x7f140439;
    public static final int Udp_Widget_Text_Black87_24Sp=0x7f14043a;
    public static final int Udp_Widget_Text_Black87_24Sp_AvenirBold=0x7f14043b;
    public static final int Udp_Widget_Text_Black87_24Sp_AvenirMedium=0x7f14043c;
    public static final int Udp_Widget_Text_Black90_12Sp=0x7f14043d;
    public static final int Udp_Widget_Text_Black90_24Sp=0x7f140440;
    /**
     * These Black_ fields take values between Udp_Widget_Text_Black at 0x7f1403cc and Black38 at
     * 0x7f1403ec, yet they are listed after all the numbered Black groups. Their values skip
     * several numbers, such as 0x7f1403d0 and 0x7f1403d2, so the fourteen fields are spread over
     * 28 values from 0x7f1403ce to 0x7f1403e9.
     */
    public static final int Udp_Widget_Text_Black_11Sp_AvenirRegular=0x7f1403ce;
    public static final int Udp_Widget_Text_Black_12Sp_Bold=0x7f1403cf;
    public static final int Udp_Widget_Text_Black_13Sp_AvenirRegular=0x7f1403d1;
    public static final int Udp_Widget_Text_Black_14Sp_AvenirNextLTPro_Medium=0x7f1403d3;
    public static final int Udp_Widget_Text_Black_15Sp_AvenirRegular=0x7f1403d6;
    public static final int Udp_Widget_Text_Black_15Sp_Bold=0x7f1403d7;
    public static final int Udp_Widget_Text_Black_16Sp=0x7f1403d9;
    public static final int Udp_Widget_Text_Black_18Sp=0x7f1403dd;
    public static final int Udp_Widget_Text_Black_18Sp_Bold=0x7f1403de;
    public static final int Udp_Widget_Text_Black_18Sp_Medium=0x7f1403df;
    public static final int Udp_Widget_Text_Black_20Sp_AvenirNextLTPro_Medium=0x7f1403e2;
    public static final int Udp_Widget_Text_Black_20Sp_Bold=0x7f1403e3;
    public static final int Udp_Widget_Text_Black_24Sp_Bold=0x7f1403e7;
    public static final int Udp_Widget_Text_Black_Bold=0x7f1403e9;
    public static final int Udp_Widget_Text_ErrorRed_12Sp_Bold=0x7f140441;
    public static final int Udp_Widget_Text_FaCai_10Sp_Bold=0x7f140442;
    /**
     * The three Green_ fields take every other value, 0x7f140443, 0x7f140445 and 0x7f140447, and
     * HotCity follows at 0x7f14044a, so 0x7f140444, 0x7f140446, 0x7f140448 and 0x7f140449 have no
     * field.
     */
    public static final int Udp_Widget_Text_Green_10Sp_AvenirMedium=0x7f140443;
    public static final int Udp_Widget_Text_Green_12Sp_AvenirRegular=0x7f140445;
    public static final int Udp_Widget_Text_Green_14Sp_AvenirMedium=0x7f140447;
    public static final int Udp_Widget_Text_HotCity=0x7f14044a;
    public static final int Udp_Widget_Text_IllusionScreenTitle=0x7f14044b;
    public static final int Udp_Widget_Text_NewGold_14Sp_AvenirNextLTPro_Regular=0x7f14044c;
    public static final int Udp_Widget_Text_StoreDetailsBody=0x7f14044d;
    public static final int Udp_Widget_Text_StoreDetailsWeek=0x7f14044e;
    public static final int Udp_Widget_Text_StoreExternalMapAppName=0x7f14044f;
    public static final int Udp_Widget_Text_Three9d_13Sp=0x7f140450;
    public static final int Udp_Widget_Text_WarmBlack=0x7f140452;
    public static final int Udp_Widget_Text_WarmBlack38_11Sp_Bold=0x7f140454;
    public static final int Udp_Widget_Text_WarmBlack54=0x7f140455;
    public static final int Udp_Widget_Text_WarmBlack54_12Sp=0x7f140456;
    public static final int Udp_Widget_Text_WarmBlack54_13Sp=0x7f140457;
    public static final int Udp_Widget_Text_WarmBlack54_13Sp_AvenirMedium=0x7f140458;
    /**
     * Listed last of its group, this field holds 0x7f140453, right after WarmBlack at 0x7f140452
     * and before WarmBlack38_11Sp_Bold at 0x7f140454. The value order is WarmBlack, this field,
     * WarmBlack38, then the four WarmBlack54 fields at 0x7f140455 to 0x7f140458.
     */
    public static final int Udp_Widget_Text_WarmBlack_13Sp=0x7f140453;
    /**
     * White48_19Sp_Bold comes first in the white group but holds 0x7f14046e, above every White_
     * field listed after it at 0x7f140459 to 0x7f140469. No field takes 0x7f14046a to 0x7f14046d,
     * nor 0x7f14046f to 0x7f140475 below the lowercase green field at 0x7f140476.
     */
    public static final int Udp_Widget_Text_White48_19Sp_Bold=0x7f14046e;
    public static final int Udp_Widget_Text_White_10Sp_AvenirMedium=0x7f140459;
    public static final int Udp_Widget_Text_White_11Sp_AvenirRegular=0x7f14045a;
    public static final int Udp_Widget_Text_White_12Sp=0x7f14045b;
    public static final int Udp_Widget_Text_White_13Sp_AvenirMedium=0x7f14045c;
    public static final int Udp_Widget_Text_White_14Sp=0x7f14045e;
    public static final int Udp_Widget_Text_White_14Sp_AvenirNextLTPro_Regular=0x7f14045f;
    public static final int Udp_Widget_Text_White_14Sp_Bold=0x7f140460;
    public static final int Udp_Widget_Text_White_18Sp=0x7f140463;
    public static final int Udp_Widget_Text_White_20Sp_AvenirMedium=0x7f140467;
    public static final int Udp_Widget_Text_White_24Sp_AvenirMedium=0x7f140468;
    public static final int Udp_Widget_Text_White_7Sp_AvenirMedium=0x7f140469;
    /**
     * The lowercase colour names here are separate identifiers from the capitalised ones above;
     * green_15Sp_Bold is 0x7f140476, and no capitalised Green_ field has a 15Sp size. white70_10Sp
     * is listed before the white_ fields yet holds 0x7f14047c, above white_10Sp through white_19Sp
     * at 0x7f140478 to 0x7f14047b.
     */
    public static final int Udp_Widget_Text_green_15Sp_Bold=0x7f140476;
    public static final int Udp_Widget_Text_grey_13Sp_MidBold=0x7f140477;
    public static final int Udp_Widget_Text_white70_10Sp_AvenirBold=0x7f14047c;
    public static final int Udp_Widget_Text_white_10Sp_AvenirBold=0x7f140478;
    public static final int Udp_Widget_Text_white_11Sp_AvenirBold=0x7f140479;
    public static final int Udp_Widget_Text_white_15Sp_AvenirBold=0x7f14047a;
    public static final int Udp_Widget_Text_white_19Sp_AvenirBold=0x7f14047b;
    public static final int Udp_Widget_WhiteBgGreenTextButton=0x7f14047d;
    /**
     * Widget is 0x7f14047f, two past Udp_Widget_WhiteBgGreenTextButton at 0x7f14047d, so
     * 0x7f14047e has no field; the Widget_AppCompat_ fields follow from 0x7f140480.
     */
    public static final int Widget=0x7f14047f;
    public static final int Widget_AppCompat_ActionBar=0x7f140480;
    public static final int Widget_AppCompat_ActionBar_Solid=0x7f140481;
    public static final int Widget_AppCompat_ActionBar_TabBar=0x7f140482;
    public static final int Widget_AppCompat_ActionBar_TabText=0x7f140483;
    public static final int Widget_AppCompat_ActionBar_TabView=0x7f140484;
    public static final int Widget_AppCompat_ActionButton=0x7f140485;
    public static final int Widget_AppCompat_ActionButton_CloseMode=0x7f140486;
    public static final int Widget_AppCompat_ActionButton_Overflow=0x7f140487;
    public static final int Widget_AppCompat_ActionMode=0x7f140488;
    public static final int Widget_AppCompat_ActivityChooserView=0x7f140489;
    public static final int Widget_AppCompat_AutoCompleteTextView=0x7f14048a;
    public static final int Widget_AppCompat_Button=0x7f14048b;
    /**
     * Widget_AppCompat_ButtonBar, 0x7f140491, and its AlertDialog variant, 0x7f140492, sit before
     * the Button_ variants at 0x7f14048c to 0x7f140490. Each is 0x3cc above its Base_ counterpart,
     * 0x7f140491 − 0x7f1400c5 = 0x3cc, but DropDownItem_Spinner is only 0x3cb above its Base_ twin
     * (0x7f140497 against 0x7f1400cc), so neither value can be derived from the other.
     */
    public static final int Widget_AppCompat_ButtonBar=0x7f140491;
    public static final int Widget_AppCompat_ButtonBar_AlertDialog=0x7f140492;
    public static final int Widget_AppCompat_Button_Borderless=0x7f14048c;
    public static final int Widget_AppCompat_Button_Borderless_Colored=0x7f14048d;
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=0x7f14048e;
    public static final int Widget_AppCompat_Button_Colored=0x7f14048f;
    public static final int Widget_AppCompat_Button_Small=0x7f140490;
    public static final int Widget_AppCompat_CompoundButton_CheckBox=0x7f140493;
    public static final int Widget_AppCompat_CompoundButton_RadioButton=0x7f140494;
    public static final int Widget_AppCompat_CompoundButton_Switch=0x7f140495;
    public static final int Widget_AppCompat_DrawerArrowToggle=0x7f140496;
    public static final int Widget_AppCompat_DropDownItem_Spinner=0x7f140497;
    public static final int Widget_AppCompat_EditText=0x7f140498;
    public static final int Widget_AppCompat_ImageButton=0x7f140499;
    public static final int Widget_AppCompat_Light_ActionBar=0x7f14049a;
    public static final int Widget_AppCompat_Light_ActionBar_Solid=0x7f14049b;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=0x7f14049c;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar=0x7f14049d;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=0x7f14049e;
    public static final int Widget_AppCompat_Light_ActionBar_TabText=0x7f14049f;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x7f1404a0;
    public static final int Widget_AppCompat_Light_ActionBar_TabView=0x7f1404a1;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=0x7f1404a2;
    public static final int Widget_AppCompat_Light_ActionButton=0x7f1404a3;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode=0x7f1404a4;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow=0x7f1404a5;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse=0x7f1404a6;
    public static final int Widget_AppCompat_Light_ActivityChooserView=0x7f1404a7;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView=0x7f1404a8;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner=0x7f1404a9;
    public static final int Widget_AppCompat_Light_ListPopupWindow=0x7f1404aa;
    public static final int Widget_AppCompat_Light_ListView_DropDown=0x7f1404ab;
    public static final int Widget_AppCompat_Light_PopupMenu=0x7f1404ac;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow=0x7f1404ad;
    public static final int Widget_AppCompat_Light_SearchView=0x7f1404ae;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=0x7f1404af;
    public static final int Widget_AppCompat_ListMenuView=0x7f1404b0;
    public static final int Widget_AppCompat_ListPopupWindow=0x7f1404b1;
    public static final int Widget_AppCompat_ListView=0x7f1404b2;
    public static final int Widget_AppCompat_ListView_DropDown=0x7f1404b3;
    public static final int Widget_AppCompat_ListView_Menu=0x7f1404b4;
    public static final int Widget_AppCompat_PopupMenu=0x7f1404b5;
    public static final int Widget_AppCompat_PopupMenu_Overflow=0x7f1404b6;
    public static final int Widget_AppCompat_PopupWindow=0x7f1404b7;
    public static final int Widget_AppCompat_ProgressBar=0x7f1404b8;
    public static final int Widget_AppCompat_ProgressBar_Horizontal=0x7f1404b9;
    public static final int Widget_AppCompat_RatingBar=0x7f1404ba;
    public static final int Widget_AppCompat_RatingBar_Indicator=0x7f1404bb;
    public static final int Widget_AppCompat_RatingBar_Small=0x7f1404bc;
    public static final int Widget_AppCompat_SearchView=0x7f1404bd;
    public static final int Widget_AppCompat_SearchView_ActionBar=0x7f1404be;
    public static final int Widget_AppCompat_SeekBar=0x7f1404bf;
    public static final int Widget_AppCompat_SeekBar_Discrete=0x7f1404c0;
    public static final int Widget_AppCompat_Spinner=0x7f1404c1;
    public static final int Widget_AppCompat_Spinner_DropDown=0x7f1404c2;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=0x7f1404c3;
    public static final int Widget_AppCompat_Spinner_Underlined=0x7f1404c4;
    public static final int Widget_AppCompat_TextView=0x7f1404c5;
    public static final int Widget_AppCompat_TextView_SpinnerItem=0x7f1404c6;
    public static final int Widget_AppCompat_Toolbar=0x7f1404c7;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation=0x7f1404c8;
    /**
     * The Widget_Button family, from Widget_Button at 0x7f1404c9 to
     * Widget_Button_Resizable_Light_White at 0x7f1404d3, is eleven consecutive values for eleven
     * fields; 0x7f1404d4 then has no field before Widget_Compat_NotificationActionContainer at
     * 0x7f1404d5.
     */
    public static final int Widget_Button=0x7f1404c9;
    public static final int Widget_Button_16sp=0x7f1404ca;
    public static final int Widget_Button_16sp_DeepGreen=0x7f1404cb;
    public static final int Widget_Button_16sp_White=0x7f1404cc;
    public static final int Widget_Button_Checkbox=0x7f1404cd;
    public static final int Widget_Button_Greentext=0x7f1404ce;
    public static final int Widget_Button_Radio=0x7f1404cf;
    public static final int Widget_Button_Resizable=0x7f1404d0;
    public static final int Widget_Button_Resizable_Dark=0x7f1404d1;
    public static final int Widget_Button_Resizable_Light=0x7f1404d2;
    public static final int Widget_Button_Resizable_Light_White=0x7f1404d3;
    public static final int Widget_Compat_NotificationActionContainer=0x7f1404d5;
    public static final int Widget_Compat_NotificationActionText=0x7f1404d6;
    public static final int Widget_Design_AppBarLayout=0x7f1404d7;
    public static final int Widget_Design_BottomNavigationView=0x7f1404d8;
    public static final int Widget_Design_BottomSheet_Modal=0x7f1404d9;
    public static final int Widget_Design_CollapsingToolbar=0x7f1404da;
    public static final int Widget_Design_FloatingActionButton=0x7f1404db;
    public static final int Widget_Design_NavigationView=0x7f1404dc;
    public static final int Widget_Design_ScrimInsetsFrameLayout=0x7f1404dd;
    public static final int Widget_Design_Snackbar=0x7f1404de;
    public static final int Widget_Design_TabLayout=0x7f1404df;
    public static final int Widget_Design_TextInputEditText=0x7f1404e0;
    public static final int Widget_Design_TextInputLayout=0x7f1404e1;
    public static final int Widget_EditText=0x7f1404e2;
    public static final int Widget_FRAP=0x7f1404e3;
    public static final int Widget_FRAP_Light=0x7f1404e4;
    public static final int Widget_LabelAndErrorLayout=0x7f1404e5;
    public static final int Widget_LabelAndErrorLayout_SpinnerContent=0x7f1404e6;
    /**
     * Widget_ListView is 0x7f1404e8, skipping 0x7f1404e7 after
     * Widget_LabelAndErrorLayout_SpinnerContent. DropDownList and DropDownList5 are distinct
     * constants, 0x7f1404e9 and 0x7f1404ea; the trailing digit is part of the name, as with
     * Widget_SBSpinner5 and Widget_SimpleDropDownItem5 below.
     */
    public static final int Widget_ListView=0x7f1404e8;
    public static final int Widget_ListView_DropDownList=0x7f1404e9;
    public static final int Widget_ListView_DropDownList5=0x7f1404ea;
    public static final int Widget_MaterialComponents_ActionBar_Primary=0x7f1404eb;
    public static final int Widget_MaterialComponents_ActionBar_PrimarySurface=0x7f1404ec;
    public static final int Widget_MaterialComponents_ActionBar_Solid=0x7f1404ed;
    public static final int Widget_MaterialComponents_ActionBar_Surface=0x7f1404ee;
    public static final int Widget_MaterialComponents_AppBarLayout_Primary=0x7f1404ef;
    public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface=0x7f1404f0;
    public static final int Widget_MaterialComponents_AppBarLayout_Surface=0x7f1404f1;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox=0x7f1404f2;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x7f1404f3;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x7f1404f4;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x7f1404f5;
    public static final int Widget_MaterialComponents_Badge=0x7f1404f6;
    public static final int Widget_MaterialComponents_BottomAppBar=0x7f1404f7;
    public static final int Widget_MaterialComponents_BottomAppBar_Colored=0x7f1404f8;
    public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface=0x7f1404f9;
    public static final int Widget_MaterialComponents_BottomNavigationView=0x7f1404fa;
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored=0x7f1404fb;
    public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface=0x7f1404fc;
    public static final int Widget_MaterialComponents_BottomSheet=0x7f1404fd;
    public static final int Widget_MaterialComponents_BottomSheet_Modal=0x7f1404fe;
    public static final int Widget_MaterialComponents_Button=0x7f1404ff;
    public static final int Widget_MaterialComponents_Button_Icon=0x7f140500;
    public static final int Widget_MaterialComponents_Button_OutlinedButton=0x7f140501;
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon=0x7f140502;
    public static final int Widget_MaterialComponents_Button_TextButton=0x7f140503;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog=0x7f140504;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush=0x7f140505;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=0x7f140506;
    public static final int Widget_MaterialComponents_Button_TextButton_Icon=0x7f140507;
    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar=0x7f140508;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton=0x7f140509;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon=0x7f14050a;
    public static final int Widget_MaterialComponents_CardView=0x7f14050b;
    public static final int Widget_MaterialComponents_CheckedTextView=0x7f14050c;
    /**
     * Widget_MaterialComponents_ChipGroup is listed before the four Chip_ variants but holds
     * 0x7f140511, after them at 0x7f14050d to 0x7f140510; the CompoundButton fields continue at
     * 0x7f140512.
     */
    public static final int Widget_MaterialComponents_ChipGroup=0x7f140511;
    public static final int Widget_MaterialComponents_Chip_Action=0x7f14050d;
    public static final int Widget_MaterialComponents_Chip_Choice=0x7f14050e;
    public static final int Widget_MaterialComponents_Chip_Entry=0x7f14050f;
    public static final int Widget_MaterialComponents_Chip_Filter=0x7f140510;
    public static final int Widget_MaterialComponents_CompoundButton_CheckBox=0x7f140512;
    public static final int Widget_MaterialComponents_CompoundButton_RadioButton=0x7f140513;
    public static final int Widget_MaterialComponents_CompoundButton_Switch=0x7f140514;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton=0x7f140515;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon=0x7f140516;
    public static final int Widget_MaterialComponents_FloatingActionButton=0x7f140517;
    public static final int Widget_MaterialComponents_Light_ActionBar_Solid=0x7f140518;
    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup=0x7f140519;
    public static final int Widget_MaterialComponents_MaterialCalendar=0x7f14051a;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day=0x7f14051b;
    /**
     * DayTextView is 0x7f14051f, above the Day_Invalid, Day_Selected and Day_Today variants listed
     * below it at 0x7f14051c to 0x7f14051e. Day itself is 0x7f14051b, so the value order is Day,
     * its three underscore variants, then DayTextView.
     */
    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView=0x7f14051f;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid=0x7f14051c;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected=0x7f14051d;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today=0x7f14051e;
    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen=0x7f140520;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton=0x7f140521;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider=0x7f140522;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout=0x7f140523;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection=0x7f140524;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen=0x7f140525;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle=0x7f140526;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton=0x7f140527;
    public static final int Widget_MaterialComponents_MaterialCalendar_Item=0x7f140528;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year=0x7f140529;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected=0x7f14052a;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today=0x7f14052b;
    public static final int Widget_MaterialComponents_NavigationView=0x7f14052c;
    public static final int Widget_MaterialComponents_PopupMenu=0x7f14052d;
    public static final int Widget_MaterialComponents_PopupMenu_ContextMenu=0x7f14052e;
    public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow=0x7f14052f;
    public static final int Widget_MaterialComponents_PopupMenu_Overflow=0x7f140530;
    public static final int Widget_MaterialComponents_ShapeableImageView=0x7f140531;
    public static final int Widget_MaterialComponents_Slider=0x7f140532;
    public static final int Widget_MaterialComponents_Snackbar=0x7f140533;
    public static final int Widget_MaterialComponents_Snackbar_FullWidth=0x7f140534;
    public static final int Widget_MaterialComponents_Snackbar_TextView=0x7f140535;
    public static final int Widget_MaterialComponents_TabLayout=0x7f140536;
    public static final int Widget_MaterialComponents_TabLayout_Colored=0x7f140537;
    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface=0x7f140538;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox=0x7f140539;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense=0x7f14053a;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox=0x7f14053b;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x7f14053c;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox=0x7f14053d;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense=0x7f14053e;
    /**
     * The FilledBox and OutlinedBox TextInputLayout groups each hold four values in the order
     * plain, Dense, Dense_ExposedDropdownMenu, ExposedDropdownMenu: FilledBox at 0x7f14053d to
     * 0x7f140540 and OutlinedBox at 0x7f140541 to 0x7f140544.
     */
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu=0x7f14053f;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu=0x7f140540;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox=0x7f140541;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense=0x7f140542;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=0x7f140543;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu=0x7f140544;
    public static final int Widget_MaterialComponents_TextView=0x7f140545;
    public static final int Widget_MaterialComponents_Toolbar=0x7f140546;
    public static final int Widget_MaterialComponents_Toolbar_Primary=0x7f140547;
    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface=0x7f140548;
    public static final int Widget_MaterialComponents_Toolbar_Surface=0x7f140549;
    public static final int Widget_MaterialComponents_Tooltip=0x7f14054a;
    /**
     * The eight MaterialProgressBar fields run from 0x7f14054b to 0x7f140552, and each size has a
     * NoPadding twin, though not always one value higher: Horizontal is 0x7f14054c and
     * Horizontal_NoPadding 0x7f14054d, while plain ProgressBar at 0x7f14054b and
     * ProgressBar_NoPadding at 0x7f140550 are five apart.
     */
    public static final int Widget_MaterialProgressBar_ProgressBar=0x7f14054b;
    public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal=0x7f14054c;
    public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal_NoPadding=0x7f14054d;
    public static final int Widget_MaterialProgressBar_ProgressBar_Large=0x7f14054e;
    public static final int Widget_MaterialProgressBar_ProgressBar_Large_NoPadding=0x7f14054f;
    public static final int Widget_MaterialProgressBar_ProgressBar_NoPadding=0x7f140550;
    public static final int Widget_MaterialProgressBar_ProgressBar_Small=0x7f140551;
    public static final int Widget_MaterialProgressBar_ProgressBar_Small_NoPadding=0x7f140552;
    public static final int Widget_SBSpinner=0x7f140553;
    public static final int Widget_SBSpinner5=0x7f140554;
    public static final int Widget_SimpleDropDownItem=0x7f140555;
    public static final int Widget_SimpleDropDownItem5=0x7f140556;
    public static final int Widget_SimpleDropDownItemSecondary5=0x7f140557;
    public static final int Widget_Support_CoordinatorLayout=0x7f140558;
    public static final int Widget_TextInputLayout=0x7f140559;
    /**
     * From activityThemeStyle at 0x7f14055a to payment_commitment_size at 0x7f140569, the
     * lowercase-initial names close the table with its highest values and are listed after every
     * capitalised name. Within this tail, 0x7f14055e, 0x7f14055f, 0x7f140565 and 0x7f140566 have
     * no field.
     */
    public static final int activityThemeStyle=0x7f14055a;
    public static final int amu_Bubble_TextAppearance_Dark=0x7f14055b;
    public static final int amu_Bubble_TextAppearance_Light=0x7f14055c;
    public static final int amu_ClusterIcon_TextAppearance=0x7f14055d;
    public static final int circleBottom=0x7f140560;
    public static final int circleTop=0x7f140561;
    public static final int commitment_size=0x7f140562;
    public static final int corner10dp=0x7f140563;
    public static final int cornerTop16dp=0x7f140564;
    public static final int myToolbarNavigationButtonStyle=0x7f140567;
    public static final int order_tool_bar_pop_up=0x7f140568;
    /**
     * payment_commitment_size, at 0x7f140569 or 2132018537 in decimal, is the highest value in the
     * class. With the lowest at 0x7f140005 the range covers 0x569 − 0x005 + 1 = 1381 values, while
     * the class declares 1263 fields, so at least 118 values in that range have no field here.
     */
    public static final int payment_commitment_size=0x7f140569;
}
