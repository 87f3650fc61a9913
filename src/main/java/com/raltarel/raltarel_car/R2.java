/*
 * Maps resource names to fixed int values, with one nested class per kind: styleable, style,
 * string, attr, anim and array. Each member is a public static final int set from a literal. Java
 * therefore treats it as a compile-time constant, copies its number into every class that reads
 * it, and allows it in switch labels and annotation values; a changed number reaches those readers
 * only once they are recompiled. There are no methods, no mutable state and no call order. The
 * classes' ranges never overlap: anim 1–55, array 56–58, attr 237–805, string 2770–3163, style
 * 3164–3734, and styleable 3735–4067 and 4719–4752, with each number held by one name.
 */
package com.raltarel.raltarel_car;

/**
 * R2 is final and holds only static nested classes, so nothing ever needs an instance. Every
 * lookup is a plain static field read: R2.string.app_name, for example, yields 2838, and
 * R2.anim.fade_in yields 34.
 */
public final class R2 {
    /**
     * Names here join an owner and an attribute, as in ActionBar_height, and their numbers are
     * unrelated to the attr class's numbers. ActionBar_homeAsUpIndicator is 3750 and
     * AppCompatTheme_homeAsUpIndicator is 3911, while the bare homeAsUpIndicator in attr is 332.
     * Code that needs a styleable number must name the styleable field, because neither number can
     * be worked out from the other.
     */
    public static final class styleable {
        /**
         * Listed first, yet numbered 3764, after the whole ActionBar_ group from 3735 to 3763. The
         * listing puts the capital L ahead of the underscore, while the numbering does the
         * reverse. Every value is a literal, so moving this line would change no number.
         */
        public static final int ActionBarLayout_android_layout_gravity = 3764;
        /**
         * ActionBar_background holds 3735, the lowest number in this class and exactly one above
         * tv_sure's 3734, the highest style value. The 29 ActionBar_ names then rise by one per
         * line to ActionBar_titleTextStyle at 3763.
         */
        public static final int ActionBar_background = 3735;
        public static final int ActionBar_backgroundSplit = 3736;
        public static final int ActionBar_backgroundStacked = 3737;
        public static final int ActionBar_contentInsetEnd = 3738;
        public static final int ActionBar_contentInsetEndWithActions = 3739;
        public static final int ActionBar_contentInsetLeft = 3740;
        public static final int ActionBar_contentInsetRight = 3741;
        public static final int ActionBar_contentInsetStart = 3742;
        public static final int ActionBar_contentInsetStartWithNavigation = 3743;
        public static final int ActionBar_customNavigationLayout = 3744;
        public static final int ActionBar_displayOptions = 3745;
        public static final int ActionBar_divider = 3746;
        /**
         * The attribute name elevation gets a separate number under each owner: 3747 here, 3797
         * for AppBarLayout_elevation, 3986 for BottomNavigationView_elevation and 277 as a bare
         * attr. A lookup must therefore pair the right owner prefix with the attribute name.
         */
        public static final int ActionBar_elevation = 3747;
        public static final int ActionBar_height = 3748;
        public static final int ActionBar_hideOnContentScroll = 3749;
        public static final int ActionBar_homeAsUpIndicator = 3750;
        public static final int ActionBar_homeLayout = 3751;
        public static final int ActionBar_icon = 3752;
        public static final int ActionBar_indeterminateProgressStyle = 3753;
        public static final int ActionBar_itemPadding = 3754;
        public static final int ActionBar_logo = 3755;
        public static final int ActionBar_navigationMode = 3756;
        public static final int ActionBar_popupTheme = 3757;
        public static final int ActionBar_progressBarPadding = 3758;
        public static final int ActionBar_progressBarStyle = 3759;
        public static final int ActionBar_subtitle = 3760;
        public static final int ActionBar_subtitleTextStyle = 3761;
        public static final int ActionBar_title = 3762;
        public static final int ActionBar_titleTextStyle = 3763;
        /**
         * Numbering resumes at 3765, just after ActionBarLayout's 3764. From here it rises by
         * exactly one per line, with no repeat and no reordering, through
         * ClassicsFooter_srlTextNothing at 4067. This entry and CardView_android_minWidth (4001)
         * share an attribute name yet hold different numbers.
         */
        public static final int ActionMenuItemView_android_minWidth = 3765;
        public static final int ActionMode_background = 3766;
        public static final int ActionMode_backgroundSplit = 3767;
        public static final int ActionMode_closeItemLayout = 3768;
        public static final int ActionMode_height = 3769;
        public static final int ActionMode_subtitleTextStyle = 3770;
        public static final int ActionMode_titleTextStyle = 3771;
        /**
         * ActivityChooserView_initialActivityCount (3773) sits 3424 above the attr
         * initialActivityCount (349). The overflow drawable pair, 3772 against attr 283, sits 3489
         * apart. No fixed offset links the two classes, even for neighbouring names.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 3772;
        public static final int ActivityChooserView_initialActivityCount = 3773;
        /**
         * The eight AlertDialog_ values run from 3774 to 3781. AlertDialog_listLayout (3778) and
         * AlertDialog_showTitle (3780) differ from attr listLayout (453) and attr showTitle (562)
         * by different amounts, 3325 and 3218.
         */
        public static final int AlertDialog_android_layout = 3774;
        public static final int AlertDialog_buttonIconDimen = 3775;
        public static final int AlertDialog_buttonPanelSideLayout = 3776;
        public static final int AlertDialog_listItemLayout = 3777;
        public static final int AlertDialog_listLayout = 3778;
        public static final int AlertDialog_multiChoiceItemLayout = 3779;
        public static final int AlertDialog_showTitle = 3780;
        public static final int AlertDialog_singleChoiceItemLayout = 3781;
        /**
         * These six android_ attributes are not in alphabetical order (dither, visible,
         * variablePadding, constantSize, then the two fade durations). Their numbers still climb
         * from 3782 to 3787 with the lines, so within an owner's android_ names the values follow
         * the listing.
         */
        public static final int AnimatedStateListDrawableCompat_android_dither = 3782;
        public static final int AnimatedStateListDrawableCompat_android_visible = 3783;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 3784;
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 3785;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 3786;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 3787;
        /**
         * The Item owner takes 3788 and 3789, and the Transition owner below takes 3790 to 3793.
         * In Transition, toId is listed before fromId and the numbers follow suit, 3791 then 3792.
         */
        public static final int AnimatedStateListDrawableItem_android_id = 3788;
        public static final int AnimatedStateListDrawableItem_android_drawable = 3789;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 3790;
        public static final int AnimatedStateListDrawableTransition_android_toId = 3791;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 3792;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 3793;
        /**
         * AppBarLayout_ starts with three android_ names in listing order (3794 to 3796), followed
         * by its own elevation, expanded and liftOnScroll at 3797 to 3799. In every owner here
         * that has android_ names, those names come first, as in AlertDialog, CardView and Chip.
         */
        public static final int AppBarLayout_android_background = 3794;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 3795;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 3796;
        public static final int AppBarLayout_elevation = 3797;
        public static final int AppBarLayout_expanded = 3798;
        public static final int AppBarLayout_liftOnScroll = 3799;
        /**
         * AppBarLayoutStates_ (3800 to 3803) sits between AppBarLayout_liftOnScroll at 3799 and
         * AppBarLayout_Layout_layout_scrollFlags at 3804, so the AppBarLayout_ names do not form
         * one unbroken numeric run. The four state_ names also appear in attr as 648 to 651, each
         * exactly 3152 lower.
         */
        public static final int AppBarLayoutStates_state_collapsed = 3800;
        public static final int AppBarLayoutStates_state_collapsible = 3801;
        public static final int AppBarLayoutStates_state_liftable = 3802;
        public static final int AppBarLayoutStates_state_lifted = 3803;
        /**
         * These two share their attribute names with attr's layout_scrollFlags (440) and
         * layout_scrollInterpolator (441), but hold 3804 and 3805. A layout_ attribute on one
         * owner carries its own number, like any other owner-prefixed name.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 3804;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 3805;
        /**
         * AppCompatImageView_ holds 3806 to 3809: android_src first, then srcCompat, tint and
         * tintMode. As bare attrs, those last three are 587, 761 and 762.
         */
        public static final int AppCompatImageView_android_src = 3806;
        public static final int AppCompatImageView_srcCompat = 3807;
        public static final int AppCompatImageView_tint = 3808;
        public static final int AppCompatImageView_tintMode = 3809;
        /**
         * AppCompatSeekBar_ runs from 3810 to 3813. Its three tickMark names pair with attr
         * tickMark 757, tickMarkTint 758 and tickMarkTintMode 759, a steady difference of 3054
         * that holds only within this small group.
         */
        public static final int AppCompatSeekBar_android_thumb = 3810;
        public static final int AppCompatSeekBar_tickMark = 3811;
        public static final int AppCompatSeekBar_tickMarkTint = 3812;
        public static final int AppCompatSeekBar_tickMarkTintMode = 3813;
        /**
         * AppCompatTextHelper_ is made of seven android_ names, 3814 to 3820, listed as
         * textAppearance and then top, bottom, left, right, start and end rather than
         * alphabetically. Its android_textAppearance (3814) and
         * AppCompatTextView_android_textAppearance (3821) name one attribute under two owners, so
         * they carry two numbers.
         */
        public static final int AppCompatTextHelper_android_textAppearance = 3814;
        public static final int AppCompatTextHelper_android_drawableTop = 3815;
        public static final int AppCompatTextHelper_android_drawableBottom = 3816;
        public static final int AppCompatTextHelper_android_drawableLeft = 3817;
        public static final int AppCompatTextHelper_android_drawableRight = 3818;
        public static final int AppCompatTextHelper_android_drawableStart = 3819;
        public static final int AppCompatTextHelper_android_drawableEnd = 3820;
        public static final int AppCompatTextView_android_textAppearance = 3821;
        /**
         * After its single android_ name, AppCompatTextView_ continues alphabetically from
         * autoSizeMaxTextSize at 3822 to textLocale at 3841, 21 names in all counting the android_
         * one.
         */
        public static final int AppCompatTextView_autoSizeMaxTextSize = 3822;
        public static final int AppCompatTextView_autoSizeMinTextSize = 3823;
        public static final int AppCompatTextView_autoSizePresetSizes = 3824;
        public static final int AppCompatTextView_autoSizeStepGranularity = 3825;
        public static final int AppCompatTextView_autoSizeTextType = 3826;
        /**
         * The drawable Compat names here match attr drawableBottomCompat 261 through
         * drawableTopCompat 269. However, attr places drawableSize at 265 among them, so the gap
         * is 3566 for Bottom (3827) but 3565 from Start (3831) onward; an offset taken from one
         * name is wrong for another.
         */
        public static final int AppCompatTextView_drawableBottomCompat = 3827;
        public static final int AppCompatTextView_drawableEndCompat = 3828;
        public static final int AppCompatTextView_drawableLeftCompat = 3829;
        public static final int AppCompatTextView_drawableRightCompat = 3830;
        public static final int AppCompatTextView_drawableStartCompat = 3831;
        public static final int AppCompatTextView_drawableTint = 3832;
        public static final int AppCompatTextView_drawableTintMode = 3833;
        public static final int AppCompatTextView_drawableTopCompat = 3834;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 3835;
        public static final int AppCompatTextView_fontFamily = 3836;
        public static final int AppCompatTextView_fontVariationSettings = 3837;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 3838;
        public static final int AppCompatTextView_lineHeight = 3839;
        public static final int AppCompatTextView_textAllCaps = 3840;
        public static final int AppCompatTextView_textLocale = 3841;
        /**
         * AppCompatTheme_ is the largest owner shown, with 125 names from 3842 to 3966. It opens
         * with two android_ window names and then runs alphabetically from actionBarDivider at
         * 3844 to windowNoTitle at 3966.
         */
        public static final int AppCompatTheme_android_windowIsFloating = 3842;
        public static final int AppCompatTheme_android_windowAnimationStyle = 3843;
        public static final int AppCompatTheme_actionBarDivider = 3844;
        public static final int AppCompatTheme_actionBarItemBackground = 3845;
        public static final int AppCompatTheme_actionBarPopupTheme = 3846;
        public static final int AppCompatTheme_actionBarSize = 3847;
        public static final int AppCompatTheme_actionBarSplitStyle = 3848;
        public static final int AppCompatTheme_actionBarStyle = 3849;
        public static final int AppCompatTheme_actionBarTabBarStyle = 3850;
        public static final int AppCompatTheme_actionBarTabStyle = 3851;
        public static final int AppCompatTheme_actionBarTabTextStyle = 3852;
        public static final int AppCompatTheme_actionBarTheme = 3853;
        public static final int AppCompatTheme_actionBarWidgetTheme = 3854;
        public static final int AppCompatTheme_actionButtonStyle = 3855;
        public static final int AppCompatTheme_actionDropDownStyle = 3856;
        public static final int AppCompatTheme_actionMenuTextAppearance = 3857;
        public static final int AppCompatTheme_actionMenuTextColor = 3858;
        public static final int AppCompatTheme_actionModeBackground = 3859;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 3860;
        public static final int AppCompatTheme_actionModeCloseDrawable = 3861;
        public static final int AppCompatTheme_actionModeCopyDrawable = 3862;
        public static final int AppCompatTheme_actionModeCutDrawable = 3863;
        public static final int AppCompatTheme_actionModeFindDrawable = 3864;
        public static final int AppCompatTheme_actionModePasteDrawable = 3865;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 3866;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 3867;
        public static final int AppCompatTheme_actionModeShareDrawable = 3868;
        public static final int AppCompatTheme_actionModeSplitBackground = 3869;
        public static final int AppCompatTheme_actionModeStyle = 3870;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 3871;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 3872;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 3873;
        public static final int AppCompatTheme_activityChooserViewStyle = 3874;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 3875;
        public static final int AppCompatTheme_alertDialogCenterButtons = 3876;
        public static final int AppCompatTheme_alertDialogStyle = 3877;
        public static final int AppCompatTheme_alertDialogTheme = 3878;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 3879;
        public static final int AppCompatTheme_borderlessButtonStyle = 3880;
        public static final int AppCompatTheme_buttonBarButtonStyle = 3881;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 3882;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 3883;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 3884;
        public static final int AppCompatTheme_buttonBarStyle = 3885;
        public static final int AppCompatTheme_buttonStyle = 3886;
        public static final int AppCompatTheme_buttonStyleSmall = 3887;
        public static final int AppCompatTheme_checkboxStyle = 3888;
        public static final int AppCompatTheme_checkedTextViewStyle = 3889;
        /**
         * The ten color names run alphabetically from 3890 (colorAccent) to 3899
         * (colorSwitchThumbNormal). colorPrimary (3897) precedes colorPrimaryDark (3898) because a
         * name comes before its longer extensions.
         */
        public static final int AppCompatTheme_colorAccent = 3890;
        public static final int AppCompatTheme_colorBackgroundFloating = 3891;
        public static final int AppCompatTheme_colorButtonNormal = 3892;
        public static final int AppCompatTheme_colorControlActivated = 3893;
        public static final int AppCompatTheme_colorControlHighlight = 3894;
        public static final int AppCompatTheme_colorControlNormal = 3895;
        public static final int AppCompatTheme_colorError = 3896;
        public static final int AppCompatTheme_colorPrimary = 3897;
        public static final int AppCompatTheme_colorPrimaryDark = 3898;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 3899;
        /**
         * Each AppCompatTheme_ name has a bare attr twin with a much smaller and unrelated number
         * where both appear here. controlBackground is 3900 here and 238 in attr; dialogTheme is
         * 3903 here and 251 there.
         */
        public static final int AppCompatTheme_controlBackground = 3900;
        public static final int AppCompatTheme_dialogCornerRadius = 3901;
        public static final int AppCompatTheme_dialogPreferredPadding = 3902;
        public static final int AppCompatTheme_dialogTheme = 3903;
        public static final int AppCompatTheme_dividerHorizontal = 3904;
        public static final int AppCompatTheme_dividerVertical = 3905;
        public static final int AppCompatTheme_dropDownListViewStyle = 3906;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 3907;
        public static final int AppCompatTheme_editTextBackground = 3908;
        public static final int AppCompatTheme_editTextColor = 3909;
        public static final int AppCompatTheme_editTextStyle = 3910;
        public static final int AppCompatTheme_homeAsUpIndicator = 3911;
        public static final int AppCompatTheme_imageButtonStyle = 3912;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 3913;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 3914;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 3915;
        public static final int AppCompatTheme_listDividerAlertDialog = 3916;
        public static final int AppCompatTheme_listMenuViewStyle = 3917;
        public static final int AppCompatTheme_listPopupWindowStyle = 3918;
        /**
         * The seven listPreferred names, 3919 to 3925, sit 3463 above attr 456 to 462.
         * listChoiceBackgroundIndicator, 3913 against 448, sits 3465 above. The offset shifts
         * between neighbours, so a styleable number cannot be computed from an attr number.
         */
        public static final int AppCompatTheme_listPreferredItemHeight = 3919;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 3920;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 3921;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 3922;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 3923;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 3924;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 3925;
        public static final int AppCompatTheme_panelBackground = 3926;
        public static final int AppCompatTheme_panelMenuListTheme = 3927;
        public static final int AppCompatTheme_panelMenuListWidth = 3928;
        public static final int AppCompatTheme_popupMenuStyle = 3929;
        public static final int AppCompatTheme_popupWindowStyle = 3930;
        public static final int AppCompatTheme_radioButtonStyle = 3931;
        public static final int AppCompatTheme_ratingBarStyle = 3932;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 3933;
        public static final int AppCompatTheme_ratingBarStyleSmall = 3934;
        public static final int AppCompatTheme_searchViewStyle = 3935;
        public static final int AppCompatTheme_seekBarStyle = 3936;
        public static final int AppCompatTheme_selectableItemBackground = 3937;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 3938;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 3939;
        public static final int AppCompatTheme_spinnerStyle = 3940;
        public static final int AppCompatTheme_switchStyle = 3941;
        /**
         * The text appearance names here shift against attr as well. textAppearanceLargePopupMenu
         * is 3942 against attr 735 (3207 apart), but textAppearancePopupMenuHeader is 3946 against
         * 740 (3206 apart), because attr fits textAppearanceOverline at 739 between them.
         */
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 3942;
        public static final int AppCompatTheme_textAppearanceListItem = 3943;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 3944;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 3945;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 3946;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 3947;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 3948;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 3949;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 3950;
        public static final int AppCompatTheme_textColorSearchUrl = 3951;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 3952;
        public static final int AppCompatTheme_toolbarStyle = 3953;
        public static final int AppCompatTheme_tooltipForegroundColor = 3954;
        public static final int AppCompatTheme_tooltipFrameBackground = 3955;
        public static final int AppCompatTheme_viewInflaterClass = 3956;
        /**
         * These ten window names, windowActionBar to windowNoTitle at 3957 to 3966, appear in attr
         * in the same order as 795 to 804. Every pair here differs by exactly 3162.
         */
        public static final int AppCompatTheme_windowActionBar = 3957;
        public static final int AppCompatTheme_windowActionBarOverlay = 3958;
        public static final int AppCompatTheme_windowActionModeOverlay = 3959;
        public static final int AppCompatTheme_windowFixedHeightMajor = 3960;
        public static final int AppCompatTheme_windowFixedHeightMinor = 3961;
        public static final int AppCompatTheme_windowFixedWidthMajor = 3962;
        public static final int AppCompatTheme_windowFixedWidthMinor = 3963;
        public static final int AppCompatTheme_windowMinWidthMajor = 3964;
        public static final int AppCompatTheme_windowMinWidthMinor = 3965;
        public static final int AppCompatTheme_windowNoTitle = 3966;
        /**
         * The 13 srb_ names fill 3967 to 3979 in the same order as attr's srb_ names, 573 to 585,
         * so each pair differs by 3394. As the other groups show, an offset like this holds only
         * inside one owner's run.
         */
        public static final int BaseRatingBar_srb_clearRatingEnabled = 3967;
        public static final int BaseRatingBar_srb_clickable = 3968;
        public static final int BaseRatingBar_srb_drawableEmpty = 3969;
        public static final int BaseRatingBar_srb_drawableFilled = 3970;
        public static final int BaseRatingBar_srb_isIndicator = 3971;
        public static final int BaseRatingBar_srb_minimumStars = 3972;
        public static final int BaseRatingBar_srb_numStars = 3973;
        public static final int BaseRatingBar_srb_rating = 3974;
        public static final int BaseRatingBar_srb_scrollable = 3975;
        public static final int BaseRatingBar_srb_starHeight = 3976;
        public static final int BaseRatingBar_srb_starPadding = 3977;
        public static final int BaseRatingBar_srb_starWidth = 3978;
        public static final int BaseRatingBar_srb_stepSize = 3979;
        /**
         * BottomAppBar_ holds 3980 to 3985. Its four fab names sit 3689 above attr 292 to 295, but
         * hideOnScroll (3985) sits only 3657 above attr's 328, because attr places those names far
         * apart.
         */
        public static final int BottomAppBar_backgroundTint = 3980;
        public static final int BottomAppBar_fabAlignmentMode = 3981;
        public static final int BottomAppBar_fabCradleMargin = 3982;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 3983;
        public static final int BottomAppBar_fabCradleVerticalOffset = 3984;
        public static final int BottomAppBar_hideOnScroll = 3985;
        /**
         * BottomNavigationView_ spans 3986 to 3995. Its itemBackground (3987), itemIconSize
         * (3989), itemTextColor (3993), labelVisibilityMode (3994) and menu (3995) correspond by
         * name to attr 355, 359, 366, 369 and 473.
         */
        public static final int BottomNavigationView_elevation = 3986;
        public static final int BottomNavigationView_itemBackground = 3987;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 3988;
        public static final int BottomNavigationView_itemIconSize = 3989;
        public static final int BottomNavigationView_itemIconTint = 3990;
        public static final int BottomNavigationView_itemTextAppearanceActive = 3991;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 3992;
        public static final int BottomNavigationView_itemTextColor = 3993;
        public static final int BottomNavigationView_labelVisibilityMode = 3994;
        public static final int BottomNavigationView_menu = 3995;
        /**
         * The four BottomSheetBehavior_Layout_behavior_ names take 3996 to 3999, and
         * ButtonBarLayout_allowStacking follows at exactly 4000.
         */
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 3996;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 3997;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 3998;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 3999;
        public static final int ButtonBarLayout_allowStacking = 4000;
        /**
         * CardView_ lists minWidth (4001) before minHeight (4002) among its android_ names,
         * against alphabetical order. Its eleven own names then run 4003 to 4013.
         */
        public static final int CardView_android_minWidth = 4001;
        public static final int CardView_android_minHeight = 4002;
        public static final int CardView_cardBackgroundColor = 4003;
        public static final int CardView_cardCornerRadius = 4004;
        public static final int CardView_cardElevation = 4005;
        public static final int CardView_cardMaxElevation = 4006;
        public static final int CardView_cardPreventCornerOverlap = 4007;
        public static final int CardView_cardUseCompatPadding = 4008;
        /**
         * contentPadding (4009) is followed by its four side variants, Bottom, Left, Right and
         * Top, at 4010 to 4013. The style entry named CardView (3398) is a different kind and
         * shares no number with these.
         */
        public static final int CardView_contentPadding = 4009;
        public static final int CardView_contentPaddingBottom = 4010;
        public static final int CardView_contentPaddingLeft = 4011;
        public static final int CardView_contentPaddingRight = 4012;
        public static final int CardView_contentPaddingTop = 4013;
        /**
         * Chip_ opens with five android_ names at 4014 to 4018 in the order textAppearance,
         * ellipsize, maxWidth, text, checkable. Its 29 own names follow alphabetically from
         * checkedIcon at 4019 to textStartPadding at 4047.
         */
        public static final int Chip_android_textAppearance = 4014;
        public static final int Chip_android_ellipsize = 4015;
        public static final int Chip_android_maxWidth = 4016;
        public static final int Chip_android_text = 4017;
        public static final int Chip_android_checkable = 4018;
        /**
         * checkedIcon (4019) is followed by checkedIconEnabled (4020) and checkedIconVisible
         * (4021): a name precedes its longer extensions. The chipIcon and closeIcon families below
         * keep the same pattern.
         */
        public static final int Chip_checkedIcon = 4019;
        public static final int Chip_checkedIconEnabled = 4020;
        public static final int Chip_checkedIconVisible = 4021;
        public static final int Chip_chipBackgroundColor = 4022;
        public static final int Chip_chipCornerRadius = 4023;
        public static final int Chip_chipEndPadding = 4024;
        public static final int Chip_chipIcon = 4025;
        public static final int Chip_chipIconEnabled = 4026;
        public static final int Chip_chipIconSize = 4027;
        public static final int Chip_chipIconTint = 4028;
        public static final int Chip_chipIconVisible = 4029;
        public static final int Chip_chipMinHeight = 4030;
        public static final int Chip_chipStartPadding = 4031;
        public static final int Chip_chipStrokeColor = 4032;
        public static final int Chip_chipStrokeWidth = 4033;
        public static final int Chip_closeIcon = 4034;
        public static final int Chip_closeIconEnabled = 4035;
        public static final int Chip_closeIconEndPadding = 4036;
        public static final int Chip_closeIconSize = 4037;
        public static final int Chip_closeIconStartPadding = 4038;
        public static final int Chip_closeIconTint = 4039;
        public static final int Chip_closeIconVisible = 4040;
        public static final int Chip_hideMotionSpec = 4041;
        public static final int Chip_iconEndPadding = 4042;
        public static final int Chip_iconStartPadding = 4043;
        /**
         * Chip_rippleColor (4044), Chip_showMotionSpec (4045) and Chip_hideMotionSpec (4041) pair
         * by name with attr 539, 560 and 326. These three gaps all differ, which again shows that
         * no arithmetic joins the two classes.
         */
        public static final int Chip_rippleColor = 4044;
        public static final int Chip_showMotionSpec = 4045;
        public static final int Chip_textEndPadding = 4046;
        public static final int Chip_textStartPadding = 4047;
        /**
         * ChipGroup_ takes 4048 to 4053, after the Chip_ names in both listing and number. For
         * ActionBarLayout at the top of this class, by contrast, the listing and the numbers
         * disagree.
         */
        public static final int ChipGroup_checkedChip = 4048;
        public static final int ChipGroup_chipSpacing = 4049;
        public static final int ChipGroup_chipSpacingHorizontal = 4050;
        public static final int ChipGroup_chipSpacingVertical = 4051;
        public static final int ChipGroup_singleLine = 4052;
        public static final int ChipGroup_singleSelection = 4053;
        /**
         * The 14 ClassicsFooter_ names take 4054 to 4067. Against attr the offset shrinks from
         * 3466 (srlAccentColor, 588) to 3463 (srlDrawableArrow, 593) and down to 3430
         * (srlTextNothing, 637), because attr puts other srl names between them.
         */
        public static final int ClassicsFooter_srlAccentColor = 4054;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 4055;
        public static final int ClassicsFooter_srlDrawableArrow = 4056;
        public static final int ClassicsFooter_srlDrawableArrowSize = 4057;
        public static final int ClassicsFooter_srlDrawableMarginRight = 4058;
        public static final int ClassicsFooter_srlDrawableProgress = 4059;
        public static final int ClassicsFooter_srlDrawableProgressSize = 4060;
        public static final int ClassicsFooter_srlDrawableSize = 4061;
        public static final int ClassicsFooter_srlFinishDuration = 4062;
        public static final int ClassicsFooter_srlPrimaryColor = 4063;
        public static final int ClassicsFooter_srlTextFailed = 4064;
        public static final int ClassicsFooter_srlTextFinish = 4065;
        public static final int ClassicsFooter_srlTextLoading = 4066;
        public static final int ClassicsFooter_srlTextNothing = 4067;

