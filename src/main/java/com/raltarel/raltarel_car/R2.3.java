package com.raltarel.raltarel_car;

/**
 * Holds only compile-time int constants under the nested style class. There are no methods, so its
 * one job is to give each style name a fixed number.
 */
public final class R2 {
    /**
     * Every field is static final with a literal initializer, so javac copies the number into each
     * class that reads it. Changing a value here has no effect on those classes until they are
     * recompiled. Because the fields are constant expressions, they are also legal as annotation
     * arguments and as case labels in a switch.
     */
    public static final class style {

        /**
         * Values rise by exactly one with no gaps or repeats, from 3423 here to 3716 on the last
         * field. That gives 3716 - 3423 + 1 = 294 numbers for 294 names. A switch over these
         * fields depends on that uniqueness, because two fields with the same number would be a
         * duplicate case label and fail to compile.
         */
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 3423;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 3424;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 3425;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 3426;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 3427;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 3428;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 3429;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 3430;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 3431;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 3432;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 3433;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 3434;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 3435;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 3436;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 3437;
        public static final int RunAppTheme = 3438;
        public static final int SmartRefreshStyle = 3439;
        public static final int TextAppearance_AppCompat = 3440;
        public static final int TextAppearance_AppCompat_Body1 = 3441;
        public static final int TextAppearance_AppCompat_Body2 = 3442;
        public static final int TextAppearance_AppCompat_Button = 3443;
        public static final int TextAppearance_AppCompat_Caption = 3444;
        public static final int TextAppearance_AppCompat_Display1 = 3445;
        public static final int TextAppearance_AppCompat_Display2 = 3446;
        public static final int TextAppearance_AppCompat_Display3 = 3447;
        public static final int TextAppearance_AppCompat_Display4 = 3448;
        public static final int TextAppearance_AppCompat_Headline = 3449;
        public static final int TextAppearance_AppCompat_Inverse = 3450;
        public static final int TextAppearance_AppCompat_Large = 3451;
        public static final int TextAppearance_AppCompat_Large_Inverse = 3452;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 3453;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 3454;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 3455;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 3456;
        public static final int TextAppearance_AppCompat_Medium = 3457;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 3458;
        public static final int TextAppearance_AppCompat_Menu = 3459;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 3460;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 3461;
        public static final int TextAppearance_AppCompat_Small = 3462;
        public static final int TextAppearance_AppCompat_Small_Inverse = 3463;
        public static final int TextAppearance_AppCompat_Subhead = 3464;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 3465;
        public static final int TextAppearance_AppCompat_Title = 3466;
        public static final int TextAppearance_AppCompat_Title_Inverse = 3467;
        public static final int TextAppearance_AppCompat_Tooltip = 3468;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 3469;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 3470;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 3471;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 3472;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 3473;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 3474;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 3475;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 3476;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 3477;
        public static final int TextAppearance_AppCompat_Widget_Button = 3478;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 3479;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 3480;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 3481;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 3482;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 3483;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 3484;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 3485;
        public static final int TextAppearance_AppCompat_Widget_Switch = 3486;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 3487;
        public static final int TextAppearance_Compat_Notification = 3488;
        public static final int TextAppearance_Compat_Notification_Info = 3489;
        public static final int TextAppearance_Compat_Notification_Line2 = 3490;
        public static final int TextAppearance_Compat_Notification_Time = 3491;
        public static final int TextAppearance_Compat_Notification_Title = 3492;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 3493;
        public static final int TextAppearance_Design_Counter = 3494;
        public static final int TextAppearance_Design_Counter_Overflow = 3495;
        public static final int TextAppearance_Design_Error = 3496;
        public static final int TextAppearance_Design_HelperText = 3497;
        public static final int TextAppearance_Design_Hint = 3498;
        public static final int TextAppearance_Design_Snackbar_Message = 3499;
        public static final int TextAppearance_Design_Tab = 3500;
        public static final int TextAppearance_MaterialComponents_Body1 = 3501;
        public static final int TextAppearance_MaterialComponents_Body2 = 3502;
        public static final int TextAppearance_MaterialComponents_Button = 3503;
        public static final int TextAppearance_MaterialComponents_Caption = 3504;
        public static final int TextAppearance_MaterialComponents_Chip = 3505;
        public static final int TextAppearance_MaterialComponents_Headline1 = 3506;
        public static final int TextAppearance_MaterialComponents_Headline2 = 3507;
        public static final int TextAppearance_MaterialComponents_Headline3 = 3508;
        public static final int TextAppearance_MaterialComponents_Headline4 = 3509;
        public static final int TextAppearance_MaterialComponents_Headline5 = 3510;
        public static final int TextAppearance_MaterialComponents_Headline6 = 3511;
        public static final int TextAppearance_MaterialComponents_Overline = 3512;
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 3513;
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 3514;
        public static final int TextAppearance_MaterialComponents_Tab = 3515;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 3516;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 3517;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 3518;
        public static final int Theme_AppCompat = 3519;
        public static final int Theme_AppCompat_CompactMenu = 3520;
        public static final int Theme_AppCompat_DayNight = 3521;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 3522;
        public static final int Theme_AppCompat_DayNight_Dialog = 3523;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 3524;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 3525;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 3526;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 3527;
        public static final int Theme_AppCompat_Dialog = 3528;
        public static final int Theme_AppCompat_Dialog_Alert = 3529;
        public static final int Theme_AppCompat_Dialog_MinWidth = 3530;
        public static final int Theme_AppCompat_DialogWhenLarge = 3531;
        public static final int Theme_AppCompat_Light = 3532;
        public static final int Theme_AppCompat_Light_DarkActionBar = 3533;
        public static final int Theme_AppCompat_Light_Dialog = 3534;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 3535;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 3536;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 3537;
        public static final int Theme_AppCompat_Light_NoActionBar = 3538;
        public static final int Theme_AppCompat_NoActionBar = 3539;
        public static final int Theme_Design = 3540;
        public static final int Theme_Design_BottomSheetDialog = 3541;
        public static final int Theme_Design_Light = 3542;
        public static final int Theme_Design_Light_BottomSheetDialog = 3543;
        public static final int Theme_Design_Light_NoActionBar = 3544;
        public static final int Theme_Design_NoActionBar = 3545;
        public static final int Theme_MaterialComponents = 3546;
        public static final int Theme_MaterialComponents_BottomSheetDialog = 3547;
        public static final int Theme_MaterialComponents_Bridge = 3548;
        public static final int Theme_MaterialComponents_CompactMenu = 3549;
        public static final int Theme_MaterialComponents_Dialog = 3550;
        public static final int Theme_MaterialComponents_Dialog_Alert = 3551;
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 3552;
        public static final int Theme_MaterialComponents_DialogWhenLarge = 3553;
        public static final int Theme_MaterialComponents_Light = 3554;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 3555;
        public static final int Theme_MaterialComponents_Light_Bridge = 3556;
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 3557;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3558;
        public static final int Theme_MaterialComponents_Light_Dialog = 3559;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 3560;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 3561;
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 3562;
        public static final int Theme_MaterialComponents_Light_NoActionBar = 3563;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 3564;
        public static final int Theme_MaterialComponents_NoActionBar = 3565;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 3566;
        public static final int ThemeOverlay_AppCompat = 3567;
        public static final int ThemeOverlay_AppCompat_ActionBar = 3568;
        public static final int ThemeOverlay_AppCompat_Dark = 3569;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 3570;
        public static final int ThemeOverlay_AppCompat_DayNight = 3571;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 3572;
        public static final int ThemeOverlay_AppCompat_Dialog = 3573;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 3574;
        public static final int ThemeOverlay_AppCompat_Light = 3575;
        public static final int ThemeOverlay_MaterialComponents = 3576;
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 3577;
        public static final int ThemeOverlay_MaterialComponents_Dark = 3578;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 3579;
        public static final int ThemeOverlay_MaterialComponents_Dialog = 3580;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 3581;
        public static final int ThemeOverlay_MaterialComponents_Light = 3582;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 3583;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 3584;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 3585;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 3586;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 3587;
        /**
         * The position of an entry does not follow one plain name ordering. Theme_dialog comes
         * after the ThemeOverlay entries, not beside the other Theme_ names. Refer to a style by
         * its field name, and never work out one value from a neighbour's by adding or
         * subtracting.
         */
        public static final int Theme_dialog = 3588;
        public static final int Toolbar_Dracula = 3589;
        public static final int Toolbar_Zhihu = 3590;
        public static final int TransDialogStyle = 3591;
        public static final int Widget_AppCompat_ActionBar = 3592;
        public static final int Widget_AppCompat_ActionBar_Solid = 3593;
        public static final int Widget_AppCompat_ActionBar_TabBar = 3594;
        public static final int Widget_AppCompat_ActionBar_TabText = 3595;
        public static final int Widget_AppCompat_ActionBar_TabView = 3596;
        public static final int Widget_AppCompat_ActionButton = 3597;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 3598;
        public static final int Widget_AppCompat_ActionButton_Overflow = 3599;
        public static final int Widget_AppCompat_ActionMode = 3600;
        public static final int Widget_AppCompat_ActivityChooserView = 3601;
        public static final int Widget_AppCompat_AutoCompleteTextView = 3602;
        public static final int Widget_AppCompat_Button = 3603;
        public static final int Widget_AppCompat_Button_Borderless = 3604;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 3605;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 3606;
        public static final int Widget_AppCompat_Button_Colored = 3607;
        public static final int Widget_AppCompat_Button_Small = 3608;
        public static final int Widget_AppCompat_ButtonBar = 3609;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 3610;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 3611;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 3612;
        public static final int Widget_AppCompat_CompoundButton_Switch = 3613;
        public static final int Widget_AppCompat_DrawerArrowToggle = 3614;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 3615;
        public static final int Widget_AppCompat_EditText = 3616;
        public static final int Widget_AppCompat_ImageButton = 3617;
        public static final int Widget_AppCompat_Light_ActionBar = 3618;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 3619;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 3620;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 3621;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 3622;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 3623;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 3624;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 3625;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 3626;
        public static final int Widget_AppCompat_Light_ActionButton = 3627;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 3628;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 3629;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 3630;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 3631;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 3632;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 3633;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 3634;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 3635;
        public static final int Widget_AppCompat_Light_PopupMenu = 3636;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 3637;
        public static final int Widget_AppCompat_Light_SearchView = 3638;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 3639;
        public static final int Widget_AppCompat_ListMenuView = 3640;
        public static final int Widget_AppCompat_ListPopupWindow = 3641;
        public static final int Widget_AppCompat_ListView = 3642;
        public static final int Widget_AppCompat_ListView_DropDown = 3643;
        public static final int Widget_AppCompat_ListView_Menu = 3644;
        public static final int Widget_AppCompat_PopupMenu = 3645;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 3646;
        public static final int Widget_AppCompat_PopupWindow = 3647;
        public static final int Widget_AppCompat_ProgressBar = 3648;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 3649;
        public static final int Widget_AppCompat_RatingBar = 3650;
        public static final int Widget_AppCompat_RatingBar_Indicator = 3651;
        public static final int Widget_AppCompat_RatingBar_Small = 3652;
        public static final int Widget_AppCompat_SearchView = 3653;
        public static final int Widget_AppCompat_SearchView_ActionBar = 3654;
        public static final int Widget_AppCompat_SeekBar = 3655;
        public static final int Widget_AppCompat_SeekBar_Discrete = 3656;
        public static final int Widget_AppCompat_Spinner = 3657;
        public static final int Widget_AppCompat_Spinner_DropDown = 3658;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 3659;
        public static final int Widget_AppCompat_Spinner_Underlined = 3660;
        public static final int Widget_AppCompat_TextView = 3661;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 3662;
        public static final int Widget_AppCompat_Toolbar = 3663;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 3664;
        public static final int Widget_Compat_NotificationActionContainer = 3665;
        public static final int Widget_Compat_NotificationActionText = 3666;
        public static final int Widget_Design_AppBarLayout = 3667;
        public static final int Widget_Design_BottomNavigationView = 3668;
        public static final int Widget_Design_BottomSheet_Modal = 3669;
        public static final int Widget_Design_CollapsingToolbar = 3670;
        public static final int Widget_Design_FloatingActionButton = 3671;
        public static final int Widget_Design_NavigationView = 3672;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 3673;
        public static final int Widget_Design_Snackbar = 3674;
        public static final int Widget_Design_TabLayout = 3675;
        public static final int Widget_Design_TextInputLayout = 3676;
        public static final int Widget_MaterialComponents_BottomAppBar = 3677;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 3678;
        public static final int Widget_MaterialComponents_BottomNavigationView = 3679;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 3680;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 3681;
        public static final int Widget_MaterialComponents_Button = 3682;
        public static final int Widget_MaterialComponents_Button_Icon = 3683;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 3684;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 3685;
        public static final int Widget_MaterialComponents_Button_TextButton = 3686;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 3687;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 3688;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 3689;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 3690;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 3691;
        public static final int Widget_MaterialComponents_CardView = 3692;
        public static final int Widget_MaterialComponents_Chip_Action = 3693;
        public static final int Widget_MaterialComponents_Chip_Choice = 3694;
        public static final int Widget_MaterialComponents_Chip_Entry = 3695;
        public static final int Widget_MaterialComponents_Chip_Filter = 3696;
        public static final int Widget_MaterialComponents_ChipGroup = 3697;
        public static final int Widget_MaterialComponents_FloatingActionButton = 3698;
        public static final int Widget_MaterialComponents_NavigationView = 3699;
        public static final int Widget_MaterialComponents_Snackbar = 3700;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 3701;
        public static final int Widget_MaterialComponents_TabLayout = 3702;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 3703;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 3704;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 3705;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 3706;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 3707;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 3708;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 3709;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 3710;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 3711;
        public static final int Widget_MaterialComponents_Toolbar = 3712;
        public static final int Widget_Support_CoordinatorLayout = 3713;
        /**
         * The lowercase-named entries continue the same run (3714, 3715, 3716). They share one
         * numbering space with every capitalised entry above, so they must not collide with any of
         * those values.
         */
        public static final int app_picture_style = 3714;
        public static final int btn_input_num_style = 3715;
        /**
         * This is the highest value in the class. Any added field needs a number that no other
         * field in style already uses.
         */
        public static final int custom_dialog2 = 3716;
    }
}
