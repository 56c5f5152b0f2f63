/*
 * Loads the native-lib library once, on first use of the object, and exposes three strings from
 * its native functions; the client ID and secret are Base64-decoded into UTF-8 text, while the
 * signature is returned as the native code gives it.
 */
package com.teltevo.nativeapp.utils.constants

import android.util.Base64

object Keys {

    init {
        System.loadLibrary("native-lib")
    }

    fun getDecodedClientId(): String {
        return Base64.decode(clientID(), Base64.DEFAULT).toString(Charsets.UTF_8)
    }

    fun getDecodedClientSecret(): String {
        return Base64.decode(clientSecret(), Base64.DEFAULT).toString(Charsets.UTF_8)
    }

    fun getSignature(): String {
        return signature()
    }

    private external fun clientID(): String
    private external fun clientSecret(): String
    private external fun signature(): String
}
