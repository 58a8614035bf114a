/*
 * Summarises a promotion page: its id, name, image, bookmarkable URL, start and end dates, and
 * optional HTML content. Equality and hashing use the six summary fields and leave the HTML out.
 * So two instances with the same summary but different HTML count as equal and land in the same
 * hash bucket.
 */
package com.priberix.mdomains.dto.promotion;

import java.io.Serializable;

public class PromotionPageDTO implements Serializable {
    private static final long serialVersionUID = 7131289694851532306L;
    private Long id;
    private String name;
    private String imageUrl;
    private String bookmarkableUrl;
    private String startDate;
    private String endDate;
    private String html;

    /**
     * The no-argument constructor leaves every field null, as frameworks that fill objects through
     * setters expect.
     */
    public PromotionPageDTO() {
    }

    /**
     * The HTML body is not a parameter; it stays null until setHtml is called.
     */
    public PromotionPageDTO(Long id, String name, String imageUrl, String bookmarkableUrl, String startDate, String endDate) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.bookmarkableUrl = bookmarkableUrl;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an instance of a subclass is never equal to a plain
        // PromotionPageDTO, even when all fields match.
        if (o == null || getClass() != o.getClass()) return false;

        PromotionPageDTO that = (PromotionPageDTO) o;

        // Each field check is null-safe, so two nulls count as equal while a null and a non-null
        // value do not.
        if (bookmarkableUrl != null ? !bookmarkableUrl.equals(that.bookmarkableUrl) : that.bookmarkableUrl != null)
            return false;
        if (endDate != null ? !endDate.equals(that.endDate) : that.endDate != null) return false;
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (startDate != null ? !startDate.equals(that.startDate) : that.startDate != null) return false;

        // Reached only when all six summary fields match; html is deliberately not compared.
        return true;
    }

    public String getBookmarkableUrl() {
        return this.bookmarkableUrl;
    }

    public String getEndDate() {
        return this.endDate;
    }

    public String getHtml() {
        return this.html;
    }

    public Long getId() {
        return this.id;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getName() {
        return this.name;
    }

    public String getStartDate() {
        return this.startDate;
    }

    /**
     * Combines the same six fields as equals, in field order, with multiplier 31, so equal objects
     * always get equal hashes. For example, with id 1 and every other field null, the result goes
     * 1, 31, 961, 29791, 923521 and ends at 28629151.
     */
    @Override
    public int hashCode() {
        // A null field adds 0, so a page with all six fields null hashes to 0. Because the fields
        // are mutable, changing one of them after the object is put in a hash-based collection
        // changes its hash.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (bookmarkableUrl != null ? bookmarkableUrl.hashCode() : 0);
        result = 31 * result + (startDate != null ? startDate.hashCode() : 0);
        result = 31 * result + (endDate != null ? endDate.hashCode() : 0);
        return result;
    }

    public void setBookmarkableUrl(String bookmarkableUrl) {
        this.bookmarkableUrl = bookmarkableUrl;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
