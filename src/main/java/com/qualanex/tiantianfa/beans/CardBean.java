/*
 * Holds one bank card record: the account number and bank name are filled from the JSON keys
 * account_number and bankname, and the record can cross Android component boundaries as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the eight strings in the same
 * order, and CREATOR is the hook the platform calls to rebuild an instance from a Parcel.
 */
package com.qualanex.tiantianfa.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CardBean implements Parcelable {
    private String id;
    /**
     * 银行卡号
     */
    @SerializedName("account_number")
    private String cardNum;
    /**
     * 银行名称
     */
    @SerializedName("bankname")
    private String cardType;

    /**
     * 真实姓名
     */
    private String realname;
    private String idcard;
    private String mobile;
    /**
     * 开户地址
     */
    private String bank_address;
    /**
     * 支行名称
     */
    private String branch_bank_name;

    public String getBank_address() {
        return bank_address;
    }

    public String getBranch_bank_name() {
        return branch_bank_name;
    }

    public String getCardNum() {
        return cardNum;
    }

    public String getCardType() {
        return cardType;
    }

    public String getId() {
        return id;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRealname() {
        return realname;
    }

    public void setBank_address(String bank_address) {
        this.bank_address = bank_address;
    }

    public void setBranch_bank_name(String branch_bank_name) {
        this.branch_bank_name = branch_bank_name;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    /**
     * Empty constructor, so an instance can be created bare and then filled through the setters.
     */
    public CardBean(){

    }

    @Override
    public int describeContents() {
        // Returns 0 because every field is a String and no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order sets the parcel layout: id, cardNum, cardType, realname, idcard, mobile,
        // bank_address, branch_bank_name. The Parcel constructor reads in exactly this order.
        // Adding or moving a field on only one side shifts every later value into the wrong field.
        dest.writeString(this.id);
        dest.writeString(this.cardNum);
        dest.writeString(this.cardType);
        dest.writeString(this.realname);
        dest.writeString(this.idcard);
        dest.writeString(this.mobile);
        dest.writeString(this.bank_address);
        dest.writeString(this.branch_bank_name);
    }

    /**
     * Reads the strings back in the order writeToParcel wrote them. A field that was null when
     * written comes back as null, because writeString and readString both carry null.
     */
    protected CardBean(Parcel in) {
        this.id = in.readString();
        this.cardNum = in.readString();
        this.cardType = in.readString();
        this.realname = in.readString();
        this.idcard = in.readString();
        this.mobile = in.readString();
        this.bank_address = in.readString();
        this.branch_bank_name = in.readString();
    }

    /**
     * Android looks up this static CREATOR by name to unparcel a CardBean. newArray only allocates
     * a typed array of the given size, with every slot null.
     */
    public static final Parcelable.Creator<CardBean> CREATOR = new Parcelable.Creator<CardBean>() {
        @Override
        public CardBean createFromParcel(Parcel source) {
            return new CardBean(source);
        }

        @Override
        public CardBean[] newArray(int size) {
            return new CardBean[size];
        }
    };
}
