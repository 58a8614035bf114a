/*
 * Holds the app's shared constants: host names and path segments for app links, short page tags,
 * request codes, timeouts, query and extra keys, time-ago words, font asset paths and Athena
 * settings. It has no logic and no state. Every field is a compile-time constant, so the compiler
 * inlines the values into classes that use them, and a changed value only takes effect in code
 * recompiled against it. NApplication reads Athena.APP, Athena.CHANNEL and FIREBASE_APP_NAME
 * during its first-run setup.
 */
package com.priberix.mfandroid.nonbir;

/**
 * Final, so it cannot be subclassed; it declares no constructor, so the compiler's default public
 * constructor exists, though an instance would carry no state.
 */
public final class NConstants {

    //APPLINK
    public static final String APPLINK_PREFIX_PRODUCT_DETAIL_UNIFICATION = "-";
    public static final String APPLINK_PREFIX_PRODUCT_DETAIL_UNIFICATION_AND = "&";
    /**
     * Carries its own '=', so a value follows it directly, as in "magaza=" plus a name; it differs
     * from APPLINK_KEY_SUB_DOMAIN_SELLER only by that character.
     */
    public static final String APPLINK_PREFIX_PRODUCT_DETAIL_UNIFICATION_SELLER_NAME = "magaza=";
    public static final String APPLINK_PREFIX_PRODUCT_DETAIL = "-P";
    /**
     * The three APPLINK_KEY values that contain dots (this one, APPLINK_KEY_PRODUCT_DETAIL and
     * APPLINK_KEY_SHORT_LINK) are host names; the others in the block are single path segments
     * without slashes.
     */
    public static final String APPLINK_KEY_MAIN_DOMAIN = "www.shop.example";
    public static final String APPLINK_KEY_PRODUCT_DETAIL = "urun.shop.example";
    public static final String APPLINK_KEY_SUB_DOMAIN_LOGIN = "giris-yap";
    /**
     * Same value as FACEBOOK_LOGIN further down, just as THIRD_PARTY_LOGIN repeats
     * APPLINK_KEY_MAIN_DOMAIN_THIRD_PARTY_LOGIN; equal strings cannot both be case labels of one
     * switch, because Java rejects duplicate labels at compile time.
     */
    public static final String APPLINK_KEY_SUB_DOMAIN_FB_LOGIN = "facebook-giris";
    public static final String APPLINK_KEY_SUB_DOMAIN_REGISTER = "uye-ol";
    public static final String APPLINK_KEY_SUB_DOMAIN_QUESTION_ANSWER = "soru-cevap";
    public static final String APPLINK_KEY_SUB_DOMAIN_BASKET = "sepetim";
    public static final String APPLINK_KEY_SUB_DOMAIN_CARGO = "kargo";
    public static final String APPLINK_KEY_SUB_DOMAIN_INVESTING = "inceleme";
    public static final String APPLINK_KEY_SUB_DOMAIN_ADD = "ekle";
    public static final String APPLINK_KEY_SUB_DOMAIN_PROMOTION = "promosyon";
    public static final String APPLINK_KEY_SUB_DOMAIN_SELLER = "magaza";
    public static final String APPLINK_KEY_MAIN_DOMAIN_PRODUCT_DETAIL_UNIFICATION = "urun";
    public static final String APPLINK_KEY_SUB_DOMAIN_SEARCH = "arama";
    public static final String APPLINK_KEY_SUB_DOMAIN_MY_ACCOUNT = "hesabim";
    public static final String APPLINK_KEY_SUB_DOMAIN_MY_GARAGE = "garajim";
    public static final String APPLINK_KEY_SUB_DOMAIN_ORDER_LIST = "siparislerim";
    public static final String APPLINK_KEY_SUB_DOMAIN_ORDER_DETAIL = "siparis-detay";
    public static final String APPLINK_KEY_SUB_DOMAIN_WHEEL_OF_FORTUNE = "kuponmatik";
    public static final String APPLINK_KEY_SUB_DOMAIN_DELIVERY_ADDRESS = "teslimat-adresi";
    public static final String APPLINK_KEY_SUB_DOMAIN_WATCH_LIST = "favorilerim";
    public static final String APPLINK_KEY_SUB_DOMAIN_WISH_LIST = "istek-listelerim";
    public static final String APPLINK_KEY_SUB_DOMAIN_COUPONS = "kuponlarim";
    public static final String APPLINK_KEY_SUB_DOMAIN_COUPON_HISTORY = "gecmis-kuponlarim";
    public static final String APPLINK_KEY_SUB_DOMAIN_POINT_HISTORY = "puan-gecmisi";
    public static final String APPLINK_KEY_SUB_DOMAIN_COMMUNICATION_PREFS = "iletisim-tercihlerim";
    public static final String APPLINK_KEY_SUB_DOMAIN_MEMBERSHIP_INFO = "uyelik-bilgilerim";
    public static final String APPLINK_KEY_SUB_DOMAIN_CHANGE_PASS = "sifre-degistir";
    public static final String APPLINK_KEY_SUB_DOMAIN_BUYER_QUESTION = "magazalarin-sorulari";
    public static final String APPLINK_KEY_SUB_DOMAIN_PRODUCT_QUESTIONS = "urun-sorularim";
    public static final String APPLINK_KEY_SUB_DOMAIN_LIVE_SUPPORT = "destek-merkezi";
    public static final String APPLINK_KEY_SHORT_LINK = "sl.shop.example";
    public static final String APPLINK_KEY_SUB_DOMAIN_BRANDS = "markalar";
    public static final String APPLINK_KEY_SUB_DOMAIN_GENERAL = "genel";
    public static final String APPLINK_KEY_MAIN_DOMAIN_CONCEPT_DESIGN = "tema";
    public static final String APPLINK_KEY_MAIN_DOMAIN_MY_WISH_LIST = "istek-listem";
    public static final String APPLINK_KEY_MAIN_DOMAIN_REGISTRATION = "registration";
    public static final String APPLINK_KEY_MAIN_DOMAIN_THIRD_PARTY_LOGIN = "thirdPartyLogin";
    public static final String APPLINK_KEY_SUB_DOMAIN_LAST_VIEWED = "son-baktiklarim";
    //End Of Applink

