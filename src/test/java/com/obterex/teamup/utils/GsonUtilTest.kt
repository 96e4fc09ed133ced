/*
 * Parses a flat JSON object into GsonUtil's LruCache and checks that it returns the parsed entries
 * and accepts new ones.
 */
package com.obterex.teamup.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** GsonUtil's parsers on plain JSON objects. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GsonUtilTest {

    @Test
    fun jsonObjectParsedToLruCacheHoldsItsEntries() {
        val cache = GsonUtil.parseToLruCache("""{"nickname":"Ann","level":3}""")!!
        assertEquals("Ann", cache.get("nickname"))
        // The JSON number 3 comes back as the Double 3.0, not the Int 3, so the assertion compares
        // against 3.0.
        assertEquals(3.0, cache.get("level"))
        cache.put("city", "Taipei")
        assertEquals("Taipei", cache.get("city"))
    }
}
