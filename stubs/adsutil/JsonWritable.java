// Stand-in for a Mobile Ads internal JSON-writable interface (not served).
package adsutil;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonWritable {
    void writeTo(JsonWriter writer) throws IOException;
}
