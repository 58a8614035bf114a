/*
 * Holds boolean switches, texts, ids, lists and two address objects that Gson fills from JSON by
 * reflection over the fields. The getters and setters only read or write their one field, with no
 * checks, copies or conversions. Primitive fields stay false or 0 when their key is missing from
 * the JSON. The Long, Integer, String, List and address fields stay null in that case, so readers
 * must treat null as "not sent". No state is shared between instances, and no call order is
 * required.
 */
package com.priberix.mfandroid.model.result.init;

import com.priberix.mfandroid.mdomains.dto.CategoryDTO;
import com.priberix.mfandroid.mdomains.dto.membership.BuyerAddressDTO;
import com.priberix.mfandroid.mdomains.response.search.MobileThemeSearchKeywordResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * There is no declared constructor, so the implicit no-argument one leaves every field at its Java
 * default until deserialization or a setter writes it.
 */
public class InitResponse {

    /**
     * As an int, this reads 0 when the key is absent, and callers cannot tell that apart from a 0
     * that was actually sent.
     */
    private int softUpdateVersionCode;
    private int softUpdateInventoryId;
    /**
     * Under Gson's default naming, the JSON key is the field name with its is prefix, here
     * isWheelOfFortuneEnabled, while the accessors drop the prefix. Renaming any is-prefixed field
     * therefore changes the key it binds to.
     */
    private boolean isWheelOfFortuneEnabled;
    private int wheelOfFortuneVersion;
    private boolean isDisplayLegalAgreement;
    private boolean isExplicitConsentEnabled;
    private String leftMenuBanner;
    private String countryCode;
    private String applicationStoreUrl;
    private String forceUpdateTitle;
    private boolean softUpdate;
    private boolean softUpdateInventoryAvailable;
    private boolean whatsNewInventoryAvailable;
    private String softUpdateTitle;
    private String softUpdateMessage;
    private boolean agreementOk;
    private int cartSize;
    /**
     * Boxed Long, so a missing buyerId stays null, whereas the int cartSize above falls back to 0.
     */
    private Long buyerId;
    private String buyerGender;
    /**
     * Boxed Integer, so it is null when absent rather than 0.
     */
    private Integer searchSegmentId;
    private boolean isLocalisationDeployed;
    /**
     * The list fields are null, not empty, when the key is absent, so code that iterates them has
     * to check for null first.
     */
    private List<CategoryDTO> categories;
    private boolean isBuyerAdult;
    private List<String> popularWords;
    /**
     * Bound under the key themeSearchKeywords, even though its accessors are named
     * getSearchKeywords and setSearchKeywords. Renaming the field breaks the binding without
     * touching those method names.
     */
    private List<MobileThemeSearchKeywordResponse> themeSearchKeywords;
    private List<String> facebookScope;
    private String adultProductImageUrl;
    /**
     * This and market11SelectedAddress are independent fields, so setting one leaves the other
     * unchanged.
     */
    private BuyerAddressDTO selectedAddress;
    private boolean isAddNewAddressButtonEnabled;
    private List<Long> cbtImportSellers;
    private String garageTitle;
    private BuyerAddressDTO market11SelectedAddress;
    private String dalsaLioOrgUrl;
    private String dalsaLioOrgId;
    private boolean liveChatEnabled;
    /**
     * Bound under the key cBotLiveChatEnabled, and read and written through iscBotLiveChatEnabled
     * and setcBotLiveChatEnabled.
     */
    private boolean cBotLiveChatEnabled;
    private String countryBannerUrl;

    private boolean isMobileConnectActive;
    private String garageDescription;
    private String newUserStatusMessage;
    private boolean isGarantiPayAvailable;
    private boolean isWishListCompetitionEnabled;

    /**
     * The annotation maps the JSON key captchaPRIVATE_PRODUCTAvailable onto this field. Without
     * it, Gson would look for isCaptchaRequiredForPrivateProduct, and the flag would stay false.
     */
    @SerializedName("captchaPRIVATE_PRODUCTAvailable")
    private boolean isCaptchaRequiredForPrivateProduct;
    private boolean imageSearchIsRequiredForLogin;
    /**
     * The key captchaCLICKWINAvailable is mapped here the same way, and dropping the annotation
     * would likewise leave the flag at false.
     */
    @SerializedName("captchaCLICKWINAvailable")
    private boolean isCaptchaRequiredForClickWin;
    private boolean isPrivacyNoticeEnabled;

    /**
     * This getter sits among the field declarations. Member order does not matter to Java or to
     * Gson's reflection, so moving it changes nothing.
     */
    public boolean isBuyerAdult() {
        return isBuyerAdult;
    }

