/*
 * Names the scopes whose id string is sent as a token request's scope.
 */
package com.teltevo.nativeapp.retrofit

enum class ApplicationScope(val id: String) {
    NATIVE("native.apis"),
    SYSTEM("native.sys"),
    ACTIVATE("native.act")
}
