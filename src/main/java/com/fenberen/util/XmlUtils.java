package com.fenberen.util;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Utility methods for reading XML.
 */
public final class XmlUtils {

    /**
     * Advances the parser to the next start tag and checks that it has the expected name.
     *
     * @param xml the parser
     * @param tag the expected tag name
     */
    public static void expectStartTag(XmlPullParser xml, String tag)
            throws IOException, XmlPullParserException {
        int type;
        do {
            // Skips text, comments and end tags until a start tag or the end of the document.
            type = xml.next();
        } while ((type != XmlPullParser.START_TAG) && (type != XmlPullParser.END_DOCUMENT));
        // Reaching END_DOCUMENT means the input held no further start tag.
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }
        // The comparison is case-sensitive. On mismatch the parser stays positioned on the
        // unexpected tag.
        if (!xml.getName().equals(tag)) {
            throw new XmlPullParserException("Unexpected start tag: found " +
                    xml.getName() + ", expected " + tag);
        }
    }

    /**
     * Advance the parser to the next start tag.
     *
     * @param parser the parser
     */
    public static void skipToStartTag(XmlPullParser parser)
            throws IOException, XmlPullParserException {
        int type;
        do {
            // Unlike expectStartTag, this returns quietly at END_DOCUMENT, so callers must check
            // the event type themselves.
            type = parser.next();
        } while ((type != XmlPullParser.START_TAG) && (type != XmlPullParser.END_DOCUMENT));
    }

}
