/*
 * Groups a task id, points, cash text and red-envelope count.
 */
package com.renrora.withdraw.entity

data class WithDrawResultEntity(val taskId: Int, val points: Int, val cash: String, val redEnvelopes: Int)
