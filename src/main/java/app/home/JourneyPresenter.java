package app.home;

import android.content.Context;

/**
 * Presenter of the journey tab (JourneyFragment): the notifications presenter's timeline, whose
 * JourneyAdapter rows report clicks back to the HomeCallback.
 */
public class JourneyPresenter extends NotificationsPresenter {

    public JourneyPresenter(Context context, HomeCallback navigator) {
        super(context, navigator);
    }
}