        /**
         * Lowercase owners follow the capitalised ones, as in ASCII order. The five
         * pickerview_wheelview_ names, 4719 to 4723, match attr wheelview_gravity through
         * wheelview_textSize, 790 to 794, in the same order and 3929 apart.
         */
        public static final int pickerview_wheelview_gravity = 4719;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 4720;
        public static final int pickerview_wheelview_textColorCenter = 4721;
        public static final int pickerview_wheelview_textColorOut = 4722;
        public static final int pickerview_wheelview_textSize = 4723;
        /**
         * The 29 stl_SmartTabLayout_stl_ names run 4724 to 4752 in the same order as attr's stl_
         * names, 654 to 682. Each pair is 4070 apart, and the owner prefix repeats stl as it
         * stands.
         */
        public static final int stl_SmartTabLayout_stl_clickable = 4724;
        public static final int stl_SmartTabLayout_stl_customTabTextLayoutId = 4725;
        public static final int stl_SmartTabLayout_stl_customTabTextViewId = 4726;
        public static final int stl_SmartTabLayout_stl_defaultTabBackground = 4727;
        public static final int stl_SmartTabLayout_stl_defaultTabTextAllCaps = 4728;
        public static final int stl_SmartTabLayout_stl_defaultTabTextColor = 4729;
        public static final int stl_SmartTabLayout_stl_defaultTabTextHorizontalPadding = 4730;
        public static final int stl_SmartTabLayout_stl_defaultTabTextMinWidth = 4731;
        public static final int stl_SmartTabLayout_stl_defaultTabTextSize = 4732;
        public static final int stl_SmartTabLayout_stl_distributeEvenly = 4733;
        public static final int stl_SmartTabLayout_stl_dividerColor = 4734;
        public static final int stl_SmartTabLayout_stl_dividerColors = 4735;
        public static final int stl_SmartTabLayout_stl_dividerThickness = 4736;
        public static final int stl_SmartTabLayout_stl_drawDecorationAfterTab = 4737;
        public static final int stl_SmartTabLayout_stl_indicatorAlwaysInCenter = 4738;
        public static final int stl_SmartTabLayout_stl_indicatorColor = 4739;
        public static final int stl_SmartTabLayout_stl_indicatorColors = 4740;
        public static final int stl_SmartTabLayout_stl_indicatorCornerRadius = 4741;
        public static final int stl_SmartTabLayout_stl_indicatorGravity = 4742;
        public static final int stl_SmartTabLayout_stl_indicatorInFront = 4743;
        public static final int stl_SmartTabLayout_stl_indicatorInterpolation = 4744;
        public static final int stl_SmartTabLayout_stl_indicatorThickness = 4745;
        public static final int stl_SmartTabLayout_stl_indicatorWidth = 4746;
        public static final int stl_SmartTabLayout_stl_indicatorWithoutPadding = 4747;
        public static final int stl_SmartTabLayout_stl_overlineColor = 4748;
        public static final int stl_SmartTabLayout_stl_overlineThickness = 4749;
        public static final int stl_SmartTabLayout_stl_titleOffset = 4750;
        public static final int stl_SmartTabLayout_stl_underlineColor = 4751;
        /**
         * This field holds 4752, the largest number in the file. A new entry in any class keeps
         * every number distinct only by taking a value above this one or one that no field here
         * uses.
         */
        public static final int stl_SmartTabLayout_stl_underlineThickness = 4752;
    }

