/*
 * Holds one set of account and site figures as plain Strings with getters and setters and no
 * logic. Three fields are bound by Gson's @SerializedName to JSON keys that differ from their Java
 * names, while under Gson's default naming the rest bind to keys spelled like their fields, so
 * renaming one of those others changes which key fills it.
 */
package com.qualanex.tiantianfa.beans;

import com.google.gson.annotations.SerializedName;

public class StationInfo {
    private String all_income;
    /**
     * Gson fills award from the key recommission and writes it back under that key; renaming the
     * Java field leaves the mapping intact, but removing the annotation does not.
     */
    @SerializedName("recommission")
    private String award;
    private String com_num;
    /**
     * icon_url and name come from the keys avatar and nickname, the same names UserinfoBean uses
     * for its plain fields.
     */
    @SerializedName("avatar")
    private String icon_url;
    /**
     * money, user_money, all_income and z_income are all text; any arithmetic on them needs
     * parsing, and each is null when absent.
     */
    private String money;
    @SerializedName("nickname")
    private String name;
    private String sale_num;
    private String site_app_title;
    private String site_beian;
    private String site_name;
    private String sta_num;
    private String user_money;
    private String z_income;

    public String getAll_income() {
        return all_income;
    }

    public String getAward() {
        return award;
    }

    public String getCom_num() {
        return com_num;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getSale_num() {
        return sale_num;
    }

    public String getSite_app_title() {
        return site_app_title;
    }

    public String getSite_beian() {
        return site_beian;
    }

    public String getSite_name() {
        return site_name;
    }

    public String getSta_num() {
        return sta_num;
    }

    public String getUser_money() {
        return user_money;
    }

    public String getZ_income() {
        return z_income;
    }

    public void setAll_income(String all_income) {
        this.all_income = all_income;
    }

    public void setAward(String award) {
        this.award = award;
    }

    public void setCom_num(String com_num) {
        this.com_num = com_num;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSale_num(String sale_num) {
        this.sale_num = sale_num;
    }

    public void setSite_app_title(String site_app_title) {
        this.site_app_title = site_app_title;
    }

    public void setSite_beian(String site_beian) {
        this.site_beian = site_beian;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public void setSta_num(String sta_num) {
        this.sta_num = sta_num;
    }

    public void setUser_money(String user_money) {
        this.user_money = user_money;
    }

    public void setZ_income(String z_income) {
        this.z_income = z_income;
    }
}
