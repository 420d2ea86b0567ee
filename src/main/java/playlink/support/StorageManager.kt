/*
 * Keeps game packages on disk. It picks a root directory, keeps downloads/, games/ and temp/ under
 * it, and unpacks zip bundles into versioned game directories. A version counts as installed when
 * its directory holds web-mobile/index.html and SharedPreferences has a true flag under that
 * file's absolute path plus "_installed". markInstalled writes the flag, and
 * getInstalledVersionCode, isVersionInstalled, findInstalledPatch and isGameInstalled read it, so
 * extraction must finish before marking. installGameBundles and isGameInstalled share one
 * coroutine Mutex. Per-version reference counts live in a plain map guarded by synchronized.
 * Construction creates the directories and removes temp files older than a day.
 */
package playlink.support

import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import com.milian.playlink.core.GameBundleInfo
import com.milian.playlink.core.GameBundleStatus
import com.milian.playlink.core.PlayLinkSDK
import com.milian.playlink.models.GamePackage
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 游戏包存储管理：目录结构、安装标记（SharedPreferences 持久化）与版本引用计数锁
 * 使用协程+Mutex防止并发竞争问题
 */
class StorageManager(
    private val context: Context,
    internal val logger: PlayLinkLogger
) {
    // 持久化已安装包标记的SharedPreferences
    internal val prefs = context.getSharedPreferences("playlink_storage", Context.MODE_PRIVATE)

    // 内存缓存：已标记安装的包（以 gameId 为键）
    private val installedPackages = ConcurrentHashMap<String, GamePackage>()

    // 版本引用计数锁
    private val lockCounts = mutableMapOf<String, Int>()

    /**
     * Returns true while the count stored under "LOCK_{gameId}_{version}" is above zero. The key
     * is built from the version string exactly as passed in, while acquireLock builds its key
     * through lockKey. Access is inside synchronized(lockCounts) because the map is an ordinary
     * mutable map shared across threads.
     */
    fun isLocked(gameId: String, version: String): Boolean {
        return synchronized(lockCounts) {
            (lockCounts["LOCK_${gameId}_$version"] ?: 0) > 0
        }
    }

    // 同步控制
    private val mutex = Mutex()

    /**
     * 空操作，不执行任何清理
     */
    fun clearInstalledGames() {
        // 不执行任何操作
    }

    // 基础目录结构（测试环境为 playlink_test/）：
    // playlink/
    // ├── downloads/           # 下载临时目录
    // │   └── {uuid前8位}_{fileName}
    // ├── games/               # 游戏安装目录
    // │   └── {gameId}/
    // │       └── v{versionPath}_{versionCode}/
    // │           └── web-mobile/index.html
    // ├── temp/                # 临时文件目录（超过24小时的文件在启动时删除）
    private val rootDir: File by lazy {
        // PlayLinkSDK.instance may be null here, and a null instance or a flag that is not true
        // selects "playlink". The lazy value is computed once, so a later change to isTestEnv does
        // not move the root.
        val subDir = if (PlayLinkSDK.instance?.config?.isTestEnv == true) {
            "playlink_test"
        } else {
            "playlink"
        }

        // On API 23 and above the internal files directory is used. Below that, external app files
        // are used only while external storage is mounted. Installation flags embed absolute
        // paths, so a different root makes earlier flags unreachable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            File(context.filesDir, subDir)
        } else {
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                File(context.getExternalFilesDir(null), subDir)
            } else {
                File(context.filesDir, subDir)
            }
        }
    }

    private val downloadsDir: File by lazy { File(rootDir, "downloads") }
    internal val gamesDir: File by lazy { File(rootDir, "games") }
    private val tempDir: File by lazy { File(rootDir, "temp") }

    /**
     * This block must stay below the lazy delegate declarations. Property initializers and init
     * blocks run in textual order, so moving it up would touch delegates that do not exist yet. It
     * also does file I/O on the constructing thread.
     */
    init {
        initDirectories()
    }

    // 创建下载临时文件
    fun createTempFile(fileName: String): File {
        // 使用 sanitizeFileName 工具方法确保文件名安全
        val safeFileName = FileUtils.sanitizeFileName(fileName)
        // The first eight characters of a random UUID keep two downloads of the same file name
        // apart, e.g. "3f2a9c1d_game.zip".
        val uniquePrefix = UUID.randomUUID().toString().substring(0, 8)
        val tempFileName = "${uniquePrefix}_${safeFileName}"
        return File(downloadsDir, tempFileName)
    }

    /**
     * 获取游戏安装目录
     * 格式: games/{gameId}/v{versionPath}_{versionCode}/
     *
     * @param gamePackage 游戏包信息
     * @return 游戏安装目录
     */
    fun getGameDirectory(gamePackage: GamePackage): File {
        // Example: versionPath "1.4" and versionCode 104 give games/{gameId}/v1.4_104. Other
        // methods parse the text after the last underscore back into the code.
        val dirName = "v${gamePackage.versionPath}_${gamePackage.versionCode}"
        val dir = File(gamesDir, "${gamePackage.gameId}${File.separator}$dirName")
        // This creates the directory as a side effect and ignores the result. Read-only callers
        // such as getEntryFilePath and isGameInstalled therefore leave an empty version directory
        // behind.
        ensureDirectory(dir)
        return dir
    }

    /**
     * 保存当前版本到已安装标记
     * 使用 SharedPreferences 持久化，并维护内存缓存
     * 
     * @param gamePackage 已安装的游戏包
     */
    fun markInstalled(gamePackage: GamePackage) {

        // 1. 入口文件路径存在性
        val entryFilePath = getEntryFilePath(gamePackage) ?: return
        // 2. 持久化标记到 SP
        val editor = prefs.edit()
        // The key is the absolute entry path plus "_installed", and every reader rebuilds it the
        // same way. apply writes to disk in the background, but the in-memory preferences see the
        // value at once.
        editor.putBoolean("${entryFilePath}_installed", true)
        editor.apply()
        // 3. 更新内存缓存
        installedPackages[gamePackage.gameId] = gamePackage
    }

    /**
     * 入口文件路径，不存在时返回 null
     */
    fun getEntryFilePath(gamePackage: GamePackage): String? {
        // Only web-mobile/index.html directly under the version directory is accepted. A missing
        // path, or a directory at that path, yields null.
        val gameRootDir = getGameDirectory(gamePackage)

        // 标准路径: v{path}_{code}/web-mobile/index.html
        val index1 =
            File(gameRootDir, "web-mobile${File.separator}index.html")

        if (index1.exists() && index1.isFile) return index1.absolutePath

        return null
    }

    /**
     * 获取最新的有效版本号（基于最高版本原则）
     * @param gameId 游戏 ID
     * @return 最高且有效的版本号
     */
    fun getInstalledVersionCode(gameId: String): Int? {
        // 遍历 games/{gameId}/ 目录下所有文件夹
        val gameDir = File(gamesDir, gameId)
        // Returns null when the game has no directory at all.
        if (!gameDir.exists() || !gameDir.isDirectory) return null

        val versionDirs = gameDir.listFiles()?.filter { it.isDirectory } ?: return null

        // 筛选出符合命名规范的目录: v{versionPath}_{versionCode}
        var latestVersion = versionDirs.mapNotNull { dir ->
            val name = dir.name
            // A cheap name filter: "v1.4_104" passes, "temp" does not.
            if (!name.startsWith("v") || !name.contains("_")) return@mapNotNull null

            val parts = name.split("_")
            // Takes the text after the last underscore. "v1.4_104" gives 104, "v1_2_3" gives 3,
            // and "v1.4_beta" is dropped.
            val code = parts.lastOrNull()?.toIntOrNull() ?: return@mapNotNull null

            // 只返回已标记安装的版本
            val versionPathDir = File(dir, "web-mobile${File.separator}index.html")
            // The entry is checked with exists(), unlike the isFile check in isVersionInstalled.
            // Example: if v1.3_103 is flagged and v1.4_104 is extracted but not flagged, the
            // result is 103.
            val isCompleteForServerInfo = versionPathDir.exists() &&
                prefs.getBoolean("${versionPathDir.absolutePath}_installed", false) // 读取安装标记

            return@mapNotNull if (isCompleteForServerInfo) code else null
        }.maxOrNull() // 取版本号最高的一个
        // Returns null when no directory has both a parsable code and the flag.
        return latestVersion

    }

    /**
     * 校验指定版本目录是否完整
     * 1.检查版本目录是否为目录
     * 2.检查web-mobile/index.html是否为文件
     * 3.检查是否标记为已安装
     *
     * @param versionDir 待检查的版本目录
     * @return true 表示版本完整，否则为 false
     */
    private fun isVersionInstalled(versionDir: File): Boolean {
        // Checks run from cheapest to most specific. The key at the end matches the format written
        // by markInstalled.
        if (!versionDir.isDirectory) return false
        val entryFile = versionDir
            .resolve("web-mobile")
            .resolve("index.html")
        if (!entryFile.isFile) return false

        val key = "${entryFile.absolutePath}_installed"
        return prefs.getBoolean(key, false)
    }


    /**
     * Runs deleteOldVersions on the IO dispatcher and returns its result.
     */
    suspend fun clearGameAsync(gamePackage: GamePackage) = withContext(Dispatchers.IO) {
        deleteOldVersions(gamePackage)
    }

    suspend fun extractBundleAsync(
        zipFile: File,
        targetDir: File,
        onProgress: (suspend (Float) -> Unit)
    ) = withContext(Dispatchers.IO) {
        // Exceptions from extraction propagate to the caller. installGameBundles turns them into
        // FAILED.
        ZipExtractionCoroutine(zipFile, targetDir, onProgress)
    }

    /**
     * 安装预置包
     * 1. 与已安装版本比对，版本不高于已安装版本时跳过
     * 2. 复制 Assets 中的包到缓存
     * 3. 解压到游戏目录并标记安装
     * 结果通过主线程回调
     */
    suspend fun installGameBundles(
        bundles: List<GameBundleInfo>,
        onStatus: ((String, GameBundleStatus) -> Unit)?
    ) {
        // Callbacks are posted to the main looper. They run after this coroutine posts them,
        // possibly after installGameBundles has returned.
        val mainThreadHandler = Handler(Looper.getMainLooper())


        // 使用 mutex 锁确保安装过程原子性
        mutex.withLock {
            // The mutex is held for the whole loop, so isGameInstalled waits until every bundle is
            // handled. Mutex is not reentrant, so calling isGameInstalled from inside this block
            // would suspend forever. return@forEach moves on to the next bundle.
            bundles.forEach { particle ->
                try {
                    // An invalid bundle is reported FAILED, under validGameId when present,
                    // otherwise under the raw gameId.
                    if (!particle.isValid()) {
                        PlayLinkSDK.instance?.logger?.logError(
                            "StorageManager",
                            "预置包入参异常  - gameId:${particle.validGameId}"
                        )
                        // 不合法的 预置包 参数
                        postStatusCallback(
                            onStatus,
                            mainThreadHandler,
                            particle.validGameId ?: particle.gameId,
                            GameBundleStatus.FAILED
                        )
                        return@forEach
                    }

                    // If isValid passes but validGameId or validVersionCode is null, the bundle is
                    // skipped and no status is posted.
                    val gameId = particle.validGameId ?: return@forEach
                    val installedVersion = getInstalledVersionCode(gameId)
                    // Examples: installed 104 and new 104 gives SKIPPED. New 105 installs. No
                    // installed version also installs.
                    val newVersion = particle.validVersionCode ?: return@forEach

                    // 版本比对
                    // 比较逻辑: 如果没安装（installedVersion == null）或者 新的版本更高，才需要安装
                    if (installedVersion != null && newVersion <= installedVersion) {
                        PlayLinkSDK.instance?.logger?.logDebug(
                            "StorageManager",
                            "预置包无需安装  - gameId:$gameId"
                        )
                        postStatusCallback(onStatus, mainThreadHandler, gameId, GameBundleStatus.SKIPPED)
                        return@forEach
                    }

                    // 构建临时的 GamePackage 对象用于路径计算
                    val tempGamePackage = GamePackage(
                        gameId = gameId,
                        downloadUrl = "",
                        versionName = particle.versionName,
                        versionCode = newVersion,
                        md5 = ""
                    )

                    // 获取游戏目录
                    val targetDir = getGameDirectory(tempGamePackage)


                    // 从 Assets 复制到内部缓存
                    val cacheFile = copyAssetToCache(particle.zipAssetPath)
                    // A null cache file means the asset copy failed. markInstalled writes the flag
                    // only if web-mobile/index.html exists in targetDir after extraction. The
                    // package stored in installedPackages carries an empty downloadUrl and md5.
                    if (cacheFile != null) {
                        // 调用现有的协程解压逻辑
                        extractBundleAsync(cacheFile, targetDir) { progress ->
                            // 预置包安装不需要进度回调
                        }

                        // 标记安装成功
                        markInstalled(tempGamePackage)
                        PlayLinkSDK.instance?.logger?.logDebug(
                            "StorageManager",
                            "预置包安装成功  - gameId:$gameId" + "- versionName:${particle.versionName}"
                        )
                        postStatusCallback(onStatus, mainThreadHandler, gameId, GameBundleStatus.SUCCESS)
                    } else {
                        PlayLinkSDK.instance?.logger?.logError(
                            "StorageManager",
                            "预置包安装失败  - gameId:$gameId" + "- versionName:${particle.versionName}"
                        )
                        postStatusCallback(onStatus, mainThreadHandler, gameId, GameBundleStatus.FAILED)
                    }

                } catch (e: Throwable) {
                    // Any throwable from copying, extraction or marking lands here. The bundle is
                    // reported FAILED and the loop continues with the next one.
                    PlayLinkSDK.instance?.logger?.logError(
                        "StorageManager",
                        "预置包安装异常  - gameId:${particle.validGameId}" + "- versionName:${particle.versionName}"
                    )
                    postStatusCallback(
                        onStatus,
                        mainThreadHandler,
                        particle.validGameId ?: particle.gameId,
                        GameBundleStatus.FAILED
                    )
                }
            }
        }
    }

    private fun postStatusCallback(
        onStatus: ((String, GameBundleStatus) -> Unit)?,
        mainThreadHandler: Handler,
        gameId: String,
        status: GameBundleStatus
    ) {
        // With a null callback nothing is posted.
        onStatus?.let { callback ->
            mainThreadHandler.post {
                callback(gameId, status)
            }
        }
    }

    /**
     * 辅助方法：将 Asset 复制到缓存目录
     */
    private fun copyAssetToCache(assetPath: String): File? {
        return try {
            // The name comes from the current millisecond. If that file already exists, it is
            // returned without copying the asset.
            val cacheFile = File(context.cacheDir, "game_bundle_${System.currentTimeMillis()}")
            if (cacheFile.exists()) return cacheFile
            context.assets.open(assetPath).use { input ->
                FileOutputStream(cacheFile).use { output ->
                    input.copyTo(output)
                }
            }
            cacheFile
        } catch (e: Throwable) { // 返回 null 即可，因为调用方会处理 FAILED
            // Returning null tells the caller the copy failed.
            null
        }
    }

    /**
     * 解压 ZIP 到目标目录
     * 如果 Zip 包内只有单一顶层目录（如 GameA_v1.0），则去掉该前缀，将内部内容直接放入目标目录下。
     *
     * @param zipFile 待解压的ZIP文件
     * @param targetDir 目标解压目录
     * @param progress 进度回调
     */
    private suspend fun ZipExtractionCoroutine(
        zipFile: File,
        targetDir: File,
        progress: (suspend (Float) -> Unit)?
    ): Unit = withContext(Dispatchers.IO) {

        // 1. 确保目标根目录存在
        if (!targetDir.exists()) targetDir.mkdirs()
        // The canonical form resolves symlinks and ".." once, for the containment check below.
        val canonicalTargetDir = targetDir.canonicalPath
        // 2. 扫描 Zip 文件，确定顶层目录特征
        val context: Pair<String?, String?> = scanZipPrefix(zipFile)
        // Only the folder name is used; the prefix string in the pair's second slot is ignored.
        val parentDirName = context.first
        // 3. 执行解压
        try {
            ZipFile(zipFile).use { file ->
                val totalCount: Int = file.size()
                var entries = file.entries()
                var index = 0

                while (entries.hasMoreElements()) {
                    val entry = entries.nextElement() as ZipEntry
                    // Entries that scanZipPrefix ignored, such as __MACOSX ones, are still
                    // processed here. Without the prefix they keep their raw name.
                    val rawName = entry.name

                    // 如果该文件位于顶层目录（如 GameA_v1.0/）下，剥离该前缀
                    val finalRelativePath = if (parentDirName != null && rawName.startsWith("$parentDirName/")) {
                        // Example: with parent "GameA_v1", "GameA_v1/web-mobile/index.html"
                        // becomes "web-mobile/index.html".
                        rawName.substring(parentDirName.length + 1)
                    } else {
                        rawName
                    }

                    // 过滤空路径（通常是顶层目录本身的 Entry）
                    if (finalRelativePath.isEmpty()) {
                        // Skipped entries still advance index, so progress stays aligned with
                        // size().
                        index++
                        continue
                    }

                    // 计算实际磁盘落点
                    val outFile = File(targetDir, finalRelativePath)

                    // 防止路径穿越：落点必须位于目标目录内
                    if (!outFile.canonicalPath.startsWith(canonicalTargetDir + File.separator)) {
                        // An entry like "../x" resolves outside targetDir and is dropped without
                        // an error. The separator suffix also rejects sibling paths that merely
                        // share the prefix.
                        index++
                        continue
                    }

                    if (entry.isDirectory) {
                        // Directory entries are created, and files also create their parents, so
                        // entries can arrive in any order.
                        outFile.mkdirs()
                    } else {
                        outFile.parentFile?.mkdirs()

                        file.getInputStream(entry).use { input ->
                            FileOutputStream(outFile).use { output ->
                                input.copyTo(output)
                            }
                        }
                    }

                    // 进度更新
                    progress?.invoke(0.1f + 0.9f * (index / totalCount.toFloat()))
                    // Progress is 0.1 + 0.9 × index / total, with index taken before the
                    // increment. Example: for 10 entries the last report is 0.1 + 0.9 × 0.9 =
                    // 0.91. An empty zip never divides, because the loop does not run.
                    index++
                }
            }
        } catch (e: Exception) {
            // The exception propagates unchanged to the caller.
            throw e
        }
    }


    /**
     * 扫描 ZIP 内容，判断是否有单一顶层目录
     * @return Pair<TopFolderName, Prefix>
     * 例如：如果是 ["GameA_v1/index.html", "GameA_v1/css/"], 返回 ("GameA_v1", "GameA_v1/")
     * 如果是散层结构 ["index.html", "css/"], 返回 (null, "")
     */
    private fun scanZipPrefix(
        file: File
    ): Pair<String?, String?> {
        var topFolder: String? = null
        // The zip is assumed to have a single root until an entry disproves it.
        var isSingleRoot = true

        try {
            ZipFile(file).use { zip ->
                val entries = zip.entries()
                while (entries.hasMoreElements()) {
                    val e = entries.nextElement()
                    val name = e.name

                    // 忽略系统垃圾文件
                    if (name.contains("__MACOSX") || name == ".DS_Store") continue

                    // "GameA/index.html" gives ["GameA", "index.html"], and "GameA/" gives
                    // ["GameA", ""]. A root-level "index.html" gives one part.
                    val parts = name.split("/")
                    // 如果有至少2层，说明第一层可能是目录
                    // 如果文件直接在根目录 (index.html)，parts.size==1，说明没有单一顶层目录
                    if (parts.size < 2) {
                        isSingleRoot = false
                        // One root-level file is enough to rule out prefix stripping.
                        break
                    }

                    val currentRoot = parts[0]
                    // A leading slash leaves parts[0] empty, and such entries neither set nor
                    // contradict the root.
                    if (currentRoot.isEmpty()) continue

                    if (topFolder == null) {
                        topFolder = currentRoot
                    } else if (topFolder != currentRoot) {
                        // 发现第二个不同的顶层目录，说明是散乱结构
                        isSingleRoot = false
                        break
                    }
                }
            }
        } catch (e: Exception) {
            // An unreadable zip means no stripping. Extraction still opens the file itself.
            return null to ""
        }

        // An empty or all-ignored zip leaves topFolder null, so nothing is stripped.
        return if (isSingleRoot && topFolder != null) {
            topFolder to "$topFolder/"
        } else {
            null to ""
        }
    }

    suspend fun verifyEntryFileAsync(entry: File): Int = withContext(Dispatchers.IO) {
        // Returns the result of countZipEntries, run on the IO dispatcher.
        countZipEntries(entry)
    }

    /**
     * Example: gameId "g1", versionName "1.4", versionCode 104 give "LOCK_g1_v1.4_104".
     */
    private fun lockKey(gp: GamePackage) = "LOCK_${gp.gameId}_v${gp.versionName}_${gp.versionCode}"

    /**
     * Returns false when mkdirs fails or a file sits at that path. Several callers ignore the
     * result.
     */
    internal fun ensureDirectory(dir: File): Boolean {
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                logger.logError("StorageManager", "Failed to create directory: ${dir.absolutePath}")
                return false
            }

        } else if (!dir.isDirectory) {
            logger.logWarn(
                "StorageManager",
                "Path exists but is not a directory: ${dir.absolutePath}"
            )
            return false
        }

        return true
    }

    // 清理临时文件目录
    private fun cleanTempDirectory() {
        try {
            // Only plain files older than 24 × 3600 × 1000 = 86,400,000 ms are deleted, and the
            // product fits in Int. Subdirectories and files with future timestamps are kept.
            tempDir.listFiles()?.forEach { file ->
                if (file.isFile && System.currentTimeMillis() - file.lastModified() > 24 * 3600 * 1000) {
                    // 删除超过24小时的临时文件
                    if (file.delete()) {
                        logger.logDebug(
                            "StorageManager",
                            "Deleted old temp file: ${file.absolutePath}"
                        )
                    } else {
                        logger.logWarn(
                            "StorageManager",
                            "Failed to delete old temp file: ${file.absolutePath}"
                        )
                    }
                }
            }
        } catch (e: Exception) {
            logger.logWarn(
                "StorageManager",
                "Error cleaning up temp directory: ${e.message}, $e"
            )
        }
    }

    /**
     * The root is ensured first, though mkdirs would create it anyway. Cleaning runs after the
     * temp directory is known to exist.
     */
    private fun initDirectories() {
        ensureDirectory(rootDir)
        ensureDirectory(downloadsDir)
        ensureDirectory(gamesDir)
        ensureDirectory(tempDir)
        cleanTempDirectory()
    }

    fun getGameDirectoryPath(gamePackage: GamePackage): String {
        return getGameDirectory(gamePackage).absolutePath
    }

    suspend fun isGameInstalled(gamePackage: GamePackage): Boolean = withContext(Dispatchers.IO) {
        // Returning through return@withContext inside the inline withLock still releases the mutex
        // through withLock's finally.
        mutex.withLock {
            // 1. 检查物理文件是否存在
            val entryFilePath = getEntryFilePath(gamePackage)
            entryFilePath ?: return@withContext false

            val entryFile = File(entryFilePath)
            val cacheKey = "${entryFilePath}_installed"
            
            // 2. 检查SP标记是否被持久化
            val isMarkedInSharedPrefs = entryFile.exists() 
                && prefs.getBoolean(cacheKey, false)

            // Without the flag, the version counts as absent even if its files exist.
            if (!isMarkedInSharedPrefs) {
                return@withContext false
            }

            // 3. 入口文件内容校验 - 检测全零
            if (InitConfigManager.instance.getBoolean(entryFileCheckEnabled)
                && isEntryFileCorrupted(entryFile)) {
                // Removing the flag also hides this version from getInstalledVersionCode,
                // isVersionInstalled and findLatestInstalledPackage. The files remain on disk.
                logger.logWarn("StorageManager",
                    "Entry file corrupted for game ${gamePackage.gameId}, invalidating installation: $entryFilePath")
                // 清除SP标记，触发重新下载
                prefs.edit().apply {
                    remove(cacheKey)
                    apply()
                }
                TrackerUploader.getInstance()?.trackEvent(
                    TrackEvent.GameStatusEvent("entry_file_corrupted",
                        "entry file all-zero, size=${entryFile.length()}, re-download triggered",
                        entryFilePath,
                        gamePackage.gameId,
                        gamePackage.versionName)
                )
                return@withContext false
            }

            return@withContext true
        }
    }

    /**
     * 检测入口文件是否存在全零损坏问题
     * 直接读文件头和文件尾
     */
    private fun isEntryFileCorrupted(entryFile: File): Boolean {
        return try {
            val fileSize = entryFile.length()
            // An empty entry file counts as corrupted.
            if (fileSize == 0L) return true

            // Only the head, and the tail when present, must be entirely zero bytes to count as
            // corrupted. Zeros in the middle go unseen.
            java.io.RandomAccessFile(entryFile, "r").use { raf ->
                // 读文件头1KB
                val headSize = minOf(1024L, fileSize).toInt()
                val headBytes = ByteArray(headSize)
                raf.readFully(headBytes)
                if (headBytes.all { it == 0.toByte() }) return true

                // 文件大于1KB时也检查文件尾1KB
                if (fileSize > 1024L) {
                    // Example: for 1,500 bytes the tail is the 476 bytes after the head, so the
                    // two reads never overlap. For 5,000 bytes the tail starts at 3,976.
                    val tailSize = minOf(1024L, fileSize - 1024L).toInt()
                    if (tailSize > 0) {
                        // 回到文件尾部读取
                        raf.seek(fileSize - tailSize)
                        val tailBytes = ByteArray(tailSize)
                        raf.readFully(tailBytes)
                        if (tailBytes.all { it == 0.toByte() }) return true
                    }
                }
                false
            }
        } catch (e: Exception) {
            // A failed check counts the file as intact, so a read error never forces a
            // re-download.
            logger.logWarn("StorageManager", "Entry file check failed, skipping: ${e.message}")
            false
        }
    }
    /**
     * 找到项目下最新的，并且 记录完成状态 的包
     */
    fun findLatestInstalledPackage(gamePackage: GamePackage): GamePackage? {
        // Returns null when the game has no directory.
        val gameRootDir = File(gamesDir, gamePackage.gameId)
        if (!gameRootDir.exists() || !gameRootDir.isDirectory) return null

        return gameRootDir.listFiles()
            ?.filter { isVersionInstalled(it) } // 只处理“成功”的
            ?.maxByOrNull { dir ->
                // 解析目录名 v1.4_104 -> 提取 104 进行排序
                val versionCodeStr = dir.name.substringAfterLast("_")
                // Directories whose suffix does not parse rank as 0.
                versionCodeStr.toIntOrNull() ?: 0
            }
            ?.let { bestDir ->
                // 解析 v1.4_104 -> 拆分出版本路径与版本号
                val dirName = bestDir.name
                // Example: "v1.4_104" gives versionPath "1.4" and code 104. "v1_2_3" gives "1" and
                // 3. The parsed path is stored into versionName of the returned copy.
                val versionPath = dirName.substringAfter("v").substringBefore("_")
                val versionCode = dirName.substringAfterLast("_").toIntOrNull() ?: 0

                gamePackage.copy(
                    versionName = versionPath,
                    versionCode = versionCode
                )
            }
            }

    //基础包/老版本v{versionPath}_{versionCode}
    // 获取已安装的 基础补丁包
    fun findInstalledPatch(gamePackage: GamePackage): PatchUpdateInfo? {
        // 没有补丁路径时不查找
        if (gamePackage.patchPath .isNullOrEmpty()) return null
        // 按顺序遍历基础版本列表
        return gamePackage.patchList?.firstNotNullOfOrNull { baseVer ->
            // 基础版本目录名格式为：v${baseVer}，必须严格匹配
            val baseDirName =  "v${baseVer}"
            // The base directory name is "v" plus the patch-list entry, with nothing appended, and
            // it must match exactly.
            val baseDir = File(gamesDir, "${gamePackage.gameId}${File.separator}$baseDirName") // 基础版本根目录
            val entryFile = File(baseDir, "web-mobile${File.separator}index.html")
                .takeIf { it.exists() && it.isFile } // 确保文件存在且为文件
                ?: return@firstNotNullOfOrNull null

            // 校验基础版本是否标记为已安装
            val isBaseInstalled = prefs.getBoolean("${entryFile.absolutePath}_installed", false)
            if (isBaseInstalled) {
                // The first flagged base in patchList order wins. Example: patchPath "a/b/p.zip",
                // version 1.5 code 105 and base "1.4_104" give
                // "a/b/1.5_105/web-mobile-patch_1.4_104.zip". A patchPath without '/' is used
                // whole.
                PatchUpdateInfo(
                    patchTag = baseVer,
                    patchDownLoadUrl = gamePackage.patchPath.substringBeforeLast('/') + "/" + gamePackage.versionName + "_" + gamePackage.versionCode + "/web-mobile-patch_$baseVer.zip",
                    patchBaseDirectory = baseDir
                )
            } else {
                null
            }
        }

    }
    /**
     * 是否存在当前版本以外的其他版本目录
     *
     * @param gamePackage 游戏包
     * @return true表示存在其他版本
     */
    fun hasOtherVersions(gamePackage: GamePackage): Boolean {
        val gameDir = File(gamesDir, gamePackage.gameId)
        if (!gameDir.exists() || !gameDir.isDirectory) return false
        // Every other subdirectory counts, including empty ones left behind by getGameDirectory.
        val installedVersionDirsInside = gameDir.listFiles()
            ?.filter { it.isDirectory && it.name != "v${gamePackage.versionPath}_${gamePackage.versionCode}"      }
            ?: emptyList()
        return installedVersionDirsInside.isNotEmpty()
    }

    /**
     * 增加该版本的引用计数
     *
     * @param gamePackage 游戏包
     */
    fun acquireLock(gamePackage: GamePackage) {
        // The key comes from lockKey, so it includes versionName and versionCode. The count grows
        // by one per call.
        synchronized(lockCounts) {
            val key = lockKey(gamePackage)
            val count = lockCounts[key] ?: 0
            lockCounts[key] = count + 1
        }
    }
}
