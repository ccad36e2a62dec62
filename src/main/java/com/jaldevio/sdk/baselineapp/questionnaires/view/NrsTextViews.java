/*
 * Row of labels, one TextView per operator showing that operator's text, rebuilt from scratch on
 * each setChildren call.
 */
package com.jaldevio.sdk.baselineapp.questionnaires.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldevio.sdk.asz10910.R;

import app.sdk.core.ui.questionnaire.question.choice.Operator;

import java.util.List;

public class NrsTextViews extends LinearLayout {

    public NrsTextViews(Context context) {
        super(context);
    }

    /**
     * All old children are removed first, so repeated calls do not stack labels, and an empty list
     * leaves the layout empty. Each label is inflated with this layout as parent, so the layout
     * params from the item file are kept.
     */
    public void setChildren(List<Operator> operators) {
        removeAllViews();
        for (Operator operator : operators) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            if (inflater != null) {
                TextView textView = (TextView) inflater.inflate(R.layout.item_nrs_text_view, this, false);
                textView.setText(operator.text);
                addView(textView);
            }
        }
    }

    public NrsTextViews(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
