/*
 * Mutable description of one page view. Screen name, page name and page type come from the
 * constructor; the main category, four category levels and a campaign ID are optional, set
 * afterwards, and stay null until then.
 */
package com.priberix.mfandroid.mdomains.dto.analytics;

public class PageViewModel {

    private String screenName;

    private String pageName;

    private String pageType;

    /**
     * The first- to fourth-level fields are independent: nothing requires a lower level to be set
     * before a deeper one, so the fourth may be filled while the first stays null.
     */
    private String firstLevelCategory;

    private String secondLevelCategory;

    private String thirdLevelCategory;

    private String fourthLevelCategory;

    private String mainCategory;

    /**
     * Optional, with no default; it stays null unless setCampaignID is called.
     */
    private String campaignID;

    /**
     * The only constructor, so every instance starts from these three values; they are stored as
     * given, null included, and setters may replace them later.
     */
    public PageViewModel(String screenName, String pageName, String pageType) {
        this.screenName = screenName;
        this.pageName = pageName;
        this.pageType = pageType;
    }

    public String getCampaignID() {
        return campaignID;
    }

    public String getFirstLevelCategory() {
        return firstLevelCategory;
    }

    public String getFourthLevelCategory() {
        return fourthLevelCategory;
    }

    public String getMainCategory() {
        return mainCategory;
    }

    public String getPageName() {
        return pageName;
    }

    public String getPageType() {
        return pageType;
    }

    public String getScreenName() {
        return screenName;
    }

    public String getSecondLevelCategory() {
        return secondLevelCategory;
    }

    public String getThirdLevelCategory() {
        return thirdLevelCategory;
    }

    public void setCampaignID(String campaignID) {
        this.campaignID = campaignID;
    }

    public void setFirstLevelCategory(String firstLevelCategory) {
        this.firstLevelCategory = firstLevelCategory;
    }

    public void setFourthLevelCategory(String fourthLevelCategory) {
        this.fourthLevelCategory = fourthLevelCategory;
    }

    public void setMainCategory(String mainCategory) {
        this.mainCategory = mainCategory;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void setSecondLevelCategory(String secondLevelCategory) {
        this.secondLevelCategory = secondLevelCategory;
    }

    public void setThirdLevelCategory(String thirdLevelCategory) {
        this.thirdLevelCategory = thirdLevelCategory;
    }
}
