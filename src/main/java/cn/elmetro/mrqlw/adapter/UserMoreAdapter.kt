/*
 * Binds UserMoreBean rows with an icon, a title and a trailing slot that holds either the subtitle
 * text or an arrow, never both, depending on whether subTitle is empty.
 */
package cn.elmetro.mrqlw.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.elmetro.mrqlw.bean.UserMoreBean
import cn.elmetro.mrqlw.databinding.LayoutItemUserMoreBinding
import com.chad.library.adapter4.BaseQuickAdapter
import ext.hide
import ext.show

class UserMoreAdapter : BaseQuickAdapter<UserMoreBean, UserMoreAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: UserMoreBean?) {
        item ?: return
        with(holder.binding) {
            iconImage.setImageResource(item.icon)
            titleText.text = item.title
            val isShow = item.subTitle.isNotEmpty()
            // A non-empty subTitle replaces the arrow; an empty one hides the subtitle without
            // clearing its old text and shows the arrow instead.
            if (isShow) {
                subtitleText.show()
                arrowImage.hide()
                subtitleText.text = item.subTitle
            } else {
                subtitleText.hide()
                arrowImage.show()
            }
        }
    }

    /**
     * The VH constructor inflates the row without attaching it, because RecyclerView adds the view
     * itself.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH private constructor(val binding: LayoutItemUserMoreBinding) :
        RecyclerView.ViewHolder(binding.rootLayout) {
        constructor(group: ViewGroup) : this(
            LayoutItemUserMoreBinding.inflate(
                LayoutInflater.from(group.context),
                group,
                false
            )
        )
    }
}
