/*
 * Holds client-wide settings and session state as plain mutable fields: feature switches, banner
 * and game URLs, selected addresses, member and basket data, category lists, search options and
 * display metrics. Almost every member is a getter or setter that stores or returns the value as
 * given, with no validation or copying. Two setters do more: setMetrics stores the DisplayMetrics
 * and then snaps its densityDpi down to a supported MobileDeviceDensity, changing the caller's
 * object, and setParentCategoriesList copies the given items into a list the class keeps. The
 * other list setters replace the stored reference instead.
 */
package com.priberix.mfandroid.model;

import android.util.DisplayMetrics;

import com.priberix.mdomains.dto.common.MobileDeviceDensity;
import com.priberix.mdomains.dto.membership.BuyerAddressDTO;
import com.priberix.mfandroid.model.result.category.CategoryModel;

import java.util.ArrayList;
import java.util.List;

public class ClientData {
    /**
     * Primitive boolean fields like this default to false, so each feature switch is off until its
     * setter runs.
     */
    private boolean isWheelOfFortuneEnabled;
    private boolean isWalkthroughShown;
    private boolean isUserComingFromMWeb;
    private boolean isShowExpirePopup = false;
    private boolean showingTicketing;
    private String gameUrl;
    private boolean flipAndWinNotPlayable;
    private String flipAndWinNotPlayableMessage;
    private boolean flipAndWinEnabled;
    private int wheelOfFortuneVersion;
    private boolean shoppingButtonEnabled;
    private BuyerAddressDTO selectedAddress;
    /**
     * Stored independently of selectedAddress; nothing in this class copies one into the other.
     */
    private BuyerAddressDTO market11SelectedAddress;
    private String userGender;
    private String thirdPartyLoginToken;
    private boolean isRateMePopupShow;
    private String newUserStatusMessage;
    private boolean liveChatEnabled;
    private boolean isMobileConnectActive;
    private boolean isCaptchaRequiredForPrivateProduct;
    private boolean isCaptchaRequiredForClickWin;
    private boolean cBotLiveChatEnabled;

    private String adultProductImageUrl;
    private String giybiParentCategoryBannerUrl;
    /**
     * Boxed type, so it is null until set, as are searchSegmentId and expireDayForEmailActivation;
     * unboxing any of them into a primitive before they are set throws NullPointerException.
     */
    private Long giybiParentCategoryId;
    private String countryBannerUrl;
    private String leftMenuBanner;
    private boolean localisationDeployed;
    private boolean isAddNewAddressButtonEnabled;
    private boolean agreementOk;
    private boolean isPrivacyNoticeEnabled;
    private StoryModel storyModel;
    private boolean informCampaign;
    private boolean isBuyerAdult;
    /**
     * Starts at 0L rather than null, so getMemberId returns 0 before a member is set; setMemberId
     * accepts null, after which the getter returns null.
     */
    private Long memberId = 0L;
    /**
     * Starts at 0 and changes only through setUserBasketItemCount; no method here adds to or
     * subtracts from it.
     */
    private int userBasketItemCount = 0;
    private boolean isLocalizationPhase2ConfigOpen;
    /**
     * Like the other request-needed flags below, this starts false and is changed only through its
     * setter; nothing in this class resets it after a request.
     */
    private boolean searchPlusEighteenRequestNeeded;
    private boolean searchLocalisationRequestNeeded;
    private String countryCode;
    private boolean watchListRequestNeeded;
    private boolean wishListRequestNeeded;
    private boolean basketRequestNeeded;
    private Integer searchSegmentId;

    /**
     * Created empty here so getters return empty lists rather than null before data arrives; the
     * code and name lists have no setters, so they are filled through the list each getter
     * returns.
     */
    private List<String> categoryCodeList = new ArrayList<>();
    private List<String> categoryNameList = new ArrayList<>();
    /**
     * The same list instance is kept for the object's life, because setParentCategoriesList clears
     * and refills it instead of replacing it; references taken earlier see the new contents.
     */
    private List<CategoryModel> parentCategoriesList = new ArrayList<>();
    /**
     * Null until setMetrics runs; after that its densityDpi holds a snapped MobileDeviceDensity
     * value rather than the raw screen dpi.
     */
    private DisplayMetrics metrics;
    private boolean gatherFeedbackEnabled;
    /**
     * Unlike the lists above, facebookScope and cbtImportSeller have no initial value, so their
     * getters return null until set.
     */
    private List<String> facebookScope;

    private Integer expireDayForEmailActivation;
    private List<Long> cbtImportSeller;
    private String garageTitle;
    private String garageDescription;
    /**
     * Starts empty, but setPopularWords replaces the reference, so after a null argument
     * getPopularWords returns null.
     */
    private List<String> popularWords = new ArrayList<>();

