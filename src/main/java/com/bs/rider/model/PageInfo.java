package com.bs.rider.model;

/**
 * Paging state of a list screen. Pages start at 1.
 */
public class PageInfo {

    private int page = 1;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Back to the first page, for a refresh.
     */
    public void reset() {
        page = 1;
    }
}
