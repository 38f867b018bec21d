/*
 * Shows the user's saved password entries, which are kept only as one JSON string in
 * SettingRepository.pwdJsonStr, in a list that starts with a header row. loadPwdList parses that
 * string into pwdList and hands it to the adapter. Deleting a row edits pwdList and writes it back
 * as JSON. Adding goes through PwdAddDialog, whose callback re-reads the stored string, appends
 * the new entry, saves it and calls loadPwdList again.
 */
package cn.elmetro.mrqlw.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import cn.elmetro.mrqlw.R
import cn.elmetro.mrqlw.bean.HeaderPwdListBean
import cn.elmetro.mrqlw.bean.PwdListBean
import cn.elmetro.mrqlw.core.constant.SettingRepository
import cn.elmetro.mrqlw.databinding.FragmentPwdBinding
import cn.elmetro.mrqlw.databinding.LayoutItemPwdListBinding
import cn.elmetro.mrqlw.ui.dialog.PwdAddDialog
import cn.elmetro.mrqlw.viewmodel.AppVM
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ktx.immersionBar
import popup.PopupConfig
import me.hgj.mvvmhelper.base.BaseVbFragment
import me.hgj.mvvmhelper.ext.clickNoRepeat
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * @Description : 密码工具
 */
class PwdFragment : BaseVbFragment<AppVM, FragmentPwdBinding>() {
    /**
     * In-memory copy of the stored entries; loadPwdList replaces it with a freshly parsed list,
     * and the delete handler edits it and serialises it back.
     */
    private var pwdList:MutableList<PwdListBean> =  mutableListOf()

    override fun initView() {
        with(mBind){
            immersionBar {
                titleBar(titleBar)
                statusBarDarkFont(false)
            }
            //分割线
            val dividerMargin =
                AutoSizeUtils.in2px( requireContext(), 16f)
            // The adapter gets two item types, the header and an entry row, both laid out with a
            // 16-unit divider margin converted to pixels.
            rvPwdList.linear().divider {
                setDivider(dividerMargin, false)
            }.setup {
                addType<HeaderPwdListBean>(R.layout.layout_item_pwd_list_header)
                addType<PwdListBean>(R.layout.layout_item_pwd_list)
                // One handler serves both buttons; a row whose model is not a PwdListBean gives
                // null here, so nothing happens.
                onClick(R.id.btn_del, R.id.btn_copy) {
                    val model = getModelOrNull<PwdListBean>() ?: return@onClick
                    when (it) {
                        R.id.btn_del -> {
                            // The entry leaves pwdList, its row is animated out at its adapter
                            // position, and then the stored JSON is overwritten with what remains.
                            pwdList.remove(model)
                            notifyItemRemoved(bindingAdapterPosition)
                            SettingRepository.pwdJsonStr = GsonUtils.toJson(pwdList)
                        }
                        R.id.btn_copy -> {
                            // Copy puts only pwdStr on the clipboard, labelled with the app's
                            // package name.
                            val clipboard = Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            val clipData = ClipData.newPlainText(Utils.getApp().packageName, model.pwdStr)
                            clipboard.setPrimaryClip(clipData)
                            ToastUtils.showShort("已复制到粘贴板！")
                        }
                    }
                }
                // The header is not a PwdListBean, so it returns here and only entry rows get
                // their three texts filled.
                onBind {
                    val model = getModelOrNull<PwdListBean>() ?: return@onBind
                    val binding = getBinding<LayoutItemPwdListBinding>()
                    binding.titleText.text = String.format("名称：%s", model.nameStr)
                    binding.accountText.text = String.format("密码：%s", model.pwdStr)
                    binding.passwordText.text = "存入时间：" + model.dateStr
                }
            }
            // 列表顶部插入头部
            rvPwdList.bindingAdapter.apply {
                (headers as MutableList<Any?>).add(0, HeaderPwdListBean())
                // The header goes in before loadPwdList sets the models, so it stays above every
                // entry.
                notifyItemInserted(0)
            }
            loadPwdList()
        }
    }

    override fun onBindViewClick() {
        mBind.hintText.clickNoRepeat {
            requireContext().apply {
                val config = PopupConfig()
                // The callback receives the new entry and builds on the stored string rather than
                // pwdList, then reloads, so the screen is rebuilt from storage.
                PwdAddDialog(this){
                    val storedList = kotlin.run {
                        // An empty stored string means no entries yet; otherwise it is parsed as a
                        // List of PwdListBean.
                        if (SettingRepository.pwdJsonStr.isEmpty())
                            mutableListOf<PwdListBean>()
                        else
                            GsonUtils.getGson().fromJson<MutableList<PwdListBean>>(
                                SettingRepository.pwdJsonStr,
                                TypeToken.getParameterized(List::class.java, PwdListBean::class.java).type
                            )
                    }
                    storedList.add(it)
                    SettingRepository.pwdJsonStr = GsonUtils.toJson(storedList)
                    loadPwdList()
                }.apply { popupInfo =config }.show()
            }
        }
    }

    private fun loadPwdList(){
        // Same parsing rule as the add callback: an empty string gives an empty list.
        pwdList = if (SettingRepository.pwdJsonStr.isEmpty()) mutableListOf<PwdListBean>()
        else GsonUtils.getGson().fromJson<MutableList<PwdListBean>>(SettingRepository.pwdJsonStr,
            TypeToken.getParameterized(List::class.java, PwdListBean::class.java).type)
        mBind.rvPwdList.bindingAdapter.models = pwdList
    }

    /**
     * The status bar is set up again on each resume, with light icons (statusBarDarkFont false).
     */
    override fun onResume() {
        super.onResume()
        with(mBind){
            immersionBar {
                titleBar(titleBar)
                statusBarDarkFont(false)
            }
        }
    }
}
