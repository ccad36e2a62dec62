/*
 * Two-way binds a question's text-entry row (label, error text and input field) to a
 * QuestionEditModel. The model, its errorVisible and its errorText are observed in three slots,
 * and each change sets a bit in dirtyFlags. Model property changes set a separate bit per property
 * id, so executeBindings re-pushes only the affected view property. Text the user types flows back
 * through textWatcher into the model's answer; the watcher is installed only on the full pass that
 * follows invalidateAll.
 */
package app.ui.binding;

import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.survey.question.QuestionItem;
import app.ui.survey.question.edit.QuestionEditModel;

public class EditTextBinding extends BaseEditTextBinding {

    public final LinearLayout rootLayout;
    public final TextView labelView;
    public final TextView errorView;
    public final EditText inputField;
    /**
     * Bits: 0x1 model; 0x2 errorVisible; 0x4 errorText; 0x8, 0x10, 0x20 and 0x40 model property
     * ids 26, 11, 2 and 20, feeding label, hint, answer and max length in executeBindings; 0x80
     * full rebind. Bits 0x100 and up appear only in the local copy during a pass.
     */
    public long dirtyFlags = -1L;
    /**
     * The inverse direction of the binding: after each edit it reads the field's current text and
     * stores it with setAnswer. With no model set, the typed text is not saved.
     */
    public InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {

            String input = TextViewBindingAdapter.getTextString(inputField);

            QuestionItem question = viewModel;

            if ((question != null ? true : false)) {
                question.setAnswer(input);
            }
        }
    };

    public EditTextBinding(DataBindingComponent bindingComponent, View root) {
        // Three observable slots: 0 the model, 1 errorVisible, 2 errorText.
        super(bindingComponent, root, 3);
        // Four tagged views, with no included layouts and no id-only views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView = (TextView) bindings[1];
        this.labelView.setTag(null);
        this.errorView = (TextView) bindings[2];
        this.errorView.setTag(null);
        this.inputField = (EditText) bindings[3];
        this.inputField.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(QuestionEditModel viewModel) {
        // The model itself is observed on slot 0, so its own notifications arrive in
        // onChangeViewModel.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone is enough, because every mask tested in executeBindings contains it; it
            // forces every view property plus the watcher.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel(fieldId);
            case 1:
                return onChangeViewModelEdit(fieldId);
            case 2:
                return onChangeViewModelError(fieldId);
        }
        return false;
    }

    /**
     * Gives each model property id its own bit. For example, a change under id 2 re-sets only the
     * input text (mask 0xa1) and leaves label, hint and length alone. Id 0 sets 0x1, which is in
     * every model-driven mask.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 26) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 11) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 2) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 20) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelEdit(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the pending bits under the lock, so changes made during the pass
        // are kept for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int labelVisibility = 0;
        String viewModelText = null;
        Spanned viewModelHint = null;
        int errorVisibility = 0;
        Spanned viewModelLabel = null;
        Spanned viewModelErrorGet = null;
        int viewModelMaxLength = 0;
        QuestionEditModel viewModel = this.viewModel;


        // 0xff means any stored bit is pending. Each inner mask is 0x80 or 0x1 plus the single bit
        // that owns that property.
        if ((dirtyFlags & 0xffL) != 0) {


                // With a null model, text and hint stay null and max length stays 0 for the views.
                if (((dirtyFlags & 0xa1L) != 0) && (viewModel != null)) {

                    viewModelText = viewModel.getAnswer();
                }
                if (((dirtyFlags & 0xc1L) != 0) && (viewModel != null)) {

                    viewModelMaxLength = viewModel.maxLength;
                }
                if (((dirtyFlags & 0x91L) != 0) && (viewModel != null)) {

                    viewModelHint = viewModel.getHint();
                }
            if ((dirtyFlags & 0x83L) != 0) {


                    // Re-registers slot 1 on each matching pass, so a model swapped in by
                    // setViewModel is observed through its own errorVisible.
                    final ObservableBoolean viewModelEdit = ((viewModel != null) ? viewModel.errorVisible : null);
                    updateRegistration(1, viewModelEdit);


                    boolean viewModelErrorState = (viewModelEdit != null) ? viewModelEdit.mValue : false;
                if ((dirtyFlags & 0x83L) != 0) {
                    if (viewModelErrorState) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }


                // The error view is VISIBLE only while errorVisible is true; a null model or null
                // observable hides it.
                if (viewModelErrorState) {
                    errorVisibility = View.VISIBLE;
                } else {
                    errorVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (viewModel != null) {
                        viewModelLabel = viewModel.getLabel();
                    }

                    // Only a present, zero-length label hides the label view. A null label leaves
                    // it VISIBLE with no text.
                    boolean labelEmpty = (viewModelLabel != null) ? viewModelLabel.length() == 0 : false;
                if ((dirtyFlags & 0x89L) != 0) {
                    if (labelEmpty) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }


                if (labelEmpty) {
                    labelVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {


                    final ObservableField<?> viewModelError = ((viewModel != null) ? viewModel.errorText : null);
                    updateRegistration(2, viewModelError);


                    // The raw field value is cast to Spanned, so errorText must hold a Spanned or
                    // null, or the cast throws.
                    viewModelErrorGet = (viewModelError != null) ? (Spanned) viewModelError.mField : null;
            }
        }


        // Writes run after all reads, and each is gated by the same mask that computed its value,
        // so a local left at its default is never pushed.
        if ((dirtyFlags & 0x89L) != 0) {

            TextViewBindingAdapter.setText(this.labelView, viewModelLabel);

            this.labelView.setVisibility(labelVisibility);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            this.errorView.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            TextViewBindingAdapter.setText(this.errorView, viewModelErrorGet);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.inputField.setHint(viewModelHint);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.inputField, viewModelText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setMaxLength(this.inputField, viewModelMaxLength);
        }
        // The three null arguments install no before, on or after text callbacks; only the inverse
        // listener is attached.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.textWatcher);
        }
    }
}
