package app.privavex.input;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Limits a quantity field to at most {@code maxIntegerDigits} digits before the decimal point and
 * {@code maxDecimals} after it (7 and 1 for a meal quantity: 1234567.8).
 */
public class DecimalInputFilter implements InputFilter {

    private final Pattern pattern;

    public DecimalInputFilter(int maxIntegerDigits, int maxDecimals) {
        pattern = Pattern.compile("[0-9]{0," + maxIntegerDigits + "}(\\.[0-9]{0," + maxDecimals + "})?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // Returning "" rejects the edit; null keeps it as typed.
        return pattern.matcher(result).matches() ? null : "";
    }
}
