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

    /** The one stream of events. */
    public final FlowableProcessor<Object> relay = PublishProcessor.create().toSerialized();
    /** Posting to the stream, under the names callers use. */
    public final Poster subject = new Poster();
    public final Poster bus = subject;

    public final class Poster {
        public void post(Object event) {
            relay.onNext(event);
        }

        public void onNext(Object event) {
            relay.onNext(event);
        }
    }

    private EventBus() {
    }

    public <T> Disposable subscribe(Class<T> eventType, Consumer<T> consumer) {
        return relay.ofType(eventType).onBackpressureBuffer().subscribe(consumer);
    }

    public <T> Disposable subscribe(Class<T> eventType, Scheduler scheduler, Consumer<T> consumer) {
        return relay.ofType(eventType).onBackpressureBuffer().observeOn(scheduler).subscribe(consumer);
    }
}
