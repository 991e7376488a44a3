// Stand-in: the decompiled name app.dispatch2.VideoController for Google Mobile Ads' VideoController (not served).
package app.dispatch2

typealias VideoController = com.google.android.gms.ads.VideoController
