/*
 * Tests SharedPreferenceUtils, static helpers that write, read, remove and clear entries of a
 * SharedPreferences instance, under Robolectric so an application context exists. setUp opens a
 * named preferences file, and each test writes through the helpers. Each test then checks the
 * result either through the helpers or directly on SharedPreferences.
 */
package io.bidmachine.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferenceUtilsTest {

    private SharedPreferences preferences;

    @Before
    public void setUp() {
        // MODE_PRIVATE opens the file for this application only.
        preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("bidmachine-test", Context.MODE_PRIVATE);
    }

    // Jobs

    @Test
    public void writesAndReadsString() {
        SharedPreferenceUtils.putString(preferences, "name", "value");

        assertEquals("value", SharedPreferenceUtils.optString(preferences, "name", "default"));
    }

    @Test
    public void writesAndReadsInt() {
        SharedPreferenceUtils.putInt(preferences, "count", 42);

        assertEquals(42, SharedPreferenceUtils.optInt(preferences, "count", -1));
    }

    @Test
    public void writesAndReadsLong() {
        // 1L << 40 is 1,099,511,627,776, beyond int range, so it round-trips only if it is stored
        // as a long.
        SharedPreferenceUtils.putLong(preferences, "time", 1L << 40);

        assertEquals(1L << 40, SharedPreferenceUtils.optLong(preferences, "time", -1L));
    }

    @Test
    public void removesOneKey() {
        SharedPreferenceUtils.putString(preferences, "gone", "x");
        SharedPreferenceUtils.putString(preferences, "kept", "y");

        SharedPreferenceUtils.remove(preferences, "gone");

        assertFalse(preferences.contains("gone"));
        assertTrue(preferences.contains("kept"));
    }

    @Test
    public void removesSeveralKeysTogetherAndLeavesOthers() {
        SharedPreferenceUtils.putString(preferences, "a", "1");
        SharedPreferenceUtils.putInt(preferences, "b", 2);
        SharedPreferenceUtils.putLong(preferences, "c", 3L);

        // Several keys go in one call, and keys not listed stay.
        SharedPreferenceUtils.remove(preferences, "a", "b");
        // An empty key array is accepted and removes nothing.
        SharedPreferenceUtils.remove(preferences, new String[0]);

        assertFalse(preferences.contains("a"));
        assertFalse(preferences.contains("b"));
        assertEquals(3L, SharedPreferenceUtils.optLong(preferences, "c", -1L));
    }

    @Test
    public void clearLeavesNoKey() {
        SharedPreferenceUtils.putString(preferences, "a", "1");
        SharedPreferenceUtils.putInt(preferences, "b", 2);
        SharedPreferenceUtils.putLong(preferences, "c", 3L);

        SharedPreferenceUtils.clear(preferences);

        assertTrue(preferences.getAll().isEmpty());
    }

    // Rules

    @Test
    public void missingKeyReadsAsDefault() {
        assertEquals("default", SharedPreferenceUtils.optString(preferences, "missing", "default"));
        // For a missing string key, a null default is returned as is.
        assertNull(SharedPreferenceUtils.optString(preferences, "missing", null));
        assertEquals(7, SharedPreferenceUtils.optInt(preferences, "missing", 7));
        assertEquals(8L, SharedPreferenceUtils.optLong(preferences, "missing", 8L));
    }

    @Test
    public void valueOfAnotherTypeReadsAsDefaultWithoutThrowing() {
        SharedPreferenceUtils.putString(preferences, "text", "not a number");
        SharedPreferenceUtils.putLong(preferences, "long", 5L);
        SharedPreferenceUtils.putInt(preferences, "int", 6);

        // A key stored with another type reads as the default instead of throwing; an int is not
        // widened to long, nor a long narrowed to int.
        assertEquals(-1, SharedPreferenceUtils.optInt(preferences, "text", -1));
        assertEquals(-1L, SharedPreferenceUtils.optLong(preferences, "int", -1L));
        assertEquals(-2, SharedPreferenceUtils.optInt(preferences, "long", -2));
        assertEquals("default", SharedPreferenceUtils.optString(preferences, "int", "default"));
    }

    @Test
    public void nullPutRemovesTheKey() {
        SharedPreferenceUtils.putString(preferences, "text", "x");
        SharedPreferenceUtils.putInt(preferences, "int", 1);
        SharedPreferenceUtils.putLong(preferences, "long", 2L);

        // Passing null removes the key rather than storing a value, for all three types, so
        // afterwards the preferences hold no entries.
        SharedPreferenceUtils.putString(preferences, "text", null);
        SharedPreferenceUtils.putInt(preferences, "int", null);
        SharedPreferenceUtils.putLong(preferences, "long", null);

        assertTrue(preferences.getAll().isEmpty());
        assertEquals("default", SharedPreferenceUtils.optString(preferences, "text", "default"));
    }
}
