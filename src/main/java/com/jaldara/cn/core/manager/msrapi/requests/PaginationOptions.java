/*
 * Holds the page number, page size and a pagination flag for list requests, with page 1 and size
 * 50 as defaults for any value a constructor leaves unset.
 */
package com.jaldara.cn.core.manager.msrapi.requests;

public class PaginationOptions {

    public static final int PAGE_SIZE_DEFAULT = 50;
    private int mPageNum = 1;
    private int mPageSize = PAGE_SIZE_DEFAULT;
    private boolean mIsPaginationEnabled = false;

    public PaginationOptions(boolean isPaginationEnabled) {
        mIsPaginationEnabled = isPaginationEnabled;
    }

    public PaginationOptions(boolean isPaginationEnabled, int pageSize) {
        mPageSize = pageSize;
        mIsPaginationEnabled = isPaginationEnabled;
    }

    public PaginationOptions(boolean isPaginationEnabled, int pageNum, int pageSize) {
        mPageNum = pageNum;
        mPageSize = pageSize;
        mIsPaginationEnabled = isPaginationEnabled;
    }

    /**
     * The page number has no fallback, so zero or negative values pass through unchanged.
     */
    public int getPageNum() {
        return mPageNum;
    }

    public int getPageSize() {
        // A size of zero or less falls back to 50. For example, new PaginationOptions(true, 2, 0)
        // reports 50, while toString still prints the stored 0.
        return mPageSize > 0 ? mPageSize : PAGE_SIZE_DEFAULT;
    }

    public boolean isPaginationEnabled() {
        return mIsPaginationEnabled;
    }

    @Override
    public String toString() {
        return "PaginationOptions{"
                + "mPageNum=" + mPageNum
                + ", mPageSize=" + mPageSize
                + ", mIsPaginationEnabled=" + mIsPaginationEnabled
                + '}';
    }
}
