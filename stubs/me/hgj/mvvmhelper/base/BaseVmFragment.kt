// Stand-in for MvvmHelper (me.hgj.mvvmhelper): fragment base that creates the view model and runs the page hooks.
package me.hgj.mvvmhelper.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import me.hgj.mvvmhelper.loadsir.UiStatusManager

abstract class BaseVmFragment<VM : BaseViewModel> : Fragment() {

    lateinit var viewModel: VM

    val uiStatusManger = UiStatusManager { view }

    fun hostActivity(): AppCompatActivity = requireActivity() as AppCompatActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(typeArgument(BaseViewModel::class.java)) as VM
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Failures reach the host activity's showLoadFailure.
        viewModel.loadFailure.observe(viewLifecycleOwner) { (activity as? BaseVmActivity<*>)?.showLoadFailure(it) }
        initObserver()
        onBindViewClick()
    }

    /** Sets up the views. */
    open fun initView() {}

    /** Registers the page's observers. */
    open fun initObserver() {}

    /** Sets the click listeners. */
    open fun onBindViewClick() {}
}
