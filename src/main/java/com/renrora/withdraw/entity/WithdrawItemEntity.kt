/*
 * One withdraw option; its mutable state uses 1 to mark the selected row.
 */
package com.renrora.withdraw.entity

data class WithdrawItemEntity(
    val points: Int,
    val watchAdNum: Int,
    val taskId: Int,
    val taskExplain: String?,
    val remainCount: Int,
    val taskName: String,
    var state: Int,
)
