/*
 * Custom RelativeLayout that inflates the layout from getLayoutResource into itself in every
 * constructor and shows question text formatted by HtmlTextFormatter.formatDoubleEncodedHtml. This
 * class returns 0 as the layout and never assigns questionText, so setQuestion changes nothing
 * until a subclass provides both.
 */
package app.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.common.HtmlTextFormatter;

public class QuestionView extends RelativeLayout {
    public TextView questionText;

    public QuestionView(Context context) {
        super(context);
        initView(null);
    }

    public QuestionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public QuestionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public QuestionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(attrs);
    }

    public void initView(AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(getLayoutResource(), this);
    }

    public void setQuestion(String question) {
        // mitigate against crashing when called before inflation
        if (questionText != null && question != null) {
            questionText.setText(HtmlTextFormatter.from(getContext()).formatDoubleEncodedHtml(question));
        }
    }

    /**
     * Called from the superclass constructors, so an override runs before its own class's field
     * initializers and must not depend on them.
     */
    public int getLayoutResource() {
        return 0;
    }

}
