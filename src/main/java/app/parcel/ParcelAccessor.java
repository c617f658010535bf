/*
 * Reads and writes keyed fields in an Android Parcel, each framed by a two-int header: the field's
 * total length in bytes, header included, then its key. A writer calls writeSizeMarker before each
 * payload, which back-fills the previous field's length through fixSizeMarker; the last field
 * needs its own fixSizeMarker call, or its length stays 0. A reader calls seekToKey to walk
 * headers forward from readPosition, then reads the payload with the typed methods, which pass
 * straight through to the parcel. duplicate builds a nested accessor over the field just found.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

public class ParcelAccessor extends ParcelBase {

    public final int startPosition;
    public final int endPosition;

    public final Parcel parcel;
    public int openKey = -1;
    /**
     * Maps each key to the parcel position of its length int, so fixSizeMarker can patch it later.
     */
    public final SparseIntArray offsets = new SparseIntArray();
    /**
     * Start of the next header seekToKey will read; once a header is read it points just past that
     * field.
     */
    public int readPosition = 0;

    public int currentKey = -1;

    public final String indent;

    @Override
    public void writeSizeMarker(int key) {
        fixSizeMarker();
        // The key of the open field; -1 means no field is open.
        openKey = key;
        offsets.put(key, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(key);
    }

    @Override
    public void fixSizeMarker() {
        if (openKey >= 0) {
            int fieldStart = offsets.get(openKey);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart);
            // The length covers the 8 header bytes too: a field starting at 0 with one int payload
            // ends at 12 and stores 12.
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
    }

    public ParcelAccessor(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "",
                new ArrayMap<String, Method>(), new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    /**
     * The child starts at the parent's current data position and ends at readPosition, the end of
     * the field just sought; if nothing was read yet it inherits endPosition. E.g. a found field
     * at 0 of length 20 gives a child over 8 to 20.
     */
    @Override
    public ParcelBase duplicate() {
        return new ParcelAccessor(
                parcel, parcel.dataPosition(),
                readPosition == startPosition ? endPosition : readPosition,
                indent + "  ", writeMethods, readMethods, classes);
    }

    public ParcelAccessor(
            Parcel parcel, int startPosition, int endPosition, String indent,
            ArrayMap<String, Method> writeMethods,
            ArrayMap<String, Method> readMethods,
            ArrayMap<String, Class> classes) {
        super(writeMethods, readMethods, classes);

        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        readPosition = startPosition;
        this.indent = indent;
    }

    @Override
    public boolean seekToKey(int key) {
        while (true) {
            if (readPosition >= endPosition) {
                return currentKey == key;
            } else if (currentKey == key) {
                return true;
            } else {
                // Keys are compared as decimal text; once the current key sorts after the wanted
                // one the search stops, e.g. current 5 and wanted 3 give false.
                if (String.valueOf(currentKey).compareTo(String.valueOf(key)) > 0) {
                    return false;
                }
                parcel.setDataPosition(readPosition);
                int size = parcel.readInt();
                currentKey = parcel.readInt();
                // Adding the stored length, header included, moves to the next header; the parcel
                // itself is left at this field's payload.
                readPosition += size;
            }
        }
    }

    @Override
    public boolean readBoolean() {
        return parcel.readInt() != 0;
    }

    @Override
    public void writeBoolean(boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    @Override
    public byte[] readByteArray() {
        int size = parcel.readInt();
        if (size < 0) return null;
        byte[] arr = new byte[size];
        parcel.readByteArray(arr);
        return arr;
    }

    @Override
    public void writeByteArray(byte[] value) {
        if (value != null) {
            parcel.writeInt(value.length);
            parcel.writeByteArray(value);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.
                createFromParcel(parcel);
    }

    @Override
    public void writeCharSequence(CharSequence value) {
        TextUtils.writeToParcel(value, parcel, 0);
    }

    @Override
    public int readInt() {
        return parcel.readInt();
    }

    @Override
    public void writeInt(int value) {
        parcel.writeInt(value);
    }

    @Override
    public <T extends Parcelable> T readParcelable() {
        return parcel.readParcelable(ParcelAccessor.class.getClassLoader());
    }

    @Override
    public void writeParcelable(Parcelable value) {
        parcel.writeParcelable(value, 0);
    }

    @Override
    public String readString() {
        return parcel.readString();
    }

    @Override
    public void writeString(String value) {
        parcel.writeString(value);
    }
}
