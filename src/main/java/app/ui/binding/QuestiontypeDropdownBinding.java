/*
 * Binds a single-choice question as a drop-down. On each bind, bindAnswer rebuilds the list with
 * an empty first entry and selects the option whose value equals the answer. A choice is written
 * back through setAnswer, with positions shifted by one against options because of that first
 * entry.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import androidx.appcompat.widget.AppCompatSpinner;
import app.questionnaire.question.choice.ChoiceOption;
import app.survey.question.QuestionItem;
import app.survey.question.select.SelectQuestion;
import java.util.ArrayList;
import java.util.List;
import com.jaldevio.sdk.asz10910.R;

/**
 * Binds questiontype_dropdown: the options in a drop-down list under an empty first entry, which stands for no answer yet.
 */
public class QuestiontypeDropdownBinding extends DropdownBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label, 1);
        sViewsWithIds.put(R.id.dropdown, 2);
        sViewsWithIds.put(R.id.errorText, 3);
    }

    public QuestiontypeDropdownBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private QuestiontypeDropdownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[3], (AppCompatSpinner) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void bindAnswer(QuestionItem row) {
        List<ChoiceOption> options = ((SelectQuestion) row).options;
        List<CharSequence> labels = new ArrayList<>();
        labels.add("");
        // Stays 0, the empty entry, when no option matches; if several match, the last one wins.
        // With options a and b and answer b, the labels are "", a's label, b's label, and selected
        // is 2.
        int selected = 0;
        for (ChoiceOption option : options) {
            labels.add(option.label);
            if (option.value.equals(row.getAnswer())) {
                selected = labels.size() - 1;
            }
        }
        dropdown.setAdapter(new ArrayAdapter<>(dropdown.getContext(), android.R.layout.simple_spinner_dropdown_item, labels));
        dropdown.setSelection(selected);
        dropdown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the empty entry and never clears an answer; position p stands for
                // options[p - 1]. Skipping an unchanged value keeps the selection made by
                // setSelection, which the spinner also reports, from writing the same answer back.
                if (position > 0 && !options.get(position - 1).value.equals(row.getAnswer())) {
                    row.setAnswer(options.get(position - 1).value);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