    /**
     * Rounds the display density down to the nearest supported device density.
     */
    private void calculateDeviceDensity() {
        // Fallback when no density is smaller or equal, such as a dpi below the lowest
        // value.
        MobileDeviceDensity mobileDeviceDensity = MobileDeviceDensity.DENSITY_LOW;

        // Every value is tested and the last one that passes wins, so the result depends on the
        // enum's declaration order; with densities declared in ascending order it is the largest
        // one not above the dpi.
        MobileDeviceDensity values[] = MobileDeviceDensity.values();
        for (MobileDeviceDensity value : values) {
            // Inclusive comparison means an exact match keeps that density, e.g. 240 dpi
            // with 120, 160, 240 maps to 240.
            if (metrics.densityDpi >= value.getDensity()) {
                mobileDeviceDensity = value;
            }
        }
        // Writes into the DisplayMetrics object itself, so the caller that passed it to
        // setMetrics, and anyone else holding it, see the snapped value; e.g. 200 dpi with 120,
        // 160, 240 becomes 160.
        metrics.densityDpi = mobileDeviceDensity.getDensity();
    }

    public String getAdultProductImageUrl() {
        return adultProductImageUrl;
    }

    /**
     * Returns the stored list itself, not a copy, so callers adding to it change this object's
     * contents; the same holds for getCategoryNameList and getParentCategoriesList.
     */
    public List<String> getCategoryCodeList() {
        return categoryCodeList;
    }

    public List<String> getCategoryNameList() {
        return categoryNameList;
    }

    /**
     * Null until setCbtImportSeller runs; once set it is the caller's list, so later changes made
     * through either reference are shared.
     */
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

    public List<String> getFacebookScope() {
        return facebookScope;
    }

    public String getFlipAndWinNotPlayableMessage() {
        return flipAndWinNotPlayableMessage;
    }

    public String getGameUrl() {
        return gameUrl;
    }

    public String getGarageDescription() {
        return garageDescription;
    }

    public String getGarageTitle() {
        return garageTitle;
    }

    public String getGiybiParentCategoryBannerUrl() {
        return giybiParentCategoryBannerUrl;
    }

    public Long getGiybiParentCategoryId() {
        return giybiParentCategoryId;
    }

    public String getLeftMenuBanner() {
        return leftMenuBanner;
    }

    public BuyerAddressDTO getMarket11SelectedAddress() {
        return market11SelectedAddress;
    }

    public Long getMemberId() {
        return memberId;
    }

    public DisplayMetrics getMetrics() {
        return metrics;
    }

    public String getNewUserStatusMessage() {
        return newUserStatusMessage;
    }

    public List<CategoryModel> getParentCategoriesList() {
        return parentCategoriesList;
    }

    /**
     * Returns whatever list was last stored, which after setPopularWords is the caller's own list
     * rather than the initial empty one.
     */
    public List<String> getPopularWords() {
        return popularWords;
    }

    public Integer getSearchSegmentId() {
        return searchSegmentId;
    }

    public BuyerAddressDTO getSelectedAddress() {
        return selectedAddress;
    }

    public StoryModel getStoryModel() {
        return storyModel;
    }

    public String getThirdPartyLoginToken() {
        return thirdPartyLoginToken;
    }

    public int getUserBasketItemCount() {
        return userBasketItemCount;
    }

    public String getUserGender() {
        return userGender;
    }

    /**
     * Returns 0 when never set, the default for a primitive int field.
     */
    public int getWheelOfFortuneVersion() {
        return wheelOfFortuneVersion;
    }

    public boolean isAddNewAddressButtonEnabled() {
        return isAddNewAddressButtonEnabled;
    }

    public boolean isAgreementOk() {
        return agreementOk;
    }

    public boolean isBasketRequestNeeded() {
        return basketRequestNeeded;
    }

    public boolean isBuyerAdult() {
        return isBuyerAdult;
    }

    public boolean isCaptchaRequiredForClickWin() {
        return isCaptchaRequiredForClickWin;
    }

    public boolean isCaptchaRequiredForPrivateProduct() {
        return isCaptchaRequiredForPrivateProduct;
    }

    public boolean isFlipAndWinEnabled() {
        return flipAndWinEnabled;
    }

    public boolean isFlipAndWinNotPlayable() {
        return flipAndWinNotPlayable;
    }

    public boolean isGatherFeedbackEnabled() {
        return gatherFeedbackEnabled;
    }

    public boolean isInformCampaign() {
        return informCampaign;
    }

    public boolean isLiveChatEnabled() {
        return liveChatEnabled;
    }

    public boolean isLocalisationDeployed() {
        return localisationDeployed;
    }

    public boolean isLocalizationPhase2ConfigOpen() {
        return isLocalizationPhase2ConfigOpen;
    }

