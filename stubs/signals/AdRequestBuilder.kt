// Stand-in: the decompiled name signals.AdRequestBuilder for the Mobile Ads SDK's internal AdRequest builder state (not served).
package signals

typealias AdRequestBuilder = signals.AdRequestBuilder2
