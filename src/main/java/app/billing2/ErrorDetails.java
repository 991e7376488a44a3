/*
 * Holds one error description and uses it in two ways: writing a JSON params object with an
 * error_description entry, and, as an n_2 implementation, comparing a span of text with that
 * description.
 */
package app.billing2;

import android.text.TextUtils;
import android.util.JsonWriter;

import androidx.emoji2.text.n_2;
import androidx.emoji2.text.u_2;

import adsutil.DebugFlags;
import adsutil.JsonWritable;

import java.io.IOException;

public final class ErrorDetails implements n_2, JsonWritable {
    public String errorDescription;

    public ErrorDetails() {
    }

    public ErrorDetails(String s) {
        this.errorDescription = s;
    }

    public ErrorDetails(ErrorSource source) {
        this.errorDescription = source.description;
    }

    @Override // androidx.emoji2.text.n_2
    public final Object e() {
        return this;
    }

    @Override // androidx.emoji2.text.n_2
    public final boolean h(CharSequence charSequence, int start, int end, u_2 metadata) {
        if (TextUtils.equals(charSequence.subSequence(start, end), this.errorDescription)) {
            metadata.c = (metadata.c & 3) | 4;
            return false;
        }
        return true;
    }

    @Override // adsutil.JsonWritable
    public final void writeTo(JsonWriter jsonWriter) throws IOException {
        Object debugFlag = DebugFlags.ENABLED;
        jsonWriter.name("params").beginObject();
        // With no description the params object is written empty, as {}.
        if (this.errorDescription != null) {
            jsonWriter.name("error_description").value(this.errorDescription);
        }
        jsonWriter.endObject();
    }
}
