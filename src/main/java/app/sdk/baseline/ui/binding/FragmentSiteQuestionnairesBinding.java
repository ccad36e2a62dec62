/*
 * Binding base for a site-mode screen that lists a subject's questionnaires. The constructor keeps
 * the list view from the layout, and a subclass implements setPresenter, the setter for the
 * presenter field.
 */
package app.sdk.baseline.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import d.a.a.a.y.site_questionnaire.QuestionnairePresenter;

/**
 * A subject's questionnaires in site mode.
 */
public abstract class FragmentSiteQuestionnairesBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public QuestionnairePresenter presenter;

    protected FragmentSiteQuestionnairesBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setPresenter(QuestionnairePresenter presenter);
}
