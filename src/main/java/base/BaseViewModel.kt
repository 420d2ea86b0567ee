package base

import androidx.lifecycle.ViewModel
import app.logging.LogFacade
import io.reactivex.functions.Consumer

/** A view model whose Rx requests report their failures through [errorHandler]. */
open class BaseViewModel : ViewModel() {
    protected val tag: String = javaClass.simpleName

    /** Logs a failed request of this view model. */
    val errorHandler: Consumer<Throwable> = Consumer { LogFacade.logException(tag, it, "request failed") }
}
