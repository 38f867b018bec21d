// Stand-in for MvvmHelper (me.hgj.mvvmhelper): activity base whose content is the generic's ViewBinding.
package me.hgj.mvvmhelper.base

import android.view.View
import androidx.viewbinding.ViewBinding

abstract class BaseVBActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmActivity<VM>() {

    lateinit var binding: VB

    override fun createContentView(): View {
        binding = inflateBinding(layoutInflater, null)
        return binding.root
    }
}
