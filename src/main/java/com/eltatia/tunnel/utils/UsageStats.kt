package com.eltatia.tunnel.utils

import com.panda912.muddy.ObfuscatedString

/**
 * Data class for usage statistics
 */
data class UsageStats(
    val connections: Int,
    val totalDownload: String,
    val totalUpload: String,
    val totalTime: String,
    val totalLatency: String,
    val dailyUsage: String = ObfuscatedString(longArrayOf(-8133310250400975510L, -902103918326874998L)).toString(),
    val weeklyUsage: String = ObfuscatedString(longArrayOf(-4300112359515410980L, 7800461584911675371L)).toString(),
    val monthlyUsage: String = ObfuscatedString(longArrayOf(-4177350081599602676L, -2030711064893595751L)).toString()
)
