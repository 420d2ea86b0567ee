package clickevent

import trackevent.BaseSensorsEvent

/** A click on an element, reported with its content and page title. */
class AppClickEvent(content: String?, title: String?) : BaseSensorsEvent("AppClick") {
    init {
        put("\$element_content", content)
        put("\$title", title)
    }
}
