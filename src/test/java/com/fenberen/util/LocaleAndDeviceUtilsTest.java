/*
 * Covers LocaleUtils.parseLocale, which reads a language tag, falls back to the default locale for
 * unusable input, and on API 19 treats the whole lowercased tag as the language. Also covers
 * DeviceUtils.isLegacyDevice, which matches the build model against fixed names.
 */
package com.fenberen.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LocaleAndDeviceUtilsTest {
    @Test
    public void parseLocaleReadsLanguageTag() {
        assertEquals(Locale.CANADA_FRENCH, LocaleUtils.parseLocale("fr-CA"));
    }

    @Test
    public void parseLocaleFallsBackToDefault() {
        // "System", null and a tag made only of digits all give the default locale.
        assertEquals(Locale.getDefault(), LocaleUtils.parseLocale("System"));
        assertEquals(Locale.getDefault(), LocaleUtils.parseLocale(null));
        assertEquals(Locale.getDefault(), LocaleUtils.parseLocale("12"));
    }

    @Test
    public void parseLocaleBeforeLollipopTakesWholeTagAsLanguage() {
        // With SDK_INT set to 19, the result keeps the hyphen and is lowercased, instead of being
        // split into language and country.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 19);
        assertEquals("en-us", LocaleUtils.parseLocale("en-US").getLanguage());
    }

    @Test
    public void legacyDeviceIsExactlyMilestoneOrDroid() {
        // Matching ignores case but needs the whole model name, so "droid 2" is not legacy.
        ShadowBuild.setModel("MileStone");
        assertTrue(DeviceUtils.isLegacyDevice());
        ShadowBuild.setModel("DROID");
        assertTrue(DeviceUtils.isLegacyDevice());
        ShadowBuild.setModel("droid 2");
        assertFalse(DeviceUtils.isLegacyDevice());
    }
}
