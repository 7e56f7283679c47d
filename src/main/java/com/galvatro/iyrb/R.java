package com.galvatro.iyrb;

public final class R {
    private R() {}
    public static final class anim {
        private anim() {}

        public static final int amap_navi_anim_pop_bottom_enter = 2130771968;
        public static final int amap_navi_anim_pop_bottom_exit = 2130771969;
        public static final int amap_navi_autonavi_bottom_in = 2130771970;
        public static final int amap_navi_autonavi_bottom_out = 2130771971;

        public static final int anim_float_window_enter = 2130771972;
        public static final int anim_float_window_exit = 2130771973;

        public static final int dialog_box_enter_anim = 2130771974;
        public static final int dialog_box_exit_anim = 2130771975;
        public static final int downward_hide_anim = 2130771976;
        public static final int downward_show_anim = 2130771977;
        public static final int leftward_hide_anim = 2130771978;
        public static final int leftward_show_anim = 2130771979;

        public static final int mn_actionbutton_grid_pop_exit_anim = 2130771980;
        public static final int mnactionbutton_grid_pop_anim = 2130771981;

        public static final int progress_indeterminate_animation = 2130771982;
        public static final int rightward_hide_anim = 2130771983;
        public static final int rightward_show_anim = 2130771984;
        public static final int tt_dislike_animation_dismiss = 2130771985;
        public static final int tt_dislike_animation_show = 2130771986;
        public static final int upward_hide_anim = 2130771987;
        public static final int upward_show_anim = 2130771988;
    }
    public static final class attr {
        private attr() {}

        public static final int aiv_anim_circle_src = 2130837504;
        public static final int aiv_circle_src = 2130837505;
        public static final int aiv_image_src = 2130837506;
        public static final int aiv_scale_offset = 2130837507;
        public static final int amap_map3d_progressColor = 2130837508;
        public static final int amap_map3d_progressText = 2130837509;
        public static final int amap_map3d_progressTextColor = 2130837510;
        public static final int amap_map3d_progressTextSize = 2130837511;

        public static final int amap_navi_btn_tip_route_foot = 2130837512;
        public static final int amap_navi_color_bg_btn_commit = 2130837513;
        public static final int amap_navi_color_bg_btn_emuNavi = 2130837514;
        public static final int amap_navi_color_bg_btn_startNavi = 2130837515;
        public static final int amap_navi_color_bg_line_tab = 2130837516;
        public static final int amap_navi_color_bg_line_tab_pressed = 2130837517;
        public static final int amap_navi_color_bg_line_tab_titleview = 2130837518;
        public static final int amap_navi_color_bg_line_tab_titleview_pressed = 2130837519;
        public static final int amap_navi_color_bg_rbtn_broadcastSetting_center = 2130837520;
        public static final int amap_navi_color_bg_rbtn_broadcastSetting_left = 2130837521;
        public static final int amap_navi_color_bg_rbtn_broadcastSetting_right = 2130837522;
        public static final int amap_navi_color_bg_route_foot = 2130837523;
        public static final int amap_navi_color_bg_route_header = 2130837524;

        public static final int amap_navi_color_bg_search_header = 2130837525;
        public static final int amap_navi_color_bg_strategy_tab = 2130837526;
        public static final int amap_navi_color_bg_strategy_tab_pressed = 2130837527;
        public static final int amap_navi_color_hint_route_header_input = 2130837528;
        public static final int amap_navi_color_hint_search_header_input = 2130837529;
        public static final int amap_navi_color_text_broadcastSetting = 2130837530;
        public static final int amap_navi_color_text_btn_commit = 2130837531;
        public static final int amap_navi_color_text_btn_emuNavi = 2130837532;
        public static final int amap_navi_color_text_btn_startNavi = 2130837533;
        public static final int amap_navi_color_text_line_tab_distance = 2130837534;
        public static final int amap_navi_color_text_line_tab_distance_pressed = 2130837535;
        public static final int amap_navi_color_text_line_tab_time = 2130837536;
        public static final int amap_navi_color_text_line_tab_time_pressed = 2130837537;
        public static final int amap_navi_color_text_line_tab_title = 2130837538;
        public static final int amap_navi_color_text_line_tab_title_pressed = 2130837539;
        public static final int amap_navi_color_text_rbtn_broadcastSetting = 2130837540;
        public static final int amap_navi_color_text_route_header_input = 2130837541;
        public static final int amap_navi_color_text_search_header_input = 2130837542;

        public static final int amap_navi_color_text_search_header_myloc = 2130837543;
        public static final int amap_navi_color_text_strategy_tab = 2130837544;
        public static final int amap_navi_color_text_strategy_tab_pressed = 2130837545;
        public static final int amap_navi_img_add_passpoint = 2130837546;
        public static final int amap_navi_img_back_left_route_header = 2130837547;
        public static final int amap_navi_img_back_left_search_header = 2130837548;
        public static final int amap_navi_img_delIcon_input = 2130837549;
        public static final int amap_navi_img_delete_route_header_input = 2130837550;
        public static final int amap_navi_img_exchange_start_end = 2130837551;
        public static final int amap_navi_img_icon_loading = 2130837552;
        public static final int amap_navi_img_icon_loading_outside = 2130837553;
        public static final int amap_navi_img_icon_loc = 2130837554;
        public static final int amap_navi_img_icon_refresh = 2130837555;
        public static final int amap_navi_img_icon_strategy_tab_avoid_fee = 2130837556;
        public static final int amap_navi_img_icon_strategy_tab_avoid_fee_pressed = 2130837557;
        public static final int amap_navi_img_icon_strategy_tab_avoid_highway = 2130837558;
        public static final int amap_navi_img_icon_strategy_tab_avoid_highway_pressed = 2130837559;
        public static final int amap_navi_img_icon_strategy_tab_avoid_jam = 2130837560;
        public static final int amap_navi_img_icon_strategy_tab_avoid_jam_pressed = 2130837561;
        public static final int amap_navi_img_icon_strategy_tab_highway_preferred = 2130837562;
        public static final int amap_navi_img_icon_strategy_tab_highway_preferred_pressed = 2130837563;
        public static final int amap_navi_img_searchIcon_input = 2130837564;

        public static final int ambientEnabled = 2130837565;
        public static final int anim_scale_factor = 2130837566;
        public static final int auto_lines = 2130837567;
        public static final int backgroundColour = 2130837568;
        public static final int blurRadius = 2130837569;
        public static final int borderColor_Ri = 2130837570;
        public static final int borderWidth_Ri = 2130837571;

        public static final int cameraBearing = 2130837572;
        public static final int cameraTargetLat = 2130837573;
        public static final int cameraTargetLng = 2130837574;
        public static final int cameraTilt = 2130837575;
        public static final int cameraZoom = 2130837576;
        public static final int circleCrop = 2130837577;
        public static final int circle_end_color = 2130837578;

        public static final int circle_music_view_progress_buffer_color = 2130837579;
        public static final int circle_music_view_progress_color = 2130837580;
        public static final int circle_music_view_progress_slot_color = 2130837581;
        public static final int circle_music_view_progress_width = 2130837582;
        public static final int circle_music_view_res = 2130837583;
        public static final int circle_music_view_size = 2130837584;

        public static final int circle_start_color = 2130837585;
        public static final int civ_border_color = 2130837586;
        public static final int civ_border_overlay = 2130837587;
        public static final int civ_border_width = 2130837588;
        public static final int civ_circle_background_color = 2130837589;
        public static final int clip_background = 2130837590;
        public static final int danmaku_auto_height = 2130837591;
        public static final int danmaku_clickable = 2130837592;

        public static final int dayModeBackGround = 2130837593;
        public static final int dayModeMarkBackGround = 2130837594;
        public static final int dayModeSrc = 2130837595;
        public static final int dayModeTextColor = 2130837596;
        public static final int direction = 2130837597;
        public static final int dots_primary_color = 2130837598;
        public static final int dots_secondary_color = 2130837599;
        public static final int downsampleFactor = 2130837600;
        public static final int duration = 2130837601;
        public static final int enableAudioFocus = 2130837602;

        public static final int font = 2130837603;
        public static final int fontProviderAuthority = 2130837604;
        public static final int fontProviderCerts = 2130837605;
        public static final int fontProviderFetchStrategy = 2130837606;
        public static final int fontProviderFetchTimeout = 2130837607;
        public static final int fontProviderPackage = 2130837608;
        public static final int fontProviderQuery = 2130837609;

        public static final int fontStyle = 2130837610;
        public static final int fontWeight = 2130837611;
        public static final int freezesAnimation = 2130837612;
        public static final int gifSource = 2130837613;
        public static final int icon_size = 2130837614;
        public static final int icon_type = 2130837615;

        public static final int imageAspectRatio = 2130837616;
        public static final int imageAspectRatioAdjust = 2130837617;
        public static final int isOpaque = 2130837618;
        public static final int is_enabled = 2130837619;
        public static final int layoutManager = 2130837620;
        public static final int like_drawable = 2130837621;
        public static final int liked = 2130837622;

        public static final int lineColor = 2130837623;
        public static final int lineShow = 2130837624;
        public static final int lineWidth = 2130837625;
        public static final int lines = 2130837626;
        public static final int liteMode = 2130837627;
        public static final int loopCount = 2130837628;
        public static final int looping = 2130837629;

        public static final int mapType = 2130837630;
        public static final int markText = 2130837631;
        public static final int maskType = 2130837632;
        public static final int matProg_barColor = 2130837633;
        public static final int matProg_barSpinCycleTime = 2130837634;
        public static final int matProg_barWidth = 2130837635;
        public static final int matProg_circleRadius = 2130837636;

        public static final int matProg_fillRadius = 2130837637;
        public static final int matProg_linearProgress = 2130837638;
        public static final int matProg_progressIndeterminate = 2130837639;
        public static final int matProg_rimColor = 2130837640;
        public static final int matProg_rimWidth = 2130837641;
        public static final int matProg_spinSpeed = 2130837642;

        public static final int max_count = 2130837643;
        public static final int nightModeBackGround = 2130837644;
        public static final int nightModeMarkBackGround = 2130837645;
        public static final int nightModeSrc = 2130837646;
        public static final int nightModeTextColor = 2130837647;
        public static final int overlayColor = 2130837648;
        public static final int playerBackgroundColor = 2130837649;
        public static final int progressColour = 2130837650;
        public static final int reverseLayout = 2130837651;

        public static final int round_as_circle = 2130837652;
        public static final int round_corner = 2130837653;
        public static final int round_corner_bottom_left = 2130837654;
        public static final int round_corner_bottom_right = 2130837655;
        public static final int round_corner_top_left = 2130837656;
        public static final int round_corner_top_right = 2130837657;
        public static final int screenScaleType = 2130837658;
        public static final int secondaryProgressColour = 2130837659;

        public static final int spanCount = 2130837660;
        public static final int stackFromEnd = 2130837661;
        public static final int stroke_color = 2130837662;
        public static final int stroke_width = 2130837663;
        public static final int textBgColor = 2130837664;
        public static final int textColor = 2130837665;
        public static final int textSize = 2130837666;

        public static final int uiCompass = 2130837667;
        public static final int uiMapToolbar = 2130837668;
        public static final int uiRotateGestures = 2130837669;
        public static final int uiScrollGestures = 2130837670;
        public static final int uiTiltGestures = 2130837671;
        public static final int uiZoomControls = 2130837672;
        public static final int uiZoomGestures = 2130837673;

        public static final int umanoAnchorPoint = 2130837674;
        public static final int umanoClipPanel = 2130837675;
        public static final int umanoDragView = 2130837676;
        public static final int umanoFadeColor = 2130837677;
        public static final int umanoFlingVelocity = 2130837678;
        public static final int umanoInitialState = 2130837679;
        public static final int umanoOverlay = 2130837680;
        public static final int umanoPanelHeight = 2130837681;
        public static final int umanoParallaxOffset = 2130837682;
        public static final int umanoScrollInterpolator = 2130837683;
        public static final int umanoScrollableView = 2130837684;
        public static final int umanoShadowHeight = 2130837685;

        public static final int unlike_drawable = 2130837686;
        public static final int useViewLifecycle = 2130837687;
        public static final int zOrderOnTop = 2130837688;
    }
    public static final class bool {
        private bool() {}

