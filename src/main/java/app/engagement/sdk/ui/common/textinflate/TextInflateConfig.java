package app.engagement.sdk.ui.common.textinflate;

/**
 * Options of TextInflater.init.
 */
public class TextInflateConfig {
    public boolean debugEnabled;
    /** Texts that win over the server's translations; none when null. */
    public Object overrides;

    public TextInflateConfig(Object overrides) {
        this.overrides = overrides;
    }
}
