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
}
