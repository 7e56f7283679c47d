package com.galvatro.iyrb;

public final class R {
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
