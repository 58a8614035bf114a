/*
 * Holds paging state for a listing and derives the item offset, the page count and a ten-page
 * window of page links from it. The three-argument constructor computes pageCount, then clamps
 * currentPage, then computes first. Setters only store values, except setTotalCount, which
 * recomputes pageCount from the current itemsPerPage.
 */
package com.priberix.mdomains.dto.paging;

import java.io.Serializable;

public class PagingModel implements Serializable {

    private static final long serialVersionUID = 1821313049364935140L;

    public static final int BOUNDARY_LIMIT = 10;

    public static final int MAX_BOUNDARY_LIMIT = 3;

    private int first;

    private Long totalCount = 0L;

    private int pageCount;

    private int currentPage;

    private int itemsPerPage;

    public PagingModel() {
    }

    private void calculateFirst() {
        this.first = this.currentPage * this.itemsPerPage;
    }

    /**
     * Ceiling division: totalCount 25 with 10 per page gives 2 + 1 = 3 pages, and 20 gives exactly
     * 2. An itemsPerPage of zero throws ArithmeticException.
     */
    private void calculatePageCount() {
        this.pageCount = this.totalCount.intValue() / this.itemsPerPage + (this.totalCount.longValue() % this.itemsPerPage > 0 ? 1 : 0);
    }

    /**
     * A page below zero or above pageCount falls back to 0, but pageCount itself is kept: with 3
     * pages, 3 stays and 4 becomes 0.
     */
    private void checkCurrentPage() {
        if (this.currentPage < 0 || this.currentPage > this.pageCount) {
            this.currentPage = 0;
        }
    }

    public Integer getCurrentPage() {
        return this.currentPage;
    }

    public int getFirst() {
        return this.first;
    }

    public int getItemsPerPage() {
        return this.itemsPerPage;
    }

    /**
     * Start of the ten-page block holding currentPage. Page 13 has remainder 3, giving 10 + 1 =
     * 11; page 20 has remainder 0, giving 20 - 10 + 1 = 11.
     */
    public int getLowerLimit() {
        int startLimit = 0;
        int remainder = this.currentPage % BOUNDARY_LIMIT;

        if (remainder > 0) {
            startLimit = this.currentPage - remainder;
        } else {
            startLimit = this.currentPage - BOUNDARY_LIMIT;
        }
        return startLimit + 1;
    }

    public int getPageCount() {
        return this.pageCount;
    }

    public Long getTotalCount() {
        return this.totalCount;
    }

    /**
     * End of that block, capped at pageCount: page 13 of 15 gives min(20, 15) = 15. A multiple of
     * ten, such as 20, is returned as is.
     */
    public int getUpperLimit() {
        int upperLimit = 0;
        int remainder = this.currentPage % BOUNDARY_LIMIT;
        if (remainder > 0) {
            upperLimit = this.currentPage - remainder + BOUNDARY_LIMIT;
            if (upperLimit < this.pageCount) {
                return upperLimit;
            } else {
                return this.pageCount;
            }
        }
        return this.currentPage;
    }

    public boolean isFirstPage() {
        return this.getCurrentPage() == 1;
    }

    public boolean isLeftBlockArrowDisabled() {
        return this.currentPage <= BOUNDARY_LIMIT;
    }

    public boolean isRightBlockArrowDisabled() {
        return this.getUpperLimit() == this.pageCount;
    }

    public void setCurrentPage(final Integer currentPage) {
        this.currentPage = currentPage;
    }

    public void setFirst(final int first) {
        this.first = first;
    }

    public void setItemsPerPage(final int itemsPerPage) {
        this.itemsPerPage = itemsPerPage;
    }

    public void setPageCount(final int pageCount) {
        this.pageCount = pageCount;
    }

    /**
     * Set itemsPerPage before this, since pageCount is recomputed from it here.
     */
    public void setTotalCount(final Long totalCount) {
        this.totalCount = totalCount;
        this.calculatePageCount();
    }

    /**
     * pageCount must exist before checkCurrentPage compares against it, and first comes last so it
     * uses the clamped page.
     */
    public PagingModel(final int currentPage, final Long totalCount, final int itemsPerPage) {
        super();
        this.currentPage = currentPage;
        this.totalCount = totalCount;
        this.itemsPerPage = itemsPerPage;
        this.calculatePageCount();
        this.checkCurrentPage();
        this.calculateFirst();
    }

}
