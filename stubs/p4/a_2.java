// Stand-in for a Mobile Ads internal provider interface (not served).
package p4;

public interface a_2 {
    N4.b_2 a_7();
}
