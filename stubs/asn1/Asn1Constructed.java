// Stand-in for BouncyCastle's ASN1Sequence under the first commit's name.
package asn1;

public class Asn1Constructed extends Asn1Value {
}
