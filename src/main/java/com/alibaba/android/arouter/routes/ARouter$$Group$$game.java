/*
 * Registers two activity routes for the game group. /game/entry targets GameEntryActivity, whose
 * package sits under setting's debug package, and /game/home targets GameWebViewActivity. Both
 * carry the same null map, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obterex.teamup.module.game.GameWebViewActivity;
import com.obterex.teamup.module.setting.debug.game.GameEntryActivity;

import java.util.Map;

public class ARouter$$Group$$game implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/game/entry", RouteMeta.build(RouteType.ACTIVITY, GameEntryActivity.class, "/game/entry", "game", null, -1, Integer.MIN_VALUE));
    atlas.put("/game/home", RouteMeta.build(RouteType.ACTIVITY, GameWebViewActivity.class, "/game/home", "game", null, -1, Integer.MIN_VALUE));
  }
}
