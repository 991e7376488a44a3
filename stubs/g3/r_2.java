// Stand-in for the Mobile Ads SDK's flag registry holder under its obfuscated name (not served): every flag reads its default.
package g3;

public class r_2 {
    public static final r_2 d = new r_2();
    public final signals.AdsConfig.Flags c = new signals.AdsConfig.Flags();
}
