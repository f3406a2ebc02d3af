/*
 * Navigation targets handed to ActivityNavigationDelegate; only the mine-screen target carries an
 * integer type.
 */
package com.utils.library.delegate

sealed class ActivityJumpEvent {
    object JumpFadsWebViewFragmentEvent : ActivityJumpEvent()

    class JumpMineFragmentEvent(val type: Int) : ActivityJumpEvent()
}
