package ad

import common.SpCache

/** Rewarded videos watched toward a withdrawal tier, kept until a withdrawal spends them. */
object AdWatchCounter {
    private const val KEY = "WITHDRAW_AD_WATCH_COUNT"

    fun getWatchCount(): Int = SpCache.getInt(KEY, 0)

    fun addWatch() = SpCache.putInt(KEY, getWatchCount() + 1)

    /**
     * The count never goes below zero, so spending more than were watched leaves 0.
     */
    fun consumeWatchCount(n: Int) = SpCache.putInt(KEY, (getWatchCount() - n).coerceAtLeast(0))
}
