// Stand-in for BouncyCastle's ASN1Encodable under the first commit's name.
package asn1;

public interface Asn1Encodable {
    Asn1Value toValue();
}
