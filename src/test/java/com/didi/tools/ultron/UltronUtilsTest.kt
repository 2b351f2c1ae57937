/*
 * Checks two switches. isEnableAsync follows the ultron_lazy_init toggle and mirrors it into the
 * enable_init_type shared preference. ultronIsAsyncInit is true only when both AsyncInitFlags are
 * true. A toggle change reaches both the stored preference and the next isEnableAsync call.
 */
package com.didi.tools.ultron

import com.didi.tools.ultron.integration.AsyncInitFlags
import com.didi.tools.ultron.integration.UltronUtils
import com.didichuxing.apollo.sdk.Apollo
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UltronUtilsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun n6_cachedSwitchFollowsApolloToggleOnNextCall() {
        // True before any toggle is set, so a missing toggle counts as enabled.
        assertTrue(UltronUtils.isEnableAsync(app))
        Apollo.putToggle("ultron_lazy_init", false, null)
        // The preference already reads false before isEnableAsync is called again, so storing the
        // value does not wait for that call.
        assertFalse(app.getSharedPreferences("ultron_sp", 0).getBoolean("enable_init_type", true))
        assertFalse(UltronUtils.isEnableAsync(app))
        Apollo.putToggle("ultron_lazy_init", true, null)
        assertTrue(UltronUtils.isEnableAsync(app))
    }

    @Test
    fun n6_asyncInitNeedsBothFlags() {
        // The flags are shared static state, so each step sets what it depends on before
        // asserting.
        AsyncInitFlags.apolloEnabled = true
        AsyncInitFlags.localEnabled = false
        assertFalse(UltronUtils.ultronIsAsyncInit())
        AsyncInitFlags.localEnabled = true
        assertTrue(UltronUtils.ultronIsAsyncInit())
        AsyncInitFlags.apolloEnabled = false
        assertFalse(UltronUtils.ultronIsAsyncInit())
    }
}