    /**
     * Fields are listed alphabetically by name, but the numbers follow another order, so
     * neighbouring lines need not hold neighbouring values. The class covers 3164 to 3422 with no
     * value missing: 3164 to 3173 first, then the Base_ names 3174 to 3362, the BaseAppTheme and
     * TordaTix names 3363 to 3396, and the remaining names 3397 to 3422.
     */
    public static final class style {
        /**
         * ActivityTranslucent holds 3164, one above yes (3163), the highest string value, so the
         * style and string classes share no number.
         */
        public static final int ActivityTranslucent = 3164;
        public static final int AlertDialog_AppCompat = 3165;
        public static final int AlertDialog_AppCompat_Light = 3166;
        public static final int AnimBottom = 3167;
        public static final int Animation_AppCompat_Dialog = 3168;
        public static final int Animation_AppCompat_DropDownUp = 3169;
        public static final int Animation_AppCompat_Tooltip = 3170;
        public static final int Animation_Design_BottomSheetDialog = 3171;
        /**
         * AppBaseTheme (3172) and AppTheme (3173) are separate entries with adjacent numbers.
         * BaseAppTheme, a third name built from the same words, is 3363, so similar names say
         * nothing about closeness in value.
         */
        public static final int AppBaseTheme = 3172;
        public static final int AppTheme = 3173;
        /**
         * BaseAppTheme gets 3363, the number right after
         * Base_Widget_MaterialComponents_TextInputLayout's 3362. The numbering counts it after
         * every Base_ name, while the listing, which puts the capital A ahead of the underscore,
         * shows it before them.
         */
        public static final int BaseAppTheme = 3363;
        /**
         * The 33 TordaTix names run from 3364 to 3396 strictly in listing order. TordaTix itself
         * precedes every longer TordaTix_ name, the same shorter-name-first rule seen throughout.
         */
        public static final int TordaTix = 3364;
        public static final int TordaTix_Dialog_Action = 3365;
        public static final int TordaTix_Dialog_Action_Neutral = 3366;
        public static final int TordaTix_Dialog_Base = 3367;
        public static final int TordaTix_Fill = 3368;
        public static final int TordaTix_Fill_Wr = 3369;
        public static final int TordaTix_ListView = 3370;
        /**
         * The Text_Body names come in Fill, Warp and Weight series with numeric suffixes. Fill and
         * Warp each have 10, 12, 14 and 16; Weight has 10, 12 and 14. Together they take 3371 to
         * 3381, and the suffix is only part of the name, never used to derive a value.
         */
        public static final int TordaTix_Text_Body_Fill_10 = 3371;
        public static final int TordaTix_Text_Body_Fill_12 = 3372;
        public static final int TordaTix_Text_Body_Fill_14 = 3373;
        public static final int TordaTix_Text_Body_Fill_16 = 3374;
        public static final int TordaTix_Text_Body_Warp_10 = 3375;
        public static final int TordaTix_Text_Body_Warp_12 = 3376;
        public static final int TordaTix_Text_Body_Warp_14 = 3377;
        public static final int TordaTix_Text_Body_Warp_16 = 3378;
        public static final int TordaTix_Text_Body_Weight_10 = 3379;
        public static final int TordaTix_Text_Body_Weight_12 = 3380;
        public static final int TordaTix_Text_Body_Weight_14 = 3381;
        /**
         * The Text_Title names, 3382 to 3387, pair the suffixes 14 and 16 with Fill, Weight and
         * Wrap, still rising by one per line.
         */
        public static final int TordaTix_Text_Title_Fill_14 = 3382;
        public static final int TordaTix_Text_Title_Fill_16 = 3383;
        public static final int TordaTix_Text_Title_Weight_14 = 3384;
        public static final int TordaTix_Text_Title_Weight_16 = 3385;
        public static final int TordaTix_Text_Title_Wrap_14 = 3386;
        public static final int TordaTix_Text_Title_Wrap_16 = 3387;
        public static final int TordaTix_TextView = 3388;
        /**
         * TordaTix_Weight (3389) precedes its four Height and Width variants (3390 to 3393);
         * Height sorts before Width, and within each, Fill sorts before Wrap.
         */
        public static final int TordaTix_Weight = 3389;
        public static final int TordaTix_Weight_Height_Fill = 3390;
        public static final int TordaTix_Weight_Height_Wrap = 3391;
        public static final int TordaTix_Weight_Width_Fill = 3392;
        public static final int TordaTix_Weight_Width_Wrap = 3393;
        public static final int TordaTix_Window_Fade_Anim = 3394;
        public static final int TordaTix_Wrap = 3395;
        /**
         * TordaTix_Wrap_Fi holds 3396, the last of this run. The next name listed,
         * Base_AlertDialog_AppCompat, drops back to 3174, so reading the listing downward does not
         * give rising numbers.
         */
        public static final int TordaTix_Wrap_Fi = 3396;
        /**
         * The Base_ block starts at 3174, directly after AppTheme's 3173, even though the
         * BaseAppTheme and TordaTix names are listed between them.
         */
        public static final int Base_AlertDialog_AppCompat = 3174;
        /**
         * The five Base_AlertDialog and Base_Animation names fill 3174 to 3178 in listing order.
         * Base_CardView follows at 3179.
         */
        public static final int Base_AlertDialog_AppCompat_Light = 3175;
        public static final int Base_Animation_AppCompat_Dialog = 3176;
        public static final int Base_Animation_AppCompat_DropDownUp = 3177;
        public static final int Base_Animation_AppCompat_Tooltip = 3178;
        public static final int Base_CardView = 3179;
        /**
         * The listing puts Base_DialogWindowTitleBackground_AppCompat (3181) before
         * Base_DialogWindowTitle_AppCompat (3180). The listing sorts the letter B ahead of the
         * underscore, while the numbering puts the underscore first, so the pair reads out of
         * numeric order.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 3181;
        public static final int Base_DialogWindowTitle_AppCompat = 3180;
        /**
         * The 48 Base_TextAppearance_ names rise by one per line from 3182 to 3229 without
         * reordering, ending at Base_TextAppearance_Widget_AppCompat_Toolbar_Title.
         */
        public static final int Base_TextAppearance_AppCompat = 3182;
        public static final int Base_TextAppearance_AppCompat_Body1 = 3183;
        public static final int Base_TextAppearance_AppCompat_Body2 = 3184;
        public static final int Base_TextAppearance_AppCompat_Button = 3185;
        public static final int Base_TextAppearance_AppCompat_Caption = 3186;
        public static final int Base_TextAppearance_AppCompat_Display1 = 3187;
        public static final int Base_TextAppearance_AppCompat_Display2 = 3188;
        public static final int Base_TextAppearance_AppCompat_Display3 = 3189;
        public static final int Base_TextAppearance_AppCompat_Display4 = 3190;
        public static final int Base_TextAppearance_AppCompat_Headline = 3191;
        public static final int Base_TextAppearance_AppCompat_Inverse = 3192;
        public static final int Base_TextAppearance_AppCompat_Large = 3193;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 3194;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 3195;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 3196;
        public static final int Base_TextAppearance_AppCompat_Medium = 3197;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 3198;
        public static final int Base_TextAppearance_AppCompat_Menu = 3199;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 3200;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 3201;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 3202;
        public static final int Base_TextAppearance_AppCompat_Small = 3203;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 3204;
        public static final int Base_TextAppearance_AppCompat_Subhead = 3205;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 3206;
        public static final int Base_TextAppearance_AppCompat_Title = 3207;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 3208;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 3209;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 3210;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 3211;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 3212;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 3213;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 3214;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 3215;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 3216;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 3217;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 3218;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 3219;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 3220;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 3221;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 3222;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 3223;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 3224;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 3225;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 3226;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 3227;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 3228;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 3229;
        /**
         * The nine Base_ThemeOverlay_ names are listed before Base_Theme_ but numbered after it,
         * 3261 to 3269, following Base_Theme_MaterialComponents_Light_DialogWhenLarge at 3260. The
         * Base_Theme_ run itself starts at 3230, right after 3229.
         */
        public static final int Base_ThemeOverlay_AppCompat = 3261;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 3262;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 3263;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 3264;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 3265;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 3266;
        public static final int Base_ThemeOverlay_AppCompat_Light = 3267;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 3268;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 3269;
        public static final int Base_Theme_AppCompat = 3230;
        public static final int Base_Theme_AppCompat_CompactMenu = 3231;
        public static final int Base_Theme_AppCompat_Dialog = 3232;
        /**
         * Base_Theme_AppCompat_DialogWhenLarge is listed before the three Dialog_ variants yet
         * holds 3236, after their 3233 to 3235. The same split recurs for Light (3243 after 3240
         * to 3242) and for both MaterialComponents groups (3251 and 3260).
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 3236;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 3233;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 3234;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 3235;
        public static final int Base_Theme_AppCompat_Light = 3237;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 3238;
        public static final int Base_Theme_AppCompat_Light_Dialog = 3239;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 3243;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 3240;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 3241;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 3242;
        /**
         * Base_Theme_MaterialComponents starts at 3244, directly after
         * Base_Theme_AppCompat_Light_DialogWhenLarge's 3243. Its Bridge variant follows at 3245,
         * before CompactMenu and Dialog.
         */
        public static final int Base_Theme_MaterialComponents = 3244;
        public static final int Base_Theme_MaterialComponents_Bridge = 3245;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 3246;
        public static final int Base_Theme_MaterialComponents_Dialog = 3247;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 3251;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 3248;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 3249;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 3250;
        public static final int Base_Theme_MaterialComponents_Light = 3252;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 3253;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 3254;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3255;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 3256;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 3260;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 3257;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 3258;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 3259;
        /**
         * Within Base_V14_, the two ThemeOverlay names hold 3277 and 3278, while the seven Theme_
         * names below hold 3270 to 3276. V21 (3283 against 3279 to 3282) and V7 (3297 against 3293
         * to 3296) repeat this overlay-last numbering.
         */
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 3277;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 3278;
        public static final int Base_V14_Theme_MaterialComponents = 3270;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 3271;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 3272;
        public static final int Base_V14_Theme_MaterialComponents_Light = 3273;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 3274;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3275;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 3276;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 3283;
        public static final int Base_V21_Theme_AppCompat = 3279;
        public static final int Base_V21_Theme_AppCompat_Dialog = 3280;
        public static final int Base_V21_Theme_AppCompat_Light = 3281;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 3282;
        /**
         * The V22, V23, V26 and V28 names rise without reordering from 3284 to 3292, including
         * V26_Widget_AppCompat_Toolbar at 3290.
         */
        public static final int Base_V22_Theme_AppCompat = 3284;
        public static final int Base_V22_Theme_AppCompat_Light = 3285;
        public static final int Base_V23_Theme_AppCompat = 3286;
        public static final int Base_V23_Theme_AppCompat_Light = 3287;
        public static final int Base_V26_Theme_AppCompat = 3288;
        public static final int Base_V26_Theme_AppCompat_Light = 3289;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 3290;
        public static final int Base_V28_Theme_AppCompat = 3291;
        public static final int Base_V28_Theme_AppCompat_Light = 3292;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 3297;
        public static final int Base_V7_Theme_AppCompat = 3293;
        public static final int Base_V7_Theme_AppCompat_Dialog = 3294;
        public static final int Base_V7_Theme_AppCompat_Light = 3295;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 3296;
        /**
         * The three Base_V7_Widget_ names take 3298 to 3300, after the V7 ThemeOverlay's 3297, and
         * lead straight into Base_Widget_AppCompat_ActionBar at 3301.
         */
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 3298;
        public static final int Base_V7_Widget_AppCompat_EditText = 3299;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 3300;
        public static final int Base_Widget_AppCompat_ActionBar = 3301;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 3302;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 3303;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 3304;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 3305;
        public static final int Base_Widget_AppCompat_ActionButton = 3306;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 3307;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 3308;
        public static final int Base_Widget_AppCompat_ActionMode = 3309;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 3310;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 3311;
        public static final int Base_Widget_AppCompat_Button = 3312;
        /**
         * ButtonBar and ButtonBar_AlertDialog are listed right after Button (3312) but hold 3318
         * and 3319. The five Button_ names listed after them fill 3313 to 3317, so
         * CompoundButton_CheckBox continues at 3320.
         */
        public static final int Base_Widget_AppCompat_ButtonBar = 3318;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 3319;
        public static final int Base_Widget_AppCompat_Button_Borderless = 3313;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 3314;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 3315;
        public static final int Base_Widget_AppCompat_Button_Colored = 3316;
        public static final int Base_Widget_AppCompat_Button_Small = 3317;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 3320;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 3321;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 3322;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 3323;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 3324;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 3325;
        public static final int Base_Widget_AppCompat_EditText = 3326;
        public static final int Base_Widget_AppCompat_ImageButton = 3327;
        /**
         * The eight Base_Widget_AppCompat_Light_ names fill 3328 to 3335 in listing order, from
         * Light_ActionBar to Light_PopupMenu_Overflow.
         */
        public static final int Base_Widget_AppCompat_Light_ActionBar = 3328;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 3329;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 3330;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 3331;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 3332;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 3333;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 3334;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 3335;
        public static final int Base_Widget_AppCompat_ListMenuView = 3336;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 3337;
        public static final int Base_Widget_AppCompat_ListView = 3338;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 3339;
        public static final int Base_Widget_AppCompat_ListView_Menu = 3340;
        public static final int Base_Widget_AppCompat_PopupMenu = 3341;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 3342;
        public static final int Base_Widget_AppCompat_PopupWindow = 3343;
        public static final int Base_Widget_AppCompat_ProgressBar = 3344;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 3345;
        public static final int Base_Widget_AppCompat_RatingBar = 3346;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 3347;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 3348;
        public static final int Base_Widget_AppCompat_SearchView = 3349;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 3350;
        public static final int Base_Widget_AppCompat_SeekBar = 3351;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 3352;
        public static final int Base_Widget_AppCompat_Spinner = 3353;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 3354;
        public static final int Base_Widget_AppCompat_TextView = 3355;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 3356;
        public static final int Base_Widget_AppCompat_Toolbar = 3357;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 3358;
        /**
         * The four names from Base_Widget_Design_TabLayout to
         * Base_Widget_MaterialComponents_TextInputLayout, 3359 to 3362, close the Base_ block.
         * 3362 is the highest Base_ value.
         */
        public static final int Base_Widget_Design_TabLayout = 3359;
        public static final int Base_Widget_MaterialComponents_Chip = 3360;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 3361;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 3362;
        /**
         * Numbering resumes at 3397 after TordaTix_Wrap_Fi's 3396 and ends at 3422. A style added
         * anywhere in this class needs a number not already used here, such as 3423 or above, to
         * keep every value distinct.
         */
        public static final int BottomDialog = 3397;
        /**
         * CardView (3398), with its Dark and Light variants at 3399 and 3400, is a style entry. It
         * is distinct from Base_CardView's 3179 and from the styleable CardView_ numbers 4001 to
         * 4013.
         */
        public static final int CardView = 3398;
        public static final int CardView_Dark = 3399;
        public static final int CardView_Light = 3400;
        public static final int HHBaseStyle = 3401;
        /**
         * Three prefixes below share the same pair of suffixes: Matisse_ (3402, 3403), Popup_
         * (3419, 3420) and Toolbar_ (3589, 3590). Each pair is numbered wherever its prefix falls,
         * so the pairs have no fixed spacing.
         */
        public static final int Matisse_Dracula = 3402;
        public static final int Matisse_Zhihu = 3403;
        /**
         * The 14 Platform_ names fill 3404 to 3417 in listing order, from Platform_AppCompat to
         * Platform_Widget_AppCompat_Spinner.
         */
        public static final int Platform_AppCompat = 3404;
        public static final int Platform_AppCompat_Light = 3405;
        public static final int Platform_MaterialComponents = 3406;
        public static final int Platform_MaterialComponents_Dialog = 3407;
        public static final int Platform_MaterialComponents_Light = 3408;
        public static final int Platform_MaterialComponents_Light_Dialog = 3409;
        public static final int Platform_ThemeOverlay_AppCompat = 3410;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 3411;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 3412;
        public static final int Platform_V21_AppCompat = 3413;
        public static final int Platform_V21_AppCompat_Light = 3414;
        public static final int Platform_V25_AppCompat = 3415;
        public static final int Platform_V25_AppCompat_Light = 3416;
        public static final int Platform_Widget_AppCompat_Spinner = 3417;
        /**
         * PopWindowAnimStyle (3418) sits between the Platform_ and Popup_ names in both listing
         * and number.
         */
        public static final int PopWindowAnimStyle = 3418;
        public static final int Popup_Dracula = 3419;
        public static final int Popup_Zhihu = 3420;
        /**
         * These two names, 3421 and 3422, begin the RtlOverlay_ entries. The entries carry on past
         * the blank lines as 3423 to 3435 with no break in the numbers.
         */
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 3421;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 3422;


