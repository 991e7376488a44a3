// Stand-in: the decompiled name adrequest.AdRequestBuilder for Google Mobile Ads' AdRequest.Builder (not served).
package adrequest

typealias AdRequestBuilder = Z2.d_2
