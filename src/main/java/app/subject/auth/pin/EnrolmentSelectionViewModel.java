/*
 * View model for the enrolment selection screen, exposing observable labels for data binding. load
 * marks the screen loaded and fills the site mode button label and the logo description from
 * string resources. Its repository is a new EngagementManager, and restoring saved state does
 * nothing.
 */
package app.subject.auth.pin;

import android.content.Context;
import android.os.Bundle;

import com.jaldevio.sdk.asz10910.R;

import app.data.SubjectRepository;
import app.engagement.action.EngagementManager;
import app.ui.auth.fingerprint.SubjectNavigator;
import app.ui.base.BasePresenter;

import androidx.databinding.ObservableField;

public class EnrolmentSelectionViewModel extends BasePresenter<EngagementManager, SubjectNavigator>
{
    public ObservableField<String> siteModeLabel = new ObservableField<>("");
    public ObservableField<Boolean> loaded = new ObservableField<>(false);
    public ObservableField<String> logoDescription = new ObservableField<>("");

    public EnrolmentSelectionViewModel(Context context, SubjectNavigator view)
    {
        super(context, view);
    }

    /**
     * Nothing is restored here, so the labels are filled in only by load.
     */
    @Override
    public void onRestore(Bundle savedInstanceState)
    {

    }

    @Override
    public void load()
    {
        loaded.set(true);
        // The button label resource is a format string, and the localised Site string is passed as
        // its argument.
        String modeSiteLabel = context.getString(R.string.activation_enrolment_selection_site_mode_button, context.getString(R.string.Site));
        siteModeLabel.set(modeSiteLabel);
        logoDescription.set(context.getString(R.string.activation_enrolment_selection_logo_content_description));
    }

    @Override
    public SubjectRepository createRepository(Context context, Bundle savedInstanceState)
    {
        return new EngagementManager(context);
    }
}
