package app.ui.common;

/**
 * Receives exceptions to handle.
 */
public interface ExceptionHandler {

    /**
     * Receives one exception per call; callers get no result back from handling.
     */
    void onError(Exception exception);

}
