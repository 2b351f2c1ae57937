/*
 * Checks that BroadCacheApollo reads the cache expiry in seconds from the
 * kfdriver_broadorder_cache toggle and returns it in milliseconds, so 120 becomes 120_000.
 */
package com.didi.sdk.business.core.broadorder;

import static org.junit.Assert.*;

import com.didi.sdk.business.core.broadorder.cache.BroadCacheApollo;
import com.didichuxing.apollo.sdk.Apollo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class BroadCacheApolloTest {

    @Test
    public void b6_cacheExpiryFollowsTheToggle() {
        Apollo.putToggle("kfdriver_broadorder_cache", true, Collections.singletonMap("cache_expire_time_second", 120));
        assertEquals(120_000L, BroadCacheApollo.getCacheExpireTimeMs());

        // With the toggle off, the expiry falls back to 3_600_000 ms, one hour.
        Apollo.putToggle("kfdriver_broadorder_cache", false, null);
        assertEquals(3_600_000L, BroadCacheApollo.getCacheExpireTimeMs());
    }
}
