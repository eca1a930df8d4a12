/*
 * Declares the Retrofit HTTP endpoints of the tunnel backend: stats, device heartbeats, device
 * lists, per-IP online totals and dashboards. Each method returns an unsent Call that the caller
 * must execute or enqueue, and each path resolves against the Retrofit base URL.
 */
package com.eltatia.tunnel.interfaces

import com.eltatia.tunnel.helper.SimpleResponse
import com.eltatia.tunnel.model.DevicesResponse
import com.eltatia.tunnel.model.IpDashboardResponse
import com.eltatia.tunnel.model.IpResponse
import com.eltatia.tunnel.model.ServerStatusResponse
import com.eltatia.tunnel.model.StatsResponse

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {

    @GET("stats.php")
    fun getStats(): Call<StatsResponse>

    @FormUrlEncoded
    @POST("heartbeat.php")
    fun sendHeartbeat(
        @Field("device_id") deviceId: String,
        @Field("device_model") deviceModel: String,
        @Field("app_version") appVersion: String,
        @Field("payload_name") payload: String
    ): Call<SimpleResponse>

    @GET("devices.php")
    fun getDevices(@Query("limit") limit: Int = 50): Call<DevicesResponse>
    
    /**
     * Uses the same path as getDevices but sends no limit query.
     */
    @GET("devices.php")
    fun getOnlineDevices(): Call<DevicesResponse>

    @GET("total_online_per_ip.php")
    fun getTotalOnlinePerIp(): Call<IpResponse>

    // Dashboard endpoints
    @GET("server_status_dashboard.php")
    fun getServerStatusDashboard(): Call<ServerStatusResponse>

    @GET("ip_dashboard.php")
    fun getIpDashboard(): Call<IpDashboardResponse>
}
