/*
 * Requests a bubble and posts the outcome to modelEvnet: an Event.Bubble carrying the response on
 * success, or an Event.Message with the error text on failure.
 */
package com.renrora.csjvideo.viewmodel

import androidx.lifecycle.viewModelScope
import com.inland.clibrary.model.viewmodel.InlandBaseViewModel
import com.inland.clibrary.net.okcore.ApiRequestService
import kotlinx.coroutines.launch
import uievent.Event
import liveevent.post

class CSJVideoFragmentViewModel : InlandBaseViewModel<Event>() {

    private val bubbleConnector = ApiRequestService.INSTANCES.bubbleConnector

    fun loadBubble(type: Int, adn: String, reqId: String) {
        // Launched in viewModelScope, so the request is cancelled once the view model is cleared.
        viewModelScope.launch {
            bubbleConnector.requestBubble(type = type, adn = adn, reqId = reqId,
                showLoading = true, showError = true,
                error = { msg -> post(modelEvnet, Event.Message(msg)) },
                response = { response ->
                    post(modelEvnet, Event.Bubble(response))
                }

            )
        }
    }

}
