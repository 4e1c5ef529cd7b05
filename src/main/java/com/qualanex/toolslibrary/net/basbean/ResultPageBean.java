/*
 * Holds the flag that tells whether another page exists.
 */
package com.qualanex.toolslibrary.net.basbean;

/**
 * 分页信息
 */
public class ResultPageBean {
    private boolean hasMore;

    public boolean isHasMore() {
        return hasMore;
    }
}
