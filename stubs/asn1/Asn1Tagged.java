// Stand-in for BouncyCastle's ASN1TaggedObject under the first commit's name.
package asn1;

public class Asn1Tagged extends Asn1Value {
    public int tagClass;
    public int explicitness;
    public Asn1Encodable content;

    public boolean isExplicit() {
        return explicitness == 1;
    }

    public Asn1Constructed toConstructed(Asn1Value value) {
        return new Asn1Constructed();
    }
}
