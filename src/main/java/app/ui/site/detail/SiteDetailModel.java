package app.ui.site.detail;

import androidx.databinding.BaseObservable;

/**
 * The site detail that ScrollButtonBinding shows. No screen builds one yet.
 */
public class SiteDetailModel extends BaseObservable {
}
