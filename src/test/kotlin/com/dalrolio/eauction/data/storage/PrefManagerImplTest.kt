/*
 * Checks that string, int and long values written through one PrefManagerImpl are read back by a
 * new instance on the same Robolectric context, and that keys never set or since removed return
 * whatever default the caller passes, null included.
 */
package com.dalrolio.eauction.data.storage

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PrefManagerImplTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun valuesWrittenByOneInstanceAreReadByTheNext() {
        val writer = PrefManagerImpl(context)
        writer.setString("key_language_pref", "ar")
        writer.setInt("key_configs_version", 42)
        writer.setLong("pref_expire_date", 1_700_000_000_000L)

        // A second instance shows the values come from the context's shared storage, not from
        // fields of the writer.
        val reader = PrefManagerImpl(context)
        assertEquals("ar", reader.getString("key_language_pref", null))
        assertEquals(42, reader.getInt("key_configs_version", 0))
        assertEquals(1_700_000_000_000L, reader.getLong("pref_expire_date", 0))
    }

    @Test
    fun missingAndRemovedKeysGiveTheDefault() {
        val prefs = PrefManagerImpl(context)
        prefs.setString("key_fcm_token", "abc")
        prefs.remove("key_fcm_token")

        assertNull(prefs.getString("key_fcm_token", null))
        // After remove, the same key returns each default it is given, whether null or "".
        assertEquals("", prefs.getString("key_fcm_token", ""))
        assertEquals(7, prefs.getInt("never_set", 7))
        assertEquals(0L, prefs.getLong("never_set", 0))
    }
}
