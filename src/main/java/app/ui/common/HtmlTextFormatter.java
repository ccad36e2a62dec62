/*
 * Turns HTML strings into Spanned text with trailing newlines removed. from picks a formatter
 * supplied by the context or by its application, and otherwise makes a new default one.
 */
package app.ui.common;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

public class HtmlTextFormatter {

    public static HtmlTextFormatter from(Context context) {
        // The context itself is checked before its application context, so a provider at activity
        // level wins over one at application level.
        if ( context instanceof HtmlFormatterProvider ) {
            return (((HtmlFormatterProvider)context).getFormatter());
        } else if(context.getApplicationContext() instanceof HtmlFormatterProvider) {
            return (((HtmlFormatterProvider)context.getApplicationContext()).getFormatter());
        } else {
            return new HtmlTextFormatter();
        }
    }

    public Spanned formatHtml(String formatted) {
        if(formatted != null) {
            Spanned spanned = Html.fromHtml(formatted);
            // Trailing '\n' characters are cut one at a time while the spans are kept, so "x\n\n"
            // becomes "x". An all-newline result ends empty.
            while(spanned.length() > 0 && spanned.charAt(spanned.length() - 1) == '\n') {
                spanned = (Spanned)spanned.subSequence(0, spanned.length() - 1);
            }
            return spanned;
        }
        // Null input yields an empty Spanned rather than null.
        return new SpannableString("");
    }

    public Spanned formatDoubleEncodedHtml(String formatted) {
        if(formatted != null) {
            // The inner pass decodes entities, so "&lt;b&gt;x&lt;/b&gt;" becomes "<b>x</b>", which
            // the outer pass then parses as markup.
            Spanned spanned = Html.fromHtml(Html.fromHtml(formatted).toString());
            while(spanned.length() > 0 && spanned.charAt(spanned.length() - 1) == '\n') {
                spanned = (Spanned)spanned.subSequence(0, spanned.length() - 1);
            }
            return spanned;
        }
        return new SpannableString("");
    }

}
