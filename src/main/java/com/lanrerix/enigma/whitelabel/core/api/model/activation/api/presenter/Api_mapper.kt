/*
 * Converts a parsed ApiActivationCode into ActivationCode, turning missing fields into empty
 * strings and always setting duration to zero.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.activation.api.presenter

import com.lanrerix.enigma.whitelabel.core.api.model.activation.api.ApiActivationCode

internal fun ApiActivationCode.toPresenterModel(): ActivationCode {
    return ActivationCode(
        code = code ?: "",
        expires = expires ?: "",
        duration = 0L
    )
}
