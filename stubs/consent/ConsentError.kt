// Stand-in: the decompiled name consent.ConsentError for Google UMP's FormError (not served).
package consent

typealias ConsentError = com.google.android.ump.FormError
