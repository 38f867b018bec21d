package cn.elmetro.mrqlw.ui.activity

import com.daldero.library.ads.core.AdsViewModel
import com.daldero.library.ads.data.AdsConfigData

import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl

internal class Splash2AdConfigBlock(private val viewModel: AdsViewModel) :
    Function1<HttpRequestCallBackDsl<AdsConfigData>, Unit> {
    override fun invoke(dsl: HttpRequestCallBackDsl<AdsConfigData>) {
        dsl.requestCode = "mrql_qdkp2"
        dsl.onRequest = { fetchSplash2Ad("mrql_qdkp2", 0, viewModel, dsl) }
    }
}
