/*
 * One page of items together with the paging data that says whether more pages follow.
 */
package com.qualanex.toolslibrary.net.basbean;

import java.util.List;

/**
 * 分页列表数据
 */
public class ResultListBean<T> {
    private List<T> list;
    private ResultPageBean page;

    public List<T> getList() {
        return list;
    }

    public ResultPageBean getPage() {
        return page;
    }
}
