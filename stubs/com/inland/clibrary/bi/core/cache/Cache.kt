// Stands in for the private inland client SDK and its backend: the client's login and reward cache.
package com.inland.clibrary.bi.core.cache

import android.provider.Settings
import com.inland.clibrary.bi.core.InlandCoreSdk
import java.util.UUID

private val cache get() = InlandCoreSdk.prefs("inland_cache")

val cacheWxId: String
    get() = InlandCoreSdk.config.wxAppId

var cacheWxOpenId: String?
    get() = cache.getString("wx_open_id", null)
    set(value) = cache.edit().putString("wx_open_id", value).apply()

@JvmName("cacheWxOpenIdOrEmpty")
fun getCacheWxOpenId(): String = cacheWxOpenId.orEmpty()

fun cleanLoginCache() = cache.edit().remove("wx_open_id").apply()

fun getCacheAndroidId(): String = cache.getString("android_id", null)
    ?: (Settings.Secure.getString(InlandCoreSdk.context.contentResolver, Settings.Secure.ANDROID_ID)
        ?: UUID.randomUUID().toString()).also { cache.edit().putString("android_id", it).apply() }

fun isNormalVariant(): Boolean = InlandCoreSdk.config.variant == "normal"

fun saveRwardPlayNumber(recordValue: Int) = cache.edit().putInt("reward_play_number", recordValue).apply()

fun saveTodyCanPlayReward(allow: Boolean) =
    cache.edit().putBoolean("reward_allow", allow).putLong("reward_allow_day", InlandCoreSdk.today()).apply()

/** A refusal saved on an earlier day no longer holds: each day starts with a new allowance. */
fun getCacheCanPlayReward(): Boolean =
    cache.getLong("reward_allow_day", -1) != InlandCoreSdk.today() || cache.getBoolean("reward_allow", true)
