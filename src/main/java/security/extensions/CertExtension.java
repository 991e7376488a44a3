/*
 * Wraps a string as an ASN.1 IA5String whose toString adds a label chosen by variant, where 0
 * gives one label and any other value the other.
 */
package security.extensions;

import org.bouncycastle.asn1.DERIA5String;

public final class CertExtension extends DERIA5String
{
	public final int variant;
	
	public CertExtension(String value, int variant) {
		super(value);
		this.variant = variant;
	}

	@Override
	public final String toString() {
		switch(variant) {
		case 0:
			return "NetscapeRevocationURL: ".concat(getString());
		// Every nonzero variant, negative ones included, falls through to this label.
		default:
			return "VerisignCzagExtension: ".concat(getString());
			
		}
	}
}
