/*
 * Thin wrapper that passes the context to SignatureVerifier for the signature check.
 */
package app.security

import android.content.Context
import signature.SignatureVerifier

/**
 * True when the app is signed with the certificate whose signature the native Keys library holds.
 */
object SignatureChecker {
    fun check(context: Context): Boolean = SignatureVerifier.SignatureChecker.hasValidSignature(context)
}
