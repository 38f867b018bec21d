/*
 * Process-wide page status settings: one instance, created with the class, holds a mutable Config
 * whose defaultStatus starts as SuccessCallback.
 */
package status

import me.hgj.mvvmhelper.loadsir.callback.Callback
import me.hgj.mvvmhelper.loadsir.callback.SuccessCallback

/** The app-wide page status settings: the status a page shows by default. */
class LoadSirConfig private constructor() {

    class Config {
        var defaultStatus: Callback = SuccessCallback()
    }

    val config = Config()

    companion object {
        private val instance = LoadSirConfig()

        // @JvmStatic lets Java call LoadSirConfig.getInstance() without going through Companion.
        @JvmStatic
        fun getInstance(): LoadSirConfig = instance
    }
}
