/*
 * Carries the state of a product search: keyword, category, price, seller, location, campaign and
 * other filters, set one by one through setters. getFilterCount tallies how many filters are
 * active. getRequestParams turns the current state into a key/value map of request parameters,
 * adding most values only when they are set (non-blank, positive or non-null). Several accessors
 * expose short field names under longer names: utpn as rating value, mgpn as seller grade and
 * freeShipping as isf. Serializable, so an instance can be stored or passed as a whole.
 */
package com.priberix.mfandroid.mdomains.dto.request;

import com.priberix.mfandroid.mdomains.enums.SortingTypeMA;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.jetbrains.annotations.Nullable;

public class SearchRequest implements Serializable {
    private String keyword;
    /**
     * Starts empty rather than null because getFilterCount calls length() on it; setIsagt must not
     * be given null.
     */
    private String isagt = "";
    private List<String> attributes = new ArrayList<>();
    private List<String> promotions = new ArrayList<>();
    private List<Long> categoryIds = new ArrayList<>();
    private String minPrice;
    private String maxPrice;
    private String seller;
    private SortingTypeMA sortingType;
    private int page;
    private boolean mainSearch;
    private String brandName;
    private String microSiteType;
    private int utpn;
    private long microSiteCategoryId;
    private int mgpn;
    private boolean onlySpecialDelivery;
    private boolean withProduct;
    private boolean freeShipping;
    private Long globalPd;
    private boolean microSiteSearch;
    private boolean isSellerPageSearch;
    private boolean hideSellerFilter;
    private long sellerId;
    /**
     * Starts empty because getFilterCount calls contains() on it; a null passed to setHscp would
     * break that count.
     */
    private String hscp = "";
    private List<String> sellerIdList = new ArrayList<>();
    private String selectedCity;
    private String selectedDistrict;
    private String categoryUrl;
    private boolean locChkd = false;
    private boolean lcADD = false;

    public String getLc() {
        return lc;
    }

    public void setLc(String lc) {
        this.lc = lc;
    }

    private String lc = "";
    private boolean isCamp;
    private Long campaignId;
    private Long vehicleInfoID;
    private Long voucherId;
    private String bundleId;

    private String state;
    private int splc;
    private int splq;

    public String getBundleId() {
        return bundleId;
    }

    public void setBundleId(String bundle_id) {
        this.bundleId = bundle_id;
    }

    private int wh;

    /**
     * Public as well as reachable through its getter and setter; getRequestParams sends it only
     * when non-empty.
     */
    @Nullable
    public String webUrl;

    @Nullable
    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(@Nullable String webUrl) {
        this.webUrl = webUrl;
    }

    public int getWh() {
        return wh;
    }

