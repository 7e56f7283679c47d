package com.dorrobex.weiboPlus;

public final class R {
    private R(){}

    public static final class attr {
        private attr(){}

        public static final int duration=0x7f020061;
        public static final int font=0x7f020063;
        public static final int fontProviderAuthority=0x7f020064;
        public static final int fontProviderCerts=0x7f020065;
        public static final int fontProviderFetchStrategy=0x7f020066;
        public static final int fontProviderFetchTimeout=0x7f020067;
        public static final int fontProviderPackage=0x7f020068;
        public static final int fontProviderQuery=0x7f020069;
        public static final int fontStyle=0x7f02006a;
        public static final int fontWeight=0x7f02006b;
    }

    public static final class bool {
        private bool(){}

        public static final int abc_action_bar_embed_tabs=0x7f030000;
    }

    public static final class color {
        private color(){}

        public static final int color_primary=0x7f04005e;
        public static final int color_primary_dark=0x7f04005f;
        public static final int notification_action_color_filter=0x7f0400cf;
        public static final int notification_icon_bg_color=0x7f0400d0;
        public static final int notification_material_background_media_default_color=0x7f0400d1;
        public static final int primary_text_default_material_dark=0x7f0400e7;
        public static final int ripple_material_light=0x7f0400ea;
        public static final int secondary_text_default_material_dark=0x7f0400ef;
        public static final int secondary_text_default_material_light=0x7f0400f0;
    }

    public static final class dimen {
        private dimen(){}

        public static final int compat_button_inset_horizontal_material=0x7f050051;
        public static final int compat_button_inset_vertical_material=0x7f050052;
        public static final int compat_button_padding_horizontal_material=0x7f050053;
        public static final int compat_button_padding_vertical_material=0x7f050054;
        public static final int compat_control_corner_material=0x7f050055;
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
    }

    public static final class drawable {
        private drawable(){}

        public static final int ic_logo=0x7f0602a0;
        public static final int notification_action_background=0x7f060447;
        public static final int notification_bg=0x7f060448;
        public static final int notification_bg_low=0x7f060449;
        public static final int notification_bg_low_normal=0x7f06044a;
        public static final int notification_bg_low_pressed=0x7f06044b;
        public static final int notification_bg_normal=0x7f06044c;
        public static final int notification_bg_normal_pressed=0x7f06044d;
        public static final int notification_icon_background=0x7f06044e;
        public static final int notification_template_icon_bg=0x7f06044f;
        public static final int notification_template_icon_low_bg=0x7f060450;
        public static final int notification_tile_bg=0x7f060451;
        public static final int notify_panel_notification_icon_bg=0x7f060452;
        public static final int retry_btn_default=0x7f0604ba;
        public static final int retry_btn_press=0x7f0604bb;
        public static final int retry_btn_selector=0x7f0604bc;
        public static final int share_image=0x7f0604f7;
        public static final int weibosdk_common_shadow_top=0x7f0605a6;
        public static final int weibosdk_empty_failed=0x7f0605a7;
    }

    public static final class id {
        private id(){}

        public static final int action0=0x7f070004;
        public static final int action_container=0x7f070005;
        public static final int action_divider=0x7f070006;
        public static final int action_image=0x7f070007;
        public static final int action_text=0x7f070009;
        public static final int actions=0x7f07000b;
        public static final int async=0x7f070046;
        public static final int blocking=0x7f070057;
        public static final int bottom=0x7f07005a;
        public static final int cancel_action=0x7f07007c;
        public static final int chronometer=0x7f070089;
        public static final int end_padder=0x7f0700b2;
        public static final int forever=0x7f0700c6;
        public static final int icon=0x7f0700db;
        public static final int icon_group=0x7f0700de;
        public static final int info=0x7f0700e7;
        public static final int italic=0x7f0700f4;
        public static final int left=0x7f07011c;
        public static final int line1=0x7f070123;
        public static final int line3=0x7f070124;
        public static final int media_actions=0x7f070137;
        public static final int message=0x7f07013b;
        public static final int none=0x7f07024c;
        public static final int normal=0x7f07024d;
        public static final int notification_background=0x7f07024e;
        public static final int notification_main_column=0x7f070251;
        public static final int notification_main_column_container=0x7f070252;
        public static final int right=0x7f07028d;
        public static final int right_icon=0x7f070290;
        public static final int right_side=0x7f070292;
        public static final int start=0x7f0702d1;
        public static final int status_bar_latest_event_content=0x7f0702d8;
        public static final int text=0x7f0702e4;
        public static final int text2=0x7f0702e5;
        public static final int time=0x7f0702eb;
        public static final int title=0x7f0702ed;
        public static final int top=0x7f0702f7;
    }

