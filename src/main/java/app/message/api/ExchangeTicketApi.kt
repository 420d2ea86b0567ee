/*
 * Handles ticket exchange through two endpoints: one POST with no body lists the ticket products,
 * and the other posts ticket_amount as a form field. Both return an ApiCall.
 */
package app.message.api

import app.network.ApiCall
import com.mltech.core.common.api.ApiResult
import com.mltech.core.common.api.ResponseBaseBean
import com.yidui.ui.message.bean.TicketProductsResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ExchangeTicketApi {

    @POST("v3/chat/exchange_ticket_list")
    fun getExchangeTicketList(): ApiCall<ResponseBaseBean<TicketProductsResponse>>

    @FormUrlEncoded
    @POST("v3/chat/exchange_ticket")
    fun exchangeTicket(@Field("ticket_amount") ticketCount:Int):ApiCall<ApiResult>
}
