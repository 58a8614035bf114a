package com.priberix.mfandroid.mdomains.dto;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class SearchHistoryModel {
    private String searchKey;
    private boolean isModa;
    private boolean isMicroSite;
    private boolean isHotKey;

    /**
     * The four-argument constructor delegates here, so isHotKey stays false unless passed or set
     * afterwards. Note the parameter order: isMicroSite comes before isModa.
     */
    public SearchHistoryModel(String searchKey, boolean isMicroSite, boolean isModa) {
        this.searchKey = searchKey;
        this.isMicroSite = isMicroSite;
        this.isModa = isModa;
    }

    /**
     * Equality compares searchKey only, so two entries with the same key but different moda,
     * micro-site or hot-key flags are equal. A null key equals only another null key. hashCode
     * uses the same key, so hash-based collections hold such entries once.
     */
    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false before any cast.
        if (!(obj instanceof SearchHistoryModel))
            return false;
        if (obj == this)
            return true;

        SearchHistoryModel rhs = (SearchHistoryModel) obj;
        return new EqualsBuilder().
                append(this.searchKey, rhs.searchKey).
                isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().
                append(searchKey).
                toHashCode();
    }

    public String getSearchKey() {
        return searchKey;
    }

    public boolean isHotKey() {
        return isHotKey;
    }

    public boolean isMicroSite() {
        return isMicroSite;
    }

    public boolean isModa() {
        return isModa;
    }

    public void setIsHotKey(boolean isHotKey) {
        this.isHotKey = isHotKey;
    }

    public void setIsMicroSite(boolean isMicroSite) {
        this.isMicroSite = isMicroSite;
    }

    public void setIsModa(boolean isModa) {
        this.isModa = isModa;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public SearchHistoryModel(String searchKey, boolean isMicroSite, boolean isModa, boolean isHotKey) {
        this(searchKey, isMicroSite, isModa);
        this.isHotKey = isHotKey;
    }
}
