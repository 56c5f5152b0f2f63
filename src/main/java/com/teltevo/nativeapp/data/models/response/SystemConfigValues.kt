/*
 * Names the system configuration settings the app knows, each tied to the key text it carries in
 * keyInModel.
 */
package com.teltevo.nativeapp.data.models.response

/**
 * keyInModel differs from the constant name in spelling and casing, so the constant name cannot
 * stand in for the key. For example, TELEGRAM_URL carries logintelegramlink.
 */
enum class SystemConfigValues(val keyInModel: String) {
    MIN_PIN_SIZE("minMobilePinSize"),
    MAX_PIN_SIZE("maxMobilePinSize"),
    BIOMETRICS_PERMITTED("biometricsPermitted"),
    DEPOSIT_CALCULATOR_URL("depositCalculatorUrl"),
    LOAN_CALCULATOR_URL("loanCalculatorUrl"),
    MIN_HISTORY_STATEMENT_DATE("minHistoryStatementDate"),
    FACEBOOK_URL("facebookLink"),
    INSTAGRAM_URL("instagramLink"),
    YOUTUBE_URL("youtubeLink"),
    TELEGRAM_URL("logintelegramlink"),
    MIN_PASSWORD_SIZE("custMinPasswordSize"),
    MAX_PASSWORD_SIZE("custMaxPasswordSize"),
    MAX_TRANSFER_DATE("maxTransferDate"),
    LATEST_APP_VERSION("latestAppVersion"),
    APP_URL("appUrl"),
    FORCED_UPDATE("forceUpdate")
    ;
}
