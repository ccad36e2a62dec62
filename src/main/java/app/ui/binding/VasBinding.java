/*
 * Binding of a visual analogue scale question. The label and error views go to
 * QuestionRowBinding's constructor, and the scale view is kept in vasView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import com.jaldevio.sdk.baselineapp.views.VASView;

/**
 * A visual analogue scale question.
 */
public abstract class VasBinding extends QuestionRowBinding {
    public final VASView vasView;

    protected VasBinding(Object bindingComponent, View root, TextView label, TextView errorText, VASView vasView) {
        super(bindingComponent, root, label, errorText);
        this.vasView = vasView;
    }
}
