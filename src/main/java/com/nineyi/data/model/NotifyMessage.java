/*
 * Carries a push's fields across an intent as a Parcelable: writeToParcel writes the five strings
 * and then Cbd as a Serializable, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order.
 */
package com.nineyi.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

/** A push message; it travels in the intent that opens the app. */
public class NotifyMessage implements Parcelable {

	public String Title;
	public String Content;
	public String TargetType;
	public String TargetTypeCode;
	public String CustomField1;
	public HashMap<String, String> Cbd;

	public NotifyMessage() {
	}

	@SuppressWarnings("unchecked")
	protected NotifyMessage(Parcel in) {
		// Reads must follow writeToParcel's order exactly; a swap would put values into the wrong
		// fields.
		Title = in.readString();
		Content = in.readString();
		TargetType = in.readString();
		TargetTypeCode = in.readString();
		CustomField1 = in.readString();
		Cbd = (HashMap<String, String>) in.readSerializable();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(Title);
		dest.writeString(Content);
		dest.writeString(TargetType);
		dest.writeString(TargetTypeCode);
		dest.writeString(CustomField1);
		dest.writeSerializable(Cbd);
	}

	@Override
	public int describeContents() {
		// 0 means the contents hold no file descriptors.
		return 0;
	}

	public static final Creator<NotifyMessage> CREATOR = new Creator<NotifyMessage>() {
		@Override
		public NotifyMessage createFromParcel(Parcel in) {
			return new NotifyMessage(in);
		}

		@Override
		public NotifyMessage[] newArray(int size) {
			return new NotifyMessage[size];
		}
	};
}
