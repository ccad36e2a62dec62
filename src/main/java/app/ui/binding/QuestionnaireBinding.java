/*
 * Declares the questionnaire screen's binding: a header, a pager for the pages, back and next
 * buttons, and a QuestionnairePresenter variable that subclasses set through setModel or
 * setPresenter.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import app.questionnaire.QuestionnairePresenter;
import com.jaldevio.sdk.baselineapp.views.SingleClickButton;

/**
 * The questionnaire screen: header, pages and the back and next actions.
 */
public abstract class QuestionnaireBinding extends ViewDataBinding {
    public final ActionBarView header;
    public final ViewPager pager;
    public final SingleClickButton backAction;
    public final SingleClickButton nextAction;
    public QuestionnairePresenter model;

    protected QuestionnaireBinding(Object bindingComponent, View root, int localFieldCount, ActionBarView header, ViewPager pager, SingleClickButton backAction, SingleClickButton nextAction) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        // Registers the header, itself a binding, as contained in this one, so the header's rebind
        // requests are routed through this binding.
        setContainedBinding(this.header);
        this.pager = pager;
        this.backAction = backAction;
        this.nextAction = nextAction;
    }

    public abstract void setModel(QuestionnairePresenter model);

    public abstract void setPresenter(QuestionnairePresenter model);
}
