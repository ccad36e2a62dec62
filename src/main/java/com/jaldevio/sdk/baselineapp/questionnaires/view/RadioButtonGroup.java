/*
 * Radio group for a single-choice question. populateRadioButtons rebuilds one labelled radio
 * button per operator, checks the button whose id matches the stored answer, and styles the
 * buttons by the model's highlight state. A click stores the button id as the answer, or clears it
 * when an optional question's current answer is clicked again, and then notifies the model.
 */
package com.jaldevio.sdk.baselineapp.questionnaires.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jaldevio.sdk.asz10910.R;

import app.sdk.core.ui.questionnaire.question.choice.Operator;
import app.sdk.core.ui.questionnaire.question.choice.RadioQuestionModel;

import java.util.List;

public class RadioButtonGroup extends RadioGroup {
    public RadioButtonGroup(Context context) {
        super(context);
    }

    public static void populateRadioButtons(RadioButtonGroup group, List<Operator> operators,
                                            String answer, final RadioQuestionModel model) {
        group.removeAllViews();
        int answerId = -1;
        // A null or empty answer gives -1, so no button is checked, and non-numeric text throws
        // NumberFormatException. An answer of "2" checks the operator with id 2.
        if (answer != null && !answer.isEmpty()) {
            answerId = Integer.parseInt(answer);
        }
        for (Operator operator : operators) {
            LayoutInflater inflater = (LayoutInflater) group.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (inflater != null) {
                final RadioButton button = (RadioButton) inflater.inflate(R.layout.item_radio_button, group, false);

                button.setText(operator.text);
                button.setId(operator.id);
                final int id = operator.id;

                button.setChecked(answerId == id);

                // Highlighted questions use black text and others the questionnaire text color,
                // both read through the model's context.
                button.setTextColor(model.isHighlighted() ?
                        model.context.getResources().getColor(R.color.textBlack) :
                        model.context.getResources().getColor(R.color.questionnaireTextColor)
                );

                if (model.isHighlighted()) {
                    // The cast holds because the button was inflated with the RadioGroup as
                    // parent, and RadioGroup.LayoutParams extends LinearLayout.LayoutParams.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) button.getLayoutParams();
                    params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin);
                    // In highlighted mode each button shrinks to the width of its content and is
                    // centered, instead of using the width from its layout file.
                    params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                    params.gravity = Gravity.CENTER_HORIZONTAL;
                    button.setLayoutParams(params);
                }

                button.setOnClickListener(view -> {
                    RadioButton btn = ((RadioButton)view);
                    String selected = String.valueOf(btn.getId());
                    // Clicking the current answer again clears it unless the question is required
                    model.setAnswer(!model.question.definition.required && selected.equals(model.getAnswer()) ? "" : selected);
                    model.update(2);
                    // Logs the clicked id at error level on every click.
                    Log.e("Clicked: ",Integer.toString(btn.getId()) );
                });
                group.addView(button);
            }
        }
    }

    public RadioButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
