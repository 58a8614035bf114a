/*
 * Mutable, in-memory bag of client session state: buyer details, country and localisation values,
 * feature switches, popup and message texts, selected addresses, category lists and flags telling
 * screens that data must be reloaded. Nearly every member is a plain getter or setter that stores
 * or returns the value as given, with no checks and no copying. The one step with logic is
 * setMetrics, which keeps the given DisplayMetrics and then runs calculateDeviceDensity to rewrite
 * its densityDpi to a known density. Lists are handed out by reference, so callers read and change
 * the very lists held here.
 */
package com.priberix.mfandroid.mdomains.dto;

import android.util.DisplayMetrics;

import com.priberix.mfandroid.mdomains.dto.common.MobileDeviceDensity;
import com.priberix.mfandroid.mdomains.dto.google.GoogleAnalyticsOrderDTO;
import com.priberix.mfandroid.mdomains.dto.membership.BuyerAddressDTO;
import com.priberix.mfandroid.mdomains.dto.wheeloffortune.WheelOfFortuneShortcutDTO;
import com.priberix.mfandroid.partner.utils.PartnerFeatures;

import java.util.ArrayList;
import java.util.List;

/**
 * No constructor is declared, so reference fields start null, booleans false and ints 0, except
 * those given a value inline further down.
 */
public class ClientData {
    private String adultProductImageUrl;
    private AppDownloadCouponResponse appDownloadCouponResponse;
    private String appUniqueId;
    /**
     * This and the other RequestNeeded flags are only stored here: setting one true sends nothing,
     * and nothing in this class clears it, so it stays true until a caller sets it false.
     */
    private boolean basketRequestNeeded;
    private String buyerCountryCode;
    private String buyerPhoneNumber;
    private String buyerVIPStatus;
    // Import (CBT) sellers that the older search screens read; nothing in the current init fills it.
    private List<Long> cbtImportSeller;
    private String countryBannerUrl;
    private String countryCode;
    /**
     * Boxed, so it starts null; unboxing it into an int before a setter has run throws
     * NullPointerException.
     */
    private Integer expireDayForEmailActivation;
    /**
     * Starts null and, once set, holds the caller's own list rather than a copy.
     */
    private List<String> facebookScope;
    private GoogleAnalyticsOrderDTO googleAnalyticsOrderDTO;
    private boolean homeRequestNeeded;
    private boolean isAddNewAddressButtonEnabled;
    private boolean isBuyerAdult;
    private boolean isCaptchaRequiredForClickWin;
    private boolean isGoogleSignInActive;
    private boolean isGuestOrderDisabled;
    // Whether the expired-activation popup is showing (RetrofitCallback reads and clears it).
    private boolean isShowExpirePopup;
    private boolean isMsisdnVerificationEnabled;
    private boolean isPaymentHubActive;
    private boolean isPrivacyNoticeEnabled;
    private boolean isRateMePopupShow;
    private boolean isReviewStatusRefresh;
    private boolean isWheelOfFortuneEnabled;
    private boolean ktnSelectionPageVisibility;
    private boolean liveChatEnabled;
    private boolean gatherFeedbackEnabled;
    private boolean cBotLiveChatEnabled;
    // The buyer's quick commerce delivery address, kept for the session once it is chosen.
    private Long quickCommerceAddressId;
    private boolean localisationDeployed;
    /**
     * Starts null; once setMetrics has run it points at the caller's DisplayMetrics, whose
     * densityDpi has already been snapped.
     */
    private DisplayMetrics metrics;
    private String newMemberCouponBoldMessage;
    private String newMemberOnlyCouponMessage;
    private String newMemberSignupCouponLogoUrl;
    private String newMemberSignupCouponMessage;
    private String newUserStatusMessage;
    private PartnerFeatures partnerFeatures;
    private boolean partnerFeaturesEnabled;
    private boolean searchPlusEighteenRequestNeeded;
    private boolean searchLocalisationRequestNeeded;
    private Integer searchSegmentId;
    /**
     * Kept apart from market11SelectedAddress and quickCommerceAddressId; changing one of these
     * addresses leaves the others as they were.
     */
    private BuyerAddressDTO selectedAddress;
    private String sellerQuestionNotificationMessage;
    private Long specialForYouDynamicPageId;
    private String statusCheckReasonCode;
    private String tempWishListId;
    private String thirdPartyLoginToken;
    private String vdToken;
    private boolean watchListRequestNeeded;
    private WheelOfFortuneShortcutDTO wheelOfFortuneShortcut;
    private int wheelOfFortuneVersion;
    private boolean wishListRequestNeeded;
    /**
     * From here the fields get explicit starting values; for the primitives these match Java's
     * defaults, but the boxed Long and Integer fields start at 0 instead of null.
     */
    private boolean is3dPurchase = false;
    private boolean uxCamEnabled = false;
    private boolean otpLoginEnabled = false;
    private boolean isBackFromShockingDealsFragment = false;
    private Long homePageLastRefresh = 0L;
    private boolean isNeonUiAvailable = false;
    private boolean couponCartDisplayEnabled = false;
    private Integer searchPreloadTriggerThreshold = 0;
    private boolean isSearchPreloadActive = false;
    private boolean isBuyerHasSellerQuestionNotification = false;
    /**
     * Starts at 0L rather than null, so a null check does not detect an unset member; before
     * setMemberId runs, callers see 0.
     */
    private Long memberId = 0L;
    /**
     * No range check: setUserBasketItemCount stores any int, negative values included.
     */
    private int userBasketItemCount = 0;

