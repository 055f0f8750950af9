/*
 * Parcelable form of DialogData. writeToParcel stores the id, the text as a String and the enabled
 * flag as one byte. The private constructor used by CREATOR reads them back in that same order, so
 * the two must stay in step.
 */
package ru.ixmevia.lib.linkedcontacts;

import android.os.Parcel;
import android.os.Parcelable;

import app.dialogs.DialogData;

public final class DataDialogLinkedContacts extends DialogData implements Parcelable {
    private DataDialogLinkedContacts(Parcel in) {
        super(in.readInt(), in.readString(), in.readByte() != 0);
    }

    public static final Creator<DataDialogLinkedContacts> CREATOR = new Creator<DataDialogLinkedContacts>() {
        @Override
        public DataDialogLinkedContacts createFromParcel(Parcel in) {
            return new DataDialogLinkedContacts(in);
        }

        @Override
        public DataDialogLinkedContacts[] newArray(int size) {
            return new DataDialogLinkedContacts[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getId());
        // A null getText() throws NullPointerException here, since toString is called on it
        // directly.
        dest.writeString(getText().toString());
        dest.writeByte((byte) (isEnabled() ? 1 : 0));
    }
}
