package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * The toolbar layout included in a screen: its Toolbar, a title and a banner line under it.
 */
public abstract class ActionBarView extends ViewDataBinding {
    public final Toolbar toolbar;
    public final TextView title;
    public final TextView bannerText;

    protected ActionBarView(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar, TextView title, TextView bannerText) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.title = title;
        this.bannerText = bannerText;
    }
}
