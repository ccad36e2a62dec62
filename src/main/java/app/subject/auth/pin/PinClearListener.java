package app.subject.auth.pin;

/**
 * Clear pin
 */
public interface PinClearListener {
	/**
	 * Called after a wrong PIN so the view can empty its entry field.
	 */
	void clearPin();
}
