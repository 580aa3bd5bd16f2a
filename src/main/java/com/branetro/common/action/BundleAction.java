/*
 * Gives any implementer typed reads of the Bundle returned by getBundle, and every accessor
 * fetches that Bundle again on each call. When getBundle returns null, number and boolean reads
 * fall back to their default, getString falls back to an empty string, and object and list reads
 * return null. When a Bundle is present, the value comes straight from the matching Bundle getter.
 */
package com.branetro.common.action;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public interface BundleAction {

    /**
     * Supplies the Bundle that every default method reads. It may return null, and because it is
     * called once per read, a replaced Bundle is seen at once.
     */
    Bundle getBundle();

    /**
     * 获取 int
     */
    default int getInt(String key) {
        // Delegates with the default 0, so a missing key and a stored 0 give the same result.
        return getInt(key, 0);
    }

    /**
     * 获取 int
     */
    default int getInt(String key, int defaultValue) {
        Bundle bundle = getBundle();
        if (bundle == null) return defaultValue;
        return bundle.getInt(key, defaultValue);
    }

    /**
     * 获取 long
     */
    default long getLong(String key) {
        // The literal 0 goes to the int overload and is widened to long there.
        return getLong(key, 0);
    }

    /**
     * 获取 long
     */
    default long getLong(String key, int defaultValue) {
        Bundle bundle = getBundle();
        if (bundle == null) return defaultValue;
        // The int default widens to long here. A missing key, or a key holding another type,
        // yields that default.
        return bundle.getLong(key, defaultValue);
    }

    /**
     * 获取 float
     */
    default float getFloat(String key) {
        return getFloat(key, 0);
    }

    /**
     * 获取 float
     */
    default float getFloat(String key, int defaultValue) {
        Bundle bundle = getBundle();
        if (bundle == null) return defaultValue;
        // The int default widens to float. A key mapped to a non-float value also returns the
        // default.
        return bundle.getFloat(key, defaultValue);
    }

    /**
     * 获取 double
     */
    default double getDouble(String key) {
        return getDouble(key, 0);
    }

    /**
     * 获取 double
     */
    default double getDouble(String key, int defaultValue) {
        Bundle bundle = getBundle();
        if (bundle == null) return defaultValue;
        return bundle.getDouble(key, defaultValue);
    }

    /**
     * 获取 boolean
     */
    default boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    /**
     * 获取 boolean
     */
    default boolean getBoolean(String key, boolean defaultValue) {
        Bundle bundle = getBundle();
        if (bundle == null) return defaultValue;
        return bundle.getBoolean(key, defaultValue);
    }

    /**
     * 获取 String
     */
    default String getString(String key) {
        Bundle bundle = getBundle();
        if (bundle == null) return "";
        // With a Bundle present, a missing key gives null rather than the empty string used when
        // there is no Bundle, so callers must handle both.
        return bundle.getString(key);
    }

    /**
     * 获取 Parcelable
     */
    default <P extends Parcelable> P getParcelable(String key) {
        Bundle bundle = getBundle();
        if (bundle == null) return null;
        // The return type is inferred from the caller's target, so a stored Parcelable of another
        // class fails with ClassCastException at the caller's assignment.
        return bundle.getParcelable(key);
    }

    /**
     * 获取 Serializable
     */
    default <S extends Serializable> S getSerializable(String key) {
        Bundle bundle = getBundle();
        if (bundle == null) return null;
        // The cast to S is erased to Serializable, so a mismatched stored type throws
        // ClassCastException where the caller assigns the result, not here.
        return (S) bundle.getSerializable(key);
    }

    /**
     * 获取 ArrayList<String>
     */
    default ArrayList<String> getStringArrayList(String key) {
        Bundle bundle = getBundle();
        if (bundle == null) return null;
        return bundle.getStringArrayList(key);
    }

    /**
     * 获取 ArrayList<Integer>
     */
    default ArrayList<Integer> getIntegerArrayList(String key) {
        Bundle bundle = getBundle();
        if (bundle == null) return null;
        return bundle.getIntegerArrayList(key);
    }

}
