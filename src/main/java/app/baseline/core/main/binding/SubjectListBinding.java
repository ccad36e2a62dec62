/*
 * Data-binding class for a site's subject list layout: the constructor stores the layout's
 * RecyclerView, and a concrete subclass receives the SiteSubjectPresenter through setPresenter.
 */
package app.baseline.core.main.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.model.SiteSubjectPresenter;

/**
 * The subjects of a site.
 */
public abstract class SubjectListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    /**
     * Not final, because the presenter arrives after construction.
     */
    public SiteSubjectPresenter presenter;

    protected SubjectListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Implemented by the concrete binding, which supplies the presenter to the layout's
     * expressions.
     */
    public abstract void setPresenter(SiteSubjectPresenter presenter);
}
