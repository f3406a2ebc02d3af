package com.inland.clibrary.net.okcore

import com.inland.clibrary.bi.core.InlandCoreSdk
import com.inland.clibrary.net.model.response.SignListResponse
import com.pu.una.net.KeyModel
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InlandServerTest {
    private class Tiers(val taskList: List<Tier>)
    private class Tier(val taskId: Int, val points: Int, val remainCount: Int)
    private class Result(val taskId: Int, val redEnvelopes: Int)

    private val api = ApiRequestService.INSTANCES
    private var day = 20_000L
    private val errors = mutableListOf<String>()

    init {
        InlandCoreSdk.clock = { day * 86_400_000L + 43_200_000L }
    }

    @After
    fun resetClock() {
        InlandCoreSdk.clock = System::currentTimeMillis
    }

    private fun signList(): SignListResponse {
        var list: SignListResponse? = null
        api.signConnector.requestSignList({ list = it }, { errors += it })
        return list!!
    }

    private fun signIn() = api.signConnector.requestSignIn(signList().pointsInfo.id, {}, { errors += it })

    @Test
    fun signInCountsConsecutiveDaysInCyclesOfSeven() {
        val staleId = signList().pointsInfo.id
        signIn()
        signIn()
        assertEquals(listOf("今日已签到"), errors)
        assertEquals(1, signList().checkinDaysTotal)
        day++
        api.signConnector.requestSignIn(staleId, {}, { errors += it })
        assertEquals("签到已过期，请刷新", errors.last())
        assertEquals(40, signList().pointsInfo.points)
        repeat(6) { signIn(); day++ }
        assertEquals(0, signList().checkinDaysTotal)
        signIn()
        day += 2
        assertEquals(false to 0, signList().let { it.todayCheckedIn to it.checkinDaysTotal })
        assertEquals(20 * (1 + 2 + 3 + 4 + 5 + 6 + 7 + 1), InlandServer.preview().totalPoints)
    }

    private fun tiers() = runBlocking {
        okhttpFlowRequest("points.withdraw.task.v2", Tiers::class.java, onRxError = { errors += it.error }).toList()
    }.single().taskList

    private fun withdraw(taskId: Int) = runBlocking {
        okhttpFlowRequest("points.cash.withdraw.task.v2", Result::class.java,
            KeyModel().of("method", "WECHAT").of("taskId", taskId).of("weixinId", "o1"), onRxError = { errors += it.error }).toList()
    }

    @Test
    fun withdrawalSpendsRedPacketCoinsOncePerTierUse() {
        val first = tiers().first()
        assertEquals(listOf<Result>(), withdraw(first.taskId))
        assertEquals("金币不足", errors.last())
        var bubble = 0L
        api.bubbleConnector.requestBubble(0, "", "", response = { bubble = it.pointsBubble.doubleCashId })
        repeat(2) { api.bubbleConnector.requestBubbleReward(bubble, true, 0, {}, { errors += it }) }
        assertEquals("奖励已领取或不存在", errors.last())
        assertEquals(150, InlandServer.preview().redEnvelopes)
        while (InlandServer.preview().redEnvelopes < first.points) {
            api.bubbleConnector.requestBubble(0, "", "", error = { errors += it; day++ }, response = {
                api.bubbleConnector.requestBubbleReward(it.pointsBubble.doubleCashId, true, 0, {})
            })
        }
        assertEquals("今日金币气泡已领完", errors.last())
        val red = InlandServer.preview().redEnvelopes
        assertEquals(first.taskId to red - first.points, withdraw(first.taskId).single().let { it.taskId to it.redEnvelopes })
        assertEquals(0, tiers().first().remainCount)
        withdraw(first.taskId)
        withdraw(99)
        runBlocking { okhttpFlowRequest("points.nothing", Result::class.java, onRxError = { errors += it.error }).toList() }
        assertEquals(listOf("该档位提现次数已用完", "提现档位不存在", "unknown path points.nothing"), errors.takeLast(3))
    }
}
