package com.utils.library.utils

import android.content.Context
import android.media.SoundPool
import com.utils.library.R

/**
 * Plays three bundled sound effects through one shared SoundPool, which allows up to 3 streams.
 * Each resource's sound id is remembered, so each resource loads once.
 */
object SoundPoolUntil {
    private val soundIds = HashMap<Int, Int>()
    /**
     * The pool is created on first use. Its listener plays a sound as soon as a load succeeds,
     * which is status 0.
     */
    private val soundPool: SoundPool by lazy {
        SoundPool.Builder().setMaxStreams(3).build().apply {
            setOnLoadCompleteListener { pool, soundId, status ->
                if (status == 0) pool.play(soundId, 1f, 1f, 1, 0, 1f)
            }
        }
    }

    fun loadSignSuccess(context: Context) = play(context, R.raw.sound_sign_success)

    fun loadGoldGet(context: Context) = play(context, R.raw.sound_gold_get)

    fun loadReward(context: Context) = play(context, R.raw.sound_reward)

    private fun play(context: Context, resId: Int) {
        val soundId = soundIds[resId]
        // The first call for a resource only loads it, and the load listener then plays it. Later
        // calls play the cached id at full volume, priority 1, with no loop and at normal rate.
        if (soundId == null) {
            soundIds[resId] = soundPool.load(context.applicationContext, resId, 1)
        } else {
            soundPool.play(soundId, 1f, 1f, 1, 0, 1f)
        }
    }
}
