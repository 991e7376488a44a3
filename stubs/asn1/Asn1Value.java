// Stand-in for BouncyCastle's ASN1Primitive (BouncyCastle not served): decodes nothing.
package asn1;

import java.io.IOException;

public class Asn1Value {
    public static Asn1Value fromBytes(byte[] bytes) throws IOException {
        throw new IOException("ASN.1 decoding not available");
    }

    /** The primitive form of this value: itself. */
    public Asn1Value toPrimitive() {
        return this;
    }

    /** DER encoding: none in this stand-in, so it fails like an unencodable value. */
    public byte[] getEncoded() throws IOException {
        throw new IOException("ASN.1 encoding not available");
    }
}
