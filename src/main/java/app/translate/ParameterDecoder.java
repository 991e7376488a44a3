/*
 * Initializes AlgorithmParameters from an ASN.1 object's encoded bytes. It first names the ASN.1
 * format and, if that throws, retries with the parameters' default format.
 */
package app.translate;

import org.bouncycastle.asn1.ASN1Encodable;
import java.io.IOException;
import java.security.AlgorithmParameters;

public abstract class ParameterDecoder {
    public static void decodeInto(
            AlgorithmParameters dest, ASN1Encodable encodable)
            throws IOException {
        try {
            dest.init(encodable.toASN1Primitive().getEncoded(), "ASN.1");
        } catch (Exception notAsn1Encoded) {
            // Any exception from this retry, IOException included, reaches the caller.
            dest.init(encodable.toASN1Primitive().getEncoded());
        }
    }
}
