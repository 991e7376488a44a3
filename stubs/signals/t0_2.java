// Stand-in for the Mobile Ads SDK's ResponseInfo parcel (renamed, not served).
package signals;

public class t0_2 {
}
