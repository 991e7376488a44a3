// Stand-in for BouncyCastle's ASN1Sequence (BouncyCastle not served).
package asn1;

public class Asn1Constructed extends Asn1Value {
}
