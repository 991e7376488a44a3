// Stand-in for firebase-encoders' ProtobufEncoder holder (Firebase not served): encodes nothing.
package app.dispatch2;

import java.io.IOException;
import java.io.OutputStream;

public final class ReportEncoding {
    public interface Encoder {
        void encode(Object value, OutputStream out) throws IOException;
    }

    public static final Encoder ENCODER = (value, out) -> { };
}
