/*
 * Holds one entry in the account money history. desc is filled from the JSON key memo and balance
 * from the key after. Amounts stay Strings; type is an int, with type_cn holding its text form.
 */
package com.qualanex.tiantianfa.beans;

import com.google.gson.annotations.SerializedName;

public class IncomeOutBean {
    @SerializedName("memo")
    private String desc;
    private String createtime;
    private String id;
    private String money;
    @SerializedName("after")
    private String balance;
    /**
     * An int, unlike the other fields. It stays 0 if never set, so 0 cannot be told apart from a
     * missing value.
     */
    private int type;
    private String type_cn;
    private String user_id;

    /**
     * Returns the value mapped from the JSON key after, not from a key named balance.
     */
    public String getBalance() {
        return balance;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public int getType() {
        return type;
    }

    public String getType_cn() {
        return type_cn;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setType_cn(String type_cn) {
        this.type_cn = type_cn;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
