/*
 * A filter value with public, mutable fields and no getters. One constructor sets only tag and
 * param; the others set only numeric ids and state. Fields that the chosen constructor does not
 * set stay null for strings and 0 for longs.
 */
package com.qualanex.tiantianfa.beans;

public class ForumFilterBean {
    public String type;
    public String tag,param;
    public long fid,pid,replyid,state;

    public ForumFilterBean(String type, String tag, String param) {
        this.type = type;
        this.tag = tag;
        this.param = param;
    }

    @Override
    public String toString() {
        return type;
    }

    /**
     * Leaves replyid at 0 and tag and param null. Use the five-argument form when a reply id is
     * needed.
     */
    public ForumFilterBean(String type, long fid, long pid, long state) {
        this.type = type;
        this.fid = fid;
        this.pid = pid;
        this.state = state;
    }

    public ForumFilterBean(String type, long fid, long pid, long replyid, long state) {
        this.type = type;
        this.fid = fid;
        this.pid = pid;
        this.state = state;
        this.replyid = replyid;
    }
}
