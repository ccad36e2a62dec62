package app.questionnaire.question.choice;

import android.content.Context;

/**
 * One selectable option of a choice question: value is what the answer stores, label what the
 * subject reads, position its place among the options.
 */
public class ChoiceOption {
    public final Context context;
    public final String id;
    public final String value;
    public final CharSequence label;
    public final int position;

    public ChoiceOption(Context context, String id, String value, CharSequence label, int position) {
        this.context = context;
        this.id = id;
        this.value = value;
        this.label = label;
        this.position = position;
    }
}
