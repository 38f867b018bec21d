// Stand-in for MvvmHelper (me.hgj.mvvmhelper): activity base that creates the view model and runs the page hooks.
package me.hgj.mvvmhelper.base

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import me.hgj.mvvmhelper.loadsir.UiStatusManager
import status.LoadStatus

abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {

    lateinit var viewModel: VM

    val uiStatusManger = UiStatusManager { findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) }

    @Suppress("DEPRECATION")
    private var loadingDialog: ProgressDialog? = null

    /** The page's content view. */
    protected abstract fun createContentView(): View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(typeArgument(BaseViewModel::class.java)) as VM
        setContentView(createContentView())
        initImmersionBar()
        initView()
        viewModel.loadingChange.observe(this) { showLoading(it) }
        viewModel.loadFailure.observe(this) { showLoadFailure(it) }
        observeAdsInit()
        initData()
    }

    /** Status bar setup, first of the hooks. */
    open fun initImmersionBar() {}

    /** Sets up the views. */
    open fun initView() {}

    /** Registers the page's observers, after initView. */
    open fun observeAdsInit() {}

    /** Loads the page's data, last of the hooks. */
    open fun initData() {}

    /** A request made through rxHttpRequestCallBack failed. */
    open fun showLoadFailure(loadStatus: LoadStatus) {
        Toast.makeText(this, loadStatus.errorMessage, Toast.LENGTH_SHORT).show()
    }

    @Suppress("DEPRECATION")
    private fun showLoading(show: Boolean) {
        if (show) {
            if (loadingDialog == null) loadingDialog = ProgressDialog(this).apply { setMessage("请求网络中...") }
            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    override fun onDestroy() {
        loadingDialog?.dismiss()
        super.onDestroy()
    }
}
