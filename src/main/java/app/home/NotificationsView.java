package app.home;

/**
 * Implemented by {@link NotificationsPresenter}.
 */

public interface NotificationsView {
}
