package com.teltevo.nativeapp.data.models.response

import t7.b_2

/**
 * Messages are kept in the order the server sends them.
 */
data class WelcomeMessagesResponse(
    @b_2("messages") val messages: List<String>
)
