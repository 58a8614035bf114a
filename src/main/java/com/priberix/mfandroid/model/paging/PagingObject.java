package com.priberix.mfandroid.model.paging;

public class PagingObject {

    private int from = 0;

    public int getFrom() {
        return from;
    }

    /**
     * Advances the page offset by one, not the page size; getLimit stays at
     * 20.
     */
    public void increaseFrom() {
        this.from = this.from + 1;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public int getLimit() {
        return 20;
    }
}
