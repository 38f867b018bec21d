package viewext

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear

/** 纵向线性列表（BRV 的 linear） */
fun RecyclerView.setupRecyclerView(): RecyclerView = linear()
