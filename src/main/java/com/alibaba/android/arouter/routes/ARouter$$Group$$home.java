/*
 * Registers two activity routes for the home group, /home/main for MainActivity and /home/search
 * for SearchActivity. Each has a null parameter map, priority -1 and extra Integer.MIN_VALUE, and
 * group home, which is the first segment of both paths.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obterex.teamup.module.home.MainActivity;
import com.obterex.teamup.module.search.SearchActivity;

import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/home/main", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/home/search", "home", null, -1, Integer.MIN_VALUE));
  }
}
