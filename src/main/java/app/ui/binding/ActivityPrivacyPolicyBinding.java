/*
 * Binds the privacy policy screen to a SettingsPresenter. The accept and decline buttons get
 * listeners once in the constructor; those listeners forward to the presenter's callback. One
 * observable, the presenter's settings flag, controls whether the buttons are shown. setViewModel,
 * a change to that flag, or invalidateAll schedules a pass. Each pass sets both buttons'
 * visibility and then runs the included header's own pending bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.core.lib.main.databinding.PrivacyPolicyBinding;
import app.databinding.BR;
import app.subject.auth.pin.SettingsPresenter;
import com.jaldevio.sdk.asz10910.R;

/**
 * Binds activity_privacy_policy.
 */
public class ActivityPrivacyPolicyBinding extends PrivacyPolicyBinding {
    private static final SparseIntArray sViewsWithIds;
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, slot 1 the toolbar include, slot 2 body, and slots 3 and 4 the
        // buttons, so mapBindings is given 5 entries.
        sViewsWithIds.put(R.id.body, 2);
        sViewsWithIds.put(R.id.privacy_accept, 3);
        sViewsWithIds.put(R.id.privacy_decline, 4);
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
    }

    /** Nonzero while a pass is owed: a variable or a watched field changed, or everything was invalidated. */
    private long mDirtyFlags = -1;
    /** Accept and decline, shown while the view model's settings flag is set; they report to its screen. */
    private final Button accept;
    private final Button decline;

    public ActivityPrivacyPolicyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityPrivacyPolicyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watched slot, for the settings flag. The header's binding and the body are passed to
        // the base class.
        super(bindingComponent, root, 1, (ActionBarView) bindings[1], (TextView) bindings[2]);
        this.accept = (Button) bindings[3];
        this.decline = (Button) bindings[4];
        // The listener reads viewModel when tapped, so it needs no rebind after a view model is
        // set. A tap with none set is ignored.
        this.accept.setOnClickListener(v -> {
            if (viewModel != null) {
                viewModel.callback.showLoginSuccess();
            }
        });
        this.decline.setOnClickListener(v -> {
            if (viewModel != null) {
                viewModel.callback.showLoginFailure();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(SettingsPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 marks a replaced view model, forcing the next pass to recompute the buttons'
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((SettingsPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // A full refresh also reaches the included header.
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header alone keeps this binding pending.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the settings flag, is ever registered.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            ObservableBoolean shown = viewModel != null ? viewModel.settings : null;
            updateRegistration(0, shown);
            // For example, with settings true both buttons are VISIBLE. When the flag is false or
            // no view model is set, both are GONE, so the buttons stay hidden until a view model
            // with the flag set is bound.
            int visibility = shown != null && shown.get() ? View.VISIBLE : View.GONE;
            this.accept.setVisibility(visibility);
            this.decline.setVisibility(visibility);
        }
        // The header runs its own pending pass after the buttons are updated, whether or not this
        // binding was dirty.
        executeBindingsOn(this.header);
    }
}
