package app.wallet

import app.rose.RosePriceConfig

/** Whether a rose balance pays the next minute of a 1v1 call at the default price. */
object RoseBalanceChecker {
    @JvmStatic
    fun isSufficient(restRose: Int): Boolean = restRose >= RosePriceConfig.getDefaultPrice()
}
