// Stand-in for Play-services basement's Clock (not served).
package time;

public class Clock {
}
