// Stand-in: the decompiled name core.FailureListener for Play-services Tasks' OnFailureListener (not served).
package core

typealias FailureListener = com.google.android.gms.tasks.OnFailureListener
