/*
 * Collects search filters in mutable fields and turns them into a query parameter map through
 * getRequestParams. Callers fill filters through the setters and then call getRequestParams. That
 * method first writes its own withProduct and page arguments into the object, then copies values
 * into a new map. A few keys are always sent, and the others only when filled or positive.
 * sortingType must be set before that call.
 */
package com.priberix.mfandroid.model.request;

import com.priberix.mdomains.enums.SortingTypeMA;
import com.priberix.mfandroid.manager.ClientManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class SearchRequest implements Serializable {

    private List<String> attributes = new ArrayList<>();
    private long categoryId;
    private String hscp;
    private boolean isCamp;
    private boolean isMicroSiteSearch;
    private String keyword;
    private boolean mainSearch;
    private String maxPrice;
    /**
     * Exposed as getSellerGrade and setSellerGrade and sent as the mgpn key; its default of 0
     * passes the >= 0 check, so it is sent even when never set.
     */
    private int mgpn;
    private long microSiteCategoryId;
    private String microSiteType;
    private String minPrice;
    private boolean onlySpecialDelivery;
    private int page;
    private String selectedCity;
    private String selectedDistrict;
    private String seller;
    private long sellerId;
    private SortingTypeMA sortingType;
    private String state;
    /**
     * Exposed through getRatingValue and setRatingValue and sent as the utpn key.
     */
    private int utpn;
    private Long vehicleInfoID;
    private boolean withProduct;
    private boolean freeShipping = false;
    private boolean isCbtSellerSearch = false;

    public List<String> getAttributes() {
        return attributes;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public String getHscp() {
        return hscp;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public long getMicroSiteCategoryId() {
        return microSiteCategoryId;
    }

    public String getMicroSiteType() {
        return microSiteType;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public int getPage() {
        return page;
    }

    public int getRatingValue() {
        return utpn;
    }

    /**
     * Has side effects: the withProduct and page arguments overwrite the stored fields, so a later
     * isWithProduct or getPage returns them. Each call builds a fresh HashMap.
     */
    public Map<String, Object> getRequestParams(boolean isWithProduct, int page) {
        setWithProduct(isWithProduct);
        setPage(page);

        Map<String, Object> hashMap = new HashMap<>();
        // These six keys are always present, and getSortingType().toString() throws
        // NullPointerException when no sorting type was set.
        hashMap.put("freeShipping", isFreeShipping());
        hashMap.put("withProduct", isWithProduct());
        hashMap.put("mainSearch", isMainSearch());
        hashMap.put("sortingType", getSortingType().toString());
        hashMap.put("microSiteSearch", isMicroSiteSearch());
        hashMap.put("isCamp", isCamp());
        // isNotBlank skips null, empty and whitespace-only text, so a keyword of "  " adds no q
        // key.
        if (StringUtils.isNotBlank(this.getKeyword())) {
            hashMap.put("q", this.getKeyword());
        }

        // Ids use > 0, so the default 0 means no category filter.
        if (this.getCategoryId() > 0) {
            hashMap.put("categoryId", this.getCategoryId());
        }

        if (this.getMicroSiteCategoryId() > 0) {
            hashMap.put("microSiteCategoryId", this.getMicroSiteCategoryId());
        }

        // Uses >= 0, so page 0 is sent as "page": 0 while a negative page is left out.
        if (this.getPage() >= 0) {
            hashMap.put("page", this.getPage());
        }

        // Price bounds are passed on as the given text with no numeric check, so a minPrice of
        // "100" and a maxPrice of "50" are both sent as they are.
        if (StringUtils.isNotBlank(this.getMinPrice())) {
            hashMap.put("minPrice", this.getMinPrice());
        }

        if (StringUtils.isNotBlank(this.getMaxPrice())) {
            hashMap.put("maxPrice", this.getMaxPrice());
        }

        if (StringUtils.isNotBlank(this.getSeller())) {
            hashMap.put("seller", this.getSeller());
        }

        if (StringUtils.isNotBlank(this.getMicroSiteType())) {
            hashMap.put("microSiteType", this.getMicroSiteType());
        }

        // Only a positive utpn is sent, unlike mgpn below, which is also sent at 0.
        if (this.getRatingValue() > 0) {
            hashMap.put("utpn", this.getRatingValue());
        }

        if (this.getSellerGrade() >= 0) {
            hashMap.put("mgpn", this.getSellerGrade());
        }

        // The null check comes first so the Long is never unboxed while null; ids of 0 or below
        // are left out.
        if ((this.getVehicleInfoID() != null) && (this.getVehicleInfoID() > 0)) {
            hashMap.put("vehicleInfoID", this.getVehicleInfoID());
        }

        // Sent only as true; false adds no key, unlike freeShipping, which is always sent.
        if (this.isOnlySpecialDelivery()) {
            hashMap.put("onlySpecialDelivery", true);
        }

        if (StringUtils.isNotBlank(this.getHscp())) {
            hashMap.put("hscp", this.getHscp());
        }

        // In a CBT seller search the sellerId key holds the seller list from ClientManager's
        // client data joined with commas, for example "11,42", and the sellerId field is not read;
        // otherwise a positive sellerId is sent as a number.
        if (isCbtSellerSearch) {
            String cbtSellerList = StringUtils.join(ClientManager.getInstance().getClientData().getCbtImportSeller(), ",");
            hashMap.put("sellerId", cbtSellerList);
        } else {
            if (sellerId > 0) {
                hashMap.put("sellerId", this.getSellerId());
            }
        }
        // City and district are checked separately, so a district can be sent without a city.
        if (StringUtils.isNotBlank(this.getSelectedCity())) {
            hashMap.put("selectedCity", this.getSelectedCity());
        }

        if (StringUtils.isNotBlank(this.getSelectedDistrict())) {
            hashMap.put("selectedDistrict", this.getSelectedDistrict());
        }
        // state is sent only when it equals "f" ignoring case, so "F" is sent as "F" and any other
        // value is dropped.
        if (StringUtils.isNotEmpty(this.getState()) && StringUtils.equalsIgnoreCase(getState(), "f")) {
            hashMap.put("state", this.getState());
        }

        return hashMap;
    }

    public String getSelectedCity() {
        return selectedCity;
    }

    public String getSelectedDistrict() {
        return selectedDistrict;
    }

    public String getSeller() {
        return seller;
    }

    public int getSellerGrade() {
        return mgpn;
    }

    public long getSellerId() {
        return sellerId;
    }

    public SortingTypeMA getSortingType() {
        return sortingType;
    }

    public String getState() {
        return state;
    }

    public Long getVehicleInfoID() {
        return vehicleInfoID;
    }

    public boolean isCamp() {
        return isCamp;
    }

    public boolean isCbtSellerSearch() {
        return isCbtSellerSearch;
    }

    public boolean isFreeShipping() {
        return freeShipping;
    }

    public boolean isMainSearch() {
        return mainSearch;
    }

    public boolean isMicroSiteSearch() {
        return isMicroSiteSearch;
    }

    public boolean isOnlySpecialDelivery() {
        return onlySpecialDelivery;
    }

    public boolean isWithProduct() {
        return withProduct;
    }

    public void setAttributes(List<String> attributes) {
        this.attributes = attributes;
    }

    public void setCamp(boolean camp) {
        isCamp = camp;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCbtSellerSearch(boolean cbtSellerSearch) {
        isCbtSellerSearch = cbtSellerSearch;
    }

    public void setFreeShipping(boolean freeShipping) {
        this.freeShipping = freeShipping;
    }

    public void setHscp(String hscp) {
        this.hscp = hscp;
    }

    public void setKeyword(String search) {
        this.keyword = search;
    }

    public void setMainSearch(boolean mainSearch) {
        this.mainSearch = mainSearch;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMicroSiteCategoryId(long microSiteCategoryId) {
        this.microSiteCategoryId = microSiteCategoryId;
    }

    public void setMicroSiteSearch(boolean microSiteSearch) {
        isMicroSiteSearch = microSiteSearch;
    }

    public void setMicroSiteType(String microSiteType) {
        this.microSiteType = microSiteType;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public void setOnlySpecialDelivery(boolean onlySpecialDelivery) {
        this.onlySpecialDelivery = onlySpecialDelivery;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setRatingValue(int utpn) {
        this.utpn = utpn;
    }

    public void setSelectedCity(String selectedCity) {
        this.selectedCity = selectedCity;
    }

    public void setSelectedDistrict(String selectedDistrict) {
        this.selectedDistrict = selectedDistrict;
    }

    public void setSeller(String seller) {
        this.seller = seller;
    }

    public void setSellerGrade(int mgpn) {
        this.mgpn = mgpn;
    }

    public void setSellerId(long sellerId) {
        this.sellerId = sellerId;
    }

    public void setSortingType(SortingTypeMA sortingType) {
        this.sortingType = sortingType;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setVehicleInfoID(Long vehicleInfoID) {
        this.vehicleInfoID = vehicleInfoID;
    }

    public void setWithProduct(boolean withProduct) {
        this.withProduct = withProduct;
    }
}