    public static final String INTERACTIVE_PUSH_TAG_SUCCESS = "dbp";
    /**
     * Across the page tags, including these two, HELP_PAGE_TAG and ADVANTAGES_TAG, every value is
     * distinct, so all of them can be case labels in a single switch.
     */
    public static final String URL_TO_DEEPLINK_TAG = "utd";

    //HOME PAGE
    public static final String MAIN_TAG = "h";
    public static final String LOGIN_TAG = "lgn";
    /**
     * "qa" is a prefix of "qas" (BUYER_QUESTION_TAG), and "o" begins "od", so only an exact
     * comparison keeps these tags apart; a startsWith check would confuse them.
     */
    public static final String BUYER_QUESTION_DETAIL_TAG = "qa";
    public static final String ORDER_LIST_TAG = "o";
    public static final String MY_GARAGE_TAG = "gg";
    public static final String WHEEL_OF_FORTUNE_TAG = "km";
    public static final String WHEEL_OF_FORTUNE_PT_TAG = "pt";
    public static final String WHEEL_OF_FORTUNE_PD_TAG = "pd";
    public static final String ADDRESS_LIST_TAG = "als";
    public static final String COUPON_HISTORY = "bh";
    //Basket
    public static final String BASKET_TAG = "ca";
    //Last Watched Products
    public static final String RECENTLY_VIEWED_TAG = "lw";
    public static final String WATCH_LIST_TAG = "fa";
    public static final String PROMOTION_DETAIL_TAG = "pr";
    public static final String SELLER_PAGE_TAG = "sp";
    public static final String COMMUNICATION_PREFS_TAG = "acn";
    public static final String MEMBERSHIP_INFO_TAG = "acp";
    public static final String MY_ACCOUNT_TAG = "acc";
    public static final String WISH_LIST_TAG = "wish";
    public static final String FB_LOGIN_TAG = "fb";
    public static final String REVIEW_PAGE_TAG = "rp";
    public static final String BUYER_QUESTION_TAG = "qas";
    public static final String QUESTION_MESSAGES_TAG = "qms";
    public static final String SEARCH_KEY = "sr";
    public static final String CHANGE_PASS_TAG = "cpw";
    public static final String ORDER_DETAIL_TAG = "od";
    public static final String DYNAMIC_LANDING_TAG = "dlp";

    /**
     * Ends with a slash, so a promotion segment is appended directly without adding a separator.
     */
    public static final String WEB_PROMOTION_URL = "https://www.shop.example/promosyon/";

