/*
 * Observer whose action depends on targetType: 0 passes each value to source as a callback. Any
 * other type ignores the value and switches source, a BaseVmActivity, to the default status from
 * LoadSirConfig.
 */
package app.callbacks

import androidx.lifecycle.Observer
import me.hgj.mvvmhelper.base.BaseVmActivity
import status.LoadSirConfig

class MainObserver(val targetType: Int, val source: Any) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when(targetType) {
            0 -> {
                val source = source as (Any?) -> Unit
                source(t)
            }
            else -> {
                val source = source as BaseVmActivity<*>
                source.uiStatusManger.showStatus(LoadSirConfig.getInstance().config.defaultStatus.javaClass)
            }
        }
    }
}
