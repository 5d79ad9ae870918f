/*
 * A page of a list: the rows, the page number and the number of pages.
 */
package com.solmerio.jimu.response;

import java.util.List;

public class JMPageResponse<T> {

    private int page;
    private List<T> rows;
    private int totalPage;

    public int getPage() {
        return page;
    }

    public List<T> getRows() {
        return rows;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
