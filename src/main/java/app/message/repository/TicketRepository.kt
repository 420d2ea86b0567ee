/*
 * Declares suspend operations to fetch ticket products and to buy a given number of tickets.
 */
package app.message.repository

import com.mltech.core.common.api.ApiResult
import com.yidui.ui.message.bean.TicketProductsResponse

interface TicketRepository {
    suspend fun fetchTicketProducts(): TicketProductsResponse
    suspend fun buyTickets(ticketCount: Int): ApiResult
}
