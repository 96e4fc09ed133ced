/*
 * Runs a task on the Bolts background executor and posts its outcome to the UI thread through
 * optional callbacks.
 */
package com.obterex.teamup.library.utils;

import java.util.concurrent.Callable;

import com.facebook.bolts.Task;

public final class AsyncDo {
  public interface AsyncDoCallback<TTaskResult> {
    public void call(TTaskResult taskResult);
  }

  /**
   * Runs with no callbacks, so both the result and any error are discarded.
   */
  public static void call(Runnable runnable) {
    call(new Callable<Void>() {
      @Override
      public Void call() {
        runnable.run();
        return null;
      }
    }, null);
  }

  public static <T> void call(Callable<T> task, AsyncDoCallback<T> callback) {
    call(task, callback, null);
  }

  public static <T> void call(Callable<T> task, AsyncDoCallback<T> callback, AsyncDoCallback<Throwable> errCallback) {
    // On the UI thread: a faulted task goes to errCallback, a cancelled task reaches neither
    // callback, and any other task passes its result to callback.
    Task.call(task, Task.BACKGROUND_EXECUTOR).continueWith(task1 -> {
        if (task1.isFaulted()) {
          if (errCallback != null) {
            errCallback.call(task1.getError());
          }
        } else if (!task1.isCancelled()) {
          if (callback != null) {
            callback.call(task1.getResult());
          }
        }
        return null;
    }, Task.UI_THREAD_EXECUTOR);
  }
}
