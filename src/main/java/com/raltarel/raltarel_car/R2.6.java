package com.raltarel.raltarel_car;

// Resource ID constants: the attr, array and anim nested classes, which map names to numeric identifiers.
public final class R2 {

    /**
     * Every field in these nested classes is a static final int set from a literal, so each is a
     * compile-time constant. It can appear in annotation values and switch case labels, and javac
     * copies the number into each class that reads it. A changed value therefore only takes effect
     * in those classes after they are recompiled.
     */
    public static final class anim {
        /**
         * Names are in alphabetical order and values rise by one starting from 1. Keeping that
         * rule when adding a name in the middle means renumbering every later anim entry. It also
         * means renumbering the array entries, whose first value follows directly after the last
         * anim value.
         */
        public static final int a3 = 1;
        public static final int a5 = 2;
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
        public static final int design_bottom_sheet_slide_in = 27;
        public static final int design_bottom_sheet_slide_out = 28;
        public static final int design_snackbar_in = 29;
        public static final int design_snackbar_out = 30;
        public static final int dialog_hide = 31;
        public static final int dialog_show = 32;
        public static final int down_out = 33;
        public static final int fade_in = 34;
        public static final int fade_out = 35;
        public static final int hh_window_share_in = 36;
        public static final int hh_window_share_out = 37;
        public static final int hhsoft_window_fade_in = 38;
        public static final int hhsoft_window_fade_out = 39;
        public static final int modal_in = 40;
        public static final int modal_out = 41;
        public static final int photo_album_dismiss = 42;
        public static final int photo_album_show = 43;
        public static final int photo_anticipate_interpolator = 44;
        public static final int photo_dialog_in_anim = 45;
        public static final int photo_dialog_out_anim = 46;
        public static final int photo_overshoot_interpolator = 47;
        public static final int pickerview_dialog_scale_in = 48;
        public static final int pickerview_dialog_scale_out = 49;
        public static final int pickerview_slide_in_bottom = 50;
        public static final int pickerview_slide_out_bottom = 51;
        public static final int push_bottom_in = 52;
        public static final int push_bottom_out = 53;
        public static final int rotating_animation = 54;
        public static final int up_in = 55;
    }

    /**
     * Attribute values run from 719 to 805, one per name in alphabetical order. They sit above the
     * anim and array ranges, so they cannot collide with them.
     */
    public static final class attr {
        /**
         * Inserting a name here while keeping the alphabetical, step-of-one layout shifts every
         * later attribute value up by one. Only recompiled callers see the new values, so a
         * partial rebuild would leave old and new numbers in use together.
         */
        public static final int tabSelectedTextColor = 719;
        public static final int tabStyle = 720;
        public static final int tabTextAppearance = 721;
        public static final int tabTextColor = 722;
        public static final int tabUnboundedRipple = 723;
        public static final int textAllCaps = 724;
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
        public static final int tint = 761;
        public static final int tintMode = 762;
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
        public static final int wheelview_dividerColor = 788;
        public static final int wheelview_dividerWidth = 789;
        public static final int wheelview_gravity = 790;
        public static final int wheelview_lineSpacingMultiplier = 791;
        public static final int wheelview_textColorCenter = 792;
        public static final int wheelview_textColorOut = 793;
        public static final int wheelview_textSize = 794;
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
        public static final int zoomEnabled = 805;
    }

    /**
     * Array numbering picks up where anim stops. anim ends at 55, so these three take 56 to 58.
     * Because the ranges do not overlap, no value in one nested class here equals a value in
     * another, and a bare number maps back to a single name in this file.
     */
    public static final class array {
        /**
         * These values are only unique while anim keeps ending at 55. Growing anim without moving
         * these up would give two names in this file the same number.
         */
        public static final int main_bottom_array = 56;
        public static final int mall_order = 57;
        public static final int order_comment_star_hint = 58;
    }
}
