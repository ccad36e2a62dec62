/*
 * Base binding for the screen where a security question and answer are set. It holds the
 * placeholder and selected-question text views passed in by subclasses, plus the presenter. Each
 * subclass must implement setPresenter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.subject.auth.pin.SecurityQnaPresenter;

/**
 * Setting the security question and answer.
 */
public abstract class SecurityQnaBinding extends ViewDataBinding {
    public final TextView placeholder;
    public final TextView selectedQuestion;
    public SecurityQnaPresenter presenter;

    protected SecurityQnaBinding(Object bindingComponent, View root, int localFieldCount, TextView placeholder, TextView selectedQuestion) {
        super(bindingComponent, root, localFieldCount);
        this.placeholder = placeholder;
        this.selectedQuestion = selectedQuestion;
    }

    public abstract void setPresenter(SecurityQnaPresenter presenter);
}
