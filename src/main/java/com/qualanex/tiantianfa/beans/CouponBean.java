/*
 * Holds one coupon and can pass between Android components as a Parcelable. Every field is a
 * String, including money, quota and the dates, so callers must do any numeric or date parsing
 * themselves. writeToParcel and the Parcel constructor share one fixed field order, and that order
 * differs from the order the fields are declared in.
 */
package com.qualanex.tiantianfa.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class CouponBean implements Parcelable {
    private String end_time;
    private String id;
    private String money;
    private String name;
    private String quota;
    private String start_time;
    private String term_of_validity;
    private String ticket_number;

    public String getEnd_time() {
        return end_time;
    }

    public String getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getQuota() {
        return quota;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getTerm_of_validity() {
        return term_of_validity;
    }

    public String getTicket_number() {
        return ticket_number;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setTerm_of_validity(String term_of_validity) {
        this.term_of_validity = term_of_validity;
    }

    public void setTicket_number(String ticket_number) {
        this.ticket_number = ticket_number;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel order is id, name, start_time, end_time, quota, money, term_of_validity,
        // ticket_number. It is not the declaration order, and the Parcel constructor must mirror
        // it line for line.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.start_time);
        dest.writeString(this.end_time);
        dest.writeString(this.quota);
        dest.writeString(this.money);
        dest.writeString(this.term_of_validity);
        dest.writeString(this.ticket_number);
    }

    /**
     * Empty constructor for building a coupon through the setters.
     */
    public CouponBean() {
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them, so this constructor and that
     * method must change together.
     */
    protected CouponBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.start_time = in.readString();
        this.end_time = in.readString();
        this.quota = in.readString();
        this.money = in.readString();
        this.term_of_validity = in.readString();
        this.ticket_number = in.readString();
    }

    /**
     * The static CREATOR that Android uses to rebuild CouponBean instances, and arrays of them,
     * from a Parcel.
     */
    public static final Parcelable.Creator<CouponBean> CREATOR = new Parcelable.Creator<CouponBean>() {
        @Override
        public CouponBean createFromParcel(Parcel source) {
            return new CouponBean(source);
        }

        @Override
        public CouponBean[] newArray(int size) {
            return new CouponBean[size];
        }
    };
}
