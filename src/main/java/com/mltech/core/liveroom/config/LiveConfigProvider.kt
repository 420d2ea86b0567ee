/*
 * Keeps the live-room config in a volatile field, with a JSON copy in private SharedPreferences.
 * Reads try memory first, then parse the stored JSON with Gson and keep the result. refresh
 * fetches from the server through a Retrofit call and passes any good body to update, which writes
 * both memory and disk.
 */
package com.mltech.core.liveroom.config

import android.content.Context
import com.mltech.core.common.utils.AppContextHolder
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import service.ServiceLocator

/**
 * The live-room configuration: cached on the device and refreshed from the server.
 */
object LiveConfigProvider {
    private const val PREFS = "live_config"
    private const val KEY = "live_v3_configuration"

    /**
     * The Retrofit interface for the single config endpoint; refresh creates it through
     * ServiceLocator on each call.
     */
    interface LiveConfigApi {
        @GET("v3/configurations/live")
        fun fetch(): Call<LiveV3Configuration>
    }

    @Volatile
    private var config: LiveV3Configuration? = null

    /** The config in memory, else the cached one; null before the first fetch. */
    @JvmStatic
    fun currentConfig(): LiveV3Configuration? {
        config?.let { return it }
        // No stored JSON yields null.
        val json = prefs()?.getString(KEY, null) ?: return null
        return try {
            Gson().fromJson(json, LiveV3Configuration::class.java).also { config = it }
        } catch (e: Exception) {
            // Unparseable JSON yields null and leaves the field unset, so every later call parses
            // it again.
            null
        }
    }

    @JvmStatic
    fun update(newConfig: LiveV3Configuration?) {
        config = newConfig
        // A null config is stored as a null string, which SharedPreferences treats as removing the
        // key, so the next cold start also finds nothing.
        prefs()?.edit()?.putString(KEY, newConfig?.let { Gson().toJson(it) })?.apply()
    }

    /** Fetches the config; a failed fetch keeps the current one. */
    @JvmStatic
    fun refresh() {
        // enqueue runs the call asynchronously, so refresh returns at once and the config changes
        // only when the response arrives.
        ServiceLocator.create(LiveConfigApi::class.java).fetch().enqueue(object : Callback<LiveV3Configuration> {
            override fun onResponse(call: Call<LiveV3Configuration>, response: Response<LiveV3Configuration>) {
                val body = response.body()
                // Non-2xx responses and empty bodies are ignored, so the current config stays as
                // it was.
                if (response.isSuccessful && body != null) update(body)
            }

            override fun onFailure(call: Call<LiveV3Configuration>, t: Throwable) = Unit
        })
    }

    /**
     * Looked up on every use; nothing is cached here.
     */
    private fun prefs() = AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
}
