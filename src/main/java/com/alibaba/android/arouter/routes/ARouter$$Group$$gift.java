/*
 * Registers the gift group's three activity routes, mapping /gift/my, /gift/rank and /gift/wall to
 * their activities in the map given to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obterex.teamup.module.gift.GiftRankActivity;
import com.obterex.teamup.module.gift.GiftWallActivity;
import com.obterex.teamup.module.gift.MyGiftActivity;

import java.util.Map;

public class ARouter$$Group$$gift implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The keys are distinct, so the order of the puts does not change the resulting map; listing
    // them alphabetically by path has no effect on lookups.
    atlas.put("/gift/my", RouteMeta.build(RouteType.ACTIVITY, MyGiftActivity.class, "/gift/my", "gift", null, -1, Integer.MIN_VALUE));
    atlas.put("/gift/rank", RouteMeta.build(RouteType.ACTIVITY, GiftRankActivity.class, "/gift/rank", "gift", null, -1, Integer.MIN_VALUE));
    atlas.put("/gift/wall", RouteMeta.build(RouteType.ACTIVITY, GiftWallActivity.class, "/gift/wall", "gift", null, -1, Integer.MIN_VALUE));
  }
}
