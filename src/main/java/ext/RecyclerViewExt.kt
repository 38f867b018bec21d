/*
 * Wrappers over BRV that return the RecyclerView for chaining. The import aliases stop these
 * same-named functions from calling themselves, and vertical simply calls linear.
 */
package ext

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.DefaultDecoration
import com.drake.brv.utils.divider as brvDivider
import com.drake.brv.utils.linear as brvLinear

/** 纵向线性列表（BRV 的 linear） */
fun RecyclerView.linear(): RecyclerView = brvLinear()

fun RecyclerView.vertical(): RecyclerView = linear()

/** 分割线（BRV 的 DefaultDecoration） */
fun RecyclerView.divider(block: DefaultDecoration.() -> Unit): RecyclerView = brvDivider(block)