        /**
         * This field takes 3423, the number after TitleItem's 3422. From here the value rises by
         * one per line, with no reordering, up to custom_dialog2 at 3716.
         */
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 3423;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 3424;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 3425;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 3426;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 3427;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 3428;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 3429;
        /**
         * The five Search_DropDown names (3430 to 3434) come before SearchView_MagIcon (3435),
         * which again puts the underscore ahead of a letter in both listing and number.
         */
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 3430;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 3431;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 3432;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 3433;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 3434;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 3435;
        /**
         * The two RtlUnderlay_ names take 3436 and 3437; RunAppTheme (3438) and SmartRefreshStyle
         * (3439) follow.
         */
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 3436;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 3437;
        public static final int RunAppTheme = 3438;
        public static final int SmartRefreshStyle = 3439;
        /**
         * TextAppearance_AppCompat starts at 3440. Its first names track the
         * Base_TextAppearance_AppCompat names 258 apart: Body1 is 3183 in Base_ and 3441 here, and
         * Large_Inverse is 3194 and 3452.
         */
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
        /**
         * Base_TextAppearance_AppCompat lists no Light_SearchResult names, so these two (3453,
         * 3454) widen the gap to 260. Light_Widget_PopupMenu_Large is 3195 in Base_ and 3455 here.
         */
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
        /**
         * The two ActionMode Inverse names (3475, 3477) sit among the plain ones, so the distance
         * to the Base_ twins keeps growing. ActionMode_Title is 3216 in Base_ and 3476 here;
         * Widget_Button is 3217 and 3478, 261 apart.
         */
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
        /**
         * The five TextAppearance_Compat_Notification names take 3488 to 3492. The eight
         * TextAppearance_Design names follow from 3493 to 3500.
         */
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
        /**
         * The 15 TextAppearance_MaterialComponents names fill 3501 to 3515, from Body1 through six
         * Headline entries to Tab.
         */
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
        /**
         * The three TextAppearance_Widget_AppCompat names (3516 to 3518) end the TextAppearance_
         * run just before Theme_AppCompat at 3519.
         */
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 3516;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 3517;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 3518;
        /**
         * Theme_AppCompat opens the Theme_ names at 3519. Unlike the Base_ block, this listing
         * already places DayNight_Dialog_MinWidth (3525) before DayNight_DialogWhenLarge (3526),
         * so listing and numbers agree here.
         */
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
        /**
         * The six Theme_Design names take 3540 to 3545, and the 21 Theme_MaterialComponents names
         * follow from 3546 to 3566.
         */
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
        /**
         * The 21 ThemeOverlay_ names, 3567 to 3587, come after all Theme_ names in both listing
         * and number. The Base_ block lists its ThemeOverlay names first but numbers them after.
         */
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
         * Theme_dialog (3588) shares the Theme_ prefix with 3519 to 3566, yet it is listed and
         * numbered after every ThemeOverlay_ name, so its value lies well away from the other
         * Theme_ values.
         */
        public static final int Theme_dialog = 3588;
        public static final int Toolbar_Dracula = 3589;
        public static final int Toolbar_Zhihu = 3590;
        /**
         * TransDialogStyle (3591) follows the Toolbar_ pair and sits just before the
         * Widget_AppCompat_ run.
         */
        public static final int TransDialogStyle = 3591;
        /**
         * The Widget_AppCompat_ names run from 3592 to 3664, with ActionBar 291 above
         * Base_Widget_AppCompat_ActionBar (3301). Further down the distance changes:
         * Light_ActionBar_Solid is 3329 in Base_ and 3619 here, 290 apart.
         */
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
        /**
         * Widget_AppCompat_Button (3603) is followed by its five Button_ variants at 3604 to 3608
         * and then ButtonBar at 3609. Here listing and numbers agree, unlike the Base_ Button
         * names, where ButtonBar is listed early.
         */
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
        /**
         * The 22 Widget_AppCompat_Light_ names take 3618 to 3639 and include several Inverse
         * variants that have no Light_ twin among the Base_ names.
         */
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
        /**
         * The two Widget_Compat_Notification names (3665, 3666) precede the ten Widget_Design_
         * names, 3667 to 3676.
         */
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
        /**
         * The 36 Widget_MaterialComponents_ names fill 3677 to 3712, from BottomAppBar to Toolbar.
         */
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
        /**
         * Widget_Support_CoordinatorLayout, at 3713, is the last capitalised style name; the
         * lowercase names that follow continue at 3714.
         */
        public static final int Widget_Support_CoordinatorLayout = 3713;
        public static final int app_picture_style = 3714;
        public static final int btn_input_num_style = 3715;
        public static final int custom_dialog2 = 3716;

        /**
         * This field takes 3717, right after custom_dialog2's 3716, despite the blank line between
         * them. Anim's hh_window_share_in and hh_window_share_out are 36 and 37, numbers of
         * another kind.
         */
        public static final int hh_window_share_anim = 3717;
        public static final int layout_input_amount_style = 3718;
        public static final int line = 3719;
        public static final int ll_goods_list_top = 3720;
        public static final int main_menu_animstyle = 3721;
        public static final int picker_view_scale_anim = 3722;
        public static final int picker_view_slide_anim = 3723;
        //图片样式
        public static final int picture_alert_dialog = 3725;
        /**
         * picture_default_style is listed after picture_alert_dialog but holds 3724, one below
         * that entry's 3725. The listing puts alert before default, while the numbering runs the
         * other way.
         */
        public static final int picture_default_style = 3724;
        public static final int scrollView = 3726;
        /**
         * The three style_ names take 3727 to 3729, after scrollView at 3726, whose capital V does
         * not move it out of the lowercase run.
         */
        public static final int style_black_money_text = 3727;
        public static final int style_black_normal_text = 3728;
        public static final int style_separate_line = 3729;
        public static final int tab_item_order = 3730;
        public static final int transparentFrameWindowStyle = 3731;
        public static final int tv_goods_list_top = 3732;
        public static final int tv_order_left = 3733;
        /**
         * tv_sure holds 3734, the highest style number. 3735 already belongs to styleable's
         * ActionBar_background, so a new style entry cannot simply take the next integer.
         */
        public static final int tv_sure = 3734;

    }

