package payment

/** Hears a payment from its start (the order being requested) to its end. */
interface PayCallback : PayResultListener {
    fun onPayStart()
}
