package app.ui.textinflate;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.util.Log;
import android.util.Pair;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.engagement.sdk.ui.common.textinflate.TextInflateConfig;

/**
 * Puts the study's translations, which arrive from the server, in place of the app's own string
 * resources. A translation is registered per language code ("en", "en_gb") and looked up by the
 * resource's name; a context passed through wrap reads its strings through the translations of the
 * current locale, and falls back to the app's resources.
 */
public final class TextInflater {
    private static final String TAG = "TextInflater";

    public static TextInflater instance = new TextInflater(null);

    public final TextInflateConfig config;
    public final InflaterRegistry registry = new InflaterRegistry();
    private final Map<String, Map<String, String>> translations = new HashMap<>();

    private TextInflater(TextInflateConfig config) {
        this.config = config;
        TextViewInflater textViewInflater = new TextViewInflater();
        registry.inflaters.add(new Pair<>(TextView.class, textViewInflater));
    }

    public static void init(Context context, TextInflateConfig config) {
        instance = new TextInflater(config);
    }

    /** Sets the translations (resource name to text) of one language code, replacing earlier ones. */
    public synchronized void register(String locale, Map<String, String> translations) {
        this.translations.put(locale, translations);
    }

    /** The translation of a string resource in the current locale, or null to keep the resource. */
    public synchronized String translate(Resources resources, int id) {
        String name;
        try {
            name = resources.getResourceEntryName(id);
        } catch (Resources.NotFoundException e) {
            return null;
        }
        if (config != null && config.overrides != null && config.overrides.containsKey(name)) {
            return config.overrides.get(name);
        }
        Locale locale = resources.getConfiguration().getLocales().get(0);
        String text = lookUp(locale.toString().toLowerCase(Locale.ROOT), name);
        if (text == null) {
            text = lookUp(locale.getLanguage().toLowerCase(Locale.ROOT), name);
        }
        if (text != null && config != null && config.debugEnabled) {
            Log.d(TAG, name + " -> " + text);
        }
        return text;
    }

    private String lookUp(String locale, String name) {
        Map<String, String> texts = translations.get(locale);
        return texts == null ? null : texts.get(name);
    }

    /** A context whose string resources read through the registered translations. */
    public static Context wrap(Context base) {
        if (instance == null) {
            return base;
        }
        return new ContextWrapper(base) {
            private Resources resources;

            @Override
            public Resources getResources() {
                if (resources == null) {
                    resources = new TranslatedResources(super.getResources(), instance);
                }
                return resources;
            }
        };
    }

    /** The app's resources, with a translated text in place of a string that has one. */
    private static final class TranslatedResources extends Resources {
        private final TextInflater inflater;

        @SuppressWarnings("deprecation")
        TranslatedResources(Resources base, TextInflater inflater) {
            super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
            this.inflater = inflater;
        }

        @Override
        public CharSequence getText(int id) throws NotFoundException {
            String text = inflater.translate(this, id);
            return text != null ? text : super.getText(id);
        }

        @Override
        public CharSequence getText(int id, CharSequence def) {
            String text = inflater.translate(this, id);
            return text != null ? text : super.getText(id, def);
        }
    }
}
