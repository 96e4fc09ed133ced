package com.alibaba.android.arouter.core;

import com.alibaba.android.arouter.routes.ARouter$$Interceptors$$app;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$app;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;

/**
 * Registers the route indexes by name, as the arouter-register build plugin would, instead of
 * leaving them to LogisticsCenter's scan of the installed dex files (which finds nothing when the
 * app runs from plain class files, e.g. under Robolectric). Call once before ARouter.init; a dex
 * scan that does find the indexes later only puts the same entries again.
 */
public final class RouteIndexRegistry {
  private RouteIndexRegistry() {}

  public static synchronized void register() {
    new ARouter$$Root$$arouterapi().loadInto(Warehouse.groupsIndex);
    new ARouter$$Root$$app().loadInto(Warehouse.groupsIndex);
    new ARouter$$Providers$$arouterapi().loadInto(Warehouse.providersIndex);
    new ARouter$$Providers$$app().loadInto(Warehouse.providersIndex);
    new ARouter$$Interceptors$$app().loadInto(Warehouse.interceptorsIndex);
  }
}
