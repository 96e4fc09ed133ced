/*
 * Registers the single route of the schema group: /schema/debug maps to SchemaDebugActivity, whose
 * package sits under setting's debug package, with a null parameter map, priority -1 and extra
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obterex.teamup.module.setting.debug.schema.SchemaDebugActivity;

import java.util.Map;

public class ARouter$$Group$$schema implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/schema/debug", RouteMeta.build(RouteType.ACTIVITY, SchemaDebugActivity.class, "/schema/debug", "schema", null, -1, Integer.MIN_VALUE));
  }
}
