/*
 * Starts a background download of gift effect resources. startGiftDownloadCheck first reports a
 * tracking event with the register, install and client-update flags. It then packs those same
 * flags, server config switches and a fixed list of gift ids into an EffectDownloadRequest and
 * hands it to EffectDownloadManager. The manager gets a GiftResourceSource, through which it can
 * ask the backend for the full gift resource list or for one gift by id. Both lookups are
 * asynchronous and answer only through the callback they are given.
 */
package analytics

import Oc.EffectDownloadManager
import Qc.GiftDataSource
import Rc.EffectDownloadRequest
import Rc.EffectResType
import Vg.MemberHolder
import Yg.RegisterChecker
import Yw.AppInstallInfo
import Zi.FriendsService
import com.mltech.core.common.utils.AppContextHolder
import com.mltech.core.effect.file.bean.GiftResBean
import com.yidui.ui.gift.bean.GiftDownloadRes
import com.yidui.ui.gift.bean.GiftSingle
import com.yidui.ui.gift.bean.toGiftResBean
import com.yidui.utils.AppConfig
import fb.ServiceLocator
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import x9.AnalyticsService

object GiftEffectDownloader {

    fun startGiftDownloadCheck() {
        val isNewRegister = RegisterChecker.isNewRegister(1).toString()
        val isInstall = AppInstallInfo.isInstalled.toString()
        // When the v3 configuration is absent, the client-update flag falls back to 0 and
        // zipDeleteDeal stays null, which turns both zip-deletion switches below off.
        val isGiftDownloadOkhttpClientUpdate = AppConfig.getV3Configuration()?.is_gift_download_okhttpclient_update() ?: 0
        val zipDeleteDeal = AppConfig.getV3Configuration()?.zip_delete_deal


        // Every value in this event map is a string, so the Int flag is converted with toString.
        AnalyticsService.getTracker().trackMap("/feature/gift/download_check", hashMapOf(
            "new_register" to isNewRegister,
            "is_install" to isInstall,
            "isGiftDownloadOkhttpClientUpdate" to isGiftDownloadOkhttpClientUpdate.toString(),
        ))
        val request = EffectDownloadRequest(
            isNewRegister = isNewRegister,
            isInstall = isInstall,
            isVestUser = true,
            isDeleteUnusedZip = if (zipDeleteDeal?.is_delete_history_zips_open() == true) true else false,
            enableDeleteZip = if (zipDeleteDeal?.is_delete_zip_open() == true) true else false,
            isOkhttpClientUpdate = isGiftDownloadOkhttpClientUpdate,
            mode = EffectResType.SaveEffectRes,
            dataSource = GiftResourceSource(),
            giftIds = listOf("332", "417", "440", "480", "485","486","540", "543","553","561","567","630","658","671","766"),
            enableBatchPreDownload = MemberHolder.getCurrentScene().let { currentSceneId ->
                AppConfig.getV3ModuleConfig().effect_config?.shouldSvgaEnableBatchPreDownload(currentSceneId) ?: false
            },
            preDownloadTimeoutMillis = 10000L,
        )
        EffectDownloadManager.download(AppContextHolder.getContext(), request)
    }

    /**
     * Adapts FriendsService calls to the callback shape GiftDataSource expects, so the download
     * manager never handles Retrofit calls or responses itself.
     */
    private class GiftResourceSource : GiftDataSource {
        override fun loadGiftList(callback: (List<GiftResBean>?) -> Unit) {
            ServiceLocator.getService(FriendsService::class.java)
                .getGiftResources(0)
                .enqueue(GiftListCallback(callback))
        }

        override fun loadGift(effectId: String, callback: (GiftResBean?) -> Unit) {
            ServiceLocator.getService(FriendsService::class.java)
                .getGiftResource(effectId)
                .enqueue(SingleGiftCallback(callback))
        }

        private class SingleGiftCallback(
            private val callback: (GiftResBean?) -> Unit,
        ) : Callback<GiftSingle> {
            override fun onResponse(
                call: Call<GiftSingle>,
                response: Response<GiftSingle>,
            ) {
                if (response.isSuccessful()) {
                    // A missing body or a null gift_res_url also gives null, so the callback gets
                    // null for HTTP errors and for empty answers alike.
                    callback(response.body()?.gift_res_url?.toGiftResBean())
                } else {
                    callback(null)
                }
            }

            override fun onFailure(call: Call<GiftSingle>, t: Throwable) {
                // The Throwable is dropped; a network or parsing failure reaches the caller only
                // as null.
                callback(null)
            }
        }

        private class GiftListCallback(
            private val callback: (List<GiftResBean>?) -> Unit,
        ) : Callback<GiftDownloadRes> {
            override fun onResponse(
                call: Call<GiftDownloadRes>,
                response: Response<GiftDownloadRes>,
            ) {
                if (response.isSuccessful()) {
                    // Each resUrlList entry maps one-to-one to a GiftResBean, so an empty list
                    // stays empty, while a missing body or list gives null.
                    callback(
                        response.body()?.resUrlList?.map { it.toGiftResBean() },
                    )
                } else {
                    callback(null)
                }
            }

            override fun onFailure(call: Call<GiftDownloadRes>, t: Throwable) {
                callback(null)
            }
        }

    }
}
