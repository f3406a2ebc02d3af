// Stands in for the private inland client SDK and its backend: the base view model.
package com.inland.clibrary.model.viewmodel

import androidx.lifecycle.ViewModel
import com.inland.clibrary.net.okcore.ApiRequestService
import com.inland.clibrary.utils.flow.SingleLivedata

abstract class InlandBaseViewModel<E> : ViewModel() {
    val modelEvnet = SingleLivedata<E>()
    val apiRequestService: ApiRequestService = ApiRequestService.INSTANCES
}
