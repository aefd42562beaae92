/*
 * Turns an HTML string into styled text for a TextView and installs it with its own link touch
 * handling. parseAndSetText reads the view's link colours and highlight colour, passes them to
 * parseHtml, and hands the result to setTextWithNiceLinks. parseHtml runs the platform HTML parser
 * with a PicassoImageGetter for image tags and trims trailing newlines. It then swaps each stock
 * URLSpan and QuoteSpan for the app's own spans. The movement method installed at the end looks
 * only for the TouchableUrlSpan objects that parseHtml creates.
 */
package com.jalrilix.earlybird.util.html;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.QuoteSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.jalrilix.earlybird.R;
import com.jalrilix.earlybird.util.html.style.FancyQuoteSpan;
import com.jalrilix.earlybird.util.html.style.TouchableUrlSpan;
import com.squareup.picasso.Picasso;

import unnamed.ImageDownloadTask;
import unnamed.PendingDrawable;

public class HtmlUtils {

    private HtmlUtils() {}

    /**
     * Sets the text before installing the shared LinkTouchMovementMethod instance, so the press
     * and follow logic in that class applies to this view; links are expected as TouchableUrlSpan,
     * as parseHtml produces them.
     */
    public static void setTextWithNiceLinks(TextView textView, CharSequence text) {
        textView.setText(text);
        textView.setMovementMethod(LinkTouchMovementMethod.getInstance());
        textView.setFocusable(false);
        textView.setClickable(false);
        textView.setLongClickable(false);
        textView.setTextIsSelectable(true);
    }

    /**
     * The cast relies on the platform parser building its result as a SpannableStringBuilder,
     * which the span edits below need to be mutable.
     */
    public static SpannableStringBuilder parseHtml(TextView t, String html, ColorStateList linkTextColor, @ColorInt int linkPressedBackgroundColor) {
        Context context = t.getContext();
        SpannableStringBuilder strBuilder = (SpannableStringBuilder) Html.fromHtml(html, new PicassoImageGetter(t, context.getResources(), Picasso.with(context)), null);

        // remove trailing newlines
        while (strBuilder.length() > 0 && strBuilder.charAt(strBuilder.length()-1) == '\n') {
            // Removes one character per pass: text ending "b\n\n" loses both newlines and becomes
            // "b", and a result made only of newlines ends empty, which the length check allows.
            strBuilder.delete(strBuilder.length()-1, strBuilder.length());
        }

        // replace with custom style links
        for (URLSpan urlSpan : strBuilder.getSpans(0, strBuilder.length(), URLSpan.class)) {
            // Start and end are read before removeSpan because a detached span no longer has a
            // position in the builder.
            int start = strBuilder.getSpanStart(urlSpan);
            int end = strBuilder.getSpanEnd(urlSpan);
            strBuilder.removeSpan(urlSpan);
            // Same range and same URL, but drawn with the given link colours and the pressed
            // background instead of the stock link style.
            strBuilder.setSpan(new TouchableUrlSpan(urlSpan.getURL(), linkTextColor, linkPressedBackgroundColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // replace quotes
        for (QuoteSpan quoteSpan : strBuilder.getSpans(0, strBuilder.length(), QuoteSpan.class)) {
            int start = strBuilder.getSpanStart(quoteSpan);
            int end = strBuilder.getSpanEnd(quoteSpan);
            strBuilder.removeSpan(quoteSpan);
            // Each blockquote range gets three spans: the custom quote bar, italics and a fixed
            // text colour, all taken from app colour resources rather than from the view.
            strBuilder.setSpan(new FancyQuoteSpan(2, 10, ContextCompat.getColor(context, R.color.holo_blue_light)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            strBuilder.setSpan(new StyleSpan(Typeface.ITALIC), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            strBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.postLevel3)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return strBuilder;
    }

    public static void parseAndSetText(TextView t, String html) {
        // Null or empty HTML returns early and leaves the view's current text in place.
        if (TextUtils.isEmpty(html)) {
            return;
        }

        // get current link text colors from the text view
        ColorStateList links = t.getLinkTextColors();

        // The view's highlight colour becomes the background shown while a link is pressed.
        setTextWithNiceLinks(t, parseHtml(t, html, links, t.getHighlightColor()));
    }

    /**
     * Keeps the target view, its resources and a Picasso instance in public final fields, and
     * passes itself to each ImageDownloadTask it starts.
     */
    public static class PicassoImageGetter implements Html.ImageGetter {

        public final TextView textView;
        public final Resources resources;
        public final Picasso picasso;

        public PicassoImageGetter(TextView textView, Resources resources, Picasso picasso) {
            this.textView = textView;
            this.resources = resources;
            this.picasso = picasso;
        }

        @Override
        public Drawable getDrawable(String source) {
            // Called by the parser once per image tag; a new PendingDrawable is returned at once,
            // without waiting for the task started with it.
            PendingDrawable result = new PendingDrawable();

            new ImageDownloadTask(this, source, result).execute((Void) null);

            return result;
        }
    }
}
