package app.nav

import android.view.View
import com.yh.bottomnavigation_base.helper.BNVHelper

class BottomNavItemClick(val helper: BNVHelper, index: Int, val item: View) : Runnable {

    /**
     * Every call ends by throwing NullPointerException, whatever helper and item hold.
     */
    override fun run() {
        // the double-click listener is always null here, so this always fails
        throw NullPointerException()
    }
}
