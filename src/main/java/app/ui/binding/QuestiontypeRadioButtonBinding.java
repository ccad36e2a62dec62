/*
 * Fills a single-choice question's radio group with one button per option of the select question
 * each time an item is bound. The button whose value equals the stored answer starts checked.
 * Tapping a button stores that option's value as the answer.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import app.questionnaire.question.choice.ChoiceOption;
import app.survey.question.QuestionItem;
import app.survey.question.select.SelectQuestion;
import com.jaldevio.sdk.asz10910.R;

/**
 * Binds questiontype_radio_button: one radio button per option of the select question.
 */
public class QuestiontypeRadioButtonBinding extends RadioButtonBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label, 1);
        sViewsWithIds.put(R.id.choices, 2);
        sViewsWithIds.put(R.id.errorText, 3);
    }

    public QuestiontypeRadioButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private QuestiontypeRadioButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[3], (RadioGroup) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void bindAnswer(QuestionItem row) {
        // Emptying first keeps buttons from piling up when the same row view is bound to another
        // item.
        choices.removeAllViews();
        // The bound item must be a SelectQuestion; any other type fails the cast with
        // ClassCastException.
        for (ChoiceOption option : ((SelectQuestion) row).options) {
            // Comparing from the option's side means a null stored answer simply leaves every
            // button unchecked.
            choices.addView(choice(new RadioButton(choices.getContext()), option.label, option.value.equals(row.getAnswer()),
                    view -> row.setAnswer(option.value)));
        }
    }
}
