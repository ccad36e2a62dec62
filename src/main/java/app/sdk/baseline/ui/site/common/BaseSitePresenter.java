package app.sdk.baseline.ui.site.common;

import android.content.Context;

import app.engagement.core.data.action.SubjectRepository;
import app.ui.base.BasePresenter;

/**
 * Base of the site-mode presenters: the site repository, and onLoad, where a presenter starts
 * its streams each time the screen starts.
 */
public abstract class BaseSitePresenter<V extends BaseSiteView> extends BasePresenter<SubjectRepository, V> {

    public BaseSitePresenter(Context context, V view) {
        super(context, view);
    }

    @Override
    public void onStart() {
        onLoad();
    }

    public void onLoad() {
    }

    /**
     * Texts of the clear-data dialogs, per screen.
     */
    public abstract int getClearDataDialogContent();

    public abstract int getClearDataAlertContent();

    public abstract int getClearDataDataRemaining();

    public abstract int getClearDataIncorrectPasswordError();

    public abstract int getClearDataGssoDialogContent();

    public abstract int getClearDataGssoIncorrectUserError();
}
