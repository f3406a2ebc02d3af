/*
 * Wraps two withdrawal requests behind one lazily created instance: one loads the withdrawal task
 * list, and the other submits a WeChat cash withdrawal for a given task id. Each request sends
 * error text to onError and each value collected from its flow to onSuccess.
 */
package app.withdraw

import com.renrora.withdraw.entity.WithDrawListInfo
import com.renrora.withdraw.entity.WithDrawResultEntity
import com.inland.clibrary.bi.core.cache.getCacheWxOpenId
import com.inland.clibrary.net.okcore.catchError
import com.inland.clibrary.net.okcore.okhttpFlowRequest
import com.pu.una.net.KeyModel

class WithDrawRepository private constructor() {

    companion object {
        /**
         * The constructor is private, so callers reach the repository only through this lazily
         * built instance.
         */
        val instance: WithDrawRepository by lazy { WithDrawRepository() }
    }

    private val withdrawTaskPath = "points.withdraw.task.v2"
    private val cashWithdrawTaskPath = "points.cash.withdraw.task.v2"


    suspend fun fetchWithdrawList(
        onSuccess: (WithDrawListInfo) -> Unit,
        onError: (String) -> Unit
    ) {
        okhttpFlowRequest(
            withdrawTaskPath,
            WithDrawListInfo::class.java,
            onRxError = { error ->
                onError.invoke((error.error))
            }
        ).catchError {
            // A thrown exception without a message is reported as an empty string.
            onError.invoke(message.orEmpty())
        }.collect {
            onSuccess.invoke(it)
        }
    }

    suspend fun fetchWithdrawResult(
        taskId: Int,
        onSuccess: (WithDrawResultEntity) -> Unit,
        onError: (String) -> Unit
    ) {
        okhttpFlowRequest(
            cashWithdrawTaskPath,
            WithDrawResultEntity::class.java,
            KeyModel().of("method", "WECHAT").of("taskId", taskId)
                .of("weixinId", getCacheWxOpenId()),
            onRxError = { error ->
                onError.invoke(error.error)
            }
        ).catchError {
            onError.invoke(message.orEmpty())
        }.collect {
            onSuccess.invoke(it)
        }
    }
}
