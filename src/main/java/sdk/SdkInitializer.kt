/*
 * Stores the application context first, then starts MMKV storage with the same application.
 */
package sdk

import android.app.Application
import app.AppContextHolder
import com.tencent.mmkv.MMKV

object SdkInitializer {
    fun init(app: Application) {
        AppContextHolder.init(app)
        MMKV.initialize(app)
    }
}
