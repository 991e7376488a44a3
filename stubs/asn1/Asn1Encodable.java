// Stand-in for BouncyCastle's ASN1Encodable (BouncyCastle not served).
package asn1;

public interface Asn1Encodable {
    Asn1Value toValue();
}