    /**
     * The 394 string names hold 2770 to 3163 and rise by one per line with no value reordered, so
     * numeric order and listing order match. Capitalised names come first, from After_car_wash to
     * 2801, and lowercase names follow, as in ASCII order.
     */
    public static final class string {
        public static final int After_car_wash = 2770;
        public static final int Arrive_at_destination = 2771;
        public static final int Arrived = 2772;
        public static final int Before_car_wash = 2773;
        public static final int Breach_of_contract = 2774;
        public static final int Cancelled = 2775;
        public static final int Car_wash_income = 2776;
        public static final int Complete_the_submission = 2777;
        public static final int Departure_car_wash = 2778;
        public static final int Discover_the_latest_version = 2779;
        public static final int Grab_order = 2780;
        public static final int Location_failed = 2781;
        public static final int No_password_set_yet = 2782;
        public static final int Not_Installed_weChat = 2783;
        public static final int Not_set_yet = 2784;
        public static final int Order_received = 2785;
        public static final int Owner_account = 2786;
        public static final int Paid = 2787;
        public static final int Pending_orders = 2788;
        public static final int Photo_album = 2789;
        public static final int Sales = 2790;
        public static final int Search_product_shop = 2791;
        public static final int Set_off = 2792;
        public static final int Switch_orders = 2793;
        public static final int Take_a_picture_before_washing_the_car = 2794;
        public static final int To_be_paid = 2795;
        public static final int Unbind = 2796;
        public static final int Untie = 2797;
        public static final int User_does_not_exist = 2798;
        public static final int User_reviews = 2799;
        public static final int WeChat_Untie = 2800;
        public static final int WeChat_bound = 2801;
        /**
         * The 27 abc_ names take 2802 to 2828. They open the lowercase run directly after the
         * capitalised names end at 2801.
         */
        public static final int abc_action_bar_home_description = 2802;
        public static final int abc_action_bar_up_description = 2803;
        public static final int abc_action_menu_overflow_description = 2804;
        public static final int abc_action_mode_done = 2805;
        public static final int abc_activity_chooser_view_see_all = 2806;
        public static final int abc_activitychooserview_choose_application = 2807;
        public static final int abc_capital_off = 2808;
        public static final int abc_capital_on = 2809;
        public static final int abc_menu_alt_shortcut_label = 2810;
        public static final int abc_menu_ctrl_shortcut_label = 2811;
        public static final int abc_menu_delete_shortcut_label = 2812;
        public static final int abc_menu_enter_shortcut_label = 2813;
        public static final int abc_menu_function_shortcut_label = 2814;
        public static final int abc_menu_meta_shortcut_label = 2815;
        public static final int abc_menu_shift_shortcut_label = 2816;
        public static final int abc_menu_space_shortcut_label = 2817;
        public static final int abc_menu_sym_shortcut_label = 2818;
        public static final int abc_prepend_shortcut_label = 2819;
        public static final int abc_search_hint = 2820;
        public static final int abc_searchview_description_clear = 2821;
        public static final int abc_searchview_description_query = 2822;
        public static final int abc_searchview_description_search = 2823;
        public static final int abc_searchview_description_submit = 2824;
        public static final int abc_searchview_description_voice = 2825;
        public static final int abc_shareactionprovider_share_with = 2826;
        public static final int abc_shareactionprovider_share_with_application = 2827;
        public static final int abc_toolbar_collapse_description = 2828;
        public static final int activity = 2829;
        public static final int activity_get = 2830;
        public static final int add_address = 2831;
        public static final int add_new_address = 2832;
        public static final int add_shop_cart = 2833;
        public static final int address_list = 2834;
        public static final int album_name_all = 2835;
        public static final int all = 2836;
        public static final int already_send_goods = 2837;
        public static final int app_name = 2838;
        public static final int appbar_scrolling_view_behavior = 2839;
        public static final int apply_refund = 2840;
        public static final int appointment_carwash_time = 2841;
        public static final int appointment_time = 2842;
        public static final int at_region = 2843;
        public static final int at_region_hint = 2844;
        /**
         * bank_card (2845) is followed not by billing_details_title but by the 15 tordatix_ names,
         * 2846 to 2860, so billing_details_title lands at 2861. The numbers simply follow the
         * lines; since each is a literal, moving lines alone would change no value.
         */
        public static final int bank_card = 2845;
        public static final int tordatix_cancel = 2846;
        public static final int tordatix_cancelled = 2847;
        public static final int tordatix_dialog_more_info = 2848;
        public static final int tordatix_dialog_tip = 2849;
        public static final int tordatix_load_state_failed = 2850;
        public static final int tordatix_load_state_loading = 2851;
        public static final int tordatix_load_state_no_data = 2852;
        public static final int tordatix_load_state_no_more_data = 2853;
        public static final int tordatix_net_error = 2854;
        public static final int tordatix_refresh_header_last_time = 2855;
        public static final int tordatix_refresh_header_progress = 2856;
        public static final int tordatix_refresh_header_pull = 2857;
        public static final int tordatix_refresh_header_pull_release = 2858;
        public static final int tordatix_sure = 2859;
        public static final int tordatix_waiting = 2860;
        public static final int billing_details_title = 2861;
        public static final int binding_bank_card = 2862;
        public static final int binding_prompt = 2863;
        public static final int binding_weixin = 2864;
        public static final int bkws_clean_history_hint = 2865;
        public static final int bkws_sure_del_hint = 2866;
        public static final int bottom_sheet_behavior = 2867;
        /**
         * The nine button_ names take 2868 to 2876. buyNow follows at 2877 because y sorts after
         * t.
         */
        public static final int button_apply = 2868;
        public static final int button_apply_default = 2869;
        public static final int button_back = 2870;
        public static final int button_ok = 2871;
        public static final int button_original = 2872;
        public static final int button_preview = 2873;
        public static final int button_regain = 2874;
        public static final int button_sure = 2875;
        public static final int button_sure_default = 2876;
        public static final int buyNow = 2877;
        public static final int camera = 2878;
        public static final int cancel = 2879;
        public static final int cancel_order = 2880;
        /**
         * carAccessories (2881), carSpeakers and carWashTools come before car_image (2884),
         * because a capital letter has a lower code than the underscore.
         */
        public static final int carAccessories = 2881;
        public static final int carSpeakers = 2882;
        public static final int carWashTools = 2883;
        public static final int car_image = 2884;
        public static final int car_wash_hint = 2885;
        public static final int car_wash_ok = 2886;
        public static final int car_wash_site = 2887;
        /**
         * The two character_counter_ names take 2888 and 2889; choose (2890) follows.
         */
        public static final int character_counter_content_description = 2888;
        public static final int character_counter_pattern = 2889;
        public static final int choose = 2890;
        public static final int choose_other_address = 2891;
        public static final int choose_receive_address = 2892;
        /**
         * The six comment_ names, 2894 to 2899 in the listing, follow comment at 2893. commodity
         * sorts after them at 2899 because m follows the underscore.
         */
        public static final int comment = 2893;
        public static final int comment_all = 2894;
        public static final int comment_bad = 2895;
        public static final int comment_have_photo = 2896;
        public static final int comment_mid = 2897;
        public static final int comment_praise = 2898;
        public static final int commodity = 2899;
        public static final int completed = 2900;
        public static final int confirm = 2901;
        public static final int confirm_receive = 2902;
        public static final int contactService = 2903;
        public static final int copy = 2904;
        /**
         * coupon_use_record (2907) precedes coupon_used (2908): at the first difference the
         * underscore, code 95, is lower than d.
         */
        public static final int coupon = 2905;
        public static final int coupon_expired = 2906;
        public static final int coupon_use_record = 2907;
        public static final int coupon_used = 2908;
        public static final int delete_ok = 2909;
        public static final int delivery_to = 2910;
        public static final int detail_address = 2911;
        public static final int detail_address_hint = 2912;
        public static final int details = 2913;
        public static final int dial = 2914;
        /**
         * eDripCarWash (2915) precedes edit_address (2916) because capital D sorts before
         * lowercase d.
         */
        public static final int eDripCarWash = 2915;
        public static final int edit_address = 2916;
        public static final int edit_code = 2917;
        public static final int edit_password = 2918;
        public static final int edit_phone = 2919;
        public static final int empty_text = 2920;
        /**
         * The nine error_ names take 2921 to 2929, from error_file_type to error_under_quality.
         */
        public static final int error_file_type = 2921;
        public static final int error_no_video_activity = 2922;
        public static final int error_over_count = 2923;
        public static final int error_over_count_default = 2924;
        public static final int error_over_original_count = 2925;
        public static final int error_over_original_size = 2926;
        public static final int error_over_quality = 2927;
        public static final int error_type_conflict = 2928;
        public static final int error_under_quality = 2929;
        public static final int evaluation = 2930;
        public static final int exchange = 2931;
        public static final int exchange_hint = 2932;
        public static final int exit_soft = 2933;
        public static final int expenditure = 2934;
        public static final int fab_transformation_scrim_behavior = 2935;
        public static final int fab_transformation_sheet_behavior = 2936;
        public static final int fill_order = 2937;
        public static final int fine = 2938;
        public static final int freight = 2939;
        public static final int frequently = 2940;
        public static final int gif_tag = 2941;
        public static final int go_to_create = 2942;
        public static final int go_to_pay = 2943;
        /**
         * The six goods_ names take 2944 to 2949. The fifteen hhsoft_ names that follow run from
         * 2950 to 2964.
         */
        public static final int goods_amount = 2944;
        public static final int goods_buy_count = 2945;
        public static final int goods_comment = 2946;
        public static final int goods_comment_count = 2947;
        public static final int goods_no_comment = 2948;
        public static final int goods_specification = 2949;
        public static final int hhsoft_install_wechat = 2950;
        public static final int hhsoft_picture_original = 2951;
        public static final int hhsoft_picture_photo_count = 2952;
        public static final int hhsoft_picture_photo_max_count = 2953;
        public static final int hhsoft_picture_photograph = 2954;
        public static final int hhsoft_picture_preview = 2955;
        public static final int hhsoft_picture_preview_with_count = 2956;
        public static final int hhsoft_picture_select_info = 2957;
        public static final int hhsoft_picture_selection_rule = 2958;
        public static final int hhsoft_picture_title_name = 2959;
        public static final int hhsoft_picture_title_name_image = 2960;
        public static final int hhsoft_picture_title_name_video = 2961;
        public static final int hhsoft_picture_title_posi = 2962;
        public static final int hhsoft_picture_video = 2963;
        public static final int hhsoft_wechat_pay_unsupported = 2964;
        public static final int hide_bottom_view_on_scroll_behavior = 2965;
        public static final int historical_record = 2966;
        public static final int hotRecommendation = 2967;
        public static final int income = 2968;
        public static final int income_statistics = 2969;
        public static final int index_search_hint = 2970;
        public static final int info = 2971;
        public static final int invite_friends = 2972;
        public static final int is_cancel_order = 2973;
        public static final int is_delete_address = 2974;
        public static final int load_more_text = 2975;
        public static final int login_hint = 2976;
        public static final int login_hint_agreement = 2977;
        public static final int mtrl_chip_close_icon_content_description = 2978;
        public static final int my_order = 2979;
        public static final int net_Work_Smal_difference = 2980;
        public static final int new_bank_card = 2981;
        public static final int new_phone = 2982;
        public static final int news = 2983;
        public static final int no = 2984;
        public static final int no_data = 2985;
        public static final int no_have_address = 2986;
        public static final int not_enough = 2987;
        public static final int numberComments = 2988;
        public static final int only_refund = 2989;
        public static final int only_refund_hint = 2990;
        public static final int order_comment = 2991;
        public static final int order_comment_content_hint = 2992;
        public static final int order_comment_shops_star = 2993;
        public static final int order_form = 2994;
        public static final int order_form_info = 2995;
        /**
         * The order_ names run from order_comment at 2991 to order_total at 2998. The array
         * class's order_comment_star_hint (58) is a separate name of a separate kind.
         */
        public static final int order_sn = 2996;
        public static final int order_time = 2997;
        public static final int order_total = 2998;
        public static final int password_toggle_content_description = 2999;
        /**
         * The four path_password_ names take 3000 to 3003, right after
         * password_toggle_content_description at 2999.
         */
        public static final int path_password_eye = 3000;
        public static final int path_password_eye_mask_strike_through = 3001;
        public static final int path_password_eye_mask_visible = 3002;
        public static final int path_password_strike_through = 3003;
        public static final int pay_time = 3004;
        public static final int pay_type = 3005;
        public static final int payment = 3006;
        public static final int phone = 3007;
        public static final int phone_num = 3008;
        public static final int photo_grid_capture = 3009;
        /**
         * The eight pickerview_ names take 3010 to 3017. The anim class's pickerview_ names, 48 to
         * 51, are unrelated values.
         */
        public static final int pickerview_cancel = 3010;
        public static final int pickerview_day = 3011;
        public static final int pickerview_hours = 3012;
        public static final int pickerview_minutes = 3013;
        public static final int pickerview_month = 3014;
        public static final int pickerview_seconds = 3015;
        public static final int pickerview_submit = 3016;
        public static final int pickerview_year = 3017;
        /**
         * The 41 picture_ names fill 3018 to 3058, from picture_all_audio to picture_warning.
         */
        public static final int picture_all_audio = 3018;
        public static final int picture_audio = 3019;
        public static final int picture_audio_empty = 3020;
        public static final int picture_audio_error = 3021;
        public static final int picture_camera = 3022;
        public static final int picture_camera_roll = 3023;
        public static final int picture_cancel = 3024;
        public static final int picture_completed = 3025;
        public static final int picture_confirm = 3026;
        public static final int picture_done = 3027;
        public static final int picture_done_front_num = 3028;
        public static final int picture_empty = 3029;
        public static final int picture_empty_audio_title = 3030;
        public static final int picture_empty_title = 3031;
        public static final int picture_error = 3032;
        public static final int picture_jurisdiction = 3033;
        public static final int picture_long_chart = 3034;
        public static final int picture_message_max_num = 3035;
        public static final int picture_message_video_max_num = 3036;
        public static final int picture_min_img_num = 3037;
        public static final int picture_min_video_num = 3038;
        public static final int picture_pause_audio = 3039;
        public static final int picture_photograph = 3040;
        public static final int picture_play_audio = 3041;
        public static final int picture_please = 3042;
        public static final int picture_please_select = 3043;
        public static final int picture_preview = 3044;
        public static final int picture_prompt = 3045;
        public static final int picture_prompt_content = 3046;
        public static final int picture_quit_audio = 3047;
        public static final int picture_record_video = 3048;
        public static final int picture_rule = 3049;
        public static final int picture_save_error = 3050;
        public static final int picture_save_success = 3051;
        public static final int picture_selection = 3052;
        public static final int picture_stop_audio = 3053;
        public static final int picture_take_picture = 3054;
        public static final int picture_tape = 3055;
        public static final int picture_video_error = 3056;
        public static final int picture_video_toast = 3057;
        public static final int picture_warning = 3058;
        public static final int platform = 3059;
        /**
         * The ten please_ names take 3060 to 3069, after platform at 3059.
         */
        public static final int please_choose_refund_reason = 3060;
        public static final int please_choose_region = 3061;
        public static final int please_choose_specification = 3062;
        public static final int please_input_buy_count = 3063;
        public static final int please_input_detail_address = 3064;
        public static final int please_input_receiver = 3065;
        public static final int please_input_receiver_phone = 3066;
        public static final int please_input_search_content = 3067;
        public static final int please_sign_in = 3068;
        public static final int please_upload_the_voucher = 3069;
        public static final int point = 3070;
        public static final int points_list = 3071;
        public static final int price = 3072;
        public static final int processing = 3073;
        public static final int re_register = 3074;
        public static final int receive_address = 3075;
        public static final int receiver = 3076;
        public static final int recycler_end = 3077;
        public static final int refund_huo = 3078;
        public static final int refund_huo_hint = 3079;
        public static final int refund_return = 3080;
        public static final int rmb = 3081;
        public static final int sales = 3082;
        public static final int save = 3083;
        /**
         * The four sc_ names take 3084 to 3087; sc_delete precedes sc_deleteing as the shorter
         * name.
         */
        public static final int sc_delete = 3084;
        public static final int sc_deleteing = 3085;
        public static final int sc_format_price = 3086;
        public static final int sc_manager = 3087;
        public static final int search = 3088;
        public static final int search_goods = 3089;
        public static final int search_menu_title = 3090;
        public static final int select_classification = 3091;
        public static final int select_withdraw = 3092;
        public static final int selected = 3093;
        public static final int send_goods_time = 3094;
        public static final int send_to = 3095;
        public static final int service = 3096;
        public static final int service_hot_line = 3097;
        public static final int service_weixin = 3098;
        public static final int service_wx = 3099;
        public static final int settings = 3100;
        public static final int seven_refund = 3101;
        public static final int shop_for_goods = 3102;
        public static final int shops_send_and_service = 3103;
        public static final int sign_in = 3104;
        public static final int small_total = 3105;
        public static final int sms_send_ok = 3106;
        public static final int specific_reason = 3107;
        /**
         * The 17 srl_ names fill 3108 to 3124: two single names, then seven footer names at 3110
         * to 3116 and eight header names at 3117 to 3124.
         */
        public static final int srl_component_falsify = 3108;
        public static final int srl_content_empty = 3109;
        public static final int srl_footer_failed = 3110;
        public static final int srl_footer_finish = 3111;
        public static final int srl_footer_loading = 3112;
        public static final int srl_footer_nothing = 3113;
        public static final int srl_footer_pulling = 3114;
        public static final int srl_footer_refreshing = 3115;
        public static final int srl_footer_release = 3116;
        public static final int srl_header_failed = 3117;
        public static final int srl_header_finish = 3118;
        public static final int srl_header_loading = 3119;
        public static final int srl_header_pulling = 3120;
        public static final int srl_header_refreshing = 3121;
        public static final int srl_header_release = 3122;
        public static final int srl_header_secondary = 3123;
        public static final int srl_header_update = 3124;
        public static final int start_select = 3125;
        public static final int status_bar_notification_info_overflow = 3126;
        public static final int submit = 3127;
        public static final int submit_order = 3128;
        public static final int sure = 3129;
        public static final int switchover_text_grab_a_single = 3130;
        /**
         * The seven text_ names take 3131 to 3137. switchover_text_grab_a_single (3130) sits apart
         * from text_grab_a_single (3134) because each is placed by its full name.
         */
        public static final int text_coupon = 3131;
        public static final int text_freight = 3132;
        public static final int text_goods_price = 3133;
        public static final int text_grab_a_single = 3134;
        public static final int text_integral = 3135;
        public static final int text_order_form_numder = 3136;
        public static final int text_tracking_numder = 3137;
        /**
         * time_Obtain (3138) precedes time_format (3139) because capital O sorts before lowercase
         * f.
         */
        public static final int time_Obtain = 3138;
        public static final int time_format = 3139;
        public static final int tip = 3140;
        public static final int to_add = 3141;
        public static final int to_be_delivered = 3142;
        /**
         * The five toast_ names take 3143 to 3147, from toast_activity_null to toast_text.
         */
        public static final int toast_activity_null = 3143;
        public static final int toast_phone_format_error = 3144;
        public static final int toast_phone_null = 3145;
        public static final int toast_platform_null = 3146;
        public static final int toast_text = 3147;
        public static final int tracking_number = 3148;
        public static final int transaction = 3149;
        public static final int update_password = 3150;
        public static final int update_password_ok = 3151;
        public static final int update_phone = 3152;
        public static final int user_coupon = 3153;
        public static final int vehicleTools = 3154;
        public static final int view_info = 3155;
        /**
         * wait_fo_rdelivery (3156) precedes waiting (3157) because the underscore, code 95, is
         * lower than i.
         */
        public static final int wait_fo_rdelivery = 3156;
        public static final int waiting = 3157;
        public static final int wechat = 3158;
        public static final int withdraw = 3159;
        public static final int withdraw_bank_card = 3160;
        public static final int withdraw_weixin = 3161;
        public static final int wxChat = 3162;
        /**
         * yes holds 3163, the highest string number; 3164 begins the style class with
         * ActivityTranslucent.
         */
        public static final int yes = 3163;
    }

