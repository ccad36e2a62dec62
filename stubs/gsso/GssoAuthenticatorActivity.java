// Stand-in for the GSSO authenticator, an outside sign-in app that can't be had here (see the class comment).
package gsso;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the GSSO authenticator, the outside sign-in app that site staff with a GSSO
 * account sign in through (actions com.jaldevio.gsso.authenticator.LoginActivity and
 * ResetPinActivity). The staff member types the GSSO user id and PIN (the first sign-in sets the
 * PIN, a reset sets a new one); a sign-in hands the app USERID and an ID_TOKEN, which the study
 * server stand-in checks through {@link #userFor}.
 */
public class GssoAuthenticatorActivity extends Activity {

    /** GSSO PIN by user id. */
    private static final Map<String, String> PINS = new ConcurrentHashMap<>();
    /** User id by the ID token handed out. */
    private static final Map<String, String> TOKENS = new ConcurrentHashMap<>();

    /** The user the token was handed to, or null for a token this authenticator never issued. */
    public static String userFor(String idToken) {
        return idToken == null ? null : TOKENS.get(idToken);
    }

    private EditText user;
    private EditText pin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        user = new EditText(this);
        user.setId(android.R.id.input);
        user.setHint("GSSO user id");
        pin = new EditText(this);
        pin.setId(android.R.id.edit);
        pin.setHint("GSSO PIN");
        pin.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        Button button = new Button(this);
        button.setId(android.R.id.button1);
        button.setText("Sign in");
        layout.addView(user);
        layout.addView(pin);
        layout.addView(button);
        setContentView(layout);

        String userId = getIntent().getStringExtra("USERID");
        if (userId != null) {
            user.setText(userId);
        }
        button.setOnClickListener(v -> submit());
    }

    private void submit() {
        String id = user.getText().toString().trim();
        String typed = pin.getText().toString();
        if (id.isEmpty() || typed.isEmpty()) {
            pin.setError("Enter your user id and PIN");
            return;
        }
        if (String.valueOf(getIntent().getAction()).endsWith("ResetPinActivity")) {
            if (!id.equalsIgnoreCase(userFor(getIntent().getStringExtra("ID_TOKEN")))) {
                pin.setError("Sign in again before resetting the PIN");
                return;
            }
            PINS.put(id.toLowerCase(), typed);
            setResult(RESULT_OK);
            finish();
            return;
        }
        String known = PINS.putIfAbsent(id.toLowerCase(), typed);
        if (known != null && !known.equals(typed)) {
            pin.setError("Wrong PIN");
            return;
        }
        String token = UUID.randomUUID().toString();
        TOKENS.put(token, id);
        setResult(RESULT_OK, new Intent().putExtra("USERID", id).putExtra("ID_TOKEN", token));
        finish();
    }
}
