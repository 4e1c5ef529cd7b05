/*
 * Holds one user's account record, including a token and identity fields, as a mutable value with
 * getters and setters and no checks or conversions. Values arrive only through the setters or a
 * reflection-based mapper, and every getter returns exactly what was last stored.
 */
package com.qualanex.tiantianfa.beans;

public class UserinfoBean {
    private String avatar;
    private String balance;
    /**
     * createtime and expiretime are long but expires_in is an int; nothing here relates them, so
     * any expiry check must combine them outside this class, and unset ones read as 0.
     */
    private long createtime;
    private int expires_in;
    private long expiretime;
    /**
     * id and user_id are separate String fields with no link kept between them; setting one leaves
     * the other unchanged.
     */
    private String id;
    private String id_card;
    /**
     * is_real and score are primitive ints, so an absent value reads as 0, while String fields
     * such as balance and money read as null.
     */
    private int is_real;
    private String mobile;
    private String money;
    private String nickname;
    private String real_name;
    private int score;
    private String token;
    private String user_id;
    private String username;

    public String getAvatar() {
        return avatar;
    }

    public String getBalance() {
        return balance;
    }

    public long getCreatetime() {
        return createtime;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public long getExpiretime() {
        return expiretime;
    }

    public String getId() {
        return id;
    }

    public String getId_card() {
        return id_card;
    }

    public int getIs_real() {
        return is_real;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMoney() {
        return money;
    }

    public String getNickname() {
        return nickname;
    }

    public String getReal_name() {
        return real_name;
    }

    public int getScore() {
        return score;
    }

    public String getToken() {
        return token;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUsername() {
        return username;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public void setExpires_in(int expires_in) {
        this.expires_in = expires_in;
    }

    public void setExpiretime(long expiretime) {
        this.expiretime = expiretime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public void setIs_real(int is_real) {
        this.is_real = is_real;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
