/*
 * Data-binding model for one site card, filled once from constructor arguments. It holds the name,
 * a site title formatted into a string resource, the withdrawn flag, a status text, and loading,
 * which is true only when the enrolment status is WITHDRAWN.
 */
package app.ui.model;

import android.content.Context;

import com.jaldevio.sdk.asz10910.R;

import app.enrolment.model.EnrolmentStatus;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class SiteCardViewModel
{
    public final String siteId;
    public final ObservableField<String> siteName = new ObservableField<>("");
    public final ObservableField<String> siteTitle = new ObservableField<>("");
    public final ObservableField<Boolean> withdrawn = new ObservableField<>(false);
    public final ObservableField<String> siteStatus = new ObservableField<>("");
    public final ObservableBoolean loading = new ObservableBoolean();

    public SiteCardViewModel(Context context, String siteId, String siteName, String siteTitle, EnrolmentStatus status, Boolean isWithdrawn, String siteStatus)
    {
        this.siteName.set(siteName);
        this.siteId = siteId;
        this.withdrawn.set(isWithdrawn);
        this.siteTitle.set(context.getString(R.string.site_subject_list_card_title, siteTitle));
        // loading follows the status argument, not isWithdrawn; the two flags are set
        // independently of each other.
        this.loading.set(status == EnrolmentStatus.WITHDRAWN);
        this.siteStatus.set(siteStatus);
    }
}
