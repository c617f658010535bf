/*
 * Checks ParcelAccessor's keyed layout: each field is written after writeSizeMarker with its key
 * and fixSizeMarker is called after the last one; a reader at the start of the parcel then uses
 * seekToKey to find a field and read it. The tests cover reading some fields while stepping over
 * others, keys that were never written, and a nested block written and read through duplicate.
 * Every parcel comes from Parcel.obtain and is recycled at the end of its test.
 */
package com.KP97.GBWhats;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import app.parcel.ParcelAccessor;
import app.parcel.ParcelBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelAccessorTest {

    /**
     * Rewinds the parcel to position 0 before wrapping it, since writing leaves the position after
     * the data.
     */
    private static ParcelAccessor reader(Parcel parcel) {
        parcel.setDataPosition(0);
        return new ParcelAccessor(parcel);
    }

    @Test
    public void fieldsWrittenUnderKeysAreReadBackByKey() {
        Parcel parcel = Parcel.obtain();
        ParcelAccessor out = new ParcelAccessor(parcel);
        // Keys are written in increasing order, 1 to 6, each followed by one value of a different
        // type.
        out.writeSizeMarker(1);
        out.writeInt(42);
        out.writeSizeMarker(2);
        out.writeString("hello");
        out.writeSizeMarker(3);
        out.writeByteArray(new byte[]{1, 2, 3});
        out.writeSizeMarker(4);
        out.writeByteArray(null);
        out.writeSizeMarker(5);
        out.writeBoolean(true);
        out.writeSizeMarker(6);
        out.writeCharSequence("chars");
        out.fixSizeMarker();

        ParcelAccessor in = reader(parcel);
        // seekToKey returns true when it lands on the key, after which the matching read gets the
        // value.
        assertTrue(in.seekToKey(1));
        assertEquals(42, in.readInt());
        assertTrue(in.seekToKey(2));
        assertEquals("hello", in.readString());
        // A field that is not read is skipped by its size.
        assertTrue(in.seekToKey(4));
        // A null byte array written under key 4 reads back as null.
        assertNull(in.readByteArray());
        assertTrue(in.seekToKey(5));
        assertTrue(in.readBoolean());
        assertTrue(in.seekToKey(6));
        assertEquals("chars", in.readCharSequence().toString());

        in = reader(parcel);
        // A fresh reader reaches key 3, which the first pass stepped over, and reads the bytes in
        // order.
        assertTrue(in.seekToKey(3));
        assertArrayEquals(new byte[]{1, 2, 3}, in.readByteArray());
        parcel.recycle();
    }

    @Test
    public void aKeyNeverWrittenIsNotFound() {
        Parcel parcel = Parcel.obtain();
        ParcelAccessor out = new ParcelAccessor(parcel);
        // Only keys 1 and 3 are written, leaving 2 between them and 4 past the end.
        out.writeSizeMarker(1);
        out.writeInt(1);
        out.writeSizeMarker(3);
        out.writeInt(3);
        out.fixSizeMarker();

        // Between two keys, and past the last one.
        assertFalse(reader(parcel).seekToKey(2));
        assertFalse(reader(parcel).seekToKey(4));
        parcel.recycle();
    }

    /**
     * After the writer's marker for key 1, duplicate writes a nested keyed block inside that
     * field; on reading, a duplicate taken after seeking to key 1 finds the inner key 2 but not
     * the outer key 3, and the outer reader still reaches key 3 afterwards.
     */
    @Test
    public void aDuplicateReadsWithinTheCurrentField() {
        Parcel parcel = Parcel.obtain();
        ParcelAccessor out = new ParcelAccessor(parcel);
        out.writeSizeMarker(1);
        // The inner keys 1 and 2 live inside outer field 1 and are separate from the outer keys.
        ParcelBase inner = out.duplicate();
        inner.writeSizeMarker(1);
        inner.writeInt(7);
        inner.writeSizeMarker(2);
        inner.writeInt(8);
        // The inner block is closed before the outer writer adds key 3.
        inner.fixSizeMarker();
        out.writeSizeMarker(3);
        out.writeInt(9);
        out.fixSizeMarker();

        ParcelAccessor in = reader(parcel);
        assertTrue(in.seekToKey(1));
        ParcelBase field = in.duplicate();
        assertTrue(field.seekToKey(2));
        assertEquals(8, field.readInt());
        // Key 3 lies outside the duplicate's field, so the duplicate reports it not found.
        assertFalse(field.seekToKey(3));
        assertTrue(in.seekToKey(3));
        assertEquals(9, in.readInt());
        parcel.recycle();
    }
}
