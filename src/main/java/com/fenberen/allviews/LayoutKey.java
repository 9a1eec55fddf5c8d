/*
 * Builds keyboard keys from layout XML and gives each key a second, shifted set of character codes
 * that runs parallel to the primary ones. The parsing constructor first lets the base key read its
 * common attributes. It then reads this key's own attributes: long-press code, functional flag,
 * shifted codes and label, hint label, layout visibility and comma-separated tags. Any shifted
 * codes the XML leaves out are filled by mapping each primary code through a per-language table,
 * chosen by the static FontManager.currentLanguage at construction time. Once built,
 * getCodeAtIndex serves either code set, enable and disable decide whether isInside accepts
 * touches, and functional keys draw with the provider's functional states.
 */
package com.fenberen.allviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.text.TextUtils;
import android.util.Xml;

import com.fenberen.MainActivityAll.FontManager;
import com.fenberen.addons.ResourceMapping;
import com.fenberen.allviews.views.KeyDrawableStateProvider;
import com.fenberen.myphotokeyboard.R;
import com.fenberen.resources.KeyboardStyleables;
import com.fenberen.util.AppLog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A key whose shifted output is a parallel array to the inherited currentCodes, plus extra flags
 * read from XML. The shifted array is fixed when the parsing constructor finishes. Changing
 * FontManager.currentLanguage afterwards does not alter keys that are already built; only keys
 * constructed later see the new language.
 */
public class LayoutKey extends BaseKey {
    /**
     * Shifted counterpart of currentCodes, read through getCodeAtIndex when isShifted is true. It
     * starts as an empty array. The parsing constructor resizes it to exactly currentCodes.length,
     * so from then on both arrays share the same indexes.
     */
    int[] shiftedCodes = new int[0];
    /**
     * Tags from the XML tags attribute, split on commas without trimming. It stays the shared
     * empty list when the attribute is missing or empty. A filled list comes from Arrays.asList,
     * so elements can be replaced but the list cannot grow or shrink.
     */
    public List<String> tags = Collections.emptyList();
    /**
     * Gate for isInside. The short constructor leaves it at the Java default of false, so such a
     * key ignores touches until enable() runs. The parsing constructor sets it to true before
     * reading any attribute.
     */
    private boolean enabled;
    /**
     * When true, getCurrentDrawableState returns the provider's functional states instead of
     * asking the base key.
     */
    boolean isFunctional;
    /**
     * Code taken from the longPressCode attribute; it stays 0 when the attribute is absent or its
     * read throws.
     */
    public int longPressCode;
    /**
     * Label from the shiftedKeyLabel attribute; null unless the XML supplies one.
     */
    public CharSequence shiftedKeyLabel;
    /**
     * Label from the hintLabel attribute; null unless the XML supplies one.
     */
    public CharSequence hintLabel;
    /**
     * Raw integer from the showInLayout attribute, 0 when absent. This class only stores it.
     */
    public int showInLayout;
    /**
     * True when the key has no shifted codes, or when its first shifted code is a letter according
     * to Character.isLetter. It is set once, at the end of the parsing constructor.
     */
    public boolean letterCase;

    /**
     * Builds a key without XML. No attribute is read and no shifted code is derived, so
     * shiftedCodes stays empty, tags stays the empty list, enabled stays false and letterCase
     * stays false.
     */
    public LayoutKey(KeyRow row, KeyboardDimensions dimensions) {
        // Only the base constructor runs. The field initializers above then apply, and nothing
        // else is set here.
        super(row, dimensions);
    }

