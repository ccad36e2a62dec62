package util.security.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.jaldevio.sdk.baselineapp.BaselineApplication;

/**
 * The app's preferences, and the cipher that protects the PIN saved for fingerprint login.
 */
public final class PreferenceStore {

    private static final String PREFS = "com.jaldevio.sdk.baselineapp";
    private static final int IV_LENGTH = 12;
    private static final String KEY_STORE = "AndroidKeyStore";
    private static final String KEY_ALIAS = "ERT_SAVED_PIN_KEY";
    private static SecretKey key;

    private PreferenceStore() {
    }

    /**
     * The app's key, kept in the app's private storage as Android's key store keeps an app's keys, so
     * that what was sealed before a restart still opens after it.
     */
    private static synchronized SecretKey key() throws GeneralSecurityException {
        if (key == null) {
            Context app = BaselineApplication.currentApplication;
            SharedPreferences keyStore = app != null ? app.getSharedPreferences(KEY_STORE, Context.MODE_PRIVATE) : null;
            String saved = keyStore != null ? keyStore.getString(KEY_ALIAS, null) : null;
            if (saved != null) {
                key = new SecretKeySpec(Base64.decode(saved, Base64.NO_WRAP), "AES");
            } else {
                KeyGenerator generator = KeyGenerator.getInstance("AES");
                generator.init(256);
                key = generator.generateKey();
                if (keyStore != null) {
                    keyStore.edit().putString(KEY_ALIAS, Base64.encodeToString(key.getEncoded(), Base64.NO_WRAP)).apply();
                }
            }
        }
        return key;
    }

    /** A cipher ready to encrypt with the app's key. */
    public static Cipher getCipher() {
        try {
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key(), new GCMParameterSpec(128, iv));
            return cipher;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The text encrypted with a fresh cipher, as Base64 of the IV followed by the cipher text. */
    public static String encrypt(String text) {
        try {
            Cipher cipher = getCipher();
            byte[] iv = cipher.getIV();
            byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The text of encrypt's output; null when it cannot be opened (e.g. the key changed). */
    public static String decrypt(String sealedText) {
        try {
            byte[] in = Base64.decode(sealedText, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(128, in, 0, IV_LENGTH));
            return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void save(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void put(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
