package security.extensions;

import text.CallbackRegistry;

import values.StringValue;

public final class CertExtension extends StringValue
{
	public final int variant;
	
	public CertExtension(String oid, int variant) {
		super(oid);
		this.variant = variant;
	}

	@Override
	public final String toString() {
		// Only variant 0 gets the NetscapeRevocationURL label. Every other value, including
		// negatives, gets the Verisign label.
		switch(variant) {
		case 0:
			return "NetscapeRevocationURL: ".concat(CallbackRegistry.format(content));
		default:
			return "VerisignCzagExtension: ".concat(CallbackRegistry.format(content));
			
		}
	}
}
