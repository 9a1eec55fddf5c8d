package com.fenberen.util;

import android.text.TextUtils;

import java.util.List;

/**
 * Utility methods for words and word lists.
 */
public final class StringUtils {

    /**
     * Computes the Damerau-Levenshtein distance between the two CharSequence in parameter,
     * ignoring case.
     */
    public static int damerauLevenshteinDistance(CharSequence word1, CharSequence word2) {
        // Step 1: Save length of word1 and word2
        int word1Length = word1.length();
        // Both inputs must be non-null. An empty input gives the other's length, e.g. "" vs "abc"
        // is 3.
        int word2Length = word2.length();

        // Step 2: Generate result matrix
        int[][] result = new int[word1Length + 1][word2Length + 1];
        // Column 0: turning the first i characters of word1 into an empty string costs i
        // deletions.
        for (int i = 0; i <= word1Length; i++) {
            result[i][0] = i;
        }

        // Row 0: building the first i characters of word2 from nothing costs i insertions.
        for (int i = 0; i <= word2Length; i++) {
            result[0][i] = i;
        }

        int substitutionCost;
        for (int i = 0; i < word1Length; i++) {
            for (int j = 0; j < word2Length; j++) {
                // Step 3: Get character at position i from word1 (s) and j from word2 (t)
                char ch1 = Character.toLowerCase(word1.charAt(i));
                // Both characters are lowercased, so "Word" and "wORD" are at distance 0.
                char ch2 = Character.toLowerCase(word2.charAt(j));

                // Step 4: Is equal?
                if (ch1 == ch2)
                    substitutionCost = 0;
                else
                    substitutionCost = 1;

                // minimum of deletion, insertion and substitution
                result[i + 1][j + 1] = Math.min(result[i][j + 1] + 1,
                        Math.min(result[i + 1][j] + 1, result[i][j] + substitutionCost));

                // Step 5: Check transposition
                if ((i > 0) && (j > 0) && (ch1 == Character.toLowerCase(word2.charAt(j - 1))) &&
                        (ch2 == Character.toLowerCase(word1.charAt(i - 1))))
                    result[i + 1][j + 1] = Math.min(result[i + 1][j + 1], substitutionCost + result[i - 1][j - 1]);
            }
        }

        // Adjacent swaps count as one edit, so "ab" vs "BA" gives 1 where plain Levenshtein gives
        // 2. The table holds (m+1)*(n+1) ints.
        return result[word1Length][word2Length];
    }

    /**
     * Removes duplicate CharSequences from a list with regard to their contents.
     * The first occurrence of each word is kept.
     *
     * @param originalWords the word list to clean up
     * @param recycledWords receives removed StringBuilder instances for reuse
     */
    public static void removeDuplicates(List<CharSequence> originalWords,
                                        final List<CharSequence> recycledWords) {
        if (originalWords.size() < 2)
            // Nothing to compare with fewer than two elements
            return;

        int i = 1;
        // Note that we start checking duplicates from the second element
        // (first is kept always)
        while (i < originalWords.size()) {
            CharSequence cur = originalWords.get(i);
            // Compare this word with all previous words
            for (int j = 0; j < i; j++) {
                CharSequence previous = originalWords.get(j);
                // TextUtils.equals compares contents, so two distinct StringBuilders with equal
                // text count as duplicates.
                if (TextUtils.equals(cur, previous)) {
                    removeAt(originalWords, i, recycledWords);
                    // We removed current element, don't increase index
                    i--;
                    // After i-- and the i++ below, the same index is checked again. It now holds
                    // the element shifted in by the removal.
                    break;
                }
            }
            i++;
        }
    }

    /**
     * Removes elements from a list until the list reaches the specified size.
     *
     * @param list the list to truncate
     * @param maxSize the maximum number of elements allowed in the list
     * @param removedWords receives removed StringBuilder instances for reuse
     */
    public static void truncateList(List<CharSequence> list, final int maxSize,
            final List<CharSequence> removedWords) {
        // maxSize must not be negative, or removeAt gets a negative index. Each pass drops the
        // element at maxSize, so "a,b,c,d" with 2 keeps "a,b".
        while (list.size() > maxSize) {
            // Remove the first element beyond the limit
            removeAt(list, maxSize, removedWords);
        }
    }

    private static void removeAt(List<CharSequence> list, int index,
            final List<CharSequence> removedWords) {
        // Only StringBuilder instances are handed back. Other CharSequence types are just dropped
        // from the list.
        CharSequence removedWord = list.remove(index);
        if (removedWord instanceof StringBuilder) {
            // Keep the StringBuilder so it can be reused.
            removedWords.add(removedWord);
        }
    }
}
