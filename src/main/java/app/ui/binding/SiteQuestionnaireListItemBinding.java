/*
 * Shows one site questionnaire row. setModel or setVariable swaps the view model. Each
 * executeBindings pass registers the model itself in local field slot 0 and writes its global
 * questionnaire id and status text into the card's title and subtitle. A change notified by the
 * registered model marks the binding dirty so the texts are rewritten. A tap on the row hands the
 * model's questionnaire id to the model's view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.BR;
import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.views.TintableImageView;
import d.a.a.a.y.site_questionnaire.QuestionnaireItemViewModel;

/**
 * Binds site_questionnaire_list_item: the questionnaire's name and its status today; a tap opens it.
 */
public class SiteQuestionnaireListItemBinding extends ItemCardBinding {
    /**
     * Maps icon, container, titleText and subtitleText to slots 1 through 4 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.subtitleText, 4);
    }

    /** Nonzero while a pass is owed: a variable or a watched field changed, or everything was invalidated. */
    private long mDirtyFlags = -1;

    public SiteQuestionnaireListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SiteQuestionnaireListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the model, which is observed as a whole.
        super(bindingComponent, root, 1, (TintableImageView) bindings[1], (RelativeLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        // A tap opens the questionnaire for the subject (after the subject's PIN).
        root.setOnClickListener(v -> {
            // Taps made before any model is set do nothing.
            if (model != null) {
                model.view.showSubjectIdError(model.questionnaireId.get());
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(QuestionnaireItemViewModel model) {
        this.model = model;
        synchronized (this) {
            // ORing keeps a pending full-pass bit set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.model == variableId) {
            setModel((QuestionnaireItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full pass, so both texts are written on the next executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /** The row's status changed: show it again. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Any notification from the model sets bit 0x4. The slot and field ids are not
            // checked, because slot 0 is the only one.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The pass below rewrites both texts whatever bits were set, so clearing here only
            // resets hasPendingBindings.
            mDirtyFlags = 0;
        }
        QuestionnaireItemViewModel model = this.model;
        // Registering the current model on each pass keeps slot 0 watching the model that is
        // shown; a null model drops the registration.
        updateRegistration(0, model);
        // A null model blanks both the title and the subtitle.
        titleText.setText(model != null ? model.globalQuestionnaireId.get() : null);
        subtitleText.setText(model != null ? model.statusText.get() : null);
    }
}
