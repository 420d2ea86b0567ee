package com.yidui.ui.home.repository

import com.yidui.ui.home.repository.bean.RecommendUserBean
import network.ApiCall
import retrofit2.http.GET
import retrofit2.http.Query

/** The home feed's recommended members, a page at a time. */
interface RecommendApi {
    @GET("v3/members/recommend")
    fun getRecommendMembers(@Query("page") page: Int): ApiCall<List<RecommendUserBean>>
}
