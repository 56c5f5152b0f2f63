package com.teltevo.nativeapp.data.models.response

import t7.b_2

/**
 * Wraps the single file returned for an e-statement request.
 */
class EstatementFileResponse(
    @b_2("file") val file: FileModel
)
