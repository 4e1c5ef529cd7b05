/*
 * Abstract Parcelable base that holds no state: writeToParcel writes nothing and the Parcel
 * constructor reads nothing, so a subclass's own fields do not survive parcelling.
 */
package com.qualanex.toolslibrary.library.nicedialog;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ViewConvertListener implements Parcelable {

    public ViewConvertListener() {
    }

    protected ViewConvertListener(Parcel in) {
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
    public static final Creator<ViewConvertListener> CREATOR = new Creator<ViewConvertListener>() {
        @Override
        public ViewConvertListener createFromParcel(Parcel source) {
            // The abstract class cannot be created directly, so restoring yields an empty
            // anonymous subclass rather than the subclass that was written.
            return new ViewConvertListener(source) {
            };
        }

        @Override
        public ViewConvertListener[] newArray(int size) {
            return new ViewConvertListener[size];
        }
    };
}
