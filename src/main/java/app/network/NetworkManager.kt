/*
 * Acts as the process-wide entry point of the network layer. It holds the configuration, a weak
 * reference to the Context and a list of listeners. initialize (or initializeWith) stores the
 * context and config, then sets up storage, resets service state and starts probing when privacy
 * is FULL. The report methods send events to every registered listener on a cached thread pool,
 * while notifyHostStatus calls them inline. setPrivacyAgreed and reset later change the privacy
 * level and clear the shared state.
 */
package app.network

import android.content.Context
import app.logging.LogFacade
import app.logging.Logger2
import app.taskqueue.runInBackground
import app.taskqueue.runOnMain
import cb.NetworkConfig
import db.Storage
import eb.NetworkError
import fb.ServiceLocator
import fb.ServiceLocator.PrivacyLevel
import hb.ApiResult
import kb.Store
import lb.TokenState
import mb.HostStatus
import mb.Prober
import nb.RouteCache
import okhttp3.Request
import vc.ContextUtils
import Ya.Detail
import java.lang.ref.WeakReference
import java.net.InetAddress
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

object NetworkManager {

    private val TAG = NetworkManager::class.java.simpleName

    /**
     * Held weakly, so context returns null before initialize and after the Context is collected.
     */
    private var contextRef: WeakReference<Context>? = null

    @JvmStatic
    var config = NetworkConfig()
        private set

    /**
     * LoggerHolder's top-level logger copies this value once, so a later reassignment here does
     * not reach it.
     */
    var logger: Logger2 = LogFacade.getLogger("base:network")

    private val store: Store = Store()

    /**
     * Copy-on-write lets dispatch loops iterate on executor threads while addListener runs,
     * because each loop walks a snapshot.
     */
    internal val listeners = CopyOnWriteArrayList<NetworkListener>()

    @JvmStatic
    val deviceId: String
        get() {
            return ServiceLocator.instance.deviceId
        }

    /**
     * Each report call submits its own task, so deliveries of different events can run
     * concurrently and in any order.
     */
    private val executor: ExecutorService = Executors.newCachedThreadPool { runnable ->
        Thread(runnable, "NetworkService")
    }

    @JvmStatic
    val context: Context?
        get() {
            return contextRef?.get()
        }

    private val initialized = AtomicBoolean(false)

    private val listCache = ConcurrentHashMap<String, List<String>>()

    @JvmStatic
    fun initialize(context: Context, config: NetworkConfig?) {
        contextRef = WeakReference(context)
        logger.v(TAG, "initialize :: context = $context")
        config?.let { this.config = it }
        initialized.set(true)
        Storage.instance.setup()
        ServiceLocator.resetState()
        if (this.config.privacyLevel == PrivacyLevel.FULL) {
            Prober.instance.probe()
        }
    }

    @JvmStatic
    fun configure(init: NetworkConfig.() -> Unit) {
        init(this.config)
    }

    @JvmStatic
    fun initializeWith(context: Context, init: NetworkConfig.() -> Unit) {
        // Mutates the current config and then passes the same object back to initialize, which
        // reassigns it to itself.
        init(this.config)
        this.initialize(context, this.config)
    }

    @JvmStatic
    fun runWithSource(source: String = "", init: (TokenState) -> Unit) {
        runInBackground {
            var tokenState = ServiceLocator.instance.tokenManager.requestToken(source)
            runOnMain {
                init(tokenState)
            }
        }
    }

    @JvmStatic
    fun addListener(listener: NetworkListener) {
        // Duplicates are not filtered, so a listener added twice gets every event twice.
        this.listeners.add(listener)
    }

    @JvmStatic
    fun reset() {
        logger.i(TAG, "resetData()")
        ServiceLocator.resetState()
        config.clear()
        RouteCache.clear()
        store.clear()
    }

    fun reportHostLookup(hostname: String, ipList: List<InetAddress>, cost: Int, type: String, message: String, extras: Map<String, Any>) {
        executor.execute {
            for (listener in listeners) {
                listener.onHostLookup(hostname, ipList, cost, type, message, extras)
            }
        }
    }

    fun reportDetail(detail: Detail) {
        executor.execute {
            for (listener in listeners) {
                listener.onDetail(detail)
            }
        }
    }

    fun reportTokenRefresh(tokenState: TokenState, source: String) {
        logger.v(TAG, "dispatchRefreshToken :: tokenState = $tokenState, source = $source")
        executor.execute {
            for (listener in listeners) {
                listener.onTokenRefresh(tokenState, source)
            }
        }
    }

    fun reportRequest(request: Request, source: String) {
        executor.execute {
            for (listener in listeners) {
                listener.onRequest(request, source)
            }
        }
    }

    fun reportResponse(request: Request?, response: ApiResult<*>) {
        executor.execute {
            for (listener in listeners) {
                listener.onResponse(request, response)
            }
        }
    }

    fun reportError(request: Request?, throwable: Throwable, msg: String, url: URL, ignore: Boolean) {
        executor.execute {
            // The error is built inside the task, so classifyError's connectivity check runs off
            // the caller's thread.
            val error = NetworkError(this.classifyError(throwable), msg, url, ignore, throwable, request)
            for (listener in listeners) {
                listener.onError(request, error)
            }
        }
    }

    fun reportHostChange(currentHost: String, newHost: String) {
        executor.execute {
            for (listener in listeners) {
                listener.onHostChange(currentHost, newHost)
            }
        }
    }


    /**
     * Unlike the report methods, this calls listeners synchronously on the caller's thread.
     */
    fun notifyHostStatus(hostStatus: HostStatus) {
        for (listener in listeners) {
            listener.onHostStatus(hostStatus)
        }
    }

    // 4097: timeout, 4098: no network connection, 4096: any other failure
    fun classifyError(t: Throwable): Int {
        // The match is case-sensitive: "Read timeout" yields 4097 even offline, while "Timeout"
        // falls through to the connectivity check. A null message also goes on to that check.
        return if (t.message?.contains("timeout") == true || t.message?.contains("time out") == true)
            4097
        else if (!ContextUtils.isConnected(this.context)) 4098
        else 4096
    }

    fun setPrivacyAgreed(agreed: Boolean) {
        // A false argument changes nothing.
        val origin = this.config.privacyLevel
        if (agreed) {
            this.config.privacyLevel = PrivacyLevel.FULL
            val serviceLocator = ServiceLocator.instance
            if (serviceLocator.dataDirty.get()) {
                logger.d(TAG, "setPrivacyAgreed :: reset data")
                serviceLocator.clearData()
            } else {
                logger.d(TAG, "setPrivacyAgreed :: no need reset data")
            }
            // Probing happens only on a transition to FULL, so repeated agreement does not probe
            // again.
            if (origin != PrivacyLevel.FULL) {
                Prober.instance.probe()
            }
        }

    }
}