        public static final int abc_action_bar_embed_tabs = 2130903040;
    }
// Generated resource-constants class. The nested color class maps colour resource names
// to their integer ids.
    public static final class color {
        public static final int active=0x7f040000;
        public static final int amap_navi_alpha_black=0x7f040001;
        public static final int amap_navi_alpha_white=0x7f040002;
        public static final int amap_navi_black=0x7f040003;
        public static final int amap_navi_blue=0x7f040004;
        public static final int amap_navi_color1=0x7f040005;
        public static final int amap_navi_color2=0x7f040006;
        public static final int amap_navi_color3=0x7f040007;
        public static final int amap_navi_color4=0x7f040008;
        public static final int amap_navi_color5=0x7f040009;
        public static final int amap_navi_colorAccent=0x7f04000a;
        public static final int amap_navi_colorPrimary=0x7f04000b;
        public static final int amap_navi_colorPrimaryDark=0x7f04000c;
        public static final int amap_navi_color_forbidden_red_bg=0x7f04000d;
        public static final int amap_navi_color_forbidden_red_line=0x7f04000e;
        public static final int amap_navi_color_forbidden_red_subtitle=0x7f04000f;
        public static final int amap_navi_color_forbidden_red_title=0x7f040010;
        public static final int amap_navi_color_forbidden_yellow_bg=0x7f040011;
        public static final int amap_navi_color_forbidden_yellow_line=0x7f040012;
        public static final int amap_navi_color_forbidden_yellow_subtitle=0x7f040013;
        public static final int amap_navi_color_forbidden_yellow_title=0x7f040014;
        public static final int amap_navi_color_notify_sucess_bg=0x7f040015;
        public static final int amap_navi_darkgrey=0x7f040016;
        public static final int amap_navi_darkyellow=0x7f040017;
        public static final int amap_navi_divider_white=0x7f040018;
        public static final int amap_navi_f_c_3=0x7f040019;
        public static final int amap_navi_f_c_6=0x7f04001a;
        public static final int amap_navi_gray=0x7f04001b;
        public static final int amap_navi_gray_black=0x7f04001c;
        public static final int amap_navi_gray_white=0x7f04001d;
        public static final int amap_navi_grey=0x7f04001e;
        public static final int amap_navi_item_text_title_bg=0x7f04001f;
        public static final int amap_navi_item_text_title_color=0x7f040020;
        public static final int amap_navi_poi_input_item_color=0x7f040021;
        public static final int amap_navi_poi_input_item_hint_color=0x7f040022;
        public static final int amap_navi_poi_input_search_bg_color=0x7f040023;
        public static final int amap_navi_red=0x7f040024;
        public static final int amap_navi_soft_black=0x7f040025;
        public static final int amap_navi_time=0x7f040026;
        public static final int amap_navi_video_gray=0x7f040027;
        public static final int amap_navi_white=0x7f040028;
        public static final int appdownloader_notification_material_background_color=0x7f040029;
        public static final int appdownloader_notification_title_color=0x7f04002a;
        public static final int appdownloader_s1=0x7f04002b;
        public static final int appdownloader_s13=0x7f04002c;
        public static final int appdownloader_s18=0x7f04002d;
        public static final int appdownloader_s4=0x7f04002e;
        public static final int appdownloader_s8=0x7f04002f;
        public static final int base_end_color_default=0x7f040030;
        public static final int base_end_color_pressed=0x7f040031;
        public static final int base_start_color_default=0x7f040032;
        public static final int base_start_color_pressed=0x7f040033;
        public static final int bg_b8=0x7f040034;
        public static final int bg_black=0x7f040035;
        public static final int bg_click=0x7f040036;
        public static final int bg_deep=0x7f040037;
        public static final int bg_ea=0x7f040038;
        public static final int bg_f5=0x7f040039;
        public static final int bg_gray=0x7f04003a;
        public static final int bg_guide=0x7f04003b;
        public static final int bg_main=0x7f04003c;
        public static final int bg_menu=0x7f04003d;
        public static final int bg_pressed=0x7f04003e;
        public static final int bg_primary=0x7f04003f;
        public static final int bg_select=0x7f040040;
        public static final int bg_topbar=0x7f040041;
        public static final int bg_white=0x7f040042;
        public static final int bill_tableview_text_color=0x7f040043;
        public static final int black=0x7f040044;
        public static final int blue=0x7f040045;
        public static final int bottomNavigationBar=0x7f040046;
        public static final int brown=0x7f040047;
        public static final int c_1=0x7f040048;
        public static final int c_11=0x7f040049;
        public static final int c_12=0x7f04004a;
        public static final int c_13=0x7f04004b;
        public static final int c_14=0x7f04004c;
        public static final int c_16=0x7f04004d;
        public static final int c_17=0x7f04004e;
        public static final int c_18=0x7f04004f;
        public static final int c_1_b=0x7f040050;
        public static final int c_1_d=0x7f040051;
        public static final int c_21_b=0x7f040052;
        public static final int c_23=0x7f040053;
        public static final int c_29=0x7f040054;
        public static final int c_32=0x7f040055;
        public static final int c_33=0x7f040056;
        public static final int colorAccent=0x7f040057;
        public static final int colorDanmuMsg=0x7f040058;
        public static final int colorDivider=0x7f040059;
        public static final int colorPrimary=0x7f04005a;
        public static final int colorPrimaryDark=0x7f04005b;
        public static final int color_error=0x7f04005c;
        public static final int color_login=0x7f04005d;
        public static final int color_primary=0x7f04005e;
        public static final int color_primary_dark=0x7f04005f;
        public static final int color_right=0x7f040060;
        public static final int color_tip=0x7f040061;
        public static final int color_title_bg=0x7f040062;
        public static final int color_txt_tip=0x7f040063;
        public static final int common_action_bar_splitter=0x7f040064;
        public static final int common_bg=0x7f040065;
        public static final int common_bg_bright=0x7f040066;
        public static final int common_bg_line=0x7f040067;
        public static final int common_bg_transparent=0x7f040068;
        public static final int common_enable_gray=0x7f040069;
        public static final int common_list_header_bg=0x7f04006a;
        public static final int common_main_black=0x7f04006b;
        public static final int common_main_color=0x7f04006c;
        public static final int common_main_color_blue=0x7f04006d;
        public static final int common_main_color_red=0x7f04006e;
        public static final int common_main_dark_color=0x7f04006f;
        public static final int common_main_dark_color_blue=0x7f040070;
        public static final int common_main_dark_color_red=0x7f040071;
        public static final int common_main_gray=0x7f040072;
        public static final int common_main_gray_1=0x7f040073;
        public static final int common_main_gray_2=0x7f040074;
        public static final int common_main_white=0x7f040075;
        public static final int common_signin_btn_dark_text_default=0x7f040076;
        public static final int common_signin_btn_dark_text_disabled=0x7f040077;
        public static final int common_signin_btn_dark_text_focused=0x7f040078;
        public static final int common_signin_btn_dark_text_pressed=0x7f040079;
        public static final int common_signin_btn_default_background=0x7f04007a;
        public static final int common_signin_btn_light_text_default=0x7f04007b;
        public static final int common_signin_btn_light_text_disabled=0x7f04007c;
        public static final int common_signin_btn_light_text_focused=0x7f04007d;
        public static final int common_signin_btn_light_text_pressed=0x7f04007e;
        public static final int common_title_bg=0x7f04007f;
        public static final int common_title_txt=0x7f040080;
        public static final int counter_grid_bg=0x7f040081;
        public static final int counter_item_text_disable=0x7f040082;
        public static final int counter_item_text_normal=0x7f040083;
        public static final int default_overlay_color=0x7f040084;
        public static final int div_white=0x7f040085;
        public static final int divider_common=0x7f040086;
        public static final int dkplayer_background_color=0x7f040087;
        public static final int dkplayer_theme_color=0x7f040088;
        public static final int dkplayer_theme_color_translucent=0x7f040089;
        public static final int dkplayer_thumb_press_color=0x7f04008a;
        public static final int dkplayer_translucent_color=0x7f04008b;
        public static final int exit_bg_active=0x7f04008c;
        public static final int f_c_1=0x7f04008d;
        public static final int f_c_13=0x7f04008e;
        public static final int f_c_17=0x7f04008f;
        public static final int f_c_1_c=0x7f040090;
        public static final int f_c_2=0x7f040091;
        public static final int f_c_2_a=0x7f040092;
        public static final int f_c_3=0x7f040093;
        public static final int f_c_4=0x7f040094;
        public static final int f_c_6=0x7f040095;
        public static final int f_c_8=0x7f040096;
        public static final int gray=0x7f040097;
        public static final int grey=0x7f040098;
        public static final int hint=0x7f040099;
        public static final int hyperlinks_second=0x7f04009a;
        public static final int jdpay_background_combination_promotion_top=0x7f04009b;
        public static final int jdpay_bg_content=0x7f04009c;
        public static final int jdpay_combination_promotion=0x7f04009d;
        public static final int jdpay_counter_main_color=0x7f04009e;
        public static final int jdpay_fail_red=0x7f04009f;
        public static final int jdpay_free_activity_backgroup=0x7f0400a0;
        public static final int jdpay_free_check_text=0x7f0400a1;
        public static final int jdpay_key_bg=0x7f0400a2;
        public static final int jdpay_key_light_bg=0x7f0400a3;
        public static final int jdpay_key_text=0x7f0400a4;
        public static final int jdpay_line_divide=0x7f0400a5;
        public static final int jdpay_loading_text_color=0x7f0400a6;
        public static final int jdpay_new_user_create_success=0x7f0400a7;
        public static final int jdpay_option_press=0x7f0400a8;
        public static final int jdpay_pay_combination_by_installment=0x7f0400a9;
        public static final int jdpay_security_keyboard_devider=0x7f0400aa;
        public static final int jdpay_sms_check_bg=0x7f0400ab;
        public static final int jdpay_sms_check_txt=0x7f0400ac;
        public static final int jdpay_sms_main_txt=0x7f0400ad;
        public static final int jdpay_success_green=0x7f0400ae;
        public static final int jdpay_success_laber_txt=0x7f0400af;
        public static final int jdpay_text_color_combination_change_channel=0x7f0400b0;
        public static final int jdpay_text_color_combination_promotion_top=0x7f0400b1;
        public static final int jdpay_txt_duration_common=0x7f0400b2;
        public static final int jdpay_txt_main=0x7f0400b3;
        public static final int jdpay_txt_secondary=0x7f0400b4;
        public static final int jdpay_txt_use_desc=0x7f0400b5;
        public static final int jdpay_webview_progress_bg=0x7f0400b6;
        public static final int layout_bg_drawer=0x7f0400b7;
        public static final int layout_bg_drawer_item=0x7f0400b8;
        public static final int light=0x7f0400b9;
        public static final int light_grey=0x7f0400ba;
        public static final int line_divide=0x7f0400bb;
        public static final int line_normal=0x7f0400bc;
        public static final int line_pressed=0x7f0400bd;
        public static final int line_transefer=0x7f0400be;
        public static final int listview_divider=0x7f0400bf;
        public static final int ltgray=0x7f0400c0;
        public static final int menu_bg_normal=0x7f0400c1;
        public static final int menu_line=0x7f0400c2;
        public static final int menu_state_red_normal=0x7f0400c3;
        public static final int menu_state_red_pressed=0x7f0400c4;
        public static final int menu_txt_normal=0x7f0400c5;
        public static final int menu_txt_selected=0x7f0400c6;
        public static final int mobpush_black=0x7f0400c7;
        public static final int mobpush_notification_subtitle_font=0x7f0400c8;
        public static final int mobpush_notification_text_color=0x7f0400c9;
        public static final int mobpush_notification_title_color=0x7f0400ca;
        public static final int mobpush_notification_title_font=0x7f0400cb;
        public static final int mobpush_white=0x7f0400cc;
        public static final int navi_footer_settings_day_selector=0x7f0400cd;
        public static final int navi_footer_settings_night_selector=0x7f0400ce;
        public static final int notification_action_color_filter=0x7f0400cf;
        public static final int notification_icon_bg_color=0x7f0400d0;
        public static final int notification_material_background_media_default_color=0x7f0400d1;
        public static final int ns_radio_group_text_color_selector=0x7f0400d2;
        public static final int ns_radio_group_text_color_selector_night=0x7f0400d3;
        public static final int orange=0x7f0400d4;
        public static final int page_background=0x7f0400d5;
        public static final int page_indicator_dot_focused=0x7f0400d6;
        public static final int page_indicator_dot_normal=0x7f0400d7;
        public static final int pay_bg_content=0x7f0400d8;
        public static final int pay_bg_list_pressed=0x7f0400d9;
        public static final int pay_bg_main=0x7f0400da;
        public static final int pay_bg_message=0x7f0400db;
        public static final int pay_main_line=0x7f0400dc;
        public static final int pay_main_normal=0x7f0400dd;
        public static final int pay_txt_amount=0x7f0400de;
        public static final int pay_txt_hint=0x7f0400df;
        public static final int pay_txt_link=0x7f0400e0;
        public static final int pay_txt_main=0x7f0400e1;
        public static final int pay_txt_second=0x7f0400e2;
        public static final int pay_txt_title=0x7f0400e3;
        public static final int pay_txt_title_unenable=0x7f0400e4;
        public static final int pay_txt_unenable=0x7f0400e5;
        public static final int possible_result_points=0x7f0400e6;
        public static final int primary_text_default_material_dark=0x7f0400e7;
        public static final int red=0x7f0400e8;
        public static final int result_view=0x7f0400e9;
        public static final int ripple_material_light=0x7f0400ea;
        public static final int rounded_container_border=0x7f0400eb;
        public static final int routing_preference_text_selector_day=0x7f0400ec;
        public static final int routing_preference_text_selector_night=0x7f0400ed;
        public static final int scan_order_txt=0x7f0400ee;
        public static final int secondary_text_default_material_dark=0x7f0400ef;
        public static final int secondary_text_default_material_light=0x7f0400f0;
        public static final int security_realname_bg=0x7f0400f1;
        public static final int selected=0x7f0400f2;
        public static final int setHead=0x7f0400f3;
        public static final int setting_radio_mark_text_color_day_selector=0x7f0400f4;
        public static final int setting_radio_mark_text_color_night_selector=0x7f0400f5;
        public static final int setting_radio_text_color_day_selector=0x7f0400f6;
        public static final int setting_radio_text_color_night_selector=0x7f0400f7;
        public static final int status_bar_bg=0x7f0400f8;
        public static final int swipeoption_blue=0x7f0400f9;
        public static final int swipeoption_green=0x7f0400fa;
        public static final int swipeoption_purple=0x7f0400fb;
        public static final int tab_bar_textcolor_active=0x7f0400fc;
        public static final int tab_bar_textcolor_normal=0x7f0400fd;
        public static final int tableview_item_des_color=0x7f0400fe;
        public static final int tableview_item_title_color=0x7f0400ff;
        public static final int tabview_text=0x7f040100;
        public static final int teal=0x7f040101;
        public static final int text_color_default=0x7f040102;
        public static final int text_color_pressed=0x7f040103;
        public static final int text_gray=0x7f040104;
        public static final int text_topbar=0x7f040105;
        public static final int text_white=0x7f040106;
        public static final int text_yellow=0x7f040107;
        public static final int theme_color=0x7f040108;
        public static final int tip_bottom_line=0x7f040109;
        public static final int translucent=0x7f04010a;
        public static final int transparent=0x7f04010b;
        public static final int transparent_background=0x7f04010c;
        public static final int transparent_black=0x7f04010d;
        public static final int transparent_black_deep=0x7f04010e;
        public static final int transparent_black_light=0x7f04010f;
        public static final int transparent_black_light1=0x7f040110;
        public static final int transparent_five_black=0x7f040111;
        public static final int transparent_white=0x7f040112;
        public static final int transparent_white_half=0x7f040113;
        public static final int tt_app_detail_bg=0x7f040114;
        public static final int tt_app_detail_line_bg=0x7f040115;
        public static final int tt_app_detail_privacy_text_bg=0x7f040116;
        public static final int tt_app_detail_stroke_bg=0x7f040117;
        public static final int tt_cancle_bg=0x7f040118;
        public static final int tt_common_download_bg=0x7f040119;
        public static final int tt_common_download_btn_bg=0x7f04011a;
        public static final int tt_dislike_dialog_background=0x7f04011b;
        public static final int tt_dislike_transparent=0x7f04011c;
        public static final int tt_divider=0x7f04011d;
        public static final int tt_download_app_name=0x7f04011e;
        public static final int tt_download_bar_background=0x7f04011f;
        public static final int tt_download_bar_background_new=0x7f040120;
        public static final int tt_download_text_background=0x7f040121;
        public static final int tt_draw_btn_back=0x7f040122;
        public static final int tt_full_screen_skip_bg=0x7f040123;
        public static final int tt_header_font=0x7f040124;
        public static final int tt_heise3=0x7f040125;
        public static final int tt_listview=0x7f040126;
        public static final int tt_listview_press=0x7f040127;
        public static final int tt_rating_comment=0x7f040128;
        public static final int tt_rating_comment_vertical=0x7f040129;
        public static final int tt_rating_star=0x7f04012a;
        public static final int tt_skip_red=0x7f04012b;
        public static final int tt_ssxinbaise4=0x7f04012c;
        public static final int tt_ssxinbaise4_press=0x7f04012d;
        public static final int tt_ssxinheihui3=0x7f04012e;
        public static final int tt_ssxinhongse1=0x7f04012f;
        public static final int tt_ssxinmian1=0x7f040130;
        public static final int tt_ssxinmian11=0x7f040131;
        public static final int tt_ssxinmian15=0x7f040132;
        public static final int tt_ssxinmian6=0x7f040133;
        public static final int tt_ssxinmian7=0x7f040134;
        public static final int tt_ssxinmian8=0x7f040135;
        public static final int tt_ssxinxian11=0x7f040136;
        public static final int tt_ssxinxian11_selected=0x7f040137;
        public static final int tt_ssxinxian3=0x7f040138;
        public static final int tt_ssxinxian3_press=0x7f040139;
        public static final int tt_ssxinzi12=0x7f04013a;
        public static final int tt_ssxinzi15=0x7f04013b;
        public static final int tt_ssxinzi4=0x7f04013c;
        public static final int tt_ssxinzi9=0x7f04013d;
        public static final int tt_text_font=0x7f04013e;
        public static final int tt_titlebar_background_dark=0x7f04013f;
        public static final int tt_titlebar_background_ffffff=0x7f040140;
        public static final int tt_titlebar_background_light=0x7f040141;
        public static final int tt_trans_black=0x7f040142;
        public static final int tt_trans_half_black=0x7f040143;
        public static final int tt_transparent=0x7f040144;
        public static final int tt_video_player_text=0x7f040145;
        public static final int tt_video_player_text_withoutnight=0x7f040146;
        public static final int tt_video_playerbg_color=0x7f040147;
        public static final int tt_video_shadow_color=0x7f040148;
        public static final int tt_video_shaoow_color_fullscreen=0x7f040149;
        public static final int tt_video_time_color=0x7f04014a;
        public static final int tt_video_traffic_tip_background_color=0x7f04014b;
        public static final int tt_video_transparent=0x7f04014c;
        public static final int tt_white=0x7f04014d;
        public static final int ttdownloader_transparent=0x7f04014e;
        public static final int txt_amount=0x7f04014f;
        public static final int txt_disable=0x7f040150;
        public static final int txt_first_title=0x7f040151;
        public static final int txt_highlight=0x7f040152;
        public static final int txt_hyperlinks=0x7f040153;
        public static final int txt_income=0x7f040154;
        public static final int txt_kuang_edit=0x7f040155;
        public static final int txt_main=0x7f040156;
        public static final int txt_main_normal=0x7f040157;
        public static final int txt_main_pressed=0x7f040158;
        public static final int txt_outlay=0x7f040159;
        public static final int txt_secondary=0x7f04015a;
        public static final int txt_title=0x7f04015b;
        public static final int txt_title_light=0x7f04015c;
        public static final int txt_title_transfer=0x7f04015d;
        public static final int txt_title_weak=0x7f04015e;
        public static final int txt_warnning=0x7f04015f;
        public static final int txt_white=0x7f040160;
        public static final int unselected=0x7f040161;
        public static final int viewfinder_frame=0x7f040162;
        public static final int viewfinder_laser=0x7f040163;
        public static final int viewfinder_mask=0x7f040164;
        public static final int weak=0x7f040165;
        public static final int welcome=0x7f040166;
        public static final int white=0x7f040167;
        public static final int wpay=0x7f040168;

