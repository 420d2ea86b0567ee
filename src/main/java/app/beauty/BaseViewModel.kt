package app.beauty

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * A screen's view model in state/action/event form: the screen sends actions, reads the state
 * and takes each one-off event once.
 */
abstract class BaseViewModel<S, A, E> : ViewModel() {

    private val state: MutableStateFlow<S> by lazy { MutableStateFlow(createInitialState()) }

    private val eventChannel = Channel<E>(Channel.BUFFERED)

    /** The one-off events (dialogs, navigation), each delivered to one collector. */
    val events: Flow<E> = eventChannel.receiveAsFlow()

    abstract fun createInitialState(): S

    abstract fun handleAction(action: A)

    fun getState(): StateFlow<S> = state.asStateFlow()

    protected fun setState(reduce: S.() -> S) {
        state.value = state.value.reduce()
    }

    protected fun setEvent(builder: () -> E) {
        val event = builder()
        viewModelScope.launch { eventChannel.send(event) }
    }

    fun sendAction(action: A) {
        handleAction(action)
    }
}
