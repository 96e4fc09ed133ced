package com.obterex.teamup.library.utils;

import java.util.concurrent.Callable;

import n7.e_2;

public final class AsyncDo {
  public interface AsyncDoCallback<TTaskResult> {
    public void call(TTaskResult taskResult);
  }

  /**
   * Runs the runnable with no callbacks, so its completion and any error go unreported here.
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
    // Both callbacks are optional, and at most one of them fires per task.
    e_2.b(task, e_2.i).e(task1 -> {
        if (task1.l()) {
          if (errCallback != null) {
            errCallback.call(task1.g());
          }
        } else if (!task1.j()) {
          if (callback != null) {
            callback.call(task1.h());
          }
        }
        return null;
    }, e_2.k);
  }
}
