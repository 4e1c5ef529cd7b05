/*
 * An invitation payload made of a nickname and three URL strings: a background image, a QR code
 * image and a plain link. Each field is stored and returned unchanged.
 */
package com.qualanex.tiantianfa.beans;

public class InviteInfo {

    private String bg_url;
    private String nickname;
    private String qrcode_url;
    private String url;

    public String getBg_url() {
        return bg_url;
    }

    public String getNickname() {
        return nickname;
    }

    public String getQrcode_url() {
        return qrcode_url;
    }

    public String getUrl() {
        return url;
    }

    public void setBg_url(String bg_url) {
        this.bg_url = bg_url;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setQrcode_url(String qrcode_url) {
        this.qrcode_url = qrcode_url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
