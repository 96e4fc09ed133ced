/*
 * Registers the single route of the setting group: /setting/about/device maps to
 * DeviceInfoActivity, with a null parameter map, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obterex.teamup.module.setting.device.DeviceInfoActivity;

import java.util.Map;

public class ARouter$$Group$$setting implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/setting/about/device", RouteMeta.build(RouteType.ACTIVITY, DeviceInfoActivity.class, "/setting/about/device", "setting", null, -1, Integer.MIN_VALUE));
  }
}
