// Stand-in for an obfuscated SDK listener type named in the app's merged AbstractHolder (not served): no members used.
package listeners;

public interface AdEventListener {
}
