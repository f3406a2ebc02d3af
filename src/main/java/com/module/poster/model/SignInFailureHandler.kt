/*
 * Failure callback for the check-in request; it discards the message.
 */
package com.module.poster.model

internal object SignInFailureHandler : (String) -> Unit {
    override fun invoke(message: String) {
    }
}