    /**
     * Parses one key element. After the base constructor returns, this constructor reads the
     * inherited currentCodes and text and may overwrite width, so those fields must be ready by
     * then. A null currentCodes would fail at the length comparison. The parser must still sit on
     * this key's element so that Xml.asAttributeSet exposes this key's attributes.
     */
    public LayoutKey(ResourceMapping resourceMapping, Context askContext, Context keyboardContext, KeyRow row, KeyboardDimensions dimensions, int x, int y, XmlResourceParser parser) {
        // The base constructor sees the same parser and coordinates first; the subclass fields are
        // initialized only after it returns.
        super(resourceMapping, askContext, keyboardContext, row, dimensions, x, y, parser);
        // Field initializers and these assignments both run after super returns. The values set
        // here are the defaults each attribute falls back to when the XML omits it.
        enabled = true;
        isFunctional = false;
        longPressCode = 0;
        shiftedKeyLabel = null;
        hintLabel = null;
        // Attributes are resolved with the ids that remapStyleableAttributes returns, not the
        // local ones. The loop below assumes the remapped array keeps the same length and order as
        // KeyboardLayout_Key, because positions are translated back through the local array.
        TypedArray array = keyboardContext.obtainStyledAttributes(Xml.asAttributeSet(parser),
                resourceMapping.remapStyleableAttributes(KeyboardStyleables.KeyboardLayout_Key));
        // getIndexCount counts only the attributes actually present on the element. Absent
        // attributes are never visited and keep the defaults set above.
        int indexCount = array.getIndexCount();
        for (int attrIndex = 0; attrIndex < indexCount; attrIndex++) {
            // getIndex returns a position within the requested attribute array, not an attribute
            // id.
            int index = array.getIndex(attrIndex);
            // The position is translated back through the local KeyboardLayout_Key array. This
            // lets the switch compare against the R.attr ids whatever ids the remapping produced.
            int attr = KeyboardStyleables.KeyboardLayout_Key[index];
            // Each attribute is read inside its own try. One bad value is logged and skipped while
            // the remaining attributes are still read, and the field for the failed attribute
            // keeps its earlier value.
            try {
                switch (attr) {
                    case R.attr.longPressCode:
                        // getInt falls back to 0 when the value is present but carries no integer.
                        longPressCode = array.getInt(index, 0);
                        break;
                    case R.attr.isFunctional:
                        // A missing boolean value reads as false, the same as the default.
                        isFunctional = array.getBoolean(index, false);
                        break;
                    case R.attr.shiftedCodes:
                        // KeyCodesParser supplies the parsed shifted codes. Their length may
                        // differ from currentCodes, and the step after this loop reconciles the
                        // two.
                        shiftedCodes = KeyCodesParser.getKeyCodes(array, index);
                        break;
                    case R.attr.shiftedKeyLabel:
                        // getString may return null, which leaves the key without a shifted label.
                        shiftedKeyLabel = array.getString(index);
                        break;
                    case R.attr.hintLabel:
                        // As with the shifted label, a null result simply means no hint.
                        hintLabel = array.getString(index);
                        break;
                    case R.attr.showInLayout:
                        // Stored as read; 0 when there is no integer value.
                        showInLayout = array.getInt(index, 0);
                        break;
                    case R.attr.tags:
                        // For "a,b,c" the list becomes [a, b, c]. For "a, b" the space is kept as
                        // " b". String.split drops trailing empty strings, so "a,b," gives two
                        // tags, while ",a" gives an empty first tag.
                        String tagsString = array.getString(index);
                        // TextUtils.isEmpty is true for both null and "", so either leaves tags as
                        // the empty list.
                        if (!TextUtils.isEmpty(tagsString)) {
                            tags = Arrays.asList(tagsString.split(","));
                        }
                        break;
                    // Any other attribute in the styleable is ignored by this class.
                    default:
                        break;
                }
            } catch (Exception e) {
                AppLog.error("ASK - AK", "Failed to set data from XML!", e);
            }
        }
        // Recycling hands the TypedArray back for reuse. It must come after the loop, because a
        // recycled array must not be read again.
        array.recycle();
        // Derive the missing shifted codes from the primary codes, per keyboard language
        if (shiftedCodes.length != currentCodes.length) {
            // Keeps the parsed values so they can be copied into the resized array.
            int[] parsedShiftedCodes = shiftedCodes;
            // The new array always matches currentCodes in length, which is the invariant
            // getCodeAtIndex relies on. Parsed codes beyond that length are dropped.
            shiftedCodes = new int[currentCodes.length];
            int codeIndex;
            // Copies the parsed prefix. With currentCodes {97, 98, 99} and parsed {65}, slot 0
            // gets 65 and codeIndex leaves this loop at 1, so slots 1 and 2 are derived below.
            // With parsed {65, 66, 67, 68} and two current codes, only 65 and 66 survive and
            // nothing is derived.
            for (codeIndex = 0; codeIndex < parsedShiftedCodes.length && codeIndex < currentCodes.length; codeIndex++) {
                shiftedCodes[codeIndex] = parsedShiftedCodes[codeIndex];
            }
            // Picks up where the copy stopped, so a value given in the XML is never replaced by a
            // derived one.
            for (; codeIndex < currentCodes.length; codeIndex++) {
                // Each primary code is mapped exactly once. The result is never looked up again,
                // so a target that is itself listed as a source in the same table does not chain.
                int code = currentCodes[codeIndex];
                // A code that no table below lists keeps its own value on shift.
                shiftedCodes[codeIndex] = code;
                // The language name is read again for every derived code and compared exactly,
                // case included. A name that matches no branch leaves each code at its own value.
                // FontManager.currentLanguage must be non-null here, because equals is called on
                // it.
                if (FontManager.currentLanguage.equals("English")) {
                    // A letter goes through Character.toUpperCase on the int code point, so 98
                    // becomes 66. A letter with no uppercase form comes back unchanged, and a
                    // non-letter such as 49 stays as it is.
                    if (Character.isLetter(code)) {
                        shiftedCodes[codeIndex] = Character.toUpperCase(code);
                    } else {
                        shiftedCodes[codeIndex] = code;
                    }
                } else if (FontManager.currentLanguage.equals("Hindi")) {
                    if (code == 2380) {
                        shiftedCodes[codeIndex] = 2324;
                    } else if (code == 2376) {
                        shiftedCodes[codeIndex] = 2320;
                    } else if (code == 2366) {
                        shiftedCodes[codeIndex] = 2310;
                    } else if (code == 2368) {
                        shiftedCodes[codeIndex] = 2312;
                    } else if (code == 2370) {
                        shiftedCodes[codeIndex] = 2314;
                    } else if (code == 2348) {
                        shiftedCodes[codeIndex] = 2349;
                    } else if (code == 2361) {
                        shiftedCodes[codeIndex] = 2329;
                    } else if (code == 2327) {
                        shiftedCodes[codeIndex] = 2328;
                    } else if (code == 2342) {
                        shiftedCodes[codeIndex] = 2343;
                    } else if (code == 2332) {
                        shiftedCodes[codeIndex] = 2333;
                    } else if (code == 2337) {
                        shiftedCodes[codeIndex] = 2338;
                    } else if (code == 2364) {
                        shiftedCodes[codeIndex] = 2334;
                    } else if (code == 2379) {
                        shiftedCodes[codeIndex] = 2323;
                    } else if (code == 2375) {
                        shiftedCodes[codeIndex] = 2319;
                    } else if (code == 2381) {
                        shiftedCodes[codeIndex] = 2309;
                    } else if (code == 2367) {
                        shiftedCodes[codeIndex] = 2311;
                    } else if (code == 2369) {
                        shiftedCodes[codeIndex] = 2313;
                    } else if (code == 2346) {
                        shiftedCodes[codeIndex] = 2347;
                    } else if (code == 2352) {
                        // Here 2352 becomes 2384; the Marathi table maps the same code to 2353.
                        shiftedCodes[codeIndex] = 2384;
                    } else if (code == 2325) {
                        shiftedCodes[codeIndex] = 2326;
                    } else if (code == 2340) {
                        shiftedCodes[codeIndex] = 2341;
                    } else if (code == 2330) {
                        shiftedCodes[codeIndex] = 2331;
                    } else if (code == 2335) {
                        shiftedCodes[codeIndex] = 2336;
                    } else if (code == 2377) {
                        shiftedCodes[codeIndex] = 2321;
                    } else if (code == 2374) {
                        shiftedCodes[codeIndex] = 2318;
                    } else if (code == 2306) {
                        shiftedCodes[codeIndex] = 2305;
                    } else if (code == 2350) {
                        shiftedCodes[codeIndex] = 2339;
                    } else if (code == 2344) {
                        // Here 2344 gives 2373, while the Marathi table gives 2345.
                        shiftedCodes[codeIndex] = 2373;
                    } else if (code == 2357) {
                        shiftedCodes[codeIndex] = 2356;
                    } else if (code == 2354) {
                        shiftedCodes[codeIndex] = 2355;
                    } else if (code == 2360) {
                        shiftedCodes[codeIndex] = 2358;
                    } else if (code == 2378) {
                        shiftedCodes[codeIndex] = 2359;
                    } else if (code == 2371) {
                        shiftedCodes[codeIndex] = 2404;
                    } else if (code == 2351) {
                        // Here 2351 becomes 2315; the Marathi table maps it to 2399 instead.
                        shiftedCodes[codeIndex] = 2315;
                    } else {
                        shiftedCodes[codeIndex] = code;
                    }
                } else if (FontManager.currentLanguage.equals("Filipino")) {
                    // Filipino repeats the English rule: letters are uppercased through
                    // Character.toUpperCase and every other code is unchanged.
                    if (Character.isLetter(code)) {
                        shiftedCodes[codeIndex] = Character.toUpperCase(code);
                    } else {
                        shiftedCodes[codeIndex] = code;
                    }
                } else if (FontManager.currentLanguage.equals("Hausa")) {
                    // Hausa uses the same letter rule as English. The branches are separate
                    // copies, so changing one does not change the others.
                    if (Character.isLetter(code)) {
                        shiftedCodes[codeIndex] = Character.toUpperCase(code);
                    } else {
                        shiftedCodes[codeIndex] = code;
                    }
                } else if (FontManager.currentLanguage.equals("Indonesian")) {
                    // Indonesian uses the same letter rule as English, so 97 becomes 65 and 50
                    // stays 50.
                    if (Character.isLetter(code)) {
                        shiftedCodes[codeIndex] = Character.toUpperCase(code);
                    } else {
                        shiftedCodes[codeIndex] = code;
                    }
                } else if (FontManager.currentLanguage.equals("Italian")) {
                    // Italian uses the same letter rule as English.
                    if (Character.isLetter(code)) {
                        shiftedCodes[codeIndex] = Character.toUpperCase(code);
                    } else {
                        shiftedCodes[codeIndex] = code;
                    }
                } else if (FontManager.currentLanguage.equals("Spanish")) {
                    // Spanish uses the same letter rule as English.
                    if (Character.isLetter(code)) {
                        shiftedCodes[codeIndex] = Character.toUpperCase(code);
                    } else {
                        shiftedCodes[codeIndex] = code;
                    }
                } else if (FontManager.currentLanguage.equals("Gujarati")) {
                    // Gujarati lookup. For example, 2764 becomes 2708 and 2732 becomes 2733.
                    // Unlisted codes keep their value through the final else.
                    if (code == 2764) {
                        shiftedCodes[codeIndex] = 2708;
                    } else if (code == 2760) {
                        shiftedCodes[codeIndex] = 2704;
                    } else if (code == 2750) {
                        shiftedCodes[codeIndex] = 2694;
                    } else if (code == 2752) {
                        shiftedCodes[codeIndex] = 2696;
                    } else if (code == 2754) {
                        shiftedCodes[codeIndex] = 2698;
                    } else if (code == 2732) {
                        shiftedCodes[codeIndex] = 2733;
                    } else if (code == 2745) {
                        shiftedCodes[codeIndex] = 2691;
                    } else if (code == 2711) {
                        shiftedCodes[codeIndex] = 2712;
                    } else if (code == 2726) {
                        shiftedCodes[codeIndex] = 2727;
                    } else if (code == 2716) {
                        shiftedCodes[codeIndex] = 2717;
                    } else if (code == 2721) {
                        shiftedCodes[codeIndex] = 2722;
                    } else if (code == 2690) {
                        // 2690 becomes 2757, a target above every source code in this table.
                        shiftedCodes[codeIndex] = 2757;
                    } else if (code == 2763) {
                        shiftedCodes[codeIndex] = 2707;
                    } else if (code == 2759) {
                        shiftedCodes[codeIndex] = 2703;
                    } else if (code == 2765) {
                        shiftedCodes[codeIndex] = 2693;
                    } else if (code == 2751) {
                        shiftedCodes[codeIndex] = 2695;
                    } else if (code == 2753) {
                        shiftedCodes[codeIndex] = 2697;
                    } else if (code == 2730) {
                        shiftedCodes[codeIndex] = 2731;
                    } else if (code == 2736) {
                        shiftedCodes[codeIndex] = 2755;
                    } else if (code == 2709) {
                        shiftedCodes[codeIndex] = 2710;
                    } else if (code == 2724) {
                        shiftedCodes[codeIndex] = 2725;
                    } else if (code == 2714) {
                        shiftedCodes[codeIndex] = 2715;
                    } else if (code == 2719) {
                        shiftedCodes[codeIndex] = 2720;
                    } else if (code == 2748) {
                        shiftedCodes[codeIndex] = 2761;
                    } else if (code == 2734) {
                        shiftedCodes[codeIndex] = 2689;
                    } else if (code == 2728) {
                        shiftedCodes[codeIndex] = 2723;
                    } else if (code == 2741) {
                        shiftedCodes[codeIndex] = 2705;
                    } else if (code == 2738) {
                        shiftedCodes[codeIndex] = 2742;
                    } else if (code == 2744) {
                        shiftedCodes[codeIndex] = 2701;
                    } else if (code == 2743) {
                        shiftedCodes[codeIndex] = 2699;
                    } else if (code == 2735) {
                        // 2735 is listed but maps to itself, the same result the default
                        // assignment already gives.
                        shiftedCodes[codeIndex] = 2735;
                    } else {
                        shiftedCodes[codeIndex] = code;
                    }
                } else if (FontManager.currentLanguage.equals("Hindi")) {
                    if (code == 2380) {
                        shiftedCodes[codeIndex] = 2324;
                    } else if (code == 2376) {
                        shiftedCodes[codeIndex] = 2320;
                    } else if (code == 2366) {
                        shiftedCodes[codeIndex] = 2310;
                    } else if (code == 2368) {
                        shiftedCodes[codeIndex] = 2312;
                    } else if (code == 2370) {
                        shiftedCodes[codeIndex] = 2314;
                    } else if (code == 2348) {
                        shiftedCodes[codeIndex] = 2349;
                    } else if (code == 2361) {
                        shiftedCodes[codeIndex] = 2329;
                    } else if (code == 2327) {
                        shiftedCodes[codeIndex] = 2328;
                    } else if (code == 2342) {
                        shiftedCodes[codeIndex] = 2343;
                    } else if (code == 2332) {
                        shiftedCodes[codeIndex] = 2333;
                    } else if (code == 2337) {
                        shiftedCodes[codeIndex] = 2338;
                    } else if (code == 2364) {
                        shiftedCodes[codeIndex] = 2334;
                    } else if (code == 2379) {
                        shiftedCodes[codeIndex] = 2323;
                    } else if (code == 2375) {
                        shiftedCodes[codeIndex] = 2319;
                    } else if (code == 2381) {
                        shiftedCodes[codeIndex] = 2309;
                    } else if (code == 2367) {
                        shiftedCodes[codeIndex] = 2311;
                    } else if (code == 2369) {
                        shiftedCodes[codeIndex] = 2313;
                    } else if (code == 2346) {
                        shiftedCodes[codeIndex] = 2347;
                    } else if (code == 2352) {
                        shiftedCodes[codeIndex] = 2384;
                    } else if (code == 2325) {
                        shiftedCodes[codeIndex] = 2326;
                    } else if (code == 2340) {
                        shiftedCodes[codeIndex] = 2341;
                    } else if (code == 2330) {
                        shiftedCodes[codeIndex] = 2331;
                    } else if (code == 2335) {
                        shiftedCodes[codeIndex] = 2336;
                    } else if (code == 2377) {
                        shiftedCodes[codeIndex] = 2321;
                    } else if (code == 2374) {
                        shiftedCodes[codeIndex] = 2318;
                    } else if (code == 2306) {
                        shiftedCodes[codeIndex] = 2305;
                    } else if (code == 2350) {
                        shiftedCodes[codeIndex] = 2339;
                    } else if (code == 2344) {
                        shiftedCodes[codeIndex] = 2373;
                    } else if (code == 2357) {
                        shiftedCodes[codeIndex] = 2356;
                    } else if (code == 2354) {
                        shiftedCodes[codeIndex] = 2355;
                    } else if (code == 2360) {
                        shiftedCodes[codeIndex] = 2358;
                    } else if (code == 2378) {
                        shiftedCodes[codeIndex] = 2359;
                    } else if (code == 2371) {
                        shiftedCodes[codeIndex] = 2404;
                    } else if (code == 2351) {
                        shiftedCodes[codeIndex] = 2315;
                    } else {
                        shiftedCodes[codeIndex] = code;
                    }
                } else if (FontManager.currentLanguage.equals("Assamese")) {
                    // Assamese lookup. 2508 becomes 2452 and 2476 becomes 2477. 8204, far outside
                    // the other listed values, becomes 2442.
                    if (code == 2508) {
                        shiftedCodes[codeIndex] = 2452;
                    } else if (code == 2504) {
                        shiftedCodes[codeIndex] = 2448;
                    } else if (code == 2494) {
                        shiftedCodes[codeIndex] = 2438;
                    } else if (code == 2496) {
                        shiftedCodes[codeIndex] = 2440;
                    } else if (code == 8204) {
                        shiftedCodes[codeIndex] = 2442;
                    } else if (code == 2476) {
                        shiftedCodes[codeIndex] = 2477;
                    } else if (code == 2489) {
                        shiftedCodes[codeIndex] = 2457;
                    } else if (code == 2455) {
                        shiftedCodes[codeIndex] = 2456;
                    } else if (code == 2470) {
                        shiftedCodes[codeIndex] = 2471;
                    } else if (code == 2462) {
                        shiftedCodes[codeIndex] = 2461;
                    } else if (code == 2465) {
                        shiftedCodes[codeIndex] = 2466;
                    } else if (code == 2492) {
                        shiftedCodes[codeIndex] = 2462;
                    } else if (code == 2507) {
                        shiftedCodes[codeIndex] = 2451;
                    } else if (code == 2503) {
                        shiftedCodes[codeIndex] = 2447;
                    } else if (code == 2509) {
                        shiftedCodes[codeIndex] = 2437;
                    } else if (code == 2495) {
                        shiftedCodes[codeIndex] = 2439;
                    } else if (code == 2497) {
                        shiftedCodes[codeIndex] = 2441;
                    } else if (code == 2474) {
                        shiftedCodes[codeIndex] = 2475;
                    } else if (code == 2480) {
                        shiftedCodes[codeIndex] = 2544;
                    } else if (code == 2453) {
                        shiftedCodes[codeIndex] = 2454;
                    } else if (code == 2468) {
                        shiftedCodes[codeIndex] = 2469;
                    } else if (code == 2458) {
                        shiftedCodes[codeIndex] = 2459;
                    } else if (code == 2463) {
                        shiftedCodes[codeIndex] = 2464;
                    } else if (code == 2479) {
                        shiftedCodes[codeIndex] = 2443;
                    } else if (code == 2434) {
                        shiftedCodes[codeIndex] = 2433;
                    } else if (code == 2478) {
                        shiftedCodes[codeIndex] = 2467;
                    } else if (code == 2472) {
                        // 2472 becomes 2509, even though 2509 has its own entry above that maps it
                        // to 2437. Because only one lookup happens per code, the result stays
                        // 2509.
                        shiftedCodes[codeIndex] = 2509;
                    } else if (code == 2545) {
                        shiftedCodes[codeIndex] = 2499;
                    } else if (code == 2482) {
                        // 2482 shifts to 2453, which is itself a source code elsewhere in this
                        // table, where it maps to 2454.
                        shiftedCodes[codeIndex] = 2453;
                    } else if (code == 2488) {
                        shiftedCodes[codeIndex] = 2486;
                    } else if (code == 2460) {
                        shiftedCodes[codeIndex] = 2487;
                    } else if (code == 2527) {
                        shiftedCodes[codeIndex] = 2435;
                    } else {
                        shiftedCodes[codeIndex] = code;
                    }
                } else if (FontManager.currentLanguage.equals("Bengali")) {
                    // Bengali lookup. 2470 becomes 2466 and 2468 becomes 2470. Several entries,
                    // such as 2465, 2455 and 2489, map to themselves, which matches the default.
                    if (code == 2470) {
                        shiftedCodes[codeIndex] = 2466;
                    } else if (code == 2498) {
                        shiftedCodes[codeIndex] = 2442;
                    } else if (code == 2496) {
                        shiftedCodes[codeIndex] = 2440;
                    } else if (code == 2480) {
                        shiftedCodes[codeIndex] = 2524;
                    } else if (code == 2463) {
                        shiftedCodes[codeIndex] = 2464;
                    } else if (code == 2447) {
                        shiftedCodes[codeIndex] = 2448;
                    } else if (code == 2497) {
                        shiftedCodes[codeIndex] = 2441;
                    } else if (code == 2495) {
                        shiftedCodes[codeIndex] = 2439;
                    } else if (code == 2451) {
                        shiftedCodes[codeIndex] = 2452;
                    } else if (code == 2474) {
                        shiftedCodes[codeIndex] = 2475;
                    } else if (code == 2503) {
                        shiftedCodes[codeIndex] = 2504;
                    } else if (code == 2494) {
                        shiftedCodes[codeIndex] = 2438;
                    } else if (code == 2488) {
                        shiftedCodes[codeIndex] = 2486;
                    } else if (code == 2465) {
                        shiftedCodes[codeIndex] = 2465;
                    } else if (code == 2468) {
                        shiftedCodes[codeIndex] = 2470;
                    } else if (code == 2455) {
                        shiftedCodes[codeIndex] = 2455;
                    } else if (code == 2489) {
                        shiftedCodes[codeIndex] = 2489;
                    } else if (code == 2460) {
                        shiftedCodes[codeIndex] = 2460;
                    } else if (code == 2453) {
                        shiftedCodes[codeIndex] = 2453;
                    } else if (code == 2482) {
                        shiftedCodes[codeIndex] = 2482;
                    } else if (code == 2507) {
                        shiftedCodes[codeIndex] = 2508;
                    } else if (code == 2527) {
                        shiftedCodes[codeIndex] = 2456;
                    } else if (code == 2504) {
                        shiftedCodes[codeIndex] = 2525;
                    } else if (code == 2486) {
                        shiftedCodes[codeIndex] = 2459;
                    } else if (code == 2458) {
                        shiftedCodes[codeIndex] = 2443;
                    } else if (code == 2438) {
                        shiftedCodes[codeIndex] = 2477;
                    } else if (code == 2476) {
                        shiftedCodes[codeIndex] = 2467;
                    } else if (code == 2472) {
                        shiftedCodes[codeIndex] = 2457;
                    } else if (code == 2479) {
                        // 2479 becomes 2499, while 2499 on its own becomes 2409. A single lookup
                        // keeps 2479 at 2499.
                        shiftedCodes[codeIndex] = 2499;
                    } else if (code == 2499) {
                        shiftedCodes[codeIndex] = 2409;
                    } else if (code == 2509) {
                        shiftedCodes[codeIndex] = 2443;
                    } else {
                        shiftedCodes[codeIndex] = code;
                    }
                } else if (FontManager.currentLanguage.equals("Kannada")) {
                    // Kannada lookup. Only three entries change the code: 3234 to 3232, 3215 to
                    // 3234 and 3251 to 3257. Every other listed entry maps to itself. So 3215
                    // shifts to 3234 and does not go on to 3232.
                    if (code == 3234) {
                        shiftedCodes[codeIndex] = 3232;
                    } else if (code == 3215) {
                        shiftedCodes[codeIndex] = 3234;
                    } else if (code == 3211) {
                        shiftedCodes[codeIndex] = 3211;
                    } else if (code == 3237) {
                        shiftedCodes[codeIndex] = 3237;
                    } else if (code == 3216) {
                        shiftedCodes[codeIndex] = 3216;
                    } else if (code == 3210) {
                        shiftedCodes[codeIndex] = 3210;
                    } else if (code == 3208) {
                        shiftedCodes[codeIndex] = 3208;
                    } else if (code == 3219) {
                        shiftedCodes[codeIndex] = 3219;
                    } else if (code == 3243) {
                        shiftedCodes[codeIndex] = 3243;
                    } else if (code == 3254) {
                        shiftedCodes[codeIndex] = 3254;
                    } else if (code == 3239) {
                        shiftedCodes[codeIndex] = 3239;
                    } else if (code == 3277) {
                        shiftedCodes[codeIndex] = 3277;
                    } else if (code == 3224) {
                        shiftedCodes[codeIndex] = 3224;
                    } else if (code == 3203) {
                        shiftedCodes[codeIndex] = 3203;
                    } else if (code == 3229) {
                        shiftedCodes[codeIndex] = 3229;
                    } else if (code == 3222) {
                        shiftedCodes[codeIndex] = 3222;
                    } else if (code == 3251) {
                        shiftedCodes[codeIndex] = 3257;
                    } else if (code == 3230) {
                        shiftedCodes[codeIndex] = 3230;
                    } else if (code == 3260) {
                        shiftedCodes[codeIndex] = 3260;
                    } else if (code == 3227) {
                        shiftedCodes[codeIndex] = 3227;
                    } else if (code == 3220) {
                        shiftedCodes[codeIndex] = 3220;
                    } else if (code == 3245) {
                        shiftedCodes[codeIndex] = 3245;
                    } else if (code == 3225) {
                        shiftedCodes[codeIndex] = 3225;
                    } else if (code == 3202) {
                        shiftedCodes[codeIndex] = 3202;
                    } else {
                        shiftedCodes[codeIndex] = code;
                    }
                } else if (FontManager.currentLanguage.equals("Marathi")) {
                    // Marathi lookup with mostly the same pairs as the Hindi table; 2380 becomes
                    // 2324 in both. It differs for 2352, 2344 and 2351, and it adds 3330, which
                    // maps to itself.
                    if (code == 2380) {
                        shiftedCodes[codeIndex] = 2324;
                    } else if (code == 2376) {
                        shiftedCodes[codeIndex] = 2320;
                    } else if (code == 2366) {
                        shiftedCodes[codeIndex] = 2310;
                    } else if (code == 2368) {
                        shiftedCodes[codeIndex] = 2312;
                    } else if (code == 2370) {
                        shiftedCodes[codeIndex] = 2314;
                    } else if (code == 2348) {
                        shiftedCodes[codeIndex] = 2349;
                    } else if (code == 2361) {
                        shiftedCodes[codeIndex] = 2329;
                    } else if (code == 2327) {
                        shiftedCodes[codeIndex] = 2328;
                    } else if (code == 2342) {
                        shiftedCodes[codeIndex] = 2343;
                    } else if (code == 2332) {
                        shiftedCodes[codeIndex] = 2333;
                    } else if (code == 2337) {
                        shiftedCodes[codeIndex] = 2338;
                    } else if (code == 2364) {
                        shiftedCodes[codeIndex] = 2334;
                    } else if (code == 2379) {
                        shiftedCodes[codeIndex] = 2323;
                    } else if (code == 2375) {
                        shiftedCodes[codeIndex] = 2319;
                    } else if (code == 2381) {
                        shiftedCodes[codeIndex] = 2309;
                    } else if (code == 2367) {
                        shiftedCodes[codeIndex] = 2311;
                    } else if (code == 2369) {
                        shiftedCodes[codeIndex] = 2313;
                    } else if (code == 2346) {
                        shiftedCodes[codeIndex] = 2347;
                    } else if (code == 2352) {
                        // 2352 becomes 2353 in this table, not 2384 as in the Hindi table.
                        shiftedCodes[codeIndex] = 2353;
                    } else if (code == 2325) {
                        shiftedCodes[codeIndex] = 2326;
                    } else if (code == 2340) {
                        shiftedCodes[codeIndex] = 2341;
                    } else if (code == 2330) {
                        shiftedCodes[codeIndex] = 2331;
                    } else if (code == 2335) {
                        shiftedCodes[codeIndex] = 2336;
                    } else if (code == 2377) {
                        shiftedCodes[codeIndex] = 2321;
                    } else if (code == 2374) {
                        shiftedCodes[codeIndex] = 2318;
                    } else if (code == 2306) {
                        shiftedCodes[codeIndex] = 2305;
                    } else if (code == 2350) {
                        shiftedCodes[codeIndex] = 2339;
                    } else if (code == 2344) {
                        // 2344 becomes 2345 here, not 2373 as in the Hindi table.
                        shiftedCodes[codeIndex] = 2345;
                    } else if (code == 2357) {
                        shiftedCodes[codeIndex] = 2356;
                    } else if (code == 2354) {
                        shiftedCodes[codeIndex] = 2355;
                    } else if (code == 2360) {
                        shiftedCodes[codeIndex] = 2358;
                    } else if (code == 2378) {
                        shiftedCodes[codeIndex] = 2359;
                    } else if (code == 2371) {
                        shiftedCodes[codeIndex] = 2404;
                    } else if (code == 2351) {
                        // 2351 becomes 2399 here, not 2315 as in the Hindi table.
                        shiftedCodes[codeIndex] = 2399;
                    } else if (code == 3330) {
                        shiftedCodes[codeIndex] = 3330;
                    } else {
                        shiftedCodes[codeIndex] = code;
                    }
                } else if (FontManager.currentLanguage.equals("Tamil")) {
                    // Tamil lookup with no final else, so an unlisted code keeps the value set
                    // before the language checks. For example, 2950 becomes 2972. The table also
                    // lists 2379 and 3330, which become 3052 and 3066.
                    if (code == 2950) {
                        shiftedCodes[codeIndex] = 2972;
                    } else if (code == 2952) {
                        shiftedCodes[codeIndex] = 2999;
                    } else if (code == 2954) {
                        shiftedCodes[codeIndex] = 3000;
                    } else if (code == 2960) {
                        shiftedCodes[codeIndex] = 3001;
                    } else if (code == 2959) {
                        shiftedCodes[codeIndex] = 3021;
                    } else if (code == 2995) {
                        shiftedCodes[codeIndex] = 2965;
                    } else if (code == 2993) {
                        shiftedCodes[codeIndex] = 3048;
                    } else if (code == 2985) {
                        shiftedCodes[codeIndex] = 3049;
                    } else if (code == 2975) {
                        shiftedCodes[codeIndex] = 3050;
                    } else if (code == 2979) {
                        shiftedCodes[codeIndex] = 3051;
                    } else if (code == 2970) {
                        shiftedCodes[codeIndex] = 2970;
                    } else if (code == 2974) {
                        shiftedCodes[codeIndex] = 2974;
                    } else if (code == 2379) {
                        shiftedCodes[codeIndex] = 3052;
                    } else if (code == 2949) {
                        shiftedCodes[codeIndex] = 3053;
                    } else if (code == 2951) {
                        shiftedCodes[codeIndex] = 3054;
                    } else if (code == 2953) {
                        // 2953 becomes 2947, while 2947 has its own entry to 3055. With one lookup
                        // per code, 2953 stops at 2947.
                        shiftedCodes[codeIndex] = 2947;
                    } else if (code == 2947) {
                        shiftedCodes[codeIndex] = 3055;
                    } else if (code == 2958) {
                        shiftedCodes[codeIndex] = 3056;
                    } else if (code == 2965) {
                        shiftedCodes[codeIndex] = 3057;
                    } else if (code == 2986) {
                        shiftedCodes[codeIndex] = 3058;
                    } else if (code == 2990) {
                        shiftedCodes[codeIndex] = 3059;
                    } else if (code == 2980) {
                        shiftedCodes[codeIndex] = 3008;
                    } else if (code == 2984) {
                        shiftedCodes[codeIndex] = 2984;
                    } else if (code == 2991) {
                        shiftedCodes[codeIndex] = 2991;
                    } else if (code == 2964) {
                        shiftedCodes[codeIndex] = 2964;
                    } else if (code == 2963) {
                        shiftedCodes[codeIndex] = 3060;
                    } else if (code == 2962) {
                        shiftedCodes[codeIndex] = 3061;
                    } else if (code == 2997) {
                        // 2997 becomes 2399, the one target in this table below every listed
                        // source code.
                        shiftedCodes[codeIndex] = 2399;
                    } else if (code == 2969) {
                        shiftedCodes[codeIndex] = 3062;
                    } else if (code == 2994) {
                        shiftedCodes[codeIndex] = 3063;
                    } else if (code == 2992) {
                        shiftedCodes[codeIndex] = 3064;
                    } else if (code == 2996) {
                        shiftedCodes[codeIndex] = 3065;
                    } else if (code == 3330) {
                        shiftedCodes[codeIndex] = 3066;
                    }
                } else if (FontManager.currentLanguage.equals("Urdu")) {
                    // Urdu lookup. For example, 1602 becomes 1618, 1608 becomes 1572 and 1575
                    // becomes 1570.
                    if (code == 1602) {
                        shiftedCodes[codeIndex] = 1618;
                    } else if (code == 1608) {
                        shiftedCodes[codeIndex] = 1572;
                    } else if (code == 1593) {
                        shiftedCodes[codeIndex] = 1617;
                    } else if (code == 1585) {
                        shiftedCodes[codeIndex] = 1681;
                    } else if (code == 1578) {
                        shiftedCodes[codeIndex] = 1657;
                    } else if (code == 1746) {
                        // 1746 becomes 45, a value far below every other code in this table.
                        shiftedCodes[codeIndex] = 45;
                    } else if (code == 1569) {
                        shiftedCodes[codeIndex] = 1574;
                    } else if (code == 1740) {
                        shiftedCodes[codeIndex] = 1648;
                    } else if (code == 1729) {
                        shiftedCodes[codeIndex] = 1731;
                    } else if (code == 1662) {
                        shiftedCodes[codeIndex] = 1615;
                    } else if (code == 1575) {
                        shiftedCodes[codeIndex] = 1570;
                    } else if (code == 1587) {
                        shiftedCodes[codeIndex] = 1589;
                    } else if (code == 1583) {
                        shiftedCodes[codeIndex] = 1672;
                    } else if (code == 1601) {
                        shiftedCodes[codeIndex] = 1613;
                    } else if (code == 1711) {
                        shiftedCodes[codeIndex] = 1594;
                    } else if (code == 1726) {
                        shiftedCodes[codeIndex] = 1581;
                    } else if (code == 1580) {
                        shiftedCodes[codeIndex] = 1590;
                    } else if (code == 1705) {
                        shiftedCodes[codeIndex] = 1582;
                    } else if (code == 1604) {
                        shiftedCodes[codeIndex] = 1614;
                    } else if (code == 1586) {
                        shiftedCodes[codeIndex] = 1584;
                    } else if (code == 1588) {
                        shiftedCodes[codeIndex] = 1679;
                    } else if (code == 1670) {
                        shiftedCodes[codeIndex] = 1579;
                    } else if (code == 1591) {
                        shiftedCodes[codeIndex] = 1592;
                    } else if (code == 1576) {
                        shiftedCodes[codeIndex] = 1616;
                    } else if (code == 1606) {
                        shiftedCodes[codeIndex] = 1722;
                    } else if (code == 1605) {
                        shiftedCodes[codeIndex] = 1611;
                    } else {
                        shiftedCodes[codeIndex] = code;
                    }
                } else if (FontManager.currentLanguage.equals("Farsi")) {
                    // Farsi lookup. Several codes share one target: 1593, 1607 and 1582 all become
                    // 1617, so the shifted code alone does not show which key produced it.
                    if (code == 1590) {
                        shiftedCodes[codeIndex] = 1612;
                    } else if (code == 1589) {
                        shiftedCodes[codeIndex] = 1613;
                    } else if (code == 1579) {
                        shiftedCodes[codeIndex] = 1611;
                    } else if (code == 1602) {
                        shiftedCodes[codeIndex] = 1615;
                    } else if (code == 1601) {
                        shiftedCodes[codeIndex] = 1616;
                    } else if (code == 1594) {
                        shiftedCodes[codeIndex] = 1614;
                    } else if (code == 1593) {
                        shiftedCodes[codeIndex] = 1617;
                    } else if (code == 1607) {
                        // 1607 also maps to 1617. Note that 1581 becomes 1582, and 1582 is itself
                        // one of the codes mapping to 1617.
                        shiftedCodes[codeIndex] = 1617;
                    } else if (code == 1582) {
                        shiftedCodes[codeIndex] = 1617;
                    } else if (code == 1581) {
                        shiftedCodes[codeIndex] = 1582;
                    } else if (code == 1580) {
                        // Entries such as 1580, 1670 and 1606 map to themselves, the same result
                        // the default assignment already gives.
                        shiftedCodes[codeIndex] = 1580;
                    } else if (code == 1670) {
                        shiftedCodes[codeIndex] = 1670;
                    } else if (code == 1588) {
                        shiftedCodes[codeIndex] = 1572;
                    } else if (code == 1587) {
                        shiftedCodes[codeIndex] = 1574;
                    } else if (code == 1740) {
                        shiftedCodes[codeIndex] = 1610;
                    } else if (code == 1576) {
                        shiftedCodes[codeIndex] = 1573;
                    } else if (code == 1604) {
                        shiftedCodes[codeIndex] = 1571;
                    } else if (code == 1575) {
                        shiftedCodes[codeIndex] = 1570;
                    } else if (code == 1578) {
                        shiftedCodes[codeIndex] = 1577;
                    } else if (code == 1606) {
                        shiftedCodes[codeIndex] = 1606;
                    } else if (code == 1605) {
                        shiftedCodes[codeIndex] = 1605;
                    } else if (code == 1705) {
                        shiftedCodes[codeIndex] = 1705;
                    } else if (code == 1711) {
                        shiftedCodes[codeIndex] = 1711;
                    } else if (code == 1592) {
                        shiftedCodes[codeIndex] = 1603;
                    } else if (code == 1591) {
                        shiftedCodes[codeIndex] = 1591;
                    } else if (code == 1586) {
                        shiftedCodes[codeIndex] = 1688;
                    } else if (code == 1584) {
                        shiftedCodes[codeIndex] = 1619;
                    } else if (code == 1583) {
                        shiftedCodes[codeIndex] = 1620;
                    } else if (code == 1662) {
                        shiftedCodes[codeIndex] = 1569;
                    } else if (code == 1608) {
                        shiftedCodes[codeIndex] = 1608;
                    } else if (code == 1574) {
                        shiftedCodes[codeIndex] = 1574;
                    } else {
                        shiftedCodes[codeIndex] = code;
                    }
                } else if (FontManager.currentLanguage.equals("Greek")) {
                    // Listed codes get their pair, a letter its capital, and any other code keeps its
                    // own value.
                    if (code == 59) {
                        // 59 becomes 58. Most of the letter pairs below differ by 32, as 949 to
                        // 917, but 962 becomes 901.
                        shiftedCodes[codeIndex] = 58;
                    } else if (code == 962) {
                        shiftedCodes[codeIndex] = 901;
                    } else if (code == 949) {
                        shiftedCodes[codeIndex] = 917;
                    } else if (code == 961) {
                        shiftedCodes[codeIndex] = 929;
                    } else if (code == 964) {
                        shiftedCodes[codeIndex] = 932;
                    } else if (code == 965) {
                        shiftedCodes[codeIndex] = 933;
                    } else if (code == 952) {
                        shiftedCodes[codeIndex] = 920;
                    } else if (code == 953) {
                        shiftedCodes[codeIndex] = 921;
                    } else if (code == 959) {
                        shiftedCodes[codeIndex] = 927;
                    } else if (code == 960) {
                        shiftedCodes[codeIndex] = 928;
                    } else if (code == 945) {
                        shiftedCodes[codeIndex] = 913;
                    } else if (code == 963) {
                        shiftedCodes[codeIndex] = 931;
                    } else if (code == 948) {
                        shiftedCodes[codeIndex] = 916;
                    } else if (code == 966) {
                        shiftedCodes[codeIndex] = 934;
                    } else if (code == 947) {
                        shiftedCodes[codeIndex] = 915;
                    } else if (code == 951) {
                        shiftedCodes[codeIndex] = 919;
                    } else if (code == 958) {
                        shiftedCodes[codeIndex] = 926;
                    } else if (code == 954) {
                        shiftedCodes[codeIndex] = 922;
                    } else if (code == 955) {
                        shiftedCodes[codeIndex] = 923;
                    } else if (code == 950) {
                        shiftedCodes[codeIndex] = 918;
                    } else if (code == 967) {
                        shiftedCodes[codeIndex] = 935;
                    } else if (code == 968) {
                        shiftedCodes[codeIndex] = 936;
                    } else if (code == 969) {
                        shiftedCodes[codeIndex] = 937;
                    } else if (code == 946) {
                        shiftedCodes[codeIndex] = 914;
                    } else if (code == 957) {
                        shiftedCodes[codeIndex] = 925;
                    } else if (code == 956) {
                        shiftedCodes[codeIndex] = 924;
                    } else {
                        shiftedCodes[codeIndex] = code;
                    }
                } else if (FontManager.currentLanguage.equals("Khmer")) {
                    // Khmer lookup with no final else, so unlisted codes keep their own value from
                    // the default assignment. For example, 6113 becomes 6016 and 6112 becomes
                    // 6056.
                    if (code == 6113) {
                        shiftedCodes[codeIndex] = 6016;
                    } else if (code == 6114) {
                        shiftedCodes[codeIndex] = 6103;
                    } else if (code == 6115) {
                        shiftedCodes[codeIndex] = 6097;
                    } else if (code == 6116) {
                        shiftedCodes[codeIndex] = 6107;
                    } else if (code == 6117) {
                        shiftedCodes[codeIndex] = 6046;
                    } else if (code == 6118) {
                        shiftedCodes[codeIndex] = 6092;
                    } else if (code == 6119) {
                        shiftedCodes[codeIndex] = 6096;
                    } else if (code == 6120) {
                        shiftedCodes[codeIndex] = 6095;
                    } else if (code == 6121) {
                        shiftedCodes[codeIndex] = 6064;
                    } else if (code == 6112) {
                        shiftedCodes[codeIndex] = 6056;
                    } else if (code == 6018) {
                        shiftedCodes[codeIndex] = 6074;
                    } else if (code == 6034) {
                        shiftedCodes[codeIndex] = 6094;
                    } else if (code == 6022) {
                        shiftedCodes[codeIndex] = 6024;
                    } else if (code == 6073) {
                        shiftedCodes[codeIndex] = 6072;
                    } else if (code == 6082) {
                        shiftedCodes[codeIndex] = 6081;
                    } else if (code == 6060) {
                        shiftedCodes[codeIndex] = 6060;
                    } else if (code == 6053) {
                        shiftedCodes[codeIndex] = 6033;
                    } else if (code == 6019) {
                        shiftedCodes[codeIndex] = 6077;
                    } else if (code == 6075) {
                        shiftedCodes[codeIndex] = 6076;
                    } else if (code == 6071) {
                        shiftedCodes[codeIndex] = 6073;
                    } else if (code == 6080) {
                        shiftedCodes[codeIndex] = 6079;
                    } else if (code == 6037) {
                        // 6037 becomes 6039, while 6039 has its own entry to 6045, and 6021
                        // becomes 6037. Each code is looked up only once, so none of these chain.
                        shiftedCodes[codeIndex] = 6039;
                    } else if (code == 6084) {
                        shiftedCodes[codeIndex] = 6085;
                    } else if (code == 6056) {
                        shiftedCodes[codeIndex] = 6055;
                    } else if (code == 6070) {
                        shiftedCodes[codeIndex] = 6059;
                    } else if (code == 6047) {
                        shiftedCodes[codeIndex] = 6083;
                    } else if (code == 6026) {
                        shiftedCodes[codeIndex] = 6028;
                    } else if (code == 6021) {
                        shiftedCodes[codeIndex] = 6037;
                    } else if (code == 6063) {
                        shiftedCodes[codeIndex] = 6050;
                    } else if (code == 6048) {
                        shiftedCodes[codeIndex] = 6087;
                    } else if (code == 6098) {
                        shiftedCodes[codeIndex] = 6025;
                    } else if (code == 6039) {
                        shiftedCodes[codeIndex] = 6045;
                    } else if (code == 6043) {
                        shiftedCodes[codeIndex] = 6049;
                    } else if (code == 6078) {
                        // 6078 becomes 247, far below every other code in this table.
                        shiftedCodes[codeIndex] = 247;
                    } else if (code == 6091) {
                        shiftedCodes[codeIndex] = 6089;
                    } else if (code == 6061) {
                        shiftedCodes[codeIndex] = 6062;
                    } else if (code == 6027) {
                        shiftedCodes[codeIndex] = 6029;
                    } else if (code == 6017) {
                        shiftedCodes[codeIndex] = 6041;
                    } else if (code == 6032) {
                        shiftedCodes[codeIndex] = 6023;
                    } else if (code == 6042) {
                        shiftedCodes[codeIndex] = 6088;
                    } else if (code == 6040) {
                        shiftedCodes[codeIndex] = 6038;
                    } else if (code == 6054) {
                        shiftedCodes[codeIndex] = 6099;
                    } else if (code == 6100) {
                        shiftedCodes[codeIndex] = 6067;
                    } else if (code == 6030) {
                        shiftedCodes[codeIndex] = 6101;
                    } else if (code == 6097) {
                        shiftedCodes[codeIndex] = 6063;
                    }
                } else if (FontManager.currentLanguage.equals("Nepali")) {
                    // Nepali lookup. Every pair matches the Hindi table, for example 2380 to 2324
                    // and 2351 to 2315. The two tables are separate copies, so editing one does
                    // not change the other.
                    if (code == 2380) {
                        shiftedCodes[codeIndex] = 2324;
                    } else if (code == 2376) {
                        shiftedCodes[codeIndex] = 2320;
                    } else if (code == 2366) {
                        shiftedCodes[codeIndex] = 2310;
                    } else if (code == 2368) {
                        shiftedCodes[codeIndex] = 2312;
                    } else if (code == 2370) {
                        shiftedCodes[codeIndex] = 2314;
                    } else if (code == 2348) {
                        shiftedCodes[codeIndex] = 2349;
                    } else if (code == 2361) {
                        shiftedCodes[codeIndex] = 2329;
                    } else if (code == 2327) {
                        shiftedCodes[codeIndex] = 2328;
                    } else if (code == 2342) {
                        shiftedCodes[codeIndex] = 2343;
                    } else if (code == 2332) {
                        shiftedCodes[codeIndex] = 2333;
                    } else if (code == 2337) {
                        shiftedCodes[codeIndex] = 2338;
                    } else if (code == 2364) {
                        shiftedCodes[codeIndex] = 2334;
                    } else if (code == 2379) {
                        shiftedCodes[codeIndex] = 2323;
                    } else if (code == 2375) {
                        shiftedCodes[codeIndex] = 2319;
                    } else if (code == 2381) {
                        shiftedCodes[codeIndex] = 2309;
                    } else if (code == 2367) {
                        shiftedCodes[codeIndex] = 2311;
                    } else if (code == 2369) {
                        shiftedCodes[codeIndex] = 2313;
                    } else if (code == 2346) {
                        shiftedCodes[codeIndex] = 2347;
                    } else if (code == 2352) {
                        shiftedCodes[codeIndex] = 2384;
                    } else if (code == 2325) {
                        shiftedCodes[codeIndex] = 2326;
                    } else if (code == 2340) {
                        shiftedCodes[codeIndex] = 2341;
                    } else if (code == 2330) {
                        shiftedCodes[codeIndex] = 2331;
                    } else if (code == 2335) {
                        shiftedCodes[codeIndex] = 2336;
                    } else if (code == 2377) {
                        shiftedCodes[codeIndex] = 2321;
                    } else if (code == 2374) {
                        shiftedCodes[codeIndex] = 2318;
                    } else if (code == 2306) {
                        shiftedCodes[codeIndex] = 2305;
                    } else if (code == 2350) {
                        shiftedCodes[codeIndex] = 2339;
                    } else if (code == 2344) {
                        shiftedCodes[codeIndex] = 2373;
                    } else if (code == 2357) {
                        shiftedCodes[codeIndex] = 2356;
                    } else if (code == 2354) {
                        shiftedCodes[codeIndex] = 2355;
                    } else if (code == 2360) {
                        shiftedCodes[codeIndex] = 2358;
                    } else if (code == 2378) {
                        shiftedCodes[codeIndex] = 2359;
                    } else if (code == 2371) {
                        shiftedCodes[codeIndex] = 2404;
                    } else if (code == 2351) {
                        shiftedCodes[codeIndex] = 2315;
                    } else {
                        shiftedCodes[codeIndex] = code;
                    }
                } else if (FontManager.currentLanguage.equals("Oriya")) {
                    // Oriya lookup. For example, 2892 becomes 2827 and 2873 becomes 2840. 2507 is
                    // also listed and becomes 2825. The entries from 2818 on map to themselves.
                    if (code == 2892) {
                        shiftedCodes[codeIndex] = 2827;
                    } else if (code == 2888) {
                        shiftedCodes[codeIndex] = 2832;
                    } else if (code == 2878) {
                        shiftedCodes[codeIndex] = 2824;
                    } else if (code == 2880) {
                        shiftedCodes[codeIndex] = 2826;
                    } else if (code == 2882) {
                        shiftedCodes[codeIndex] = 2841;
                    } else if (code == 2873) {
                        shiftedCodes[codeIndex] = 2840;
                    } else if (code == 2839) {
                        shiftedCodes[codeIndex] = 2855;
                    } else if (code == 2854) {
                        shiftedCodes[codeIndex] = 2845;
                    } else if (code == 2844) {
                        shiftedCodes[codeIndex] = 2846;
                    } else if (code == 2849) {
                        shiftedCodes[codeIndex] = 2835;
                    } else if (code == 2850) {
                        shiftedCodes[codeIndex] = 2831;
                    } else if (code == 2876) {
                        shiftedCodes[codeIndex] = 2823;
                    } else if (code == 2507) {
                        shiftedCodes[codeIndex] = 2825;
                    } else if (code == 2887) {
                        shiftedCodes[codeIndex] = 2859;
                    } else if (code == 2893) {
                        shiftedCodes[codeIndex] = 2838;
                    } else if (code == 2879) {
                        shiftedCodes[codeIndex] = 2853;
                    } else if (code == 2881) {
                        shiftedCodes[codeIndex] = 2843;
                    } else if (code == 2858) {
                        shiftedCodes[codeIndex] = 2848;
                    } else if (code == 2864) {
                        // 2864 becomes 2929, a target well above the other codes in this table.
                        shiftedCodes[codeIndex] = 2929;
                    } else if (code == 2837) {
                        shiftedCodes[codeIndex] = 2817;
                    } else if (code == 2852) {
                        shiftedCodes[codeIndex] = 2851;
                    } else if (code == 2842) {
                        shiftedCodes[codeIndex] = 2867;
                    } else if (code == 2836) {
                        shiftedCodes[codeIndex] = 2861;
                    } else if (code == 2847) {
                        shiftedCodes[codeIndex] = 2870;
                    } else if (code == 2911) {
                        shiftedCodes[codeIndex] = 2871;
                    } else if (code == 2818) {
                        shiftedCodes[codeIndex] = 2818;
                    } else if (code == 2862) {
                        shiftedCodes[codeIndex] = 2862;
                    } else if (code == 2856) {
                        shiftedCodes[codeIndex] = 2856;
                    } else if (code == 2860) {
                        shiftedCodes[codeIndex] = 2860;
                    } else if (code == 2866) {
                        shiftedCodes[codeIndex] = 2866;
                    } else if (code == 2872) {
                        shiftedCodes[codeIndex] = 2872;
                    } else if (code == 2863) {
                        shiftedCodes[codeIndex] = 2863;
                    } else if (code == 2863) {
                        shiftedCodes[codeIndex] = 2863;
                    } else {
                        shiftedCodes[codeIndex] = code;
                    }
                } else if (FontManager.currentLanguage.equals("Limbu")) {
                    // Limbu lookup with no final else, so unlisted codes keep their own value. For
                    // example, 6442 becomes 6451 and 6400 becomes 6456. Codes such as 6407 and
                    // 6433 map to themselves.
                    if (code == 6442) {
                        shiftedCodes[codeIndex] = 6451;
                    } else if (code == 6414) {
                        shiftedCodes[codeIndex] = 6455;
                    } else if (code == 6419) {
                        shiftedCodes[codeIndex] = 6449;
                    } else if (code == 6406) {
                        shiftedCodes[codeIndex] = 6441;
                    } else if (code == 6411) {
                        shiftedCodes[codeIndex] = 6404;
                    } else if (code == 6412) {
                        shiftedCodes[codeIndex] = 6440;
                    } else if (code == 6403) {
                        shiftedCodes[codeIndex] = 6439;
                    } else if (code == 6405) {
                        shiftedCodes[codeIndex] = 6435;
                    } else if (code == 6421) {
                        shiftedCodes[codeIndex] = 6438;
                    } else if (code == 6407) {
                        shiftedCodes[codeIndex] = 6407;
                    } else if (code == 6418) {
                        shiftedCodes[codeIndex] = 6448;
                    } else if (code == 6401) {
                        shiftedCodes[codeIndex] = 6454;
                    } else if (code == 6420) {
                        shiftedCodes[codeIndex] = 6422;
                    } else if (code == 6432) {
                        shiftedCodes[codeIndex] = 6452;
                    } else if (code == 6415) {
                        shiftedCodes[codeIndex] = 6443;
                    } else if (code == 6408) {
                        shiftedCodes[codeIndex] = 6453;
                    } else if (code == 6424) {
                        shiftedCodes[codeIndex] = 6434;
                    } else if (code == 6416) {
                        shiftedCodes[codeIndex] = 6437;
                    } else if (code == 6433) {
                        shiftedCodes[codeIndex] = 6433;
                    } else if (code == 6427) {
                        shiftedCodes[codeIndex] = 6427;
                    } else if (code == 6425) {
                        shiftedCodes[codeIndex] = 6469;
                    } else if (code == 6428) {
                        shiftedCodes[codeIndex] = 6468;
                    } else if (code == 6400) {
                        shiftedCodes[codeIndex] = 6456;
                    } else if (code == 6402) {
                        shiftedCodes[codeIndex] = 6458;
                    } else if (code == 6413) {
                        shiftedCodes[codeIndex] = 6459;
                    } else if (code == 6423) {
                        shiftedCodes[codeIndex] = 6423;
                    } else if (code == 6417) {
                        shiftedCodes[codeIndex] = 6417;
                    } else if (code == 12641) {
                        // 12641 maps to itself, a value far outside the rest of this table.
                        shiftedCodes[codeIndex] = 12641;
                    }
                } else if (FontManager.currentLanguage.equals("Punjabi")) {
                    // Punjabi lookup with no final else. For example, 2597 becomes 2596 and 2565
                    // becomes 2675, while 2622 maps to itself.
                    if (code == 2597) {
                        shiftedCodes[codeIndex] = 2596;
                    } else if (code == 2622) {
                        shiftedCodes[codeIndex] = 2622;
                    } else if (code == 2579) {
                        shiftedCodes[codeIndex] = 2674;
                    } else if (code == 2637) {
                        shiftedCodes[codeIndex] = 2608;
                    } else if (code == 2592) {
                        shiftedCodes[codeIndex] = 2591;
                    } else if (code == 2632) {
                        shiftedCodes[codeIndex] = 2631;
                    } else if (code == 2626) {
                        shiftedCodes[codeIndex] = 2625;
                    } else if (code == 2624) {
                        shiftedCodes[codeIndex] = 2623;
                    } else if (code == 2636) {
                        shiftedCodes[codeIndex] = 2635;
                    } else if (code == 2603) {
                        shiftedCodes[codeIndex] = 2602;
                    } else if (code == 2565) {
                        shiftedCodes[codeIndex] = 2675;
                    } else if (code == 2614) {
                        shiftedCodes[codeIndex] = 2616;
                    } else if (code == 2599) {
                        shiftedCodes[codeIndex] = 2598;
                    } else if (code == 2594) {
                        shiftedCodes[codeIndex] = 2593;
                    } else if (code == 2584) {
                        shiftedCodes[codeIndex] = 2583;
                    } else if (code == 2677) {
                        shiftedCodes[codeIndex] = 2617;
                    } else if (code == 2589) {
                        shiftedCodes[codeIndex] = 2588;
                    } else if (code == 2582) {
                        shiftedCodes[codeIndex] = 2581;
                    } else if (code == 2611) {
                        shiftedCodes[codeIndex] = 2610;
                    } else if (code == 2650) {
                        shiftedCodes[codeIndex] = 2651;
                    } else if (code == 2607) {
                        shiftedCodes[codeIndex] = 2595;
                    } else if (code == 2587) {
                        shiftedCodes[codeIndex] = 2586;
                    } else if (code == 2652) {
                        shiftedCodes[codeIndex] = 2613;
                    } else if (code == 2605) {
                        shiftedCodes[codeIndex] = 2604;
                    } else if (code == 2562) {
                        shiftedCodes[codeIndex] = 2600;
                    } else if (code == 2672) {
                        shiftedCodes[codeIndex] = 2606;
                    }
                } else if (FontManager.currentLanguage.equals("Russian")) {
                    // Russian lookup spelled out code by code rather than left to
                    // Character.toUpperCase. Most pairs differ by 32, as 1081 to 1049 and 1072 to
                    // 1040.
                    if (code == 1081) {
                        shiftedCodes[codeIndex] = 1049;
                    } else if (code == 1094) {
                        shiftedCodes[codeIndex] = 1062;
                    } else if (code == 1091) {
                        shiftedCodes[codeIndex] = 1059;
                    } else if (code == 1082) {
                        shiftedCodes[codeIndex] = 1050;
                    } else if (code == 1105) {
                        // 1105 becomes 1025, a gap of 80 rather than the 32 most other pairs use.
                        shiftedCodes[codeIndex] = 1025;
                    } else if (code == 1085) {
                        shiftedCodes[codeIndex] = 1053;
                    } else if (code == 1075) {
                        shiftedCodes[codeIndex] = 1043;
                    } else if (code == 1096) {
                        shiftedCodes[codeIndex] = 1064;
                    } else if (code == 1097) {
                        shiftedCodes[codeIndex] = 1065;
                    } else if (code == 1079) {
                        shiftedCodes[codeIndex] = 1047;
                    } else if (code == 1093) {
                        shiftedCodes[codeIndex] = 1061;
                    } else if (code == 1098) {
                        shiftedCodes[codeIndex] = 1066;
                    } else if (code == 1092) {
                        shiftedCodes[codeIndex] = 1060;
                    } else if (code == 1099) {
                        shiftedCodes[codeIndex] = 1067;
                    } else if (code == 1074) {
                        shiftedCodes[codeIndex] = 1042;
                    } else if (code == 1072) {
                        shiftedCodes[codeIndex] = 1040;
                    } else if (code == 1087) {
                        shiftedCodes[codeIndex] = 1055;
                    } else if (code == 1088) {
                        shiftedCodes[codeIndex] = 1056;
                    } else if (code == 1086) {
                        shiftedCodes[codeIndex] = 1054;
                    } else if (code == 1083) {
                        shiftedCodes[codeIndex] = 1051;
                    } else if (code == 1076) {
                        shiftedCodes[codeIndex] = 1044;
                    } else if (code == 1078) {
                        shiftedCodes[codeIndex] = 1046;
                    } else if (code == 1101) {
                        shiftedCodes[codeIndex] = 1069;
                    } else if (code == 1103) {
                        shiftedCodes[codeIndex] = 1071;
                    } else if (code == 1095) {
                        shiftedCodes[codeIndex] = 1063;
                    } else if (code == 1089) {
                        shiftedCodes[codeIndex] = 1057;
                    } else if (code == 1084) {
                        shiftedCodes[codeIndex] = 1052;
                    } else if (code == 1080) {
                        shiftedCodes[codeIndex] = 1048;
                    } else if (code == 1090) {
                        shiftedCodes[codeIndex] = 1058;
                    } else if (code == 1100) {
                        shiftedCodes[codeIndex] = 1068;
                    } else if (code == 1073) {
                        shiftedCodes[codeIndex] = 1041;
                    } else if (code == 1102) {
                        shiftedCodes[codeIndex] = 1070;
                    } else {
                        shiftedCodes[codeIndex] = code;
                    }
                } else if (FontManager.currentLanguage.equals("Sanskrit")) {
                    // Sanskrit lookup. Its pairs match the Hindi and Nepali tables one for one,
                    // for example 2348 to 2349.
                    if (code == 2380) {
                        shiftedCodes[codeIndex] = 2324;
                    } else if (code == 2376) {
                        shiftedCodes[codeIndex] = 2320;
                    } else if (code == 2366) {
                        shiftedCodes[codeIndex] = 2310;
                    } else if (code == 2368) {
                        shiftedCodes[codeIndex] = 2312;
                    } else if (code == 2370) {
                        shiftedCodes[codeIndex] = 2314;
                    } else if (code == 2348) {
                        shiftedCodes[codeIndex] = 2349;
                    } else if (code == 2361) {
                        shiftedCodes[codeIndex] = 2329;
                    } else if (code == 2327) {
                        shiftedCodes[codeIndex] = 2328;
                    } else if (code == 2342) {
                        shiftedCodes[codeIndex] = 2343;
                    } else if (code == 2332) {
                        shiftedCodes[codeIndex] = 2333;
                    } else if (code == 2337) {
                        shiftedCodes[codeIndex] = 2338;
                    } else if (code == 2364) {
                        shiftedCodes[codeIndex] = 2334;
                    } else if (code == 2379) {
                        shiftedCodes[codeIndex] = 2323;
                    } else if (code == 2375) {
                        shiftedCodes[codeIndex] = 2319;
                    } else if (code == 2381) {
                        shiftedCodes[codeIndex] = 2309;
                    } else if (code == 2367) {
                        shiftedCodes[codeIndex] = 2311;
                    } else if (code == 2369) {
                        shiftedCodes[codeIndex] = 2313;
                    } else if (code == 2346) {
                        shiftedCodes[codeIndex] = 2347;
                    } else if (code == 2352) {
                        shiftedCodes[codeIndex] = 2384;
                    } else if (code == 2325) {
                        shiftedCodes[codeIndex] = 2326;
                    } else if (code == 2340) {
                        shiftedCodes[codeIndex] = 2341;
                    } else if (code == 2330) {
                        shiftedCodes[codeIndex] = 2331;
                    } else if (code == 2335) {
                        shiftedCodes[codeIndex] = 2336;
                    } else if (code == 2377) {
                        shiftedCodes[codeIndex] = 2321;
                    } else if (code == 2374) {
                        shiftedCodes[codeIndex] = 2318;
                    } else if (code == 2306) {
                        shiftedCodes[codeIndex] = 2305;
                    } else if (code == 2350) {
                        shiftedCodes[codeIndex] = 2339;
                    } else if (code == 2344) {
                        shiftedCodes[codeIndex] = 2373;
                    } else if (code == 2357) {
                        shiftedCodes[codeIndex] = 2356;
                    } else if (code == 2354) {
                        shiftedCodes[codeIndex] = 2355;
                    } else if (code == 2360) {
                        shiftedCodes[codeIndex] = 2358;
                    } else if (code == 2378) {
                        shiftedCodes[codeIndex] = 2359;
                    } else if (code == 2371) {
                        shiftedCodes[codeIndex] = 2404;
                    } else if (code == 2351) {
                        shiftedCodes[codeIndex] = 2315;
                    } else {
                        shiftedCodes[codeIndex] = code;
                    }
                } else if (FontManager.currentLanguage.equals("Vietnam")) {
                    // Selected only by the exact string Vietnam. Each of the 26 codes from 97 to
                    // 122 becomes the code 32 lower, and pairs such as 259 to 258 and 273 to 272
                    // are listed too. 768, 769, 771 and 8363 map to themselves.
                    if (code == 259) {
                        shiftedCodes[codeIndex] = 258;
                    } else if (code == 226) {
                        shiftedCodes[codeIndex] = 194;
                    } else if (code == 234) {
                        shiftedCodes[codeIndex] = 202;
                    } else if (code == 244) {
                        shiftedCodes[codeIndex] = 212;
                    } else if (code == 768) {
                        shiftedCodes[codeIndex] = 768;
                    } else if (code == 771) {
                        shiftedCodes[codeIndex] = 771;
                    } else if (code == 769) {
                        shiftedCodes[codeIndex] = 769;
                    } else if (code == 273) {
                        shiftedCodes[codeIndex] = 272;
                    } else if (code == 8363) {
                        shiftedCodes[codeIndex] = 8363;
                    } else if (code == 113) {
                        shiftedCodes[codeIndex] = 81;
                    } else if (code == 119) {
                        shiftedCodes[codeIndex] = 87;
                    } else if (code == 101) {
                        shiftedCodes[codeIndex] = 69;
                    } else if (code == 114) {
                        shiftedCodes[codeIndex] = 82;
                    } else if (code == 116) {
                        shiftedCodes[codeIndex] = 84;
                    } else if (code == 121) {
                        shiftedCodes[codeIndex] = 89;
                    } else if (code == 117) {
                        shiftedCodes[codeIndex] = 85;
                    } else if (code == 105) {
                        shiftedCodes[codeIndex] = 73;
                    } else if (code == 111) {
                        shiftedCodes[codeIndex] = 79;
                    } else if (code == 112) {
                        shiftedCodes[codeIndex] = 80;
                    } else if (code == 432) {
                        shiftedCodes[codeIndex] = 431;
                    } else if (code == 417) {
                        shiftedCodes[codeIndex] = 416;
                    } else if (code == 97) {
                        shiftedCodes[codeIndex] = 65;
                    } else if (code == 115) {
                        shiftedCodes[codeIndex] = 83;
                    } else if (code == 100) {
                        shiftedCodes[codeIndex] = 68;
                    } else if (code == 102) {
                        shiftedCodes[codeIndex] = 70;
                    } else if (code == 103) {
                        shiftedCodes[codeIndex] = 71;
                    } else if (code == 104) {
                        shiftedCodes[codeIndex] = 72;
                    } else if (code == 106) {
                        shiftedCodes[codeIndex] = 74;
                    } else if (code == 107) {
                        shiftedCodes[codeIndex] = 75;
                    } else if (code == 108) {
                        shiftedCodes[codeIndex] = 76;
                    } else if (code == 122) {
                        shiftedCodes[codeIndex] = 90;
                    } else if (code == 120) {
                        shiftedCodes[codeIndex] = 88;
                    } else if (code == 99) {
                        shiftedCodes[codeIndex] = 67;
                    } else if (code == 118) {
                        shiftedCodes[codeIndex] = 86;
                    } else if (code == 98) {
                        shiftedCodes[codeIndex] = 66;
                    } else if (code == 110) {
                        shiftedCodes[codeIndex] = 78;
                    } else if (code == 109) {
                        shiftedCodes[codeIndex] = 77;
                    } else {
                        shiftedCodes[codeIndex] = code;
                    }
                } else if (FontManager.currentLanguage.equals("Telugu")) {
                    // Telugu lookup. For example, 3148 becomes 3092 and 3139 becomes 3117, while
                    // 3119 maps to itself.
                    if (code == 3148) {
                        shiftedCodes[codeIndex] = 3092;
                    } else if (code == 3144) {
                        shiftedCodes[codeIndex] = 3088;
                    } else if (code == 3134) {
                        shiftedCodes[codeIndex] = 3078;
                    } else if (code == 3136) {
                        shiftedCodes[codeIndex] = 3080;
                    } else if (code == 3138) {
                        shiftedCodes[codeIndex] = 3082;
                    } else if (code == 3139) {
                        shiftedCodes[codeIndex] = 3117;
                    } else if (code == 3116) {
                        shiftedCodes[codeIndex] = 3097;
                    } else if (code == 3129) {
                        shiftedCodes[codeIndex] = 3096;
                    } else if (code == 3095) {
                        shiftedCodes[codeIndex] = 3111;
                    } else if (code == 3110) {
                        shiftedCodes[codeIndex] = 3101;
                    } else if (code == 3100) {
                        shiftedCodes[codeIndex] = 3106;
                    } else if (code == 3105) {
                        shiftedCodes[codeIndex] = 3102;
                    } else if (code == 3147) {
                        shiftedCodes[codeIndex] = 3091;
                    } else if (code == 3143) {
                        shiftedCodes[codeIndex] = 3087;
                    } else if (code == 3149) {
                        shiftedCodes[codeIndex] = 3090;
                    } else if (code == 3075) {
                        shiftedCodes[codeIndex] = 3077;
                    } else if (code == 3135) {
                        shiftedCodes[codeIndex] = 3079;
                    } else if (code == 3137) {
                        shiftedCodes[codeIndex] = 3081;
                    } else if (code == 3114) {
                        shiftedCodes[codeIndex] = 3115;
                    } else if (code == 3120) {
                        shiftedCodes[codeIndex] = 3121;
                    } else if (code == 3093) {
                        shiftedCodes[codeIndex] = 3094;
                    } else if (code == 3108) {
                        shiftedCodes[codeIndex] = 3109;
                    } else if (code == 3098) {
                        shiftedCodes[codeIndex] = 3099;
                    } else if (code == 3103) {
                        shiftedCodes[codeIndex] = 3104;
                    } else if (code == 3146) {
                        shiftedCodes[codeIndex] = 3086;
                    } else if (code == 3142) {
                        shiftedCodes[codeIndex] = 3073;
                    } else if (code == 3074) {
                        shiftedCodes[codeIndex] = 3140;
                    } else if (code == 3118) {
                        shiftedCodes[codeIndex] = 3107;
                    } else if (code == 3112) {
                        shiftedCodes[codeIndex] = 3123;
                    } else if (code == 3125) {
                        shiftedCodes[codeIndex] = 3126;
                    } else if (code == 3122) {
                        shiftedCodes[codeIndex] = 3127;
                    } else if (code == 3128) {
                        shiftedCodes[codeIndex] = 3083;
                    } else if (code == 3119) {
                        shiftedCodes[codeIndex] = 3119;
                    } else {
                        shiftedCodes[codeIndex] = code;
                    }
                } else if (FontManager.currentLanguage.equals("Thai")) {
                    // Thai lookup. It also maps several low codes: 95, 47, 45 and 44 become 3665,
                    // 3667, 3668 and 3669. For example, 3585 becomes 3599.
                    if (code == 95) {
                        shiftedCodes[codeIndex] = 3665;
                    } else if (code == 3653) {
                        shiftedCodes[codeIndex] = 3666;
                    } else if (code == 47) {
                        shiftedCodes[codeIndex] = 3667;
                    } else if (code == 45) {
                        shiftedCodes[codeIndex] = 3668;
                    } else if (code == 3616) {
                        shiftedCodes[codeIndex] = 3641;
                    } else if (code == 3616) {
                        shiftedCodes[codeIndex] = 3647;
                    } else if (code == 44) {
                        shiftedCodes[codeIndex] = 3669;
                    } else if (code == 3638) {
                        shiftedCodes[codeIndex] = 3670;
                    } else if (code == 3588) {
                        shiftedCodes[codeIndex] = 3671;
                    } else if (code == 3605) {
                        shiftedCodes[codeIndex] = 3672;
                    } else if (code == 3592) {
                        shiftedCodes[codeIndex] = 3673;
                    } else if (code == 3586) {
                        shiftedCodes[codeIndex] = 3586;
                    } else if (code == 3594) {
                        shiftedCodes[codeIndex] = 3594;
                    } else if (code == 3654) {
                        shiftedCodes[codeIndex] = 3664;
                    } else if (code == 3652) {
                        shiftedCodes[codeIndex] = 3598;
                    } else if (code == 3635) {
                        shiftedCodes[codeIndex] = 3601;
                    } else if (code == 3614) {
                        shiftedCodes[codeIndex] = 3608;
                    } else if (code == 3632) {
                        shiftedCodes[codeIndex] = 3661;
                    } else if (code == 3633) {
                        shiftedCodes[codeIndex] = 3658;
                    } else if (code == 3637) {
                        shiftedCodes[codeIndex] = 3603;
                    } else if (code == 3619) {
                        shiftedCodes[codeIndex] = 3631;
                    } else if (code == 3609) {
                        shiftedCodes[codeIndex] = 3597;
                    } else if (code == 3618) {
                        shiftedCodes[codeIndex] = 3600;
                    } else if (code == 3610) {
                        shiftedCodes[codeIndex] = 3589;
                    } else if (code == 3621) {
                        shiftedCodes[codeIndex] = 3621;
                    } else if (code == 3587) {
                        shiftedCodes[codeIndex] = 3587;
                    } else if (code == 3615) {
                        shiftedCodes[codeIndex] = 3620;
                    } else if (code == 3627) {
                        shiftedCodes[codeIndex] = 3590;
                    } else if (code == 3585) {
                        shiftedCodes[codeIndex] = 3599;
                    } else if (code == 3604) {
                        shiftedCodes[codeIndex] = 3650;
                    } else if (code == 3648) {
                        shiftedCodes[codeIndex] = 3596;
                    } else if (code == 3657) {
                        shiftedCodes[codeIndex] = 3655;
                    } else if (code == 3656) {
                        shiftedCodes[codeIndex] = 3661;
                    } else if (code == 3634) {
                        shiftedCodes[codeIndex] = 3625;
                    } else if (code == 3626) {
                        shiftedCodes[codeIndex] = 3624;
                    } else if (code == 3623) {
                        shiftedCodes[codeIndex] = 3623;
                    } else if (code == 3591) {
                        shiftedCodes[codeIndex] = 3591;
                    } else if (code == 3612) {
                        shiftedCodes[codeIndex] = 3593;
                    } else if (code == 3611) {
                        shiftedCodes[codeIndex] = 3630;
                    } else if (code == 3649) {
                        shiftedCodes[codeIndex] = 3642;
                    } else if (code == 3629) {
                        shiftedCodes[codeIndex] = 3660;
                    } else if (code == 3636) {
                        shiftedCodes[codeIndex] = 3602;
                    } else if (code == 3638) {
                        shiftedCodes[codeIndex] = 3628;
                    } else if (code == 3607) {
                        shiftedCodes[codeIndex] = 3622;
                    } else if (code == 3617) {
                        shiftedCodes[codeIndex] = 3617;
                    } else if (code == 3651) {
                        shiftedCodes[codeIndex] = 3651;
                    } else if (code == 3613) {
                        shiftedCodes[codeIndex] = 3613;
                    } else {
                        shiftedCodes[codeIndex] = code;
                    }
                } else if (FontManager.currentLanguage.equals("Tibetan")) {
                    // Tibetan lookup. Many pairs differ by 80, as 3904 to 3984, but not all: 3909
                    // becomes 3990 and 3936 becomes 3953. 4011 maps to itself.
                    if (code == 3904) {
                        shiftedCodes[codeIndex] = 3984;
                    } else if (code == 3905) {
                        shiftedCodes[codeIndex] = 3985;
                    } else if (code == 3906) {
                        shiftedCodes[codeIndex] = 3986;
                    } else if (code == 3908) {
                        shiftedCodes[codeIndex] = 3988;
                    } else if (code == 3954) {
                        shiftedCodes[codeIndex] = 3968;
                    } else if (code == 3956) {
                        shiftedCodes[codeIndex] = 3972;
                    } else if (code == 3962) {
                        shiftedCodes[codeIndex] = 3963;
                    } else if (code == 3964) {
                        shiftedCodes[codeIndex] = 3965;
                    } else if (code == 3909) {
                        shiftedCodes[codeIndex] = 3990;
                    } else if (code == 3910) {
                        shiftedCodes[codeIndex] = 3991;
                    } else if (code == 3911) {
                        shiftedCodes[codeIndex] = 3989;
                    } else if (code == 3913) {
                        shiftedCodes[codeIndex] = 3993;
                    } else if (code == 3919) {
                        shiftedCodes[codeIndex] = 3999;
                    } else if (code == 3920) {
                        shiftedCodes[codeIndex] = 4000;
                    } else if (code == 3921) {
                        shiftedCodes[codeIndex] = 4001;
                    } else if (code == 3923) {
                        shiftedCodes[codeIndex] = 4003;
                    } else if (code == 3924) {
                        shiftedCodes[codeIndex] = 4004;
                    } else if (code == 3925) {
                        shiftedCodes[codeIndex] = 4005;
                    } else if (code == 3926) {
                        shiftedCodes[codeIndex] = 4006;
                    } else if (code == 3929) {
                        shiftedCodes[codeIndex] = 4008;
                    } else if (code == 3930) {
                        shiftedCodes[codeIndex] = 4009;
                    } else if (code == 3931) {
                        shiftedCodes[codeIndex] = 4010;
                    } else if (code == 4011) {
                        shiftedCodes[codeIndex] = 4011;
                    } else if (code == 3933) {
                        shiftedCodes[codeIndex] = 4013;
                    } else if (code == 3934) {
                        shiftedCodes[codeIndex] = 4014;
                    } else if (code == 3935) {
                        shiftedCodes[codeIndex] = 4015;
                    } else if (code == 3936) {
                        shiftedCodes[codeIndex] = 3953;
                    } else if (code == 3937) {
                        shiftedCodes[codeIndex] = 4017;
                    } else if (code == 3938) {
                        shiftedCodes[codeIndex] = 4018;
                    } else if (code == 3940) {
                        shiftedCodes[codeIndex] = 4019;
                    } else if (code == 3942) {
                        shiftedCodes[codeIndex] = 4020;
                    } else if (code == 3943) {
                        shiftedCodes[codeIndex] = 4022;
                    } else if (code == 3944) {
                        shiftedCodes[codeIndex] = 4023;
                    } else {
                        shiftedCodes[codeIndex] = code;
                    }
                } else if (FontManager.currentLanguage.equals("Ukrainian")) {
                    // Ukrainian lookup. It shares pairs such as 1081 to 1049 with the Russian
                    // table, and it also lists 1077 to 1045, 1111 to 1031, 1110 to 1030 and 1108
                    // to 1028.
                    if (code == 1081) {
                        shiftedCodes[codeIndex] = 1049;
                    } else if (code == 1094) {
                        shiftedCodes[codeIndex] = 1062;
                    } else if (code == 1091) {
                        shiftedCodes[codeIndex] = 1059;
                    } else if (code == 1082) {
                        shiftedCodes[codeIndex] = 1050;
                    } else if (code == 1077) {
                        shiftedCodes[codeIndex] = 1045;
                    } else if (code == 1085) {
                        shiftedCodes[codeIndex] = 1053;
                    } else if (code == 1075) {
                        shiftedCodes[codeIndex] = 1043;
                    } else if (code == 1096) {
                        shiftedCodes[codeIndex] = 1064;
                    } else if (code == 1097) {
                        shiftedCodes[codeIndex] = 1065;
                    } else if (code == 1079) {
                        shiftedCodes[codeIndex] = 1047;
                    } else if (code == 1093) {
                        shiftedCodes[codeIndex] = 1061;
                    } else if (code == 1111) {
                        shiftedCodes[codeIndex] = 1031;
                    } else if (code == 1092) {
                        shiftedCodes[codeIndex] = 1060;
                    } else if (code == 1110) {
                        shiftedCodes[codeIndex] = 1030;
                    } else if (code == 1074) {
                        shiftedCodes[codeIndex] = 1042;
                    } else if (code == 1072) {
                        shiftedCodes[codeIndex] = 1040;
                    } else if (code == 1087) {
                        shiftedCodes[codeIndex] = 1055;
                    } else if (code == 1088) {
                        shiftedCodes[codeIndex] = 1056;
                    } else if (code == 1086) {
                        shiftedCodes[codeIndex] = 1054;
                    } else if (code == 1083) {
                        shiftedCodes[codeIndex] = 1051;
                    } else if (code == 1076) {
                        shiftedCodes[codeIndex] = 1044;
                    } else if (code == 1078) {
                        shiftedCodes[codeIndex] = 1046;
                    } else if (code == 1108) {
                        shiftedCodes[codeIndex] = 1028;
                    } else if (code == 1169) {
                        // 1169 becomes 1168, a difference of one rather than the 32 most pairs
                        // here use.
                        shiftedCodes[codeIndex] = 1168;
                    } else if (code == 1103) {
                        shiftedCodes[codeIndex] = 1071;
                    } else if (code == 1095) {
                        shiftedCodes[codeIndex] = 1063;
                    } else if (code == 1089) {
                        shiftedCodes[codeIndex] = 1057;
                    } else if (code == 1084) {
                        shiftedCodes[codeIndex] = 1052;
                    } else if (code == 1080) {
                        shiftedCodes[codeIndex] = 1048;
                    } else if (code == 1090) {
                        shiftedCodes[codeIndex] = 1058;
                    } else if (code == 1100) {
                        shiftedCodes[codeIndex] = 1068;
                    } else if (code == 1073) {
                        shiftedCodes[codeIndex] = 1041;
                    } else if (code == 1102) {
                        shiftedCodes[codeIndex] = 1070;
                    } else {
                        shiftedCodes[codeIndex] = code;
                    }
                }
            }
        }
        // Computed from the final shiftedCodes, so derived codes count. {65} gives true, {49}
        // gives false and an empty array gives true. With the short constructor this line never
        // runs and letterCase stays false.
        letterCase = shiftedCodes.length == 0 || Character.isLetter(shiftedCodes[0]);
        // A key with empty text gets no width
        if (this.text != null && this.text.length() == 0) {
            width = 0;
        }
    }

