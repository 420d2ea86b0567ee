package np

import android.view.View
import app.home.card.CardPageListener

/**
 * Drives one card layout: [initView] builds its views, [initListener] wires its events to the page
 * listener, [setData] hands it the cards to show. [init] runs the first two.
 */
abstract class BaseCardPresenter<V : View>(protected val view: V, protected val pageListener: CardPageListener?) {

    fun init() {
        initView()
        initListener()
    }

    abstract fun initView()

    abstract fun initListener()

    abstract fun setData(data: ArrayList<Any>)
}
