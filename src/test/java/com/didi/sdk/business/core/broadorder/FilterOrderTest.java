/*
 * Checks FilterOrder.of, which wraps an OrderServingService in a FilterOrderInfo with chainable
 * status predicates. It also checks FilterParamsBuilder, which creates FilterParams with chainable
 * setters and resets them in place.
 */
package com.didi.sdk.business.core.broadorder;

import static org.junit.Assert.*;

import com.didi.sdk.business.api.serving.order.OrderServingService;
import com.didi.sdk.business.core.broadorder.api.serial.FilterOrder;
import com.didi.sdk.business.core.broadorder.api.serial.FilterOrderInfo;
import com.didi.sdk.business.core.broadorder.api.serial.FilterParams;
import com.didi.sdk.business.core.broadorder.api.serial.FilterParamsBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
public class FilterOrderTest {

    @Test
    public void b3_filterOrderOfTheServingServiceAndItsPredicates() {
        // The proxy answers getStatus with 2011 and every other method with 3, which is where the
        // business id of 3 comes from.
        OrderServingService serving = (OrderServingService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{OrderServingService.class},
                (proxy, method, args) -> method.getName().equals("getStatus") ? 2011 : 3);
        FilterOrderInfo order = FilterOrder.of(serving);
        assertEquals(3, order.getBusinessId());
        // Status 2011 counts as received and nothing else. setStatus returns the same object, and
        // 2, 4 and 1 select accepted, closed and new.
        assertTrue(order.isReceived());
        assertFalse(order.isNew() || order.isAccepted() || order.isClosed());

        assertSame(order, order.setStatus(2));
        assertTrue(order.isAccepted() && !order.isReceived());
        assertTrue(order.setStatus(4).isClosed());
        assertTrue(order.setStatus(1).isNew());
    }

    @Test
    public void b3_filterParamsCreateSettersAndReset() {
        FilterParams params = FilterParamsBuilder.create();
        assertSame(params, params.setMode(5).setLevel(2).setExtra(8).setTag(3).setCount(4));
        assertEquals("5 2 8 3 4", params.getMode() + " " + params.getLevel() + " " + params.getExtra() + " "
                + params.getTag() + " " + params.getCount());

        // resetOf returns the same instance with mode back to 2, count to 0 and the other fields
        // to null.
        assertSame(params, FilterParamsBuilder.resetOf(params));
        assertEquals("2 null null null 0", params.getMode() + " " + params.getLevel() + " " + params.getExtra() + " "
                + params.getTag() + " " + params.getCount());
    }
}
