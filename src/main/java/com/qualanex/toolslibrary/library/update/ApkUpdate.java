/*
 * Serializable holder for a new release: its download address, whether the update is forced, a
 * description and a version string, passed in an Intent extra to the update screen.
 */
package com.qualanex.toolslibrary.library.update;

import java.io.Serializable;

/**
 * 新版本信息, 作为 Intent 的 "apkUpdate" 传给 UpdateActivity
 */
public class ApkUpdate implements Serializable {

    private String url;
    /**
     * When true, the update screen hides its cancel label, ignores back presses and outside
     * touches, and stays open after the download address opens.
     */
    private boolean forceUpdate;
    private String updateDescription;
    private String newVersion;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getUpdateDescription() {
        return updateDescription;
    }

    public void setUpdateDescription(String updateDescription) {
        this.updateDescription = updateDescription;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }
}
