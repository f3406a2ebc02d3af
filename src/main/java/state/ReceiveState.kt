/*
 * A marker interface with two singleton states, so callers can tell by type which one applies.
 */
package state

interface ReceiveState

object BubbleState : ReceiveState

object DoubleState : ReceiveState
