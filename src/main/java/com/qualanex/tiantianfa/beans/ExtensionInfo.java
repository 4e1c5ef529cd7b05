/*
 * Read-only summary holding a money string, an integer count and a list of ExtendMemberBean
 * entries, filled by deserialization.
 */
package com.qualanex.tiantianfa.beans;

import java.util.List;

public class ExtensionInfo {
    private String money;
    private int count;
    private List<ExtendMemberBean> p_path;

    public String getMoney() {
        return money;
    }

    public int getCount() {
        return count;
    }

    public List<ExtendMemberBean> getP_path() {
        return p_path;
    }
}
