package com.yidui.ui.pay.bean

import java.io.Serializable

/**
 * What a rose purchase is for: where it was asked from, for whom and which room, the price
 * needed, and the request to retry once paid (its api and params).
 */
open class BuyRoseConfig(
    var payFrom: String? = null,
    var actionFrom: String? = null,
    var targetId: String? = null,
    var liveId: String? = null,
    var sceneId: String? = null,
    var buyReason: String? = null,
    var price: Int = 0,
    var path: String? = null,
    var params: Map<String, Any?>? = null,
    @Transient var buyRoseApi: Any? = null,
    var buyRoseParams: Map<String, Any?>? = null,
    var isDiscountCard: Boolean = false,
    var isFirstPay: Boolean = false
) : Serializable {

    class Builder {
        private val config = BuyRoseConfig()

        fun setPayFrom(from: String?) = apply { config.payFrom = from }
        fun setActionFrom(from: String?) = apply { config.actionFrom = from }
        fun setTargetId(id: String?) = apply { config.targetId = id }
        fun setLiveId(id: String?) = apply { config.liveId = id }
        fun setSceneId(id: String?) = apply { config.sceneId = id }
        fun setPrice(price: Int) = apply { config.price = price }
        fun setPath(path: String?) = apply { config.path = path }
        fun setExtraParams(params: Map<String, Any?>?) = apply { config.params = params }
        fun setIsDiscountCard(discount: Boolean) = apply { config.isDiscountCard = discount }
        fun setIsFirstPay(first: Boolean) = apply { config.isFirstPay = first }
        fun build(): BuyRoseConfig = config
    }
}
