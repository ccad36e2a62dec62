/*
 * Radio group for a numeric rating question. populateNrsButtons rebuilds one radio button per
 * operator without setting any text, checks the button whose id matches the stored answer, and
 * writes clicks back to the model.
 */
package com.jaldevio.sdk.baselineapp.questionnaires.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jaldevio.sdk.asz10910.R;

import app.sdk.core.ui.questionnaire.question.nrs.NrsQuestionModel;
import app.sdk.core.ui.questionnaire.question.choice.Operator;

import java.util.List;

public class NrsRadioGroup extends RadioGroup {
    public NrsRadioGroup(Context context) {
        super(context);
    }

    public static void populateNrsButtons(NrsRadioGroup group, List<Operator> operators, String answer, final NrsQuestionModel model) {
        group.removeAllViews();
        int answerId = -1;
        // A null or empty answer leaves answerId at -1, which checks no button. A non-numeric
        // answer makes parseInt throw NumberFormatException.
        if (answer != null && !answer.isEmpty()) {
            answerId = Integer.parseInt(answer);
        }
        for (Operator operator : operators) {
            LayoutInflater inflater = LayoutInflater.from(group.getContext());
            if (inflater != null) {
                // Inflating with the group as parent but without attaching gives the button
                // RadioGroup layout params from its layout file; addView attaches it below.
                RadioButton button = (RadioButton) inflater.inflate(R.layout.item_nrs_radio_button, group, false);
                button.setId(operator.id);
                final int id = operator.id;
                button.setChecked(answerId == id);
                button.setOnClickListener(view -> {
                    RadioButton btn = ((RadioButton)view);
                    // The answer is stored as the id in text form, for example "4", and compared
                    // with the model's current answer string.
                    String selected = String.valueOf(btn.getId());
                    // Clicking the current answer again clears it unless the question is required
                    model.setAnswer(!model.question.definition.required && selected.equals(model.getAnswer()) ? "" : selected);
                    model.update(2);
                });
                group.addView(button);
            }
        }
    }

    public NrsRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
