// Stand-in for AndroidX browser's ICustomTabsService default implementation holder under its obfuscated name.
package b;

public class c_2 {
    public static Object a;
}
