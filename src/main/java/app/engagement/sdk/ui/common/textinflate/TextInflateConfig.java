package app.engagement.sdk.ui.common.textinflate;

import java.util.Map;

/**
 * Options of TextInflater: whether it logs each text it replaces, and fixed texts (resource name to
 * text) that win over the study's translations.
 */
public class TextInflateConfig {
    public boolean debugEnabled;
    public Map<String, String> overrides;

    public TextInflateConfig(Map<String, String> overrides) {
        this.overrides = overrides;
    }
}
