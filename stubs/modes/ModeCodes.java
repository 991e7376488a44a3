// Stand-in for a Play-services enum code mapper (not served): code = value + 1.
package modes;

public final class ModeCodes {
    public static int fromValue(int value) {
        return value + 1;
    }
}
