/*
 * Contract for opening another screen from an optional context, a jump event and an optional
 * fragment id.
 */
package com.utils.library.delegate

import android.content.Context

interface ActivityNavigationDelegate {
    fun navigationOtherActivitys(context: Context?, activityJumpEvent: ActivityJumpEvent, fragmentId: String?)
}
