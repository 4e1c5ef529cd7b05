/*
 * Holds a set of version and update values as plain fields with getters and setters and no logic.
 * The update flags are ints, the version values are Strings, and nothing here compares or parses
 * them.
 */
package com.qualanex.tiantianfa.beans;

public class VersionBean {

    private int forceUpdate;
    private int isUpdate;
    private String newVersion;
    private String updateDescription;
    private String url;


    /**
     * These three fields start with a capital letter, so under Gson's default naming they bind to
     * keys spelled with that capital; the getters still use the usual getVersionCode style.
     */
    private String VersionCode;
    private String VersionCode_force;
    private String Version_force;

    public int getForceUpdate() {
        return forceUpdate;
    }

    public int getIsUpdate() {
        return isUpdate;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public String getUpdateDescription() {
        return updateDescription;
    }

    public String getUrl() {
        return url;
    }

    public String getVersionCode() {
        return VersionCode;
    }

    public String getVersionCode_force() {
        return VersionCode_force;
    }

    public String getVersion_force() {
        return Version_force;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setIsUpdate(int isUpdate) {
        this.isUpdate = isUpdate;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public void setUpdateDescription(String updateDescription) {
        this.updateDescription = updateDescription;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The parameter differs from the field only in case, so the plain assignment needs no this
     * prefix and still writes the field.
     */
    public void setVersionCode(String versionCode) {
        VersionCode = versionCode;
    }

    public void setVersionCode_force(String versionCode_force) {
        VersionCode_force = versionCode_force;
    }

    public void setVersion_force(String version_force) {
        Version_force = version_force;
    }
}
