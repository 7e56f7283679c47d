package com.dorrobex.sdk.tinyplayer;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int anim_float_window_enter = 2130771972;
        public static final int anim_float_window_exit = 2130771973;
        public static final int progress_indeterminate_animation = 2130771982;

        private anim() {
        }
    }

    public static final class attr {
        public static final int aiv_anim_circle_src = 2130837504;
        public static final int aiv_circle_src = 2130837505;
        public static final int aiv_image_src = 2130837506;
        public static final int aiv_scale_offset = 2130837507;
        public static final int anim_scale_factor = 2130837566;
        public static final int auto_lines = 2130837567;
        public static final int backgroundColour = 2130837568;
        public static final int blurRadius = 2130837569;
        public static final int borderColor_Ri = 2130837570;
        public static final int borderWidth_Ri = 2130837571;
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
        public static final int direction = 2130837597;
        public static final int dots_primary_color = 2130837598;
        public static final int dots_secondary_color = 2130837599;
        public static final int downsampleFactor = 2130837600;
        public static final int duration = 2130837601;
        public static final int icon_size = 2130837614;
        public static final int icon_type = 2130837615;
        public static final int is_enabled = 2130837619;
        public static final int like_drawable = 2130837621;
        public static final int liked = 2130837622;
        public static final int lineColor = 2130837623;
        public static final int lineShow = 2130837624;
        public static final int lineWidth = 2130837625;
        public static final int lines = 2130837626;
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
        public static final int overlayColor = 2130837648;
        public static final int progressColour = 2130837650;
        public static final int round_as_circle = 2130837652;
        public static final int round_corner = 2130837653;
        public static final int round_corner_bottom_left = 2130837654;
        public static final int round_corner_bottom_right = 2130837655;
        public static final int round_corner_top_left = 2130837656;
        public static final int round_corner_top_right = 2130837657;
        public static final int secondaryProgressColour = 2130837659;
        public static final int stroke_color = 2130837662;
        public static final int stroke_width = 2130837663;
        public static final int textBgColor = 2130837664;
        public static final int textColor = 2130837665;
        public static final int textSize = 2130837666;
        public static final int unlike_drawable = 2130837686;

        private attr() {
        }
    }

    public static final class color {
        public static final int active = 2130968576;
        public static final int bg_black = 2130968629;
        public static final int bg_click = 2130968630;
        public static final int bg_gray = 2130968634;
        public static final int bg_primary = 2130968639;
        public static final int bg_select = 2130968640;
        public static final int bg_topbar = 2130968641;
        public static final int bg_white = 2130968642;
        public static final int black = 2130968644;
        public static final int blue = 2130968645;
        public static final int bottomNavigationBar = 2130968646;
        public static final int brown = 2130968647;
        public static final int colorAccent = 2130968663;
        public static final int colorDanmuMsg = 2130968664;
        public static final int colorDivider = 2130968665;
        public static final int colorPrimary = 2130968666;
        public static final int colorPrimaryDark = 2130968667;
        public static final int default_overlay_color = 2130968708;
        public static final int div_white = 2130968709;
        public static final int dkplayer_background_color = 2130968711;
        public static final int dkplayer_theme_color = 2130968712;
        public static final int dkplayer_theme_color_translucent = 2130968713;
        public static final int dkplayer_thumb_press_color = 2130968714;
        public static final int dkplayer_translucent_color = 2130968715;
        public static final int grey = 2130968728;
        public static final int light_grey = 2130968762;
        public static final int ltgray = 2130968768;
        public static final int orange = 2130968788;
        public static final int page_background = 2130968789;
        public static final int selected = 2130968818;
        public static final int swipeoption_blue = 2130968825;
        public static final int swipeoption_green = 2130968826;
        public static final int swipeoption_purple = 2130968827;
        public static final int teal = 2130968833;
        public static final int text_gray = 2130968836;
        public static final int text_topbar = 2130968837;
        public static final int text_white = 2130968838;
        public static final int text_yellow = 2130968839;
        public static final int theme_color = 2130968840;
        public static final int translucent = 2130968842;
        public static final int transparent = 2130968843;
        public static final int unselected = 2130968929;
        public static final int white = 2130968935;

        private color() {
        }
    }

    public static final class dimen {
        public static final int controller_height = 2131034198;
        public static final int controller_icon_padding = 2131034199;
        public static final int controller_seekbar_max_size = 2131034200;
        public static final int controller_seekbar_size_n = 2131034201;
        public static final int controller_seekbar_size_s = 2131034202;
        public static final int controller_text_size = 2131034203;
        public static final int controller_time_text_size = 2131034204;
        public static final int default_spacing = 2131034218;
        public static final int dimen_1 = 2131034221;
        public static final int dkplayer_controller_back = 2131034223;
        public static final int dkplayer_controller_full = 2131034224;
        public static final int dkplayer_controller_height = 2131034225;
        public static final int dkplayer_controller_icon_padding = 2131034226;
        public static final int dkplayer_controller_power = 2131034227;
        public static final int dkplayer_controller_seekbar_max_size = 2131034228;
        public static final int dkplayer_controller_seekbar_size_n = 2131034229;
        public static final int dkplayer_controller_seekbar_size_s = 2131034230;
        public static final int dkplayer_controller_text_size = 2131034231;
        public static final int dkplayer_controller_time_text_size = 2131034232;
        public static final int dkplayer_controller_volume_padding = 2131034233;
        public static final int dkplayer_default_spacing = 2131034234;
        public static final int dkplayer_default_spacing_lock = 2131034235;
        public static final int dkplayer_full_seekbar_size_n = 2131034236;
        public static final int dkplayer_full_seekbar_size_s = 2131034237;
        public static final int dkplayer_play_btn_size = 2131034238;
        public static final int full_controller_height_bottom = 2131034265;
        public static final int full_controller_height_top = 2131034266;
        public static final int player_default_spacing = 2131034397;
        public static final int player_play_btn_size = 2131034398;
        public static final int swipeWidth = 2131034444;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int background_checkbox = 2131100020;
        public static final int background_progress = 2131100021;
        public static final int background_switch_ball_uncheck = 2131100022;
        public static final int background_transparent = 2131100023;
        public static final int ball_01 = 2131100024;
        public static final int ball_02 = 2131100025;
        public static final int ball_03 = 2131100026;
        public static final int ball_04 = 2131100027;
        public static final int ball_05 = 2131100028;
        public static final int ball_06 = 2131100029;
        public static final int ball_07 = 2131100030;
        public static final int ball_08 = 2131100031;
        public static final int ball_09 = 2131100032;
        public static final int ball_10 = 2131100033;
        public static final int barrage = 2131100034;
        public static final int bg_round_black30 = 2131100035;
        public static final int btn_danmaku_normal = 2131100048;
        public static final int btn_danmaku_select = 2131100049;
        public static final int btn_dlna = 2131100050;
        public static final int btn_dlna_normal = 2131100051;
        public static final int btn_dlna_select = 2131100052;
        public static final int btn_download_normal = 2131100053;
        public static final int btn_download_select = 2131100054;
        public static final int btn_dunmaku = 2131100055;
        public static final int btn_lock = 2131100056;
        public static final int btn_lock_close = 2131100057;
        public static final int btn_lock_open = 2131100058;
        public static final int btn_loop = 2131100059;
        public static final int btn_loop_normal = 2131100060;
        public static final int btn_loop_select = 2131100061;
        public static final int btn_more = 2131100062;
        public static final int btn_more_normal = 2131100063;
        public static final int btn_more_select = 2131100064;
        public static final int btn_pan = 2131100065;
        public static final int btn_screen = 2131100066;
        public static final int btn_screen_normal = 2131100067;
        public static final int btn_screen_select = 2131100068;
        public static final int btn_shot = 2131100069;
        public static final int btn_shot_normal = 2131100070;
        public static final int btn_shot_select = 2131100071;
        public static final int face = 2131100301;
        public static final int hongbao = 2131100313;
        public static final int ic_add_black_24dp = 2131100314;
        public static final int ic_barrage_background_brick = 2131100315;
        public static final int ic_build_black_24dp = 2131100316;
        public static final int ic_delete_black_24px = 2131100317;
        public static final int ic_favorite_black_24px = 2131100318;
        public static final int ic_mode_edit_black_24dp = 2131100321;
        public static final int ic_star_black_24px = 2131100341;
        public static final int ic_thumb_up_black_24px = 2131100342;
        public static final int icon_star = 2131100343;
        public static final int loading_01 = 2131100578;
        public static final int loading_02 = 2131100579;
        public static final int loading_03 = 2131100580;
        public static final int loading_04 = 2131100581;
        public static final int loading_05 = 2131100582;
        public static final int loading_06 = 2131100583;
        public static final int loading_07 = 2131100584;
        public static final int loading_08 = 2131100585;
        public static final int loading_09 = 2131100586;
        public static final int oxplayer_bottom_shadow = 2131100789;
        public static final int oxplayer_comment = 2131100790;
        public static final int oxplayer_focus_after = 2131100791;
        public static final int oxplayer_focus_before = 2131100792;
        public static final int oxplayer_full_layer_progress_bar = 2131100793;
        public static final int oxplayer_full_progress_bar = 2131100794;
        public static final int oxplayer_full_seekbar_thumb = 2131100795;
        public static final int oxplayer_full_seekbar_thumb_normal = 2131100796;
        public static final int oxplayer_full_seekbar_thumb_pressed = 2131100797;
        public static final int oxplayer_heart_red = 2131100798;
        public static final int oxplayer_ic_action_arrow_back = 2131100799;
        public static final int oxplayer_ic_action_arrow_back_select = 2131100800;
        public static final int oxplayer_ic_action_autorenew = 2131100801;
        public static final int oxplayer_ic_action_brightness = 2131100802;
        public static final int oxplayer_ic_action_capture = 2131100803;
        public static final int oxplayer_ic_action_capture_pressed = 2131100804;
        public static final int oxplayer_ic_action_close = 2131100805;
        public static final int oxplayer_ic_action_dlna = 2131100806;
        public static final int oxplayer_ic_action_dlna_bg = 2131100807;
        public static final int oxplayer_ic_action_fast_forward = 2131100808;
        public static final int oxplayer_ic_action_fast_rewind = 2131100809;
        public static final int oxplayer_ic_action_full_pause = 2131100810;
        public static final int oxplayer_ic_action_fullscreen = 2131100811;
        public static final int oxplayer_ic_action_fullscreen_exit = 2131100812;
        public static final int oxplayer_ic_action_lock_close = 2131100813;
        public static final int oxplayer_ic_action_lock_open = 2131100814;
        public static final int oxplayer_ic_action_next = 2131100815;
        public static final int oxplayer_ic_action_pause = 2131100816;
        public static final int oxplayer_ic_action_play = 2131100817;
        public static final int oxplayer_ic_action_play_arrow = 2131100818;
        public static final int oxplayer_ic_action_power = 2131100819;
        public static final int oxplayer_ic_action_replay = 2131100820;
        public static final int oxplayer_ic_action_volume_off = 2131100821;
        public static final int oxplayer_ic_action_volume_up = 2131100822;
        public static final int oxplayer_img_find_default = 2131100823;
        public static final int oxplayer_layer_progress_bar = 2131100824;
        public static final int oxplayer_like_after = 2131100825;
        public static final int oxplayer_like_before = 2131100826;
        public static final int oxplayer_loading = 2131100827;
        public static final int oxplayer_music_cover = 2131100828;
        public static final int oxplayer_note1 = 2131100829;
        public static final int oxplayer_note2 = 2131100830;
        public static final int oxplayer_progress_loading = 2131100831;
        public static final int oxplayer_seekbar_thumb = 2131100832;
        public static final int oxplayer_seekbar_thumb_normal = 2131100833;
        public static final int oxplayer_seekbar_thumb_pressed = 2131100834;
        public static final int oxplayer_selector_back_button = 2131100835;
        public static final int oxplayer_selector_capture_button = 2131100836;
        public static final int oxplayer_selector_full_screen_button = 2131100837;
        public static final int oxplayer_selector_lock_button = 2131100838;
        public static final int oxplayer_selector_play_button = 2131100839;
        public static final int oxplayer_shape_back_bg = 2131100840;
        public static final int oxplayer_shape_play_bg = 2131100841;
        public static final int oxplayer_shape_standard_controller_top_bg = 2131100842;
        public static final int oxplayer_shape_stardard_controller_bottom_bg = 2131100843;
        public static final int oxplayer_shape_status_view_btn = 2131100844;
        public static final int oxplayer_share = 2131100845;
        public static final int oxplayer_top_shadow = 2131100846;
        public static final int shape_ad_bg = 2131100913;
        public static final int shape_ad_full_bg = 2131100914;
        public static final int shape_bg_bdb3f8_circle = 2131100915;
        public static final int shape_bg_ded9fb_circle = 2131100916;
        public static final int shape_dlna_btn_bg = 2131100917;
        public static final int shape_float_window_background = 2131100918;
        public static final int vip_bt_shape = 2131101091;

        private drawable() {
        }
    }

    public static final class id {
        public static final int CIRCLE = 2131165184;
        public static final int RECTANGLE = 2131165185;
        public static final int ROUNDRECTANGLE = 2131165186;
        public static final int ROUNDRECTANGLETOP = 2131165187;
        public static final int activity_main_webview = 2131165196;
        public static final int ad2_layout = 2131165197;
        public static final int ad_back_icon = 2131165198;
        public static final int ad_close = 2131165199;
        public static final int ad_detail = 2131165200;
        public static final int ad_image = 2131165201;
        public static final int ad_time = 2131165202;
        public static final int ad_title = 2131165203;
        public static final int ad_top_bar = 2131165204;
        public static final int ad_view = 2131165205;
        public static final int auto_full_style = 2131165255;
        public static final int auto_small_style = 2131165256;
        public static final int back = 2131165260;
        public static final int backgroundHolder = 2131165262;
        public static final int both = 2131165273;
        public static final int bottom = 2131165274;
        public static final int bottom_container = 2131165283;
        public static final int bottom_controller = 2131165284;
        public static final int bottom_normal = 2131165286;
        public static final int bottom_progress = 2131165287;
        public static final int bs_textView = 2131165292;
        public static final int btn_close = 2131165298;
        public static final int btn_skip = 2131165300;
        public static final int cardview = 2131165312;
        public static final int center_container = 2131165316;
        public static final int chat_list_view = 2131165318;
        public static final int circle = 2131165322;
        public static final int complete_container = 2131165325;
        public static final int container = 2131165328;
        public static final int cover_image = 2131165334;
        public static final int curr_time = 2131165335;
        public static final int danmu_avatar = 2131165340;
        public static final int danmu_content = 2131165341;
        public static final int danmu_name = 2131165342;
        public static final int dlna_back = 2131165348;
        public static final int dlna_gridView = 2131165349;
        public static final int dlna_info = 2131165350;
        public static final int dlna_layout = 2131165351;
        public static final int dlna_loading = 2131165352;
        public static final int dlna_loading_info = 2131165353;
        public static final int dlna_not_find = 2131165354;
        public static final int dlna_textView = 2131165355;
        public static final int dnla_search_layout = 2131165356;
        public static final int dots = 2131165357;
        public static final int error_view = 2131165364;
        public static final int explore_progressBar = 2131165374;
        public static final int favorite = 2131165376;
        public static final int full_style = 2131165387;
        public static final int fullscreen = 2131165388;
        public static final int fullscreen1 = 2131165389;
        public static final int gif_loading = 2131165391;
        public static final int icon = 2131165403;
        public static final int icon1 = 2131165404;
        public static final int iv_background = 2131165436;
        public static final int iv_dlna = 2131165439;
        public static final int iv_dunmaku = 2131165440;
        public static final int iv_icon = 2131165441;
        public static final int iv_loop = 2131165443;
        public static final int iv_love = 2131165444;
        public static final int iv_more = 2131165445;
        public static final int iv_next = 2131165446;
        public static final int iv_play = 2131165447;
        public static final int iv_play1 = 2131165448;
        public static final int iv_power = 2131165449;
        public static final int iv_refresh = 2131165450;
        public static final int iv_replay = 2131165451;
        public static final int iv_screen = 2131165453;
        public static final int iv_shot = 2131165454;
        public static final int iv_thumb = 2131165455;
        public static final int iv_volume = 2131165456;
        public static final int layout_more = 2131165461;
        public static final int layout_select = 2131165462;
        public static final int layout_swipe_refresh = 2131165463;
        public static final int linearLayout = 2131165477;
        public static final int load_gif = 2131165485;
        public static final int loading = 2131165486;
        public static final int lock = 2131165489;
        public static final int mainText = 2131165490;
        public static final int message = 2131165499;
        public static final int music_view_id = 2131165522;
        public static final int net_warning_layout = 2131165770;
        public static final int number_indicator_spinner_content = 2131165779;
        public static final int play_btn = 2131165784;
        public static final int popview_list = 2131165787;
        public static final int pro_percent = 2131165788;
        public static final int progress_view = 2131165791;
        public static final int representation_list = 2131165832;
        public static final int rowBG = 2131165849;
        public static final int rowButton = 2131165850;
        public static final int rowFG = 2131165851;
        public static final int rtc_room_chat_msg_msg_tv = 2131165852;
        public static final int rtcroom_chat_icon = 2131165853;
        public static final int rtcroom_chat_msg_user_and_time_tv = 2131165854;
        public static final int rtcroom_chat_web = 2131165855;
        public static final int seekBar = 2131165865;
        public static final int seek_layout = 2131165868;
        public static final int select_gridView = 2131165870;
        public static final int shape_bacground = 2131165892;
        public static final int small_style = 2131165900;
        public static final int snapshot = 2131165901;
        public static final int snapshot_image = 2131165902;
        public static final int start = 2131165905;
        public static final int start_play = 2131165906;
        public static final int status_btn = 2131165916;
        public static final int stop_fullscreen = 2131165917;
        public static final int subText = 2131165918;
        public static final int textView = 2131165926;
        public static final int thumb = 2131165929;
        public static final int tiktok_View = 2131165930;
        public static final int title = 2131165933;
        public static final int title_container = 2131165938;
        public static final int title_top_container = 2131165940;
        public static final int top = 2131165943;
        public static final int top_container = 2131165947;
        public static final int total_time = 2131165950;
        public static final int tv_back = 2131166143;
        public static final int tv_backgroud = 2131166144;
        public static final int tv_beishu = 2131166145;
        public static final int tv_comment = 2131166148;
        public static final int tv_comment_num = 2131166149;
        public static final int tv_content = 2131166150;
        public static final int tv_definition = 2131166151;
        public static final int tv_focus = 2131166152;
        public static final int tv_head = 2131166153;
        public static final int tv_imgview = 2131166154;
        public static final int tv_like = 2131166155;
        public static final int tv_like_num = 2131166156;
        public static final int tv_music_name = 2131166157;
        public static final int tv_music_note = 2131166158;
        public static final int tv_pan = 2131166159;
        public static final int tv_percent = 2131166160;
        public static final int tv_select = 2131166161;
        public static final int tv_select_name = 2131166162;
        public static final int tv_share = 2131166163;
        public static final int tv_share_num = 2131166164;
        public static final int tv_textview = 2131166165;
        public static final int tv_title = 2131166166;
        public static final int tv_user_name = 2131166167;
        public static final int tv_webview = 2131166168;
        public static final int userIcon = 2131166176;
        public static final int vip = 2131166200;
        public static final int vip_login = 2131166201;
        public static final int vv = 2131166204;
        public static final int vv_back_icon = 2131166205;
        public static final int vv_hongbao = 2131166206;
        public static final int vvp = 2131166207;

        private id() {
        }
    }

    public static final class integer {
        public static final int default_blur_radius = 2131230721;
        public static final int default_downsample_factor = 2131230722;

        private integer() {
        }
    }

    public static final class layout {
        public static final int img_text_bt = 2131296320;
        public static final int item_view_load_more = 2131296322;
        public static final int layout_ad_activity = 2131296328;
        public static final int layout_ad_activity_title = 2131296329;
        public static final int layout_ad_control_view = 2131296330;
        public static final int layout_ad_image_view = 2131296331;
        public static final int layout_ad_video_view = 2131296332;
        public static final int layout_bottom_view = 2131296333;
        public static final int layout_complete_view = 2131296334;
        public static final int layout_danmaku = 2131296335;
        public static final int layout_dlna_control_view = 2131296336;
        public static final int layout_dlna_item = 2131296337;
        public static final int layout_error_view = 2131296338;
        public static final int layout_float_controller = 2131296339;
        public static final int layout_gesture_control_view = 2131296340;
        public static final int layout_live_control_view = 2131296341;
        public static final int layout_prepare_view = 2131296342;
        public static final int layout_select_item = 2131296343;
        public static final int layout_slide_full = 2131296344;
        public static final int layout_slide_full_controller = 2131296345;
        public static final int layout_slide_full_item = 2131296346;
        public static final int layout_speed_item = 2131296347;
        public static final int layout_standard_controller = 2131296348;
        public static final int layout_title_view = 2131296349;
        public static final int layout_vip_view = 2131296350;
        public static final int layout_vod_control_view = 2131296351;
        public static final int likeview = 2131296352;
        public static final int number_indicator_spinner = 2131296391;
        public static final int pop_menu_item_layout = 2131296397;
        public static final int pop_view_layout = 2131296398;
        public static final int recycler_row = 2131296403;
        public static final int rtcroom_chatview_item_left = 2131296404;
        public static final int start_download_dialog = 2131296407;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ad_back = 2131427328;
        public static final int ad_cancel = 2131427329;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int chat_hint = 2131558467;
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
        public static final int loading = 2131558560;
        public static final int no_more_data = 2131558589;
        public static final int vip_login = 2131558652;
        public static final int vip_look = 2131558653;

        private string() {
        }
    }

    public static final class style {
        public static final int AppBaseTheme = 2131623940;
        public static final int AppTheme = 2131623941;
        public static final int FloatWindowAnimation = 2131623945;
        public static final int TransparentTheme = 2131623960;
        public static final int adIcon = 2131623963;
        public static final int adText = 2131623964;
        public static final int translucent = 2131623985;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] AnimationImageView;
        public static final int AnimationImageView_aiv_anim_circle_src = 0;
        public static final int AnimationImageView_aiv_circle_src = 1;
        public static final int AnimationImageView_aiv_image_src = 2;
        public static final int AnimationImageView_aiv_scale_offset = 3;
        public static final int[] AroundCircleView;
        public static final int AroundCircleView_textBgColor = 0;
        public static final int AroundCircleView_textColor = 1;
        public static final int AroundCircleView_textSize = 2;
        public static final int[] CircleImageView;
        public static final int CircleImageView_civ_border_color = 0;
        public static final int CircleImageView_civ_border_overlay = 1;
        public static final int CircleImageView_civ_border_width = 2;
        public static final int CircleImageView_civ_circle_background_color = 3;
        public static final int[] CircleMusicView;
        public static final int CircleMusicView_circle_music_view_progress_buffer_color = 0;
        public static final int CircleMusicView_circle_music_view_progress_color = 1;
        public static final int CircleMusicView_circle_music_view_progress_slot_color = 2;
        public static final int CircleMusicView_circle_music_view_progress_width = 3;
        public static final int[] DanmakuLayout;
        public static final int DanmakuLayout_auto_lines = 0;
        public static final int DanmakuLayout_danmaku_auto_height = 1;
        public static final int DanmakuLayout_danmaku_clickable = 2;
        public static final int DanmakuLayout_lines = 3;
        public static final int DanmakuLayout_max_count = 4;
        public static final int[] LikeButton;
        public static final int LikeButton_anim_scale_factor = 0;
        public static final int LikeButton_circle_end_color = 1;
        public static final int LikeButton_circle_start_color = 2;
        public static final int LikeButton_dots_primary_color = 3;
        public static final int LikeButton_dots_secondary_color = 4;
        public static final int LikeButton_icon_size = 5;
        public static final int LikeButton_icon_type = 6;
        public static final int LikeButton_is_enabled = 7;
        public static final int LikeButton_like_drawable = 8;
        public static final int LikeButton_liked = 9;
        public static final int LikeButton_unlike_drawable = 10;
        public static final int[] MaterialProgressBar;
        public static final int MaterialProgressBar_backgroundColour = 0;
        public static final int MaterialProgressBar_duration = 1;
        public static final int MaterialProgressBar_progressColour = 2;
        public static final int MaterialProgressBar_secondaryProgressColour = 3;
        public static final int[] MusicalNoteLayout;
        public static final int MusicalNoteLayout_circle_music_view_res = 0;
        public static final int MusicalNoteLayout_circle_music_view_size = 1;
        public static final int[] ProgressWheel;
        public static final int ProgressWheel_matProg_barColor = 0;
        public static final int ProgressWheel_matProg_barSpinCycleTime = 1;
        public static final int ProgressWheel_matProg_barWidth = 2;
        public static final int ProgressWheel_matProg_circleRadius = 3;
        public static final int ProgressWheel_matProg_fillRadius = 4;
        public static final int ProgressWheel_matProg_linearProgress = 5;
        public static final int ProgressWheel_matProg_progressIndeterminate = 6;
        public static final int ProgressWheel_matProg_rimColor = 7;
        public static final int ProgressWheel_matProg_rimWidth = 8;
        public static final int ProgressWheel_matProg_spinSpeed = 9;
        public static final int[] PxBlurringView;
        public static final int PxBlurringView_blurRadius = 0;
        public static final int PxBlurringView_downsampleFactor = 1;
        public static final int PxBlurringView_overlayColor = 2;
        public static final int[] RCAttrs;
        public static final int RCAttrs_clip_background = 0;
        public static final int RCAttrs_round_as_circle = 1;
        public static final int RCAttrs_round_corner = 2;
        public static final int RCAttrs_round_corner_bottom_left = 3;
        public static final int RCAttrs_round_corner_bottom_right = 4;
        public static final int RCAttrs_round_corner_top_left = 5;
        public static final int RCAttrs_round_corner_top_right = 6;
        public static final int RCAttrs_stroke_color = 7;
        public static final int RCAttrs_stroke_width = 8;
        public static final int[] RCRelativeLayout;
        public static final int RCRelativeLayout_clip_background = 0;
        public static final int RCRelativeLayout_round_as_circle = 1;
        public static final int RCRelativeLayout_round_corner = 2;
        public static final int RCRelativeLayout_round_corner_bottom_left = 3;
        public static final int RCRelativeLayout_round_corner_bottom_right = 4;
        public static final int RCRelativeLayout_round_corner_top_left = 5;
        public static final int RCRelativeLayout_round_corner_top_right = 6;
        public static final int RCRelativeLayout_stroke_color = 7;
        public static final int RCRelativeLayout_stroke_width = 8;
        public static final int[] RoundImageView;
        public static final int RoundImageView_borderColor_Ri = 0;
        public static final int RoundImageView_borderWidth_Ri = 1;
        public static final int RoundImageView_maskType = 2;
        public static final int[] SwipyRefreshLayout;
        public static final int SwipyRefreshLayout_direction = 0;
        public static final int[] linegridview;
        public static final int linegridview_lineColor = 0;
        public static final int linegridview_lineShow = 1;
        public static final int linegridview_lineWidth = 2;

        private styleable() {
        }

        static {
            int[] animationImageViewAttrs = {R.attr.aiv_anim_circle_src, R.attr.aiv_circle_src, R.attr.aiv_image_src, R.attr.aiv_scale_offset};
            AnimationImageView = animationImageViewAttrs;
            int[] aroundCircleViewAttrs = {R.attr.textBgColor, R.attr.textColor, R.attr.textSize};
            AroundCircleView = aroundCircleViewAttrs;
            int[] circleImageViewAttrs = {R.attr.civ_border_color, R.attr.civ_border_overlay, R.attr.civ_border_width, R.attr.civ_circle_background_color};
            CircleImageView = circleImageViewAttrs;
            int[] circleMusicViewAttrs = {R.attr.circle_music_view_progress_buffer_color, R.attr.circle_music_view_progress_color, R.attr.circle_music_view_progress_slot_color, R.attr.circle_music_view_progress_width};
            CircleMusicView = circleMusicViewAttrs;
            int[] danmakuLayoutAttrs = {R.attr.auto_lines, R.attr.danmaku_auto_height, R.attr.danmaku_clickable, R.attr.lines, R.attr.max_count};
            DanmakuLayout = danmakuLayoutAttrs;
            int[] likeButtonAttrs = {R.attr.anim_scale_factor, R.attr.circle_end_color, R.attr.circle_start_color, R.attr.dots_primary_color, R.attr.dots_secondary_color, R.attr.icon_size, R.attr.icon_type, R.attr.is_enabled, R.attr.like_drawable, R.attr.liked, R.attr.unlike_drawable};
            LikeButton = likeButtonAttrs;
            int[] materialProgressBarAttrs = {R.attr.backgroundColour, R.attr.duration, R.attr.progressColour, R.attr.secondaryProgressColour};
            MaterialProgressBar = materialProgressBarAttrs;
            int[] musicalNoteLayoutAttrs = {R.attr.circle_music_view_res, R.attr.circle_music_view_size};
            MusicalNoteLayout = musicalNoteLayoutAttrs;
            int[] progressWheelAttrs = {R.attr.matProg_barColor, R.attr.matProg_barSpinCycleTime, R.attr.matProg_barWidth, R.attr.matProg_circleRadius, R.attr.matProg_fillRadius, R.attr.matProg_linearProgress, R.attr.matProg_progressIndeterminate, R.attr.matProg_rimColor, R.attr.matProg_rimWidth, R.attr.matProg_spinSpeed};
            ProgressWheel = progressWheelAttrs;
            int[] pxBlurringViewAttrs = {R.attr.blurRadius, R.attr.downsampleFactor, R.attr.overlayColor};
            PxBlurringView = pxBlurringViewAttrs;
            int[] rcAttrsAttrs = {R.attr.clip_background, R.attr.round_as_circle, R.attr.round_corner, R.attr.round_corner_bottom_left, R.attr.round_corner_bottom_right, R.attr.round_corner_top_left, R.attr.round_corner_top_right, R.attr.stroke_color, R.attr.stroke_width};
            RCAttrs = rcAttrsAttrs;
            int[] rcRelativeLayoutAttrs = {R.attr.clip_background, R.attr.round_as_circle, R.attr.round_corner, R.attr.round_corner_bottom_left, R.attr.round_corner_bottom_right, R.attr.round_corner_top_left, R.attr.round_corner_top_right, R.attr.stroke_color, R.attr.stroke_width};
            RCRelativeLayout = rcRelativeLayoutAttrs;
            int[] roundImageViewAttrs = {R.attr.borderColor_Ri, R.attr.borderWidth_Ri, R.attr.maskType};
            RoundImageView = roundImageViewAttrs;
            int[] swipyRefreshLayoutAttrs = {R.attr.direction};
            SwipyRefreshLayout = swipyRefreshLayoutAttrs;
            int[] linegridviewAttrs = {R.attr.lineColor, R.attr.lineShow, R.attr.lineWidth};
            linegridview = linegridviewAttrs;
        }
    }

    public static final class xml {
        public static final int ad_file_paths = 2131755008;

        private xml() {
        }
    }
}
