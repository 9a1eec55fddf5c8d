/*
 * Checks StringUtils' case-insensitive Damerau–Levenshtein distance and two list helpers. Both
 * helpers pass removed StringBuilder instances to a recycle list and drop removed plain strings.
 */
package com.fenberen.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {
    @Test
    public void distanceIgnoresCaseAndCountsASwapAsOne() {
        assertEquals(0, StringUtils.damerauLevenshteinDistance("Word", "wORD"));
        // Swapping two adjacent letters costs one edit, not two substitutions.
        assertEquals(1, StringUtils.damerauLevenshteinDistance("ab", "BA"));
    }

    @Test
    public void distanceCountsInsertDeleteAndSubstitute() {
        assertEquals(3, StringUtils.damerauLevenshteinDistance("", "abc"));
        // kitten to sitting is three edits: substitute k with s and e with i, then insert g.
        assertEquals(3, StringUtils.damerauLevenshteinDistance("kitten", "sitting"));
    }

    @Test
    public void removeDuplicatesKeepsFirstAndRecyclesOnlyBuilders() {
        StringBuilder first = new StringBuilder("a");
        StringBuilder dup = new StringBuilder("a");
        // Duplicates compare by content, so the second "a" builder, the string "a" and the second
        // "b" are all removed. The first occurrence keeps its identity, and only the removed
        // builder is recycled.
        List<CharSequence> words = new ArrayList<>(Arrays.asList(first, "b", dup, "a", "b"));
        List<CharSequence> recycled = new ArrayList<>();
        StringUtils.removeDuplicates(words, recycled);
        assertEquals(2, words.size());
        assertSame(first, words.get(0));
        assertEquals("b", words.get(1));
        assertEquals(1, recycled.size());
        assertSame(dup, recycled.get(0));
    }

    @Test
    public void truncateListDropsTailAndRecyclesBuilders() {
        StringBuilder c = new StringBuilder("c");
        List<CharSequence> words = new ArrayList<>(Arrays.asList("a", "b", c, "d"));
        List<CharSequence> removed = new ArrayList<>();
        // Keeps the first two entries. From the dropped tail, only the builder c goes to removed;
        // the string "d" is discarded.
        StringUtils.truncateList(words, 2, removed);
        assertEquals(Arrays.asList("a", "b"), words);
        assertEquals(Arrays.asList(c), removed);
    }
}
