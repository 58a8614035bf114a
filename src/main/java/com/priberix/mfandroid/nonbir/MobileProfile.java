package com.priberix.mfandroid.nonbir;

import android.net.Uri;

import com.priberix.mfandroid.enums.ProductDetailType;

/**
 * The server addresses of the selected build profile. Every profile but LOCALE has its own hosts;
 * LOCALE serves everything from the one service URL that a development build is started with
 * (the "localeServiceUrl" launch extra), the other services under paths of its origin.
 */
public class MobileProfile {

    private static final String DOMAIN = "marketplace.example";

    private static MobileProfile instance;

    private MobileProfileEnum mobileProfileEnum = MobileProfileEnum.PROD;
    private String localeServiceUrl;
    private String serviceUrl;
    public String mWebUrl;
    private String athenaUrl;
    private String liveSupportServiceUrl;
    private String gameServiceUrl;
    private String partnerAnalyticsUrl;
    private String garantiPayUrl;
    private String partnerCatalogUrl;
    private String recoUrl;

    public static synchronized MobileProfile getInstance() {
        if (instance == null) {
            instance = new MobileProfile();
        }
        return instance;
    }

    private MobileProfile() {
        applyProfile();
    }

    public MobileProfileEnum getMobileProfileEnum() {
        return mobileProfileEnum;
    }

    public void setMobileProfileEnum(MobileProfileEnum mobileProfileEnum) {
        this.mobileProfileEnum = mobileProfileEnum;
        applyProfile();
    }

    /**
     * Takes effect under the LOCALE profile; a URL without a trailing slash gets one, because the
     * callers append paths to it.
     */
    public void setLocaleServiceUrl(String localeServiceUrl) {
        this.localeServiceUrl = localeServiceUrl.endsWith("/") ? localeServiceUrl : localeServiceUrl + "/";
        applyProfile();
    }

    private void applyProfile() {
        if (mobileProfileEnum == MobileProfileEnum.LOCALE && localeServiceUrl != null) {
            Uri uri = Uri.parse(localeServiceUrl);
            String origin = uri.getScheme() + "://" + uri.getEncodedAuthority() + "/";
            serviceUrl = localeServiceUrl;
            mWebUrl = origin + "web/";
            athenaUrl = origin + "athena/";
            liveSupportServiceUrl = origin + "livesupport/";
            gameServiceUrl = origin + "game/";
            partnerAnalyticsUrl = origin + "analytics/batch";
            garantiPayUrl = origin + "garantipay/";
            partnerCatalogUrl = origin + "catalog/";
            recoUrl = origin + "reco/";
            return;
        }
        // PROD has bare hosts; the test profiles put their name in front of the domain.
        String env = mobileProfileEnum == MobileProfileEnum.PROD || mobileProfileEnum == MobileProfileEnum.LOCALE
                ? "" : mobileProfileEnum.name().toLowerCase() + "-";
        serviceUrl = "https://" + env + "mobileapi." + DOMAIN + "/";
        mWebUrl = "https://" + env + "www." + DOMAIN + "/";
        athenaUrl = "https://" + env + "athena." + DOMAIN + "/";
        liveSupportServiceUrl = "https://" + env + "livesupport." + DOMAIN + "/";
        gameServiceUrl = "https://" + env + "game." + DOMAIN + "/";
        partnerAnalyticsUrl = null;
        garantiPayUrl = null;
        partnerCatalogUrl = null;
        recoUrl = null;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    public String getAthenaUrl() {
        return athenaUrl;
    }

    public String getLiveSupportServiceUrl() {
        return liveSupportServiceUrl;
    }

    /** The partner analytics collector under LOCALE; null elsewhere, where the collector's own address holds. */
    public String getPartnerAnalyticsUrl() {
        return partnerAnalyticsUrl;
    }

    /** The bank's GarantiPay app list under LOCALE; null elsewhere, where the bank's own address holds. */
    public String getGarantiPayUrl() {
        return garantiPayUrl;
    }

    /** The partner catalog's search under LOCALE; null elsewhere, where the catalog's own address holds. */
    public String getPartnerCatalogUrl() {
        return partnerCatalogUrl;
    }

    /** The recommendation engine's collector under LOCALE; null elsewhere, where the engine's own address holds. */
    public String getRecoUrl() {
        return recoUrl;
    }

    public String getLiveSupportPlatform() {
        return "ANDROID";
    }

    public String getGameServiceUrl() {
        return gameServiceUrl;
    }

    /** The flip card game's how-to-play page. */
    public String getUrl() {
        return getFlipCardHowToPlayUrl();
    }

    public String getFlipCardHowToPlayUrl() {
        return gameServiceUrl + "flipcard/how-to-play";
    }

    /** The product description page; the product id is appended by the caller. */
    public String getDescriptionUrl(ProductDetailType type) {
        return mWebUrl + (type == ProductDetailType.giybi ? "fashion-product-description/" : "product-description/");
    }

    public String getBkmUrl(String merchantToken) {
        return mWebUrl + "bkm-express?token=" + Uri.encode(merchantToken);
    }

    /** Path under the service URL. */
    public String getWhatIsMasterpassUrl() {
        return "inventory/general/name/what_is_masterpass";
    }

    public String getSupportUrl() {
        return mWebUrl + "support";
    }

    /** Inventory name of the cargo-free-threshold info page, under "inventory/general/". */
    public String getKtnInventory() {
        return "name/ktn_info";
    }

    /** The web site's host, without scheme. */
    public String getN11HomePage() {
        return Uri.parse(mWebUrl).getHost();
    }

    public String getGarage11Url() {
        return mWebUrl + "garage";
    }

    public String getGarage11TokenKey() {
        return "Garage_Sso_Token";
    }
}
