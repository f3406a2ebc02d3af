/*
 * Sends loading, task list, points preview and withdraw results to the screen as one stream of UI
 * events. The channel is unlimited, so trySend does not fail for lack of room. receiveAsFlow
 * delivers each event to one collector, once.
 */
package com.renrora.withdraw.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.withdraw.WithDrawRepository
import com.inland.clibrary.net.okcore.ApiRequestService
import event.WithdrawUiEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class WithdrawFragmentViewModel : ViewModel() {
    private val events = Channel<WithdrawUiEvent>(Channel.UNLIMITED)
    val uiViewEvent = events.receiveAsFlow()
    private val repository = WithDrawRepository.instance

    fun loadTaskList() {
        // Loading goes out before the request starts, and the request then ends with either
        // TaskList or Idle.
        events.trySend(WithdrawUiEvent.Loading)
        viewModelScope.launch {
            repository.fetchWithdrawList(
                { events.trySend(WithdrawUiEvent.TaskList(it)) },
                { events.trySend(WithdrawUiEvent.Idle) })
        }
    }

    fun loadPointsPreview() {
        ApiRequestService.INSTANCES.cashConnector.loadCash { events.trySend(WithdrawUiEvent.PointsPreview(it)) }
    }

    fun withdraw(taskId: Int) {
        viewModelScope.launch {
            repository.fetchWithdrawResult(taskId,
                { events.trySend(WithdrawUiEvent.WithdrawSucceeded(it)) },
                { events.trySend(WithdrawUiEvent.WithdrawFailed(it)) })
        }
    }
}
