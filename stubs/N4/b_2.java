// Stand-in for Play-services' IObjectWrapper under its obfuscated name (not served).
package N4;

public interface b_2 {
}
