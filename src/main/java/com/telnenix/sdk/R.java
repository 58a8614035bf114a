package com.telnenix.sdk;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int civ_border = 2130968845;
        public static int civ_border_color = 2130968846;
        public static int civ_border_color_direction = 2130968847;
        public static int civ_border_color_end = 2130968848;
        public static int civ_border_color_start = 2130968849;
        public static int civ_border_width = 2130968850;
        public static int civ_circle_color = 2130968851;
        public static int civ_circle_color_direction = 2130968852;
        public static int civ_circle_color_end = 2130968853;
        public static int civ_circle_color_start = 2130968854;
        public static int civ_shadow = 2130968855;
        public static int civ_shadow_color = 2130968856;
        public static int civ_shadow_gravity = 2130968857;
        public static int civ_shadow_radius = 2130968858;
        public static int progressCount = 2130969784;
        
        private attr() {
        }
    }


    public static final class color {
        public static int colorPrimary = 2131099880;
        public static int colorPrimaryDark = 2131099881;
        public static int telnenix_color_black = 2131099935;
        public static int telnenix_color_white = 2131099936;
        public static int dff = 2131099976;
        public static int gray_scale = 2131100037;
        public static int progress_max_active = 2131100857;
        public static int progress_primary = 2131100858;
        public static int progress_secondary = 2131100859;
        public static int white = 2131100967;
        
        private color() {
        }
    }


    public static final class dimen {
        public static int activity_horizontal_margin = 2131165265;
        public static int activity_vertical_margin = 2131165266;
        public static int telnenix_page_margin_medium = 2131165327;
        public static int telnenix_page_margin_small = 2131165328;
        public static int telnenix_text_size_large = 2131165329;
        public static int telnenix_text_size_medium = 2131165330;
        public static int telnenix_text_size_small = 2131165331;
        public static int progress_height = 2131166110;
        
        private dimen() {
        }
    }


    public static final class drawable {
        public static int bg_circle_shadow = 2131231156;
        public static int ic_baseline_close_24 = 2131231698;
        public static int story_top_shadow = 2131232580;
        
        private drawable() {
        }
    }


    public static final class id {
        public static int back_progress = 2131362110;
        public static int btnAppTrackingTimeReset = 2131362259;
        public static int btnBanner1 = 2131362262;
        public static int btnBanner2 = 2131362263;
        public static int btnCarousel = 2131362265;
        public static int btnDeviceCacheTest = 2131362276;
        public static int btnDeviceInfoTest = 2131362277;
        public static int btnFetchTimeResetTest = 2131362281;
        public static int btnFullScreen1 = 2131362284;
        public static int btnFullScreen2 = 2131362285;
        public static int btnInAppFetchTimeReset = 2131362286;
        public static int btnInAppShowTimeReset = 2131362287;
        public static int btnInAppTest = 2131362288;
        public static int btnInboxFetchTimeReset = 2131362289;
        public static int btnModal1 = 2131362292;
        public static int btnModal2 = 2131362293;
        public static int btnModal3 = 2131362294;
        public static int btnModal4 = 2131362295;
        public static int btnNormal = 2131362296;
        public static int btnPushTest = 2131362301;
        public static int btnRich = 2131362304;
        public static int btnSdkParametersFetchTimeReset = 2131362305;
        public static int btnShowLogsTest = 2131362307;
        public static int btn_story = 2131362377;
        public static int cardInAppMessage = 2131362447;
        public static int civ_story = 2131362547;
        public static int fl_circle = 2131363337;
        public static int front_progress = 2131363362;
        public static int ll_story = 2131364122;
        public static int max_progress = 2131364227;
        public static int next = 2131364369;
        public static int previous = 2131364713;
        public static int progress = 2131364847;
        public static int recyclerViewInfo = 2131364979;
        public static int recyclerViewLogs = 2131364980;
        public static int storiesProgressView = 2131365516;
        public static int storyCloseButton = 2131365517;
        public static int storyDisplayImage = 2131365518;
        public static int storyDisplayNick = 2131365519;
        public static int storyDisplayProfile = 2131365520;
        public static int storyDisplayProfilePicture = 2131365521;
        public static int storyDisplayVideo = 2131365522;
        public static int storyDisplayVideoProgress = 2131365523;
        public static int storyOverlay = 2131365524;
        public static int swipe_refresh = 2131365551;
        public static int textViewAppTrackingTimeMessage = 2131365615;
        public static int textViewAppTrackingTimeTitle = 2131365616;
        public static int textViewInAppFetchTimeMessage = 2131365617;
        public static int textViewInAppFetchTimeTitle = 2131365618;
        public static int textViewInAppShowTimeMessage = 2131365619;
        public static int textViewInAppShowTimeTitle = 2131365620;
        public static int textViewInboxFetchTimeMessage = 2131365621;
        public static int textViewInboxFetchTimeTitle = 2131365622;
        public static int textViewMessage = 2131365623;
        public static int textViewSdkParametersFetchTimeMessage = 2131365624;
        public static int textViewSdkParametersFetchTimeTitle = 2131365625;
        public static int textViewTitle = 2131365626;
        public static int toolbar = 2131365675;
        public static int tv_story_name = 2131366268;
        public static int vHtmlContent = 2131366361;
        public static int vHtmlWidthContainer = 2131366362;
        public static int vInAppMessage = 2131366363;
        public static int vInAppMessageContainer = 2131366364;
        public static int viewPager = 2131366414;
        public static int webView = 2131366453;
        public static int webview = 2131366455;
        
        private id() {
        }
    }


    public static final class layout {
        public static int activity_telnenix_fetch_time_reset_test = 2131558439;
        public static int activity_telnenix_test = 2131558440;
        public static int activity_telnenix_test_device_info = 2131558441;
        public static int activity_telnenix_test_in_app = 2131558442;
        public static int activity_telnenix_test_push = 2131558443;
        public static int activity_telnenix_test_show_logs = 2131558444;
        public static int activity_in_app_browser = 2131558446;
        public static int activity_in_app_message = 2131558447;
        public static int activity_notification_navigation_decider = 2131558452;
        public static int activity_story = 2131558454;
        public static int fragment_story_display = 2131558734;
        public static int pausable_progress = 2131559156;
        public static int recycler_item_telnenix_info = 2131559258;
        public static int story_item = 2131559315;
        
        private layout() {
        }
    }


    public static final class string {
        public static int sdk_name = 2131954781;
        public static int show_stories_list = 2131954969;
        
        private string() {
        }
    }


    public static final class style {
        public static int BrowserTheme = 2132017459;
        public static int BrowserTheme_AppBarOverlay = 2132017460;
        public static int BrowserTheme_NoActionBar = 2132017461;
        public static int BrowserTheme_PopupOverlay = 2132017462;
        public static int Theme_AppCompat_Translucent = 2132017906;
        public static int Theme_AppCompat_Transparent_NoActionBar = 2132017907;
        public static int Theme_AppCompat_Transparent_NoActionBar_noFloating = 2132017908;
        public static int Theme_TelnenixAndroid = 2132017909;
        public static int Theme_TelnenixAndroid_NoActionBar = 2132017910;
        public static int Theme_Transparent = 2132017996;
        public static int Toolbar_SubtitleText = 2132018119;
        public static int Toolbar_TitleText = 2132018120;
        
        private style() {
        }
    }


    public static final class styleable {
        public static int[] CircularImageView = {
                2130968845, 2130968846, 2130968847, 2130968848, 
                2130968849, 2130968850, 2130968851, 2130968852, 
                2130968853, 2130968854, 2130968855, 2130968856, 
                2130968857, 2130968858
        };
        public static int[] StoriesProgressView = {
                2130969784
        };
        public static int CircularImageView_civ_border = 0;
        public static int CircularImageView_civ_border_color = 1;
        public static int CircularImageView_civ_border_color_direction = 2;
        public static int CircularImageView_civ_border_color_end = 3;
        public static int CircularImageView_civ_border_color_start = 4;
        public static int CircularImageView_civ_border_width = 5;
        public static int CircularImageView_civ_circle_color = 6;
        public static int CircularImageView_civ_circle_color_direction = 7;
        public static int CircularImageView_civ_circle_color_end = 8;
        public static int CircularImageView_civ_circle_color_start = 9;
        public static int CircularImageView_civ_shadow = 10;
        public static int CircularImageView_civ_shadow_color = 11;
        public static int CircularImageView_civ_shadow_gravity = 12;
        public static int CircularImageView_civ_shadow_radius = 13;
        public static int StoriesProgressView_progressCount = 0;
        
        private styleable() {
        }
    }


}
