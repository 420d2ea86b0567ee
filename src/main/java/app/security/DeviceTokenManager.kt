/*
 * Keeps a device token from the SecurityDevice SDK and hands it to callers, starting the SDK on a
 * cached thread pool whenever no usable token is cached. initWithArgs and requireToken both lead
 * to initSdkInternal, which runs one start at a time under initLock. Unless the last SDK code was
 * 10000, it calls initWithOptions and then waits on initSemaphore until the callback, finishInit,
 * has run. finishInit records the SDK code and reads the session through refreshInternal, which
 * stores it under refreshLock. Results go to the optional TokenListener through onRefresh,
 * onInitResult and onError.
 */
package app.security

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import util.MapUtils2
import text.StringUtils
import net.security.device.api.SecurityDevice
import result.ResultCode
import logging.Logger
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

/**
 *  阿里云的设备指纹管理器
 */
class DeviceTokenManager(val context: Context, val config: DeviceConfig) : TokenProvider {

    private var listener: TokenListener? = null

    private val tag = javaClass.simpleName
    /**
     * A cached pool creates threads on demand, so each init or requireToken task gets a worker and
     * execute itself never blocks the caller.
     */
    private val executor: ExecutorService = Executors.newCachedThreadPool()
    private var lastRefreshTime: Long = 0L

    private val appKey get() = config.aliKey
    private val maxInitCount get() = config.aliMaxInitCount
    private val maxTokenLen get() = config.aliMaxTokenLen

    // 获取时重入需要等待
    private var initLock = ReentrantLock()
    /**
     * Single permit: taken before the SDK start and given back by finishInit, so the second
     * tryAcquire in initSdkInternal waits for the callback.
     */
    private var initSemaphore = Semaphore(1)
    @Volatile
    private var initCount: Int = 0
    // 10001 表示 SDK 尚未初始化
    @Volatile
    private var lastCode = 10001

    /**
     * Volatile so a value written by storeToken on the callback thread is seen by requireToken and
     * getToken on other threads without a lock.
     */
    @Volatile
    private var token: String = ""
    private val refreshLock = ReentrantLock()

    override fun setListener(listener: TokenListener) {
        this.listener = listener
        Logger.debug(tag, "setListener :: token len = ${getToken().length}")
    }

    override fun refresh(source: String) {
        refreshInternal(source, listener)
    }

    override fun initWithArgs(args: Map<String, String>) {
        // With an empty key nothing is scheduled and no listener call is made.
        if (StringUtils.isEmpty(appKey)) {
            Logger.error(
                tag,
                "initialize :: error, empty key"
            )
            return
        }

        // initCount is checked against aliMaxInitCount (default 10) before a start is queued.
        if (initCount >= maxInitCount) {
            Logger.error(tag, "initialize :: error, reach max init limit")
            return
        }

        // 使用 thread 来避免影响当前的线程
        executor.execute { runInit() }
    }

    /**
     * A valid cached token returns at once; otherwise init runs on the pool and this thread waits
     * for it.
     */
    override fun requireToken(timeout: Long, source: String): String {
        if (isTokenValid(token)) {
            // 因为操作统一串行化，所以直接返回 token, 而无需本地锁
            Logger.debug(tag, "requireToken :: using cache, token len ${token.length}")
        } else {
            Logger.debug(
                tag,
                "requireToken :: timeout = $timeout, sdk not initialized, try initialize"
            )
            val future = executor.submit { runRequireToken() }
            try {
                if (timeout > 0) {
                    // With timeout 3000, get gives up after 3000 ms and the timeout exception goes
                    // to onError; the task keeps running and the current token, possibly empty, is
                    // returned.
                    future.get(timeout, TimeUnit.MILLISECONDS)
                } else {
                    // A timeout of zero or below waits with no limit.
                    future.get()
                }
            } catch (e: Exception) {
                listener?.onError(
                    ResultCode.EXCEPTION.value,
                    "future_exp:${e.message}",
                    "require_token",
                    source
                )
            }
        }
        return token
    }

