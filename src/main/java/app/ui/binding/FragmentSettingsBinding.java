/*
 * Holds the five title and subtitle TextViews of the subject settings layout and the settings
 * model, while a concrete subclass does the binding work. Callers may set the model through either
 * setViewModel or setSettings, and both end in the subclass's setSettings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ui.support.SettingsViewModel;

/**
 * The subject's settings: the training, FAQ and privacy rows with their titles.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
    public final TextView subjectSettingsFaqSubTitle;
    public final TextView subjectSettingsFaqTitle;
    public final TextView subjectSettingsPrivacyTitle;
    public final TextView subjectSettingsTrainingSubTitle;
    public final TextView subjectSettingsTrainingTitle;
    public SettingsViewModel viewModel;

    /**
     * Takes the views the subclass has already looked up; localFieldCount is handed to
     * ViewDataBinding as the number of observable slots the subclass will register.
     */
    protected FragmentSettingsBinding(Object bindingComponent, View root, int localFieldCount, TextView faqSubTitle,
            TextView faqTitle, TextView privacyTitle, TextView trainingSubTitle, TextView trainingTitle) {
        super(bindingComponent, root, localFieldCount);
        this.subjectSettingsFaqSubTitle = faqSubTitle;
        this.subjectSettingsFaqTitle = faqTitle;
        this.subjectSettingsPrivacyTitle = privacyTitle;
        this.subjectSettingsTrainingSubTitle = trainingSubTitle;
        this.subjectSettingsTrainingTitle = trainingTitle;
    }

    public void setViewModel(SettingsViewModel viewModel) {
        // Only forwards the model; storing it in the viewModel field and asking for a rebind are
        // up to the subclass's setSettings.
        setSettings(viewModel);
    }

    public abstract void setSettings(SettingsViewModel viewModel);
}
