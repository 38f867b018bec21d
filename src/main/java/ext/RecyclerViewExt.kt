package ext

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.DefaultDecoration
import com.drake.brv.utils.divider as brvDivider

/** 纵向线性列表 */
fun RecyclerView.linear(): RecyclerView {
    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    return this
}

fun RecyclerView.vertical(): RecyclerView = linear()

/** 分割线（BRV 的 DefaultDecoration） */
fun RecyclerView.divider(block: DefaultDecoration.() -> Unit): RecyclerView = brvDivider(block)
