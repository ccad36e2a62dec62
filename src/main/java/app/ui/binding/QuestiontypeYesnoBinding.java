/*
 * Binds a yes/no question row. Each bind empties the radio group and adds one button per choice of
 * the question, sorted by position. The button whose value equals the stored answer starts
 * checked. A tap stores that choice's value as the answer.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import app.survey.question.QuestionItem;
import content.model.ChoiceData;
import h.z.v;
import java.util.ArrayList;
import java.util.List;
import com.jaldevio.sdk.asz10910.R;

/**
 * Binds questiontype_yesno: one radio button per option of the question (yes, no), in the page's language.
 */
public class QuestiontypeYesnoBinding extends YesNoBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label, 1);
        sViewsWithIds.put(R.id.choices, 2);
        sViewsWithIds.put(R.id.errorText, 3);
    }

    public QuestiontypeYesnoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private QuestiontypeYesnoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[3], (RadioGroup) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void bindAnswer(QuestionItem row) {
        choices.removeAllViews();
        // Sorting a copy leaves the question's own choice list in its original order.
        List<ChoiceData> options = new ArrayList<>(row.question.question.choices);
        // Integer.compare gives ascending positions: positions 2 and 1 yield the buttons for 1
        // then 2. Choices with equal positions keep their list order, because List.sort is stable.
        options.sort((first, second) -> Integer.compare(first.position, second.position));
        for (ChoiceData option : options) {
            choices.addView(choice(new RadioButton(choices.getContext()), v.a(option.label, row.title),
                    option.value.equals(row.getAnswer()), view -> row.setAnswer(option.value)));
        }
    }
}
