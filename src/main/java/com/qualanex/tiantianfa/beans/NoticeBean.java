/*
 * Notice record that can travel between Android components as a Parcelable. writeToParcel flattens
 * its five fields, and the Parcel constructor, reached through CREATOR, rebuilds them. Only status
 * has a setter, so it is the one value callers change after loading.
 */
package com.qualanex.tiantianfa.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class NoticeBean implements Parcelable {
    private String id;
    private String content;
    private String create_time_text;
    //2 未读，1 已读
    private int status;
    //未读条数 (message_count)
    private int count;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time_text() {
        return create_time_text;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The only mutable field; setting 1 marks the notice read locally without reloading it.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getCount() {
        return count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is id, content, create_time_text, status, count; the Parcel constructor must
        // read in exactly this order, or values land in the wrong fields.
        dest.writeString(this.id);
        dest.writeString(this.content);
        dest.writeString(this.create_time_text);
        dest.writeInt(this.status);
        dest.writeInt(this.count);
    }

    public NoticeBean() {
    }

    protected NoticeBean(Parcel in) {
        this.id = in.readString();
        this.content = in.readString();
        this.create_time_text = in.readString();
        this.status = in.readInt();
        this.count = in.readInt();
    }

    /**
     * The Parcelable machinery requires this public static creator to rebuild single instances and
     * arrays.
     */
    public static final Parcelable.Creator<NoticeBean> CREATOR = new Parcelable.Creator<NoticeBean>() {
        @Override
        public NoticeBean createFromParcel(Parcel source) {
            return new NoticeBean(source);
        }

        @Override
        public NoticeBean[] newArray(int size) {
            return new NoticeBean[size];
        }
    };
}
