/*
 * Checks that the HTML formatter yields plain displayed text: tags removed with no trailing
 * paragraph newlines, entity-escaped markup decoded and then rendered, and null read as empty.
 */
package app.ui.common;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Study texts (FAQ, messages, privacy policy) are shown through this formatter. */
@RunWith(RobolectricTestRunner.class)
public class HtmlTextFormatterTest {

    @Test
    public void stripsTrailingNewlinesAndDecodesDoubleEncodedMarkup() {
        HtmlTextFormatter formatter = HtmlTextFormatter.from(RuntimeEnvironment.getApplication());
        assertEquals("Take your pill", formatter.formatHtml("<p>Take your <b>pill</b></p>").toString());
        // The entities decode to <b>bold</b>, which is then rendered, leaving only the word.
        assertEquals("bold", formatter.formatDoubleEncodedHtml("&lt;b&gt;bold&lt;/b&gt;").toString());
        assertEquals("", formatter.formatHtml(null).toString());
    }
}
