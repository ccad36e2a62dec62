package app.ui.binding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The subject list screen as the subject dialogs see it: they read its presenter.
 */
public abstract class SubjectListBinding extends app.baseline.core.main.binding.SubjectListBinding {

    protected SubjectListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount, recyclerView);
    }
}
