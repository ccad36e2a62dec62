package h.j.e;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import app.data.SubjectRepository;
import app.model.Choice;
import app.model.SubjectRecord;
import app.model.StudyRecord;
import app.model.TranslationFetchState;
import app.model.TranslationGroup;
import util.security.store.PreferenceStore;

/**
 * The project's own helpers that R8 merged into this holder. (The Kotlin library methods merged
 * here are called under their own names.)
 */
public final class h_2 {

    private static final String PREFS = "com.jaldevio.sdk.baselineapp";

    private h_2() {
    }

    /** The SHA-256 hash of a PIN, password or e-mail address, in hex; only the hash is stored. */
    public static String c(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The PIN sealed for storage under ERT_SAVED_PIN. */
    public static String b(String pin) {
        return PreferenceStore.encrypt(pin);
    }

    /** The PIN stored by b(String); null when it cannot be opened. */
    public static String a(String sealedPin) {
        return PreferenceStore.decrypt(sealedPin);
    }

    /** Whether fingerprint login can be offered: a sensor with at least one enrolled fingerprint. */
    public static boolean a(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        FingerprintManager manager = context.getSystemService(FingerprintManager.class);
        return manager != null && manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
    }

    /** Writes an app preference. */
    public static void a(Context context, String key, String value) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static void a(Context context, String key, boolean value) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    /** When the translations of a language (its group's id) were last fetched; null when never. */
    public static TranslationFetchState a(List<TranslationGroup> groups, String languageId) {
        for (TranslationGroup group : groups) {
            if (languageId.equals(group.id) && group.updatedAt != null) {
                TranslationFetchState state = new TranslationFetchState();
                state.lastFetched = group.updatedAt;
                state.group = group;
                return state;
            }
        }
        return null;
    }

    /** The instance id of the stored study, whose translations can be fetched; null before a study is activated. */
    public static String b(Context context) {
        StudyRecord study = SubjectRepository.loadStudy(context);
        return study != null ? study.studyInstanceId : null;
    }

    /** A questionnaire's name (its names per language) in the active subject's language. */
    public static String a(Context context, List<Choice> names) {
        SubjectRecord subject = SubjectRepository.loadActiveSubject(context);
        return h.z.v.a(names, subject != null && subject.language != null ? subject.language.code : null);
    }
}
