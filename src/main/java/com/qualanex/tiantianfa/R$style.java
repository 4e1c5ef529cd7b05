/*
 * Maps style names to the integer resource IDs Android uses for them, one public static final int
 * per style, for APIs that take a style resource ID such as Activity.setTheme or
 * TextView.setTextAppearance. Nothing runs or changes here. Each field is a Java constant
 * variable, so a class that reads one keeps its own copy of the number. The values cover
 * 2131689472 to 2131690069 with no gap: 598 numbers for 598 fields, none used twice. Field order
 * and numeric order part ways in several places, so a neighbour's number cannot be found by adding
 * one.
 */
package com.qualanex.tiantianfa;

/**
 * Holds only constants and declares no constructor, so the language supplies a public no-argument
 * one; nothing here needs an instance, and final stops subclassing. Each number must equal the ID
 * the packaged resource table gives the same style. If one drifts, Resources.getResourceEntryName
 * on that ID returns another style's name or throws Resources.NotFoundException. Readers copy the
 * constants, so changing a value here has no effect on classes built against the old value until
 * they are built again.
 */
public final class R$style {
    /**
     * Lowest value in the class, 2131689472; every other field lies above it, up to 2131690069,
     * which is this value plus 597. The three AVLoadingIndicatorView fields take 2131689472,
     * 2131689473 and 2131689474 in field order. The next number, 2131689475, belongs not to the
     * field after them but to AlertDialog_AppCompat.
     */
    public static final int AVLoadingIndicatorView = 2131689472;
    public static final int AVLoadingIndicatorView_Large = 2131689473;
    public static final int AVLoadingIndicatorView_Small = 2131689474;
    /**
     * AlertDialogTheme is listed first but holds 2131689477. That is two above
     * AlertDialog_AppCompat at 2131689475 and one above AlertDialog_AppCompat_Light at 2131689476.
     * Sorting these three by value gives AlertDialog_AppCompat, AlertDialog_AppCompat_Light,
     * AlertDialogTheme. Code that walks the IDs numerically, or maps them back with
     * Resources.getResourceEntryName, sees that order, not the order written here.
     */
    public static final int AlertDialogTheme = 2131689477;
    public static final int AlertDialog_AppCompat = 2131689475;
    public static final int AlertDialog_AppCompat_Light = 2131689476;
    /**
     * The four Animation fields continue right after AlertDialogTheme, from 2131689477 + 1 =
     * 2131689478 through 2131689481, with field order and numeric order in step. These IDs name
     * styles, not animation resources. They are the kind of value Window.setWindowAnimations
     * takes, not what AnimationUtils.loadAnimation expects.
     */
    public static final int Animation_AppCompat_Dialog = 2131689478;
    public static final int Animation_AppCompat_DropDownUp = 2131689479;
    public static final int Animation_AppCompat_Tooltip = 2131689480;
    public static final int Animation_Design_BottomSheetDialog = 2131689481;
    /**
     * AppTheme holds 2131689482 and AppTheme_NoActionBarPop holds 2131689483, back in step with
     * field order after the Animation run ends at 2131689481. A style ID passed to
     * Activity.setTheme only affects views inflated afterwards. A call with either value therefore
     * has to come before setContentView to change the inflated layout.
     */
    public static final int AppTheme = 2131689482;
    public static final int AppTheme_NoActionBarPop = 2131689483;
    /**
     * The Base_ entries from Base_AlertDialog_AppCompat at 2131689484 to Base_CardView at
     * 2131689489 run in step, six fields for six numbers. The pair right after Base_CardView is
     * where the two orders first split inside the Base_ names.
     */
    public static final int Base_AlertDialog_AppCompat = 2131689484;
    public static final int Base_AlertDialog_AppCompat_Light = 2131689485;
    public static final int Base_Animation_AppCompat_Dialog = 2131689486;
    public static final int Base_Animation_AppCompat_DropDownUp = 2131689487;
    public static final int Base_Animation_AppCompat_Tooltip = 2131689488;
    public static final int Base_CardView = 2131689489;
    /**
     * Base_DialogWindowTitleBackground_AppCompat is written first but holds 2131689491, one above
     * Base_DialogWindowTitle_AppCompat at 2131689490. The longer name sorts first among the fields
     * yet takes the second number. The two IDs are not interchangeable, even though the names
     * differ only in the middle.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 2131689491;
    public static final int Base_DialogWindowTitle_AppCompat = 2131689490;
    /**
     * From Base_TextAppearance_AppCompat at 2131689492 down to
     * Base_TextAppearance_Widget_AppCompat_Toolbar_Title at 2131689539, fields and numbers move
     * together: 2131689539 − 2131689492 + 1 = 48 fields. The field right after this run jumps to
     * 2131689571. The next number, 2131689540, belongs to Base_Theme_AppCompat further down.
     */
    public static final int Base_TextAppearance_AppCompat = 2131689492;
    public static final int Base_TextAppearance_AppCompat_Body1 = 2131689493;
    public static final int Base_TextAppearance_AppCompat_Body2 = 2131689494;
    public static final int Base_TextAppearance_AppCompat_Button = 2131689495;
    public static final int Base_TextAppearance_AppCompat_Caption = 2131689496;
    public static final int Base_TextAppearance_AppCompat_Display1 = 2131689497;
    public static final int Base_TextAppearance_AppCompat_Display2 = 2131689498;
    public static final int Base_TextAppearance_AppCompat_Display3 = 2131689499;
    public static final int Base_TextAppearance_AppCompat_Display4 = 2131689500;
    public static final int Base_TextAppearance_AppCompat_Headline = 2131689501;
    public static final int Base_TextAppearance_AppCompat_Inverse = 2131689502;
    public static final int Base_TextAppearance_AppCompat_Large = 2131689503;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131689504;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131689505;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131689506;
    public static final int Base_TextAppearance_AppCompat_Medium = 2131689507;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131689508;
    public static final int Base_TextAppearance_AppCompat_Menu = 2131689509;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 2131689510;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131689511;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131689512;
    public static final int Base_TextAppearance_AppCompat_Small = 2131689513;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131689514;
    public static final int Base_TextAppearance_AppCompat_Subhead = 2131689515;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131689516;
    public static final int Base_TextAppearance_AppCompat_Title = 2131689517;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131689518;
    public static final int Base_TextAppearance_AppCompat_Tooltip = 2131689519;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131689520;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131689521;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131689522;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131689523;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131689524;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131689525;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131689526;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 2131689527;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131689528;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2131689529;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131689530;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131689531;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131689532;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131689533;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131689534;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131689535;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131689536;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131689537;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131689538;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131689539;
    /**
     * The nine Base_ThemeOverlay fields, 2131689571 to 2131689579, are listed ahead of every
     * Base_Theme field yet numbered after all of them. Base_Theme_AppCompat through
     * Base_Theme_MaterialComponents_Light_Dialog_MinWidth take 2131689540 to 2131689570, which is
     * 31 numbers. This run picks up at 2131689540 + 31 = 2131689571.
     */
    public static final int Base_ThemeOverlay_AppCompat = 2131689571;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131689572;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 2131689573;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131689574;
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 2131689575;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2131689576;
    public static final int Base_ThemeOverlay_AppCompat_Light = 2131689577;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2131689578;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131689579;
    /**
     * Base_Theme_AppCompat resumes numbering at 2131689540, one past the last Base_TextAppearance
     * value, 2131689539. From here to the end of the Base_Theme_ names the values stay inside
     * 2131689540 to 2131689570. Four DialogWhenLarge fields break the step order.
     */
    public static final int Base_Theme_AppCompat = 2131689540;
    public static final int Base_Theme_AppCompat_CompactMenu = 2131689541;
    public static final int Base_Theme_AppCompat_Dialog = 2131689542;
    /**
     * Base_Theme_AppCompat_DialogWhenLarge sits above the three Dialog_ fields but holds
     * 2131689546. Dialog_Alert, Dialog_FixedSize and Dialog_MinWidth below it hold 2131689543,
     * 2131689544 and 2131689545. Among the values, the DialogWhenLarge ID therefore comes after
     * all Dialog_ variants, and Base_Theme_AppCompat_Light continues at 2131689547.
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131689546;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 2131689543;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131689544;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131689545;
    public static final int Base_Theme_AppCompat_Light = 2131689547;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131689548;
    public static final int Base_Theme_AppCompat_Light_Dialog = 2131689549;
    /**
     * Same split as the non-Light block: Light_DialogWhenLarge holds 2131689553, above the
     * Light_Dialog_ trio at 2131689550 to 2131689552. Base_Theme_MaterialComponents then continues
     * at 2131689554.
     */
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131689553;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131689550;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131689551;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131689552;
    public static final int Base_Theme_MaterialComponents = 2131689554;
    public static final int Base_Theme_MaterialComponents_Bridge = 2131689555;
    public static final int Base_Theme_MaterialComponents_CompactMenu = 2131689556;
    public static final int Base_Theme_MaterialComponents_Dialog = 2131689557;
    /**
     * MaterialComponents_DialogWhenLarge is 2131689561, while the three Dialog_ variants under it
     * are 2131689558 to 2131689560. Base_Theme_MaterialComponents_Light resumes at 2131689562.
     */
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2131689561;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2131689558;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2131689559;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2131689560;
    public static final int Base_Theme_MaterialComponents_Light = 2131689562;
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 2131689563;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2131689564;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131689565;
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 2131689566;
    /**
     * The fourth DialogWhenLarge split: 2131689570 here, above Light_Dialog_Alert, FixedSize and
     * MinWidth at 2131689567 to 2131689569. 2131689570 is also the highest Base_Theme_ value, so
     * the Base_ThemeOverlay run listed earlier starts one above it.
     */
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2131689570;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2131689567;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2131689568;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2131689569;
    /**
     * Base_V14 repeats the overlay split on a small scale. Its two ThemeOverlay fields hold
     * 2131689587 and 2131689588, while the seven Base_V14_Theme fields below hold 2131689580 to
     * 2131689586. The Base_V14 names together occupy 2131689580 to 2131689588, nine numbers
     * starting one past the Base_ThemeOverlay maximum of 2131689579.
     */
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2131689587;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131689588;
    public static final int Base_V14_Theme_MaterialComponents = 2131689580;
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 2131689581;
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 2131689582;
    public static final int Base_V14_Theme_MaterialComponents_Light = 2131689583;
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2131689584;
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131689585;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2131689586;
    /**
     * Base_V21_ThemeOverlay_AppCompat_Dialog holds 2131689593, while the four Base_V21_Theme
     * fields below it hold 2131689589 to 2131689592. The Base_V22 field after them continues at
     * 2131689594, one past this overlay value rather than past the field written just before it.
     */
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2131689593;
    public static final int Base_V21_Theme_AppCompat = 2131689589;
    public static final int Base_V21_Theme_AppCompat_Dialog = 2131689590;
    public static final int Base_V21_Theme_AppCompat_Light = 2131689591;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131689592;
    /**
     * Base_V22 through Base_V28 run in step with the fields: 2131689594 to 2131689602, nine
     * numbers for nine fields. Base_V26_Widget_AppCompat_Toolbar falls between the two theme pairs
     * in both orders, at 2131689600.
     */
    public static final int Base_V22_Theme_AppCompat = 2131689594;
    public static final int Base_V22_Theme_AppCompat_Light = 2131689595;
    public static final int Base_V23_Theme_AppCompat = 2131689596;
    public static final int Base_V23_Theme_AppCompat_Light = 2131689597;
    public static final int Base_V26_Theme_AppCompat = 2131689598;
    public static final int Base_V26_Theme_AppCompat_Light = 2131689599;
    public static final int Base_V26_Widget_AppCompat_Toolbar = 2131689600;
    public static final int Base_V28_Theme_AppCompat = 2131689601;
    public static final int Base_V28_Theme_AppCompat_Light = 2131689602;
    /**
     * Base_V7_ThemeOverlay_AppCompat_Dialog holds 2131689607, above the four Base_V7_Theme fields
     * at 2131689603 to 2131689606. Base_V7_Widget_AppCompat_AutoCompleteTextView then picks up at
     * 2131689608. This is the last overlay-before-theme split among the Base_ names.
     */
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2131689607;
    public static final int Base_V7_Theme_AppCompat = 2131689603;
    public static final int Base_V7_Theme_AppCompat_Dialog = 2131689604;
    public static final int Base_V7_Theme_AppCompat_Light = 2131689605;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2131689606;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131689608;
    public static final int Base_V7_Widget_AppCompat_EditText = 2131689609;
    public static final int Base_V7_Widget_AppCompat_Toolbar = 2131689610;
    /**
     * Base_Widget_AppCompat_ActionBar starts at 2131689611, one past
     * Base_V7_Widget_AppCompat_Toolbar at 2131689610. The Base_Widget_ names keep step until the
     * ButtonBar pair. The run from here to Base_Widget_AppCompat_Button is twelve fields,
     * 2131689611 through 2131689622.
     */
    public static final int Base_Widget_AppCompat_ActionBar = 2131689611;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 2131689612;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2131689613;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131689614;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131689615;
    public static final int Base_Widget_AppCompat_ActionButton = 2131689616;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131689617;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131689618;
    public static final int Base_Widget_AppCompat_ActionMode = 2131689619;
    public static final int Base_Widget_AppCompat_ActivityChooserView = 2131689620;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131689621;
    public static final int Base_Widget_AppCompat_Button = 2131689622;
    /**
     * Base_Widget_AppCompat_ButtonBar holds 2131689628 and ButtonBar_AlertDialog holds 2131689629.
     * Both are listed before the five Button_ variants numbered 2131689623 to 2131689627.
     * Base_Widget_AppCompat_CompoundButton_CheckBox then continues at 2131689630, one past the
     * ButtonBar pair rather than past Button_Small.
     */
    public static final int Base_Widget_AppCompat_ButtonBar = 2131689628;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131689629;
    public static final int Base_Widget_AppCompat_Button_Borderless = 2131689623;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2131689624;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131689625;
    public static final int Base_Widget_AppCompat_Button_Colored = 2131689626;
    public static final int Base_Widget_AppCompat_Button_Small = 2131689627;
    /**
     * CompoundButton_CheckBox, RadioButton and Switch are 2131689630 to 2131689632. From here the
     * Base_Widget names stay in field order down to Base_Widget_MaterialComponents_TextInputLayout
     * at 2131689671, 42 fields in a row.
     */
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131689630;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131689631;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2131689632;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131689633;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131689634;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2131689635;
    public static final int Base_Widget_AppCompat_EditText = 2131689636;
    public static final int Base_Widget_AppCompat_ImageButton = 2131689637;
    public static final int Base_Widget_AppCompat_Light_ActionBar = 2131689638;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131689639;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131689640;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131689641;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131689642;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131689643;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 2131689644;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131689645;
    public static final int Base_Widget_AppCompat_ListMenuView = 2131689646;
    public static final int Base_Widget_AppCompat_ListPopupWindow = 2131689647;
    public static final int Base_Widget_AppCompat_ListView = 2131689648;
    public static final int Base_Widget_AppCompat_ListView_DropDown = 2131689649;
    public static final int Base_Widget_AppCompat_ListView_Menu = 2131689650;
    public static final int Base_Widget_AppCompat_PopupMenu = 2131689651;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2131689652;
    public static final int Base_Widget_AppCompat_PopupWindow = 2131689653;
    public static final int Base_Widget_AppCompat_ProgressBar = 2131689654;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131689655;
    public static final int Base_Widget_AppCompat_RatingBar = 2131689656;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2131689657;
    public static final int Base_Widget_AppCompat_RatingBar_Small = 2131689658;
    public static final int Base_Widget_AppCompat_SearchView = 2131689659;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2131689660;
    public static final int Base_Widget_AppCompat_SeekBar = 2131689661;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2131689662;
    public static final int Base_Widget_AppCompat_Spinner = 2131689663;
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 2131689664;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2131689665;
    public static final int Base_Widget_AppCompat_Toolbar = 2131689666;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131689667;
    /**
     * Base_Widget_Design_TabLayout at 2131689668 and the three Base_Widget_MaterialComponents
     * fields at 2131689669 to 2131689671 close the Base_ names. CardView takes the next number,
     * 2131689672.
     */
    public static final int Base_Widget_Design_TabLayout = 2131689668;
    public static final int Base_Widget_MaterialComponents_Chip = 2131689669;
    public static final int Base_Widget_MaterialComponents_TextInputEditText = 2131689670;
    public static final int Base_Widget_MaterialComponents_TextInputLayout = 2131689671;
    /**
     * CardView, CardView_Dark and CardView_Light hold 2131689672 to 2131689674 and are distinct
     * from Base_CardView at 2131689489, so a lookup by one of these IDs never yields the other
     * style. From CardView down to SwipeBackLayout, 43 fields take 2131689672 to 2131689714 in
     * order.
     */
    public static final int CardView = 2131689672;
    public static final int CardView_Dark = 2131689673;
    public static final int CardView_Light = 2131689674;
    public static final int DefaultAnimation = 2131689675;
    public static final int DefaultAnimationtop = 2131689676;
    /**
     * EasyPermissions is 2131689677 and EasyPermissions_Transparent is 2131689678. The underscore
     * suffix makes a separate style with its own ID, not a variant picked from the first at run
     * time.
     */
    public static final int EasyPermissions = 2131689677;
    public static final int EasyPermissions_Transparent = 2131689678;
    public static final int Matisse_Zhihu = 2131689679;
    public static final int NiceDialog = 2131689680;
    /**
     * The fourteen Platform_ fields run 2131689681 to 2131689694 in field order. The V21 and V25
     * pairs, at 2131689690 to 2131689693, sit between the ThemeOverlay and Widget entries in both
     * orders.
     */
    public static final int Platform_AppCompat = 2131689681;
    public static final int Platform_AppCompat_Light = 2131689682;
    public static final int Platform_MaterialComponents = 2131689683;
    public static final int Platform_MaterialComponents_Dialog = 2131689684;
    public static final int Platform_MaterialComponents_Light = 2131689685;
    public static final int Platform_MaterialComponents_Light_Dialog = 2131689686;
    public static final int Platform_ThemeOverlay_AppCompat = 2131689687;
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 2131689688;
    public static final int Platform_ThemeOverlay_AppCompat_Light = 2131689689;
    public static final int Platform_V21_AppCompat = 2131689690;
    public static final int Platform_V21_AppCompat_Light = 2131689691;
    public static final int Platform_V25_AppCompat = 2131689692;
    public static final int Platform_V25_AppCompat_Light = 2131689693;
    public static final int Platform_Widget_AppCompat_Spinner = 2131689694;
    public static final int Popup_Zhihu = 2131689695;
    /**
     * RtlOverlay and RtlUnderlay fields run 2131689696 to 2131689712 in step, 17 numbers for 17
     * fields. Search_DropDown_Icon1 and Search_DropDown_Icon2 are separate styles with the
     * adjacent IDs 2131689706 and 2131689707.
     */
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2131689696;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131689697;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131689698;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131689699;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131689700;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2131689701;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2131689702;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131689703;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2131689704;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131689705;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131689706;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131689707;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131689708;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131689709;
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131689710;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2131689711;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2131689712;
    /**
     * SpotsDialogDefault at 2131689713 and SwipeBackLayout at 2131689714 end the in-order run that
     * began at CardView. The TextAppearance_ names continue at 2131689715.
     */
    public static final int SpotsDialogDefault = 2131689713;
    public static final int SwipeBackLayout = 2131689714;
    /**
     * TextAppearance_AppCompat through TextAppearance_Widget_AppCompat_Toolbar_Title cover
     * 2131689715 to 2131689798 in field order: 2131689798 − 2131689715 + 1 = 84 fields. Names that
     * match after the Base_ prefix do not share IDs. For example, TextAppearance_AppCompat is
     * 2131689715 while Base_TextAppearance_AppCompat is 2131689492.
     */
    public static final int TextAppearance_AppCompat = 2131689715;
    public static final int TextAppearance_AppCompat_Body1 = 2131689716;
    public static final int TextAppearance_AppCompat_Body2 = 2131689717;
    public static final int TextAppearance_AppCompat_Button = 2131689718;
    public static final int TextAppearance_AppCompat_Caption = 2131689719;
    public static final int TextAppearance_AppCompat_Display1 = 2131689720;
    public static final int TextAppearance_AppCompat_Display2 = 2131689721;
    public static final int TextAppearance_AppCompat_Display3 = 2131689722;
    public static final int TextAppearance_AppCompat_Display4 = 2131689723;
    public static final int TextAppearance_AppCompat_Headline = 2131689724;
    public static final int TextAppearance_AppCompat_Inverse = 2131689725;
    public static final int TextAppearance_AppCompat_Large = 2131689726;
    public static final int TextAppearance_AppCompat_Large_Inverse = 2131689727;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131689728;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131689729;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131689730;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131689731;
    public static final int TextAppearance_AppCompat_Medium = 2131689732;
    public static final int TextAppearance_AppCompat_Medium_Inverse = 2131689733;
    public static final int TextAppearance_AppCompat_Menu = 2131689734;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131689735;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 2131689736;
    public static final int TextAppearance_AppCompat_Small = 2131689737;
    public static final int TextAppearance_AppCompat_Small_Inverse = 2131689738;
    public static final int TextAppearance_AppCompat_Subhead = 2131689739;
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 2131689740;
    public static final int TextAppearance_AppCompat_Title = 2131689741;
    public static final int TextAppearance_AppCompat_Title_Inverse = 2131689742;
    public static final int TextAppearance_AppCompat_Tooltip = 2131689743;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131689744;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131689745;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131689746;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131689747;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131689748;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131689749;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131689750;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131689751;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131689752;
    public static final int TextAppearance_AppCompat_Widget_Button = 2131689753;
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131689754;
    public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2131689755;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2131689756;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131689757;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131689758;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131689759;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131689760;
    public static final int TextAppearance_AppCompat_Widget_Switch = 2131689761;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131689762;
    /**
     * The ten TextAppearance_Compat_Notification fields take 2131689763 to 2131689772. Each _Media
     * field sits directly after its plain partner, for example Info at 2131689764 and Info_Media
     * at 2131689765.
     */
    public static final int TextAppearance_Compat_Notification = 2131689763;
    public static final int TextAppearance_Compat_Notification_Info = 2131689764;
    public static final int TextAppearance_Compat_Notification_Info_Media = 2131689765;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131689766;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 2131689767;
    public static final int TextAppearance_Compat_Notification_Media = 2131689768;
    public static final int TextAppearance_Compat_Notification_Time = 2131689769;
    public static final int TextAppearance_Compat_Notification_Time_Media = 2131689770;
    public static final int TextAppearance_Compat_Notification_Title = 2131689771;
    public static final int TextAppearance_Compat_Notification_Title_Media = 2131689772;
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2131689773;
    public static final int TextAppearance_Design_Counter = 2131689774;
    public static final int TextAppearance_Design_Counter_Overflow = 2131689775;
    public static final int TextAppearance_Design_Error = 2131689776;
    public static final int TextAppearance_Design_HelperText = 2131689777;
    public static final int TextAppearance_Design_Hint = 2131689778;
    public static final int TextAppearance_Design_Snackbar_Message = 2131689779;
    public static final int TextAppearance_Design_Tab = 2131689780;
    /**
     * TextAppearance_MaterialComponents fields take 2131689781 to 2131689795. Headline1 to
     * Headline6 map to 2131689786 to 2131689791, so within that run the ID equals 2131689785 plus
     * the digit: Headline4 is 2131689785 + 4 = 2131689789. The rule holds only for this run.
     */
    public static final int TextAppearance_MaterialComponents_Body1 = 2131689781;
    public static final int TextAppearance_MaterialComponents_Body2 = 2131689782;
    public static final int TextAppearance_MaterialComponents_Button = 2131689783;
    public static final int TextAppearance_MaterialComponents_Caption = 2131689784;
    public static final int TextAppearance_MaterialComponents_Chip = 2131689785;
    public static final int TextAppearance_MaterialComponents_Headline1 = 2131689786;
    public static final int TextAppearance_MaterialComponents_Headline2 = 2131689787;
    public static final int TextAppearance_MaterialComponents_Headline3 = 2131689788;
    public static final int TextAppearance_MaterialComponents_Headline4 = 2131689789;
    public static final int TextAppearance_MaterialComponents_Headline5 = 2131689790;
    public static final int TextAppearance_MaterialComponents_Headline6 = 2131689791;
    public static final int TextAppearance_MaterialComponents_Overline = 2131689792;
    public static final int TextAppearance_MaterialComponents_Subtitle1 = 2131689793;
    public static final int TextAppearance_MaterialComponents_Subtitle2 = 2131689794;
    public static final int TextAppearance_MaterialComponents_Tab = 2131689795;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131689796;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131689797;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131689798;
    /**
     * Theme, at 2131689799, precedes the ThemeOverlay run in the source, but numerically it is
     * followed by Theme_AppCompat at 2131689800. The fields immediately below jump to 2131689848.
     */
    public static final int Theme = 2131689799;
    /**
     * The nineteen ThemeOverlay fields, 2131689848 to 2131689866, are listed before every Theme_
     * field but numbered after all 48 of them. Theme_AppCompat through
     * Theme_MaterialComponents_NoActionBar_Bridge take 2131689800 to 2131689847, and this run
     * begins at 2131689800 + 48 = 2131689848. ThemeOverlay_AppCompat here and
     * Base_ThemeOverlay_AppCompat at 2131689571 are different IDs.
     */
    public static final int ThemeOverlay_AppCompat = 2131689848;
    public static final int ThemeOverlay_AppCompat_ActionBar = 2131689849;
    public static final int ThemeOverlay_AppCompat_Dark = 2131689850;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131689851;
    public static final int ThemeOverlay_AppCompat_Dialog = 2131689852;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2131689853;
    public static final int ThemeOverlay_AppCompat_Light = 2131689854;
    public static final int ThemeOverlay_MaterialComponents = 2131689855;
    public static final int ThemeOverlay_MaterialComponents_ActionBar = 2131689856;
    public static final int ThemeOverlay_MaterialComponents_Dark = 2131689857;
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2131689858;
    public static final int ThemeOverlay_MaterialComponents_Dialog = 2131689859;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 2131689860;
    public static final int ThemeOverlay_MaterialComponents_Light = 2131689861;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 2131689862;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2131689863;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131689864;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2131689865;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131689866;
    /**
     * Theme_AppCompat continues numbering at 2131689800, one past Theme at 2131689799. The
     * DayNight fields follow at 2131689802 to 2131689808. As in the Base_Theme blocks, each
     * DialogWhenLarge field below holds a value above the Dialog_ variants written after it.
     */
    public static final int Theme_AppCompat = 2131689800;
    public static final int Theme_AppCompat_CompactMenu = 2131689801;
    public static final int Theme_AppCompat_DayNight = 2131689802;
    public static final int Theme_AppCompat_DayNight_DarkActionBar = 2131689803;
    public static final int Theme_AppCompat_DayNight_Dialog = 2131689804;
    /**
     * DayNight_DialogWhenLarge is 2131689807, while DayNight_Dialog_Alert and
     * DayNight_Dialog_MinWidth below it are 2131689805 and 2131689806. DayNight_NoActionBar then
     * resumes at 2131689808.
     */
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2131689807;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2131689805;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2131689806;
    public static final int Theme_AppCompat_DayNight_NoActionBar = 2131689808;
    public static final int Theme_AppCompat_Dialog = 2131689809;
    /**
     * Theme_AppCompat_DialogWhenLarge is 2131689812, above Dialog_Alert at 2131689810 and
     * Dialog_MinWidth at 2131689811, and Theme_AppCompat_Light continues at 2131689813. There is
     * no Dialog_FixedSize here, so only two numbers lie between Theme_AppCompat_Dialog at
     * 2131689809 and this field.
     */
    public static final int Theme_AppCompat_DialogWhenLarge = 2131689812;
    public static final int Theme_AppCompat_Dialog_Alert = 2131689810;
    public static final int Theme_AppCompat_Dialog_MinWidth = 2131689811;
    public static final int Theme_AppCompat_Light = 2131689813;
    public static final int Theme_AppCompat_Light_DarkActionBar = 2131689814;
    public static final int Theme_AppCompat_Light_Dialog = 2131689815;
    /**
     * Same shape as the block above: Light_DialogWhenLarge holds 2131689818, above
     * Light_Dialog_Alert at 2131689816 and Light_Dialog_MinWidth at 2131689817.
     */
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131689818;
    public static final int Theme_AppCompat_Light_Dialog_Alert = 2131689816;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2131689817;
    public static final int Theme_AppCompat_Light_NoActionBar = 2131689819;
    public static final int Theme_AppCompat_NoActionBar = 2131689820;
    /**
     * The six Theme_Design fields take 2131689821 to 2131689826 in field order, directly after
     * Theme_AppCompat_NoActionBar at 2131689820.
     */
    public static final int Theme_Design = 2131689821;
    public static final int Theme_Design_BottomSheetDialog = 2131689822;
    public static final int Theme_Design_Light = 2131689823;
    public static final int Theme_Design_Light_BottomSheetDialog = 2131689824;
    public static final int Theme_Design_Light_NoActionBar = 2131689825;
    public static final int Theme_Design_NoActionBar = 2131689826;
    public static final int Theme_MaterialComponents = 2131689827;
    public static final int Theme_MaterialComponents_BottomSheetDialog = 2131689828;
    public static final int Theme_MaterialComponents_Bridge = 2131689829;
    public static final int Theme_MaterialComponents_CompactMenu = 2131689830;
    public static final int Theme_MaterialComponents_Dialog = 2131689831;
    /**
     * Theme_MaterialComponents_DialogWhenLarge holds 2131689834, above Dialog_Alert and
     * Dialog_MinWidth at 2131689832 and 2131689833. Theme_MaterialComponents_Light continues at
     * 2131689835.
     */
    public static final int Theme_MaterialComponents_DialogWhenLarge = 2131689834;
    public static final int Theme_MaterialComponents_Dialog_Alert = 2131689832;
    public static final int Theme_MaterialComponents_Dialog_MinWidth = 2131689833;
    public static final int Theme_MaterialComponents_Light = 2131689835;
    public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 2131689836;
    public static final int Theme_MaterialComponents_Light_Bridge = 2131689837;
    public static final int Theme_MaterialComponents_Light_DarkActionBar = 2131689838;
    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131689839;
    public static final int Theme_MaterialComponents_Light_Dialog = 2131689840;
    /**
     * Light_DialogWhenLarge is 2131689843, above Light_Dialog_Alert and Light_Dialog_MinWidth at
     * 2131689841 and 2131689842. The four NoActionBar fields that close the Theme_ names then take
     * 2131689844 to 2131689847, the top of the range that the ThemeOverlay fields sit above.
     */
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 2131689843;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert = 2131689841;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 2131689842;
    public static final int Theme_MaterialComponents_Light_NoActionBar = 2131689844;
    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2131689845;
    public static final int Theme_MaterialComponents_NoActionBar = 2131689846;
    public static final int Theme_MaterialComponents_NoActionBar_Bridge = 2131689847;
    public static final int Toolbar_Zhihu = 2131689867;
    /**
     * TranslucentTheme is 2131689868. The ThemeOverlay run ended at 2131689866 and the field just
     * above takes 2131689867. After that split the numbering is back in field order and stays so
     * through Widget_AppCompat_Button.
     */
    public static final int TranslucentTheme = 2131689868;
    /**
     * Widget_AppCompat_ActionBar through Widget_AppCompat_Button take 2131689869 to 2131689880,
     * twelve fields. These IDs are separate from the Base_Widget_AppCompat names:
     * Widget_AppCompat_Button is 2131689880 while Base_Widget_AppCompat_Button is 2131689622.
     */
    public static final int Widget_AppCompat_ActionBar = 2131689869;
    public static final int Widget_AppCompat_ActionBar_Solid = 2131689870;
    public static final int Widget_AppCompat_ActionBar_TabBar = 2131689871;
    public static final int Widget_AppCompat_ActionBar_TabText = 2131689872;
    public static final int Widget_AppCompat_ActionBar_TabView = 2131689873;
    public static final int Widget_AppCompat_ActionButton = 2131689874;
    public static final int Widget_AppCompat_ActionButton_CloseMode = 2131689875;
    public static final int Widget_AppCompat_ActionButton_Overflow = 2131689876;
    public static final int Widget_AppCompat_ActionMode = 2131689877;
    public static final int Widget_AppCompat_ActivityChooserView = 2131689878;
    public static final int Widget_AppCompat_AutoCompleteTextView = 2131689879;
    public static final int Widget_AppCompat_Button = 2131689880;
    /**
     * Widget_AppCompat_ButtonBar is 2131689886 and ButtonBar_AlertDialog is 2131689887, both
     * listed before the five Button_ variants at 2131689881 to 2131689885.
     * Widget_AppCompat_CompoundButton_CheckBox resumes at 2131689888. This mirrors the Base_Widget
     * ButtonBar split, shifted by 258: 2131689628 + 258 = 2131689886.
     */
    public static final int Widget_AppCompat_ButtonBar = 2131689886;
    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2131689887;
    public static final int Widget_AppCompat_Button_Borderless = 2131689881;
    public static final int Widget_AppCompat_Button_Borderless_Colored = 2131689882;
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131689883;
    public static final int Widget_AppCompat_Button_Colored = 2131689884;
    public static final int Widget_AppCompat_Button_Small = 2131689885;
    public static final int Widget_AppCompat_CompoundButton_CheckBox = 2131689888;
    public static final int Widget_AppCompat_CompoundButton_RadioButton = 2131689889;
    public static final int Widget_AppCompat_CompoundButton_Switch = 2131689890;
    public static final int Widget_AppCompat_DrawerArrowToggle = 2131689891;
    public static final int Widget_AppCompat_DropDownItem_Spinner = 2131689892;
    public static final int Widget_AppCompat_EditText = 2131689893;
    public static final int Widget_AppCompat_ImageButton = 2131689894;
    /**
     * The Light_ Widget_AppCompat fields run 2131689895 to 2131689916. Where a plain partner
     * exists, each _Inverse field comes right after it, for example TabBar at 2131689898 and
     * TabBar_Inverse at 2131689899.
     */
    public static final int Widget_AppCompat_Light_ActionBar = 2131689895;
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131689896;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131689897;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131689898;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131689899;
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131689900;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131689901;
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131689902;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131689903;
    public static final int Widget_AppCompat_Light_ActionButton = 2131689904;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131689905;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131689906;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131689907;
    public static final int Widget_AppCompat_Light_ActivityChooserView = 2131689908;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131689909;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131689910;
    public static final int Widget_AppCompat_Light_ListPopupWindow = 2131689911;
    public static final int Widget_AppCompat_Light_ListView_DropDown = 2131689912;
    public static final int Widget_AppCompat_Light_PopupMenu = 2131689913;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2131689914;
    public static final int Widget_AppCompat_Light_SearchView = 2131689915;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131689916;
    public static final int Widget_AppCompat_ListMenuView = 2131689917;
    public static final int Widget_AppCompat_ListPopupWindow = 2131689918;
    public static final int Widget_AppCompat_ListView = 2131689919;
    public static final int Widget_AppCompat_ListView_DropDown = 2131689920;
    public static final int Widget_AppCompat_ListView_Menu = 2131689921;
    public static final int Widget_AppCompat_PopupMenu = 2131689922;
    public static final int Widget_AppCompat_PopupMenu_Overflow = 2131689923;
    public static final int Widget_AppCompat_PopupWindow = 2131689924;
    public static final int Widget_AppCompat_ProgressBar = 2131689925;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131689926;
    public static final int Widget_AppCompat_RatingBar = 2131689927;
    public static final int Widget_AppCompat_RatingBar_Indicator = 2131689928;
    public static final int Widget_AppCompat_RatingBar_Small = 2131689929;
    public static final int Widget_AppCompat_SearchView = 2131689930;
    public static final int Widget_AppCompat_SearchView_ActionBar = 2131689931;
    public static final int Widget_AppCompat_SeekBar = 2131689932;
    public static final int Widget_AppCompat_SeekBar_Discrete = 2131689933;
    public static final int Widget_AppCompat_Spinner = 2131689934;
    public static final int Widget_AppCompat_Spinner_DropDown = 2131689935;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131689936;
    public static final int Widget_AppCompat_Spinner_Underlined = 2131689937;
    public static final int Widget_AppCompat_TextView_SpinnerItem = 2131689938;
    public static final int Widget_AppCompat_Toolbar = 2131689939;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131689940;
    /**
     * The Widget_Compat and Widget_Design fields run in field order from 2131689941 to 2131689952.
     * The two Widget_Compat IDs are distinct from the TextAppearance_Compat_Notification IDs at
     * 2131689763 to 2131689772, despite the shared name stem.
     */
    public static final int Widget_Compat_NotificationActionContainer = 2131689941;
    public static final int Widget_Compat_NotificationActionText = 2131689942;
    public static final int Widget_Design_AppBarLayout = 2131689943;
    public static final int Widget_Design_BottomNavigationView = 2131689944;
    public static final int Widget_Design_BottomSheet_Modal = 2131689945;
    public static final int Widget_Design_CollapsingToolbar = 2131689946;
    public static final int Widget_Design_FloatingActionButton = 2131689947;
    public static final int Widget_Design_NavigationView = 2131689948;
    public static final int Widget_Design_ScrimInsetsFrameLayout = 2131689949;
    public static final int Widget_Design_Snackbar = 2131689950;
    public static final int Widget_Design_TabLayout = 2131689951;
    public static final int Widget_Design_TextInputLayout = 2131689952;
    /**
     * Widget_MaterialComponents fields start at 2131689953 and run in step through
     * Widget_MaterialComponents_CardView at 2131689968. The ten Button fields in between take
     * 2131689958 to 2131689967.
     */
    public static final int Widget_MaterialComponents_BottomAppBar = 2131689953;
    public static final int Widget_MaterialComponents_BottomAppBar_Colored = 2131689954;
    public static final int Widget_MaterialComponents_BottomNavigationView = 2131689955;
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 2131689956;
    public static final int Widget_MaterialComponents_BottomSheet_Modal = 2131689957;
    public static final int Widget_MaterialComponents_Button = 2131689958;
    public static final int Widget_MaterialComponents_Button_Icon = 2131689959;
    public static final int Widget_MaterialComponents_Button_OutlinedButton = 2131689960;
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2131689961;
    public static final int Widget_MaterialComponents_Button_TextButton = 2131689962;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 2131689963;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2131689964;
    public static final int Widget_MaterialComponents_Button_TextButton_Icon = 2131689965;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 2131689966;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2131689967;
    public static final int Widget_MaterialComponents_CardView = 2131689968;
    /**
     * Widget_MaterialComponents_ChipGroup is 2131689973 but is listed before the four Chip_ fields
     * at 2131689969 to 2131689972. Widget_MaterialComponents_FloatingActionButton resumes at
     * 2131689974. This is the last place in the class where a field holds a value lower than a
     * field listed above it.
     */
    public static final int Widget_MaterialComponents_ChipGroup = 2131689973;
    public static final int Widget_MaterialComponents_Chip_Action = 2131689969;
    public static final int Widget_MaterialComponents_Chip_Choice = 2131689970;
    public static final int Widget_MaterialComponents_Chip_Entry = 2131689971;
    public static final int Widget_MaterialComponents_Chip_Filter = 2131689972;
    public static final int Widget_MaterialComponents_FloatingActionButton = 2131689974;
    public static final int Widget_MaterialComponents_NavigationView = 2131689975;
    public static final int Widget_MaterialComponents_Snackbar = 2131689976;
    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 2131689977;
    public static final int Widget_MaterialComponents_TabLayout = 2131689978;
    public static final int Widget_MaterialComponents_TabLayout_Colored = 2131689979;
    /**
     * The eight TextInputEditText and TextInputLayout fields take 2131689980 to 2131689987 in
     * pairs. Each _Dense field is one above its plain box style, for example OutlinedBox at
     * 2131689986 and OutlinedBox_Dense at 2131689987.
     */
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 2131689980;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131689981;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2131689982;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131689983;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 2131689984;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2131689985;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2131689986;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2131689987;
    public static final int Widget_MaterialComponents_Toolbar = 2131689988;
    /**
     * Widget_Support_CoordinatorLayout at 2131689989 and XPopupTitle at 2131689990 are the last
     * two names beginning with a capital letter.
     */
    public static final int Widget_Support_CoordinatorLayout = 2131689989;
    public static final int XPopupTitle = 2131689990;
    /**
     * The lowercase names start at 2131689991 and run in field order to the end: 79 fields for
     * 2131689991 through 2131690069. In both orders every name beginning with a capital letter
     * comes before every name beginning with a lowercase one, so this boundary is the same
     * whichever order is used.
     */
    public static final int address_input_style = 2131689991;
    /**
     * baseAppTheme at 2131689992 and AppTheme at 2131689482 are unrelated numbers, 510 apart.
     * Field names are case-sensitive, so one cannot stand in for the other.
     */
    public static final int baseAppTheme = 2131689992;
    public static final int bottomdialog = 2131689993;
    public static final int captureThem = 2131689994;
    public static final int custom_dialog2 = 2131689995;
    /**
     * deepFont_11 to deepFont_18 are seven fields at 2131689996 to 2131690002. There is no
     * deepFont_17, so deepFont_18 is 2131690002, only one above deepFont_16 at 2131690001. The
     * suffix cannot be turned into an ID by arithmetic, and Resources.getIdentifier for a
     * deepFont_ name with 17 returns 0.
     */
    public static final int deepFont_11 = 2131689996;
    public static final int deepFont_12 = 2131689997;
    public static final int deepFont_13 = 2131689998;
    public static final int deepFont_14 = 2131689999;
    public static final int deepFont_15 = 2131690000;
    public static final int deepFont_16 = 2131690001;
    public static final int deepFont_18 = 2131690002;
    /**
     * dialog is 2131690003 and dialog_scale_animstyle is 2131690004. dialog comes first in both
     * orders because it is a prefix of the longer name.
     */
    public static final int dialog = 2131690003;
    public static final int dialog_scale_animstyle = 2131690004;
    /**
     * editInputStyle and editTextGrayStyle hold 2131690005 and 2131690006. The three gray_division
     * fields below take 2131690007 to 2131690009 in the letter order of their suffixes: half, one,
     * ten.
     */
    public static final int editInputStyle = 2131690005;
    public static final int editTextGrayStyle = 2131690006;
    public static final int gray_division_half_height = 2131690007;
    public static final int gray_division_one_height = 2131690008;
    public static final int gray_division_ten_height = 2131690009;
    /**
     * hintFont_12 and hintFont_13 are 2131690010 and 2131690011. No other hintFont suffix has an
     * ID here, so a lookup for hintFont_11 or hintFont_14 by name finds nothing.
     */
    public static final int hintFont_12 = 2131690010;
    public static final int hintFont_13 = 2131690011;
    public static final int in_select = 2131690012;
    public static final int layoutViewStyle_EditBk = 2131690013;
    public static final int layoutViewstyles = 2131690014;
    public static final int linear_container_style = 2131690015;
    public static final int main_menu_animstyle = 2131690016;
    public static final int mine_grid_iv = 2131690017;
    public static final int mine_grid_tv = 2131690018;
    /**
     * mydialogstyle at 2131690019 is a separate ID from dialog at 2131690003 and bottomdialog at
     * 2131689993. The Dialog(Context, int) constructor uses whichever theme ID it is given, and
     * nothing in this class ties these names together.
     */
    public static final int mydialogstyle = 2131690019;
    public static final int order_content = 2131690020;
    public static final int order_content_right = 2131690021;
    /**
     * picker_view_scale_anim and picker_view_slide_anim are 2131690022 and 2131690023. Like every
     * field here they are style IDs, not IDs that AnimationUtils.loadAnimation can load.
     */
    public static final int picker_view_scale_anim = 2131690022;
    public static final int picker_view_slide_anim = 2131690023;
    /**
     * primaryFont_11 to primaryFont_18 form a complete run, 2131690024 to 2131690031. Here the ID
     * equals 2131690024 + (suffix − 11), so primaryFont_15 is 2131690024 + 4 = 2131690028. The
     * same formula fails for deepFont and tintFont, which skip suffixes.
     */
    public static final int primaryFont_11 = 2131690024;
    public static final int primaryFont_12 = 2131690025;
    public static final int primaryFont_13 = 2131690026;
    public static final int primaryFont_14 = 2131690027;
    public static final int primaryFont_15 = 2131690028;
    public static final int primaryFont_16 = 2131690029;
    public static final int primaryFont_17 = 2131690030;
    public static final int primaryFont_18 = 2131690031;
    public static final int setting_image = 2131690032;
    public static final int setting_item = 2131690033;
    public static final int setting_rl_style = 2131690034;
    public static final int statusBar = 2131690035;
    public static final int system_style_one = 2131690036;
    /**
     * textBlueButtonStyle at 2131690037 and textButtonBlueStyle at 2131690038 differ only in word
     * order. Both are plain ints accepted wherever a style ID is, so type checking never catches a
     * swap; only the numbers tell them apart.
     */
    public static final int textBlueButtonStyle = 2131690037;
    public static final int textButtonBlueStyle = 2131690038;
    public static final int textButtonBorderLine = 2131690039;
    public static final int textButtonGrayStyle = 2131690040;
    public static final int textButtonStyle = 2131690041;
    public static final int textButtonStyleFull = 2131690042;
    public static final int textViewNoMarginSureStyle = 2131690043;
    public static final int textViewSureStyle = 2131690044;
    /**
     * tintFontMore_10 to tintFontMore_14 take 2131690045 to 2131690049, and tintFont_11 follows at
     * 2131690050. Here numeric order agrees with field order, tintFontMore before tintFont_. At
     * Theme and ThemeOverlay the numbering put the name with the separator first instead, so
     * neither order can be assumed across the class.
     */
    public static final int tintFontMore_10 = 2131690045;
    public static final int tintFontMore_11 = 2131690046;
    public static final int tintFontMore_12 = 2131690047;
    public static final int tintFontMore_13 = 2131690048;
    public static final int tintFontMore_14 = 2131690049;
    /**
     * tintFont_11 to tintFont_16 are five fields at 2131690050 to 2131690054. There is no
     * tintFont_15, so tintFont_16 is 2131690054, one above tintFont_14 at 2131690053.
     */
    public static final int tintFont_11 = 2131690050;
    public static final int tintFont_12 = 2131690051;
    public static final int tintFont_13 = 2131690052;
    public static final int tintFont_14 = 2131690053;
    public static final int tintFont_16 = 2131690054;
    /**
     * The ucrop_ fields take 2131690055 to 2131690059. Their prefix starts with a lowercase
     * letter, so they sit in the lowercase run even though the words after it are capitalised.
     * updateActivity follows at 2131690060.
     */
    public static final int ucrop_ImageViewWidgetIcon = 2131690055;
    public static final int ucrop_TextViewCropAspectRatio = 2131690056;
    public static final int ucrop_TextViewWidgetText = 2131690057;
    public static final int ucrop_WrapperIconState = 2131690058;
    public static final int ucrop_WrapperRotateButton = 2131690059;
    public static final int updateActivity = 2131690060;
    /**
     * white_10 to white_18 form a complete run, 2131690061 to 2131690069, so the ID is 2131690061
     * + (suffix − 10). white_18 gives 2131690061 + 8 = 2131690069, the largest value in the class
     * and 597 above AVLoadingIndicatorView at 2131689472.
     */
    public static final int white_10 = 2131690061;
    public static final int white_11 = 2131690062;
    public static final int white_12 = 2131690063;
    public static final int white_13 = 2131690064;
    public static final int white_14 = 2131690065;
    public static final int white_15 = 2131690066;
    public static final int white_16 = 2131690067;
    public static final int white_17 = 2131690068;
    public static final int white_18 = 2131690069;
}