    /**
     * Neither giybi field has a setter in this class, so their values arrive through
     * deserialization of the field itself.
     */
    private Long giybiParentCategoryId;
    private String giybiParentCategoryBannerUrl;
    private String n11GameUrl;
    private boolean shoppingButtonEnabled;
    private boolean gatherFeedbackEnabled;
    private boolean showingTicketing;
    private boolean informCampaign;
    private boolean flipAndWinEnabled;
    private boolean flipAndWinNotPlayable;
    private String flipAndWinNotPlayableMessage;

    public boolean isCaptchaRequiredForPrivateProduct() {
        return isCaptchaRequiredForPrivateProduct;
    }

    public void setCaptchaRequiredForPrivateProduct(boolean captchaRequiredForPrivateProduct) {
        // The assignment needs no this. qualifier because the parameter name lacks the is prefix
        // and so does not shadow the field.
        isCaptchaRequiredForPrivateProduct = captchaRequiredForPrivateProduct;
    }

    public boolean isWishListCompetitionEnabled() {
        return isWishListCompetitionEnabled;
    }

    public void setWishListCompetitionEnabled(boolean wishListCompetitionEnabled) {
        isWishListCompetitionEnabled = wishListCompetitionEnabled;
    }

    public boolean isGarantiPayAvailable() {
        return isGarantiPayAvailable;
    }

    /**
     * Here the parameter has exactly the field's name, so the this. qualifier is what makes the
     * value reach the field. Without it, the parameter would be assigned to itself and the field
     * would keep its old value.
     */
    public void setIsGarantiPayAvailable(boolean isGarantiPayAvailable) {
        this.isGarantiPayAvailable = isGarantiPayAvailable;
    }

    /**
     * There is no matching setter, so this text comes from the JSON and is null when the key is
     * absent.
     */
    public String getNewUserStatusMessage() {
        return newUserStatusMessage;
    }

    public String getGarageDescription() {
        return garageDescription;
    }

    public void setGarageDescription(String garageDescription) {
        this.garageDescription = garageDescription;
    }

    public boolean isMobileConnectActive() {
        return isMobileConnectActive;
    }

    public void setMobileConnectActive(boolean mobileConnectActive) {
        isMobileConnectActive = mobileConnectActive;
    }

    public String getCountryBannerUrl() {
        return countryBannerUrl;
    }

    public void setCountryBannerUrl(String countryBannerUrl) {
        this.countryBannerUrl = countryBannerUrl;
    }

    /**
     * Returns the stored list reference without copying, so a caller that modifies the list
     * changes what this object holds.
     */
    public List<CategoryDTO> getCategories() {
        return categories;
    }

    public boolean isImageSearchIsRequiredForLogin() {
        return imageSearchIsRequiredForLogin;
    }

    public void setImageSearchIsRequiredForLogin(boolean imageSearchIsRequiredForLogin) {
        this.imageSearchIsRequiredForLogin = imageSearchIsRequiredForLogin;
    }

    public boolean isCaptchaRequiredForClickWin() {
        return isCaptchaRequiredForClickWin;
    }

    public void setCaptchaRequiredForClickWin(boolean captchaRequiredForClickWin) {
        isCaptchaRequiredForClickWin = captchaRequiredForClickWin;
    }

    /**
     * Read-only here; the version code has no setter and is filled from the JSON.
     */
    public int getSoftUpdateVersionCode() {
        return softUpdateVersionCode;
    }

    public void setCategories(List<CategoryDTO> categories) {
        this.categories = categories;
    }

    public String getForceUpdateTitle() {
        return forceUpdateTitle;
    }

    public void setForceUpdateTitle(String forceUpdateTitle) {
        this.forceUpdateTitle = forceUpdateTitle;
    }

    public String getApplicationStoreUrl() {
        return applicationStoreUrl;
    }

    public String getLeftMenuBanner() {
        return leftMenuBanner;
    }

