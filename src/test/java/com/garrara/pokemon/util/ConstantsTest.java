/*
 * Checks Constants helpers under Robolectric: a per-type wait flag, a viewed flag, and the hex
 * output of hash_hmac.
 */
package com.garrara.pokemon.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConstantsTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void addTimeCheckedStartsAWaitForThatTypeOnly() {
        // Each type is tracked on its own: marking catch blocks only catch, so other still passes.
        assertTrue(Constants.checkAddTime(ctx, "catch"));
        Constants.addTimeChecked(ctx, "catch");
        assertFalse(Constants.checkAddTime(ctx, "catch"));
        assertTrue(Constants.checkAddTime(ctx, "other"));
    }

    @Test
    public void viewedIsFalseUntilAddViewed() {
        // Expects a fresh application to report not viewed until addViewed is first called.
        assertFalse(Constants.checkViewed(ctx));
        Constants.addViewed(ctx);
        assertTrue(Constants.checkViewed(ctx));
    }

    @Test
    public void hashHmacKeysTheAppKeyWithTheData() {
        // echo -n GarraraPokemonTrack | openssl dgst -sha1 -hmac pokemon
        assertEquals("c38f46ee48df3e7421f59433e6f88f67131457a7", Constants.hash_hmac("pokemon"));
        // An empty argument is expected to give null instead of a digest.
        assertNull(Constants.hash_hmac(""));
    }
}
