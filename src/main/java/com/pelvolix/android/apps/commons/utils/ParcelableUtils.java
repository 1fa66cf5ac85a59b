/*
 * Writes each nullable value as a flag byte, 0 when null and 1 otherwise, followed by the value
 * only when present; each read method reads the flag, then the value only if the flag is 1. Reads
 * must come in the same order and types as the writes, or every later field is read from the wrong
 * bytes.
 */
package com.pelvolix.android.apps.commons.utils;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes nullable values into a Parcel: a presence flag first, then the value. Each read must
 * mirror its write, in the same order.
 */
public final class ParcelableUtils {

    private static final byte ABSENT = 0;
    private static final byte PRESENT = 1;

    private ParcelableUtils() {
    }

    private static boolean writePresence(Parcel dest, Object value) {
        dest.writeByte(value == null ? ABSENT : PRESENT);
        return value != null;
    }

    private static boolean isPresent(Parcel in) {
        // Any byte other than 1 reads as absent.
        return in.readByte() == PRESENT;
    }

    public static void writeString(Parcel dest, String value) {
        if (writePresence(dest, value)) {
            dest.writeString(value);
        }
    }

    public static String readString(Parcel in) {
        return isPresent(in) ? in.readString() : null;
    }

    public static void writeInteger(Parcel dest, Integer value) {
        // Unboxing happens only after the null check, so a null Integer never reaches writeInt.
        if (writePresence(dest, value)) {
            dest.writeInt(value);
        }
    }

    public static Integer readInteger(Parcel in) {
        return isPresent(in) ? in.readInt() : null;
    }

    public static void writeLong(Parcel dest, Long value) {
        if (writePresence(dest, value)) {
            dest.writeLong(value);
        }
    }

    public static Long readLong(Parcel in) {
        return isPresent(in) ? in.readLong() : null;
    }

    public static void writeDouble(Parcel dest, Double value) {
        if (writePresence(dest, value)) {
            dest.writeDouble(value);
        }
    }

    public static Double readDouble(Parcel in) {
        return isPresent(in) ? in.readDouble() : null;
    }

    public static void writeFloat(Parcel dest, Float value) {
        if (writePresence(dest, value)) {
            dest.writeFloat(value);
        }
    }

    public static Float readFloat(Parcel in) {
        return isPresent(in) ? in.readFloat() : null;
    }

    public static void writeBoolean(Parcel dest, Boolean value) {
        if (writePresence(dest, value)) {
            // The value becomes a second byte, reusing 1 for true and 0 for false: null writes 0,
            // false writes 1 then 0, true writes 1 then 1.
            dest.writeByte(value ? PRESENT : ABSENT);
        }
    }

    public static Boolean readBoolean(Parcel in) {
        return isPresent(in) ? in.readByte() == PRESENT : null;
    }

    public static void writeParcelable(Parcel dest, Parcelable value, int flags) {
        if (writePresence(dest, value)) {
            // Parcel.writeParcelable records the class name before the contents, so readParcelable
            // needs a class loader that can load that class.
            dest.writeParcelable(value, flags);
        }
    }

    public static Parcelable readParcelable(Parcel in, ClassLoader classLoader) {
        return isPresent(in) ? in.readParcelable(classLoader) : null;
    }
}
