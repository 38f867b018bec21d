package cn.elmetro.mrqlw.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.elmetro.mrqlw.ui.activity.MainActivity
import cn.elmetro.mrqlw.ui.fragment.HomeFragment
import cn.elmetro.mrqlw.ui.fragment.PwdFragment
import cn.elmetro.mrqlw.ui.fragment.UserFragment
import me.hgj.mvvmhelper.base.BaseVbFragment

class CleanFragmentAdapter(fa: MainActivity) : FragmentStateAdapter(fa) {

    /**
     * List order fixes the page positions: 0 home, 1 PwdFragment, 2 user. The item count follows
     * the list size.
     */
    val fragments: ArrayList<BaseVbFragment<*, *>> = arrayListOf(
        HomeFragment(),
        PwdFragment(),
        UserFragment()
    )

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // A new instance each time, as the pager may add a page again; the list keeps the one shown.
        return fragments[position].javaClass.getDeclaredConstructor().newInstance().also { fragments[position] = it }
    }
}
