/*
 * Asks the Robolectric application's resources for the name behind two resource ids and compares
 * each with the expected package:type/name string.
 */
package com.callara.infofish;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build's chain: the app's own classes run under Robolectric on the resources packed at R.java's ids. */
@RunWith(RobolectricTestRunner.class)
public class BuildChainTest {
    @Test
    public void packedResourcesCarryRJavaIds() {
        Context ctx = RuntimeEnvironment.getApplication();
        // getResourceName reports whatever name the packed table holds for the id, so a constant
        // out of step with that table fails here for both a style and an animation.
        assertEquals("com.callara.infofish:style/Theme.InfoFish", ctx.getResources().getResourceName(R.style.Theme_InfoFish));
        assertEquals("com.callara.infofish:anim/photo_dialog_in_anim", ctx.getResources().getResourceName(R.anim.photo_dialog_in_anim));
    }
}