    public void setLeftMenuBanner(String leftMenuBanner) {
        this.leftMenuBanner = leftMenuBanner;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public boolean isAgreementOk() {
        return agreementOk;
    }

    /**
     * Like the version code, the soft-update inventory id has no setter and reads 0 when absent.
     */
    public int getSoftUpdateInventoryId() {
        return softUpdateInventoryId;
    }

    public boolean isWheelOfFortuneEnabled() {
        return isWheelOfFortuneEnabled;
    }

    public int getWheelOfFortuneVersion() {
        return wheelOfFortuneVersion;
    }

    public int getCartSize() {
        return cartSize;
    }

    public String getGarageTitle() {
        return garageTitle;
    }

    public void setApplicationStoreUrl(String applicationStoreUrl) {
        this.applicationStoreUrl = applicationStoreUrl;
    }

    public boolean isLocalisationDeployed() {
        return isLocalisationDeployed;
    }

    public void setLocalisationDeployed(boolean localisationDeployed) {
        isLocalisationDeployed = localisationDeployed;
    }

    public void setFacebookScope(List<String> facebookScope) {
        this.facebookScope = facebookScope;
    }

    public boolean isSoftUpdateInventoryAvailable() {
        return softUpdateInventoryAvailable;
    }

    public void setSoftUpdateInventoryAvailable(boolean softUpdateInventoryAvailable) {
        this.softUpdateInventoryAvailable = softUpdateInventoryAvailable;
    }

    public Long getBuyerId() {
        return buyerId;
    }

    public boolean isWhatsNewInventoryAvailable() {
        return whatsNewInventoryAvailable;
    }

    /**
     * Returns a field declared just below. That is legal in Java, because fields are visible
     * throughout the class body wherever they are declared.
     */
    public int getWhatsNewInventoryId() {
        return whatsNewInventoryId;
    }

    /**
     * This field is still deserialized despite its position, since Gson finds fields by reflection
     * and not by source order.
     */
    private int whatsNewInventoryId;

    public String getBuyerGender() {
        return buyerGender;
    }

    public List<String> getPopularWords() {
        return popularWords;
    }

    public boolean isDisplayLegalAgreement() {
        return isDisplayLegalAgreement;
    }

    public Integer getSearchSegmentId() {
        return searchSegmentId;
    }

    /**
     * Reads themeSearchKeywords, so the method name does not match the JSON key.
     */
    public List<MobileThemeSearchKeywordResponse> getSearchKeywords() {
        return themeSearchKeywords;
    }

    public List<String> getFacebookScope() {
        return facebookScope;
    }

    /**
     * Stores the given list reference as-is, and a null argument clears the keywords.
     */
    public void setSearchKeywords(List<MobileThemeSearchKeywordResponse> themeSearchKeywords) {
        this.themeSearchKeywords = themeSearchKeywords;
    }

    public String getAdultProductImageUrl() {
        return adultProductImageUrl;
    }

    public boolean isAddNewAddressButtonEnabled() {
        return isAddNewAddressButtonEnabled;
    }

    /**
     * Returns the stored list directly; it is null when the JSON omitted the key.
     */
    public List<Long> getCbtImportSellers() {
        return cbtImportSellers;
    }

    public BuyerAddressDTO getSelectedAddress() {
        return selectedAddress;
    }

    public String getDalsaLioOrgUrl() {
        return dalsaLioOrgUrl;
    }

    public String getDalsaLioOrgId() {
        return dalsaLioOrgId;
    }

    /**
     * The lower-case c after is mirrors the field name cBotLiveChatEnabled.
     */
    public boolean iscBotLiveChatEnabled() {
        return cBotLiveChatEnabled;
    }

    public boolean isPrivacyNoticeEnabled() {
        return isPrivacyNoticeEnabled;
    }

    /**
     * Accepts any int, including negative values, since no range check is made here.
     */
    public void setCartSize(int cartSize) {
        this.cartSize = cartSize;
    }

    /**
     * Accepts null, which leaves the buyer id in the same state as when the JSON omits it.
     */
    public void setBuyerId(Long buyerId) {
        this.buyerId = buyerId;
    }

    public void setBuyerAdult(boolean buyerAdult) {
        isBuyerAdult = buyerAdult;
    }

    public void setBuyerGender(String buyerGender) {
        this.buyerGender = buyerGender;
    }

    public void setCbtImportSellers(List<Long> cbtImportSellers) {
        this.cbtImportSellers = cbtImportSellers;
    }

    public void setAddNewAddressButtonEnabled(boolean addNewAddressButtonEnabled) {
        isAddNewAddressButtonEnabled = addNewAddressButtonEnabled;
    }

    public void setGarageTitle(String garageTitle) {
        this.garageTitle = garageTitle;
    }

    /**
     * Sets only the flag. The soft-update title and message are written through their own setters
     * and stay null unless set or deserialized.
     */
    public void setSoftUpdate(boolean softUpdate) {
        this.softUpdate = softUpdate;
    }

    public void setSearchSegmentId(Integer searchSegmentId) {
        this.searchSegmentId = searchSegmentId;
    }

    public void setAgreementOk(boolean agreementOk) {
        this.agreementOk = agreementOk;
    }

    /**
     * This flag is separate from softUpdateInventoryAvailable and softUpdateVersionCode, and
     * nothing here keeps the three consistent with each other.
     */
    public boolean isSoftUpdate() {
        return softUpdate;
    }

    public String getSoftUpdateMessage() {
        return softUpdateMessage;
    }

    public String getSoftUpdateTitle() {
        return softUpdateTitle;
    }

    public void setSoftUpdateTitle(String softUpdateTitle) {
        this.softUpdateTitle = softUpdateTitle;
    }

    public void setAdultProductImageUrl(String adultProductImageUrl) {
        this.adultProductImageUrl = adultProductImageUrl;
    }

    public void setPopularWords(List<String> popularWords) {
        this.popularWords = popularWords;
    }

    public void setSoftUpdateMessage(String softUpdateMessage) {
        this.softUpdateMessage = softUpdateMessage;
    }

    public void setWheelOfFortuneEnabled(boolean wheelOfFortuneEnabled) {
        isWheelOfFortuneEnabled = wheelOfFortuneEnabled;
    }

    public void setWheelOfFortuneVersion(int wheelOfFortuneVersion) {
        this.wheelOfFortuneVersion = wheelOfFortuneVersion;
    }

    public void setDisplayLegalAgreement(boolean displayLegalAgreement) {
        isDisplayLegalAgreement = displayLegalAgreement;
    }

    public void setDalsaLioOrgUrl(String dalsaLioOrgUrl) {
        this.dalsaLioOrgUrl = dalsaLioOrgUrl;
    }

    public void setDalsaLioOrgId(String dalsaLioOrgId) {
        this.dalsaLioOrgId = dalsaLioOrgId;
    }

    /**
     * The setter name keeps the lower-case c of the field and uses this. because the parameter
     * shadows the field.
     */
    public void setcBotLiveChatEnabled(boolean cBotLiveChatEnabled) {
        this.cBotLiveChatEnabled = cBotLiveChatEnabled;
    }

    public boolean isLiveChatEnabled() {
        return liveChatEnabled;
    }

    public void setLiveChatEnabled(boolean liveChatEnabled) {
        this.liveChatEnabled = liveChatEnabled;
    }

    /**
     * Returns the second address object, which is kept apart from getSelectedAddress and may be
     * null on its own.
     */
    public BuyerAddressDTO getMarket11SelectedAddress() {
        return market11SelectedAddress;
    }

    public void setMarket11SelectedAddress(BuyerAddressDTO market11SelectedAddress) {
        this.market11SelectedAddress = market11SelectedAddress;
    }

    public void setWhatsNewInventoryAvailable(boolean whatsNewInventoryAvailable) {
        this.whatsNewInventoryAvailable = whatsNewInventoryAvailable;
    }

    public boolean isExplicitConsentEnabled() {
        return isExplicitConsentEnabled;
    }

    /**
     * The getter only returns the deserialized value; being a Long, it is null when the key is
     * missing.
     */
    public Long getGiybiParentCategoryId() {
        return giybiParentCategoryId;
    }

    public String getGiybiParentCategoryBannerUrl() {
        return giybiParentCategoryBannerUrl;
    }

    public String getN11GameUrl() {
        return n11GameUrl;
    }

    public void setN11GameUrl(String n11GameUrl) {
        this.n11GameUrl = n11GameUrl;
    }

    /**
     * Several feature switches follow, each a plain boolean that defaults to false when the JSON
     * omits it.
     */
    public boolean isShoppingButtonEnabled() {
        return shoppingButtonEnabled;
    }

    public void setShoppingButtonEnabled(boolean shoppingButtonEnabled) {
        this.shoppingButtonEnabled = shoppingButtonEnabled;
    }

    public boolean isGatherFeedbackEnabled() {
        return gatherFeedbackEnabled;
    }

    public void setGatherFeedbackEnabled(boolean gatherFeedbackEnabled) {
        this.gatherFeedbackEnabled = gatherFeedbackEnabled;
    }

    public boolean isShowingTicketing() {
        return showingTicketing;
    }

    public void setShowingTicketing(boolean showingTicketing) {
        this.showingTicketing = showingTicketing;
    }

    public boolean isInformCampaign() {
        return informCampaign;
    }

    public void setInformCampaign(boolean informCampaign) {
        this.informCampaign = informCampaign;
    }

    public boolean isFlipAndWinEnabled() {
        return flipAndWinEnabled;
    }

    public void setFlipAndWinEnabled(boolean flipAndWinEnabled) {
        this.flipAndWinEnabled = flipAndWinEnabled;
    }

    /**
     * Stored independently of flipAndWinEnabled, so both flags can be true at once. The two are
     * not checked against each other.
     */
    public boolean isFlipAndWinNotPlayable() {
        return flipAndWinNotPlayable;
    }

    public void setFlipAndWinNotPlayable(boolean flipAndWinNotPlayable) {
        this.flipAndWinNotPlayable = flipAndWinNotPlayable;
    }

    /**
     * Paired with flipAndWinNotPlayable only by naming. It is null when absent, regardless of that
     * flag's value.
     */
    public String getFlipAndWinNotPlayableMessage() {
        return flipAndWinNotPlayableMessage;
    }

    /**
     * Stores the message without any link to the playable flag, so callers set the two separately.
     */
    public void setFlipAndWinNotPlayableMessage(String flipAndWinNotPlayableMessage) {
        this.flipAndWinNotPlayableMessage = flipAndWinNotPlayableMessage;
    }
}
