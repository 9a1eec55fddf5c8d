/*
 * Runs XmlUtils on small XML strings under Robolectric, which supplies Android's pull parser. Each
 * test moves one parser through several calls, so every assertion depends on where the previous
 * call left it.
 */
package com.fenberen.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.util.Xml;

import java.io.StringReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

@RunWith(RobolectricTestRunner.class)
public class XmlUtilsTest {
    private static XmlPullParser parser(String xml) throws Exception {
        XmlPullParser p = Xml.newPullParser();
        p.setInput(new StringReader(xml));
        return p;
    }

    @Test
    public void expectStartTagSkipsToTheNamedTag() throws Exception {
        // The comment and the text before b are stepped over, and the second call starts from a.
        XmlPullParser p = parser("<!-- c --><a>text<b/></a>");
        XmlUtils.expectStartTag(p, "a");
        XmlUtils.expectStartTag(p, "b");
        assertEquals("b", p.getName());
    }

    @Test
    public void expectStartTagThrowsOnWrongTagOrNoTag() throws Exception {
        XmlPullParser p = parser("<a/>");
        assertThrows(XmlPullParserException.class, () -> XmlUtils.expectStartTag(p, "A"));
        // The name check is case-sensitive and fails only after the parser has moved onto a. The
        // retry then finds just a's end tag and the document end.
        assertEquals("a", p.getName());
        assertThrows(XmlPullParserException.class, () -> XmlUtils.expectStartTag(p, "a"));
    }

    @Test
    public void skipToStartTagStopsAtEndOfDocument() throws Exception {
        XmlPullParser p = parser("<a></a>");
        XmlUtils.skipToStartTag(p);
        assertEquals(XmlPullParser.START_TAG, p.getEventType());
        XmlUtils.skipToStartTag(p);
        assertEquals(XmlPullParser.END_DOCUMENT, p.getEventType());
    }
}