    //CONSTANTS
    public static final int CAMERA_REQUEST_CODE = 79;
    public static final int GALLERY_REQUEST_CODE = 97;
    public static final int SEARCH_REQUEST_CODE = 39;
    public static final int PERMISSION_ALL = 101;
    public static final int LOGIN_REQUEST_CODE = 49;
    public static final int DECODER_QR_REQUEST_CODE = 1907;

    public static final String PAYLOAD_MOBILE_SHOCKING_TIMER = "payload_mobile_shocking_timer";
    public static final String PAYLOAD_SHOCKING_TIMER = "payload_shocking_timer";

    public static final String IS_FROM_PUSH = "isFromPush";
    public static final String IS_PAGE_TAG_IMPLEMENTED = "IS_PAGE_TAG_IMPLEMENTED";

    /**
     * Relative, with no scheme or host: it is WHAT_IS_UC_UC_ROOT_URL, "inventory/general/name/",
     * followed by a page name.
     */
    public static final String HELP_PAGE_URL = "inventory/general/name/n11_yardim_android";

    //Promotion parameter
    public static final String PROMOTION_PARAMETER_KEY = "promotions";

    //RELATED TO SIGN IN
    public static final String FACEBOOK_LOGIN = "facebook-giris";
    public static final String THIRD_PARTY_LOGIN = "thirdPartyLogin";

    /**
     * Same string as COUPONS_CONDITIONS_URL. A page name follows it directly, as in
     * "inventory/general/" + INFO_UPDATE. CHANGE_PASS here, "sifredegistir", differs from
     * APPLINK_KEY_SUB_DOMAIN_CHANGE_PASS, "sifre-degistir", by the hyphen, so the two cannot be
     * swapped.
     */
    public static final String UPDATE_INFO_URL = "inventory/general/";
    public static final String INFO_UPDATE = "bilgi-guncelleme";
    public static final String CHANGE_PASS = "sifredegistir";
    public static final String ACCOUNT_CANCEL = "uyelik-iptali";

    /**
     * 1000 * 30 is 30,000, or 30 seconds when read as milliseconds; the checkout value is 80,000,
     * or 80 seconds on the same reading. Both stay far below the int limit.
     */
    public static final int TIMEOUT = 1000 * 30;
    public static final int TIMEOUT_CHECKOUT = 1000 * 80;

    /**
     * The pair fixes an aspect ratio of about 2.07 to 1; scaling to a width of 1080 gives 1080 *
     * 300 / 620 = 522 in integer division.
     */
    public static final int BANNER_WIDTH = 620;
    public static final int BANNER_HEIGHT = 300;

    public static final String FAVORITES = "favorites";
    public static final String WISHLISTS = "wishlists";
    public static final String BEST_SELLERS = "cok-satanlar";
    public static final String SECURE_PAYMENT = "securePayment";
    public static final String PAYMENT = "payment";
    public static final String CART_MAX_ITEM_EXCEED = "CART_MAX_ITEM_EXCEED";

    /**
     * BEFORE starts with a space, so MINUTES + BEFORE gives "dakika önce" with no separator added,
     * while ZERO_SECOND stands alone. The non-ASCII letters compile to these characters only if
     * the source is read as UTF-8.
     */
    public static final String ZERO_SECOND = "şimdi";
    public static final String SECOND = "saniye";
    public static final String MINUTES = "dakika";
    public static final String HOUR = "saat";
    public static final String DAY = "gün";
    public static final String WEEK = "hafta";
    public static final String MONTH = "ay";
    public static final String YEAR = "yıl";
    public static final String BEFORE = " önce";
    public static final String CURRENCY_TRY = "TRY";
    /**
     * Prefix and finisher bracket a profile id, as prefix + id + finisher. The prefix ends with a
     * slash and the finisher starts with one, so the id itself needs neither.
     */
    public static final String FB_PROFILE_ICON_URL_PREFIX = "http://graph.facebook.com/";
    public static final String FB_PROFILE_ICON_URL_FINISHER = "/picture?type=normal";
    public static final String WHAT_IS_UC_UC_ROOT_URL = "inventory/general/name/";
    public static final String WATCH_LIST_LIMIT_REACHED = "PRODUCT_WATCH_LIST_LIMIT_REACHED";
    public static final String ERROR_ALREADY_ADDED = "PRODUCT_WATCH_LIST_ALREADY_ADDED";
    public static final String ADVANTAGES_TAG = "a";
    public static final String NOTICE = "notice";
    public static final String VOTE = "vote";

