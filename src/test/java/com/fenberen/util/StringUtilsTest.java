package com.fenberen.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {
    @Test
    public void distanceIgnoresCaseAndCountsASwapAsOne() {
        assertEquals(0, StringUtils.damerauLevenshteinDistance("Word", "wORD"));
        assertEquals(1, StringUtils.damerauLevenshteinDistance("ab", "BA"));
    }
}
