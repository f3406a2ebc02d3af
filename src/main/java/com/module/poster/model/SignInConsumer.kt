/*
 * Success callback for the check-in request: it plays the sign-success sound and then reloads the
 * sign list through the same view model.
 */
package com.module.poster.model

import com.inland.clibrary.net.model.response.SignInResponse
import com.utils.library.application.CBApplication
import com.utils.library.utils.SoundPoolUntil

internal class SignInConsumer(private val model: PosterFragmentViewModel) : (SignInResponse) -> Unit {
    override fun invoke(response: SignInResponse) {
        onSignInSuccess(response)
    }

    fun onSignInSuccess(response: SignInResponse) {
        SoundPoolUntil.loadSignSuccess(CBApplication.instance().applicationContext)
        model.loadSignList()
    }
}