    /**
     * Returns the held list itself, so items added by a caller land in this object.
     */
    public List<String> getPopularWords() {
        return popularWords;
    }

    /**
     * Replaces the list reference; passing null is accepted, and the getter then returns null
     * instead of the empty default.
     */
    public void setPopularWords(List<String> popularWords) {
        this.popularWords = popularWords;
    }

    /**
     * Declared below its accessors but still initialized when the object is built, so
     * getPopularWords returns an empty list until the setter replaces it.
     */
    private List<String> popularWords = new ArrayList<>();

    // Snaps the device dpi down to the highest known density it reaches.
    private void calculateDeviceDensity() {

        // Fallback when densityDpi does not reach any known density; the loop may still pick a
        // different value if a lower constant exists.
        MobileDeviceDensity selectedDensity = MobileDeviceDensity.DENSITY_LOW;

        // Relies on MobileDeviceDensity constants being declared in ascending density order: the
        // last one the dpi reaches wins. Out of order, a lower density could overwrite a
        // higher match.
        for (MobileDeviceDensity density : MobileDeviceDensity.values()) {

            // Inclusive comparison, so a dpi exactly equal to a known density keeps that density.
            if (this.metrics.densityDpi >= density.getDensity()) {
                // The loop does not stop at a match, so each later constant the dpi still reaches
                // replaces this one. If the constants were 160 then 240, a dpi of 200 matches only
                // the first and ends as 160, while 320 matches both and ends as 240. A dpi below
                // every constant keeps DENSITY_LOW's value, so it can be raised rather than
                // lowered.
                selectedDensity = density;
            }

        }

        // Overwrites the caller's metrics with the matched density. Throws if metrics is null.
        this.metrics.densityDpi = selectedDensity.getDensity();

    }

    public String getAdultProductImageUrl() {
        return adultProductImageUrl;
    }

    public AppDownloadCouponResponse getAppDownloadCouponResponse() {
        return appDownloadCouponResponse;
    }

    public String getAppUniqueId() {
        return appUniqueId;
    }

    public String getBuyerCountryCode() {
        return buyerCountryCode;
    }

    public String getBuyerPhoneNumber() {
        return buyerPhoneNumber;
    }

    public String getBuyerVIPStatus() {
        return buyerVIPStatus;
    }

    public List<Long> getCbtImportSeller() {
        return cbtImportSeller;
    }

