/*
 * Registers one activity route for the anonymous group: loadInto adds /anonymous/home to the given
 * map, pointing it at AnonymousCallActivity with a null parameter map, priority -1 and extra
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obterex.teamup.module.anonymouscall.AnonymousCallActivity;

import java.util.Map;

public class ARouter$$Group$$anonymous implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/anonymous/home", RouteMeta.build(RouteType.ACTIVITY, AnonymousCallActivity.class, "/anonymous/home", "anonymous", null, -1, Integer.MIN_VALUE));
  }
}
