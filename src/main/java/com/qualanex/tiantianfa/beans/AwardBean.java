/*
 * Read-only award record: user name, creation time and balance, all strings set only by
 * deserialization.
 */
package com.qualanex.tiantianfa.beans;

public class AwardBean {
    private String username;
    private String createtime;
    private String balance;

    public String getUsername() {
        return username;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getBalance() {
        return balance;
    }
}
