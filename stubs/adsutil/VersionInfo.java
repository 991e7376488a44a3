// Stand-in for the Mobile Ads SDK's VersionInfoParcel under a renamed name (not served).
package adsutil;

public class VersionInfo {
}