        private color() {}
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
        public static final int amap_map3d_city_name_size=0x7f050002;
        public static final int amap_map3d_city_progress_size=0x7f050003;
        public static final int amap_map3d_city_size_size=0x7f050004;
        public static final int amap_map3d_font_160=0x7f050005;
        public static final int amap_map3d_font_170=0x7f050006;
        public static final int amap_map3d_font_22=0x7f050007;
        public static final int amap_map3d_font_24=0x7f050008;
        public static final int amap_map3d_font_26=0x7f050009;
        public static final int amap_map3d_font_28=0x7f05000a;
        public static final int amap_map3d_font_30=0x7f05000b;
        public static final int amap_map3d_font_32=0x7f05000c;
        public static final int amap_map3d_font_34=0x7f05000d;
        public static final int amap_map3d_font_58=0x7f05000e;
        public static final int amap_map3d_margin_left=0x7f05000f;
        public static final int amap_map3d_margin_padding=0x7f050010;
        public static final int amap_map3d_margin_right=0x7f050011;
        public static final int amap_map3d_normal_margin=0x7f050012;
        public static final int amap_map3d_offline_down_title_hight=0x7f050013;
        public static final int amap_map3d_offset_title=0x7f050014;
        public static final int amap_map3d_offset_title_left=0x7f050015;
        public static final int amap_map3d_poi_field_size=0x7f050016;
        public static final int amap_map3d_poi_title_size=0x7f050017;
        public static final int amap_map3d_title_text_size=0x7f050018;
        public static final int amap_map3d_trace_spinner_padding=0x7f050019;
        public static final int amap_map3d_width_title_leftImg=0x7f05001a;
        public static final int amap_map3d_zero=0x7f05001b;
        public static final int amap_navi_f_s_12=0x7f05001c;
        public static final int amap_navi_f_s_17=0x7f05001d;
        public static final int amap_navi_font_40=0x7f05001e;
        public static final int amap_navi_font_48=0x7f05001f;
        public static final int amap_navi_font_52=0x7f050020;
        public static final int amap_navi_guide_child_icon_size=0x7f050021;
        public static final int amap_navi_guide_detail_text_size=0x7f050022;
        public static final int amap_navi_guide_filling=0x7f050023;
        public static final int amap_navi_guide_group_icon_size=0x7f050024;
        public static final int amap_navi_guide_group_name_text_size=0x7f050025;
        public static final int amap_navi_search_input_hint_text_size=0x7f050026;
        public static final int amap_navi_search_input_item_margin_h=0x7f050027;
        public static final int amap_navi_search_input_item_margin_v=0x7f050028;
        public static final int amap_navi_search_input_text_size=0x7f050029;
        public static final int amap_navi_search_input_widget_height=0x7f05002a;
        public static final int amap_navi_search_input_widget_padding_h=0x7f05002b;
        public static final int amap_navi_search_input_widget_padding_v=0x7f05002c;
        public static final int amap_navi_text_size_big=0x7f05002d;
        public static final int amap_navi_text_size_forbidden_detail=0x7f05002e;
        public static final int amap_navi_text_size_forbidden_title=0x7f05002f;
        public static final int amap_navi_text_size_mid=0x7f050030;
        public static final int amap_navi_text_size_normal=0x7f050031;
        public static final int amap_navi_text_size_sliding_tab_big=0x7f050032;
        public static final int amap_navi_text_size_sliding_tab_mid=0x7f050033;
        public static final int amap_navi_text_size_sliding_tab_normal=0x7f050034;
        public static final int amount_dot_middle=0x7f050035;
        public static final int amount_dot_small=0x7f050036;
        public static final int amount_int_middle=0x7f050037;
        public static final int amount_int_small=0x7f050038;
        public static final int amount_pad_bottom_middle=0x7f050039;
        public static final int amount_pad_bottom_small=0x7f05003a;
        public static final int border_size=0x7f05003b;
        public static final int cash_hight=0x7f05003c;
        public static final int cash_padding_left=0x7f05003d;
        public static final int cash_withdraw_title_margin_top=0x7f05003e;
        public static final int change_distance=0x7f05003f;
        public static final int change_height=0x7f050040;
        public static final int change_radio=0x7f050041;
        public static final int change_strick=0x7f050042;
        public static final int change_text=0x7f050043;
        public static final int change_width=0x7f050044;
        public static final int circle_large_text=0x7f050045;
        public static final int circle_mini_text=0x7f050046;
        public static final int circle_rect_distance=0x7f050047;
        public static final int circle_rect_height=0x7f050048;
        public static final int circle_rect_width=0x7f050049;
        public static final int circle_text=0x7f05004a;
        public static final int circle_text_digital=0x7f05004b;
        public static final int common_btn_height=0x7f05004c;
        public static final int common_btn_margin_top=0x7f05004d;
        public static final int common_title_height=0x7f05004e;
        public static final int common_title_img_height=0x7f05004f;
        public static final int common_title_img_width=0x7f050050;
        public static final int compat_button_inset_horizontal_material=0x7f050051;
        public static final int compat_button_inset_vertical_material=0x7f050052;
        public static final int compat_button_padding_horizontal_material=0x7f050053;
        public static final int compat_button_padding_vertical_material=0x7f050054;
        public static final int compat_control_corner_material=0x7f050055;
        public static final int controller_height=0x7f050056;
        public static final int controller_icon_padding=0x7f050057;
        public static final int controller_seekbar_max_size=0x7f050058;
        public static final int controller_seekbar_size_n=0x7f050059;
        public static final int controller_seekbar_size_s=0x7f05005a;
        public static final int controller_text_size=0x7f05005b;
        public static final int controller_time_text_size=0x7f05005c;
        public static final int counter_height=0x7f05005d;
        public static final int counter_height_check_loading=0x7f05005e;
        public static final int counter_item=0x7f05005f;
        public static final int counter_item_bottom_gap=0x7f050060;
        public static final int counter_item_gap=0x7f050061;
        public static final int counter_item_height=0x7f050062;
        public static final int counter_item_width=0x7f050063;
        public static final int counter_mode_width=0x7f050064;
        public static final int cp_widget_height=0x7f050065;
        public static final int custom_footer=0x7f050066;
        public static final int cycle_play_dot_hight=0x7f050067;
        public static final int cycle_play_viewpage_hight=0x7f050068;
        public static final int default_circle_width=0x7f050069;
        public static final int default_spacing=0x7f05006a;
        public static final int dialog_model_btn_height=0x7f05006b;
        public static final int dialog_model_btn_margin=0x7f05006c;
        public static final int dimen_1=0x7f05006d;
        public static final int divider_line_height=0x7f05006e;
        public static final int dkplayer_controller_back=0x7f05006f;
        public static final int dkplayer_controller_full=0x7f050070;
        public static final int dkplayer_controller_height=0x7f050071;
        public static final int dkplayer_controller_icon_padding=0x7f050072;
        public static final int dkplayer_controller_power=0x7f050073;
        public static final int dkplayer_controller_seekbar_max_size=0x7f050074;
        public static final int dkplayer_controller_seekbar_size_n=0x7f050075;
        public static final int dkplayer_controller_seekbar_size_s=0x7f050076;
        public static final int dkplayer_controller_text_size=0x7f050077;
        public static final int dkplayer_controller_time_text_size=0x7f050078;
        public static final int dkplayer_controller_volume_padding=0x7f050079;
        public static final int dkplayer_default_spacing=0x7f05007a;
        public static final int dkplayer_default_spacing_lock=0x7f05007b;
        public static final int dkplayer_full_seekbar_size_n=0x7f05007c;
        public static final int dkplayer_full_seekbar_size_s=0x7f05007d;
        public static final int dkplayer_play_btn_size=0x7f05007e;
        public static final int drawer_h_padding=0x7f05007f;
        public static final int drawer_header_size=0x7f050080;
        public static final int drawer_item_height=0x7f050081;
        public static final int drawer_main_text=0x7f050082;
        public static final int drive_common_margin_small=0x7f050083;
        public static final int drive_tmc_bar_margin_bottom=0x7f050084;
        public static final int drive_tmc_bar_view_width=0x7f050085;
        public static final int f_s_11=0x7f050086;
        public static final int f_s_14=0x7f050087;
        public static final int f_s_15=0x7f050088;
        public static final int f_s_16=0x7f050089;
        public static final int f_s_17=0x7f05008a;
        public static final int f_s_18=0x7f05008b;
        public static final int f_s_19=0x7f05008c;
        public static final int f_s_20=0x7f05008d;
        public static final int f_s_21=0x7f05008e;
        public static final int f_s_22=0x7f05008f;
        public static final int f_s_23=0x7f050090;
        public static final int f_s_24=0x7f050091;
        public static final int f_s_27=0x7f050092;
        public static final int f_s_30=0x7f050093;
        public static final int f_s_34=0x7f050094;
        public static final int f_s_40=0x7f050095;
        public static final int feedback_content_hight=0x7f050096;
        public static final int feedback_margin_top_hight=0x7f050097;
        public static final int footer_logo_margin=0x7f050098;
        public static final int full_controller_height_bottom=0x7f050099;
        public static final int full_controller_height_top=0x7f05009a;
        public static final int header_footer_top_bottom_padding=0x7f05009b;
        public static final int image_header=0x7f05009c;
        public static final int image_icon=0x7f05009d;
        public static final int image_large=0x7f05009e;
        public static final int image_middle=0x7f05009f;
        public static final int image_normal=0x7f0500a0;
        public static final int image_small=0x7f0500a1;
        public static final int image_small_2=0x7f0500a2;
        public static final int image_tiny=0x7f0500a3;
        public static final int image_xlarge=0x7f0500a4;
        public static final int japay_titlebar_width_sub=0x7f0500a5;
        public static final int jdp_spinner_item_margin=0x7f0500a6;
        public static final int jdp_spinner_title=0x7f0500a7;
        public static final int jdpay_counter_item=0x7f0500a8;
        public static final int jdpay_counter_margin_top_main=0x7f0500a9;
        public static final int jdpay_coupon_list_line_margin=0x7f0500aa;
        public static final int jdpay_detail_height=0x7f0500ab;
        public static final int jdpay_image_small=0x7f0500ac;
        public static final int jdpay_layout_width_small=0x7f0500ad;
        public static final int jdpay_loading_heigth=0x7f0500ae;
        public static final int jdpay_loading_layout_marginTop=0x7f0500af;
        public static final int jdpay_loading_margin=0x7f0500b0;
        public static final int jdpay_loading_text_size=0x7f0500b1;
        public static final int jdpay_loading_width=0x7f0500b2;
        public static final int jdpay_margin_cell=0x7f0500b3;
        public static final int jdpay_margin_h_extrame_small=0x7f0500b4;
        public static final int jdpay_margin_h_large=0x7f0500b5;
        public static final int jdpay_margin_h_middle=0x7f0500b6;
        public static final int jdpay_margin_h_small=0x7f0500b7;
        public static final int jdpay_margin_h_xlarge=0x7f0500b8;
        public static final int jdpay_margin_h_xmiddle=0x7f0500b9;
        public static final int jdpay_margin_h_xsmall=0x7f0500ba;
        public static final int jdpay_new_user_create_success_height=0x7f0500bb;
        public static final int jdpay_new_user_create_success_width_and_height=0x7f0500bc;
        public static final int jdpay_option_item=0x7f0500bd;
        public static final int jdpay_padding_large=0x7f0500be;
        public static final int jdpay_padding_middle=0x7f0500bf;
        public static final int jdpay_titlebar_width_avage=0x7f0500c0;
        public static final int key_height=0x7f0500c1;
        public static final int layout_display_board_height=0x7f0500c2;
        public static final int layout_height_large=0x7f0500c3;
        public static final int layout_height_list_title=0x7f0500c4;
        public static final int layout_height_middle=0x7f0500c5;
        public static final int layout_height_small=0x7f0500c6;
        public static final int layout_width_large=0x7f0500c7;
        public static final int layout_width_middle=0x7f0500c8;
        public static final int linespacing_middle=0x7f0500c9;
        public static final int linespacing_small=0x7f0500ca;
        public static final int list_item_height=0x7f0500cb;
        public static final int maigin_v_tip_small=0x7f0500cc;
        public static final int main_app_layout=0x7f0500cd;
        public static final int main_banner_layout=0x7f0500ce;
        public static final int main_quick_app_width=0x7f0500cf;
        public static final int main_tab_bar_padding=0x7f0500d0;
        public static final int margin_dialog_top=0x7f0500d1;
        public static final int margin_h_extreme_small=0x7f0500d2;
        public static final int margin_h_huge=0x7f0500d3;
        public static final int margin_h_list=0x7f0500d4;
        public static final int margin_h_small=0x7f0500d5;
        public static final int margin_h_xlarge=0x7f0500d6;
        public static final int margin_h_xsmall=0x7f0500d7;
        public static final int margin_page_control=0x7f0500d8;
        public static final int margin_v_huge=0x7f0500d9;
        public static final int margin_v_large=0x7f0500da;
        public static final int margin_v_middle=0x7f0500db;
        public static final int margin_v_small=0x7f0500dc;
        public static final int margin_v_tip=0x7f0500dd;
        public static final int margin_v_xhuge=0x7f0500de;
        public static final int margin_w_left=0x7f0500df;
        public static final int menu_item_high=0x7f0500e0;
        public static final int mobpush_notification_appname_size=0x7f0500e1;
        public static final int mobpush_notification_button_height=0x7f0500e2;
        public static final int mobpush_notification_button_text_size=0x7f0500e3;
        public static final int mobpush_notification_button_width=0x7f0500e4;
        public static final int mobpush_notification_close_margin=0x7f0500e5;
        public static final int mobpush_notification_close_size=0x7f0500e6;
        public static final int mobpush_notification_custom_one_height=0x7f0500e7;
        public static final int mobpush_notification_custom_three_height=0x7f0500e8;
        public static final int mobpush_notification_custom_three_margin=0x7f0500e9;
        public static final int mobpush_notification_large_icon_size=0x7f0500ea;
        public static final int mobpush_notification_padding_rl=0x7f0500eb;
        public static final int mobpush_notification_padding_tb=0x7f0500ec;
        public static final int mobpush_notification_padding_top=0x7f0500ed;
        public static final int mobpush_notification_small_icon_margin=0x7f0500ee;
        public static final int mobpush_notification_small_icon_size=0x7f0500ef;
        public static final int mobpush_notification_subtitle_size=0x7f0500f0;
        public static final int mobpush_notification_text_padding=0x7f0500f1;
        public static final int mobpush_notification_text_size=0x7f0500f2;
        public static final int mobpush_notification_title_margin=0x7f0500f3;
        public static final int mobpush_notification_title_size=0x7f0500f4;
        public static final int mobpush_radius=0x7f0500f5;
        public static final int navi_below_margin_footer=0x7f0500f6;
        public static final int navi_below_margin_service=0x7f0500f7;
        public static final int navi_common_margin_middle=0x7f0500f8;
        public static final int navi_common_margin_small=0x7f0500f9;
        public static final int navi_footer_height=0x7f0500fa;
        public static final int navi_header_common_margin=0x7f0500fb;
        public static final int navi_header_direction_size=0x7f0500fc;
        public static final int navi_header_f_s_40=0x7f0500fd;
        public static final int navi_header_height_p=0x7f0500fe;
        public static final int navi_header_margin_bottom=0x7f0500ff;
        public static final int navi_header_width_l=0x7f050100;
        public static final int navi_info_margin_status=0x7f050101;
        public static final int navi_lane_radius=0x7f050102;
        public static final int notification_action_icon_size=0x7f050103;
        public static final int notification_action_text_size=0x7f050104;
        public static final int notification_big_circle_margin=0x7f050105;
        public static final int notification_content_margin_start=0x7f050106;
        public static final int notification_large_icon_height=0x7f050107;
        public static final int notification_large_icon_width=0x7f050108;
        public static final int notification_main_column_padding_top=0x7f050109;
        public static final int notification_media_narrow_margin=0x7f05010a;
        public static final int notification_right_icon_size=0x7f05010b;
        public static final int notification_right_side_padding_top=0x7f05010c;
        public static final int notification_small_icon_background_padding=0x7f05010d;
        public static final int notification_small_icon_size_as_large=0x7f05010e;
        public static final int notification_subtext_size=0x7f05010f;
        public static final int notification_top_pad=0x7f050110;
        public static final int notification_top_pad_large_text=0x7f050111;
        public static final int ns_small_text_size=0x7f050112;
        public static final int padding_edit=0x7f050113;
        public static final int padding_input_edit=0x7f050114;
        public static final int padding_input_edit_small=0x7f050115;
        public static final int padding_left_input_edit=0x7f050116;
        public static final int padding_line=0x7f050117;
        public static final int padding_middle=0x7f050118;
        public static final int padding_small=0x7f050119;
        public static final int padding_xmiddle=0x7f05011a;
        public static final int padding_xsmall=0x7f05011b;
        public static final int padding_xxsmall=0x7f05011c;
        public static final int player_default_spacing=0x7f05011d;
        public static final int player_play_btn_size=0x7f05011e;
        public static final int quickautonavi_drawable_padding=0x7f05011f;
        public static final int quickautonavi_padding_right=0x7f050120;
        public static final int result_large=0x7f050121;
        public static final int result_middle=0x7f050122;
        public static final int result_small=0x7f050123;
        public static final int ritem_touch_helper_max_drag_scroll_per_frame=0x7f050124;
        public static final int ritem_touch_helper_swipe_escape_max_velocity=0x7f050125;
        public static final int ritem_touch_helper_swipe_escape_velocity=0x7f050126;
        public static final int route_12dp=0x7f050127;
        public static final int shadow_width=0x7f050128;
        public static final int simple_picker_content_height=0x7f050129;
        public static final int simple_picker_min_width=0x7f05012a;
        public static final int simple_picker_sighting_height=0x7f05012b;
        public static final int size_asset_word=0x7f05012c;
        public static final int size_large=0x7f05012d;
        public static final int size_large_1=0x7f05012e;
        public static final int size_large_amount=0x7f05012f;
        public static final int size_middle=0x7f050130;
        public static final int size_small=0x7f050131;
        public static final int size_word=0x7f050132;
        public static final int size_xlarge=0x7f050133;
        public static final int size_xlarge_1=0x7f050134;
        public static final int size_xmiddle=0x7f050135;
        public static final int size_xsmall=0x7f050136;
        public static final int size_xxlarge=0x7f050137;
        public static final int size_xxxlarge=0x7f050138;
        public static final int slidingmenu_offset=0x7f050139;
        public static final int status_bar_battery_cutout_height=0x7f05013a;
        public static final int status_bar_battery_cutout_progress_height=0x7f05013b;
        public static final int status_bar_battery_cutout_width=0x7f05013c;
        public static final int status_bar_battery_height=0x7f05013d;
        public static final int status_bar_battery_percent_text_size=0x7f05013e;
        public static final int status_bar_battery_progress_cutout_margin_bottom=0x7f05013f;
        public static final int status_bar_battery_progress_cutout_margin_left=0x7f050140;
        public static final int status_bar_battery_progress_cutout_margin_right=0x7f050141;
        public static final int status_bar_battery_progress_cutout_margin_top=0x7f050142;
        public static final int status_bar_battery_progress_height=0x7f050143;
        public static final int status_bar_battery_progress_margin_bottom=0x7f050144;
        public static final int status_bar_battery_progress_margin_left=0x7f050145;
        public static final int status_bar_battery_progress_margin_right=0x7f050146;
        public static final int status_bar_battery_progress_margin_top=0x7f050147;
        public static final int status_bar_battery_width=0x7f050148;
        public static final int status_bar_bg_height=0x7f050149;
        public static final int status_bar_height=0x7f05014a;
        public static final int status_bar_time_text_size=0x7f05014b;
        public static final int swipeWidth=0x7f05014c;
        public static final int tab_bar_height=0x7f05014d;
        public static final int tab_bar_textsize=0x7f05014e;
        public static final int table_cell_title_width=0x7f05014f;
        public static final int tip_bg_height_middle=0x7f050150;
        public static final int title_high=0x7f050151;
        public static final int toast_y_offset=0x7f050152;
        public static final int transfer_amount_height=0x7f050153;
        public static final int tt_video_container_maxheight=0x7f050154;
        public static final int tt_video_container_minheight=0x7f050155;
        public static final int tt_video_cover_padding_horizon=0x7f050156;
        public static final int tt_video_cover_padding_vertical=0x7f050157;
        public static final int txt_linespace=0x7f050158;
        public static final int wallet_content_height=0x7f050159;
        public static final int wallet_header_size=0x7f05015a;

