/*
 * Describes a banner tied to a search keyword as a mutable serializable bean: banner id, name and
 * URL, the raw keyword with its normalized form, and a position, all set and read independently.
 */
package com.priberix.mdomains.dto.ad.datadto;

import java.io.Serializable;

public class SearchKeywordBannerDataDto implements Serializable {

    private static final long serialVersionUID = 7477051234360691751L;

    private Long bannerId;
    private String bannerName;
    /**
     * Both keyword fields default to empty strings so their getters return non-null values unless
     * a setter stores null.
     */
    private String keyword = "";
    private String bannerUrl;
    /**
     * Normalize edilmiş keyword'ü
     */
    private String normalizedKeyword = "";
    private Long position;


    public Long getBannerId() {
        return bannerId;
    }

    public String getBannerName() {
        return bannerName;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getKeyword() {
        return keyword;
    }
    public String getNormalizedKeyword() {
        return normalizedKeyword;
    }
    public Long getPosition() {
        return position;
    }

    public void setBannerId(final Long bannerId) {
        this.bannerId = bannerId;
    }

    public void setBannerName(final String bannerName) {
        this.bannerName = bannerName;
    }

    public void setBannerUrl(final String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setKeyword(final String keyword) {
        this.keyword = keyword;
    }
    /**
     * Nothing here derives this value from keyword, so the two can disagree if a caller sets only
     * one.
     */
    public void setNormalizedKeyword(final String normalizedKeyword) {
        this.normalizedKeyword = normalizedKeyword;
    }
    public void setPosition(final Long position) {
        this.position = position;
    }



}
