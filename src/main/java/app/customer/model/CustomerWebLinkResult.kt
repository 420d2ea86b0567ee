package app.customer.model

/** The customer-service page to open, or the message to show when there is none. */
sealed class CustomerWebLinkResult {
    data class Success(val url: String) : CustomerWebLinkResult()

    data class Failure(val message: String) : CustomerWebLinkResult()
}
