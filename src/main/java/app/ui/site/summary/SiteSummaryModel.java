package app.ui.site.summary;

import androidx.databinding.BaseObservable;

/**
 * The site summary that LabelsBinding shows. No screen builds one yet.
 */
public class SiteSummaryModel extends BaseObservable {
}
