/*
 * Turns one request into background archive fetches. download prepares the effect folder and one
 * OkHttp client whose call timeout is preDownloadTimeoutMillis, prunes old files, then asks the
 * data source for descriptions, either as one list or one id at a time. Each description reaches
 * save, which starts a thread per missing archive, so download returns before any file is written.
 */
package Oc

import Rc.EffectDownloadRequest
import android.content.Context
import com.mltech.core.effect.file.bean.GiftResBean
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Fetches each requested gift's description from the request's data source and saves its effect
 * archive under files/effect/<id>.zip. A gift already on disk is skipped; with enableDeleteZip,
 * archives of gifts not in the request are removed.
 */
object EffectDownloadManager {

    fun download(context: Context, request: EffectDownloadRequest) {
        val dir = File(context.filesDir, "effect").apply { mkdirs() }
        val client = OkHttpClient.Builder()
            .callTimeout(request.preDownloadTimeoutMillis, TimeUnit.MILLISECONDS)
            .build()
        // Pruning runs before any fetch and compares names without extension, so for id 7 both
        // 7.zip and a leftover 7.tmp are kept.
        if (request.enableDeleteZip || request.isDeleteUnusedZip) {
            dir.listFiles()?.filter { it.nameWithoutExtension !in request.giftIds }?.forEach { it.delete() }
        }
        val save: (GiftResBean?) -> Unit = { bean -> if (bean != null) save(client, dir, bean) }
        if (request.enableBatchPreDownload) {
            request.dataSource.loadGiftList { list ->
                list?.filter { it.id in request.giftIds }?.forEach(save)
            }
        } else {
            request.giftIds.forEach { id -> request.dataSource.loadGift(id, save) }
        }
    }

    private fun save(client: OkHttpClient, dir: File, bean: GiftResBean) {
        val url = bean.url ?: return
        val target = File(dir, "${bean.id}.zip")
        if (target.exists()) return
        Thread {
            runCatching {
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body ?: return@use
                    if (!response.isSuccessful) return@use
                    // Copying to a .tmp name first means 7.zip appears only after the whole body
                    // is written, so the exists check does not see a partial archive.
                    val tmp = File(dir, "${bean.id}.tmp")
                    tmp.outputStream().use { out -> body.byteStream().copyTo(out) }
                    tmp.renameTo(target)
                }
            }
        }.start()
    }
}
