// Stand-in for a Play-services SafeParcelable creator (not served): reads back the fields ParcelableSettings writes.
package app.result;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelCreator implements Parcelable.Creator {
    public ParcelCreator(int kind) {
    }

    private static int size(Parcel source, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? source.readInt() : header >>> 16;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        // The object header's id is never checked; SafeParcelReader's creators throw when it is
        // not the SafeParcelable header id.
        int size = size(source, source.readInt());
        int end = source.dataPosition() + size;
        String label = null;
        int mode = 0, priority = 0;
        boolean enabled = false;
        while (source.dataPosition() < end) {
            int header = source.readInt();
            int next = size(source, header);
            next += source.dataPosition();
            switch (header & 0xFFFF) {
                case 1: enabled = source.readInt() != 0; break;
                case 2: label = source.readString(); break;
                case 3: mode = source.readInt(); break;
                case 4: priority = source.readInt(); break;
                default: break;
            }
            source.setDataPosition(next);
        }
        return new ParcelableSettings(label, mode, priority, enabled);
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelableSettings[size];
    }
}
