// Stand-in for BouncyCastle's ASN1TaggedObject under the first commit's name (its explicitness is package-private).
package asn1;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DLSequence;

public class Asn1Tagged {
    public int tagClass;
    public int explicitness;
    public ASN1Encodable content;

    public boolean isExplicit() {
        return explicitness == 1;
    }

    public ASN1Sequence toConstructed(ASN1Primitive value) {
        return new DLSequence();
    }
}
