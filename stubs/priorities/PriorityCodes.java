// Stand-in for a Play-services enum code mapper (not served): code = value + 1.
package priorities;

public final class PriorityCodes {
    public static int fromValue(int value) {
        return value + 1;
    }
}
