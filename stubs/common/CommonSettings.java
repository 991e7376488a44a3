// Stand-in for Play-services measurement's defaults component (not served).
package common;

public class CommonSettings {
}
