/*
 * Upload response holding only a url string, set by deserialization.
 */
package com.qualanex.tiantianfa.beans;

public class UploadFileBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
