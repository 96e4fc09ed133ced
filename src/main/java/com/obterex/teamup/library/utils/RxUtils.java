package com.obterex.teamup.library.utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Small RxJava 2 helpers: run a task on the io scheduler, or a task whose result is delivered on
 * the main thread.
 */
public final class RxUtils {

    private RxUtils() {
    }

    /** Work to run off the main thread. */
    public interface IOTask {
        void doInIOThread();
    }

    /**
     * doSth runs on the io scheduler and its non-null result goes to onNext on the main thread.
     * A subclass may also call onNext itself.
     */
    public abstract static class RxSimpleTask<T> {
        public T doSth(Object... objects) {
            return null;
        }

        public void onNext(T returnData) {
        }
    }

    public static Disposable io(final IOTask task) {
        return Observable.fromCallable(() -> {
                    task.doInIOThread();
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .subscribe(ignored -> {
                }, Throwable::printStackTrace);
    }

    public static <T> Disposable io(final RxSimpleTask<T> task, final Object... objects) {
        return Observable.<T>create(emitter -> {
                    T result = task.doSth(objects);
                    if (result != null) {
                        emitter.onNext(result);
                    }
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(task::onNext, Throwable::printStackTrace);
    }
}