    /**
     * Chooses between the two parallel arrays. After the parsing constructor both hold
     * currentCodes.length entries, so one index is valid for either. An out-of-range index throws
     * ArrayIndexOutOfBoundsException. A key from the short constructor has an empty shiftedCodes,
     * so any shifted lookup on it throws. The method is final, so subclasses cannot change the
     * choice.
     */
    @Override
    public final int getCodeAtIndex(int index, boolean isShifted) {
        return isShifted ? shiftedCodes[index] : currentCodes[index];
    }

    /**
     * Only restores the flag. The icon, preview and label that disable() cleared are not restored
     * here, so a caller that needs them must set them again.
     */
    public void enable() {
        enabled = true;
    }

    /**
     * Blanks the key's visuals and stops it from accepting touches: with enabled false, isInside
     * returns false for every point. The label becomes two spaces rather than null or empty.
     */
    public void disable() {
        iconPreview = null;
        icon = null;
        label = "  ";
        enabled = false;
    }

    /**
     * Short-circuits on enabled, so a disabled key never reaches the base hit test. The method is
     * final, so subclasses keep this gate.
     */
    @Override
    public final boolean isInside(int x, int y) {
        return enabled && super.isInside(x, y);
    }

    /**
     * A functional key chooses between the provider's functional pressed and normal state arrays
     * by the inherited pressed flag. Any other key defers to the base key. The provider's arrays
     * are returned directly, not copied.
     */
    @Override
    public int[] getCurrentDrawableState(KeyDrawableStateProvider provider) {
        return isFunctional ? pressed ? provider.functionalPressedState : provider.functionalNormalState : super.getCurrentDrawableState(provider);
    }
}
