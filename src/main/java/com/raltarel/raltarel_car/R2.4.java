package com.raltarel.raltarel_car;

/**
 * @Description : 资源类的小伙伴
 **/
public final class R2 {
    /**
     * Each field is a static final int with a literal initializer, so it is a compile-time
     * constant. It can be used as an annotation value or a switch case label, and javac copies the
     * number into every class that reads it. A changed value reaches a caller only when that
     * caller is recompiled.
     */
    public static final class string {
        /**
         * This is the lowest string value. Keeping the pattern means a name inserted in the middle
         * renumbers everything after it. For example, a name placed between Cancelled (2775) and
         * Car_wash_income (2776) would move Car_wash_income to 2777 and yes to 3164.
         */
        public static final int After_car_wash = 2770;
        public static final int Arrive_at_destination = 2771;
        public static final int Arrived = 2772;
        public static final int Before_car_wash = 2773;
        public static final int Breach_of_contract = 2774;
        public static final int Cancelled = 2775;
        public static final int Car_wash_income = 2776;
        public static final int Complete_the_submission = 2777;
        public static final int Departure_car_wash = 2778;
        /**
         * Discover_the_latest_version comes after Departure_car_wash because 'i' sorts after 'e'
         * at the second letter. Case only decides ties between an upper-case and a lower-case
         * letter.
         */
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
        /**
         * WeChat_Untie comes before WeChat_bound because 'U' sorts before 'b' in ASCII, not
         * alphabetically by letter.
         */
        public static final int WeChat_Untie = 2800;
        public static final int WeChat_bound = 2801;
        /**
         * The lower-case names start here at 2802. The 32 upper-case names above hold 2770 through
         * 2801.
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
        public static final int carAccessories = 2881;
        public static final int carSpeakers = 2882;
        public static final int carWashTools = 2883;
        public static final int car_image = 2884;
        public static final int car_wash_hint = 2885;
        public static final int car_wash_ok = 2886;
        public static final int car_wash_site = 2887;
        public static final int character_counter_content_description = 2888;
        public static final int character_counter_pattern = 2889;
        public static final int choose = 2890;
        public static final int choose_other_address = 2891;
        public static final int choose_receive_address = 2892;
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
         * eDripCarWash comes before edit_address because 'D' sorts before 'd'.
         */
        public static final int eDripCarWash = 2915;
        public static final int edit_address = 2916;
        public static final int edit_code = 2917;
        public static final int edit_password = 2918;
        public static final int edit_phone = 2919;
        public static final int empty_text = 2920;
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
        /**
         * net_Work_Smal_difference is ordered by its fourth character 't', ahead of new_bank_card,
         * whatever the case of later letters.
         */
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
        public static final int order_sn = 2996;
        public static final int order_time = 2997;
        public static final int order_total = 2998;
        public static final int password_toggle_content_description = 2999;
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
        public static final int pickerview_cancel = 3010;
        public static final int pickerview_day = 3011;
        public static final int pickerview_hours = 3012;
        public static final int pickerview_minutes = 3013;
        public static final int pickerview_month = 3014;
        public static final int pickerview_seconds = 3015;
        public static final int pickerview_submit = 3016;
        public static final int pickerview_year = 3017;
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
        public static final int text_coupon = 3131;
        public static final int text_freight = 3132;
        public static final int text_goods_price = 3133;
        public static final int text_grab_a_single = 3134;
        public static final int text_integral = 3135;
        public static final int text_order_form_numder = 3136;
        public static final int text_tracking_numder = 3137;
        /**
         * time_Obtain precedes time_format because 'O' sorts before 'f'.
         */
        public static final int time_Obtain = 3138;
        public static final int time_format = 3139;
        public static final int tip = 3140;
        public static final int to_add = 3141;
        public static final int to_be_delivered = 3142;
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
        public static final int wait_fo_rdelivery = 3156;
        public static final int waiting = 3157;
        public static final int wechat = 3158;
        public static final int withdraw = 3159;
        public static final int withdraw_bank_card = 3160;
        public static final int withdraw_weixin = 3161;
        public static final int wxChat = 3162;
        /**
         * This is the highest string value. No two fields in this class share a number. Two equal
         * constants used as labels in one switch would fail to compile as a duplicate case label.
         */
        public static final int yes = 3163;
    }


    /**
     * Style values run from 3717 to 3734, 18 entries. They use the same one-step pattern and do
     * not overlap the string range, so no number appears in both nested classes.
     */
    public static final class style {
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
         * Even with the two picture entries swapped, every number from 3717 to 3734 appears
         * exactly once. Renumbering either entry must keep that true, or two style names would
         * share a value.
         */
        public static final int picture_default_style = 3724;
        /**
         * scrollView sorts among the s names by its leading characters, so its capital 'V' does
         * not move it ahead of style_black_money_text.
         */
        public static final int scrollView = 3726;
        public static final int style_black_money_text = 3727;
        public static final int style_black_normal_text = 3728;
        public static final int style_separate_line = 3729;
        public static final int tab_item_order = 3730;
        public static final int transparentFrameWindowStyle = 3731;
        public static final int tv_goods_list_top = 3732;
        public static final int tv_order_left = 3733;
        /**
         * This is the highest style value. A name sorted after tv_sure would take 3735 under the
         * same pattern.
         */
        public static final int tv_sure = 3734;

    }
}
