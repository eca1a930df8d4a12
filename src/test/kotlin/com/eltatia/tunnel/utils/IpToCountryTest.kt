package com.eltatia.tunnel.utils

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class IpToCountryTest {
    @Test
    fun findsNoCountryBecauseTheAnswersMissTheCodedPrefix() {
        val server = StandInServer.start(0)
        System.setProperty(ServerSetting.PROPERTY, server.url())
        try {
            // The lookups answer {"<key>": "United States"}, but getCountry parses only a body that
            // starts with a coded prefix, whose text here is "_digits": no answer can match.
            assertNull(runBlocking { IpToCountry.getCountry("8.8.8.8") })
        } finally {
            System.clearProperty(ServerSetting.PROPERTY)
            server.stop()
        }
    }
}
