package com.zalrarel.karwachauthapp.utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preference calls shared by the screens. Every value lives in one SharedPreferences file, so what
 * one activity writes the next one reads.
 */
public class Utility {

	private static final String PREFERENCE_FILE = "karwachauth";

	private static SharedPreferences preferences(Context context) {
		return context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
	}

	public static void setSharedPreference(Context context, String name, String value) {
		// apply() updates the in-memory values at once and writes the file later, so a read right
		// after already sees the new value.
		preferences(context).edit().putString(name, value).apply();
	}

	public static String getSharedPreferences(Context context, String name) {
		// A key never written reads as the empty string, not null.
		return preferences(context).getString(name, "");
	}

	public static void setIntegerSharedPreference(Context context, String name, int value) {
		preferences(context).edit().putInt(name, value).apply();
	}

	public static int getIntegerSharedPreferences(Context context, String name) {
		// A key never written reads as 0, the same as a stored 0.
		return preferences(context).getInt(name, 0);
	}
}