    //SCHEMA
    public static final String HTTP_PREFIX = "http";
    /**
     * HTTP_PREFIX is itself a prefix of HTTPS_PREFIX, so startsWith(HTTP_PREFIX) also accepts
     * https addresses. SCHEMA is the bare scheme name, without "://".
     */
    public static final String HTTPS_PREFIX = "https";
    public static final String SCHEMA = "n11mf";

    //QUERY, CONTENT PARAMETERS
    public static final String QUERY_PARAMETER_KEY = "q";
    public static final String QUERY_WAREHOUSE = "wh";
    public static final String QUERY_GLOBAL_PARAMETER_KEY = "global";
    public static final String QUERY_M_PARAMETER_KEY = "m";

    /**
     * Each value spells its own constant's name, and all nine are distinct, so none overwrites
     * another when stored in the same map or Bundle.
     */
    public static final String PAGE_CAMPAIGN = "PAGE_CAMPAIGN";
    public static final String PAGE_DATA = "PAGE_DATA";
    public static final String PAGE_DEVICE_ID = "PAGE_DEVICE_ID";
    public static final String PAGE_TAG = "PAGE_TAG";
    public static final String PAGE_TITLE = "PAGE_TITLE";
    public static final String PAGE_TRACKING_ID = "PAGE_TRACKING_ID";
    public static final String WIDGET_DATA = "WIDGET_DATA";
    public static final String WIDGET_DATA2 = "WIDGET_DATA2";
    public static final String WIDGET_DATA3 = "WIDGET_DATA3";

    public static final String SHORT_LINK_URL_PROMOTION = "PROMOTION";
    public static final String SHORT_LINK_URL_WISHLIST = "WISHLIST";

    //ANALYTICS
    public static final String UTM_SOURCE = "utm_source";
    public static final String UTM_MEDIUM = "utm_medium";
    public static final String UTM_CAMPAIGN = "utm_campaign";
    public static final String UTM_CONTENT = "utm_content";
    public static final String UTM_TERM = "utm_term";
    public static final String GCLID = "gclid";
    public static final String SESSION_NEED = "SESSION_NEED";
    public static final String INVALID_CAPTCHA = "INVALID_CAPTCHA";
    public static final String FROM_PUSH_OR_DEEP_LINK = "FROM_PUSH_OR_DEEP_LINK";

    public static final String FIN_CODE_INFO_IMAGE_URL =
            "https://cdn.shop.example/a1/org/21/04/28/64/11/88/35/00/91/37/56/43/01875493303642048579.png";

    public static final String CLIENT_PLATFORM = "ANDROID";
    public static final String thirdN = "FQ3o0WVFOaEEy";
    public static final String thirdC = "JADFAAFJSHG32UY34";
    public static final String SUBCHANNEL_N11 = "N11";
    public static final String CORPARATE = "CORPARATE";
    public static final String INDIVIDUAL = "INDIVIDUAL";
    public static final String HUAWEI = "HUAWEI";
    /**
     * Ends at "id=", so a package name is appended directly, as in MARKET_LINK +
     * context.getPackageName().
     */
    public static final String MARKET_LINK = "market://details?id=";

    /**
     * Ends with "productId=", so the product id follows with no separator;
     * PRODUCT_PAYMENT_OPTIONS_PAGE and PRODUCT_CARGO_DETAILS_PAGE below end with '/' so a segment
     * can follow them the same way.
     */
    public static final String RETURN_EXCHANGE_PAGE = "getReturnAndExchangeInfo?productId=";
    /**
     * A long constant, so passing it where an int is expected needs an explicit cast.
     */
    public static final long CAMPAIGN_ID_FOR_COUPON_GUIDE = 490153L;

    //DEFAULT COLOR
    public static final String DEFAULT_MINI_POPUP_COLOR = "FF44EE";

    public static final String ID = "id";

    public static final String ORDER = "siparis";

    public static final String INVOICE = "INVOICE";
    public static final String DELIVERY = "DELIVERY";
    public static final String PAGE_TYPE = "pagetype";
    public static final String SPECIAL_DELIVERY_SERVICE = "ozel-teslimat-hizmeti";
    public static final String KOT_VALUE = "onlySpecialDelivery";

    public static final String COMP_PRODUCT_ID = "compProductId";

