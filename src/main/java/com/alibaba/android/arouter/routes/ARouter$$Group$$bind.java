/*
 * Registers three activity routes under the bind group, keyed by their paths, into the map passed
 * to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obterex.teamup.module.line.LineNotifyActivity;
import com.obterex.teamup.module.setting.bind.BindActivity;
import com.obterex.teamup.module.setting.phonechange.PhoneChangeHolderActivity;

import java.util.Map;

public class ARouter$$Group$$bind implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // LineNotifyActivity comes from a different package than the other two targets; lookup depends
    // only on the path string, so callers use /bind/line/notify wherever the class lives.
    atlas.put("/bind/line/notify", RouteMeta.build(RouteType.ACTIVITY, LineNotifyActivity.class, "/bind/line/notify", "bind", null, -1, Integer.MIN_VALUE));
    atlas.put("/bind/phone/change", RouteMeta.build(RouteType.ACTIVITY, PhoneChangeHolderActivity.class, "/bind/phone/change", "bind", null, -1, Integer.MIN_VALUE));
    atlas.put("/bind/third/account", RouteMeta.build(RouteType.ACTIVITY, BindActivity.class, "/bind/third/account", "bind", null, -1, Integer.MIN_VALUE));
  }
}
