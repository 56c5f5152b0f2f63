/*
 * Maps page id strings such as "loginOTP" to constants.
 */
package com.teltevo.nativeapp.data.models.constants

enum class FirstPage(
        val id: String
) {
    DASHBOARD("dashboard"),
    FORCE_CHANGE_PASSWORD("forceChangePassword"),
    SCA("sca"),
    LOGIN_OTP("loginOTP"),
    FORCED_MESSAGES("forcedMessages"),
    SECURITY_QUESTIONS("securityQuestions");

    companion object {
        private val map = FirstPage.values().associateBy(FirstPage::id)

        /**
         * Exact, case-sensitive id match; unknown ids give null.
         */
        fun byId(id: String) = map[id]
    }

}
