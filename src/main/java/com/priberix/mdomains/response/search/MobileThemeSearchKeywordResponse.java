/*
 * A serializable value object that pairs a search keyword with a mobile page type string and a
 * redirect id. Equality and hash code are computed from all three fields and tolerate nulls, so
 * two instances with the same three values behave as one key in hash-based collections.
 */
package com.priberix.mdomains.response.search;

import java.io.Serializable;

public class MobileThemeSearchKeywordResponse implements Serializable {

    private static final long serialVersionUID = -3371129424461781795L;

    private String keyword;
    private String mobilePageType;
    private Long redirectId;

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() rather than using instanceof means an instance of a subclass is
        // never equal to an instance of this class, even when all three fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final MobileThemeSearchKeywordResponse that = (MobileThemeSearchKeywordResponse) o;

        // Each field check is null-safe: two nulls count as equal, and a null on only one side
        // makes the objects unequal; any single mismatch returns false.
        if (keyword != null ? !keyword.equals(that.keyword) : that.keyword != null) {
            return false;
        }
        if (mobilePageType != null ? !mobilePageType.equals(that.mobilePageType) : that.mobilePageType != null) {
            return false;
        }
        if (redirectId != null ? !redirectId.equals(that.redirectId) : that.redirectId != null) {
            return false;
        }

        return true;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getMobilePageType() {
        return mobilePageType;
    }

    public Long getRedirectId() {
        return redirectId;
    }

    @Override
    public int hashCode() {
        // Null fields contribute 0, and each step multiplies the running value by 31 before adding
        // the next field's hash. Keep this in step with equals whenever a field is added or
        // removed, so equal objects always share a hash.
        int result = keyword != null ? keyword.hashCode() : 0;
        result = 31 * result + (mobilePageType != null ? mobilePageType.hashCode() : 0);
        result = 31 * result + (redirectId != null ? redirectId.hashCode() : 0);
        return result;
    }

    public void setKeyword(final String keyword) {
        this.keyword = keyword;
    }

    public void setMobilePageType(final String mobilePageType) {
        this.mobilePageType = mobilePageType;
    }

    public void setRedirectId(final Long redirectId) {
        this.redirectId = redirectId;
    }

    /**
     * Static factory that fills all three fields through the setters. Nulls pass straight through.
     */
    public static MobileThemeSearchKeywordResponse createFor(final String keyword, final String mobilePageType, final Long redirectId) {
        final MobileThemeSearchKeywordResponse response = new MobileThemeSearchKeywordResponse();
        response.setKeyword(keyword);
        response.setMobilePageType(mobilePageType);
        response.setRedirectId(redirectId);
        return response;
    }
}