    private fun runInit() {
        initSdkInternal("init")
    }

    private fun runRequireToken() {
        initSdkInternal("requireToken")
    }

    // 内部初始化
    internal fun initSdkInternal(source: String): ResultCode {
        // Start of the total cost passed to onInitResult.
        val start = SystemClock.elapsedRealtime()
        if (isTokenValid(token)) {
            return ResultCode.UNNECESSARY
        }
        // 因为 SDK 本身是异步调用，而调用方并不知道何时返回，所以用锁串行化初始化
        if (initLock.tryLock(config.aliConcurrentLockTimeout, TimeUnit.MILLISECONDS)) {
            // A caller that waited for the lock may find the token that the previous holder
            // already stored.
            if (isTokenValid(token)) {
                initLock.unlock()
                // 如果此时已经拿到了 token ，则无需再进行初始化了
                Logger.debug(tag, "initSdkInternal :: reach token whire in lock")
                return ResultCode.UNNECESSARY
            }
            Logger.debug(
                tag,
                "initSdkInternal :: source = $source, options = ${config.aliyunOptions}"
            )

            try {
                // After the SDK has reported 10000, no new start is made and only the session is
                // read again.
                if (lastCode != 10000) {
                    // start up again until the sdk reports success

                    // 使用信号量阻塞，避免回调还未返回就重试的情况发生
                    val sdkInitStart = SystemClock.elapsedRealtime()
                    // isLocked records whether the permit came within aliSdkInitTimeout, so
                    // finishInit releases only a permit this call holds.
                    val isLocked =
                        initSemaphore.tryAcquire(config.aliSdkInitTimeout, TimeUnit.MILLISECONDS)
                    SecurityDevice.getInstance().initWithOptions(
                        context,
                        appKey,
                        MapUtils2.toOptions(config.aliyunOptions)
                    ) {
                        finishInit(start, sdkInitStart, source, isLocked, it)
                    }
                    // Blocks up to 10 s for finishInit's release; when it succeeds, the permit is
                    // returned at once so the next start can take it.
                    if (!initSemaphore.tryAcquire(10, TimeUnit.SECONDS)) {
                        Logger.error(tag, "initSdkInternal :: wait timeout for semaphore")
                    } else {
                        initSemaphore.release()
                    }
                } else {
                    refreshInternal(source, listener)
                }
                Logger.debug(
                    tag,
                    "initSdkInternal :: finished : count = $initCount, code = $lastCode, token = (${token.length})"
                )
                initCount = 0
            } catch (e: Exception) {
                Logger.debug(tag, "initSdkInternal :: error, exp = ${e.message}")
                // The exception path reports a failed init with sdkCode and sdkCost 0.
                listener?.onInitResult(
                    success = false,
                    code = ResultCode.EXCEPTION.value,
                    sdkCode = 0,
                    error = "exp:${e.message}",
                    tryCount = initCount,
                    cost = (SystemClock.elapsedRealtime() - start).toInt(),
                    sdkCost = 0,
                    source = source
                )
                e.printStackTrace()
            }

            initLock.unlock()
        } else {
            Logger.error(tag, "initSdkInternal :: lock failed, source = $source")
            return ResultCode.TIMEOUT
        }
        return ResultCode.SUCCESS
    }

    /**
     * Valid means non-empty and no longer than aliMaxTokenLen (default 2048). A 3000-char session
     * is stored but counts as invalid, so requireToken starts init again.
     */
    private fun isTokenValid(token: String) =
        !StringUtils.isEmpty(token) && token.length <= maxTokenLen


