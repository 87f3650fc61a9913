package com.raltarel.raltarel_car;

/**
 * This class holds only int constants and no code, so nothing in it runs at startup. Every field
 * is static final and set from a literal, which makes each one a compile-time constant. That lets
 * a constant serve as a switch case label or an annotation value. Java also copies each value into
 * every class that reads it at compile time. After changing a number here, recompile every class
 * that uses it, or those classes keep the old number.
 */
public final class R2 {
    /**
     * The values run without a gap from 3735 to 4067. That is 333 constants, matching the 333
     * fields, so no two fields share a value. An edit that reuses a number or leaves a hole breaks
     * that property. Code that tells attributes apart by value could then mix two of them up.
     */
    public static final class styleable {
        /**
         * This field is listed first but holds 3764, which comes after ActionBar_titleTextStyle at
         * 3763 in the ActionBar group below. The order of the lines is not the numeric order. Do
         * not renumber fields by their position in the file.
         */
        public static final int ActionBarLayout_android_layout_gravity = 3764;
        /**
         * The ActionBar group takes 3735 through 3763, which is 29 consecutive values. Its first
         * value is the lowest in the class.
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
         * Numbering picks up at 3765 here, directly after the single ActionBarLayout value (3764)
         * listed at the top.
         */
        public static final int ActionMenuItemView_android_minWidth = 3765;
        public static final int ActionMode_background = 3766;
        public static final int ActionMode_backgroundSplit = 3767;
        public static final int ActionMode_closeItemLayout = 3768;
        public static final int ActionMode_height = 3769;
        public static final int ActionMode_subtitleTextStyle = 3770;
        public static final int ActionMode_titleTextStyle = 3771;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 3772;
        public static final int ActivityChooserView_initialActivityCount = 3773;
        public static final int AlertDialog_android_layout = 3774;
        public static final int AlertDialog_buttonIconDimen = 3775;
        public static final int AlertDialog_buttonPanelSideLayout = 3776;
        public static final int AlertDialog_listItemLayout = 3777;
        public static final int AlertDialog_listLayout = 3778;
        public static final int AlertDialog_multiChoiceItemLayout = 3779;
        public static final int AlertDialog_showTitle = 3780;
        public static final int AlertDialog_singleChoiceItemLayout = 3781;
        public static final int AnimatedStateListDrawableCompat_android_dither = 3782;
        public static final int AnimatedStateListDrawableCompat_android_visible = 3783;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 3784;
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 3785;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 3786;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 3787;
        public static final int AnimatedStateListDrawableItem_android_id = 3788;
        public static final int AnimatedStateListDrawableItem_android_drawable = 3789;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 3790;
        public static final int AnimatedStateListDrawableTransition_android_toId = 3791;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 3792;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 3793;
        /**
         * AppBarLayout uses 3794 through 3799. The next two groups continue the count without a
         * break: AppBarLayoutStates takes 3800 to 3803, and AppBarLayout_Layout takes 3804 to
         * 3805. Names that share the AppBarLayout prefix therefore cover one unbroken span, split
         * into three groups.
         */
        public static final int AppBarLayout_android_background = 3794;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 3795;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 3796;
        public static final int AppBarLayout_elevation = 3797;
        public static final int AppBarLayout_expanded = 3798;
        public static final int AppBarLayout_liftOnScroll = 3799;
        public static final int AppBarLayoutStates_state_collapsed = 3800;
        public static final int AppBarLayoutStates_state_collapsible = 3801;
        public static final int AppBarLayoutStates_state_liftable = 3802;
        public static final int AppBarLayoutStates_state_lifted = 3803;
        public static final int AppBarLayout_Layout_layout_scrollFlags = 3804;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 3805;
        public static final int AppCompatImageView_android_src = 3806;
        public static final int AppCompatImageView_srcCompat = 3807;
        public static final int AppCompatImageView_tint = 3808;
        public static final int AppCompatImageView_tintMode = 3809;
        public static final int AppCompatSeekBar_android_thumb = 3810;
        public static final int AppCompatSeekBar_tickMark = 3811;
        public static final int AppCompatSeekBar_tickMarkTint = 3812;
        public static final int AppCompatSeekBar_tickMarkTintMode = 3813;
        public static final int AppCompatTextHelper_android_textAppearance = 3814;
        public static final int AppCompatTextHelper_android_drawableTop = 3815;
        public static final int AppCompatTextHelper_android_drawableBottom = 3816;
        public static final int AppCompatTextHelper_android_drawableLeft = 3817;
        public static final int AppCompatTextHelper_android_drawableRight = 3818;
        public static final int AppCompatTextHelper_android_drawableStart = 3819;
        public static final int AppCompatTextHelper_android_drawableEnd = 3820;
        public static final int AppCompatTextView_android_textAppearance = 3821;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 3822;
        public static final int AppCompatTextView_autoSizeMinTextSize = 3823;
        public static final int AppCompatTextView_autoSizePresetSizes = 3824;
        public static final int AppCompatTextView_autoSizeStepGranularity = 3825;
        public static final int AppCompatTextView_autoSizeTextType = 3826;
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
         * AppCompatTheme is the largest group here, covering 3842 through 3966, which is 125
         * values. The two android_ entries hold its lowest values, 3842 and 3843, ahead of the
         * unprefixed names.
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
         * BaseRatingBar covers 3967 through 3979, which is 13 values. Every name in it carries the
         * srb_ prefix.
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
        public static final int BottomAppBar_backgroundTint = 3980;
        public static final int BottomAppBar_fabAlignmentMode = 3981;
        public static final int BottomAppBar_fabCradleMargin = 3982;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 3983;
        public static final int BottomAppBar_fabCradleVerticalOffset = 3984;
        public static final int BottomAppBar_hideOnScroll = 3985;
        /**
         * BottomNavigationView_elevation holds 3986. ActionBar_elevation is 3747 and
         * AppBarLayout_elevation is 3797. A shared suffix does not mean a shared value, so each
         * group's constant has to be looked up separately.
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
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 3996;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 3997;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 3998;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 3999;
        public static final int ButtonBarLayout_allowStacking = 4000;
        /**
         * CardView covers 4001 through 4013. Its two android_ entries hold the lowest values in
         * the group, 4001 and 4002.
         */
        public static final int CardView_android_minWidth = 4001;
        public static final int CardView_android_minHeight = 4002;
        public static final int CardView_cardBackgroundColor = 4003;
        public static final int CardView_cardCornerRadius = 4004;
        public static final int CardView_cardElevation = 4005;
        public static final int CardView_cardMaxElevation = 4006;
        public static final int CardView_cardPreventCornerOverlap = 4007;
        public static final int CardView_cardUseCompatPadding = 4008;
        public static final int CardView_contentPadding = 4009;
        public static final int CardView_contentPaddingBottom = 4010;
        public static final int CardView_contentPaddingLeft = 4011;
        public static final int CardView_contentPaddingRight = 4012;
        public static final int CardView_contentPaddingTop = 4013;
        /**
         * Chip covers 4014 through 4047, which is 34 values. ChipGroup follows at 4048, so the two
         * groups sit side by side without a gap.
         */
        public static final int Chip_android_textAppearance = 4014;
        public static final int Chip_android_ellipsize = 4015;
        public static final int Chip_android_maxWidth = 4016;
        public static final int Chip_android_text = 4017;
        public static final int Chip_android_checkable = 4018;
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
        public static final int Chip_rippleColor = 4044;
        public static final int Chip_showMotionSpec = 4045;
        public static final int Chip_textEndPadding = 4046;
        public static final int Chip_textStartPadding = 4047;
        public static final int ChipGroup_checkedChip = 4048;
        public static final int ChipGroup_chipSpacing = 4049;
        public static final int ChipGroup_chipSpacingHorizontal = 4050;
        public static final int ChipGroup_chipSpacingVertical = 4051;
        public static final int ChipGroup_singleLine = 4052;
        public static final int ChipGroup_singleSelection = 4053;
        /**
         * ClassicsFooter covers 4054 through 4067, which is 14 values. 4067 is the highest value
         * in the class. Any field added after it would need 4068 to keep the range free of gaps.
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
    }
}
