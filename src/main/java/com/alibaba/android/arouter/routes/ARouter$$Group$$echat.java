/*
 * Registers the single route of the echat group: /echat/chat maps to EChatActivity, with a null
 * parameter map, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obterex.teamup.module.echat.EChatActivity;

import java.util.Map;

public class ARouter$$Group$$echat implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/echat/chat", RouteMeta.build(RouteType.ACTIVITY, EChatActivity.class, "/echat/chat", "echat", null, -1, Integer.MIN_VALUE));
  }
}
