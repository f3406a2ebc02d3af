/*
 * One process-wide map of named MutableLiveData channels, reached through get(). The first with
 * call for a key creates that key's channel.
 */
package common

import androidx.lifecycle.MutableLiveData

class LiveBus private constructor() {
    private val channels = HashMap<String, MutableLiveData<*>>()

    @Suppress("UNCHECKED_CAST")
    fun <T> with(key: String, type: Class<T>): MutableLiveData<T> = synchronized(channels) {
        channels.getOrPut(key) { MutableLiveData<T>() } as MutableLiveData<T>
    }

    companion object {
        private val bus = LiveBus()

        fun get() = bus
    }
}