        private dimen() {}
    }
    public static final class drawable {
        public static final int add_btn_bg=0x7f060000;
        public static final int amap_default_navi_setting_motor_default_light_day=0x7f060001;
        public static final int amap_default_navi_setting_motor_default_light_selected=0x7f060002;
        public static final int amap_default_navi_setting_motor_default_night=0x7f060003;
        public static final int amap_map3d_collapse=0x7f060004;
        public static final int amap_map3d_divider_vertical_bright_opaque=0x7f060005;
        public static final int amap_map3d_down=0x7f060006;
        public static final int amap_map3d_downarrow=0x7f060007;
        public static final int amap_map3d_expand=0x7f060008;
        public static final int amap_map3d_group_collapse=0x7f060009;
        public static final int amap_map3d_group_expand=0x7f06000a;
        public static final int amap_map3d_offline_common_bar_bg=0x7f06000b;
        public static final int amap_map3d_offlinearrow_start=0x7f06000c;
        public static final int amap_map3d_offlinearrow_stop=0x7f06000d;
        public static final int amap_map3d_rightarrow=0x7f06000e;
        public static final int amap_map3d_route_history_close=0x7f06000f;
        public static final int amap_map3d_shape=0x7f060010;
        public static final int amap_map3d_sousuo=0x7f060011;
        public static final int amap_map3d_title_back=0x7f060012;
        public static final int amap_navi_above_shadow=0x7f060013;
        public static final int amap_navi_action0=0x7f060014;
        public static final int amap_navi_action1=0x7f060015;
        public static final int amap_navi_action10=0x7f060016;
        public static final int amap_navi_action11=0x7f060017;
        public static final int amap_navi_action12=0x7f060018;
        public static final int amap_navi_action13=0x7f060019;
        public static final int amap_navi_action14=0x7f06001a;
        public static final int amap_navi_action2=0x7f06001b;
        public static final int amap_navi_action3=0x7f06001c;
        public static final int amap_navi_action4=0x7f06001d;
        public static final int amap_navi_action5=0x7f06001e;
        public static final int amap_navi_action6=0x7f06001f;
        public static final int amap_navi_action7=0x7f060020;
        public static final int amap_navi_action8=0x7f060021;
        public static final int amap_navi_action9=0x7f060022;
        public static final int amap_navi_action_end=0x7f060023;
        public static final int amap_navi_action_start=0x7f060024;
        public static final int amap_navi_allview_normal=0x7f060025;
        public static final int amap_navi_amap_lbs=0x7f060026;
        public static final int amap_navi_amap_lbs_pressed=0x7f060027;
        public static final int amap_navi_ap=0x7f060028;
        public static final int amap_navi_autonavi_light_day=0x7f060029;
        public static final int amap_navi_autonavi_roadname_drive_left_day=0x7f06002a;
        public static final int amap_navi_autonavi_roadname_drive_right_day=0x7f06002b;
        public static final int amap_navi_autonavi_zoomin_selector=0x7f06002c;
        public static final int amap_navi_autonavi_zoomout_selector=0x7f06002d;
        public static final int amap_navi_background_button=0x7f06002e;
        public static final int amap_navi_below_shadow=0x7f06002f;
        public static final int amap_navi_bg_button=0x7f060030;
        public static final int amap_navi_black_click_selector=0x7f060031;
        public static final int amap_navi_bubble_car_ferry=0x7f060032;
        public static final int amap_navi_bubble_default_left_bottom=0x7f060033;
        public static final int amap_navi_bubble_end=0x7f060034;
        public static final int amap_navi_bubble_midd=0x7f060035;
        public static final int amap_navi_bubble_midd1=0x7f060036;
// Nested drawable resource holder: maps drawable names to their resource IDs.
        public static final int amap_navi_bubble_midd2 = 0x7f060037;
        public static final int amap_navi_bubble_midd3 = 0x7f060038;
        public static final int amap_navi_bubble_start = 0x7f060039;
        public static final int amap_navi_cameraicon = 0x7f06003a;
        public static final int amap_navi_caricon = 0x7f06003b;
        public static final int amap_navi_common_bar_bg = 0x7f06003c;
        public static final int amap_navi_common_tital_bar_back = 0x7f06003d;
        public static final int amap_navi_custtexture_aolr = 0x7f06003e;
        public static final int amap_navi_default_icon_c27_normal = 0x7f06003f;
        public static final int amap_navi_default_navi_notification_gpsweak = 0x7f060040;
        public static final int amap_navi_default_navi_notification_roadclosure_normal = 0x7f060041;
        public static final int amap_navi_default_navi_notification_success_normal = 0x7f060042;
        public static final int amap_navi_default_navi_notification_trafficcontrol_normal = 0x7f060043;
        public static final int amap_navi_default_navi_notification_trafficjam_normal = 0x7f060044;
        public static final int amap_navi_default_navi_notification_warning_normal = 0x7f060045;
        public static final int amap_navi_direction = 0x7f060046;
        public static final int amap_navi_direction_btn_bg_hl = 0x7f060047;
        public static final int amap_navi_down = 0x7f060048;
        public static final int amap_navi_drive_footer_bg = 0x7f060049;
        public static final int amap_navi_drive_footer_icon_close_day = 0x7f06004a;
        public static final int amap_navi_drive_footer_icon_settings_day = 0x7f06004b;
        public static final int amap_navi_drive_map_icon_speed = 0x7f06004c;
        public static final int amap_navi_drive_map_icon_start_portrait_day = 0x7f06004d;
        public static final int amap_navi_drive_map_icon_traffic_day = 0x7f06004e;
        public static final int amap_navi_drive_map_icon_traffic_day_checked = 0x7f06004f;
        public static final int amap_navi_drive_map_icon_zoomin_portrait_day = 0x7f060050;
        public static final int amap_navi_drive_map_icon_zoomin_portrait_day_disabled = 0x7f060051;
        public static final int amap_navi_drive_map_icon_zoomout_portrait_day = 0x7f060052;
        public static final int amap_navi_drive_map_icon_zoomout_portrait_day_disabled = 0x7f060053;
        public static final int amap_navi_edog_bus_lane_left = 0x7f060054;
        public static final int amap_navi_edog_bus_lane_right = 0x7f060055;
        public static final int amap_navi_edog_camera_left = 0x7f060056;
        public static final int amap_navi_edog_camera_right = 0x7f060057;
        public static final int amap_navi_edog_emergency_left = 0x7f060058;
        public static final int amap_navi_edog_emergency_right = 0x7f060059;
        public static final int amap_navi_edog_light_left = 0x7f06005a;
        public static final int amap_navi_edog_light_right = 0x7f06005b;
        public static final int amap_navi_edog_unknown_left = 0x7f06005c;
        public static final int amap_navi_edog_unknown_right = 0x7f06005d;
        public static final int amap_navi_end_point = 0x7f06005e;
        public static final int amap_navi_foot_turnpoint = 0x7f06005f;
        public static final int amap_navi_foot_turnpoint_cruises = 0x7f060060;
        public static final int amap_navi_footer_bg = 0x7f060061;
        public static final int amap_navi_hud_navi_distance = 0x7f060062;
        public static final int amap_navi_hud_navi_distancetime = 0x7f060063;
        public static final int amap_navi_hud_road_left = 0x7f060064;
        public static final int amap_navi_hud_road_right = 0x7f060065;
        public static final int amap_navi_hud_sou10 = 0x7f060066;
        public static final int amap_navi_hud_sou11 = 0x7f060067;
        public static final int amap_navi_hud_sou12 = 0x7f060068;
        public static final int amap_navi_hud_sou13 = 0x7f060069;
        public static final int amap_navi_hud_sou14 = 0x7f06006a;
        public static final int amap_navi_hud_sou15 = 0x7f06006b;
        public static final int amap_navi_hud_sou16 = 0x7f06006c;
        public static final int amap_navi_hud_sou17 = 0x7f06006d;
        public static final int amap_navi_hud_sou18 = 0x7f06006e;
        public static final int amap_navi_hud_sou19 = 0x7f06006f;
        public static final int amap_navi_hud_sou2 = 0x7f060070;
        public static final int amap_navi_hud_sou20 = 0x7f060071;
        public static final int amap_navi_hud_sou3 = 0x7f060072;
        public static final int amap_navi_hud_sou4 = 0x7f060073;
        public static final int amap_navi_hud_sou5 = 0x7f060074;
        public static final int amap_navi_hud_sou6 = 0x7f060075;
        public static final int amap_navi_hud_sou7 = 0x7f060076;
        public static final int amap_navi_hud_sou8 = 0x7f060077;
        public static final int amap_navi_hud_sou9 = 0x7f060078;
        public static final int amap_navi_hud_speed_bg = 0x7f060079;
        public static final int amap_navi_icon_back = 0x7f06007a;
        public static final int amap_navi_icon_back_black = 0x7f06007b;
        public static final int amap_navi_icon_back_black_press = 0x7f06007c;
        public static final int amap_navi_icon_back_press = 0x7f06007d;
        public static final int amap_navi_icon_c_bg_mid = 0x7f06007e;
        public static final int amap_navi_icon_search = 0x7f06007f;
        public static final int amap_navi_lane_shape_bg_center = 0x7f060080;
        public static final int amap_navi_lane_shape_bg_left = 0x7f060081;
        public static final int amap_navi_lbs_custtexture = 0x7f060082;
        public static final int amap_navi_lbs_custtexture_bad = 0x7f060083;
        public static final int amap_navi_lbs_custtexture_bad_unselected = 0x7f060084;
        public static final int amap_navi_lbs_custtexture_dott_gray = 0x7f060085;
        public static final int amap_navi_lbs_custtexture_dott_gray_unselected = 0x7f060086;
        public static final int amap_navi_lbs_custtexture_grayred = 0x7f060087;
        public static final int amap_navi_lbs_custtexture_green = 0x7f060088;
        public static final int amap_navi_lbs_custtexture_green_unselected = 0x7f060089;
        public static final int amap_navi_lbs_custtexture_no_unselected = 0x7f06008a;
        public static final int amap_navi_lbs_custtexture_serious_unselected = 0x7f06008b;
        public static final int amap_navi_lbs_custtexture_slow = 0x7f06008c;
        public static final int amap_navi_lbs_custtexture_slow_unselected = 0x7f06008d;
        public static final int amap_navi_lbs_navi_car = 0x7f06008e;
        public static final int amap_navi_lbs_navi_circle_bg = 0x7f06008f;
        public static final int amap_navi_lbs_navi_map_zoomin_selector = 0x7f060090;
        public static final int amap_navi_lbs_navi_map_zoomout_selector = 0x7f060091;
        public static final int amap_navi_lbs_pass_custtexture = 0x7f060092;
        public static final int amap_navi_lbs_sou10 = 0x7f060093;
        public static final int amap_navi_lbs_sou11 = 0x7f060094;
        public static final int amap_navi_lbs_sou12 = 0x7f060095;
        public static final int amap_navi_lbs_sou13 = 0x7f060096;
        public static final int amap_navi_lbs_sou14 = 0x7f060097;
        public static final int amap_navi_lbs_sou15 = 0x7f060098;
        public static final int amap_navi_lbs_sou16 = 0x7f060099;
        public static final int amap_navi_lbs_sou17 = 0x7f06009a;
        public static final int amap_navi_lbs_sou18 = 0x7f06009b;
        public static final int amap_navi_lbs_sou2 = 0x7f06009c;
        public static final int amap_navi_lbs_sou20 = 0x7f06009d;
        public static final int amap_navi_lbs_sou3 = 0x7f06009e;
        public static final int amap_navi_lbs_sou4 = 0x7f06009f;
        public static final int amap_navi_lbs_sou5 = 0x7f0600a0;
        public static final int amap_navi_lbs_sou6 = 0x7f0600a1;
        public static final int amap_navi_lbs_sou7 = 0x7f0600a2;
        public static final int amap_navi_lbs_sou8 = 0x7f0600a3;
        public static final int amap_navi_lbs_sou9 = 0x7f0600a4;
        public static final int amap_navi_lbs_travel_29 = 0x7f0600a5;
        public static final int amap_navi_lbs_travel_30 = 0x7f0600a6;
        public static final int amap_navi_lbs_travel_31 = 0x7f0600a7;
        public static final int amap_navi_lbs_travel_32 = 0x7f0600a8;
        public static final int amap_navi_lbs_travel_33 = 0x7f0600a9;
        public static final int amap_navi_lbs_travel_34 = 0x7f0600aa;
        public static final int amap_navi_lbs_travel_35 = 0x7f0600ab;
        public static final int amap_navi_lbs_travel_36 = 0x7f0600ac;
        public static final int amap_navi_lbs_travel_37 = 0x7f0600ad;
        public static final int amap_navi_lbs_travel_38 = 0x7f0600ae;
        public static final int amap_navi_lbs_travel_39 = 0x7f0600af;
        public static final int amap_navi_lbs_travel_40 = 0x7f0600b0;
        public static final int amap_navi_lbs_travel_41 = 0x7f0600b1;
        public static final int amap_navi_lbs_travel_42 = 0x7f0600b2;
        public static final int amap_navi_lbs_travel_43 = 0x7f0600b3;
        public static final int amap_navi_lbs_travel_44 = 0x7f0600b4;
        public static final int amap_navi_lbs_travel_45 = 0x7f0600b5;
        public static final int amap_navi_lbs_travel_46 = 0x7f0600b6;
        public static final int amap_navi_lbs_travel_47 = 0x7f0600b7;
        public static final int amap_navi_lbs_travel_48 = 0x7f0600b8;
        public static final int amap_navi_lbs_travel_49 = 0x7f0600b9;
        public static final int amap_navi_lbs_travel_50 = 0x7f0600ba;
        public static final int amap_navi_lbs_travel_51 = 0x7f0600bb;
        public static final int amap_navi_lbs_travel_52 = 0x7f0600bc;
        public static final int amap_navi_lbs_travel_65 = 0x7f0600bd;
        public static final int amap_navi_lbs_travel_66 = 0x7f0600be;
        public static final int amap_navi_loading = 0x7f0600bf;
        public static final int amap_navi_loading_car = 0x7f0600c0;
        public static final int amap_navi_loading_logo_gray = 0x7f0600c1;
        public static final int amap_navi_loading_outside_gray = 0x7f0600c2;
        public static final int amap_navi_loading_refresh = 0x7f0600c3;
        public static final int amap_navi_loading_refresh_gray = 0x7f0600c4;
        public static final int amap_navi_loca_bar_icon = 0x7f0600c5;
        public static final int amap_navi_location = 0x7f0600c6;
        public static final int amap_navi_map_gps_locked = 0x7f0600c7;
        public static final int amap_navi_map_traffic = 0x7f0600c8;
        public static final int amap_navi_map_traffic_hl = 0x7f0600c9;
        public static final int amap_navi_multi_route_day_bubble_left_bottom = 0x7f0600ca;
        public static final int amap_navi_multi_route_day_bubble_left_top = 0x7f0600cb;
        public static final int amap_navi_multi_route_day_bubble_right_bottom = 0x7f0600cc;
        public static final int amap_navi_multi_route_day_bubble_right_top = 0x7f0600cd;
        public static final int amap_navi_multi_route_day_fast_toll_icon = 0x7f0600ce;
        public static final int amap_navi_multi_route_day_fast_traffic_lights_icon = 0x7f0600cf;
        public static final int amap_navi_multi_route_day_slow_toll_icon = 0x7f0600d0;
        public static final int amap_navi_multi_route_day_slow_traffic_lights_icon = 0x7f0600d1;
        public static final int amap_navi_navi_allview_light = 0x7f0600d2;
        public static final int amap_navi_navigation_close = 0x7f0600d3;
        public static final int amap_navi_navigation_close_black = 0x7f0600d4;
        public static final int amap_navi_navigation_close_hl = 0x7f0600d5;
        public static final int amap_navi_navigation_close_hl_black = 0x7f0600d6;
        public static final int amap_navi_navigation_down_line = 0x7f0600d7;
        public static final int amap_navi_navigation_down_line_black = 0x7f0600d8;
        public static final int amap_navi_navigation_light_bg = 0x7f0600d9;
        public static final int amap_navi_navigation_setting = 0x7f0600da;
        public static final int amap_navi_navigation_setting_black = 0x7f0600db;
        public static final int amap_navi_navigation_setting_hl = 0x7f0600dc;
        public static final int amap_navi_navigation_setting_hl_black = 0x7f0600dd;
        public static final int amap_navi_noinput_res_img = 0x7f0600de;
        public static final int amap_navi_over_data_yaw_icon = 0x7f0600df;
        public static final int amap_navi_pass_custtexture_no = 0x7f0600e0;
        public static final int amap_navi_popup = 0x7f0600e1;
        public static final int amap_navi_prefer_setting_btn_off = 0x7f0600e2;
        public static final int amap_navi_prefer_setting_btn_on = 0x7f0600e3;
        public static final int amap_navi_preference_avoid_fee = 0x7f0600e4;
        public static final int amap_navi_preference_avoid_fee_black = 0x7f0600e5;
        public static final int amap_navi_preference_avoid_fee_press = 0x7f0600e6;
        public static final int amap_navi_preference_avoid_fee_press_black = 0x7f0600e7;
        public static final int amap_navi_preference_avoid_fee_press_white = 0x7f0600e8;
        public static final int amap_navi_preference_avoid_fee_white = 0x7f0600e9;
        public static final int amap_navi_preference_avoid_highway = 0x7f0600ea;
        public static final int amap_navi_preference_avoid_highway_black = 0x7f0600eb;
        public static final int amap_navi_preference_avoid_highway_press = 0x7f0600ec;
        public static final int amap_navi_preference_avoid_highway_press_black = 0x7f0600ed;
        public static final int amap_navi_preference_avoid_highway_press_white = 0x7f0600ee;
        public static final int amap_navi_preference_avoid_highway_white = 0x7f0600ef;
        public static final int amap_navi_preference_avoid_jam = 0x7f0600f0;
        public static final int amap_navi_preference_avoid_jam_black = 0x7f0600f1;
        public static final int amap_navi_preference_avoid_jam_press = 0x7f0600f2;
        public static final int amap_navi_preference_avoid_jam_press_black = 0x7f0600f3;
        public static final int amap_navi_preference_avoid_jam_press_white = 0x7f0600f4;
        public static final int amap_navi_preference_avoid_jam_white = 0x7f0600f5;
        public static final int amap_navi_preference_highway_preferred = 0x7f0600f6;
        public static final int amap_navi_preference_highway_preferred_black = 0x7f0600f7;
        public static final int amap_navi_preference_highway_preferred_press = 0x7f0600f8;
        public static final int amap_navi_preference_highway_preferred_press_black = 0x7f0600f9;
        public static final int amap_navi_preference_highway_preferred_press_white = 0x7f0600fa;
        public static final int amap_navi_preference_highway_preferred_white = 0x7f0600fb;
        public static final int amap_navi_route_history_close = 0x7f0600fc;
        public static final int amap_navi_route_icon_input_add = 0x7f0600fd;
        public static final int amap_navi_route_icon_input_add_black = 0x7f0600fe;
        public static final int amap_navi_route_icon_input_add_black_press = 0x7f0600ff;
        public static final int amap_navi_route_icon_input_add_btn = 0x7f060100;
        public static final int amap_navi_route_icon_input_add_btn_black = 0x7f060101;
        public static final int amap_navi_route_icon_input_add_btn_white = 0x7f060102;
        public static final int amap_navi_route_icon_input_add_pressed = 0x7f060103;
        public static final int amap_navi_route_icon_input_back_btn = 0x7f060104;
        public static final int amap_navi_route_icon_input_back_btn_black = 0x7f060105;
        public static final int amap_navi_route_icon_input_back_btn_white = 0x7f060106;
        public static final int amap_navi_route_icon_input_delete = 0x7f060107;
        public static final int amap_navi_route_icon_input_delete_black = 0x7f060108;
        public static final int amap_navi_route_icon_input_delete_pressed = 0x7f060109;
        public static final int amap_navi_route_icon_input_exchange = 0x7f06010a;
        public static final int amap_navi_route_icon_input_exchange_blue = 0x7f06010b;
        public static final int amap_navi_route_icon_input_exchange_blue_press = 0x7f06010c;
        public static final int amap_navi_route_icon_input_exchange_btn = 0x7f06010d;
        public static final int amap_navi_route_icon_input_exchange_btn_black = 0x7f06010e;
        public static final int amap_navi_route_icon_input_exchange_btn_white = 0x7f06010f;
        public static final int amap_navi_route_icon_input_exchange_pressed = 0x7f060110;
        public static final int amap_navi_route_recalculate = 0x7f060111;
        public static final int amap_navi_route_select_tab_bg = 0x7f060112;
        public static final int amap_navi_route_select_tab_bg_black = 0x7f060113;
        public static final int amap_navi_route_select_tab_bg_pressed = 0x7f060114;
        public static final int amap_navi_route_select_tab_bg_pressed_black = 0x7f060115;
        public static final int amap_navi_route_select_tab_bg_pressed_white = 0x7f060116;
        public static final int amap_navi_route_select_tab_bg_white = 0x7f060117;
        public static final int amap_navi_route_strategy = 0x7f060118;
        public static final int amap_navi_selector_radio_broadcast_center = 0x7f060119;
        public static final int amap_navi_selector_radio_broadcast_center_black = 0x7f06011a;
        public static final int amap_navi_selector_radio_broadcast_center_white = 0x7f06011b;
        public static final int amap_navi_selector_radio_broadcast_left = 0x7f06011c;
        public static final int amap_navi_selector_radio_broadcast_left_black = 0x7f06011d;
        public static final int amap_navi_selector_radio_broadcast_left_white = 0x7f06011e;
        public static final int amap_navi_selector_radio_broadcast_right = 0x7f06011f;
        public static final int amap_navi_selector_radio_broadcast_right_black = 0x7f060120;
        public static final int amap_navi_selector_radio_broadcast_right_white = 0x7f060121;
        public static final int amap_navi_selector_radio_text_broadcast = 0x7f060122;
        public static final int amap_navi_selector_radio_text_broadcast_black = 0x7f060123;
        public static final int amap_navi_selector_radio_text_broadcast_white = 0x7f060124;
        public static final int amap_navi_shape = 0x7f060125;
        public static final int amap_navi_shape_bg_over = 0x7f060126;
        public static final int amap_navi_shape_bg_right = 0x7f060127;
        public static final int amap_navi_shape_button_dialog = 0x7f060128;
        public static final int amap_navi_shape_button_emulator_navi = 0x7f060129;
        public static final int amap_navi_shape_button_emulator_navi_black = 0x7f06012a;
        public static final int amap_navi_shape_button_emulator_navi_white = 0x7f06012b;
        public static final int amap_navi_shape_button_start_navi = 0x7f06012c;
        public static final int amap_navi_shape_button_start_navi_black = 0x7f06012d;
        public static final int amap_navi_shape_button_start_navi_white = 0x7f06012e;
        public static final int amap_navi_shape_foot_bg = 0x7f06012f;
        public static final int amap_navi_shape_road_bg = 0x7f060130;
        public static final int amap_navi_shape_road_bg_night = 0x7f060131;
        public static final int amap_navi_shape_route_select_white_bar = 0x7f060132;
        public static final int amap_navi_shape_textcursor = 0x7f060133;
        public static final int amap_navi_sou10 = 0x7f060134;
        public static final int amap_navi_sou11 = 0x7f060135;
        public static final int amap_navi_sou12 = 0x7f060136;
        public static final int amap_navi_sou13 = 0x7f060137;
        public static final int amap_navi_sou14 = 0x7f060138;
        public static final int amap_navi_sou15 = 0x7f060139;
        public static final int amap_navi_sou16 = 0x7f06013a;
        public static final int amap_navi_sou17 = 0x7f06013b;
        public static final int amap_navi_sou18 = 0x7f06013c;
        public static final int amap_navi_sou19 = 0x7f06013d;
        public static final int amap_navi_sou2 = 0x7f06013e;
        public static final int amap_navi_sou3 = 0x7f06013f;
        public static final int amap_navi_sou4 = 0x7f060140;
        public static final int amap_navi_sou5 = 0x7f060141;
        public static final int amap_navi_sou6 = 0x7f060142;
        public static final int amap_navi_sou7 = 0x7f060143;
        public static final int amap_navi_sou8 = 0x7f060144;
        public static final int amap_navi_sou9 = 0x7f060145;
        public static final int amap_navi_strategy_select_tab_bg_black = 0x7f060146;
        public static final int amap_navi_strategy_select_tab_bg_pressed = 0x7f060147;
        public static final int amap_navi_strategy_select_tab_bg_pressed_black = 0x7f060148;
        public static final int amap_navi_strategy_select_tab_bg_pressed_white = 0x7f060149;
        public static final int amap_navi_text_select_handle_left_mtrl_light = 0x7f06014a;
        public static final int amap_navi_text_select_handle_middle_mtrl_light = 0x7f06014b;
        public static final int amap_navi_text_select_handle_right_mtrl_light = 0x7f06014c;
        public static final int amap_navi_tip_bg_blue = 0x7f06014d;
        public static final int amap_navi_tip_bg_red = 0x7f06014e;
        public static final int amap_navi_tip_bg_white = 0x7f06014f;
        public static final int amap_navi_tip_bg_yellow = 0x7f060150;
        public static final int amap_navi_traffic_off = 0x7f060151;
        public static final int amap_navi_traffic_on = 0x7f060152;
        public static final int amap_navi_transparent = 0x7f060153;
        public static final int amap_navi_up = 0x7f060154;
        public static final int amap_navi_v4_com_btn_bg_selector = 0x7f060155;
        public static final int amap_navi_v4_fromto_prefer_checkbox_selector = 0x7f060156;
        public static final int amap_navi_v4_navi_close_btn_selector = 0x7f060157;
        public static final int amap_navi_v4_navi_close_btn_selector_black = 0x7f060158;
        public static final int amap_navi_v4_navi_seting_btn_selector = 0x7f060159;
        public static final int amap_navi_v4_navi_seting_btn_selector_black = 0x7f06015a;
        public static final int amap_navi_vector3d_arrow_in = 0x7f06015b;
        public static final int amap_navi_view_zoomin_light = 0x7f06015c;
        public static final int amap_navi_view_zoomin_normal = 0x7f06015d;
        public static final int amap_navi_view_zoomout_light = 0x7f06015e;
        public static final int amap_navi_view_zoomout_normal = 0x7f06015f;
        public static final int amap_navi_waypoint = 0x7f060160;
        public static final int aolr_sparse = 0x7f060161;
        public static final int aolr_sparse_3d = 0x7f060162;
        public static final int appdownloader_action_bg = 0x7f060163;
        public static final int appdownloader_action_new_bg = 0x7f060164;
        public static final int appdownloader_ad_detail_download_progress = 0x7f060165;
        public static final int appdownloader_detail_download_success_bg = 0x7f060166;
        public static final int appdownloader_download_progress_bar_horizontal = 0x7f060167;
        public static final int appdownloader_download_progress_bar_horizontal_new = 0x7f060168;
        public static final int appdownloader_download_progress_bar_horizontal_night = 0x7f060169;
        public static final int arrow_3d = 0x7f06016a;
        public static final int arrow_line_inner = 0x7f06016b;
        public static final int arrow_line_normal = 0x7f06016c;
        public static final int arrow_line_outer = 0x7f06016d;
        public static final int autonavi_corner = 0x7f06016e;
        public static final int autonavi_corner_blue = 0x7f06016f;
        public static final int autonavi_corner_light = 0x7f060170;
        public static final int autonavi_corner_small = 0x7f060171;
        public static final int autonavi_corner_small_blue = 0x7f060172;
        public static final int autonavi_corner_small_light = 0x7f060173;
        public static final int background_checkbox = 0x7f060174;
        public static final int background_progress = 0x7f060175;
        public static final int background_switch_ball_uncheck = 0x7f060176;
        public static final int background_transparent = 0x7f060177;
        public static final int ball_01 = 0x7f060178;
        public static final int ball_02 = 0x7f060179;
        public static final int ball_03 = 0x7f06017a;
        public static final int ball_04 = 0x7f06017b;
        public static final int ball_05 = 0x7f06017c;
        public static final int ball_06 = 0x7f06017d;
        public static final int ball_07 = 0x7f06017e;
        public static final int ball_08 = 0x7f06017f;
        public static final int ball_09 = 0x7f060180;
        public static final int ball_10 = 0x7f060181;
        public static final int barrage = 0x7f060182;
        public static final int bg_round_black30 = 0x7f060183;
        public static final int breath_blue = 0x7f060184;
        public static final int btn_broadcast_concise_day = 0x7f060185;
        public static final int btn_broadcast_concise_day_selected = 0x7f060186;
        public static final int btn_broadcast_concise_night = 0x7f060187;
        public static final int btn_broadcast_concise_night_selected = 0x7f060188;
        public static final int btn_broadcast_detail_day = 0x7f060189;
        public static final int btn_broadcast_detail_day_selected = 0x7f06018a;
        public static final int btn_broadcast_detail_night = 0x7f06018b;
        public static final int btn_broadcast_detail_night_selected = 0x7f06018c;
        public static final int btn_broadcast_silence_day = 0x7f06018d;
        public static final int btn_broadcast_silence_night = 0x7f06018e;
        public static final int btn_broadcast_silence_selected = 0x7f06018f;
        public static final int btn_danmaku_normal = 0x7f060190;
        public static final int btn_danmaku_select = 0x7f060191;
        public static final int btn_dlna = 0x7f060192;
        public static final int btn_dlna_normal = 0x7f060193;
        public static final int btn_dlna_select = 0x7f060194;
        public static final int btn_download_normal = 0x7f060195;
        public static final int btn_download_select = 0x7f060196;
        public static final int btn_dunmaku = 0x7f060197;
        public static final int btn_lock = 0x7f060198;
        public static final int btn_lock_close = 0x7f060199;
        public static final int btn_lock_open = 0x7f06019a;
        public static final int btn_loop = 0x7f06019b;
        public static final int btn_loop_normal = 0x7f06019c;
        public static final int btn_loop_select = 0x7f06019d;
        public static final int btn_more = 0x7f06019e;
        public static final int btn_more_normal = 0x7f06019f;
        public static final int btn_more_select = 0x7f0601a0;
        public static final int btn_pan = 0x7f0601a1;
        public static final int btn_screen = 0x7f0601a2;
        public static final int btn_screen_normal = 0x7f0601a3;
        public static final int btn_screen_select = 0x7f0601a4;
        public static final int btn_shot = 0x7f0601a5;
        public static final int btn_shot_normal = 0x7f0601a6;
        public static final int btn_shot_select = 0x7f0601a7;
        public static final int bubble_midd = 0x7f0601a8;
        public static final int bubble_midd1 = 0x7f0601a9;
        public static final int bubble_midd1_can_del = 0x7f0601aa;
        public static final int bubble_midd2 = 0x7f0601ab;
        public static final int bubble_midd2_can_del = 0x7f0601ac;
        public static final int bubble_midd3 = 0x7f0601ad;
        public static final int bubble_midd3_can_del = 0x7f0601ae;
        public static final int bubble_midd_can_del = 0x7f0601af;
        public static final int camera_speed_left_top = 0x7f0601b0;
        public static final int camera_speed_left_top_red = 0x7f0601b1;
        public static final int camera_speed_night_left_top = 0x7f0601b2;
        public static final int camera_speed_night_left_top_red = 0x7f0601b3;
        public static final int camera_speed_night_normal = 0x7f0601b4;
        public static final int camera_speed_night_right_top = 0x7f0601b5;
        public static final int camera_speed_night_right_top_red = 0x7f0601b6;
        public static final int camera_speed_normal = 0x7f0601b7;
        public static final int camera_speed_right_top = 0x7f0601b8;
        public static final int camera_speed_right_top_red = 0x7f0601b9;
        public static final int camera_speed_shadow_left_top = 0x7f0601ba;
        public static final int camera_speed_shadow_night_left_top = 0x7f0601bb;
        public static final int camera_speed_shadow_night_right_top = 0x7f0601bc;
        public static final int camera_speed_shadow_right_top = 0x7f0601bd;
        public static final int cancel_default = 0x7f0601be;
        public static final int car_around_search_lesstime = 0x7f0601bf;
        public static final int car_around_search_lesstime_hl = 0x7f0601c0;
        public static final int car_around_search_lesstime_hl_night = 0x7f0601c1;
        public static final int car_around_search_lesstime_night = 0x7f0601c2;
        public static final int car_navi_around_search_shadow = 0x7f0601c3;
        public static final int car_navi_nerid = 0x7f0601c4;
        public static final int car_navi_route_bubble_leftbottom_night = 0x7f0601c5;
        public static final int car_navi_route_bubble_lefttop_night = 0x7f0601c6;
        public static final int car_navi_route_bubble_rightbottom_night = 0x7f0601c7;
        public static final int car_navi_route_bubble_righttop_night = 0x7f0601c8;
        public static final int color_progressbar = 0x7f0601c9;
        public static final int compass_car_256 = 0x7f0601ca;
        public static final int compass_car_256_gray = 0x7f0601cb;
        public static final int compass_car_opacity_126 = 0x7f0601cc;
        public static final int compass_car_opacity_126_gray = 0x7f0601cd;
        public static final int compass_car_steeringwheel_border = 0x7f0601ce;
        public static final int compass_car_steeringwheel_border_night = 0x7f0601cf;
        public static final int compass_car_steeringwheel_east = 0x7f0601d0;
        public static final int compass_car_steeringwheel_east_night = 0x7f0601d1;
        public static final int compass_car_steeringwheel_north = 0x7f0601d2;
        public static final int compass_car_steeringwheel_north_night = 0x7f0601d3;
        public static final int compass_car_steeringwheel_south = 0x7f0601d4;
        public static final int compass_car_steeringwheel_south_night = 0x7f0601d5;
        public static final int compass_car_steeringwheel_west = 0x7f0601d6;
        public static final int compass_car_steeringwheel_west_night = 0x7f0601d7;
        public static final int compass_east = 0x7f0601d8;
        public static final int compass_line = 0x7f0601d9;
        public static final int compass_north = 0x7f0601da;
        public static final int compass_shadow_breathe_blue_256 = 0x7f0601db;
        public static final int compass_south = 0x7f0601dc;
        public static final int compass_steeringwheel_north_28 = 0x7f0601dd;
        public static final int compass_steeringwheel_north_28_night = 0x7f0601de;
        public static final int compass_west = 0x7f0601df;
        public static final int compassiconrediddrivesmartposcircle = 0x7f0601e0;
        public static final int compassiconresiddriveplanposcararcgray = 0x7f0601e1;
        public static final int congestion_bubble_left_bottom = 0x7f0601e2;
        public static final int congestion_bubble_left_top = 0x7f0601e3;
        public static final int congestion_bubble_right_bottom = 0x7f0601e4;
        public static final int congestion_bubble_right_top = 0x7f0601e5;
        public static final int cruise_accident_prone = 0x7f0601e6;
        public static final int cruise_around = 0x7f0601e7;
        public static final int cruise_around_left = 0x7f0601e8;
        public static final int cruise_around_right = 0x7f0601e9;
        public static final int cruise_both_sides_narrow = 0x7f0601ea;
        public static final int cruise_car_intersect_left = 0x7f0601eb;
        public static final int cruise_car_intersect_right = 0x7f0601ec;
        public static final int cruise_continue_detour = 0x7f0601ed;
        public static final int cruise_danger = 0x7f0601ee;
        public static final int cruise_donward_slope = 0x7f0601ef;
        public static final int cruise_ferry = 0x7f0601f0;
        public static final int cruise_ground_slippery = 0x7f0601f1;
        public static final int cruise_keeper_railway_crossing = 0x7f0601f2;
        public static final int cruise_mountain_danger_left = 0x7f0601f3;
        public static final int cruise_mountain_danger_right = 0x7f0601f4;
        public static final int cruise_narrow_bridge = 0x7f0601f5;
        public static final int cruise_narrow_left_side = 0x7f0601f6;
        public static final int cruise_narrow_right_side = 0x7f0601f7;
        public static final int cruise_no_passing = 0x7f0601f8;
        public static final int cruise_nokeeper_railway_crossing = 0x7f0601f9;
        public static final int cruise_reverse_detour = 0x7f0601fa;
        public static final int cruise_rock_fall_left = 0x7f0601fb;
        public static final int cruise_rock_fall_right = 0x7f0601fc;
        public static final int cruise_rough_road = 0x7f0601fd;
        public static final int cruise_sharp_turn_left = 0x7f0601fe;
        public static final int cruise_sharp_turn_right = 0x7f0601ff;
        public static final int cruise_slow_down = 0x7f060200;
        public static final int cruise_through_school = 0x7f060201;
        public static final int cruise_through_village = 0x7f060202;
        public static final int cruise_tunnel = 0x7f060203;
        public static final int cruise_upward_slope = 0x7f060204;
        public static final int cruise_water_road = 0x7f060205;
        public static final int cruise_wind_area = 0x7f060206;
        public static final int default_carreport_bubble = 0x7f060207;
        public static final int default_common_carlocation_compass = 0x7f060208;
        public static final int default_common_carlocation_compass_east_day = 0x7f060209;
        public static final int default_common_carlocation_compass_east_night = 0x7f06020a;
        public static final int default_common_carlocation_compass_night = 0x7f06020b;
        public static final int default_common_carlocation_compass_nouth_day = 0x7f06020c;
        public static final int default_common_carlocation_compass_nouth_night = 0x7f06020d;
        public static final int default_common_carlocation_compass_south_day = 0x7f06020e;
        public static final int default_common_carlocation_compass_south_night = 0x7f06020f;
        public static final int default_common_carlocation_compass_west_day = 0x7f060210;
        public static final int default_common_carlocation_compass_west_night = 0x7f060211;
        public static final int default_common_route_foot_greenpoint = 0x7f060212;
        public static final int default_layer_camera_combine_day = 0x7f060213;
        public static final int default_layer_camera_combine_night = 0x7f060214;
        public static final int default_layer_texture_roadclose_normal = 0x7f060215;
        public static final int default_navi_atm_highlighted = 0x7f060216;
        public static final int default_navi_atm_normal = 0x7f060217;
        public static final int default_navi_electric_highlighted = 0x7f060218;
        public static final int default_navi_electric_normal = 0x7f060219;
        public static final int default_navi_gas_highlighted = 0x7f06021a;
        public static final int default_navi_gas_normal = 0x7f06021b;
        public static final int default_navi_layer_bus_0 = 0x7f06021c;
        public static final int default_navi_layer_bus_1 = 0x7f06021d;
        public static final int default_navi_layer_bus_2 = 0x7f06021e;
        public static final int default_navi_layer_bus_4 = 0x7f06021f;
        public static final int default_navi_layer_camera_0 = 0x7f060220;
        public static final int default_navi_layer_camera_1 = 0x7f060221;
        public static final int default_navi_layer_camera_2 = 0x7f060222;
        public static final int default_navi_layer_camera_4 = 0x7f060223;
        public static final int default_navi_layer_emergency_0 = 0x7f060224;
        public static final int default_navi_layer_emergency_1 = 0x7f060225;
        public static final int default_navi_layer_emergency_2 = 0x7f060226;
        public static final int default_navi_layer_emergency_4 = 0x7f060227;
        public static final int default_navi_layer_light_0 = 0x7f060228;
        public static final int default_navi_layer_light_1 = 0x7f060229;
        public static final int default_navi_layer_light_2 = 0x7f06022a;
        public static final int default_navi_layer_light_4 = 0x7f06022b;
        public static final int default_navi_layer_speed_additional = 0x7f06022c;
        public static final int default_navi_layer_speed_left = 0x7f06022d;
        public static final int default_navi_layer_speed_normal = 0x7f06022e;
        public static final int default_navi_layer_speed_right = 0x7f06022f;
        public static final int default_navi_layer_test_speed_0 = 0x7f060230;
        public static final int default_navi_layer_test_speed_1 = 0x7f060231;
        public static final int default_navi_layer_test_speed_2 = 0x7f060232;
        public static final int default_navi_layer_test_speed_4 = 0x7f060233;
        public static final int default_navi_layer_unemergency_0 = 0x7f060234;
        public static final int default_navi_layer_unemergency_1 = 0x7f060235;
        public static final int default_navi_layer_unemergency_2 = 0x7f060236;
        public static final int default_navi_layer_unemergency_4 = 0x7f060237;
        public static final int default_navi_new_location = 0x7f060238;
        public static final int default_navi_new_location_big = 0x7f060239;
        public static final int default_navi_oil_highlighted = 0x7f06023a;
        public static final int default_navi_oil_normal = 0x7f06023b;
        public static final int default_navi_oil_sh_highlighted = 0x7f06023c;
        public static final int default_navi_oil_sh_normal = 0x7f06023d;
        public static final int default_navi_oil_sy_highlighted = 0x7f06023e;
        public static final int default_navi_oil_sy_normal = 0x7f06023f;
        public static final int default_navi_repair_highlighted = 0x7f060240;
        public static final int default_navi_repair_normal = 0x7f060241;
        public static final int default_navi_restarea_highlighted = 0x7f060242;
        public static final int default_navi_restarea_normal = 0x7f060243;
        public static final int default_navi_route_brakes = 0x7f060244;
        public static final int default_navi_route_overspeed = 0x7f060245;
        public static final int default_navi_route_rush = 0x7f060246;
        public static final int default_navi_route_trafficlight = 0x7f060247;
        public static final int default_navi_route_trafficlight_night = 0x7f060248;
        public static final int default_navi_route_turn = 0x7f060249;
        public static final int default_navi_routedash_bg = 0x7f06024a;
        public static final int default_navi_startpoint = 0x7f06024b;
        public static final int default_navi_toilet_highlighted = 0x7f06024c;
        public static final int default_navi_toilet_normal = 0x7f06024d;
        public static final int default_navi_truck_limit_height = 0x7f06024e;
        public static final int default_navi_truck_limit_width = 0x7f06024f;
        public static final int default_path_layer_texture_accident_bubble = 0x7f060250;
        public static final int default_path_layer_texture_accident_normal = 0x7f060251;
        public static final int default_path_layer_texture_announcement_bubble = 0x7f060252;
        public static final int default_path_layer_texture_announcement_normal = 0x7f060253;
        public static final int default_path_layer_texture_construct_bubble = 0x7f060254;
        public static final int default_path_layer_texture_construct_normal = 0x7f060255;
        public static final int default_path_layer_texture_densefog_bubble = 0x7f060256;
        public static final int default_path_layer_texture_densefog_normal = 0x7f060257;
        public static final int default_path_layer_texture_fixed_bubble = 0x7f060258;
        public static final int default_path_layer_texture_fixed_normal = 0x7f060259;
        public static final int default_path_layer_texture_heavysnow_bubble = 0x7f06025a;
        public static final int default_path_layer_texture_heavysnow_normal = 0x7f06025b;
        public static final int default_path_layer_texture_obstacle_bubble = 0x7f06025c;
        public static final int default_path_layer_texture_obstacle_normal = 0x7f06025d;
        public static final int default_path_layer_texture_police_normal = 0x7f06025e;
        public static final int default_path_layer_texture_roadclose_bubble = 0x7f06025f;
        public static final int default_path_layer_texture_roadclose_normal = 0x7f060260;
        public static final int default_path_layer_texture_slow_bubble = 0x7f060261;
        public static final int default_path_layer_texture_slow_normal = 0x7f060262;
        public static final int default_path_layer_texture_trafficcontrol_bubble = 0x7f060263;
        public static final int default_path_layer_texture_trafficcontrol_normal = 0x7f060264;
        public static final int default_path_layer_texture_virtual_bubble = 0x7f060265;
        public static final int default_path_layer_texture_virtual_normal = 0x7f060266;
        public static final int default_path_layer_texture_warning_bubble = 0x7f060267;
        public static final int default_path_layer_texture_warning_normal = 0x7f060268;
        public static final int default_path_layer_texture_water_bubble = 0x7f060269;
        public static final int default_path_layer_texture_water_normal = 0x7f06026a;
        public static final int default_path_map_ferry_normal = 0x7f06026b;
        public static final int default_path_map_forbidden_0 = 0x7f06026c;
        public static final int default_path_map_forbidden_1 = 0x7f06026d;
        public static final int default_path_map_forbidden_2 = 0x7f06026e;
        public static final int default_path_map_forbidden_3 = 0x7f06026f;
        public static final int default_path_map_forbidden_4 = 0x7f060270;
        public static final int default_path_map_roadfacility_81 = 0x7f060271;
        public static final int default_path_map_roadfacility_82 = 0x7f060272;
        public static final int default_path_map_walk_normal = 0x7f060273;
        public static final int default_search_homepage_history_bus = 0x7f060274;
        public static final int default_search_homepage_history_subway = 0x7f060275;
        public static final int del = 0x7f060276;
        public static final int dialog_bg = 0x7f060277;
        public static final int drive_icon_restrict = 0x7f060278;
        public static final int drive_icon_restrict_hl = 0x7f060279;
        public static final int drive_map_lr_feeroad = 0x7f06027a;
        public static final int drive_map_lr_nofeeroad = 0x7f06027b;
        public static final int drive_traffic_accident_accident = 0x7f06027c;
        public static final int drive_traffic_construction = 0x7f06027d;
        public static final int drive_traffic_police_law_enforce = 0x7f06027e;
        public static final int drive_traffic_ponding = 0x7f06027f;
        public static final int drive_traffic_road_slow = 0x7f060280;
        public static final int drive_traffic_suspected = 0x7f060281;
        public static final int edog_cruise_car_flash = 0x7f060282;
        public static final int event_forbid_go_straight = 0x7f060283;
        public static final int event_forbid_go_straight_hl = 0x7f060284;
        public static final int event_forbid_turn_hard_left = 0x7f060285;
        public static final int event_forbid_turn_hard_left_hl = 0x7f060286;
        public static final int event_forbid_turn_hard_right = 0x7f060287;
        public static final int event_forbid_turn_hard_right_hl = 0x7f060288;
        public static final int event_forbid_turn_left = 0x7f060289;
        public static final int event_forbid_turn_left_hl = 0x7f06028a;
        public static final int event_forbid_turn_right = 0x7f06028b;
        public static final int event_forbid_turn_right_hl = 0x7f06028c;
        public static final int face = 0x7f06028d;
        public static final int flower = 0x7f06028e;
        public static final int green_point = 0x7f06028f;
        public static final int guide_board_bubble_day_left_bottom = 0x7f060290;
        public static final int guide_board_bubble_day_left_top = 0x7f060291;
        public static final int guide_board_bubble_day_right_bottom = 0x7f060292;
        public static final int guide_board_bubble_day_right_top = 0x7f060293;
        public static final int guide_board_bubble_night_left_bottom = 0x7f060294;
        public static final int guide_board_bubble_night_left_top = 0x7f060295;
        public static final int guide_board_bubble_night_right_bottom = 0x7f060296;
        public static final int guide_board_bubble_night_right_top = 0x7f060297;
        public static final int hc_navi_cross = 0x7f060298;
        public static final int hongbao = 0x7f060299;
        public static final int ic_add_black_24dp = 0x7f06029a;
        public static final int ic_barrage_background_brick = 0x7f06029b;
        public static final int ic_build_black_24dp = 0x7f06029c;
        public static final int ic_delete_black_24px = 0x7f06029d;
        public static final int ic_favorite_black_24px = 0x7f06029e;
        public static final int ic_launcher = 0x7f06029f;
        public static final int ic_logo = 0x7f0602a0;
        public static final int ic_mode_edit_black_24dp = 0x7f0602a1;
        public static final int ic_navi_lane_way_line_normal = 0x7f0602a2;
        public static final int ic_navi_over_speed_anim_bg = 0x7f0602a3;
        public static final int ic_navi_scaleline_kilometre_day = 0x7f0602a4;
        public static final int ic_navi_scaleline_kilometre_night = 0x7f0602a5;
        public static final int ic_navi_scaleline_logo_day = 0x7f0602a6;
        public static final int ic_navi_scaleline_logo_night = 0x7f0602a7;
        public static final int ic_navi_scaleline_meter_day = 0x7f0602a8;
        public static final int ic_navi_scaleline_meter_night = 0x7f0602a9;
        public static final int ic_navi_scaleline_number_day = 0x7f0602aa;
        public static final int ic_navi_scaleline_number_night = 0x7f0602ab;
        public static final int ic_navi_service_fee = 0x7f0602ac;
        public static final int ic_navi_speed_decimal_point = 0x7f0602ad;
        public static final int ic_navi_speed_km_h = 0x7f0602ae;
        public static final int ic_navi_speed_number = 0x7f0602af;
        public static final int ic_navi_speed_remaining_meter_distance = 0x7f0602b0;
        public static final int ic_navi_speed_remaining_milemeter_distance = 0x7f0602b1;
        public static final int ic_navi_speed_segment = 0x7f0602b2;
        public static final int ic_navi_tmc_cursor = 0x7f0602b3;
        public static final int ic_navi_tmc_light_beam = 0x7f0602b4;
        public static final int ic_star_black_24px = 0x7f0602b5;
        public static final int ic_thumb_up_black_24px = 0x7f0602b6;
        public static final int icon_star = 0x7f0602b7;
        public static final int icon_transparent_bg_selector = 0x7f0602b8;
        public static final int iconresidalongwaysearchatmdefaultbrandicon = 0x7f0602b9;
        public static final int iconresidalongwaysearchbluebackgroundfocusicon = 0x7f0602ba;
        public static final int iconresidalongwaysearchbluebackgroundicon = 0x7f0602bb;
        public static final int iconresidalongwaysearchchargingstationdefaultbrandicon = 0x7f0602bc;
        public static final int iconresidalongwaysearchchargingstationgreenbackgroundfocusicon = 0x7f0602bd;
        public static final int iconresidalongwaysearchchargingstationgreenbackgroundicon = 0x7f0602be;
        public static final int iconresidalongwaysearchchargingstationnationalbrandicon = 0x7f0602bf;
        public static final int iconresidalongwaysearchchargingstationotherbrandicon = 0x7f0602c0;
        public static final int iconresidalongwaysearchchargingstationteslabrandicon = 0x7f0602c1;
        public static final int iconresidalongwaysearchdarkgreenbackgroundfocusicon = 0x7f0602c2;
        public static final int iconresidalongwaysearchdarkgreenbackgroundicon = 0x7f0602c3;
        public static final int iconresidalongwaysearchdelicacyicon = 0x7f0602c4;
        public static final int iconresidalongwaysearchfillingstationdefaultbrandicon = 0x7f0602c5;
        public static final int iconresidalongwaysearchgasstationdefaultbrandicon = 0x7f0602c6;
        public static final int iconresidalongwaysearchgasstationpetrochinabrandicon = 0x7f0602c7;
        public static final int iconresidalongwaysearchgasstationsinopecbrandicon = 0x7f0602c8;
        public static final int iconresidalongwaysearchhotelicon = 0x7f0602c9;
        public static final int iconresidalongwaysearchredbackgroundfocusicon = 0x7f0602ca;
        public static final int iconresidalongwaysearchredbackgroundicon = 0x7f0602cb;
        public static final int iconresidalongwaysearchrepairpointdefaultbrandicon = 0x7f0602cc;
        public static final int iconresidalongwaysearchserviceareadefaultbrandicon = 0x7f0602cd;
        public static final int iconresidalongwaysearchserviceareagreenbackgroundfocusicon = 0x7f0602ce;
        public static final int iconresidalongwaysearchserviceareagreenbackgroundicon = 0x7f0602cf;
        public static final int iconresidalongwaysearchstarbucksicon = 0x7f0602d0;
        public static final int iconresidalongwaysearchtoiletdefaultbrandicon = 0x7f0602d1;
        public static final int iconresidalongwaysearchyellowbackgroundfocusicon = 0x7f0602d2;
        public static final int iconresidalongwaysearchyellowbackgroundicon = 0x7f0602d3;
        public static final int iconresidblockedlinealterroute = 0x7f0602d4;
        public static final int iconresiddynamicleftbottombubblebgday = 0x7f0602d5;
        public static final int iconresiddynamicleftbottombubblebgnight = 0x7f0602d6;
        public static final int iconresiddynamiclefttopbubblebgday = 0x7f0602d7;
        public static final int iconresiddynamiclefttopbubblebgnight = 0x7f0602d8;
        public static final int iconresiddynamicrightbottombubblebgday = 0x7f0602d9;
        public static final int iconresiddynamicrightbottombubblebgnight = 0x7f0602da;
        public static final int iconresiddynamicrighttopbubblebgday = 0x7f0602db;
        public static final int iconresiddynamicrighttopbubblebgnight = 0x7f0602dc;
        public static final int iconresidguideincidentaccident = 0x7f0602dd;
        public static final int iconresidguideincidentconstruct = 0x7f0602de;
        public static final int iconresidguideincidentcontrol = 0x7f0602df;
        public static final int iconresidguideincidenticing = 0x7f0602e0;
        public static final int iconresidguideincidentsnow = 0x7f0602e1;
        public static final int iconresidguideincidenttrafficlight = 0x7f0602e2;
        public static final int iconresidguideincidentwater = 0x7f0602e3;
        public static final int iconresidintervalcameralefttop = 0x7f0602e4;
        public static final int iconresidintervalcamerarighttop = 0x7f0602e5;
        public static final int iconresidmultipledayblueleftbottom = 0x7f0602e6;
        public static final int iconresidmultipledaybluelefttop = 0x7f0602e7;
        public static final int iconresidmultipledaybluerightbottom = 0x7f0602e8;
        public static final int iconresidmultipledaybluerighttop = 0x7f0602e9;
        public static final int iconresidmultipledaylabelbackground = 0x7f0602ea;
    }
    public static final class menu {
        public static final int main = 2131361792;