    public static final String COUPONS_CONDITIONS_URL = "inventory/general/";
    public static final String HELP_PAGE_TAG = "hp";

    public static final String MY_ORDER = "myOrder";
    public static final String MY_BASKET = "myBasket";

    /**
     * An inner class, but compile-time constants are allowed in it and need no enclosing instance,
     * so the paths are read as NConstants.Font.pathR and so on. Each path is relative, starting at
     * the font folder with no leading slash.
     */
    public final class Font {
        public static final String pathR = "font/RobotoRegular.ttf";
        public static final String pathL = "font/RobotoLight.ttf";
        public static final String pathM = "font/RobotoMedium.ttf";
        public static final String pathB = "font/RobotoBold.ttf";
        public static final String modaPathR = "font/Montserrat_Light.otf";
        public static final String modaPathL = "font/Montserrat_Light.otf";
        public static final String modaPathM = "font/Montserrat_Medium.otf";
        public static final String modaPathB = "font/Montserrat_Regular.otf";
        public static final String museoSans900 = "font/MuseoSans_900.otf";
        public static final String openSansPathExtraBold = "font/OpenSans_ExtraBold.ttf";
        public static final String openSansPathBold = "font/OpenSans_Bold.ttf";
        public static final String openSansPathLight = "font/OpenSans_Light.ttf";
        public static final String openSansPathRegular = "font/OpenSans_Regular.ttf";
        public static final String openSansPathMedium = "font/OpenSans_Semibold.ttf";

    }

    /**
     * Shares its simple name with the imported com.dt.athena.Athena, so NApplication, which
     * imports that type, reaches these values as NConstants.Athena.APP and
     * NConstants.Athena.CHANNEL when building the client.
     */
    public final class Athena {
        public static final String APP = "n11";
        public static final String CHANNEL = "ANDROID";
        public static final String SEARCH = "search";
        public static final String GIYBI_MODA = "giybiModa";
    }

    //NETWORK
    public static final String VARNISH = "VARNISH";
    /**
     * Written as "True" and "False" with capitals, so Boolean.toString and
     * String.valueOf(boolean), which give lower case, cannot stand in for them.
     */
    public static final String VARNISH_VALUE = "True";
    public static final String VARNISH_VALUE_FALSE = "False";

    //LIVE CHAT
    public static final String C_BOT_LIVE_CHAT_PAGE = "cBotLiveChat";
    /**
     * 86,400,000 fits in an int, whose maximum is 2,147,483,647, but 25 or more days
     * (2,160,000,000) overflow, so multiples of this need long arithmetic.
     */
    public static final int TWENTY_FOUR_TIME_STAMP = 24 * 60 * 60 * 1000; // 24 hour
    public static final String PAGE_COUPON_SPEC_ID = "PAGE_COUPON_SPEC_ID";
    public static final String PAGE_DATA_WID = "PAGE_DATA_WID";
    public static final String LEGAL_AGREEMENT_URL = "https://www.shop.example/genel/gizlilik-politikasi-mobil-116361795?app=true";

    public static final String INFLUENCER_PROGRAM_FAQ_URL = "https://www.shop.example/kampanyalar/shop-influencer-programi-sss?isWebView=true";
    /**
     * Names the secondary FirebaseApp registered by NApplication.initializePushService; the same
     * string must be given to FirebaseApp.getInstance to reach that app rather than the default
     * one.
     */
    public static final String FIREBASE_APP_NAME = "secondary";
    public static final String HSCP_PACKAGE_WITH_GIFT_VALUE = "hediyeli-kampanya";
    public static final String HSCP_EXTRA_DISCOUNT_VALUE = "anlik-indirim";
    public static final String HSCP_STORE_COUPONS_VALUE = "magaza-kuponlari";
    public static final String TUTORIAL = "TUTORIAL";
    public static final String PRODUCT_PAYMENT_OPTIONS_PAGE = "product-installment/";
    public static final String PRODUCT_CARGO_DETAILS_PAGE = "product-shipping-detail/";
    public static final String REVIEW_ID = "reviewId";
    /**
     * Both influencer values are bare path slugs, unlike the full URL in
     * INFLUENCER_PROGRAM_FAQ_URL above.
     */
    public static final String INFLUENCER_APPLICATION_LANDING =  "n11-influencer-programi";
    public static final String INFLUENCER_APPLICATION = "influencer-basvuru";


}
