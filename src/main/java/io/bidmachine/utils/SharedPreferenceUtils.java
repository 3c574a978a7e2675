/*
 * Reads and writes SharedPreferences values without surfacing errors. The opt readers return the
 * caller's default when the key is absent or the read throws, for example when the key holds a
 * different type. The put writers treat a null value as removal of the key. Every write goes
 * through an Editor and ends with apply.
 */
package io.bidmachine.utils;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SharedPreferenceUtils {

    @Nullable
    public static String optString(@NonNull SharedPreferences sharedPreferences,
                                   @NonNull String key,
                                   @Nullable String defValue) {
        try {
            if (!sharedPreferences.contains(key)) {
                return defValue;
            }
            // A ClassCastException, thrown when the key holds a non-string, is caught below and
            // yields defValue.
            String result = sharedPreferences.getString(key, defValue);
            if (result != null) {
                return result;
            }
        } catch (Exception ignore) {
        }
        return defValue;
    }

    public static int optInt(@NonNull SharedPreferences sharedPreferences, @NonNull String key, int defValue) {
        try {
            if (!sharedPreferences.contains(key)) {
                return defValue;
            }
            // Reading an int from a key stored as a long throws ClassCastException. The catch
            // turns that into defValue.
            return sharedPreferences.getInt(key, defValue);
        } catch (Exception ignore) {
        }
        return defValue;
    }

    public static long optLong(@NonNull SharedPreferences sharedPreferences, @NonNull String key, long defValue) {
        try {
            if (!sharedPreferences.contains(key)) {
                return defValue;
            }
            return sharedPreferences.getLong(key, defValue);
        } catch (Exception ignore) {
        }
        return defValue;
    }

    public static void putString(@NonNull SharedPreferences sharedPreferences, @NonNull String key, @Nullable String value) {
        // Null deletes the key, so a later optString returns the caller's default rather than an
        // older value.
        if (value == null) {
            remove(sharedPreferences, key);
        } else {
            sharedPreferences.edit().putString(key, value).apply();
        }
    }

    public static void putInt(@NonNull SharedPreferences sharedPreferences, @NonNull String key, @Nullable Integer value) {
        if (value == null) {
            remove(sharedPreferences, key);
        } else {
            // Value is unboxed only in this branch, so a null Integer never reaches the unboxing
            // step.
            sharedPreferences.edit().putInt(key, value).apply();
        }
    }

    public static void putLong(@NonNull SharedPreferences sharedPreferences, @NonNull String key, @Nullable Long value) {
        if (value == null) {
            remove(sharedPreferences, key);
        } else {
            sharedPreferences.edit().putLong(key, value).apply();
        }
    }

    public static void remove(@NonNull SharedPreferences sharedPreferences, @NonNull String key) {
        sharedPreferences
                .edit()
                .remove(key)
                .apply();
    }

    public static void remove(@NonNull SharedPreferences sharedPreferences, @NonNull String... keys) {
        // One editor collects every removal, so all keys go in a single apply.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }

    public static void clear(@NonNull SharedPreferences sharedPreferences) {
        // Removes each key present when getAll is read, using one edit and apply per key.
        for (String key : sharedPreferences.getAll().keySet()) {
            sharedPreferences.edit().remove(key).apply();
        }
    }


}
