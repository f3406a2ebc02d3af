/*
 * Failure callback for the sign-list request; it discards the message.
 */
package com.module.poster.model

internal object CheckInFailureHandler : (String) -> Unit {
    override fun invoke(message: String) {
    }
}