        private menu() {
        }
    }
    public static final class raw {
        public static final int mobpush_sound = 2131492864;

        private raw() {
        }
    }
    public static final class mipmap {
        public static final int ad_back = 2131427328;
        public static final int ad_cancel = 2131427329;

        private mipmap() {
        }
    }
    public static final class string {
        public static final int action_settings = 2131558400;
        public static final int amap_map3d_app_name = 2131558401;
        public static final int amap_navi_app_id = 2131558402;
        public static final int amap_navi_broadcast_model_detail = 2131558403;
        public static final int amap_navi_broadcast_model_mute = 2131558404;
        public static final int amap_navi_broadcast_model_simple = 2131558405;
        public static final int amap_navi_broadcast_remind = 2131558406;
        public static final int amap_navi_guide_end = 2131558407;
        public static final int amap_navi_guide_from = 2131558408;
        public static final int amap_navi_loading = 2131558409;
        public static final int amap_navi_mirro_image = 2131558410;
        public static final int amap_navi_no_location = 2131558411;
        public static final int amap_navi_poi_input_mid_hint = 2131558412;
        public static final int amap_navi_poi_input_type_dest = 2131558413;
        public static final int amap_navi_poi_input_type_mid = 2131558414;
        public static final int amap_navi_poi_input_type_start = 2131558415;
        public static final int amap_navi_preference_default_tts_role = 2131558416;
        public static final int amap_navi_preference_key_tts_pitch = 2131558417;
        public static final int amap_navi_preference_key_tts_speed = 2131558418;
        public static final int amap_navi_preference_key_tts_volume = 2131558419;
        public static final int app_name = 2131558420;
        public static final int appdownloader_button_cancel_download = 2131558421;
        public static final int appdownloader_button_queue_for_wifi = 2131558422;
        public static final int appdownloader_button_start_now = 2131558423;
        public static final int appdownloader_download_percent = 2131558424;
        public static final int appdownloader_download_remaining = 2131558425;
        public static final int appdownloader_download_unknown_title = 2131558426;
        public static final int appdownloader_duration_hours = 2131558427;
        public static final int appdownloader_duration_minutes = 2131558428;
        public static final int appdownloader_duration_seconds = 2131558429;
        public static final int appdownloader_jump_unknown_source = 2131558430;
        public static final int appdownloader_label_cancel = 2131558431;
        public static final int appdownloader_label_ok = 2131558432;
        public static final int appdownloader_notification_download = 2131558433;
        public static final int appdownloader_notification_download_complete_open = 2131558434;
        public static final int appdownloader_notification_download_complete_with_install = 2131558435;
        public static final int appdownloader_notification_download_complete_without_install = 2131558436;
        public static final int appdownloader_notification_download_delete = 2131558437;
        public static final int appdownloader_notification_download_failed = 2131558438;
        public static final int appdownloader_notification_download_install = 2131558439;
        public static final int appdownloader_notification_download_open = 2131558440;
        public static final int appdownloader_notification_download_pause = 2131558441;
        public static final int appdownloader_notification_download_restart = 2131558442;
        public static final int appdownloader_notification_download_resume = 2131558443;
        public static final int appdownloader_notification_download_space_failed = 2131558444;
        public static final int appdownloader_notification_download_waiting_net = 2131558445;
        public static final int appdownloader_notification_download_waiting_wifi = 2131558446;
        public static final int appdownloader_notification_downloading = 2131558447;
        public static final int appdownloader_notification_install_finished_open = 2131558448;
        public static final int appdownloader_notification_need_wifi_for_size = 2131558449;
        public static final int appdownloader_notification_paused_in_background = 2131558450;
        public static final int appdownloader_notification_pausing = 2131558451;
        public static final int appdownloader_notification_prepare = 2131558452;
        public static final int appdownloader_notification_request_btn_no = 2131558453;
        public static final int appdownloader_notification_request_btn_yes = 2131558454;
        public static final int appdownloader_notification_request_message = 2131558455;
        public static final int appdownloader_notification_request_title = 2131558456;
        public static final int appdownloader_notification_waiting_download_complete_handler = 2131558457;
        public static final int appdownloader_tip = 2131558458;
        public static final int appdownloader_wifi_recommended_body = 2131558459;
        public static final int appdownloader_wifi_recommended_title = 2131558460;
        public static final int appdownloader_wifi_required_body = 2131558461;
        public static final int appdownloader_wifi_required_title = 2131558462;
        public static final int back = 2131558463;
        public static final int brower_title = 2131558464;
        public static final int call_navi_change = 2131558465;
        public static final int cancel = 2131558466;
        public static final int chat_hint = 2131558467;
        public static final int common_android_wear_notification_needs_update_text = 2131558468;
        public static final int common_android_wear_update_text = 2131558469;
        public static final int common_android_wear_update_title = 2131558470;
        public static final int common_google_play_services_api_unavailable_text = 2131558471;
        public static final int common_google_play_services_enable_button = 2131558472;
        public static final int common_google_play_services_enable_text = 2131558473;
        public static final int common_google_play_services_enable_title = 2131558474;
        public static final int common_google_play_services_error_notification_requested_by_msg = 2131558475;
        public static final int common_google_play_services_install_button = 2131558476;
        public static final int common_google_play_services_install_text_phone = 2131558477;
        public static final int common_google_play_services_install_text_tablet = 2131558478;
        public static final int common_google_play_services_install_title = 2131558479;
        public static final int common_google_play_services_invalid_account_text = 2131558480;
        public static final int common_google_play_services_invalid_account_title = 2131558481;
        public static final int common_google_play_services_needs_enabling_title = 2131558482;
        public static final int common_google_play_services_network_error_text = 2131558483;
        public static final int common_google_play_services_network_error_title = 2131558484;
        public static final int common_google_play_services_notification_needs_update_title = 2131558485;
        public static final int common_google_play_services_notification_ticker = 2131558486;
        public static final int common_google_play_services_sign_in_failed_text = 2131558487;
        public static final int common_google_play_services_sign_in_failed_title = 2131558488;
        public static final int common_google_play_services_unknown_issue = 2131558489;
        public static final int common_google_play_services_unsupported_text = 2131558490;
        public static final int common_google_play_services_unsupported_title = 2131558491;
        public static final int common_google_play_services_update_button = 2131558492;
        public static final int common_google_play_services_update_text = 2131558493;
        public static final int common_google_play_services_update_title = 2131558494;
        public static final int common_google_play_services_updating_text = 2131558495;
        public static final int common_google_play_services_updating_title = 2131558496;
        public static final int common_open_on_phone = 2131558497;
        public static final int common_signin_button_text = 2131558498;
        public static final int common_signin_button_text_long = 2131558499;
        public static final int confirm = 2131558500;
        public static final int dkplayer_complete = 2131558501;
        public static final int dkplayer_continue_play = 2131558502;
        public static final int dkplayer_dlna_disconnect = 2131558503;
        public static final int dkplayer_dlna_info = 2131558504;
        public static final int dkplayer_error_message = 2131558505;
        public static final int dkplayer_loading_info = 2131558506;
        public static final int dkplayer_lock_tip = 2131558507;
        public static final int dkplayer_locked = 2131558508;
        public static final int dkplayer_name = 2131558509;
        public static final int dkplayer_replay = 2131558510;
        public static final int dkplayer_retry = 2131558511;
        public static final int dkplayer_unlocked = 2131558512;
        public static final int dkplayer_wifi_tip = 2131558513;
        public static final int dnla_not_find = 2131558514;
        public static final int download_start_error = 2131558515;
        public static final int drive_remaining_info_tip = 2131558516;
        public static final int exo_download_completed = 2131558517;
        public static final int exo_download_description = 2131558518;
        public static final int exo_download_downloading = 2131558519;
        public static final int exo_download_failed = 2131558520;
        public static final int exo_download_notification_channel_name = 2131558521;
        public static final int exo_download_removing = 2131558522;
        public static final int exo_item_list = 2131558523;
        public static final int exo_track_bitrate = 2131558524;
        public static final int exo_track_mono = 2131558525;
        public static final int exo_track_resolution = 2131558526;
        public static final int exo_track_selection_auto = 2131558527;
        public static final int exo_track_selection_none = 2131558528;
        public static final int exo_track_selection_title_audio = 2131558529;
        public static final int exo_track_selection_title_text = 2131558530;
        public static final int exo_track_selection_title_video = 2131558531;
        public static final int exo_track_stereo = 2131558532;
        public static final int exo_track_surround = 2131558533;
        public static final int exo_track_surround_5_point_1 = 2131558534;
        public static final int exo_track_surround_7_point_1 = 2131558535;
        public static final int exo_track_unknown = 2131558536;
        public static final int fcm_topic_invalid = 2131558537;
        public static final int h5_url = 2131558538;
        public static final int hw_api_unavailable = 2131558539;
        public static final int hw_bindfail_resolution_required = 2131558540;
        public static final int hw_canceled = 2131558541;
        public static final int hw_developer_error = 2131558542;
        public static final int hw_internal_error = 2131558543;
        public static final int hw_invalid_account = 2131558544;
        public static final int hw_license_check_failed = 2131558545;
        public static final int hw_network_error = 2131558546;
        public static final int hw_service_disabled = 2131558547;
        public static final int hw_service_invalid = 2131558548;
        public static final int hw_service_missing = 2131558549;
        public static final int hw_service_missing_permission = 2131558550;
        public static final int hw_service_unsupported = 2131558551;
        public static final int hw_service_version_update_required = 2131558552;
        public static final int hw_sign_in_required = 2131558553;
        public static final int hw_timeout = 2131558554;
        public static final int ijkplayer_dummy = 2131558555;
        public static final int jg_channel_name_p_default = 2131558556;
        public static final int jg_channel_name_p_high = 2131558557;
        public static final int jg_channel_name_p_low = 2131558558;
        public static final int jg_channel_name_p_min = 2131558559;
        public static final int loading = 2131558560;
        public static final int mobpush_channel_mob_push_name = 2131558561;
        public static final int mobpush_channel_silence_name = 2131558562;
        public static final int mobpush_fcm_topic_invalid = 2131558563;
        public static final int mobpush_hw_api_unavailable = 2131558564;
        public static final int mobpush_hw_bindfail_resolution_required = 2131558565;
        public static final int mobpush_hw_canceled = 2131558566;
        public static final int mobpush_hw_developer_error = 2131558567;
        public static final int mobpush_hw_internal_error = 2131558568;
        public static final int mobpush_hw_invalid_account = 2131558569;
        public static final int mobpush_hw_license_check_failed = 2131558570;
        public static final int mobpush_hw_network_error = 2131558571;
        public static final int mobpush_hw_service_disabled = 2131558572;
        public static final int mobpush_hw_service_invalid = 2131558573;
        public static final int mobpush_hw_service_missing = 2131558574;
        public static final int mobpush_hw_service_missing_permission = 2131558575;
        public static final int mobpush_hw_service_unsupported = 2131558576;
        public static final int mobpush_hw_service_version_update_required = 2131558577;
        public static final int mobpush_hw_sign_in_required = 2131558578;
        public static final int mobpush_hw_timeout = 2131558579;
        public static final int mobpush_success = 2131558580;
        public static final int mobpush_xm_autherication_error = 2131558581;
        public static final int mobpush_xm_internal_error = 2131558582;
        public static final int mobpush_xm_invalid_payload = 2131558583;
        public static final int mobpush_xm_service_unavailable = 2131558584;
        public static final int net_connect_timeout = 2131558585;
        public static final int net_error = 2131558586;
        public static final int net_fatal_error = 2131558587;
        public static final int net_no_connect = 2131558588;
        public static final int no_more_data = 2131558589;
        public static final int prompt = 2131558590;
        public static final int route_navi_continue_navi = 2131558591;
        public static final int route_navi_retry = 2131558592;
        public static final int scale_auto_change = 2131558593;
        public static final int sdk_version = 2131558594;
        public static final int sim_navi_speed_m = 2131558595;
        public static final int status_bar_notification_info_overflow = 2131558596;
        public static final int status_bar_time_after_noon = 2131558597;
        public static final int status_bar_time_before_dawn = 2131558598;
        public static final int status_bar_time_evening = 2131558599;
        public static final int status_bar_time_forenoon = 2131558600;
        public static final int status_bar_time_noon = 2131558601;
        public static final int success = 2131558602;
        public static final int tt_00_00 = 2131558603;
        public static final int tt_ad = 2131558604;
        public static final int tt_ad_logo_txt = 2131558605;
        public static final int tt_app_name = 2131558606;
        public static final int tt_app_privacy_dialog_title = 2131558607;
        public static final int tt_auto_play_cancel_text = 2131558608;
        public static final int tt_cancel = 2131558609;
        public static final int tt_comment_num = 2131558610;
        public static final int tt_comment_num_backup = 2131558611;
        public static final int tt_comment_score = 2131558612;
        public static final int tt_common_download_app_detail = 2131558613;
        public static final int tt_common_download_app_privacy = 2131558614;
        public static final int tt_common_download_cancel = 2131558615;
        public static final int tt_confirm_download = 2131558616;
        public static final int tt_confirm_download_have_app_name = 2131558617;
        public static final int tt_dislike_header_tv_back = 2131558618;
        public static final int tt_dislike_header_tv_title = 2131558619;
        public static final int tt_full_screen_skip_tx = 2131558620;
        public static final int tt_label_cancel = 2131558621;
        public static final int tt_label_ok = 2131558622;
        public static final int tt_no_network = 2131558623;
        public static final int tt_open_app_detail_developer = 2131558624;
        public static final int tt_open_app_detail_privacy = 2131558625;
        public static final int tt_open_app_detail_privacy_list = 2131558626;
        public static final int tt_open_app_name = 2131558627;
        public static final int tt_open_app_version = 2131558628;
        public static final int tt_open_landing_page_app_name = 2131558629;
        public static final int tt_permission_denied = 2131558630;
        public static final int tt_playable_btn_play = 2131558631;
        public static final int tt_request_permission_descript_external_storage = 2131558632;
        public static final int tt_request_permission_descript_location = 2131558633;
        public static final int tt_request_permission_descript_read_phone_state = 2131558634;
        public static final int tt_reward_feedback = 2131558635;
        public static final int tt_reward_screen_skip_tx = 2131558636;
        public static final int tt_splash_skip_tv_text = 2131558637;
        public static final int tt_tip = 2131558638;
        public static final int tt_unlike = 2131558639;
        public static final int tt_video_bytesize = 2131558640;
        public static final int tt_video_bytesize_M = 2131558641;
        public static final int tt_video_bytesize_MB = 2131558642;
        public static final int tt_video_continue_play = 2131558643;
        public static final int tt_video_dial_phone = 2131558644;
        public static final int tt_video_dial_replay = 2131558645;
        public static final int tt_video_download_apk = 2131558646;
        public static final int tt_video_mobile_go_detail = 2131558647;
        public static final int tt_video_retry_des_txt = 2131558648;
        public static final int tt_video_without_wifi_tips = 2131558649;
        public static final int tt_web_title_default = 2131558650;
        public static final int tt_will_play = 2131558651;
        public static final int vip_login = 2131558652;
        public static final int vip_look = 2131558653;
        public static final int xm_autherication_error = 2131558654;
        public static final int xm_internal_error = 2131558655;
        public static final int xm_invalid_payload = 2131558656;
        public static final int xm_service_unavailable = 2131558657;