    public boolean isMobileConnectActive() {
        return isMobileConnectActive;
    }

    public boolean isPrivacyNoticeEnabled() {
        return isPrivacyNoticeEnabled;
    }

    public boolean isRateMePopupShow() {
        return isRateMePopupShow;
    }

    public boolean isSearchLocalisationRequestNeeded() {
        return searchLocalisationRequestNeeded;
    }

    public boolean isSearchPlusEighteenRequestNeeded() {
        return searchPlusEighteenRequestNeeded;
    }

    public boolean isShoppingButtonEnabled() {
        return shoppingButtonEnabled;
    }

    public boolean isShowExpirePopup() {
        return isShowExpirePopup;
    }

    public boolean isShowingTicketing() {
        return showingTicketing;
    }

    public boolean isUserComingFromMWeb() {
        return isUserComingFromMWeb;
    }

    public boolean isWalkthroughShown() {
        return isWalkthroughShown;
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

    public boolean iscBotLiveChatEnabled() {
        return cBotLiveChatEnabled;
    }

    public void setAddNewAddressButtonEnabled(boolean isAddNewAddressButtonEnabled) {
        this.isAddNewAddressButtonEnabled = isAddNewAddressButtonEnabled;
    }

    public void setAdultProductImageUrl(String adultProductImageUrl) {
        this.adultProductImageUrl = adultProductImageUrl;
    }

    public void setAgreementOk(boolean agreementOk) {
        this.agreementOk = agreementOk;
    }

    public void setBasketRequestNeeded(boolean basketRequestNeeded) {
        this.basketRequestNeeded = basketRequestNeeded;
    }

    public void setBuyerAdult(boolean isBuyerAdult) {
        this.isBuyerAdult = isBuyerAdult;
    }

    public void setCaptchaRequiredForClickWin(boolean isCaptchaRequiredForClickWin) {
        this.isCaptchaRequiredForClickWin = isCaptchaRequiredForClickWin;
    }

    public void setCaptchaRequiredForPrivateProduct(boolean isCaptchaRequiredForPrivateProduct) {
        this.isCaptchaRequiredForPrivateProduct = isCaptchaRequiredForPrivateProduct;
    }

    public void setCbtImportSeller(List<Long> cbtImportSeller) {
        this.cbtImportSeller = cbtImportSeller;
    }

    public void setCountryBannerUrl(String countryBannerUrl) {
        this.countryBannerUrl = countryBannerUrl;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setExpireDayForEmailActivation(Integer expireDayForEmailActivation) {
        this.expireDayForEmailActivation = expireDayForEmailActivation;
    }

    /**
     * Stored as given, so the caller's list and this object share contents.
     */
    public void setFacebookScope(List<String> facebookScope) {
        this.facebookScope = facebookScope;
    }

    public void setFlipAndWinEnabled(boolean flipAndWinEnabled) {
        this.flipAndWinEnabled = flipAndWinEnabled;
    }

    public void setFlipAndWinNotPlayable(boolean flipAndWinNotPlayable) {
        this.flipAndWinNotPlayable = flipAndWinNotPlayable;
    }

    public void setFlipAndWinNotPlayableMessage(String flipAndWinNotPlayableMessage) {
        this.flipAndWinNotPlayableMessage = flipAndWinNotPlayableMessage;
    }

    public void setGameUrl(String gameUrl) {
        this.gameUrl = gameUrl;
    }

    public void setGarageDescription(String garageDescription) {
        this.garageDescription = garageDescription;
    }

    public void setGarageTitle(String garageTitle) {
        this.garageTitle = garageTitle;
    }

    public void setGatherFeedbackEnabled(boolean gatherFeedbackEnabled) {
        this.gatherFeedbackEnabled = gatherFeedbackEnabled;
    }

    public void setGiybiParentCategoryBannerUrl(String giybiParentCategoryBannerUrl) {
        this.giybiParentCategoryBannerUrl = giybiParentCategoryBannerUrl;
    }

    public void setGiybiParentCategoryId(Long giybiParentCategoryId) {
        this.giybiParentCategoryId = giybiParentCategoryId;
    }

    public void setInformCampaign(boolean informCampaign) {
        this.informCampaign = informCampaign;
    }

    public void setLeftMenuBanner(String leftMenuBanner) {
        this.leftMenuBanner = leftMenuBanner;
    }

    public void setLiveChatEnabled(boolean liveChatEnabled) {
        this.liveChatEnabled = liveChatEnabled;
    }

    public void setLocalisationDeployed(boolean localisationDeployed) {
        this.localisationDeployed = localisationDeployed;
    }

    public void setLocalizationPhase2ConfigOpen(boolean isLocalizationPhase2ConfigOpen) {
        this.isLocalizationPhase2ConfigOpen = isLocalizationPhase2ConfigOpen;
    }

    public void setMarket11SelectedAddress(BuyerAddressDTO market11SelectedAddress) {
        this.market11SelectedAddress = market11SelectedAddress;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    /**
     * Snapping runs on every call; passing an already snapped DisplayMetrics leaves its dpi
     * unchanged, since with ascending densities the exact match is the last value that passes.
     */
    public void setMetrics(DisplayMetrics metrics) {
        this.metrics = metrics;
        // Must come after the assignment, since calculateDeviceDensity reads the field rather than
        // the parameter; a null metrics makes it throw NullPointerException with the null already
        // stored.
        calculateDeviceDensity();
    }

    public void setMobileConnectActive(boolean isMobileConnectActive) {
        this.isMobileConnectActive = isMobileConnectActive;
    }

    public void setNewUserStatusMessage(String newUserStatusMessage) {
        this.newUserStatusMessage = newUserStatusMessage;
    }

    /**
     * itemList must be non-null: addAll throws NullPointerException on null, and by then clear has
     * already emptied the stored list.
     */
    public void setParentCategoriesList(List<CategoryModel> itemList) {
        // Clearing first makes this a replacement rather than an append; passing the list from
        // getParentCategoriesList itself empties it, because addAll then copies from the
        // just-cleared list.
        parentCategoriesList.clear();
        parentCategoriesList.addAll(itemList);
    }

    /**
     * Stores the reference as given rather than copying, so later changes to the caller's list
     * show up here.
     */
    public void setPopularWords(List<String> popularWords) {
        this.popularWords = popularWords;
    }

    public void setPrivacyNoticeEnabled(boolean isPrivacyNoticeEnabled) {
        this.isPrivacyNoticeEnabled = isPrivacyNoticeEnabled;
    }

    public void setRateMePopupShow(boolean isRateMePopupShow) {
        this.isRateMePopupShow = isRateMePopupShow;
    }

    public void setSearchLocalisationRequestNeeded(boolean searchLocalisationRequestNeeded) {
        this.searchLocalisationRequestNeeded = searchLocalisationRequestNeeded;
    }

    public void setSearchPlusEighteenRequestNeeded(boolean searchPlusEighteenRequestNeeded) {
        this.searchPlusEighteenRequestNeeded = searchPlusEighteenRequestNeeded;
    }

    public void setSearchSegmentId(Integer searchSegmentId) {
        this.searchSegmentId = searchSegmentId;
    }

    public void setSelectedAddress(BuyerAddressDTO selectedAddress) {
        this.selectedAddress = selectedAddress;
    }

    public void setShoppingButtonEnabled(boolean shoppingButtonEnabled) {
        this.shoppingButtonEnabled = shoppingButtonEnabled;
    }

    public void setShowExpirePopup(boolean isShowExpirePopup) {
        this.isShowExpirePopup = isShowExpirePopup;
    }

    public void setShowingTicketing(boolean showingTicketing) {
        this.showingTicketing = showingTicketing;
    }

    public void setStoryModel(StoryModel storyModel) {
        this.storyModel = storyModel;
    }

    public void setThirdPartyLoginToken(String thirdPartyLoginToken) {
        this.thirdPartyLoginToken = thirdPartyLoginToken;
    }

    /**
     * Accepts any int, including negative values, with no check against actual basket contents.
     */
    public void setUserBasketItemCount(int userBasketItemCount) {
        this.userBasketItemCount = userBasketItemCount;
    }

    public void setUserComingFromMWeb(boolean isUserComingFromMWeb) {
        this.isUserComingFromMWeb = isUserComingFromMWeb;
    }

    public void setUserGender(String userGender) {
        this.userGender = userGender;
    }

    public void setWalkthroughShown(boolean isWalkthroughShown) {
        this.isWalkthroughShown = isWalkthroughShown;
    }

    public void setWatchListRequestNeeded(boolean watchListRequestNeeded) {
        this.watchListRequestNeeded = watchListRequestNeeded;
    }

    public void setWheelOfFortuneEnabled(boolean isWheelOfFortuneEnabled) {
        this.isWheelOfFortuneEnabled = isWheelOfFortuneEnabled;
    }

    public void setWheelOfFortuneVersion(int wheelOfFortuneVersion) {
        this.wheelOfFortuneVersion = wheelOfFortuneVersion;
    }

    public void setWishListRequestNeeded(boolean wishListRequestNeeded) {
        this.wishListRequestNeeded = wishListRequestNeeded;
    }

    public void setcBotLiveChatEnabled(boolean cBotLiveChatEnabled) {
        this.cBotLiveChatEnabled = cBotLiveChatEnabled;
    }
}
