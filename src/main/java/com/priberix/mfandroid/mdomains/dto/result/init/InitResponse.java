/*
 * Carries buyer details, feature switches, soft-update and what's-new inventory details, coupon
 * texts, search keywords, wheel-of-fortune settings, tokens, partner features and a selected
 * address in one object. Most accessors return or store a field unchanged. Unset primitive flags
 * and counters therefore read false or 0, while unset wrapper and object fields read null. Two
 * getters differ: arePartnerFeaturesEnabled turns a null flag into false, and getPartnerFeatures
 * builds an all-false default when nothing was set. Two fields take their JSON key from Gson's
 * SerializedName instead of their own name.
 */
package com.priberix.mfandroid.mdomains.dto.result.init;

import com.priberix.mfandroid.mdomains.dto.membership.BuyerAddressDTO;
import com.priberix.mfandroid.mdomains.dto.wheeloffortune.WheelOfFortuneShortcutDTO;
import com.priberix.mfandroid.mdomains.response.search.MobileThemeSearchKeywordResponse;
import com.priberix.mfandroid.partner.utils.PartnerFeature;
import com.priberix.mfandroid.partner.utils.PartnerFeatures;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InitResponse {

    /**
     * First name, last name and email have getters but no setters here, so they get values only
     * through code that writes fields directly, such as Gson's reflective parsing.
     */
    private String buyerFirstName;
    private String buyerLastName;
    private String buyerPhoneNumber;
    /**
     * Separate from buyerCountryCode; each has its own getter and setter, and nothing here keeps
     * the two in step.
     */
    private String countryCode;
    private String buyerCountryCode;
    private String buyerEmail;

    private boolean isBuyerAdult;
    private boolean otpLoginEnabled;
    private boolean isPrivacyNoticeEnabled;
    /**
     * A Long rather than a long, so a missing value reads as null; unboxing it into a long without
     * a null check throws NullPointerException.
     */
    private Long specialForYouDynamicPageId;

    private boolean isGuestOrderDisabled;

    /**
     * The soft-update flag, version code and inventory availability and id are four independent
     * fields. Nothing here ties the id or version code to the flags, so check the matching flag
     * before trusting a number, which reads 0 when unset.
     */
    private boolean softUpdate;
    private int softUpdateVersionCode;
    private boolean softUpdateInventoryAvailable;
    private int softUpdateInventoryId;

    /**
     * Same pairing as the soft-update inventory: the id reads 0 when unset and is only meaningful
     * alongside the availability flag.
     */
    private boolean whatsNewInventoryAvailable;
    private int whatsNewInventoryId;

    private boolean appDownloadCampaignAvailable;

    /**
     * Kept apart from liveChatEnabled below. Its accessors keep the lowercase c, as
     * iscBotLiveChatEnabled and setcBotLiveChatEnabled.
     */
    private boolean cBotLiveChatEnabled;

    private String adultProductImageUrl;

    private String buyerVIPStatus;

    /**
     * Boxed, so a buyer id that was never supplied reads as null rather than 0.
     */
    private Long buyerId;

    private String newUserStatusMessage;

    private List<String> popularWords;

    /**
     * Read and written through getSearchKeywords and setSearchKeywords, not through accessors
     * named after the field.
     */
    private List<MobileThemeSearchKeywordResponse> themeSearchKeywords;

    private String newMemberOnlyCouponMessage;
    private String newMemberCouponBoldMessage;
    private String newMemberSignupCouponMessage;
    private String newMemberSignupCouponLogoUrl;

    private String applicationIconName;

    private boolean isLocalisationDeployed;

    private boolean isDisplayLegalAgreement;

    /**
     * No default list is provided, so getFacebookScope returns null until one is set, and callers
     * must handle that before iterating.
     */
    private List<String> facebookScope;

    /**
     * Gson fills this from the JSON key captchaCLICKWINAvailable, not from the field name. Keep
     * the annotation when renaming the field, or the value will stay false without any error.
     */
    @SerializedName("captchaCLICKWINAvailable")
    private boolean isCaptchaRequiredForClickWin;

    private boolean isWheelOfFortuneEnabled;

    private WheelOfFortuneShortcutDTO wheelOfFortuneShortcut;

    /**
     * Unset, this reads 0.
     */
    private int wheelOfFortuneVersion;

    /**
     * Starts as an empty string, so getVdToken returns a non-null value until setVdToken replaces
     * it; setVdToken accepts null, after which getVdToken returns null.
     */
    private String vdToken = "";

    /**
     * Boxed so an absent value stays null; read it through arePartnerFeaturesEnabled, which guards
     * that null.
     */
    private Boolean partnerFeaturesEnabled;

    private PartnerFeatures partnerFeatures;

    /**
     * Gson matches this field against the JSON key catalogAPIToken, so the field and getter
     * spelling can change without affecting the wire name as long as the annotation stays.
     */
    @SerializedName("catalogAPIToken")
    private String catalogApiToken;

    private String statusCheckReasonCode;

    private boolean liveChatEnabled;

    private boolean isGoogleSignInActive;

    private boolean uxCamEnabled;

    private String countryBannerUrl;

    private String dalsaLioOrgId;

    private String dalsaLioOrgUrl;

    private boolean gatherFeedbackEnabled;

    /**
     * The explicit false equals the primitive default. Its getter is getCouponCartDisplayEnabled,
     * with a get prefix rather than is.
     */
    private boolean couponCartDisplayEnabled = false;

    private boolean isAddNewAddressButtonEnabled;

    private BuyerAddressDTO selectedAddress;

    private boolean isPaymentHubActive;

    /**
     * Boxed, so callers must null-check before unboxing into an int.
     */
    private Integer searchSegmentId;

    private boolean msisdnVerificationEnabled;

    /**
     * Null-safe read of the boxed flag: only a stored true yields true. For example, when the
     * value was never supplied the field is null, the first test fails, and the result is false
     * with no unboxing NullPointerException. It does not consult partnerFeatures, so this can be
     * false while getPartnerFeatures still returns a non-null object.
     */
    public boolean arePartnerFeaturesEnabled() {
        return partnerFeaturesEnabled != null && partnerFeaturesEnabled;
    }

    public String getAdultProductImageUrl() {
        return adultProductImageUrl;
    }

    public String getApplicationIconName() {
        return applicationIconName;
    }

    public String getBuyerCountryCode() {
        return buyerCountryCode;
    }

    public String getBuyerEmail() {
        return buyerEmail;
    }

    public String getBuyerFirstName() {
        return buyerFirstName;
    }

    public Long getBuyerId() {
        return buyerId;
    }

    public String getBuyerLastName() {
        return buyerLastName;
    }

    public String getBuyerPhoneNumber() {
        return buyerPhoneNumber;
    }

    public String getBuyerVIPStatus() {
        return buyerVIPStatus;
    }

    public String getCatalogApiToken() {
        return catalogApiToken;
    }

    public String getCountryBannerUrl() {
        return countryBannerUrl;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public boolean getCouponCartDisplayEnabled() {
        return couponCartDisplayEnabled;
    }

    public List<String> getFacebookScope() {
        return facebookScope;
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

    /**
     * When no PartnerFeatures was set, builds a new default from three PartnerFeature(false,false)
     * entries on every call and never stores it. Callers therefore always receive a non-null
     * object, but changes made to that default are lost on the next call. Once a value has been
     * set, that same stored instance is returned.
     */
    public PartnerFeatures getPartnerFeatures() {
        return partnerFeatures == null ?
            new PartnerFeatures(
                new PartnerFeature(false,false),
                new PartnerFeature(false,false),
                new PartnerFeature(false,false)) : partnerFeatures;
    }

    public List<String> getPopularWords() {
        return popularWords;
    }

    /**
     * Returns the themeSearchKeywords list itself, so edits by the caller change the list held
     * here.
     */
    public List<MobileThemeSearchKeywordResponse> getSearchKeywords() {
        return themeSearchKeywords;
    }

    public Integer getSearchSegmentId() {
        return searchSegmentId;
    }

    public BuyerAddressDTO getSelectedAddress() {
        return selectedAddress;
    }

    public int getSoftUpdateInventoryId() {
        return softUpdateInventoryId;
    }

    public int getSoftUpdateVersionCode() {
        return softUpdateVersionCode;
    }

    public Long getSpecialForYouDynamicPageId() {
        return specialForYouDynamicPageId;
    }

    public String getStatusCheckReasonCode() {
        return statusCheckReasonCode;
    }

    public String getDalsaLioOrgId() {
        return dalsaLioOrgId;
    }

    public String getDalsaLioOrgUrl() {
        return dalsaLioOrgUrl;
    }

    /**
     * Non-null unless setVdToken(null) was called, because the field starts as an empty string.
     */
    public String getVdToken() {
        return vdToken;
    }

    public int getWhatsNewInventoryId() {
        return whatsNewInventoryId;
    }

    public WheelOfFortuneShortcutDTO getWheelOfFortuneShortcut() {
        return wheelOfFortuneShortcut;
    }

    public int getWheelOfFortuneVersion() {
        return wheelOfFortuneVersion;
    }

    public boolean isAddNewAddressButtonEnabled() {
        return isAddNewAddressButtonEnabled;
    }

    public boolean isAppDownloadCampaignAvailable() {
        return appDownloadCampaignAvailable;
    }

    /**
     * Returns the isBuyerAdult field; the matching setter is setBuyerAdult.
     */
    public boolean isBuyerAdult() {
        return isBuyerAdult;
    }

    public boolean isCaptchaRequiredForClickWin() {
        return isCaptchaRequiredForClickWin;
    }

    public boolean isDisplayLegalAgreement() {
        return isDisplayLegalAgreement;
    }

    public boolean isGatherFeedbackEnabled() {
        return gatherFeedbackEnabled;
    }

    public boolean isGoogleSignInActive() {
        return isGoogleSignInActive;
    }

    public boolean isGuestOrderDisabled() {
        return isGuestOrderDisabled;
    }

    public boolean isLiveChatEnabled() {
        return liveChatEnabled;
    }

    public boolean isLocalisationDeployed() {
        return isLocalisationDeployed;
    }

    public boolean isMsisdnVerificationEnabled() {
        return msisdnVerificationEnabled;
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

    public boolean isSoftUpdate() {
        return softUpdate;
    }

    public boolean isSoftUpdateInventoryAvailable() {
        return softUpdateInventoryAvailable;
    }

    public boolean isUxCamEnabled() {
        return uxCamEnabled;
    }

    public boolean isWhatsNewInventoryAvailable() {
        return whatsNewInventoryAvailable;
    }

    public boolean isWheelOfFortuneEnabled() {
        return isWheelOfFortuneEnabled;
    }

    /**
     * The lowercase c follows the field name cBotLiveChatEnabled.
     */
    public boolean iscBotLiveChatEnabled() {
        return cBotLiveChatEnabled;
    }

    /**
     * The parameter name differs from the field, so no this qualifier is needed here, unlike most
     * setters in the class.
     */
    public void setAddNewAddressButtonEnabled(boolean addNewAddressButtonEnabled) {
        isAddNewAddressButtonEnabled = addNewAddressButtonEnabled;
    }

    public void setAdultProductImageUrl(String adultProductImageUrl) {
        this.adultProductImageUrl = adultProductImageUrl;
    }

    public void setAppDownloadCampaignAvailable(boolean appDownloadCampaignAvailable) {
        this.appDownloadCampaignAvailable = appDownloadCampaignAvailable;
    }

    public void setApplicationIconName(String applicationIconName) {
        this.applicationIconName = applicationIconName;
    }

    public void setBuyerAdult(boolean buyerAdult) {
        this.isBuyerAdult = buyerAdult;
    }

    public void setBuyerCountryCode(String buyerCountryCode) {
        this.buyerCountryCode = buyerCountryCode;
    }

    public void setBuyerId(Long buyerId) {
        this.buyerId = buyerId;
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

    public void setCatalogApiToken(String catalogApiToken) {
        this.catalogApiToken = catalogApiToken;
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

    public void setDisplayLegalAgreement(boolean displayLegalAgreement) {
        isDisplayLegalAgreement = displayLegalAgreement;
    }

    public void setFacebookScope(List<String> facebookScope) {
        this.facebookScope = facebookScope;
    }

    public void setGatherFeedbackEnabled(boolean gatherFeedbackEnabled) {
        this.gatherFeedbackEnabled = gatherFeedbackEnabled;
    }

    /**
     * Unlike the other is-prefixed flags, whose setters drop the prefix, this setter keeps it as
     * setIsGuestOrderDisabled.
     */
    public void setIsGuestOrderDisabled(boolean isGuestOrderDisabled) {
        this.isGuestOrderDisabled = isGuestOrderDisabled;
    }

    public void setLiveChatEnabled(boolean liveChatEnabled) {
        this.liveChatEnabled = liveChatEnabled;
    }

    public void setLocalisationDeployed(boolean localisationDeployed) {
        isLocalisationDeployed = localisationDeployed;
    }

    public void setMsisdnVerificationEnabled(boolean msisdnVerificationEnabled) {
        this.msisdnVerificationEnabled = msisdnVerificationEnabled;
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

    public void setOtpLoginEnabled(boolean otpLoginEnabled) {
        this.otpLoginEnabled = otpLoginEnabled;
    }

    /**
     * Storing null here makes getPartnerFeatures fall back to its all-false default again.
     */
    public void setPartnerFeatures(PartnerFeatures partnerFeatures) {
        this.partnerFeatures = partnerFeatures;
    }

    /**
     * Takes a primitive that is autoboxed into the Boolean field, so this setter can never put
     * null back; only unset instances keep null.
     */
    public void setPartnerFeaturesEnabled(boolean partnerFeaturesEnabled) {
        this.partnerFeaturesEnabled = partnerFeaturesEnabled;
    }

    public void setPaymentHubActive(boolean paymentHubActive) {
        isPaymentHubActive = paymentHubActive;
    }

    public void setPopularWords(List<String> popularWords) {
        this.popularWords = popularWords;
    }

    /**
     * The parameter is named after the field, while the method follows the getSearchKeywords
     * naming.
     */
    public void setSearchKeywords(List<MobileThemeSearchKeywordResponse> themeSearchKeywords) {
        this.themeSearchKeywords = themeSearchKeywords;
    }

    public void setSearchSegmentId(Integer searchSegmentId) {
        this.searchSegmentId = searchSegmentId;
    }

    public void setSoftUpdate(boolean softUpdate) {
        this.softUpdate = softUpdate;
    }

    public void setSoftUpdateInventoryAvailable(boolean softUpdateInventoryAvailable) {
        this.softUpdateInventoryAvailable = softUpdateInventoryAvailable;
    }

    public void setStatusCheckReasonCode(String statusCheckReasonCode) {
        this.statusCheckReasonCode = statusCheckReasonCode;
    }

    public void setDalsaLioOrgId(String dalsaLioOrgId) {
        this.dalsaLioOrgId = dalsaLioOrgId;
    }

    public void setDalsaLioOrgUrl(String dalsaLioOrgUrl) {
        this.dalsaLioOrgUrl = dalsaLioOrgUrl;
    }

    public void setUxCamEnabled(boolean uxCamEnabled) {
        this.uxCamEnabled = uxCamEnabled;
    }

    /**
     * Replaces the empty-string default; passing null leaves getVdToken returning null.
     */
    public void setVdToken(String vdToken) {
        this.vdToken = vdToken;
    }

    public void setWhatsNewInventoryAvailable(boolean whatsNewInventoryAvailable) {
        this.whatsNewInventoryAvailable = whatsNewInventoryAvailable;
    }

    public void setWheelOfFortuneEnabled(boolean wheelOfFortuneEnabled) {
        isWheelOfFortuneEnabled = wheelOfFortuneEnabled;
    }

    public void setWheelOfFortuneShortcut(WheelOfFortuneShortcutDTO wheelOfFortuneShortcut) {
        this.wheelOfFortuneShortcut = wheelOfFortuneShortcut;
    }

    public void setWheelOfFortuneVersion(int wheelOfFortuneVersion) {
        this.wheelOfFortuneVersion = wheelOfFortuneVersion;
    }

    /**
     * Keeps the lowercase c to match the field and iscBotLiveChatEnabled.
     */
    public void setcBotLiveChatEnabled(boolean cBotLiveChatEnabled) {
        this.cBotLiveChatEnabled = cBotLiveChatEnabled;
    }

}