    public void setWh(int wh) {
        this.wh = wh;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getSplc() {
        return splc;
    }

    public void setSplc(int splc) {
        this.splc = splc;
    }

    public int getSplq() {
        return splq;
    }

    public void setSplq(int splq) {
        this.splq = splq;
    }

    public Long getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(Long campaignId) {
        this.campaignId = campaignId;
    }

    public boolean isCamp() {
        return isCamp;
    }

    public void setCamp(boolean camp) {
        isCamp = camp;
    }

    public Long getVehicleInfoID() {
        return vehicleInfoID;
    }

    public void setVehicleInfoID(Long vehicleInfoID) {
        this.vehicleInfoID = vehicleInfoID;
    }

    public Long getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(Long voucherId) {
        this.voucherId = voucherId;
    }

    public String getSelectedCity() {
        return selectedCity;
    }

    public boolean isHideSellerFilter() {
        return hideSellerFilter;
    }

    public void setHideSellerFilter(boolean hideSellerFilter) {
        this.hideSellerFilter = hideSellerFilter;
    }

    public void setSelectedCity(String selectedCity) {
        this.selectedCity = selectedCity;
    }

    public String getSelectedDistrict() {
        return selectedDistrict;
    }

    public boolean isSellerPageSearch() {
        return isSellerPageSearch;
    }

    public void setSellerPageSearch(boolean sellerPageSearch) {
        isSellerPageSearch = sellerPageSearch;
    }

    public boolean isLcADD() {
        return lcADD;
    }

    public void setLcADD(boolean lcADD) {
        this.lcADD = lcADD;
    }

    public boolean isLocChkd() {
        return locChkd;
    }

    public void setLocChkd(boolean locChkd) {
        this.locChkd = locChkd;
    }

    public void setSelectedDistrict(String selectedDistrict) {
        this.selectedDistrict = selectedDistrict;
    }

    /**
     * Never returns null: a null list is replaced by an empty, unmodifiable one.
     */
    public List<Long> getCategoryIds() {
        return categoryIds != null ? categoryIds : Collections.<Long>emptyList();
    }

    /**
     * Stores a fresh ArrayList for null, so getFilterCount can call isEmpty() on categoryIds. A
     * non-null list is kept by reference, so later changes the caller makes to it show up here.
     */
    public void setCategoryIds(List<Long> categoryIds) {
        this.categoryIds = categoryIds == null ? new ArrayList<Long>() : categoryIds;
    }

    /**
     * Reads and writes the freeShipping field, which getRequestParams sends under the key
     * "freeShipping" and getFilterCount counts as one filter.
     */
    public boolean isIsf() {
        return freeShipping;
    }

    public void setIsf(boolean isf) {
        this.freeShipping = isf;
    }

    public String getHscp() {
        return hscp;
    }

    public void setHscp(String hscp) {
        this.hscp = hscp;
    }

    public List<String> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<String> attributes) {
        this.attributes = attributes;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Returns the first category id, or -1 when the list is null, empty or starts with a null; for
     * [42, 7] it returns 42.
     */
    public long getCategoryId() {
        if (categoryIds != null && !categoryIds.isEmpty()) {
            Long id = categoryIds.get(0);
            if (id != null) {
                return id;
            }
        }
        return -1;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<String> getPromotions() {
        return promotions;
    }

    // Promotions arrive as a single string, joined by '_' when there are several
    public void setPromotions(String promotions) {
        // Example: "a_b_c" becomes [a, b, c] and "a" becomes [a]. String.split drops trailing
        // empty parts, so "a_" gives [a]. Both branches store fixed-size lists, so unlike the
        // initial ArrayList the result cannot be added to. A null argument throws a
        // NullPointerException at contains().
        if (promotions.contains("_")) {
            this.promotions = Arrays.asList(promotions.split("_"));
        } else {
            this.promotions = Collections.singletonList(promotions);
        }
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getSeller() {
        return seller;
    }

    public void setSeller(String seller) {
        this.seller = seller;
    }

    public SortingTypeMA getSortingType() {
        return sortingType;
    }

    public void setSortingType(SortingTypeMA sortingType) {
        this.sortingType = sortingType;
    }

    public boolean isMainSearch() {
        return mainSearch;
    }

    public void setMainSearch(boolean mainSearch) {
        this.mainSearch = mainSearch;
    }

    public String getIsagt() {
        return isagt;
    }

    public void setIsagt(String isagt) {
        this.isagt = isagt;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getMicroSiteType() {
        return microSiteType;
    }

    public void setMicroSiteType(String microSiteType) {
        this.microSiteType = microSiteType;
    }

    /**
     * Backed by the utpn field, which getRequestParams sends as "utpn" only when above zero.
     */
    public int getRatingValue() {
        return utpn;
    }

    public void setRatingValue(int ratingValue) {
        this.utpn = ratingValue;
    }

    public long getMicroSiteCategoryId() {
        return microSiteCategoryId;
    }

    public void setMicroSiteCategoryId(long microSiteCategoryId) {
        this.microSiteCategoryId = microSiteCategoryId;
    }

    /**
     * Backed by the mgpn field, sent as "mgpn".
     */
    public int getSellerGrade() {
        return mgpn;
    }

    public void setSellerGrade(int sellerGrade) {
        this.mgpn = sellerGrade;
    }

    public boolean getMicroSiteSearch() {
        return microSiteSearch;
    }

    public void setMicroSiteSearch(boolean microSiteSearch) {
        this.microSiteSearch = microSiteSearch;
    }

    public Long getGlobalPd() {
        return globalPd;
    }

    /**
     * Parses the string with Long.valueOf, so "12" gives 12. Null or empty gives 0, and text that
     * is not a whole number throws NumberFormatException.
     */
    public void setGlobalPd(String utpg) {
        if (StringUtils.isNotEmpty(utpg)) {
            globalPd = Long.valueOf(utpg);
        } else {
            globalPd = 0L;
        }
    }

    public boolean isOnlySpecialDelivery() {
        return onlySpecialDelivery;
    }

    public void setOnlySpecialDelivery(boolean onlySpecialDelivery) {
        this.onlySpecialDelivery = onlySpecialDelivery;
    }

    public boolean isWithProduct() {
        return withProduct;
    }

    public void setWithProduct(boolean withProduct) {
        this.withProduct = withProduct;
    }

    public long getSellerId() {
        return sellerId;
    }

    public void setSellerId(long sellerId) {
        this.sellerId = sellerId;
    }

    public List<String> getSellerIdList() {
        return sellerIdList;
    }

    public void setSellerIdList(List<String> sellerIdList) {
        this.sellerIdList = sellerIdList;
    }

    /**
     * Counts active filters. Each attribute and each seller id adds one. So do a non-empty
     * category list, a positive rating, free shipping, locChkd, lcADD, isCamp, any price bound, a
     * positive seller grade, special delivery and each hscp token below; isagt adds its own
     * weight. Example: two attributes, one seller id, a category, free shipping, a three-character
     * isagt and a minPrice of "10" give 2 + 1 + 1 + 1 + 2 + 1 = 8.
     */
    public int getFilterCount() {

        int count = attributes.size() + sellerIdList.size();
        count += (categoryIds.isEmpty() ? 0 : 1) + (getRatingValue() > 0 ? 1 : 0) + (freeShipping ? 1 : 0);
        // The count depends only on the length of isagt, not its content: three characters add
        // two, one character adds one, and any other length adds nothing.
        if (isagt.length() == 3) {
            count += 2;
        } else if (isagt.length() == 1) {
            count += 1;
        }
        count += locChkd ? 1 : 0;
        count += lcADD ? 1 : 0;
        count += isCamp ? 1 : 0;


        // A minimum and a maximum price together still count as a single filter.
        if (StringUtils.isNotEmpty(minPrice) || StringUtils.isNotEmpty(maxPrice)) {
            count = count + 1;
        }

        if (getSellerGrade() > 0) {
            count = count + 1;
        }
        count = count + (isOnlySpecialDelivery() ? 1 : 0);
        // Each of the three tokens is matched as a substring of hscp, so a value containing all
        // three adds three.
        count = count + (hscp.contains("anlik-indirim") ? 1 : 0);
        count = count + (hscp.contains("hediyeli-kampanya") ? 1 : 0);
        count = count + (hscp.contains("magaza-kuponlari") ? 1 : 0);

        return count;
    }

    /**
     * Builds a new map on each call. The flags freeShipping, withProduct, mainSearch,
     * microSiteSearch, isCamp and hideSellerFilter are always present, while the other keys appear
     * only when their values pass the checks below. The lists categoryIds, attributes, promotions
     * and sellerIdList, and the fields lc, globalPd, campaignId and voucherId, are not put into
     * this map.
     */
    public Map<String, Object> getRequestParams(boolean withProduct, int page) {
        // The arguments overwrite the stored withProduct and page, so they remain on this object
        // after the call.
        setWithProduct(withProduct);
        setPage(page);
        Map<String, Object> req = new HashMap<>();
        req.put("freeShipping", isIsf());
        req.put("withProduct", isWithProduct());
        req.put("mainSearch", isMainSearch());

        if (getSortingType() != null) {
            req.put("sortingType", getSortingType().toString());
        }
        req.put("microSiteSearch", getMicroSiteSearch());
        req.put("isCamp", isCamp());
        req.put("hideSellerFilter", isHideSellerFilter());
        // The keyword goes under "includeWords" for a seller page search and under "q" otherwise;
        // a blank keyword is left out.
        if (StringUtils.isNotBlank(getKeyword())) {
            if (isSellerPageSearch) {
                req.put("includeWords", getKeyword());
            } else {
                req.put("q", getKeyword());
            }
        }
        if (StringUtils.isNotBlank(getIsagt()))
            req.put("isagt", getIsagt());
        if (StringUtils.isNotEmpty(categoryUrl))
            req.put("categoryUrl", getCategoryUrl());
        if (getMicroSiteCategoryId() > 0)
            req.put("microSiteCategoryId", getMicroSiteCategoryId());
        // Page 0 is sent, since the check admits zero; only a negative page is left out.
        if (getPage() >= 0)
            req.put("page", getPage());
        if (StringUtils.isNotBlank(getMinPrice()))
            req.put("minPrice", getMinPrice());
        if (StringUtils.isNotBlank(getMaxPrice()))
            req.put("maxPrice", getMaxPrice());
        if (StringUtils.isNotBlank(getSeller())) {
            req.put("seller", getSeller());
        }

        if (StringUtils.isNotBlank(getMicroSiteType()))
            req.put("microSiteType", getMicroSiteType());

        if (getRatingValue() > 0) {
            req.put("utpn", getRatingValue());
        }

        // Unlike utpn, zero passes this check, so "mgpn" is sent with 0 when no seller grade was
        // set.
        if (getSellerGrade() >= 0)
            req.put("mgpn", getSellerGrade());

        if (getVehicleInfoID() != null && getVehicleInfoID() > 0L) req.put("vehicleInfoID", getVehicleInfoID());

        if (isOnlySpecialDelivery()) req.put("onlySpecialDelivery", true);

        if (StringUtils.isNotBlank(getHscp()))
            req.put("hscp", getHscp());

        if (sellerId > 0L)
            req.put("sellerId", getSellerId());

        if (StringUtils.isNotBlank(getSelectedCity()))
            req.put("selectedCity", getSelectedCity());

        if (StringUtils.isNotBlank(getSelectedDistrict()))
            req.put("selectedDistrict", getSelectedDistrict());
        // state is sent only when it equals "f" in either case; any other value is left out.
        if (StringUtils.isNotEmpty(getState()) && StringUtils.equalsIgnoreCase(getState(), "f"))
            req.put("state", getState());
        if (getSplc() > 0) req.put("splc", getSplc());
        if (getSplq() > 0) req.put("splq", getSplq());
        // The brand name is sent under the key "m".
        if (StringUtils.isNotEmpty(getBrandName())) req.put("m", getBrandName());
        if (StringUtils.isNotEmpty(getWebUrl())) req.put("webUrl", getWebUrl());
        if (StringUtils.isNotEmpty(getBundleId())) req.put("bundleId", getBundleId());
        if (getWh() > 0) {
            req.put("wh", getWh());
        }

        return req;
    }

    public String getCategoryUrl() {
        return categoryUrl;
    }

    public void setCategoryUrl(String categoryUrl) {
        this.categoryUrl = categoryUrl;
    }
}
