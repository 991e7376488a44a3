// Stand-in for protobuf-javalite's GeneratedMessageLite (not served): an empty message.
package app.proto;

import java.io.IOException;

public class PayloadMessage {
    public int i(Object schema) {
        return 0;
    }

    public void j(com.google.protobuf.d_2 output) throws IOException {
    }
}