    public String getCountryBannerUrl() {
        return countryBannerUrl;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public Integer getExpireDayForEmailActivation() {
        return expireDayForEmailActivation;
    }

    /**
     * Returns the stored list itself; null until setFacebookScope runs.
     */
    public List<String> getFacebookScope() {
        return facebookScope;
    }

    public GoogleAnalyticsOrderDTO getGoogleAnalyticsOrderDTO() {
        return googleAnalyticsOrderDTO;
    }

    /**
     * Returns 0L until set, or null if setHomePageLastRefresh was given null.
     */
    public Long getHomePageLastRefresh() {
        return homePageLastRefresh;
    }

    /**
     * Read with a get prefix plus Is, unlike the is-style accessors around it; the matching setter
     * is setIsSearchPreloadActive.
     */
    public boolean getIsSearchPreloadActive() {
        return isSearchPreloadActive;
    }

    public Long getMemberId() {
        return memberId;
    }

    /**
     * Null before setMetrics; afterwards its densityDpi holds a snapped density value, not the
     * device's raw dpi.
     */
    public DisplayMetrics getMetrics() {
        return metrics;
    }

    public String getNewMemberCouponBoldMessage() {
        return newMemberCouponBoldMessage;
    }

    public String getNewMemberOnlyCouponMessage() {
        return newMemberOnlyCouponMessage;
    }

    public String getNewMemberSignupCouponLogoUrl() {
        return newMemberSignupCouponLogoUrl;
    }

    public String getNewMemberSignupCouponMessage() {
        return newMemberSignupCouponMessage;
    }

    public String getNewUserStatusMessage() {
        return newUserStatusMessage;
    }

    public PartnerFeatures getPartnerFeatures() {
        return partnerFeatures;
    }

    /**
     * This flag and the PartnerFeatures object are set separately, so true here does not mean
     * getPartnerFeatures returns non-null.
     */
    public boolean getPartnerFeaturesEnabled() {
        return partnerFeaturesEnabled;
    }

    /**
     * Stored apart from the search preload active flag; it returns 0 until set, whatever that flag
     * holds.
     */
    public Integer getSearchPreloadTriggerThreshold() {
        return searchPreloadTriggerThreshold;
    }

    public Integer getSearchSegmentId() {
        return searchSegmentId;
    }

    public BuyerAddressDTO getSelectedAddress() {
        return selectedAddress;
    }

    public String getSellerQuestionNotificationMessage() {
        return sellerQuestionNotificationMessage;
    }

    public Long getSpecialForYouDynamicPageId() {
        return specialForYouDynamicPageId;
    }

    public String getStatusCheckReasonCode() {
        return statusCheckReasonCode;
    }

    public String getTempWishListId() {
        return tempWishListId;
    }

    public String getThirdPartyLoginToken() {
        return thirdPartyLoginToken;
    }

    public int getUserBasketItemCount() {
        return userBasketItemCount;
    }

    public String getVdToken() {
        return vdToken;
    }

    public WheelOfFortuneShortcutDTO getWheelOfFortuneShortcut() {
        return wheelOfFortuneShortcut;
    }

    /**
     * Returns 0 until set, and is kept apart from the wheel of fortune enabled flag.
     */
    public int getWheelOfFortuneVersion() {
        return wheelOfFortuneVersion;
    }

    /**
     * Its setter is named setIs3dPurchase, not set3dPurchase.
     */
    public boolean is3dPurchase() {
        return is3dPurchase;
    }

    public boolean isAddNewAddressButtonEnabled() {
        return isAddNewAddressButtonEnabled;
    }

    public boolean isBackFromShockingDealsFragment() {
        return isBackFromShockingDealsFragment;
    }

    public boolean isBasketRequestNeeded() {
        return basketRequestNeeded;
    }

    public boolean isBuyerAdult() {
        return isBuyerAdult;
    }

    public boolean isBuyerHasSellerQuestionNotification() {
        return isBuyerHasSellerQuestionNotification;
    }

    public boolean isCaptchaRequiredForClickWin() {
        return isCaptchaRequiredForClickWin;
    }

    public boolean isCouponCartDisplayEnabled() {
        return couponCartDisplayEnabled;
    }

    public boolean isGatherFeedbackEnabled() {
        return gatherFeedbackEnabled;
    }

    public boolean isGoogleSignInActive() {
        return isGoogleSignInActive;
    }

    public boolean isShowExpirePopup() {
        return isShowExpirePopup;
    }

    public void setShowExpirePopup(boolean isShowExpirePopup) {
        this.isShowExpirePopup = isShowExpirePopup;
    }

    public boolean isGuestOrderDisabled() {
        return isGuestOrderDisabled;
    }

    public boolean isHomeRequestNeeded() {
        return homeRequestNeeded;
    }

    public boolean isKtnSelectionPageVisibility() {
        return ktnSelectionPageVisibility;
    }

    public boolean isLiveChatEnabled() {
        return liveChatEnabled;
    }

    public boolean isLocalisationDeployed() {
        return localisationDeployed;
    }

    public boolean isMsisdnVerificationEnabled() {
        return isMsisdnVerificationEnabled;
    }

    public boolean isNeonUiAvailable() {
        return isNeonUiAvailable;
    }

    public boolean isOtpLoginEnabled() {
        return otpLoginEnabled;
    }

    public boolean isPaymentHubActive() {
        return isPaymentHubActive;
    }

    public boolean isPrivacyNoticeEnabled() {
        return isPrivacyNoticeEnabled;
    }

    public boolean isRateMePopupShow() {
        return isRateMePopupShow;
    }

    public boolean isReviewStatusRefresh() {
        return isReviewStatusRefresh;
    }

    public boolean isSearchPlusEighteenRequestNeeded() {
        return searchPlusEighteenRequestNeeded;
    }

    public boolean isSearchLocalisationRequestNeeded() {
        return searchLocalisationRequestNeeded;
    }

    public boolean isUxCamEnabled() {
        return uxCamEnabled;
    }

    public boolean isWatchListRequestNeeded() {
        return watchListRequestNeeded;
    }

    public boolean isWheelOfFortuneEnabled() {
        return isWheelOfFortuneEnabled;
    }

    public boolean isWishListRequestNeeded() {
        return wishListRequestNeeded;
    }

    /**
     * Accessor names keep the field's lowercase c. The value is stored apart from liveChatEnabled,
     * so either can be true without the other.
     */
    public boolean iscBotLiveChatEnabled() {
        return cBotLiveChatEnabled;
    }

    public void setAddNewAddressButtonEnabled(boolean isAddNewAddressButtonEnabled) {
        this.isAddNewAddressButtonEnabled = isAddNewAddressButtonEnabled;
    }

    public void setAdultProductImageUrl(String adultProductImageUrl) {
        this.adultProductImageUrl = adultProductImageUrl;
    }

    public void setAppDownloadCouponResponse(AppDownloadCouponResponse appDownloadCouponResponse) {
        this.appDownloadCouponResponse = appDownloadCouponResponse;
    }

    public void setAppUniqueId(String appUniqueId) {
        this.appUniqueId = appUniqueId;
    }

    /**
     * Stays as set until called again; nothing in this class resets it.
     */
    public void setBackFromShockingDealsFragment(boolean backFromShockingDealsFragment) {
        isBackFromShockingDealsFragment = backFromShockingDealsFragment;
    }

    public void setBasketRequestNeeded(boolean basketRequestNeeded) {
        this.basketRequestNeeded = basketRequestNeeded;
    }

    public void setBuyerAdult(boolean buyerAdult) {
        isBuyerAdult = buyerAdult;
    }

    public void setBuyerCountryCode(String buyerCountryCode) {
        this.buyerCountryCode = buyerCountryCode;
    }

    public void setBuyerHasSellerQuestionNotification(boolean buyerHasSellerQuestionNotification) {
        isBuyerHasSellerQuestionNotification = buyerHasSellerQuestionNotification;
    }

    public void setBuyerPhoneNumber(String buyerPhoneNumber) {
        this.buyerPhoneNumber = buyerPhoneNumber;
    }

    public void setBuyerVIPStatus(String buyerVIPStatus) {
        this.buyerVIPStatus = buyerVIPStatus;
    }

    public void setCaptchaRequiredForClickWin(boolean captchaRequiredForClickWin) {
        isCaptchaRequiredForClickWin = captchaRequiredForClickWin;
    }

    public void setCountryBannerUrl(String countryBannerUrl) {
        this.countryBannerUrl = countryBannerUrl;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCouponCartDisplayEnabled(boolean couponCartDisplayEnabled) {
        this.couponCartDisplayEnabled = couponCartDisplayEnabled;
    }

    public void setExpireDayForEmailActivation(Integer expireDayForEmailActivation) {
        this.expireDayForEmailActivation = expireDayForEmailActivation;
    }

    public void setFacebookScope(List<String> facebookScope) {
        this.facebookScope = facebookScope;
    }

    public void setGatherFeedbackEnabled(boolean gatherFeedbackEnabled) {
        this.gatherFeedbackEnabled = gatherFeedbackEnabled;
    }

    public void setGoogleAnalyticsOrderDTO(GoogleAnalyticsOrderDTO googleAnalyticsOrderDTO) {
        this.googleAnalyticsOrderDTO = googleAnalyticsOrderDTO;
    }

    public void setGoogleSignInActive(boolean googleSignInActive) {
        isGoogleSignInActive = googleSignInActive;
    }

    public void setHomePageLastRefresh(Long homePageLastRefresh) {
        this.homePageLastRefresh = homePageLastRefresh;
    }

    public void setHomeRequestNeeded(boolean homeRequestNeeded) {
        this.homeRequestNeeded = homeRequestNeeded;
    }

    public void setIs3dPurchase(boolean is3dPurchase) {
        this.is3dPurchase = is3dPurchase;
    }

    public void setIsGuestOrderDisabled(boolean isGuestOrderDisabled) {
        this.isGuestOrderDisabled = isGuestOrderDisabled;
    }

    public void setIsSearchPreloadActive(boolean searchPreloadActive) {
        isSearchPreloadActive = searchPreloadActive;
    }

    public void setKtnSelectionPageVisibility(boolean ktnSelectionPageVisibility) {
        this.ktnSelectionPageVisibility = ktnSelectionPageVisibility;
    }

    public void setLiveChatEnabled(boolean liveChatEnabled) {
        this.liveChatEnabled = liveChatEnabled;
    }

    public void setLocalisationDeployed(boolean localisationDeployed) {
        this.localisationDeployed = localisationDeployed;
    }

    /**
     * Accepts null, which replaces the 0L default and makes unboxing by callers throw.
     */
    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    /**
     * Given the ascending constant order the loop relies on, calling this again with the same
     * object leaves densityDpi unchanged, because the stored value already equals a known density.
     */
    public void setMetrics(DisplayMetrics metrics) {
        this.metrics = metrics;
        // Must follow the assignment, since the calculation reads this.metrics; with a null
        // argument the field becomes null and this call throws NullPointerException.
        calculateDeviceDensity();
    }

    public void setMsisdnVerificationEnabled(boolean msisdnVerificationEnabled) {
        isMsisdnVerificationEnabled = msisdnVerificationEnabled;
    }

    public void setNeonUiAvailable(boolean neonUiAvailable) {
        isNeonUiAvailable = neonUiAvailable;
    }

    public void setNewMemberCouponBoldMessage(String newMemberCouponBoldMessage) {
        this.newMemberCouponBoldMessage = newMemberCouponBoldMessage;
    }

    public void setNewMemberOnlyCouponMessage(String newMemberOnlyCouponMessage) {
        this.newMemberOnlyCouponMessage = newMemberOnlyCouponMessage;
    }

    public void setNewMemberSignupCouponLogoUrl(String newMemberSignupCouponLogoUrl) {
        this.newMemberSignupCouponLogoUrl = newMemberSignupCouponLogoUrl;
    }

    public void setNewMemberSignupCouponMessage(String newMemberSignupCouponMessage) {
        this.newMemberSignupCouponMessage = newMemberSignupCouponMessage;
    }

    public void setNewUserStatusMessage(String newUserStatusMessage) {
        this.newUserStatusMessage = newUserStatusMessage;
    }

    public void setOtpLoginEnabled(boolean otpLoginEnabled) {
        this.otpLoginEnabled = otpLoginEnabled;
    }

    public void setPartnerFeatures(PartnerFeatures partnerFeatures) {
        this.partnerFeatures = partnerFeatures;
    }

    public void setPartnerFeaturesEnabled(boolean partnerFeaturesEnabled) {
        this.partnerFeaturesEnabled = partnerFeaturesEnabled;
    }

    public void setPaymentHubActive(boolean paymentHubActive) {
        isPaymentHubActive = paymentHubActive;
    }

    public void setPrivacyNoticeEnabled(boolean privacyNoticeEnabled) {
        isPrivacyNoticeEnabled = privacyNoticeEnabled;
    }

    public void setRateMePopupShow(boolean rateMePopupShow) {
        isRateMePopupShow = rateMePopupShow;
    }

    public void setReviewStatusRefresh(boolean reviewStatusRefresh) {
        isReviewStatusRefresh = reviewStatusRefresh;
    }

    public void setSearchPlusEighteenRequestNeeded(boolean searchPlusEighteenRequestNeeded) {
        this.searchPlusEighteenRequestNeeded = searchPlusEighteenRequestNeeded;
    }

    public void setSearchLocalisationRequestNeeded(boolean searchLocalisationRequestNeeded) {
        this.searchLocalisationRequestNeeded = searchLocalisationRequestNeeded;
    }

    /**
     * Passing null replaces the 0 default, so callers that unbox the getter's result would then
     * throw.
     */
    public void setSearchPreloadTriggerThreshold(Integer searchPreloadTriggerThreshold) {
        this.searchPreloadTriggerThreshold = searchPreloadTriggerThreshold;
    }

    public Long getQuickCommerceAddressId() {
        return quickCommerceAddressId;
    }

    public void setQuickCommerceAddressId(Long quickCommerceAddressId) {
        this.quickCommerceAddressId = quickCommerceAddressId;
    }

    public void setSearchSegmentId(Integer searchSegmentId) {
        this.searchSegmentId = searchSegmentId;
    }

    /**
     * Stores the DTO reference, so later changes to that DTO show through getSelectedAddress.
     */
    public void setSelectedAddress(BuyerAddressDTO selectedAddress) {
        this.selectedAddress = selectedAddress;
    }

    public void setSellerQuestionNotificationMessage(String sellerQuestionNotificationMessage) {
        this.sellerQuestionNotificationMessage = sellerQuestionNotificationMessage;
    }

    public void setSpecialForYouDynamicPageId(Long specialForYouDynamicPageId) {
        this.specialForYouDynamicPageId = specialForYouDynamicPageId;
    }

    public void setStatusCheckReasonCode(String statusCheckReasonCode) {
        this.statusCheckReasonCode = statusCheckReasonCode;
    }

    public void setTempWishListId(String tempWishListId) {
        this.tempWishListId = tempWishListId;
    }

    public void setThirdPartyLoginToken(String thirdPartyLoginToken) {
        this.thirdPartyLoginToken = thirdPartyLoginToken;
    }

    public void setUserBasketItemCount(int userBasketItemCount) {
        this.userBasketItemCount = userBasketItemCount;
    }

    public void setUxCamEnabled(boolean uxCamEnabled) {
        this.uxCamEnabled = uxCamEnabled;
    }

    public void setVdToken(String vdToken) {
        this.vdToken = vdToken;
    }

    public void setWatchListRequestNeeded(boolean watchListRequestNeeded) {
        this.watchListRequestNeeded = watchListRequestNeeded;
    }

    public void setWheelOfFortuneEnabled(boolean wheelOfFortuneEnabled) {
        isWheelOfFortuneEnabled = wheelOfFortuneEnabled;
    }

    public void setWheelOfFortuneShortcut(WheelOfFortuneShortcutDTO wheelOfFortuneShortcut) {
        this.wheelOfFortuneShortcut = wheelOfFortuneShortcut;
    }

    /**
     * Stores any int; nothing compares it with the enabled flag.
     */
    public void setWheelOfFortuneVersion(int wheelOfFortuneVersion) {
        this.wheelOfFortuneVersion = wheelOfFortuneVersion;
    }

    public void setWishListRequestNeeded(boolean wishListRequestNeeded) {
        this.wishListRequestNeeded = wishListRequestNeeded;
    }

    /**
     * Setter name follows the field's lowercase c, pairing with iscBotLiveChatEnabled.
     */
    public void setcBotLiveChatEnabled(boolean cBotLiveChatEnabled) {
        this.cBotLiveChatEnabled = cBotLiveChatEnabled;
    }

    // Set by the splash screens from the app's init answer.
    private List<CategoryDTO> parentCategoriesList = new ArrayList<>();
    /**
     * Final with no setter, so its contents can change only through getCategoryCodeList. Nothing
     * keeps it the same length as categoryNameList or in step with parentCategoriesList.
     */
    private final List<String> categoryCodeList = new ArrayList<>();
    private final List<String> categoryNameList = new ArrayList<>();
    /**
     * Set independently of flipAndWinEnabled, so both can be true at once; the message text is not
     * cleared when this flag turns false.
     */
    private boolean flipAndWinNotPlayable;
    private String flipAndWinNotPlayableMessage;
    private boolean flipAndWinEnabled;
    private String giybiParentCategoryBannerUrl;
    /**
     * Boxed, so it is null until set.
     */
    private Long giybiParentCategoryId;
    private BuyerAddressDTO market11SelectedAddress;
    private boolean agreementOk;
    private boolean informCampaign;
    private String leftMenuBanner;
    private boolean mobileConnectActive;
    private String userGender;
    private String garageTitle;
    private String garageDescription;

    /**
     * Returns the held list itself; changes made through it affect this object.
     */
    public List<CategoryDTO> getParentCategoriesList() {
        return parentCategoriesList;
    }

    /**
     * Replaces only the parent list; categoryCodeList and categoryNameList keep their contents.
     */
    public void setParentCategoriesList(List<CategoryDTO> parentCategoriesList) {
        this.parentCategoriesList = parentCategoriesList;
    }

    /**
     * The list is never replaced, so every caller shares this one instance for the object's
     * lifetime.
     */
    public List<String> getCategoryCodeList() {
        return categoryCodeList;
    }

    public List<String> getCategoryNameList() {
        return categoryNameList;
    }

    public boolean isFlipAndWinNotPlayable() {
        return flipAndWinNotPlayable;
    }

    public void setFlipAndWinNotPlayable(boolean flipAndWinNotPlayable) {
        this.flipAndWinNotPlayable = flipAndWinNotPlayable;
    }

    /**
     * Null until set, and it keeps its last text even after the not-playable flag is set false.
     */
    public String getFlipAndWinNotPlayableMessage() {
        return flipAndWinNotPlayableMessage;
    }

    public void setFlipAndWinNotPlayableMessage(String flipAndWinNotPlayableMessage) {
        this.flipAndWinNotPlayableMessage = flipAndWinNotPlayableMessage;
    }

    public boolean isFlipAndWinEnabled() {
        return flipAndWinEnabled;
    }

    public void setFlipAndWinEnabled(boolean flipAndWinEnabled) {
        this.flipAndWinEnabled = flipAndWinEnabled;
    }

    public String getGiybiParentCategoryBannerUrl() {
        return giybiParentCategoryBannerUrl;
    }

    public void setGiybiParentCategoryBannerUrl(String giybiParentCategoryBannerUrl) {
        this.giybiParentCategoryBannerUrl = giybiParentCategoryBannerUrl;
    }

    public Long getGiybiParentCategoryId() {
        return giybiParentCategoryId;
    }

    public void setGiybiParentCategoryId(Long giybiParentCategoryId) {
        this.giybiParentCategoryId = giybiParentCategoryId;
    }

    /**
     * Null until set; separate from the selected address.
     */
    public BuyerAddressDTO getMarket11SelectedAddress() {
        return market11SelectedAddress;
    }

    public void setMarket11SelectedAddress(BuyerAddressDTO market11SelectedAddress) {
        this.market11SelectedAddress = market11SelectedAddress;
    }

    public boolean isAgreementOk() {
        return agreementOk;
    }

    public void setAgreementOk(boolean agreementOk) {
        this.agreementOk = agreementOk;
    }

    public boolean isInformCampaign() {
        return informCampaign;
    }

    public void setInformCampaign(boolean informCampaign) {
        this.informCampaign = informCampaign;
    }

    public String getLeftMenuBanner() {
        return leftMenuBanner;
    }

    public void setLeftMenuBanner(String leftMenuBanner) {
        this.leftMenuBanner = leftMenuBanner;
    }

    public boolean isMobileConnectActive() {
        return mobileConnectActive;
    }

    public void setMobileConnectActive(boolean mobileConnectActive) {
        this.mobileConnectActive = mobileConnectActive;
    }

    /**
     * Free text stored unchecked; null until set.
     */
    public String getUserGender() {
        return userGender;
    }

    public void setUserGender(String userGender) {
        this.userGender = userGender;
    }

    /**
     * Title and description have separate setters, and neither checks or clears the other.
     */
    public String getGarageTitle() {
        return garageTitle;
    }

    public void setGarageTitle(String garageTitle) {
        this.garageTitle = garageTitle;
    }

    public String getGarageDescription() {
        return garageDescription;
    }

    public void setGarageDescription(String garageDescription) {
        this.garageDescription = garageDescription;
    }
}
