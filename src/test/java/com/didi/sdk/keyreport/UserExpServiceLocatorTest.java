/*
 * Checks that each of the three user-experience locators, reached through Companion.getInstance,
 * is one fixed default implementation. It also checks that repeated calls return that same
 * instance, and that the repository each locator builds from an application Context exposes the
 * matching RPC service. Robolectric supplies the Context. All checks sit in one test, so an early
 * failed type check hides the identity and service checks after it.
 */
package com.didi.sdk.keyreport;

import static org.junit.Assert.*;

import android.content.Context;

import com.didi.sdk.keyreport.tools.*;
import com.didi.sdk.keyreport.userexp.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserExpServiceLocatorTest {

    @Test
    public void b8_eachLocatorIsOneDefaultWhoseRepositoryWrapsItsRpcService() {
        Context context = RuntimeEnvironment.getApplication();
        UserParticipationServiceLocator participation = UserParticipationServiceLocator.Companion.getInstance();
        UserExpCommentServiceLocator comment = UserExpCommentServiceLocator.Companion.getInstance();
        UserExpCarCircleServiceLocator carCircle = UserExpCarCircleServiceLocator.Companion.getInstance();
        assertTrue(participation instanceof DefaultUserParticipationServiceLocator
                && comment instanceof EcoMapCommentServiceLocator && carCircle instanceof LambdaCarCircleServiceLocator);
        // assertSame compares identity, so getInstance must keep one locator rather than build a
        // new one per call.
        assertSame(participation, UserParticipationServiceLocator.Companion.getInstance());
        assertSame(comment, UserExpCommentServiceLocator.Companion.getInstance());
        assertSame(carCircle, UserExpCarCircleServiceLocator.Companion.getInstance());

        // Only the type of the wrapped service is checked, not any call through it.
        assertTrue(participation.getUserParticipationServiceLocator(context).getService() instanceof PoiRpcService);
        assertTrue(comment.getCommentServiceLocator(context).getService() instanceof CommentRpcService);
        assertTrue(carCircle.getCarCircleServiceLocator(context).getService() instanceof CarCircleRpcService);
    }
}
