package app.parcel;

import android.os.Parcelable;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Keyed fields in a Parcel: each field is written after a header with its size and key, and read
 * back after seeking its key. The three maps are kept for the subclasses and their duplicates.
 */
public abstract class ParcelBase {
    public final ArrayMap<String, Method> writeMethods;
    public final ArrayMap<String, Method> readMethods;
    public final ArrayMap<String, Class> classes;

    public ParcelBase(ArrayMap<String, Method> writeMethods, ArrayMap<String, Method> readMethods,
                      ArrayMap<String, Class> classes) {
        this.writeMethods = writeMethods;
        this.readMethods = readMethods;
        this.classes = classes;
    }

    public abstract void writeSizeMarker(int key);

    public abstract void fixSizeMarker();

    public abstract ParcelBase duplicate();

    public abstract boolean seekToKey(int key);

    public abstract boolean readBoolean();

    public abstract void writeBoolean(boolean value);

    public abstract byte[] readByteArray();

    public abstract void writeByteArray(byte[] value);

    public abstract CharSequence readCharSequence();

    public abstract void writeCharSequence(CharSequence value);

    public abstract int readInt();

    public abstract void writeInt(int value);

    public abstract <T extends Parcelable> T readParcelable();

    public abstract void writeParcelable(Parcelable value);

    public abstract String readString();

    public abstract void writeString(String value);
}
