/*
 * Puts one typed value into a Bundle. The last two arguments are passed as null and 8 by every
 * caller and change nothing.
 */
package app.res.drawable;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public final class BundleExtras {

	public static <T> void putExtra(Class<T> type, Bundle bundle, T value, String key, Object unused, int mask) {
		if (type == String.class) {
			bundle.putString(key, (String) value);
		} else if (type == Bundle.class) {
			bundle.putBundle(key, (Bundle) value);
		} else if (Parcelable.class.isAssignableFrom(type)) {
			bundle.putParcelable(key, (Parcelable) value);
		} else {
			bundle.putSerializable(key, (Serializable) value);
		}
	}
	
}