    /**
     * Bare attribute names with values 237 to 805, one number per name, rising with the lines
     * except for one reordered group of four among the stroke names. Many of these names also
     * appear in styleable with an owner prefix and numbers thousands higher, so the two kinds must
     * not be mixed.
     */
    public static final class attr {
        /**
         * contentScrim holds 237, the lowest attr number. The array class ends at 58, so no attr
         * value collides with anim or array.
         */
        public static final int contentScrim = 237;
        public static final int controlBackground = 238;
        public static final int coordinatorLayoutStyle = 239;
        public static final int cornerRadius = 240;
        public static final int count = 241;
        public static final int counterEnabled = 242;
        public static final int counterMaxLength = 243;
        public static final int counterOverflowTextAppearance = 244;
        public static final int counterTextAppearance = 245;
        public static final int customNavigationLayout = 246;
        public static final int defaultQueryHint = 247;
        public static final int default_panel = 248;
        public static final int dialogCornerRadius = 249;
        public static final int dialogPreferredPadding = 250;
        public static final int dialogTheme = 251;
        public static final int displayOptions = 252;
        public static final int divider = 253;
        public static final int dividerDrawable = 254;
        public static final int dividerDrawableHorizontal = 255;
        public static final int dividerDrawableVertical = 256;
        public static final int dividerHorizontal = 257;
        public static final int dividerPadding = 258;
        public static final int dividerVertical = 259;
        /**
         * dot_color (260) sits between dividerVertical (259) and drawableBottomCompat (261), so
         * snake-case names are simply sorted among the camelCase ones.
         */
        public static final int dot_color = 260;
        public static final int drawableBottomCompat = 261;
        public static final int drawableEndCompat = 262;
        public static final int drawableLeftCompat = 263;
        public static final int drawableRightCompat = 264;
        public static final int drawableSize = 265;
        public static final int drawableStartCompat = 266;
        public static final int drawableTint = 267;
        public static final int drawableTintMode = 268;
        public static final int drawableTopCompat = 269;
        public static final int drawerArrowStyle = 270;
        public static final int dropDownListViewStyle = 271;
        public static final int dropdownListPreferredItemHeight = 272;
        public static final int duration = 273;
        public static final int editTextBackground = 274;
        public static final int editTextColor = 275;
        public static final int editTextStyle = 276;
        public static final int elevation = 277;
        public static final int emptyVisibility = 278;
        public static final int enforceMaterialTheme = 279;
        public static final int enforceTextAppearance = 280;
        public static final int errorEnabled = 281;
        public static final int errorTextAppearance = 282;
        public static final int expandActivityOverflowButtonDrawable = 283;
        public static final int expanded = 284;
        public static final int expandedTitleGravity = 285;
        public static final int expandedTitleMargin = 286;
        public static final int expandedTitleMarginBottom = 287;
        public static final int expandedTitleMarginEnd = 288;
        public static final int expandedTitleMarginStart = 289;
        public static final int expandedTitleMarginTop = 290;
        public static final int expandedTitleTextAppearance = 291;
        public static final int fabAlignmentMode = 292;
        public static final int fabCradleMargin = 293;
        public static final int fabCradleRoundedCornerRadius = 294;
        public static final int fabCradleVerticalOffset = 295;
        public static final int fabCustomSize = 296;
        public static final int fabSize = 297;
        public static final int fastScrollEnabled = 298;
        public static final int fastScrollHorizontalThumbDrawable = 299;
        public static final int fastScrollHorizontalTrackDrawable = 300;
        public static final int fastScrollVerticalThumbDrawable = 301;
        public static final int fastScrollVerticalTrackDrawable = 302;
        public static final int firstBaselineToTopHeight = 303;
        /**
         * flexDirection and flexWrap (304, 305) sit apart from layout_flexBasisPercent,
         * layout_flexGrow and layout_flexShrink (423 to 425), because each name is placed by its
         * full spelling rather than grouped by topic.
         */
        public static final int flexDirection = 304;
        public static final int flexWrap = 305;
        public static final int floatingActionButtonStyle = 306;
        public static final int font = 307;
        public static final int fontFamily = 308;
        /**
         * The six fontProvider names take 309 to 314, and the three font style names follow up to
         * fontWeight at 317.
         */
        public static final int fontProviderAuthority = 309;
        public static final int fontProviderCerts = 310;
        public static final int fontProviderFetchStrategy = 311;
        public static final int fontProviderFetchTimeout = 312;
        public static final int fontProviderPackage = 313;
        public static final int fontProviderQuery = 314;
        public static final int fontStyle = 315;
        public static final int fontVariationSettings = 316;
        public static final int fontWeight = 317;
        public static final int foregroundInsidePadding = 318;
        public static final int gapBetweenBars = 319;
        public static final int goIcon = 320;
        public static final int headerLayout = 321;
        public static final int height = 322;
        public static final int helperText = 323;
        public static final int helperTextEnabled = 324;
        public static final int helperTextTextAppearance = 325;
        public static final int hideMotionSpec = 326;
        public static final int hideOnContentScroll = 327;
        public static final int hideOnScroll = 328;
        public static final int hintAnimationEnabled = 329;
        public static final int hintEnabled = 330;
        public static final int hintTextAppearance = 331;
        public static final int homeAsUpIndicator = 332;
        public static final int homeLayout = 333;
        public static final int hoveredFocusedTranslationZ = 334;
        public static final int icon = 335;
        public static final int iconEndPadding = 336;
        public static final int iconGravity = 337;
        public static final int iconPadding = 338;
        public static final int iconSize = 339;
        public static final int iconStartPadding = 340;
        public static final int iconTint = 341;
        public static final int iconTintMode = 342;
        public static final int iconifiedByDefault = 343;
        public static final int imageButtonStyle = 344;
        public static final int indeterminateProgressStyle = 345;
        public static final int indicatorAlign = 346;
        public static final int indicatorPaddingLeft = 347;
        public static final int indicatorPaddingRight = 348;
        public static final int initialActivityCount = 349;
        public static final int insetForeground = 350;
        public static final int isLightTheme = 351;
        /**
         * The three item_ names (352 to 354) come before itemBackground (355) in both listing and
         * number, with the underscore placed ahead of a capital letter. The opposite holds for
         * layoutManager, which precedes layout_alignSelf.
         */
        public static final int item_checkCircle_backgroundColor = 352;
        public static final int item_checkCircle_borderColor = 353;
        public static final int item_placeholder = 354;
        public static final int itemBackground = 355;
        public static final int itemHorizontalPadding = 356;
        public static final int itemHorizontalTranslationEnabled = 357;
        public static final int itemIconPadding = 358;
        public static final int itemIconSize = 359;
        public static final int itemIconTint = 360;
        public static final int itemPadding = 361;
        public static final int itemSpacing = 362;
        public static final int itemTextAppearance = 363;
        public static final int itemTextAppearanceActive = 364;
        public static final int itemTextAppearanceInactive = 365;
        public static final int itemTextColor = 366;
        public static final int justifyContent = 367;
        public static final int keylines = 368;
        public static final int labelVisibilityMode = 369;
        public static final int lastBaselineToBottomHeight = 370;
        /**
         * layout (371) and layoutManager (372) precede the layout_ names, which run from
         * layout_alignSelf at 373 to layout_wrapBefore at 444.
         */
        public static final int layout = 371;
        public static final int layoutManager = 372;
        public static final int layout_alignSelf = 373;
        public static final int layout_anchor = 374;
        public static final int layout_anchorGravity = 375;
        public static final int layout_behavior = 376;
        public static final int layout_collapseMode = 377;
        public static final int layout_collapseParallaxMultiplier = 378;
        public static final int layout_constrainedHeight = 379;
        public static final int layout_constrainedWidth = 380;
        /**
         * The 39 layout_constraint names fill 381 to 419, with the Baseline, Bottom, Circle,
         * Dimension, End, Guide, Height, Horizontal, Left, Right, Start, Top, Vertical and Width
         * groups in order.
         */
        public static final int layout_constraintBaseline_creator = 381;
        public static final int layout_constraintBaseline_toBaselineOf = 382;
        public static final int layout_constraintBottom_creator = 383;
        public static final int layout_constraintBottom_toBottomOf = 384;
        public static final int layout_constraintBottom_toTopOf = 385;
        public static final int layout_constraintCircle = 386;
        public static final int layout_constraintCircleAngle = 387;
        public static final int layout_constraintCircleRadius = 388;
        public static final int layout_constraintDimensionRatio = 389;
        public static final int layout_constraintEnd_toEndOf = 390;
        public static final int layout_constraintEnd_toStartOf = 391;
        public static final int layout_constraintGuide_begin = 392;
        public static final int layout_constraintGuide_end = 393;
        public static final int layout_constraintGuide_percent = 394;
        public static final int layout_constraintHeight_default = 395;
        public static final int layout_constraintHeight_max = 396;
        public static final int layout_constraintHeight_min = 397;
        public static final int layout_constraintHeight_percent = 398;
        public static final int layout_constraintHorizontal_bias = 399;
        public static final int layout_constraintHorizontal_chainStyle = 400;
        public static final int layout_constraintHorizontal_weight = 401;
        public static final int layout_constraintLeft_creator = 402;
        public static final int layout_constraintLeft_toLeftOf = 403;
        public static final int layout_constraintLeft_toRightOf = 404;
        public static final int layout_constraintRight_creator = 405;
        public static final int layout_constraintRight_toLeftOf = 406;
        public static final int layout_constraintRight_toRightOf = 407;
        public static final int layout_constraintStart_toEndOf = 408;
        public static final int layout_constraintStart_toStartOf = 409;
        public static final int layout_constraintTop_creator = 410;
        public static final int layout_constraintTop_toBottomOf = 411;
        public static final int layout_constraintTop_toTopOf = 412;
        public static final int layout_constraintVertical_bias = 413;
        public static final int layout_constraintVertical_chainStyle = 414;
        public static final int layout_constraintVertical_weight = 415;
        public static final int layout_constraintWidth_default = 416;
        public static final int layout_constraintWidth_max = 417;
        public static final int layout_constraintWidth_min = 418;
        public static final int layout_constraintWidth_percent = 419;
        public static final int layout_dodgeInsetEdges = 420;
        public static final int layout_editor_absoluteX = 421;
        public static final int layout_editor_absoluteY = 422;
        public static final int layout_flexBasisPercent = 423;
        public static final int layout_flexGrow = 424;
        public static final int layout_flexShrink = 425;
        /**
         * The six layout_goneMargin names take 426 to 431, ordered by side: Bottom, End, Left,
         * Right, Start, Top.
         */
        public static final int layout_goneMarginBottom = 426;
        public static final int layout_goneMarginEnd = 427;
        public static final int layout_goneMarginLeft = 428;
        public static final int layout_goneMarginRight = 429;
        public static final int layout_goneMarginStart = 430;
        public static final int layout_goneMarginTop = 431;
        public static final int layout_insetEdge = 432;
        public static final int layout_keyline = 433;
        public static final int layout_maxHeight = 434;
        public static final int layout_maxWidth = 435;
        public static final int layout_minHeight = 436;
        public static final int layout_minWidth = 437;
        public static final int layout_optimizationLevel = 438;
        public static final int layout_order = 439;
        public static final int layout_scrollFlags = 440;
        public static final int layout_scrollInterpolator = 441;
        /**
         * layout_srlBackgroundColor (442) and layout_srlSpinnerStyle (443) sort with the layout_
         * names, far from the srl names at 588 to 645.
         */
        public static final int layout_srlBackgroundColor = 442;
        public static final int layout_srlSpinnerStyle = 443;
        public static final int layout_wrapBefore = 444;
        public static final int liftOnScroll = 445;
        public static final int lineHeight = 446;
        public static final int lineSpacing = 447;
        public static final int listChoiceBackgroundIndicator = 448;
        public static final int listChoiceIndicatorMultipleAnimated = 449;
        public static final int listChoiceIndicatorSingleAnimated = 450;
        public static final int listDividerAlertDialog = 451;
        public static final int listItemLayout = 452;
        public static final int listLayout = 453;
        public static final int listMenuViewStyle = 454;
        public static final int listPopupWindowStyle = 455;
        public static final int listPreferredItemHeight = 456;
        public static final int listPreferredItemHeightLarge = 457;
        public static final int listPreferredItemHeightSmall = 458;
        public static final int listPreferredItemPaddingEnd = 459;
        public static final int listPreferredItemPaddingLeft = 460;
        public static final int listPreferredItemPaddingRight = 461;
        public static final int listPreferredItemPaddingStart = 462;
        public static final int logo = 463;
        public static final int logoDescription = 464;
        public static final int materialButtonStyle = 465;
        public static final int materialCardViewStyle = 466;
        public static final int maxActionInlineWidth = 467;
        public static final int maxButtonHeight = 468;
        public static final int maxHeight = 469;
        public static final int maxImageSize = 470;
        public static final int maxLine = 471;
        public static final int measureWithLargestChild = 472;
        public static final int menu = 473;
        public static final int middle_page_cover = 474;
        public static final int multiChoiceItemLayout = 475;
        public static final int navigationContentDescription = 476;
        public static final int navigationIcon = 477;
        public static final int navigationMode = 478;
        public static final int navigationViewStyle = 479;
        public static final int numericModifiers = 480;
        public static final int open_mz_mode = 481;
        public static final int overlapAnchor = 482;
        public static final int paddingBottomNoButtons = 483;
        public static final int paddingEnd = 484;
        public static final int paddingStart = 485;
        public static final int paddingTopNoTitle = 486;
        public static final int page_bg = 487;
        public static final int panEnabled = 488;
        public static final int panelBackground = 489;
        public static final int panelMenuListTheme = 490;
        public static final int panelMenuListWidth = 491;
        public static final int passwordToggleContentDescription = 492;
        public static final int passwordToggleDrawable = 493;
        public static final int passwordToggleEnabled = 494;
        public static final int passwordToggleTint = 495;
        public static final int passwordToggleTintMode = 496;
        public static final int percent = 497;
        /**
         * The 23 picture_ names fill 498 to 520, from picture_ac_preview_bottom_bg to
         * picture_title_textColor.
         */
        public static final int picture_ac_preview_bottom_bg = 498;
        public static final int picture_ac_preview_complete_textColor = 499;
        public static final int picture_ac_preview_title_bg = 500;
        public static final int picture_ac_preview_title_textColor = 501;
        public static final int picture_arrow_down_icon = 502;
        public static final int picture_arrow_up_icon = 503;
        public static final int picture_bottom_bg = 504;
        public static final int picture_checked_style = 505;
        public static final int picture_complete_textColor = 506;
        public static final int picture_crop_status_color = 507;
        public static final int picture_crop_title_color = 508;
        public static final int picture_crop_toolbar_bg = 509;
        public static final int picture_folder_checked_dot = 510;
        public static final int picture_leftBack_icon = 511;
        public static final int picture_num_style = 512;
        public static final int picture_preview_leftBack_icon = 513;
        public static final int picture_preview_textColor = 514;
        public static final int picture_right_textColor = 515;
        public static final int picture_status_color = 516;
        /**
         * picture_statusFontColor (517) comes after picture_status_color (516). The underscore
         * sorts before the capital F here, the same order as item_ ahead of itemBackground.
         */
        public static final int picture_statusFontColor = 517;
        public static final int picture_style_checkNumMode = 518;
        public static final int picture_style_numComplete = 519;
        public static final int picture_title_textColor = 520;
        public static final int popupMenuStyle = 521;
        public static final int popupTheme = 522;
        public static final int popupWindowStyle = 523;
        public static final int preserveIconSpacing = 524;
        public static final int pressedTranslationZ = 525;
        public static final int preview_bottomToolbar_apply_textColor = 526;
        public static final int preview_bottomToolbar_back_textColor = 527;
        public static final int progressBarPadding = 528;
        public static final int progressBarStyle = 529;
        public static final int queryBackground = 530;
        public static final int queryHint = 531;
        public static final int quickScaleEnabled = 532;
        public static final int radioButtonStyle = 533;
        public static final int ratingBarStyle = 534;
        public static final int ratingBarStyleIndicator = 535;
        public static final int ratingBarStyleSmall = 536;
        public static final int recyclerViewStyle = 537;
        public static final int reverseLayout = 538;
        public static final int rippleColor = 539;
        /**
         * The six round_ names take 540 to 545; round_corner precedes its four corner-specific
         * variants.
         */
        public static final int round_as_circle = 540;
        public static final int round_corner = 541;
        public static final int round_corner_bottom_left = 542;
        public static final int round_corner_bottom_right = 543;
        public static final int round_corner_top_left = 544;
        public static final int round_corner_top_right = 545;
        public static final int scrimAnimationDuration = 546;
        public static final int scrimBackground = 547;
        public static final int scrimVisibleHeightTrigger = 548;
        public static final int searchHintIcon = 549;
        public static final int searchIcon = 550;
        public static final int searchViewStyle = 551;
        public static final int seekBarStyle = 552;
        public static final int selectableItemBackground = 553;
        public static final int selectableItemBackgroundBorderless = 554;
        public static final int showAsAction = 555;
        public static final int showDivider = 556;
        public static final int showDividerHorizontal = 557;
        public static final int showDividerVertical = 558;
        public static final int showDividers = 559;
        public static final int showMotionSpec = 560;
        public static final int showText = 561;
        public static final int showTitle = 562;
        public static final int singleChoiceItemLayout = 563;
        public static final int singleLine = 564;
        public static final int singleSelection = 565;
        public static final int snackbarButtonStyle = 566;
        public static final int snackbarStyle = 567;
        public static final int spanCount = 568;
        public static final int spinBars = 569;
        public static final int spinnerDropDownItemStyle = 570;
        public static final int spinnerStyle = 571;
        public static final int splitTrack = 572;
        /**
         * The 13 srb_ names take 573 to 585, and styleable's BaseRatingBar_srb_ names mirror them
         * 3394 higher.
         */
        public static final int srb_clearRatingEnabled = 573;
        public static final int srb_clickable = 574;
        public static final int srb_drawableEmpty = 575;
        public static final int srb_drawableFilled = 576;
        public static final int srb_isIndicator = 577;
        public static final int srb_minimumStars = 578;
        public static final int srb_numStars = 579;
        public static final int srb_rating = 580;
        public static final int srb_scrollable = 581;
        public static final int srb_starHeight = 582;
        public static final int srb_starPadding = 583;
        public static final int srb_starWidth = 584;
        public static final int srb_stepSize = 585;
        public static final int src = 586;
        public static final int srcCompat = 587;
        /**
         * The 58 srl names fill 588 to 645, from srlAccentColor to srlTextUpdate. ClassicsFooter_
         * in styleable uses 14 of these names under numbers 4054 to 4067.
         */
        public static final int srlAccentColor = 588;
        public static final int srlClassicsSpinnerStyle = 589;
        public static final int srlDisableContentWhenLoading = 590;
        public static final int srlDisableContentWhenRefresh = 591;
        public static final int srlDragRate = 592;
        public static final int srlDrawableArrow = 593;
        public static final int srlDrawableArrowSize = 594;
        public static final int srlDrawableMarginRight = 595;
        public static final int srlDrawableProgress = 596;
        public static final int srlDrawableProgressSize = 597;
        public static final int srlDrawableSize = 598;
        public static final int srlEnableAutoLoadMore = 599;
        public static final int srlEnableClipFooterWhenFixedBehind = 600;
        public static final int srlEnableClipHeaderWhenFixedBehind = 601;
        public static final int srlEnableFooterFollowWhenLoadFinished = 602;
        public static final int srlEnableFooterFollowWhenNoMoreData = 603;
        public static final int srlEnableFooterTranslationContent = 604;
        public static final int srlEnableHeaderTranslationContent = 605;
        public static final int srlEnableHorizontalDrag = 606;
        public static final int srlEnableLastTime = 607;
        public static final int srlEnableLoadMore = 608;
        public static final int srlEnableLoadMoreWhenContentNotFull = 609;
        public static final int srlEnableNestedScrolling = 610;
        public static final int srlEnableOverScrollBounce = 611;
        public static final int srlEnableOverScrollDrag = 612;
        public static final int srlEnablePreviewInEditMode = 613;
        public static final int srlEnablePureScrollMode = 614;
        public static final int srlEnableRefresh = 615;
        public static final int srlEnableScrollContentWhenLoaded = 616;
        public static final int srlEnableScrollContentWhenRefreshed = 617;
        public static final int srlFinishDuration = 618;
        public static final int srlFixedFooterViewId = 619;
        public static final int srlFixedHeaderViewId = 620;
        public static final int srlFooterHeight = 621;
        public static final int srlFooterInsetStart = 622;
        public static final int srlFooterMaxDragRate = 623;
        public static final int srlFooterTranslationViewId = 624;
        public static final int srlFooterTriggerRate = 625;
        public static final int srlHeaderHeight = 626;
        public static final int srlHeaderInsetStart = 627;
        public static final int srlHeaderMaxDragRate = 628;
        public static final int srlHeaderTranslationViewId = 629;
        public static final int srlHeaderTriggerRate = 630;
        public static final int srlPrimaryColor = 631;
        public static final int srlReboundDuration = 632;
        public static final int srlStyle = 633;
        public static final int srlTextFailed = 634;
        public static final int srlTextFinish = 635;
        public static final int srlTextLoading = 636;
        public static final int srlTextNothing = 637;
        public static final int srlTextPulling = 638;
        public static final int srlTextRefreshing = 639;
        public static final int srlTextRelease = 640;
        public static final int srlTextSecondary = 641;
        public static final int srlTextSizeTime = 642;
        public static final int srlTextSizeTitle = 643;
        public static final int srlTextTimeMarginTop = 644;
        public static final int srlTextUpdate = 645;
        public static final int stackFromEnd = 646;
        /**
         * The five state_ names take 647 to 651. Four of them reappear in styleable as
         * AppBarLayoutStates_ at 3800 to 3803.
         */
        public static final int state_above_anchor = 647;
        public static final int state_collapsed = 648;
        public static final int state_collapsible = 649;
        public static final int state_liftable = 650;
        public static final int state_lifted = 651;
        public static final int statusBarBackground = 652;
        public static final int statusBarScrim = 653;
        /**
         * The 29 stl_ names fill 654 to 682, and styleable's stl_SmartTabLayout_stl_ names mirror
         * them 4070 higher.
         */
        public static final int stl_clickable = 654;
        public static final int stl_customTabTextLayoutId = 655;
        public static final int stl_customTabTextViewId = 656;
        public static final int stl_defaultTabBackground = 657;
        public static final int stl_defaultTabTextAllCaps = 658;
        public static final int stl_defaultTabTextColor = 659;
        public static final int stl_defaultTabTextHorizontalPadding = 660;
        public static final int stl_defaultTabTextMinWidth = 661;
        public static final int stl_defaultTabTextSize = 662;
        public static final int stl_distributeEvenly = 663;
        public static final int stl_dividerColor = 664;
        public static final int stl_dividerColors = 665;
        public static final int stl_dividerThickness = 666;
        public static final int stl_drawDecorationAfterTab = 667;
        public static final int stl_indicatorAlwaysInCenter = 668;
        public static final int stl_indicatorColor = 669;
        public static final int stl_indicatorColors = 670;
        public static final int stl_indicatorCornerRadius = 671;
        public static final int stl_indicatorGravity = 672;
        public static final int stl_indicatorInFront = 673;
        public static final int stl_indicatorInterpolation = 674;
        public static final int stl_indicatorThickness = 675;
        public static final int stl_indicatorWidth = 676;
        public static final int stl_indicatorWithoutPadding = 677;
        public static final int stl_overlineColor = 678;
        public static final int stl_overlineThickness = 679;
        public static final int stl_titleOffset = 680;
        public static final int stl_underlineColor = 681;
        public static final int stl_underlineThickness = 682;
        /**
         * stroke_color and stroke_width are listed before strokeColor and strokeWidth but hold 685
         * and 686, above those names' 683 and 684. This is the only place in attr where listing
         * order and numeric order part, and the four values still cover 683 to 686 once each.
         */
        public static final int stroke_color = 685;
        public static final int stroke_width = 686;
        public static final int strokeColor = 683;
        public static final int strokeWidth = 684;
        /**
         * subMenuArrow resumes strict line-by-line order at 687, just after stroke_width's 686.
         */
        public static final int subMenuArrow = 687;
        public static final int submitBackground = 688;
        public static final int subtitle = 689;
        public static final int subtitleTextAppearance = 690;
        public static final int subtitleTextColor = 691;
        public static final int subtitleTextStyle = 692;
        public static final int suggestionRowLayout = 693;
        public static final int switchMinWidth = 694;
        public static final int switchPadding = 695;
        public static final int switchStyle = 696;
        public static final int switchTextAppearance = 697;
        /**
         * The 26 tab names run from tabBackground at 698 to tabUnboundedRipple at 723, continuing
         * past the blank line below without a break.
         */
        public static final int tabBackground = 698;
        public static final int tabContentStart = 699;
        public static final int tabGravity = 700;
        public static final int tabIconTint = 701;
        public static final int tabIconTintMode = 702;
        public static final int tabIndicator = 703;
        public static final int tabIndicatorAnimationDuration = 704;
        public static final int tabIndicatorColor = 705;
        public static final int tabIndicatorFullWidth = 706;
        public static final int tabIndicatorGravity = 707;
        public static final int tabIndicatorHeight = 708;
        public static final int tabInlineLabel = 709;
        public static final int tabMaxWidth = 710;
        public static final int tabMinWidth = 711;
        public static final int tabMode = 712;
        public static final int tabPadding = 713;
        public static final int tabPaddingBottom = 714;
        public static final int tabPaddingEnd = 715;
        public static final int tabPaddingStart = 716;
        public static final int tabPaddingTop = 717;
        public static final int tabRippleColor = 718;

