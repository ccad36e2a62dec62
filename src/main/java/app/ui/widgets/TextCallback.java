/*
 * Callback for showing a text string and a hint string.
 */
package app.ui.widgets;

public interface TextCallback {
    void showText(String text);

    void showHint(String hint);
}