        private string() {
        }
    }
    public static final class style {
        public static final int AMapNavTheme = 2131623936;
        public static final int AMapNavTheme_Black = 2131623937;
        public static final int AMapNavTheme_Blue = 2131623938;
        public static final int AMapNavTheme_White = 2131623939;
        public static final int AppBaseTheme = 2131623940;
        public static final int AppTheme = 2131623941;
        public static final int CustomProgressDialog = 2131623942;
        public static final int DialogFullscreen = 2131623943;
        public static final int EditTextStyle = 2131623944;
        public static final int FloatWindowAnimation = 2131623945;
        public static final int MyDialogStyle = 2131623946;
        public static final int TextAppearance_Compat_Notification = 2131623947;
        public static final int TextAppearance_Compat_Notification_Info = 2131623948;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131623949;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131623950;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131623951;
        public static final int TextAppearance_Compat_Notification_Media = 2131623952;
        public static final int TextAppearance_Compat_Notification_Time = 2131623953;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131623954;
        public static final int TextAppearance_Compat_Notification_Title = 2131623955;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131623956;
        public static final int Theme_Activity_Translucent = 2131623957;
        public static final int Theme_Dialog_TTDownload = 2131623958;
        public static final int Theme_Dialog_TTDownloadOld = 2131623959;
        public static final int TransparentTheme = 2131623960;
        public static final int Widget_Compat_NotificationActionContainer = 2131623961;
        public static final int Widget_Compat_NotificationActionText = 2131623962;
        public static final int adIcon = 2131623963;
        public static final int adText = 2131623964;
        public static final int amap_map3d_AppBaseTheme = 2131623965;
        public static final int amap_map3d_AppTheme = 2131623966;
        public static final int amap_navi_anim_tip_pop_bottom = 2131623967;
        public static final int amap_navi_dialog_theme = 2131623968;
        public static final int amap_navi_poiinput_btn_style = 2131623969;
        public static final int amap_navi_poiinput_style = 2131623970;
        public static final int amap_navi_statusbar_time_itemview_style = 2131623971;
        public static final int app_base_theme = 2131623972;
        public static final int app_transparent_activity = 2131623973;
        public static final int appdownloader_style_detail_download_progress_bar = 2131623974;
        public static final int appdownloader_style_notification_text = 2131623975;
        public static final int appdownloader_style_notification_title = 2131623976;
        public static final int appdownloader_style_progress_bar = 2131623977;
        public static final int appdownloader_style_progress_bar_new = 2131623978;
        public static final int dialogBox = 2131623979;
        public static final int dialogWindowAnim = 2131623980;
        public static final int popwin_downward_anim_style = 2131623981;
        public static final int popwin_leftward_anim_style = 2131623982;
        public static final int popwin_rightward_anim_style = 2131623983;
        public static final int popwin_upward_anim_style = 2131623984;
        public static final int translucent = 2131623985;
        public static final int tt_Widget_ProgressBar_Horizontal = 2131623986;
        public static final int tt_back_view = 2131623987;
        public static final int tt_custom_dialog = 2131623988;
        public static final int tt_dislikeDialog = 2131623989;
        public static final int tt_dislikeDialogAnimation = 2131623990;
        public static final int tt_dislikeDialog_new = 2131623991;
        public static final int tt_ss_popup_toast_anim = 2131623992;
        public static final int tt_wg_insert_dialog = 2131623993;
        public static final int tt_widget_gifView = 2131623994;
        public static final int ttdownloader_translucent_dialog = 2131623995;