        /**
         * tabSelectedTextColor continues at 719, right after tabRippleColor's 718; the blank line
         * above has no effect on the values.
         */
        public static final int tabSelectedTextColor = 719;
        public static final int tabStyle = 720;
        public static final int tabTextAppearance = 721;
        public static final int tabTextColor = 722;
        public static final int tabUnboundedRipple = 723;
        public static final int textAllCaps = 724;
        /**
         * The 21 textAppearance names fill 725 to 745. textAllCaps (724) precedes them because l
         * sorts before p.
         */
        public static final int textAppearanceBody1 = 725;
        public static final int textAppearanceBody2 = 726;
        public static final int textAppearanceButton = 727;
        public static final int textAppearanceCaption = 728;
        public static final int textAppearanceHeadline1 = 729;
        public static final int textAppearanceHeadline2 = 730;
        public static final int textAppearanceHeadline3 = 731;
        public static final int textAppearanceHeadline4 = 732;
        public static final int textAppearanceHeadline5 = 733;
        public static final int textAppearanceHeadline6 = 734;
        public static final int textAppearanceLargePopupMenu = 735;
        public static final int textAppearanceListItem = 736;
        public static final int textAppearanceListItemSecondary = 737;
        public static final int textAppearanceListItemSmall = 738;
        public static final int textAppearanceOverline = 739;
        public static final int textAppearancePopupMenuHeader = 740;
        public static final int textAppearanceSearchResultSubtitle = 741;
        public static final int textAppearanceSearchResultTitle = 742;
        public static final int textAppearanceSmallPopupMenu = 743;
        public static final int textAppearanceSubtitle1 = 744;
        public static final int textAppearanceSubtitle2 = 745;
        public static final int textColorAlertDialogListItem = 746;
        public static final int textColorSearchUrl = 747;
        public static final int textEndPadding = 748;
        public static final int textInputStyle = 749;
        public static final int textLocale = 750;
        public static final int textStartPadding = 751;
        public static final int theme = 752;
        public static final int thickness = 753;
        public static final int thumbTextPadding = 754;
        public static final int thumbTint = 755;
        public static final int thumbTintMode = 756;
        public static final int tickMark = 757;
        public static final int tickMarkTint = 758;
        public static final int tickMarkTintMode = 759;
        public static final int tileBackgroundColor = 760;
        /**
         * tint (761) and tintMode (762) pair by name with styleable AppCompatImageView_tint and
         * AppCompatImageView_tintMode at 3808 and 3809.
         */
        public static final int tint = 761;
        public static final int tintMode = 762;
        /**
         * title (763) is followed by titleEnabled and titleMargin; the four side margins (766 to
         * 769) come before the plural titleMargins at 770.
         */
        public static final int title = 763;
        public static final int titleEnabled = 764;
        public static final int titleMargin = 765;
        public static final int titleMarginBottom = 766;
        public static final int titleMarginEnd = 767;
        public static final int titleMarginStart = 768;
        public static final int titleMarginTop = 769;
        public static final int titleMargins = 770;
        public static final int titleTextAppearance = 771;
        public static final int titleTextColor = 772;
        public static final int titleTextStyle = 773;
        public static final int toolbar = 774;
        public static final int toolbarId = 775;
        public static final int toolbarNavigationButtonStyle = 776;
        public static final int toolbarStyle = 777;
        public static final int tooltipForegroundColor = 778;
        public static final int tooltipFrameBackground = 779;
        public static final int tooltipText = 780;
        public static final int track = 781;
        public static final int trackTint = 782;
        public static final int trackTintMode = 783;
        public static final int ttcIndex = 784;
        public static final int useCompatPadding = 785;
        public static final int viewInflaterClass = 786;
        public static final int voiceIcon = 787;
        /**
         * The seven wheelview_ names take 788 to 794. The last five of them reappear in styleable
         * as pickerview_wheelview_ at 4719 to 4723.
         */
        public static final int wheelview_dividerColor = 788;
        public static final int wheelview_dividerWidth = 789;
        public static final int wheelview_gravity = 790;
        public static final int wheelview_lineSpacingMultiplier = 791;
        public static final int wheelview_textColorCenter = 792;
        public static final int wheelview_textColorOut = 793;
        public static final int wheelview_textSize = 794;
        /**
         * The ten window names take 795 to 804, and AppCompatTheme_ mirrors them in styleable at
         * 3957 to 3966.
         */
        public static final int windowActionBar = 795;
        public static final int windowActionBarOverlay = 796;
        public static final int windowActionModeOverlay = 797;
        public static final int windowFixedHeightMajor = 798;
        public static final int windowFixedHeightMinor = 799;
        public static final int windowFixedWidthMajor = 800;
        public static final int windowFixedWidthMinor = 801;
        public static final int windowMinWidthMajor = 802;
        public static final int windowMinWidthMinor = 803;
        public static final int windowNoTitle = 804;
        /**
         * zoomEnabled holds 805, the highest attr number; panEnabled (488) and quickScaleEnabled
         * (532) sit far from it by spelling.
         */
        public static final int zoomEnabled = 805;
    }

