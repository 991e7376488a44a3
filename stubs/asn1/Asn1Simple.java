// Stand-in for BouncyCastle's DEROctetString-like primitive under the first commit's name.
package asn1;

public class Asn1Simple extends Asn1Value {
}
