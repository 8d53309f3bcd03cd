/*
 * Checks that the url_env value in SP chooses the base URLs UrlServerManager returns. Because the
 * test changes the value between reads, the choice is read each time it is needed, not once at
 * startup. A known name gives that environment's URLs, an unknown name falls back to the product
 * URLs, and local points at the loopback address.
 */
package com.leon.android.common

import com.leon.android.common.net.UrlServerManager
import com.leon.common.utils.SpUtils
import com.torsaro.media.AppTestSupport.startApp
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UrlServerManagerTest {

    @Before
    fun setUp() {
        startApp()
    }

    @Test
    fun storedEnvironmentChoosesTheBaseUrls() {
        val sp = SpUtils.getInstance()
        sp.put("url_env", "test", true)
        assertEquals("test", UrlServerManager.getEnvName())
        assertEquals("https://api-test.example/boss/", UrlServerManager.boss)
        assertEquals("https://api-test.example/config/boss/", UrlServerManager.configBoss)
        assertEquals("https://h5-test.example/", UrlServerManager.h5Link)

        sp.put("url_env", "nowhere", true)
        // An unknown environment name gives the same boss URL as the product server.
        assertEquals(UrlServerManager.getUrlServer("product").getBoss(), UrlServerManager.boss)

        sp.put("url_env", "local", true)
        // local points at the loopback address, followed by a port.
        assertEquals(true, UrlServerManager.boss.startsWith("http://127.0.0.1:"))
    }
}
