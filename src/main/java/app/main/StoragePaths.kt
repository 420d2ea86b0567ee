/*
 * Maps storage keys to directory paths under the app's internal and external files dirs, and
 * gathers them into the list that buildDirectoryList returns. Some keys come from FileKeys and the
 * rest are fixed strings. Each getter rebuilds its path from AppContextHolder's context on every
 * call, so paths follow whatever context is set at that moment.
 */
package app.main

import android.os.Environment
import com.mltech.core.common.utils.AppContextHolder
import directory.DirectoryItem
import files.FileKeys
import utils.PathUtils
import java.io.File

/**
 * 文件存储 Key & Dir
 */
object StoragePaths {
    /* KEY */
    val albumKey = FileKeys.albumKey()
    /**
     * The fixed keys below are the strings paired with directories in buildDirectoryList.
     */
    val bubbleKey = "bubble"
    val byteDanceBundleKey = "byte_dance_bundle"
    val byteDanceExtLibsKey = "byte_dance_ext_libs"
    val faceUnityBundleKey = "face_unity_bundle"
    val ktvPictureKey = "ktv_picture"
    val ktvVideoKey = "ktv_video"
    val musicKey = FileKeys.musicKey()
    val voiceMusicKey = FileKeys.voiceMusicKey()
    val ktvLrcKey = "ktv_lrc"
    val ktvWordLrcKey = "ktv_word_lrc"
    val meiSheKey = "mei_she"
    val meiSheX64Key = "mei_she_x64"
    val momentKey = FileKeys.momentKey()
    val playMusicKey = "play_music"
    val roomMicKey = "room_mic"
    val svgaKey = "svga"
    val themeKey = "theme"
    val emptyKey = FileKeys.emptyKey()
    /* DIR */
    fun getAlbumDir(): String = PathUtils.join(AppContextHolder.getContext().getExternalFilesDir(null)?.absolutePath, "download/shot/") + "album"
    /**
     * A string template turns a null pictures dir into the text "null", for example
     * "null/download/message/bubble".
     */
    fun getBubbleDir(): String = "${AppContextHolder.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)}${File.separator}download${File.separator}message${File.separator}bubble"
    fun getByteDanceBundleDir(): String = PathUtils.join(AppContextHolder.getContext().filesDir.absolutePath, "bytedance")
    /**
     * Returns the same "bytedance" directory as getByteDanceBundleDir, so the two keys share one
     * folder.
     */
    fun getByteDanceExtLibsDir(): String = PathUtils.join(AppContextHolder.getContext().filesDir.absolutePath, "bytedance")
    fun getFaceUnityDir(): String = PathUtils.join(AppContextHolder.getContext().filesDir.absolutePath, "faceunity")
    fun getKtvLrcDir(): String = PathUtils.join(AppContextHolder.getContext().getExternalFilesDir(null)?.absolutePath, "download/ktv/") + "lrc"
    fun getKtvMusicDir(): String = PathUtils.join(AppContextHolder.getContext().getExternalFilesDir(null)?.absolutePath, "download/ktv/") + "music"
    fun getKtvPictureDir(): String = PathUtils.join(AppContextHolder.getContext().getExternalFilesDir(null)?.absolutePath, "download/ktv/") + "picture"
    fun getKtvVideoDir(): String = PathUtils.join(AppContextHolder.getContext().getExternalFilesDir(null)?.absolutePath, "download/ktv/") + "video"
    fun getVoiceMusicDir(): String = PathUtils.join(AppContextHolder.getContext().getExternalFilesDir(null)?.absolutePath, "download/ktv/") + "voice_music"
    fun getKtvWordLrcDir(): String = PathUtils.join(AppContextHolder.getContext().getExternalFilesDir(null)?.absolutePath, "download/ktv/") + "word_lrc"
    /**
     * Built by plain concatenation with File.separator instead of PathUtils.join.
     */
    fun getMeiSheDir(): String = AppContextHolder.getContext().filesDir.absolutePath + File.separator + "mei_she"
    fun getMeiSheX64Dir(): String = AppContextHolder.getContext().filesDir.absolutePath + File.separator + "mei_she_x64"
    fun getMomentDir(): String = PathUtils.join(AppContextHolder.getContext().getExternalFilesDir(null)?.absolutePath, "download/shot/") + "moment"
    fun getSongDir(): String = PathUtils.join(AppContextHolder.getContext().getExternalFilesDir(null)?.absolutePath, "download/music/") + "song"
    fun getDownloadDir(): String = PathUtils.join(AppContextHolder.getContext().getExternalFilesDir(null)?.absolutePath, "download")
    fun getFilesDirPath(): String = AppContextHolder.getContext().filesDir.absolutePath
    /**
     * Joins three segments, for example filesDir + "/service/svga_cache".
     */
    fun getSvgaCacheDir(): String = PathUtils.join(AppContextHolder.getContext().filesDir.absolutePath, "service", "svga_cache")
    /**
     * Like getBubbleDir, a null pictures dir becomes the text "null" in the path.
     */
    fun getThemeDir(): String = "${AppContextHolder.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)}${File.separator}download${File.separator}theme"
    /**
     * 目录列表
     */
    fun buildDirectoryList(): ArrayList<DirectoryItem> {
        val directoryList: ArrayList<DirectoryItem> = ArrayList()
        directoryList.add(DirectoryItem(albumKey, getAlbumDir()))
        directoryList.add(DirectoryItem(momentKey, getMomentDir()))
        directoryList.add(DirectoryItem(bubbleKey, getBubbleDir()))
        directoryList.add(DirectoryItem(byteDanceBundleKey, getByteDanceBundleDir()))
        directoryList.add(DirectoryItem(byteDanceExtLibsKey, getByteDanceExtLibsDir()))
        directoryList.add(DirectoryItem(faceUnityBundleKey, getFaceUnityDir()))
        directoryList.add(DirectoryItem(ktvPictureKey, getKtvPictureDir()))
        directoryList.add(DirectoryItem(ktvVideoKey, getKtvVideoDir()))
        // musicKey is paired with the KTV music folder, while playMusicKey below goes to
        // getSongDir under download/music.
        directoryList.add(DirectoryItem(musicKey, getKtvMusicDir()))
        directoryList.add(DirectoryItem(voiceMusicKey, getVoiceMusicDir()))
        directoryList.add(DirectoryItem(ktvLrcKey, getKtvLrcDir()))
        directoryList.add(DirectoryItem(ktvWordLrcKey, getKtvWordLrcDir()))
        directoryList.add(DirectoryItem(meiSheKey, getMeiSheDir()))
        directoryList.add(DirectoryItem(meiSheX64Key, getMeiSheX64Dir()))
        directoryList.add(DirectoryItem(playMusicKey, getSongDir()))
        // roomMicKey maps to the root of the internal files dir, not to a subfolder of it.
        directoryList.add(DirectoryItem(roomMicKey, getFilesDirPath()))
        directoryList.add(DirectoryItem(svgaKey, getSvgaCacheDir()))
        directoryList.add(DirectoryItem(themeKey, getThemeDir()))
        // The empty key is the one entry with an empty path, "".
        directoryList.add(DirectoryItem(emptyKey, ""))
        return directoryList
    }
}
