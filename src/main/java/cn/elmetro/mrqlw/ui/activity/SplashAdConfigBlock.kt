package cn.elmetro.mrqlw.ui.activity

import com.daldero.library.ads.core.AdsViewModel
import com.daldero.library.ads.data.AdsConfigData

import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl

internal class SplashAdConfigBlock(private val viewModel: AdsViewModel) :
    Function1<HttpRequestCallBackDsl<AdsConfigData>, Unit> {
    override fun invoke(dsl: HttpRequestCallBackDsl<AdsConfigData>) {
        dsl.requestCode = "mrql_qdkp1"
        dsl.onRequest = { fetchSplashAd("mrql_qdkp1", 0, viewModel, dsl) }
    }
}
