/*
 * Vertical list of check boxes, one per choice operator, rebuilt by populateChoices from the
 * operator list and a parallel list of checked flags. Each click writes the new flag back into the
 * model's answers and calls model.update with the selected ids.
 */
package com.jaldevio.sdk.baselineapp.questionnaires.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.jaldevio.sdk.asz10910.R;

import app.sdk.core.ui.questionnaire.question.multiplechoice.MultipleChoiceModel;
import app.sdk.core.ui.questionnaire.question.choice.Operator;

import java.util.List;

public class MultipleChoiceGroup extends LinearLayout {
    public MultipleChoiceGroup(Context context) {
        super(context);
    }

    /**
     * answers is indexed by operator.index, so it needs an entry for every index in use or get
     * throws, and a null entry fails on unboxing. For example, answers [false, true, false] checks
     * only the box for index 1.
     */
    public static void populateChoices(MultipleChoiceGroup group, List<Operator> operators,
                                              List<Boolean> answers, final MultipleChoiceModel model) {
        group.removeAllViews();
        group.setOrientation(LinearLayout.VERTICAL);
        for (final Operator operator : operators) {
            LayoutInflater inflater = (LayoutInflater) group.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (inflater != null) {
                final CheckBox checkBox = (CheckBox)inflater.inflate(R.layout.multiple_choice_question_item, null);
                checkBox.setText(operator.text);
                // The view id carries the operator index, so the click listener can find which
                // answer slot to change.
                checkBox.setId(operator.index);
                if (answers.get(operator.index)) {
                    checkBox.setChecked(true);
                }
                checkBox.setOnClickListener(view -> {
                    CheckBox cb = (CheckBox) view;
                    if (cb.isChecked()) {
                        int id = cb.getId();
                        model.answers.set(id, true);
                        model.update(model.selectedIds());
                    } else {
                        int id = cb.getId();
                        model.answers.set(id, false);
                        model.update(model.selectedIds());
                    }
                });
                group.addView(checkBox);
            }
        }
    }

    public MultipleChoiceGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
