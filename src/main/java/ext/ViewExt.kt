/*
 * Visibility shortcuts; hide uses GONE, which gives up layout space, unlike invisible.
 */
package ext

import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

fun View.visible() = show()

fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}
