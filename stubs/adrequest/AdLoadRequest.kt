// Stand-in: the decompiled name adrequest.AdLoadRequest for Google Mobile Ads' AdRequest (not served).
package adrequest

typealias AdLoadRequest = Z2.e
