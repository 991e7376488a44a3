package app.translate;

import asn1.Asn1Value;
import java.io.IOException;
import java.security.AlgorithmParameters;

public abstract class ParameterDecoder {
    public static void decodeInto(
            AlgorithmParameters dest, Asn1Value encodable)
            throws IOException {
        // ASN.1 format first; on any failure, retries with the provider's primary format, whose
        // IOException propagates.
        try {
            dest.init(encodable.toPrimitive().getEncoded(), "ASN.1");
        } catch (Exception notAsn1Encoded) {
            dest.init(encodable.toPrimitive().getEncoded());
        }
    }
}
