package com.raltarel.raltarel_car;

/**
 * Every field is a static final int set from a literal, so each is a compile-time constant. That
 * lets the value stand in annotation arguments and switch case labels. It also means javac copies
 * the number into every class that reads it, so changing a number here has no effect on
 * already-compiled callers until they are rebuilt too.
 */
public final class R2 {
    /**
     * These 34 values run without a gap from 4719 to 4752, one per name in the order listed. They
     * do not overlap the style range of 3164 to 3422, so a number identifies a single name across
     * both nested classes. Keep values distinct: two equal constants used as case labels in one
     * switch will not compile.
     */
    public static final class styleable {
        public static final int pickerview_wheelview_gravity = 4719;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 4720;
        public static final int pickerview_wheelview_textColorCenter = 4721;
        public static final int pickerview_wheelview_textColorOut = 4722;
        public static final int pickerview_wheelview_textSize = 4723;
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
        public static final int stl_SmartTabLayout_stl_underlineThickness = 4752;
    }

    /**
     * Fields are listed alphabetically by name, but the numbers follow another order, so
     * neighbouring lines need not hold neighbouring values. The class covers 3164 to 3422 with no
     * value missing: 3164 to 3173 first, then the Base_ names 3174 to 3362, the BaseAppTheme and
     * TordaTix names 3363 to 3396, and the remaining names 3397 to 3422.
     */
    public static final class style {
        public static final int ActivityTranslucent = 3164;
        public static final int AlertDialog_AppCompat = 3165;
        public static final int AlertDialog_AppCompat_Light = 3166;
        public static final int AnimBottom = 3167;
        public static final int Animation_AppCompat_Dialog = 3168;
        public static final int Animation_AppCompat_DropDownUp = 3169;
        public static final int Animation_AppCompat_Tooltip = 3170;
        public static final int Animation_Design_BottomSheetDialog = 3171;
        public static final int AppBaseTheme = 3172;
        public static final int AppTheme = 3173;
        /**
         * BaseAppTheme is listed before the Base_ names because 'A' has a lower character code
         * than '_'. Its value 3363 nonetheless comes after the whole Base_ block, so look values
         * up by name, never by position.
         */
        public static final int BaseAppTheme = 3363;
        public static final int TordaTix = 3364;
        public static final int TordaTix_Dialog_Action = 3365;
        public static final int TordaTix_Dialog_Action_Neutral = 3366;
        public static final int TordaTix_Dialog_Base = 3367;
        public static final int TordaTix_Fill = 3368;
        public static final int TordaTix_Fill_Wr = 3369;
        public static final int TordaTix_ListView = 3370;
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
        public static final int TordaTix_Text_Title_Fill_14 = 3382;
        public static final int TordaTix_Text_Title_Fill_16 = 3383;
        public static final int TordaTix_Text_Title_Weight_14 = 3384;
        public static final int TordaTix_Text_Title_Weight_16 = 3385;
        public static final int TordaTix_Text_Title_Wrap_14 = 3386;
        public static final int TordaTix_Text_Title_Wrap_16 = 3387;
        public static final int TordaTix_TextView = 3388;
        public static final int TordaTix_Weight = 3389;
        public static final int TordaTix_Weight_Height_Fill = 3390;
        public static final int TordaTix_Weight_Height_Wrap = 3391;
        public static final int TordaTix_Weight_Width_Fill = 3392;
        public static final int TordaTix_Weight_Width_Wrap = 3393;
        public static final int TordaTix_Window_Fade_Anim = 3394;
        public static final int TordaTix_Wrap = 3395;
        public static final int TordaTix_Wrap_Fi = 3396;
        /**
         * The Base_ block starts at 3174, directly after AppTheme's 3173, even though the
         * BaseAppTheme and TordaTix names are listed between them.
         */
        public static final int Base_AlertDialog_AppCompat = 3174;
        public static final int Base_AlertDialog_AppCompat_Light = 3175;
        public static final int Base_Animation_AppCompat_Dialog = 3176;
        public static final int Base_Animation_AppCompat_DropDownUp = 3177;
        public static final int Base_Animation_AppCompat_Tooltip = 3178;
        public static final int Base_CardView = 3179;
        /**
         * This pair is swapped against its numbers: Base_DialogWindowTitle_AppCompat holds 3180
         * and the Background name above holds 3181. In the numbering, a name that continues with
         * an underscore comes before one that continues with a letter, the reverse of the listing
         * order.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 3181;
        public static final int Base_DialogWindowTitle_AppCompat = 3180;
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
         * The Base_ThemeOverlay names (3261 to 3269) are listed before the Base_Theme names (3230
         * to 3260) yet carry higher numbers. This is the same underscore-versus-letter difference.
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
         * 3236 is numbered after the four Base_Theme_AppCompat_Dialog entries (3232 to 3235)
         * although it is listed among them. Every DialogWhenLarge entry below follows the same
         * pattern, for example 3243 after 3239 to 3242.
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
         * The ThemeOverlay entries for V14, V21 and V7 are listed first in their groups but take
         * the last numbers: 3277 and 3278 after 3270 to 3276, 3283 after 3279 to 3282, and 3297
         * after 3293 to 3296.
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
        public static final int CardView = 3398;
        public static final int CardView_Dark = 3399;
        public static final int CardView_Light = 3400;
        public static final int HHBaseStyle = 3401;
        public static final int Matisse_Dracula = 3402;
        public static final int Matisse_Zhihu = 3403;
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
        public static final int PopWindowAnimStyle = 3418;
        public static final int Popup_Dracula = 3419;
        public static final int Popup_Zhihu = 3420;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 3421;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 3422;
    }
}
