/*
 * Holds one member entry: a username, a join time and an icon. The icon is filled from the JSON
 * key avatar, so the field name and the wire name differ.
 */
package com.qualanex.tiantianfa.beans;

import com.google.gson.annotations.SerializedName;

public class ExtendMemberBean {
    /**
     * Renaming the JSON key avatar breaks the mapping, but renaming the icon field does not.
     */
    @SerializedName("avatar")
    private String icon;
    private String jointime;
    private String username;

    public String getIcon() {
        return icon;
    }

    public String getJointime() {
        return jointime;
    }

    public String getUsername() {
        return username;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setJointime(String jointime) {
        this.jointime = jointime;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
