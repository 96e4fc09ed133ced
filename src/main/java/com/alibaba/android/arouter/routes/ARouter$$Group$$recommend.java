/*
 * Registers the single route of the recommend group: /recommend/select_game maps to
 * SelectLikeGameActivity, with a null parameter map, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obterex.teamup.module.recommend.SelectLikeGameActivity;

import java.util.Map;

public class ARouter$$Group$$recommend implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/recommend/select_game", RouteMeta.build(RouteType.ACTIVITY, SelectLikeGameActivity.class, "/recommend/select_game", "recommend", null, -1, Integer.MIN_VALUE));
  }
}
