package app.data.util;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * The app-wide event bus: responses, flags and marker events are posted on it, and subscribers
 * pick the events of one class.
 */
public final class EventBus {

    public static final EventBus INSTANCE = new EventBus();
    public static final EventBus instance = INSTANCE;

    /** The one stream of events; subject and bus are the same stream under the names callers use. */
    public final FlowableProcessor<Object> relay = PublishProcessor.create().toSerialized();
    public final FlowableProcessor<Object> subject = relay;
    public final FlowableProcessor<Object> bus = relay;

    private EventBus() {
    }

    public <T> Disposable subscribe(Class<T> eventType, Consumer<T> consumer) {
        return relay.ofType(eventType).onBackpressureBuffer().subscribe(consumer);
    }

    public <T> Disposable subscribe(Class<T> eventType, Scheduler scheduler, Consumer<T> consumer) {
        return relay.ofType(eventType).onBackpressureBuffer().observeOn(scheduler).subscribe(consumer);
    }
}
