// Stand-in for Room's rxjava3 RxRoom, as the generated DAO code calls it.
package androidx.room.rxjava3;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.Callable;

public class RxRoom {

    /**
     * A Single that runs the query callable on each subscription; a null result fails with
     * EmptyResultSetException, and any exception of the callable is the Single's error.
     */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.create(emitter -> {
            T result = callable.call();
            if (result == null) {
                emitter.onError(new EmptyResultSetException("Query returned empty result set"));
            } else {
                emitter.onSuccess(result);
            }
        });
    }
}
