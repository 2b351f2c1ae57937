/*
 * Checks the view bindings for the real-price header and supply-demand item layouts. Inflating
 * fills every field with the view of the expected id. bind on a view tree that lacks a required
 * view throws a NullPointerException naming the missing id.
 */
package com.didi.sdk.business.core.statedetection.supplydemand;

import static org.junit.Assert.*;

import android.view.*;
import android.widget.*;
import androidx.fragment.app.FragmentActivity;
import com.didi.sdk.business.core.statedetection.R;
import com.didi.sdk.tools.widgets.KfTextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StateDetectionBindingTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @Test
    public void v2_bindingsInflateAndBindEveryView() {
        FrameLayout parent = new FrameLayout(activity);
        // Inflating with attachToParent true adds the binding's root as the parent's first child.
        RealPriceHeaderBinding header = RealPriceHeaderBinding.inflate(activity.getLayoutInflater(), parent, true);
        assertSame(header.getRoot(), parent.getChildAt(0));
        assertIds(new View[] {header.pos1Text, header.tagText}, R.id.tv_real_price_pos1, R.id.tv_real_price_tag);
        // Inflated without a parent, so only the field ids are checked.
        SupplyDemandItemBinding item = SupplyDemandItemBinding.inflate(LayoutInflater.from(activity));
        assertIds(new View[] {item.headContainer, item.headIcon, item.labels, item.rightContainer,
                item.locationDetail, item.locationTip, item.locationText, item.navCardContainer,
                item.navCardContent, item.navButton},
            R.id.head_container, R.id.iv_head_icon, R.id.ll_labels, R.id.ll_right_container,
            R.id.location_detail, R.id.location_tip, R.id.location_tv, R.id.nav_card_container,
            R.id.nav_card_content, R.id.tv_navi_btn);
    }

    @Test
    public void v2_bindWithoutAViewNamesIt() {
        // The tree holds only the pos1 view. The header binding therefore fails on
        // tv_real_price_tag, and the item binding reports head_container.
        LinearLayout root = new LinearLayout(activity);
        KfTextView pos1 = new KfTextView(activity, null);
        pos1.setId(R.id.tv_real_price_pos1);
        root.addView(pos1);
        assertMissing(() -> RealPriceHeaderBinding.bind(root), "tv_real_price_tag");
        assertMissing(() -> SupplyDemandItemBinding.bind(root), "head_container");
    }

    /**
     * Pairs views and ids by position, so both lists must be given in the same order.
     */
    private static void assertIds(View[] views, int... ids) {
        for (int i = 0; i < ids.length; i++) {
            assertEquals(ids[i], views[i].getId());
        }
    }

    /**
     * fail() throws an AssertionError, not a NullPointerException, so a bind that succeeds still
     * fails the test. The message must carry the id's full resource name.
     */
    private static void assertMissing(Runnable bind, String name) {
        try {
            bind.run();
            fail();
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: com.peltelin.driver:id/" + name, e.getMessage());
        }
    }
}
