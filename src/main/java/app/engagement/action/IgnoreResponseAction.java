package app.engagement.action;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

/**
 * Consumer that casts each item to a retrofit Response and then drops it. An item of any other
 * type throws ClassCastException.
 */
public final class IgnoreResponseAction implements Consumer {
    public static final IgnoreResponseAction INSTANCE = new IgnoreResponseAction();

    @Override
    public final void accept(Object obj) {
        Response response = (Response) obj;
    }

    private IgnoreResponseAction() {
    }
}
