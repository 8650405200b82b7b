/*
 * Holds one page of a paged list as Gson reads it into ApiPageListResult. The counters are plain
 * longs, so keys missing from the JSON read as 0, and a missing searchCount reads as false.
 */
package com.torbebex.common.mode;

import java.util.ArrayList;

/**
 * One page of a list: {"records":[...],"total":N,"size":S,"current":C,"pages":P,"searchCount":true}.
 */
public class PageList<T> {
    /**
     * This is null, not an empty list, when the response has no records key, so check it before
     * iterating.
     */
    private ArrayList<T> records;
    private long total;
    private long size;
    private long current;
    private long pages;
    private boolean searchCount;

    public ArrayList<T> getRecords() {
        return records;
    }

    public void setRecords(ArrayList<T> records) {
        this.records = records;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getCurrent() {
        return current;
    }

    public void setCurrent(long current) {
        this.current = current;
    }

    public long getPages() {
        return pages;
    }

    public void setPages(long pages) {
        this.pages = pages;
    }

    /**
     * Because the getter is named getSearchCount, Kotlin sees it as the property searchCount.
     */
    public boolean getSearchCount() {
        return searchCount;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }
}