    // 尝试获取当前的 token
    internal fun refreshInternal(source: String, listener: TokenListener?): Long {
        // Returns the ms spent in the session call, or 0 when the lock times out or the call
        // throws.
        var cost = 0L
        if (refreshLock.tryLock(3, TimeUnit.SECONDS)) {
            try {
                val start = SystemClock.elapsedRealtime()
                val info = SecurityDevice.getInstance().session
                val session = info?.session
                cost = SystemClock.elapsedRealtime() - start
                // Only a non-empty session replaces the cache, so a failed read keeps the previous
                // token.
                if (session != null && !StringUtils.isEmpty(session)) {
                    storeToken(session)
                }
                // 毫秒
                Logger.debug(
                    tag,
                    "refreshInternal :: code = ${info?.code}, cost = ${cost}ms, session = (${session?.length})"
                )
                // Success needs code 10000; a null info reports UNKNOWN and an empty token.
                listener?.onRefresh(
                    success = info?.code == 10000,
                    code = info?.code ?: ResultCode.UNKNOWN.value,
                    error = "",
                    token = session ?: "",
                    cost = cost.toInt(),
                    source = source
                )
            } catch (e: Exception) {
                Logger.error(tag, "refreshInternal :: error, exp = ${e.message}")
                e.printStackTrace()
                listener?.onRefresh(
                    success = false,
                    code = ResultCode.EXCEPTION.value,
                    error = "exp:${e.message}",
                    token = token,
                    cost = 0,
                    source = "refreshInternal"
                )
            }
            refreshLock.unlock()
        } else {
            // When the lock is not free within 3 s, the cached token is reported with TIMEOUT.
            listener?.onRefresh(
                success = false,
                code = ResultCode.TIMEOUT.value,
                error = "timeout",
                token = token,
                cost = 0,
                source = "refreshInternal"
            )
            Logger.debug(tag, "refreshInternal :: lock failed")
        }
        return cost
    }

    private fun storeToken(session: String) {
        token = session
        lastRefreshTime = SystemClock.elapsedRealtime()
    }

    /**
     * 获取当前缓存的 token ,可能为空
     */
    override fun getToken(): String {
        // Only logs the SDK state; it never starts init.
        if (lastCode == 10000) {
            if (StringUtils.isEmpty(token)) {
                Logger.debug(
                    tag,
                    "getToken :: empty while initialized, when exception may have occurred"
                )
            }
        } else {
            Logger.debug(
                tag,
                "getToken :: failed, sdk not initialized, call initialize() to initialize at first"
            )
        }
        return token
    }

    private fun finishInit(
        start: Long,
        finishStart: Long,
        source: String,
        isLocked: Boolean,
        code: Int
    ) {
        // 某次初始化完成
        lastCode = code
        // Sleeps aliDelayBeforeGetSession (default 2000 ms) before reading the session, except
        // when the callback runs on the main thread.
        if (config.aliDelayBeforeGetSession > 0 &&
            Thread.currentThread() != Looper.getMainLooper().thread
        ) {
            Thread.sleep(config.aliDelayBeforeGetSession)
        }

        // initCost counts from the start of initSdkInternal; sdkCost counts from just before the
        // semaphore acquire.
        val initCost = SystemClock.elapsedRealtime() - start
        val sdkCost = SystemClock.elapsedRealtime() - finishStart
        refreshInternal(source, listener)
        Logger.debug(
            tag,
            "initSdkInternal :: initialize sdk done : code = $code, loop = $initCount, initCost = $initCost, sdkCost = $sdkCost"
        )
        // "reach_max_count" is sent as the error only when the token is empty. A non-empty token
        // sends an empty error even if it is too long to be valid.
        val reason =
            if (isTokenValid(token)) {
                "success"
            } else {
                "reach_max_count"
            }

        listener?.onInitResult(
            success = true,
            code = ResultCode.SUCCESS.value,
            sdkCode = code,
            error = reason.takeIf { StringUtils.isEmpty(token) } ?: "",
            tryCount = initCount ,
            cost = initCost.toInt(),
            sdkCost = sdkCost.toInt(),
            source = source
        )

        // Releases only when initSdkInternal acquired the permit, so the permit count stays at
        // one.
        if (isLocked) {
            initSemaphore.release()
        }
    }
}
