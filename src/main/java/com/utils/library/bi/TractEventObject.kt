/*
 * Forwards a named analytics event and its parameter map unchanged to InlandCoreSdk.trackEvent.
 */
package com.utils.library.bi

import com.inland.clibrary.bi.core.InlandCoreSdk

object TractEventObject {
    fun tractEventMap(event: String, params: Map<String, Any>) {
        InlandCoreSdk.trackEvent(event, params)
    }
}
