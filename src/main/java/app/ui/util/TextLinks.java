/*
 * Turns HTML in a TextView into clickable links. linkify parses the view's text as HTML, then
 * replaceUrlSpans swaps each URLSpan for a BrowserLinkSpan that fires an ACTION_VIEW intent.
 */
package app.ui.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

public abstract class TextLinks {

    // Replaces each URLSpan with a span that opens the link via ACTION_VIEW
    public static SpannableStringBuilder replaceUrlSpans(CharSequence text) {

        // The cast needs text to be Spannable; other CharSequences throw ClassCastException.
        Spannable spannable = (Spannable) text;
        URLSpan[] spans = spannable.getSpans(0, text.length(), URLSpan.class);

        SpannableStringBuilder ssb = new SpannableStringBuilder(text);

        for (URLSpan span : spans) {
            ssb.removeSpan(span);

            BrowserLinkSpan newInternalSpan = new BrowserLinkSpan(span.getURL());

            // Start and end are read from the original spannable because the span has already been
            // removed from ssb.
            ssb.setSpan(newInternalSpan, spannable.getSpanStart(span),
                    spannable.getSpanEnd(span), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return ssb;
    }


    /**
     * The movement method must be set for ClickableSpan clicks to be delivered. toString drops any
     * spans already on the text, so links come only from the HTML markup.
     */
    public static void linkify(TextView textView) {
        textView.setLinksClickable(true);
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        Spanned spanned = AppHelper.fromHtml(textView.getText().toString());
        textView.setText(spanned);

        CharSequence currentText = textView.getText();

        // Text that is not Spannable is left as parsed.
        if (currentText instanceof Spannable) {
            CharSequence linkifiedText = TextLinks.replaceUrlSpans(currentText);
            textView.setText(linkifiedText);
        }
    }

    public static class BrowserLinkSpan extends ClickableSpan {
        String url;

        public BrowserLinkSpan(String url) {
            this.url = url;
        }

        /**
         * Opens the URL using the clicked view's context. Whatever app handles ACTION_VIEW for
         * that URI receives it.
         */
        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            Context context = widget.getContext();
            context.startActivity(intent);
        }
    }
}