    public static final class integer {
        private integer(){}

        public static final int cancel_button_image_alpha=0x7f080000;
        public static final int status_bar_notification_info_maxnum=0x7f080004;
    }

    public static final class layout {
        public static final int activity_weibo=0x7f090001;
        private layout(){}

        public static final int notification_action=0x7f090078;
        public static final int notification_action_tombstone=0x7f090079;
        public static final int notification_media_action=0x7f09007a;
        public static final int notification_media_cancel_action=0x7f09007b;
        public static final int notification_template_big_media=0x7f09007c;
        public static final int notification_template_big_media_custom=0x7f09007d;
        public static final int notification_template_big_media_narrow=0x7f09007e;
        public static final int notification_template_big_media_narrow_custom=0x7f09007f;
        public static final int notification_template_custom_big=0x7f090080;
        public static final int notification_template_icon_group=0x7f090081;
        public static final int notification_template_lines_media=0x7f090082;
        public static final int notification_template_media=0x7f090083;
        public static final int notification_template_media_custom=0x7f090084;
        public static final int notification_template_part_chronometer=0x7f090085;
        public static final int notification_template_part_time=0x7f090086;
    }

    public static final class string {
        private string(){}

        public static final int status_bar_notification_info_overflow=0x7f0d00c4;
    }

    public static final class style {
        private style(){}

        public static final int TextAppearance_Compat_Notification=0x7f0e000b;
        public static final int TextAppearance_Compat_Notification_Info=0x7f0e000c;
        public static final int TextAppearance_Compat_Notification_Info_Media=0x7f0e000d;
        public static final int TextAppearance_Compat_Notification_Line2=0x7f0e000e;
        public static final int TextAppearance_Compat_Notification_Line2_Media=0x7f0e000f;
        public static final int TextAppearance_Compat_Notification_Media=0x7f0e0010;
        public static final int TextAppearance_Compat_Notification_Time=0x7f0e0011;
        public static final int TextAppearance_Compat_Notification_Time_Media=0x7f0e0012;
        public static final int TextAppearance_Compat_Notification_Title=0x7f0e0013;
        public static final int TextAppearance_Compat_Notification_Title_Media=0x7f0e0014;
        public static final int Widget_Compat_NotificationActionContainer=0x7f0e0019;
        public static final int Widget_Compat_NotificationActionText=0x7f0e001a;
        public static final int app_transparent_activity=0x7f0e0024;
    }

    public static final class styleable {
        public static final int FontFamilyFont_font=0;
        public static final int FontFamilyFont_fontStyle=1;
        public static final int FontFamilyFont_fontWeight=2;
        public static final int FontFamily_fontProviderAuthority=0;
        public static final int FontFamily_fontProviderCerts=1;
        public static final int FontFamily_fontProviderFetchStrategy=2;
        public static final int FontFamily_fontProviderFetchTimeout=3;
        public static final int FontFamily_fontProviderPackage=4;
        public static final int FontFamily_fontProviderQuery=5;
        public static final int[] FontFamily={ 0x7f020064,0x7f020065,0x7f020066,0x7f020067,0x7f020068,0x7f020069 };
        public static final int[] FontFamilyFont={ 0x7f020063,0x7f02006a,0x7f02006b };
        private styleable(){}

    }

    public static final class xml {
        private xml(){}

        public static final int filepaths=0x7f100001;
    }
}
