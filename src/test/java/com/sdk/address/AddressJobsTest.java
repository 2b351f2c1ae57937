/*
 * Robolectric tests of the address module: the info-gathering explain container's view creation,
 * how exceptions are classified as network errors, and PoiPageHelper's request code and
 * confirm-entrance page. PoiPageHelper's request code is set and read through static methods, so
 * it is held by the class and not by a page instance.
 */
package com.sdk.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.sdk.address.commute.ICommuteItemContract;
import com.sdk.address.commute.container.InfoGatheringExplainContainer;
import com.sdk.address.util.NetworkExceptionUtil;
import com.sdk.address.util.PoiPageHelper;
import com.sdk.poibase.PoiSelectParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest {

    @Test
    public void i6_onCreateViewInflatesExplainIntoParent() {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout parent = new LinearLayout(context);
        PoiSelectParam<Object, Object> param = new PoiSelectParam<>();
        InfoGatheringExplainContainer container = new InfoGatheringExplainContainer(new ICommuteItemContract.ICommuteActivity() {});
        // onCreateView must keep the param it is given and add exactly one child to the parent,
        // the inflated explain view.
        container.onCreateView(LayoutInflater.from(context), parent, param);
        assertSame(param, container.getAddressParam());
        assertEquals(1, parent.getChildCount());
        assertEquals(R.id.commute_info_gathering_explain, parent.getChildAt(0).getId());
    }

    @Test
    public void i7_networkErrorAndPageHelper() {
        // The ConnectException is the cause of an IOException; a later test shows that a bare
        // ConnectException is not counted, so the classification goes by the cause.
        assertTrue(NetworkExceptionUtil.isNetworkError(new IOException(new ConnectException("refused"))));
        PoiPageHelper.setCurrentRequestCode(PoiPageHelper.REQUEST_CODE_103);
        // The code is class-level state, so later code in the same process reads 103 until
        // something sets it again.
        assertEquals(103, PoiPageHelper.getCurrentRequestCode());
        PoiSelectParam<Object, Object> param = new PoiSelectParam<>();
        // Entrance type 4 gives airportpage even though confirmEntrancePage was never set; the
        // last test shows that type 5 returns confirmEntrancePage as given.
        param.entranceDepartureConfirmPageType = 4;
        assertEquals("airportpage", PoiPageHelper.getConfirmEntrancePage(param));
    }

    @Test
    public void i7_networkErrorOnlyFromKnownCauses() {
        assertTrue(NetworkExceptionUtil.isNetworkError(new IOException(new SocketTimeoutException())));
        assertTrue(NetworkExceptionUtil.isNetworkError(new IOException(new UnknownHostException())));
        // A ConnectException thrown on its own is not a network error here, and neither is an
        // IOException whose cause is outside the known set.
        assertFalse(NetworkExceptionUtil.isNetworkError(new ConnectException()));
        assertFalse(NetworkExceptionUtil.isNetworkError(new IOException(new IllegalStateException())));
    }

    @Test
    public void i7_otherEntranceTypeKeepsGivenPage() {
        PoiSelectParam<Object, Object> param = new PoiSelectParam<>();
        param.confirmEntrancePage = "home";
        param.entranceDepartureConfirmPageType = 5;
        assertEquals("home", PoiPageHelper.getConfirmEntrancePage(param));
    }
}