        private style() {
        }
    }
    public static final class styleable {
        /**
         * AnimationImageView
         * <p>属性 : (aiv_anim_circle_src、aiv_circle_src、aiv_image_src、aiv_scale_offset)
         */
        public static final int[] AnimationImageView = {0x7f020000,
            0x7f020001, 0x7f020002, 0x7f020003};
        /**
         * AnimationImageView中 aiv_anim_circle_src 属性的索引
         */
        public static final int AnimationImageView_aiv_anim_circle_src = 0;
        /**
         * AnimationImageView中 aiv_circle_src 属性的索引
         */
        public static final int AnimationImageView_aiv_circle_src = 1;
        /**
         * AnimationImageView中 aiv_image_src 属性的索引
         */
        public static final int AnimationImageView_aiv_image_src = 2;
        /**
         * AnimationImageView中 aiv_scale_offset 属性的索引
         */
        public static final int AnimationImageView_aiv_scale_offset = 3;
        /**
         * AroundCircleView
         * <p>属性 : (textBgColor、textColor、textSize)
         */
        public static final int[] AroundCircleView = {0x7f0200a0,
            0x7f0200a1, 0x7f0200a2};
        /**
         * AroundCircleView中 textBgColor 属性的索引
         */
        public static final int AroundCircleView_textBgColor = 0;
        /**
         * AroundCircleView中 textColor 属性的索引
         */
        public static final int AroundCircleView_textColor = 1;
        /**
         * AroundCircleView中 textSize 属性的索引
         */
        public static final int AroundCircleView_textSize = 2;
        /**
         * 圆形图片视图 CircleImageView
         * <p>属性 : (civ_border_color、civ_border_overlay、civ_border_width、
         * civ_circle_background_color)
         */
        public static final int[] CircleImageView = {0x7f020052,
            0x7f020053, 0x7f020054, 0x7f020055};
        /**
         * CircleImageView中 civ_border_color 属性的索引
         */
        public static final int CircleImageView_civ_border_color = 0;
        /**
         * CircleImageView中 civ_border_overlay 属性的索引
         */
        public static final int CircleImageView_civ_border_overlay = 1;
        /**
         * CircleImageView中 civ_border_width 属性的索引
         */
        public static final int CircleImageView_civ_border_width = 2;
        /**
         * CircleImageView中 civ_circle_background_color 属性的索引
         */
        public static final int CircleImageView_civ_circle_background_color = 3;
        /**
         * CircleMusicView
         * <p>属性: (progress_buffer_color、progress_color、progress_slot_color、progress_width)
         */
        public static final int[] CircleMusicView = {0x7f02004b,
            0x7f02004c, 0x7f02004d, 0x7f02004e};
        /**
         * CircleMusicView中 progress_buffer_color 属性的索引
         */
        public static final int CircleMusicView_circle_music_view_progress_buffer_color = 0;
        /**
         * CircleMusicView中 progress_color 属性的索引
         */
        public static final int CircleMusicView_circle_music_view_progress_color = 1;
        /**
         * CircleMusicView中 progress_slot_color 属性的索引
         */
        public static final int CircleMusicView_circle_music_view_progress_slot_color = 2;
        /**
         * CircleMusicView中 progress_width 属性的索引
         */
        public static final int CircleMusicView_circle_music_view_progress_width = 3;
        /**
         * 弹幕视图 DanmakuLayout
         * <p>属性：(auto_lines、danmaku_auto_height、danmaku_clickable、lines、
         * max_count)
         */
        public static final int[] DanmakuLayout = {0x7f02003f,
            0x7f020057, 0x7f020058, 0x7f02007a, 0x7f02008b};
        /**
         * DanmakuLayout中 auto_lines 属性的索引
         */
        public static final int DanmakuLayout_auto_lines = 0;
        /**
         * DanmakuLayout中 danmaku_auto_height 属性的索引
         */
        public static final int DanmakuLayout_danmaku_auto_height = 1;
        /**
         * DanmakuLayout中 danmaku_clickable 属性的索引
         */
        public static final int DanmakuLayout_danmaku_clickable = 2;
        /**
         * DanmakuLayout中 lines 属性的索引
         */
        public static final int DanmakuLayout_lines = 3;
        /**
         * DanmakuLayout中 max_count 属性的索引
         */
        public static final int DanmakuLayout_max_count = 4;
        /**
         * 字体族 FontFamily
         * <p>属性：(fontProviderAuthority、fontProviderCerts、
         * fontProviderFetchStrategy、fontProviderFetchTimeout、
         * fontProviderPackage、fontProviderQuery)
         */
        public static final int[] FontFamily = {0x7f020064,
            0x7f020065, 0x7f020066, 0x7f020067, 0x7f020068, 0x7f020069};
        /**
         * 字体 FontFamilyFont
         * <p>属性：(font、fontStyle、fontWeight)
         */
        public static final int[] FontFamilyFont = {0x7f020063, 0x7f02006a,
            0x7f02006b};
        public static final int FontFamilyFont_font = 0;
        public static final int FontFamilyFont_fontStyle = 1;
        public static final int FontFamilyFont_fontWeight = 2;
        /**
         * FontFamily中 fontProviderAuthority 属性的索引
         */
        public static final int FontFamily_fontProviderAuthority = 0;
        /**
         * FontFamily中 fontProviderCerts 属性的索引
         */
        public static final int FontFamily_fontProviderCerts = 1;
        /**
         * FontFamily中 fontProviderFetchStrategy 属性的索引
         */
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        /**
         * FontFamily中 fontProviderFetchTimeout 属性的索引
         */
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        /**
         * FontFamily中 fontProviderPackage 属性的索引
         */
        public static final int FontFamily_fontProviderPackage = 4;
        /**
         * FontFamily中 fontProviderQuery 属性的索引
         */
        public static final int FontFamily_fontProviderQuery = 5;
        /**
         * GIF视图 GifTextureView
         * <p>属性：(gifSource、isOpaque)
         */
        public static final int[] GifTextureView = {0x7f02006d,
            0x7f020072};
        /**
         * GifTextureView中 gifSource 属性的索引
         */
        public static final int GifTextureView_gifSource = 0;
        /**
         * GifTextureView中 isOpaque 属性的索引
         */
        public static final int GifTextureView_isOpaque = 1;
        /**
         * GIF视图 GifView
         * <p>属性：(freezesAnimation、loopCount)
         */
        public static final int[] GifView = {0x7f02006c, 0x7f02007c};
        /**
         * GifView中 freezesAnimation 属性的索引
         */
        public static final int GifView_freezesAnimation = 0;
        /**
         * GifView中 loopCount 属性的索引
         */
        public static final int GifView_loopCount = 1;
        /**
         * 点赞视图 LikeButton
         * <p>属性：(anim_scale_factor、circle_end_color、circle_start_color、
         * dots_primary_color、dots_secondary_color、icon_size、
         * icon_type、is_enabled、like_drawable、
         * liked、unlike_drawable)
         */
        public static final int[] LikeButton = {0x7f02003e,
            0x7f02004a, 0x7f020051, 0x7f02005e, 0x7f02005f, 0x7f02006e,
            0x7f02006f, 0x7f020073, 0x7f020075, 0x7f020076, 0x7f0200b6};
        /**
         * LikeButton中 anim_scale_factor 属性的索引
         */
        public static final int LikeButton_anim_scale_factor = 0;
        /**
         * LikeButton中 circle_end_color 属性的索引
         */
        public static final int LikeButton_circle_end_color = 1;
        /**
         * LikeButton中 circle_start_color 属性的索引
         */
        public static final int LikeButton_circle_start_color = 2;
        /**
         * LikeButton中 dots_primary_color 属性的索引
         */
        public static final int LikeButton_dots_primary_color = 3;
        /**
         * LikeButton中 dots_secondary_color 属性的索引
         */
        public static final int LikeButton_dots_secondary_color = 4;
        /**
         * LikeButton中 icon_size 属性的索引
         */
        public static final int LikeButton_icon_size = 5;
        /**
         * LikeButton中 icon_type 属性的索引
         */
        public static final int LikeButton_icon_type = 6;
        /**
         * LikeButton中 is_enabled 属性的索引
         */
        public static final int LikeButton_is_enabled = 7;
        /**
         * LikeButton中 like_drawable 属性的索引
         */
        public static final int LikeButton_like_drawable = 8;
        /**
         * LikeButton中 liked 属性的索引
         */
        public static final int LikeButton_liked = 9;
        /**
         * LikeButton中 unlike_drawable 属性的索引
         */
        public static final int LikeButton_unlike_drawable = 10;
        /**
         * LoadingImageView
         * <p>属性：(circleCrop、imageAspectRatio、imageAspectRatioAdjust)
         */
        public static final int[] LoadingImageView = {0x7f020049,
            0x7f020070, 0x7f020071};
        /**
         * LoadingImageView中 circleCrop 属性的索引
         */
        public static final int LoadingImageView_circleCrop = 0;
        /**
         * LoadingImageView中 imageAspectRatio 属性的索引
         */
        public static final int LoadingImageView_imageAspectRatio = 1;
        /**
         * LoadingImageView中 imageAspectRatioAdjust 属性的索引
         */
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;
        /**
         * 地图视图 MapAttrs
         * <p>属性：(ambientEnabled、cameraBearing、cameraTargetLat、cameraTargetLng、
         * cameraTilt、cameraZoom、liteMode、mapType、uiCompass、uiMapToolbar、
         * uiRotateGestures、uiScrollGestures、uiTiltGestures、uiZoomControls、
         * uiZoomGestures、useViewLifecycle、zOrderOnTop)
         */
        public static final int[] MapAttrs = {0x7f02003d,
            0x7f020044, 0x7f020045, 0x7f020046, 0x7f020047, 0x7f020048,
            0x7f02007b, 0x7f02007e, 0x7f0200a3, 0x7f0200a4, 0x7f0200a5,
            0x7f0200a6, 0x7f0200a7, 0x7f0200a8, 0x7f0200a9, 0x7f0200b7,
            0x7f0200b8};
        /**
         * MapAttrs中 ambientEnabled 属性的索引
         */
        public static final int MapAttrs_ambientEnabled = 0;
        /**
         * MapAttrs中 cameraBearing 属性的索引
         */
        public static final int MapAttrs_cameraBearing = 1;
        /**
         * MapAttrs中 cameraTargetLat 属性的索引
         */
        public static final int MapAttrs_cameraTargetLat = 2;
        /**
         * MapAttrs中 cameraTargetLng 属性的索引
         */
        public static final int MapAttrs_cameraTargetLng = 3;
        /**
         * MapAttrs中 cameraTilt 属性的索引
         */
        public static final int MapAttrs_cameraTilt = 4;
        /**
         * MapAttrs中 cameraZoom 属性的索引
         */
        public static final int MapAttrs_cameraZoom = 5;
        /**
         * MapAttrs中 liteMode 属性的索引
         */
        public static final int MapAttrs_liteMode = 6;
        /**
         * MapAttrs中 mapType 属性的索引
         */
        public static final int MapAttrs_mapType = 7;
        /**
         * MapAttrs中 uiCompass 属性的索引
         */
        public static final int MapAttrs_uiCompass = 8;
        /**
         * MapAttrs中 uiMapToolbar 属性的索引
         */
        public static final int MapAttrs_uiMapToolbar = 9;
        /**
         * MapAttrs中 uiRotateGestures 属性的索引
         */
        public static final int MapAttrs_uiRotateGestures = 10;
        /**
         * MapAttrs中 uiScrollGestures 属性的索引
         */
        public static final int MapAttrs_uiScrollGestures = 11;
        /**
         * MapAttrs中 uiTiltGestures 属性的索引
         */
        public static final int MapAttrs_uiTiltGestures = 12;
        /**
         * MapAttrs中 uiZoomControls 属性的索引
         */
        public static final int MapAttrs_uiZoomControls = 13;
        /**
         * MapAttrs中 uiZoomGestures 属性的索引
         */
        public static final int MapAttrs_uiZoomGestures = 14;
        /**
         * MapAttrs中 useViewLifecycle 属性的索引
         */
        public static final int MapAttrs_useViewLifecycle = 15;
        /**
         * MapAttrs中 zOrderOnTop 属性的索引
         */
        public static final int MapAttrs_zOrderOnTop = 16;
        /**
         * MaterialProgressBar
         * <p>属性：(backgroundColour、duration、progressColour、
         * secondaryProgressColour)
         */
        public static final int[] MaterialProgressBar = {0x7f020040,
            0x7f020061, 0x7f020092, 0x7f02009b};
        /**
         * MaterialProgressBar中 backgroundColour 属性的索引
         */
        public static final int MaterialProgressBar_backgroundColour = 0;
        /**
         * MaterialProgressBar中 duration 属性的索引
         */
        public static final int MaterialProgressBar_duration = 1;
        /**
         * MaterialProgressBar中 progressColour 属性的索引
         */
        public static final int MaterialProgressBar_progressColour = 2;
        /**
         * MaterialProgressBar中 secondaryProgressColour 属性的索引
         */
        public static final int MaterialProgressBar_secondaryProgressColour = 3;
        /**
         * MusicalNoteLayout
         * <p>属性：(circle_music_view_res、circle_music_view_size)
         */
        public static final int[] MusicalNoteLayout = {0x7f02004f,
            0x7f020050};
        /**
         * MusicalNoteLayout中 circle_music_view_res 属性的索引
         */
        public static final int MusicalNoteLayout_circle_music_view_res = 0;
        /**
         * MusicalNoteLayout中 circle_music_view_size 属性的索引
         */
        public static final int MusicalNoteLayout_circle_music_view_size = 1;
        /**
         * 夜间模式 NightMode
         * <p>属性：(dayModeBackGround、dayModeMarkBackGround、dayModeSrc、
         * dayModeTextColor、markText、nightModeBackGround、
         * nightModeMarkBackGround、nightModeSrc、nightModeTextColor)
         */
        public static final int[] NightMode = {0x7f020059,
            0x7f02005a, 0x7f02005b, 0x7f02005c, 0x7f02007f, 0x7f02008c,
            0x7f02008d, 0x7f02008e, 0x7f02008f};
        /**
         * NightMode中 dayModeBackGround 属性的索引
         */
        public static final int NightMode_dayModeBackGround = 0;
        /**
         * NightMode中 dayModeMarkBackGround 属性的索引
         */
        public static final int NightMode_dayModeMarkBackGround = 1;
        /**
         * NightMode中 dayModeSrc 属性的索引
         */
        public static final int NightMode_dayModeSrc = 2;
        /**
         * NightMode中 dayModeTextColor 属性的索引
         */
        public static final int NightMode_dayModeTextColor = 3;
        /**
         * NightMode中 markText 属性的索引
         */
        public static final int NightMode_markText = 4;
        /**
         * NightMode中 nightModeBackGround 属性的索引
         */
        public static final int NightMode_nightModeBackGround = 5;
        /**
         * NightMode中 nightModeMarkBackGround 属性的索引
         */
        public static final int NightMode_nightModeMarkBackGround = 6;
        /**
         * NightMode中 nightModeSrc 属性的索引
         */
        public static final int NightMode_nightModeSrc = 7;
        /**
         * NightMode中 nightModeTextColor 属性的索引
         */
        public static final int NightMode_nightModeTextColor = 8;
        /**
         * PRecyclerView
         * <p>属性：(android:orientation、android:descendantFocusability、
         * layoutManager、reverseLayout、spanCount、stackFromEnd)
         */
        public static final int[] PRecyclerView = {android.R.attr
            .orientation, android.R.attr.descendantFocusability, 0x7f020074,
            0x7f020093, 0x7f02009c, 0x7f02009d};
        /**
         * PRecyclerView中 android:descendantFocusability 属性的索引
         */
        public static final int PRecyclerView_android_descendantFocusability = 1;
        /**
         * PRecyclerView中 android:orientation 属性的索引
         */
        public static final int PRecyclerView_android_orientation = 0;
        /**
         * PRecyclerView中 layoutManager 属性的索引
         */
        public static final int PRecyclerView_layoutManager = 2;
        /**
         * PRecyclerView中 reverseLayout 属性的索引
         */
        public static final int PRecyclerView_reverseLayout = 3;
        /**
         * PRecyclerView中 spanCount 属性的索引
         */
        public static final int PRecyclerView_spanCount = 4;
        /**
         * PRecyclerView中 stackFromEnd 属性的索引
         */
        public static final int PRecyclerView_stackFromEnd = 5;
        /**
         * ProgressWheel
         * <p>属性：(matProg_barColor、matProg_circleRadius、matProg_linearProgress、
         * matProg_barSpinCycleTime、matProg_progressIndeterminate、matProg_rimColor、
         * matProg_rimWidth、matProg_spinSpeed、matProg_barWidth、matProg_fillRadius)
         */
        public static final int[] ProgressWheel = {0x7f020081,
            0x7f020082, 0x7f020083, 0x7f020084, 0x7f020085, 0x7f020086,
            0x7f020087, 0x7f020088, 0x7f020089, 0x7f02008a};
        /**
         * ProgressWheel中 matProg_barColor 属性的索引
         */
        public static final int ProgressWheel_matProg_barColor = 0;
        /**
         * ProgressWheel中 matProg_barSpinCycleTime 属性的索引
         */
        public static final int ProgressWheel_matProg_barSpinCycleTime = 1;
        /**
         * ProgressWheel中 matProg_barWidth 属性的索引
         */
        public static final int ProgressWheel_matProg_barWidth = 2;
        /**
         * ProgressWheel中 matProg_circleRadius 属性的索引
         */
        public static final int ProgressWheel_matProg_circleRadius = 3;
        /**
         * ProgressWheel中 matProg_fillRadius 属性的索引
         */
        public static final int ProgressWheel_matProg_fillRadius = 4;
        /**
         * ProgressWheel中 matProg_linearProgress 属性的索引
         */
        public static final int ProgressWheel_matProg_linearProgress = 5;
        /**
         * ProgressWheel中 matProg_progressIndeterminate 属性的索引
         */
        public static final int ProgressWheel_matProg_progressIndeterminate = 6;
        /**
         * ProgressWheel中 matProg_rimColor 属性的索引
         */
        public static final int ProgressWheel_matProg_rimColor = 7;
        /**
         * ProgressWheel中 matProg_rimWidth 属性的索引
         */
        public static final int ProgressWheel_matProg_rimWidth = 8;
        /**
         * ProgressWheel中 matProg_spinSpeed 属性的索引
         */
        public static final int ProgressWheel_matProg_spinSpeed = 9;
        /**
         * PxBlurringView
         * <p>属性：(blurRadius、downsampleFactor、overlayColor)
         */
        public static final int[] PxBlurringView = {0x7f020041,
            0x7f020060, 0x7f020090};
        /**
         * PxBlurringView中 blurRadius 属性的索引
         */
        public static final int PxBlurringView_blurRadius = 0;
        /**
         * PxBlurringView中 downsampleFactor 属性的索引
         */
        public static final int PxBlurringView_downsampleFactor = 1;
        /**
         * PxBlurringView中 overlayColor 属性的索引
         */
        public static final int PxBlurringView_overlayColor = 2;
        /**
         * RCAttrs
         * <p>属性：(clip_background、round_as_circle、round_corner、
         * round_corner_bottom_left、round_corner_bottom_right、round_corner_top_left、
         * round_corner_top_right、stroke_color、stroke_width)
         */
        public static final int[] RCAttrs = {0x7f020056,
            0x7f020094, 0x7f020095, 0x7f020096, 0x7f020097, 0x7f020098,
            0x7f020099, 0x7f02009e, 0x7f02009f};
        public static final int RCAttrs_clip_background = 0;
        public static final int RCAttrs_round_as_circle = 1;
        public static final int RCAttrs_round_corner = 2;
        public static final int RCAttrs_round_corner_bottom_left = 3;
        public static final int RCAttrs_round_corner_bottom_right = 4;
        public static final int RCAttrs_round_corner_top_left = 5;
        public static final int RCAttrs_round_corner_top_right = 6;
        public static final int RCAttrs_stroke_color = 7;
        public static final int RCAttrs_stroke_width = 8;
        /**
         * RCRelativeLayout
         * <p>属性：(clip_background、round_as_circle、round_corner、
         * round_corner_bottom_left、round_corner_bottom_right、round_corner_top_left、
         * round_corner_top_right、stroke_color、stroke_width)
         */
        public static final int[] RCRelativeLayout = {0x7f020056,
            0x7f020094, 0x7f020095, 0x7f020096, 0x7f020097, 0x7f020098,
            0x7f020099, 0x7f02009e, 0x7f02009f};
        public static final int RCRelativeLayout_clip_background = 0;
        public static final int RCRelativeLayout_round_as_circle = 1;
        public static final int RCRelativeLayout_round_corner = 2;
        public static final int RCRelativeLayout_round_corner_bottom_left = 3;
        public static final int RCRelativeLayout_round_corner_bottom_right = 4;
        public static final int RCRelativeLayout_round_corner_top_left = 5;
        public static final int RCRelativeLayout_round_corner_top_right = 6;
        public static final int RCRelativeLayout_stroke_color = 7;
        public static final int RCRelativeLayout_stroke_width = 8;
        /**
         * RoundImageView
         * <p>属性：(borderColor_Ri、borderWidth_Ri、maskType)
         */
        public static final int[] RoundImageView = {0x7f020042,
            0x7f020043, 0x7f020080};
        /**
         * RoundImageView中 borderColor 属性的索引
         */
        public static final int RoundImageView_borderColor_Ri = 0;
        /**
         * RoundImageView中 borderWidth 属性的索引
         */
        public static final int RoundImageView_borderWidth_Ri = 1;
        /**
         * RoundImageView中 maskType 属性的索引
         */
        public static final int RoundImageView_maskType = 2;
        /**
         * SwipyRefreshLayout
         * <p>属性：direction
         */
        public static final int[] SwipyRefreshLayout = {0x7f02005d};
        /**
         * SwipyRefreshLayout中 direction 属性的索引
         */
        public static final int SwipyRefreshLayout_direction = 0;
        /**
         * VideoView
         * <p>属性：(enableAudioFocus、looping、playerBackgroundColor、screenScaleType)
         */
        public static final int[] VideoView = {0x7f020062,
            0x7f02007d, 0x7f020091, 0x7f02009a};
        /**
         * VideoView中 enableAudioFocus 属性的索引
         */
        public static final int VideoView_enableAudioFocus = 0;
        /**
         * VideoView中 looping 属性的索引
         */
        public static final int VideoView_looping = 1;
        /**
         * VideoView中 playerBackgroundColor 属性的索引
         */
        public static final int VideoView_playerBackgroundColor = 2;
        /**
         * VideoView中 screenScaleType 属性的索引
         */
        public static final int VideoView_screenScaleType = 3;
        /**
         * DownloadProgressView
         * <p>属性：(progressColor、progressText、progressTextColor、progressTextSize)
         */
        public static final int[] amap_map3d_DownloadProgressView = {
            0x7f020004, 0x7f020005, 0x7f020006, 0x7f020007};
        /**
         * DownloadProgressView中 progressColor 属性的索引
         */
        public static final int amap_map3d_DownloadProgressView_amap_map3d_progressColor = 0;
        /**
         * DownloadProgressView中 progressText 属性的索引
         */
        public static final int amap_map3d_DownloadProgressView_amap_map3d_progressText = 1;
        /**
         * DownloadProgressView中 progressTextColor 属性的索引
         */
        public static final int amap_map3d_DownloadProgressView_amap_map3d_progressTextColor = 2;
        /**
         * DownloadProgressView中 progressTextSize 属性的索引
         */
        public static final int amap_map3d_DownloadProgressView_amap_map3d_progressTextSize = 3;
        /**
         * SlidingUpPanelLayout
         * <p>属性：(umanoShadowHeight、umanoParallaxOffset、umanoDragView、umanoClipPanel、
         * umanoFadeColor、umanoOverlay、umanoPanelHeight、umanoAnchorPoint、umanoInitialState、
         * umanoFlingVelocity、umanoScrollInterpolator、umanoScrollableView)
         */
        public static final int[] amap_navi_SlidingUpPanelLayout = {
            0x7f0200aa, 0x7f0200ab, 0x7f0200ac, 0x7f0200ad, 0x7f0200ae,
            0x7f0200af, 0x7f0200b0, 0x7f0200b1, 0x7f0200b2, 0x7f0200b3,
            0x7f0200b4, 0x7f0200b5};
        /**
         * SlidingUpPanelLayout中 umanoAnchorPoint 属性的索引
         */
        public static final int amap_navi_SlidingUpPanelLayout_umanoAnchorPoint = 0;
        /**
         * SlidingUpPanelLayout中 umanoClipPanel 属性的索引
         */
        public static final int amap_navi_SlidingUpPanelLayout_umanoClipPanel = 1;
        /**
         * SlidingUpPanelLayout中 umanoDragView 属性的索引
         */
        public static final int amap_navi_SlidingUpPanelLayout_umanoDragView = 2;
        /**
         * SlidingUpPanelLayout中 umanoFadeColor 属性的索引
         */
        public static final int amap_navi_SlidingUpPanelLayout_umanoFadeColor = 3;
        /**
         * SlidingUpPanelLayout中 umanoFlingVelocity 属性的索引
         */
        public static final int amap_navi_SlidingUpPanelLayout_umanoFlingVelocity = 4;
        /**
         * SlidingUpPanelLayout中 umanoInitialState 属性的索引
         */
        public static final int amap_navi_SlidingUpPanelLayout_umanoInitialState = 5;
        /**
         * SlidingUpPanelLayout中 umanoOverlay 属性的索引
         */
        public static final int amap_navi_SlidingUpPanelLayout_umanoOverlay = 6;
        /**
         * SlidingUpPanelLayout中 umanoPanelHeight 属性的索引
         */
        public static final int amap_navi_SlidingUpPanelLayout_umanoPanelHeight = 7;
        /**
         * SlidingUpPanelLayout中 umanoParallaxOffset 属性的索引
         */
        public static final int amap_navi_SlidingUpPanelLayout_umanoParallaxOffset = 8;
        /**
         * SlidingUpPanelLayout中 umanoScrollInterpolator 属性的索引
         */
        public static final int amap_navi_SlidingUpPanelLayout_umanoScrollInterpolator = 9;
        /**
         * SlidingUpPanelLayout中 umanoScrollableView 属性的索引
         */
        public static final int amap_navi_SlidingUpPanelLayout_umanoScrollableView = 10;
        /**
         * SlidingUpPanelLayout中 umanoShadowHeight 属性的索引
         */
        public static final int amap_navi_SlidingUpPanelLayout_umanoShadowHeight = 11;
        /**
         * amap_navi_broadcast
         * <p>属性：(amap_navi_color_bg_rbtn_broadcastSetting_center、
         * amap_navi_color_bg_rbtn_broadcastSetting_left、amap_navi_color_bg_rbtn_broadcastSetting_right、
         * amap_navi_color_text_broadcastSetting、amap_navi_color_text_rbtn_broadcastSetting)
         */
        public static final int[] amap_navi_broadcast = {0x7f020010,
            0x7f020011, 0x7f020012, 0x7f02001a, 0x7f020024};
        /**
         * amap_navi_broadcast中 amap_navi_color_bg_rbtn_broadcastSetting_center 属性的索引
         */
        public static final int amap_navi_broadcast_amap_navi_color_bg_rbtn_broadcastSetting_center = 0;
        /**
         * amap_navi_broadcast中 amap_navi_color_bg_rbtn_broadcastSetting_left 属性的索引
         */
        public static final int amap_navi_broadcast_amap_navi_color_bg_rbtn_broadcastSetting_left = 1;
        /**
         * amap_navi_broadcast中 amap_navi_color_bg_rbtn_broadcastSetting_right 属性的索引
         */
        public static final int amap_navi_broadcast_amap_navi_color_bg_rbtn_broadcastSetting_right = 2;
        /**
         * amap_navi_broadcast中 amap_navi_color_text_broadcastSetting 属性的索引
         */
        public static final int amap_navi_broadcast_amap_navi_color_text_broadcastSetting = 3;
        /**
         * amap_navi_broadcast中 amap_navi_color_text_rbtn_broadcastSetting 属性的索引
         */
        public static final int amap_navi_broadcast_amap_navi_color_text_rbtn_broadcastSetting = 4;
        /**
         * amap_navi_chooserouteline
         * <p>属性：(amap_navi_color_bg_line_tab、amap_navi_color_bg_line_tab_pressed、
         * amap_navi_color_bg_line_tab_titleview、amap_navi_color_bg_line_tab_titleview_pressed、
         * amap_navi_color_text_line_tab_distance、amap_navi_color_text_line_tab_distance_pressed、
         * amap_navi_color_text_line_tab_time、amap_navi_color_text_line_tab_time_pressed、
         * amap_navi_color_text_line_tab_title、amap_navi_color_text_line_tab_title_pressed)
         */
        public static final int[] amap_navi_chooserouteline = {
            0x7f02000c, 0x7f02000d, 0x7f02000e, 0x7f02000f, 0x7f02001e,
            0x7f02001f, 0x7f020020, 0x7f020021, 0x7f020022, 0x7f020023};
        /**
         * amap_navi_chooserouteline中 amap_navi_color_bg_line_tab 属性的索引
         */
        public static final int amap_navi_chooserouteline_amap_navi_color_bg_line_tab = 0;
        /**
         * amap_navi_chooserouteline中 amap_navi_color_bg_line_tab_pressed 属性的索引
         */
        public static final int amap_navi_chooserouteline_amap_navi_color_bg_line_tab_pressed = 1;
        /**
         * amap_navi_chooserouteline中 amap_navi_color_bg_line_tab_titleview 属性的索引
         */
        public static final int amap_navi_chooserouteline_amap_navi_color_bg_line_tab_titleview = 2;
        /**
         * amap_navi_chooserouteline中 amap_navi_color_bg_line_tab_titleview_pressed 属性的索引
         */
        public static final int amap_navi_chooserouteline_amap_navi_color_bg_line_tab_titleview_pressed = 3;
        /**
         * amap_navi_chooserouteline中 amap_navi_color_text_line_tab_distance 属性的索引
         */
        public static final int amap_navi_chooserouteline_amap_navi_color_text_line_tab_distance = 4;
        /**
         * amap_navi_chooserouteline中 amap_navi_color_text_line_tab_distance_pressed 属性的索引
         */
        public static final int amap_navi_chooserouteline_amap_navi_color_text_line_tab_distance_pressed = 5;
        /**
         * amap_navi_chooserouteline中 amap_navi_color_text_line_tab_time 属性的索引
         */
        public static final int amap_navi_chooserouteline_amap_navi_color_text_line_tab_time = 6;
        /**
         * amap_navi_chooserouteline中 amap_navi_color_text_line_tab_time_pressed 属性的索引
         */
        public static final int amap_navi_chooserouteline_amap_navi_color_text_line_tab_time_pressed = 7;
        /**
         * amap_navi_chooserouteline中 amap_navi_color_text_line_tab_title 属性的索引
         */
        public static final int amap_navi_chooserouteline_amap_navi_color_text_line_tab_title = 8;
        /**
         * amap_navi_chooserouteline中 amap_navi_color_text_line_tab_title_pressed 属性的索引
         */
        public static final int amap_navi_chooserouteline_amap_navi_color_text_line_tab_title_pressed = 9;
        /**
         * amap_navi_strategy
         * <p>属性：(amap_navi_color_bg_strategy_tab、amap_navi_color_bg_strategy_tab_pressed、
         * amap_navi_color_text_strategy_tab、amap_navi_color_text_strategy_tab_pressed、
         * amap_navi_img_icon_strategy_tab_avoid_fee、amap_navi_img_icon_strategy_tab_avoid_fee_pressed、
         * amap_navi_img_icon_strategy_tab_avoid_highway、amap_navi_img_icon_strategy_tab_avoid_highway_pressed、
         * amap_navi_img_icon_strategy_tab_avoid_jam、amap_navi_img_icon_strategy_tab_avoid_jam_pressed、
         * amap_navi_img_icon_strategy_tab_highway_preferred、amap_navi_img_icon_strategy_tab_highway_preferred_pressed)
         */
        public static final int[] amap_navi_strategy = {0x7f020016,
            0x7f020017, 0x7f020028, 0x7f020029, 0x7f020034, 0x7f020035,
            0x7f020036, 0x7f020037, 0x7f020038, 0x7f020039, 0x7f02003a,
            0x7f02003b};
        /**
         * amap_navi_strategy中 amap_navi_color_bg_strategy_tab 属性的索引
         */
        public static final int amap_navi_strategy_amap_navi_color_bg_strategy_tab = 0;
        /**
         * amap_navi_strategy中 amap_navi_color_bg_strategy_tab_pressed 属性的索引
         */
        public static final int amap_navi_strategy_amap_navi_color_bg_strategy_tab_pressed = 1;
        /**
         * amap_navi_strategy中 amap_navi_color_text_strategy_tab 属性的索引
         */
        public static final int amap_navi_strategy_amap_navi_color_text_strategy_tab = 2;
        /**
         * amap_navi_strategy中 amap_navi_color_text_strategy_tab_pressed 属性的索引
         */
        public static final int amap_navi_strategy_amap_navi_color_text_strategy_tab_pressed = 3;
        /**
         * amap_navi_strategy中 amap_navi_img_icon_strategy_tab_avoid_fee 属性的索引
         */
        public static final int amap_navi_strategy_amap_navi_img_icon_strategy_tab_avoid_fee = 4;
        /**
         * amap_navi_strategy中 amap_navi_img_icon_strategy_tab_avoid_fee_pressed 属性的索引
         */
        public static final int amap_navi_strategy_amap_navi_img_icon_strategy_tab_avoid_fee_pressed = 5;
        /**
         * amap_navi_strategy中 amap_navi_img_icon_strategy_tab_avoid_highway 属性的索引
         */
        public static final int amap_navi_strategy_amap_navi_img_icon_strategy_tab_avoid_highway = 6;
        /**
         * amap_navi_strategy中 amap_navi_img_icon_strategy_tab_avoid_highway_pressed 属性的索引
         */
        public static final int amap_navi_strategy_amap_navi_img_icon_strategy_tab_avoid_highway_pressed = 7;
        /**
         * amap_navi_strategy中 amap_navi_img_icon_strategy_tab_avoid_jam 属性的索引
         */
        public static final int amap_navi_strategy_amap_navi_img_icon_strategy_tab_avoid_jam = 8;
        /**
         * amap_navi_strategy中 amap_navi_img_icon_strategy_tab_avoid_jam_pressed 属性的索引
         */
        public static final int amap_navi_strategy_amap_navi_img_icon_strategy_tab_avoid_jam_pressed = 9;
        /**
         * amap_navi_strategy中 amap_navi_img_icon_strategy_tab_highway_preferred 属性的索引
         */
        public static final int amap_navi_strategy_amap_navi_img_icon_strategy_tab_highway_preferred = 10;
        /**
         * amap_navi_strategy中 amap_navi_img_icon_strategy_tab_highway_preferred_pressed 属性的索引
         */
        public static final int amap_navi_strategy_amap_navi_img_icon_strategy_tab_highway_preferred_pressed = 11;
        /**
         * 网格布局 linegridview
         * <p>属性：(lineColor、lineShow、lineWidth)
         */
        public static final int[] linegridview = {0x7f020077,
            0x7f020078, 0x7f020079};
        /**
         * linegridview中 lineColor 属性的索引
         */
        public static final int linegridview_lineColor = 0;
        /**
         * linegridview中 lineShow 属性的索引
         */
        public static final int linegridview_lineShow = 1;
        /**
         * linegridview中 lineWidth 属性的索引
         */
        public static final int linegridview_lineWidth = 2;

        private styleable() {}
    }
    public static final class xml {
        public static final int ad_file_paths = 0x7f100000;
        public static final int filepaths = 0x7f100001;

        private xml() {}
    }
}
