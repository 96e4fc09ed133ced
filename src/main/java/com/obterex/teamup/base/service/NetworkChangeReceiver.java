/*
 * Turns Wi-Fi state broadcasts into a debounced toast that reports whether the network is usable.
 * register builds one static receiver for the wifi STATE_CHANGE action and a PublishSubject whose
 * throttled stream shows the toast. onReceive pushes each broadcast intent into that subject, and
 * unregister removes the receiver and disposes the stream. All state is static and shared, so
 * register must run before broadcasts arrive.
 */
package com.obterex.teamup.base.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.obterex.teamup.library.utils.NetWorkUtils;
import com.obterex.teamup.library.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

public class NetworkChangeReceiver extends BroadcastReceiver {

  private static NetworkChangeReceiver networkChangeReceiver;
  private static PublishSubject<Intent> publishSubject;
  private static Disposable subscription;

  public static void register(Context context) {
    try {
      // Repeat calls while registered do nothing, so only one receiver and one stream exist at a
      // time.
      if (networkChangeReceiver == null) {
        networkChangeReceiver = new NetworkChangeReceiver();
        context.registerReceiver(networkChangeReceiver, new IntentFilter("android.net.wifi.STATE_CHANGE"));

        publishSubject = PublishSubject.create();

        // Only the last broadcast of a burst within one second is reported
        // The throttle fires on a computation thread; the toast is shown on the main thread.
        subscription = publishSubject.throttleWithTimeout(1L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(intent -> {
              // The intent content is ignored; availability is re-read through the context given
              // to the first register call.
              boolean isAvailable = NetWorkUtils.IsNetWorkEnable(context);
              ToastUtil.INSTANCE.showToast("Network isAvailable " + isAvailable);
            });
      }
    } catch (Exception ignored) {
    }
  }

  public static void unregister(Context context) {
    try {
      if (networkChangeReceiver != null) {
        context.unregisterReceiver(networkChangeReceiver);
        // Resetting to null lets a later register call rebuild the receiver and stream.
        networkChangeReceiver = null;

        if (subscription != null) {
          subscription.dispose();
        }
        publishSubject = null;
      }
    } catch (Exception ignored) {
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    publishSubject.onNext(intent);
  }
}
