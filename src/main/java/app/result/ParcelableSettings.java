/*
 * Immutable settings value that can be written to a Parcel. Mode and priority are normalised
 * through code lookups when constructed. writeToParcel emits the four fields under ids 1 to 4
 * inside an object written by ParcelWriter.
 */
package app.result;

import app.translate.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSettings extends parcel.BaseParcelable {

	public final boolean enabled;
    public final String label;
    public final int mode;
    public final int priority;
    public static final Parcelable.Creator<ParcelableSettings> CREATOR = new ParcelCreator(2);

    public ParcelableSettings(String label, int mode, int priority, boolean enabled) {
        this.enabled = enabled;
        this.label = label;
        // Stores one less than what the lookup returns for the given mode, and the same for
        // priority below.
        this.mode = modes.ModeCodes.fromValue(mode) - 1;
        this.priority = priorities.PriorityCodes.fromValue(priority) - 1;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The boolean is written as an int, 1 or 0, with a size-4 header like the two int fields.
        // The start position is passed back to finishObject to close the object.
        int start = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeString(dest, 2, this.label);
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(this.mode);
        ParcelWriter.writeHeader(dest, 4, 4);
        dest.writeInt(this.priority);
        ParcelWriter.finishObject(dest, start);
    }
}
