/*
 * Wires one logging OkHttp client into Retrofit to produce a single Gson-backed ApiService, which
 * is created only when instance is first read.
 */
package com.eltatia.tunnel.utils

import com.panda912.muddy.ObfuscatedString
import com.eltatia.tunnel.interfaces.ApiService

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    private val BASE_URL = ObfuscatedString(longArrayOf(-605399387305451371L, 4607685882717696609L,
        2648944843865975833L, -5175275822927427954L, 7204061417788211408L, -8009276692366204268L,
        8108033932275769549L, 2917883628257186008L)).toString()

    /**
     * BODY level logs headers and full request and response bodies for every call made through the
     * client.
     */
    private val logging = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }

    /**
     * Shared by every API call; a server that takes longer than 30 seconds to accept the
     * connection or to send data makes the call fail with a timeout.
     */
    private val client = OkHttpClient.Builder()
        .addInterceptor(logging)
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    private fun buildApiService(): ApiService = Retrofit.Builder()
        .baseUrl(ServerSetting.url(ObfuscatedString(longArrayOf(-2103319894173200649L, -6877284539099692384L,
            -1913635008309655021L, -511396910329358703L, 4039151597731069406L, 2014386454516054544L,
            3956423551073347927L, -5579648682828795399L)).toString()))
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still build the service
     * only once.
     */
    val instance: ApiService by lazy { buildApiService() }
}
