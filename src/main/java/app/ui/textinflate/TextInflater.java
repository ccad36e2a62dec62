/*
 * Holds per-locale string tables and serves them through wrapped contexts. register copies a table
 * under a locale key. wrap returns a ContextWrapper whose Resources look up each requested id's
 * entry name through lookup, and fall back to the packaged string when no translation exists. The
 * single instance is shared, so a table registered at any time applies to every wrapped context on
 * its next lookup. init only stores the config.
 */
package app.ui.textinflate;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.engagement.sdk.ui.common.textinflate.TextInflateConfig;

/**
 * Replaces the app's string resources with the study's translations: texts registered per locale
 * ("en_gb") under the resource's name are what a wrapped context's resources return.
 */
public final class TextInflater {

    public static TextInflater instance = new TextInflater();

    /**
     * Keyed by lowercased locale text. A concurrent map lets register run while other threads look
     * up.
     */
    private final Map<String, Map<String, String>> translations = new ConcurrentHashMap<>();
    public TextInflateConfig config;

    private TextInflater() {
    }

    public static void init(Context context, TextInflateConfig config) {
        instance.config = config;
    }

    public void register(String locale, Map<String, String> texts) {
        // The table is copied, so the caller's later edits don't reach it. Registering a locale
        // again replaces its whole table. Locale keys are matched as given, so they must be
        // lowercase to be found.
        translations.put(locale, new HashMap<>(texts));
    }

    /** The translation of a resource name for the locale (language and country, else language). */
    public String lookup(Locale locale, String name) {
        // Example: Locale en_GB gives the key "en_gb". If that table lacks the name, the "en"
        // table is tried, and null comes back if neither has it.
        Map<String, String> texts = translations.get(locale.toString().toLowerCase());
        if (texts == null || !texts.containsKey(name)) {
            texts = translations.get(locale.getLanguage().toLowerCase());
        }
        return texts == null ? null : texts.get(name);
    }

    public static Context wrap(Context base) {
        return new Wrapper(base);
    }

    /** A context whose resources answer with the registered translations. */
    private static final class Wrapper extends ContextWrapper {
        private Resources resources;

        Wrapper(Context base) {
            super(base);
        }

        @Override
        public Resources getResources() {
            // Built once per wrapper and reused. It shares the base assets, metrics and
            // configuration, so only text lookups differ.
            if (resources == null) {
                Resources base = super.getResources();
                resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
                    @Override
                    public CharSequence getText(int id) throws NotFoundException {
                        String text = translated(this, id);
                        return text != null ? text : super.getText(id);
                    }

                    @Override
                    public String getString(int id) throws NotFoundException {
                        String text = translated(this, id);
                        return text != null ? text : super.getString(id);
                    }
                };
            }
            return resources;
        }

        private static String translated(Resources resources, int id) {
            try {
                // The configuration's first locale picks the table. An id with no entry name
                // throws NotFoundException, which yields null, so the inherited getText or
                // getString then handles the id.
                return instance.lookup(resources.getConfiguration().getLocales().get(0), resources.getResourceEntryName(id));
            } catch (Resources.NotFoundException e) {
                return null;
            }
        }
    }
}
