/*
 * Builds a multiple-choice question row. Each time an item is bound, the choices layout is emptied
 * and refilled with one check box per option of the select question. A box starts checked when its
 * value appears in the stored comma-separated answer. Any tap rebuilds the whole answer by walking
 * the check boxes in child order alongside the option list and joining the checked values with
 * commas. The layout's children must therefore stay in the same order as the options.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import app.questionnaire.question.choice.ChoiceOption;
import app.survey.question.QuestionItem;
import app.survey.question.select.SelectQuestion;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.jaldevio.sdk.asz10910.R;

/**
 * Binds questiontype_multiple_choice: one check box per option; the answer is the checked options' values, comma-separated.
 */
public class QuestiontypeMultipleChoiceBinding extends QuestionRowBinding {
    /**
     * Maps each view id of the layout to its slot in the bindings array: label 1, choices 2,
     * errorText 3.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label, 1);
        sViewsWithIds.put(R.id.choices, 2);
        sViewsWithIds.put(R.id.errorText, 3);
    }

    public final LinearLayout choices;

    public QuestiontypeMultipleChoiceBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots cover every index used in sViewsWithIds, the highest being 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private QuestiontypeMultipleChoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[3]);
        this.choices = (LinearLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void bindAnswer(QuestionItem row) {
        // Emptying first keeps boxes from piling up when the same row view is bound to another
        // item, and it keeps child indices lined up with option indices.
        choices.removeAllViews();
        // A stored answer "a,c" becomes [a, c], so an option whose value is "c" starts checked
        // while one valued "b" does not.
        List<String> answered = Arrays.asList(String.valueOf(row.getAnswer()).split(","));
        List<ChoiceOption> options = ((SelectQuestion) row).options;
        for (ChoiceOption option : options) {
            choices.addView(choice(new CheckBox(choices.getContext()), option.label, answered.contains(option.value), view -> {
                List<String> checked = new ArrayList<>();
                // Child i is read as the check box for option i. This holds because one box was
                // added per option, in list order, after removeAllViews.
                for (int i = 0; i < options.size(); i++) {
                    if (((CheckBox) choices.getChildAt(i)).isChecked()) {
                        checked.add(options.get(i).value);
                    }
                }
                row.setAnswer(String.join(",", checked));
            }));
        }
    }
}
