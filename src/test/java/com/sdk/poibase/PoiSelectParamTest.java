/*
 * Tests the POI select page factory and PoiSelectParam: how the factory handles contexts and sets
 * up SystemUtil, the request parameters that buildParams derives from the user callback and the
 * search flag, the start and end validity checks, and how shallow clone is. poi builds an RpcPoi
 * with only its coordinates set, and user builds a callback that returns a fixed token and user
 * id.
 */
package com.sdk.poibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;

import com.didi.sdk.util.SystemUtil;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PoiSelectParamTest {

    private final Context app = RuntimeEnvironment.getApplication();

    private static RpcPoi poi(double lat, double lng) {
        RpcPoi poi = new RpcPoi();
        poi.base_info = new RpcPoiBaseInfo();
        poi.base_info.lat = lat;
        poi.base_info.lng = lng;
        return poi;
    }

    private static UserInfoProvider user(String token, String userId) {
        return new UserInfoProvider() {
            public String getToken() { return token; }
            public String getUserId() { return userId; }
        };
    }

    @Test
    public void i2_createInitsSystemUtilAndLoadsForAppContext() {
        // Clearing SystemUtil's static context first means that the screen height read at the end
        // proves create initialised it.
        ReflectionHelpers.setStaticField(SystemUtil.class, "appContext", null);
        // The page gets the application context, not the wrapper passed in, and shows no map
        // unless it is asked to.
        PoiSelectPage page = PoiSelectPageFactory.create(new ContextWrapper(app));
        assertSame(app, page.getContext());
        assertFalse(page.isShowMap());
        assertTrue(PoiSelectPageFactory.create(app, true).isShowMap());
        assertEquals(app.getResources().getDisplayMetrics().heightPixels, SystemUtil.getScreenHeight());
    }

    @Test(expected = RuntimeException.class)
    public void i2_nullContextThrows() {
        // A null context fails with a RuntimeException of some subtype.
        PoiSelectPageFactory.create(null);
    }

    @Test
    public void i3_buildParamsAndValidityAndCopy() throws Exception {
        PoiSelectParam<Object, Object> param = new PoiSelectParam<>();
        param.getUserInfoCallback = user("tk", "u1");
        param.isSearch = 3;
        param.startPoiAddressPair = new PoiSelectPointPair(poi(39.9, 116.4));
        // buildParams copies the token and user id from the callback and is_search as given, and
        // adds appversion as well.
        Map<String, Object> params = param.buildParams(app);
        assertEquals("tk", params.get("token"));
        assertEquals("u1", params.get("user_id"));
        assertEquals(3, params.get("is_search"));
        assertTrue(params.containsKey("appversion"));
        assertEquals("u1", param.getUserId());
        assertTrue(param.isStartPoiValid());
        // Only the start pair was set, so the end check fails on the unset pair.
        assertFalse(param.isEndPoiValid());

        // clone is shallow at both levels: the copy shares the start pair, and a cloned pair
        // shares its RpcPoi.
        PoiSelectParam<?, ?> copy = (PoiSelectParam<?, ?>) param.clone();
        assertNotSame(param, copy);
        assertSame(param.startPoiAddressPair, copy.startPoiAddressPair);
        PoiSelectPointPair pair = (PoiSelectPointPair) param.startPoiAddressPair.clone();
        assertNotSame(param.startPoiAddressPair, pair);
        assertSame(param.startPoiAddressPair.rpcPoi, pair.rpcPoi);
    }

    @Test
    public void i3_emptyUserValuesAndZeroSearchAreLeftOut() {
        PoiSelectParam<Object, Object> param = new PoiSelectParam<>();
        // With no user callback set, getUserId gives an empty string, not null.
        assertEquals("", param.getUserId());
        param.getUserInfoCallback = user("", null);
        Map<String, Object> params = param.buildParams(app);
        // An empty token, a null user id and the default is_search of 0 are all left out of the
        // map rather than sent empty.
        assertFalse(params.containsKey("token") || params.containsKey("user_id") || params.containsKey("is_search"));
    }
}
