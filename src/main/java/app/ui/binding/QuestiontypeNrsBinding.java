/*
 * Fills a radio group with one button per whole number of a numeric scale each time an item is
 * bound. The bounds come from the question's mode string, parsed as JSON into NumericConfig. A
 * tapped button stores its number, as text, as the answer. A button starts checked when its text
 * equals the stored answer.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import app.core.sdk.data.session.questionnaire.config.NumericConfig;
import app.survey.question.QuestionItem;
import com.google.gson.Gson;
import com.jaldevio.sdk.asz10910.R;

/**
 * Binds questiontype_nrs: one radio button per number of the scale, from the configuration's min to its max (0 to 10 without one).
 */
public class QuestiontypeNrsBinding extends NrsBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label, 1);
        sViewsWithIds.put(R.id.choices, 2);
        sViewsWithIds.put(R.id.errorText, 3);
    }

    public QuestiontypeNrsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private QuestiontypeNrsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[3], (RadioGroup) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void bindAnswer(QuestionItem row) {
        // Emptying first keeps buttons from an earlier bind out of the group.
        choices.removeAllViews();
        // A null mode means no config, so both defaults apply. A config may also set only one
        // bound, leaving the other at its default.
        NumericConfig config = row.question.question.mode != null ? new Gson().fromJson(row.question.question.mode, NumericConfig.class) : null;
        int min = config != null && config.min != null ? config.min : 0;
        int max = config != null && config.max != null ? config.max : 10;
        // Both bounds are inclusive: min 1 and max 5 give the buttons 1, 2, 3, 4, 5. With min
        // above max, no button is added.
        for (int number = min; number <= max; number++) {
            String value = String.valueOf(number);
            choices.addView(choice(new RadioButton(choices.getContext()), value, value.equals(row.getAnswer()),
                    view -> row.setAnswer(value)));
        }
    }
}
