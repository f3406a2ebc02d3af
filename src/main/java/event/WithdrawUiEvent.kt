/*
 * Events for the withdraw UI: loading and idle, the task list, and the points preview. It also
 * carries a successful withdrawal with its result, or a failed one with a message.
 */
package event

import com.inland.clibrary.net.model.response.PointsPrivewResponse
import com.renrora.withdraw.entity.WithDrawListInfo
import com.renrora.withdraw.entity.WithDrawResultEntity

sealed class WithdrawUiEvent {
    object Loading : WithdrawUiEvent()
    object Idle : WithdrawUiEvent()
    class TaskList(val data: WithDrawListInfo) : WithdrawUiEvent()
    class PointsPreview(val data: PointsPrivewResponse) : WithdrawUiEvent()
    class WithdrawSucceeded(val data: WithDrawResultEntity) : WithdrawUiEvent()
    class WithdrawFailed(val message: String) : WithdrawUiEvent()
}
