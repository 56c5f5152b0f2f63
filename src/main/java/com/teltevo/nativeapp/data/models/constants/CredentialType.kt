/*
 * byTitle compares the exact text, so any other spelling or case, or null, gives null.
 */
package com.teltevo.nativeapp.data.models.constants

/**
 * The credential a user can ask to recover; credential is the text the picker shows and returns.
 */
enum class CredentialType(val credential: String) {
    USER_ID("User ID"),
    PASSWORD("Password");

    companion object {
        fun byTitle(title: String?) = values().firstOrNull { it.credential == title }
    }
}
