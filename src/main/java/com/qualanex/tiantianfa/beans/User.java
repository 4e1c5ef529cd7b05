/*
 * Wraps one UserinfoBean in its single field user, nothing else.
 */
package com.qualanex.tiantianfa.beans;

public class User {
    private UserinfoBean user;

    public UserinfoBean getUser() {
        return user;
    }

    public void setUser(UserinfoBean user) {
        this.user = user;
    }
}
