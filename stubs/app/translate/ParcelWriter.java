// Stand-in for Play-services' SafeParcelWriter (not served), writing the same header layout.
package app.translate;

import android.os.Parcel;

/**
 * writeHeader packs any size into the top 16 bits, unlike SafeParcelWriter, which writes an
 * extended header from 65535 up.
 */
public final class ParcelWriter {
    public static int beginObject(Parcel p, int id) {
        p.writeInt(0xFFFF0000 | id);
        p.writeInt(0);
        return p.dataPosition();
    }

    public static void writeHeader(Parcel p, int id, int size) {
        p.writeInt((size << 16) | id);
    }

    public static void writeString(Parcel p, int id, String value) {
        if (value == null) return;
        int start = beginObject(p, id);
        p.writeString(value);
        finishObject(p, start);
    }

    public static void finishObject(Parcel p, int start) {
        int end = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }
}
