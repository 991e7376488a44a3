// Stand-in for BouncyCastle's DEROctetString-like primitive (BouncyCastle not served).
package asn1;

public class Asn1Simple extends Asn1Value {
}
