/*
 * Data-binding class for the site list layout: it holds the layout's RecyclerView, passed in once
 * by the constructor, and the presenter variable that a concrete subclass sets through
 * setPresenter.
 */
package app.baseline.core.main.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.baseline.core.main.site.sitelist.SiteListPresenter;

/**
 * The list of sites.
 */
public abstract class SiteListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    /**
     * Not final, unlike recyclerView, because the presenter is assigned after the binding is
     * built.
     */
    public SiteListPresenter presenter;

    protected SiteListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Implemented by the concrete binding, which supplies the presenter to the layout's
     * expressions.
     */
    public abstract void setPresenter(SiteListPresenter presenter);
}
