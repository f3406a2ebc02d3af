package ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Hands each event to [block] while [owner] is started; events sent meanwhile wait in the flow. */
fun <T> Flow<T>.observeEvent(owner: LifecycleOwner, block: (T) -> Unit) {
    owner.lifecycleScope.launch {
        // Collection is cancelled below STARTED and restarted on return, so block never runs while
        // the owner is stopped.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collect { block(it) }
        }
    }
}
