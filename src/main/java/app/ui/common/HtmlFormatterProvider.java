/*
 * Lets a Context supply the HtmlTextFormatter that HtmlTextFormatter.from returns for it.
 */
package app.ui.common;

public interface HtmlFormatterProvider {

    HtmlTextFormatter getFormatter();

}
