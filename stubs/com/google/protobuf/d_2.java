// Stand-in for protobuf-javalite's CodedOutputStream.ArrayEncoder under its obfuscated name (protobuf not served); f = position.
package com.google.protobuf;

public class d_2 {
    public final byte[] buffer;
    public int f;

    public d_2(byte[] buffer, int length) {
        this.buffer = buffer;
    }
}
