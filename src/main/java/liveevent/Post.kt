/*
 * Sets the LiveData value at once when called on the main thread, and otherwise posts it to the
 * main thread.
 */
package liveevent

import android.os.Looper
import androidx.lifecycle.MutableLiveData

fun <T> post(live: MutableLiveData<T>, value: T) {
    if (Looper.myLooper() == Looper.getMainLooper()) live.value = value else live.postValue(value)
}
