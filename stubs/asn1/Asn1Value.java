// Stand-in for BouncyCastle's ASN1Primitive under the first commit's name: decodes and encodes through the served
// BouncyCastle (bcprov), holding the decoded value in primitive.
package asn1;

import java.io.IOException;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;

public class Asn1Value {
    public ASN1Primitive primitive;

    public static Asn1Value fromBytes(byte[] bytes) throws IOException {
        ASN1Primitive decoded = ASN1Primitive.fromByteArray(bytes);
        Asn1Value value = decoded instanceof ASN1Sequence ? new Asn1Constructed()
                : decoded instanceof ASN1OctetString ? new Asn1Simple() : new Asn1Value();
        value.primitive = decoded;
        return value;
    }

    /** The primitive form of this value: itself. */
    public Asn1Value toPrimitive() {
        return this;
    }

    /** DER encoding of the held value; a value with none fails like an unencodable one. */
    public byte[] getEncoded() throws IOException {
        if (primitive == null) {
            throw new IOException("ASN.1 encoding not available");
        }
        return primitive.getEncoded("DER");
    }
}
