// Stands in for the private inland client SDK and its backend: the JSON requests of the withdrawal.
package com.inland.clibrary.net.okcore

import com.google.gson.Gson
import com.pu.una.net.KeyModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class RequestError(val error: String)

private val gson = Gson()

/** Emits the answer decoded into [clazz]; a refused or unknown request goes to [onRxError] instead. */
fun <T> okhttpFlowRequest(path: String, clazz: Class<T>, params: KeyModel? = null, onRxError: (RequestError) -> Unit): Flow<T> =
    flow {
        val answer = try {
            when (path) {
                "points.withdraw.task.v2" -> InlandServer.withdrawTasks()
                "points.cash.withdraw.task.v2" -> InlandServer.withdraw(params?.params.orEmpty())
                else -> throw Refused("unknown path $path")
            }
        } catch (e: Refused) {
            onRxError(RequestError(e.message.orEmpty()))
            return@flow
        }
        emit(gson.fromJson(gson.toJson(answer), clazz))
    }

fun <T> Flow<T>.catchError(block: Throwable.() -> Unit): Flow<T> = catch { it.block() }
