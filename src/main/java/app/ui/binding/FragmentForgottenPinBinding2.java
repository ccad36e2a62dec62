/*
 * Binds the forgotten-PIN layout to a ForgottenPinViewModel in both directions. Typing in the PIN
 * entry writes the text into the model's pin and, once a full-length PIN is typed, compares h_2.c
 * of it with the model's hint. The code button opens a dialog whose buttons call the model.
 * executeBindings pushes the subtitle, writes the model's pin back into the entry when it differs,
 * and shows the code button only while allowReset is true, registering those three observables
 * under ids 0 to 2.
 */
package app.ui.binding;

import android.app.AlertDialog;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.BR;
import app.ui.config.AppConfig;
import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.views.PinEntryView;
import h.j.e.h_2;
import ui.support.ForgottenPinViewModel;

/**
 * Binds fragment_forgotten_pin.
 */
public class FragmentForgottenPinBinding2 extends FragmentForgottenPinBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subtitle, 1);
        sViewsWithIds.put(R.id.currentPin, 2);
        sViewsWithIds.put(R.id.enterCode, 3);
    }

    /** Nonzero while a pass is owed: a variable or a watched field changed, or everything was invalidated. */
    private long mDirtyFlags = -1;

    public FragmentForgottenPinBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots: the subtitle, PIN entry and code button in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentForgottenPinBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots; this call assigns the views, which is why the handlers
        // installed below can use currentPin.
        super(bindingComponent, root, 3, (TextView) bindings[1], (PinEntryView) bindings[2], (View) bindings[3]);
        // The typed PIN goes to the view model's pin; the stored PIN's hash (its hint) is only
        // compared with, never shown: the right PIN opens the change of PIN.
        currentPin.setMaxLength(AppConfig.PIN_LENGTH);
        // Both handlers read the viewModel field when they fire, not when they are installed, so
        // they act on whichever model is set at that moment and do nothing while none is.
        TextViewBindingAdapter.setTextWatcher(currentPin.pinView, null, null, text -> {
            if (viewModel != null) {
                viewModel.pin.set(text.toString());
                // With a PIN length of 4, the first three digits only update pin; the fourth runs
                // the comparison and then resets the entry to an empty PIN whether or not it
                // matched.
                if (text.length() == AppConfig.PIN_LENGTH) {
                    if (h_2.c(text.toString()).equals(viewModel.hint.get())) {
                        viewModel.view.showResetForm();
                    }
                    currentPin.setPin("");
                }
            }
        }, null);
        // The site-issued code is typed in a dialog (the view model's dialog): submit hands the field to
        // the view model, cancel closes it.
        ((Button) bindings[3]).setOnClickListener(v -> {
            if (viewModel != null) {
                // Each click inflates a fresh dialog and overwrites viewModel.dialog with the new
                // one.
                View content = View.inflate(v.getContext(), R.layout.dialog_forgotten_pin, null);
                EditText code = content.findViewById(R.id.studyCode);
                content.findViewById(R.id.submitCode).setOnClickListener(button -> viewModel.onSubmit(code, button));
                content.findViewById(R.id.cancelCode).setOnClickListener(viewModel::onCancelClick);
                viewModel.dialog = new AlertDialog.Builder(v.getContext()).setView(content).show();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(ForgottenPinViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ForgottenPinViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId < 3) {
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
            ForgottenPinViewModel viewModel = this.viewModel;
            ObservableField<?> field0 = viewModel != null ? viewModel.subtitle : null;
            updateRegistration(0, field0);
            TextViewBindingAdapter.setText(this.subtitle, field0 != null ? (CharSequence) field0.get() : null);
            ObservableField<String> field1 = viewModel != null ? viewModel.pin : null;
            updateRegistration(1, field1);
            // The entry is written only when the model's pin differs from it, so a rebind caused
            // by the user's own typing does not write the same PIN back.
            if (field1 != null && field1.get() != null && !field1.get().equals(currentPin.getPin())) {
                currentPin.setPin(field1.get());
            }
            ObservableField<Boolean> field2 = viewModel != null ? viewModel.allowReset : null;
            updateRegistration(2, field2);
            // Boolean.TRUE.equals treats a null value like false, so a missing model, a null flag
            // and false all hide the code button.
            enterCode.setVisibility(field2 != null && Boolean.TRUE.equals(field2.get()) ? View.VISIBLE : View.GONE);
        }
    }
}
