/*
 * Login response wrapper whose only content is a UserinfoBean.
 */
package com.qualanex.tiantianfa.beans;

public class LoginBean {
    private UserinfoBean userinfo;

    public UserinfoBean getUserinfo() {
        return userinfo;
    }
}
