package app.data.util;

import io.reactivex.disposables.Disposable;

/**
 * A unit of work run against a repository; it returns the subscription it starts.
 */
public interface RepositoryTask<R> {
    Disposable run(R repository);
}
