/*
 * Holds a list of withdraw options as WithdrawItemEntity values.
 */
package com.renrora.withdraw.entity

data class WithDrawListInfo(val taskList: List<WithdrawItemEntity>)