    /**
     * The 55 anim names hold 1 to 55, rising by one per line. These are the lowest numbers in the
     * file, and the array class continues the count at 56.
     */
    public static final class anim {
        public static final int a3 = 1;
        public static final int a5 = 2;
        /**
         * The twelve abc_ names take 3 to 14, from abc_fade_in to abc_tooltip_exit.
         */
        public static final int abc_fade_in = 3;
        public static final int abc_fade_out = 4;
        public static final int abc_grow_fade_in_from_bottom = 5;
        public static final int abc_popup_enter = 6;
        public static final int abc_popup_exit = 7;
        public static final int abc_shrink_fade_out_from_bottom = 8;
        public static final int abc_slide_in_bottom = 9;
        public static final int abc_slide_in_top = 10;
        public static final int abc_slide_out_bottom = 11;
        public static final int abc_slide_out_top = 12;
        public static final int abc_tooltip_enter = 13;
        public static final int abc_tooltip_exit = 14;
        /**
         * The six btn_checkbox_ names take 15 to 20, and the six btn_radio_ names follow at 21 to
         * 26.
         */
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 15;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 16;
        public static final int btn_checkbox_to_checked_icon_null_animation = 17;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 18;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 19;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 20;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 21;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 22;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 23;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 24;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 25;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 26;
        /**
         * The four design_ names take 27 to 30; dialog_hide (31) and dialog_show (32) follow.
         */
        public static final int design_bottom_sheet_slide_in = 27;
        public static final int design_bottom_sheet_slide_out = 28;
        public static final int design_snackbar_in = 29;
        public static final int design_snackbar_out = 30;
        public static final int dialog_hide = 31;
        public static final int dialog_show = 32;
        public static final int down_out = 33;
        public static final int fade_in = 34;
        public static final int fade_out = 35;
        /**
         * hh_window_share_in (36) and hh_window_share_out (37) are anim entries, distinct from the
         * style hh_window_share_anim at 3717.
         */
        public static final int hh_window_share_in = 36;
        public static final int hh_window_share_out = 37;
        public static final int hhsoft_window_fade_in = 38;
        public static final int hhsoft_window_fade_out = 39;
        public static final int modal_in = 40;
        public static final int modal_out = 41;
        /**
         * The six photo_ names take 42 to 47, including two interpolator names sorted among them
         * by spelling.
         */
        public static final int photo_album_dismiss = 42;
        public static final int photo_album_show = 43;
        public static final int photo_anticipate_interpolator = 44;
        public static final int photo_dialog_in_anim = 45;
        public static final int photo_dialog_out_anim = 46;
        public static final int photo_overshoot_interpolator = 47;
        /**
         * The four pickerview_ anim names take 48 to 51. The style names picker_view_scale_anim
         * (3722) and picker_view_slide_anim (3723) are separate entries.
         */
        public static final int pickerview_dialog_scale_in = 48;
        public static final int pickerview_dialog_scale_out = 49;
        public static final int pickerview_slide_in_bottom = 50;
        public static final int pickerview_slide_out_bottom = 51;
        public static final int push_bottom_in = 52;
        public static final int push_bottom_out = 53;
        public static final int rotating_animation = 54;
        /**
         * up_in holds 55, the last anim number; the array class picks up at 56.
         */
        public static final int up_in = 55;
    }

    /**
     * The three array names take 56, 57 and 58, continuing directly from anim's 55. The next
     * number used in the file is attr's 237.
     */
    public static final class array {
        public static final int main_bottom_array = 56;
        public static final int mall_order = 57;
        /**
         * order_comment_star_hint holds 58, the highest array value. The string
         * order_comment_shops_star (2993) is a different name with no numeric tie to it.
         */
        public static final int order_comment_star_hint = 58;
    }
}
