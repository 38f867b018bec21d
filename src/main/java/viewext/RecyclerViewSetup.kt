package viewext

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** 纵向线性列表 */
fun RecyclerView.setupRecyclerView(): RecyclerView {
    layoutManager = LinearLayoutManager(context)
    return this
}
