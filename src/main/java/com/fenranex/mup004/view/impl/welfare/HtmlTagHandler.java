package com.fenranex.mup004.view.impl.welfare;

import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import org.xml.sax.Attributes;
import org.xml.sax.XMLReader;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Html.fromHtml handler for one custom font tag (e.g. {@code <myfont color='#FFFFFF' size='28px'>}):
 * the text inside takes the tag's colour and its size in pixels.
 */
public class HtmlTagHandler implements Html.TagHandler {
    private final String tagName;
    private final Deque<Object[]> open = new ArrayDeque<>();

    public HtmlTagHandler(String tagName) {
        this.tagName = tagName;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (!tag.equalsIgnoreCase(tagName)) {
            return;
        }
        if (opening) {
            open.push(new Object[]{output.length(), attribute(xmlReader, "color"), attribute(xmlReader, "size")});
            return;
        }
        if (open.isEmpty()) {
            return;
        }
        Object[] start = open.pop();
        int from = (Integer) start[0];
        int to = output.length();
        if (from == to) {
            return;
        }
        String color = (String) start[1];
        if (color != null) {
            try {
                output.setSpan(new ForegroundColorSpan(Color.parseColor(color.trim())), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (IllegalArgumentException ignored) {
                // not a colour: the text keeps its own
            }
        }
        String size = (String) start[2];
        if (size != null) {
            String digits = size.trim().toLowerCase().replace("px", "").trim();
            try {
                output.setSpan(new AbsoluteSizeSpan((int) Float.parseFloat(digits)), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (NumberFormatException ignored) {
                // not a size: the text keeps its own
            }
        }
    }

    /** An attribute of the tag being opened; Html's parser hands the handler no attributes itself. */
    private static String attribute(XMLReader reader, String name) {
        try {
            Field elementField = reader.getClass().getDeclaredField("theNewElement");
            elementField.setAccessible(true);
            Object element = elementField.get(reader);
            if (element == null) {
                return null;
            }
            Field attsField = element.getClass().getDeclaredField("theAtts");
            attsField.setAccessible(true);
            Attributes atts = (Attributes) attsField.get(element);
            return atts == null ? null : atts.getValue(name);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
