/*
 * Maps each route group name to its group table class, so ARouter can find the table for a path's
 * group. RouteIndexRegistry.register loads this root into Warehouse.groupsIndex right after
 * ARouter$$Root$$arouterapi.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root of the app's route groups: each group name to the table that holds its routes. ARouter
 * loads a group's table on the first navigation into it.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Only class references are stored here, so no group table is built until one is needed.
    routes.put("account", ARouter$$Group$$account.class);
    routes.put("anonymous", ARouter$$Group$$anonymous.class);
    routes.put("bind", ARouter$$Group$$bind.class);
    routes.put("common", ARouter$$Group$$common.class);
    routes.put("echat", ARouter$$Group$$echat.class);
    routes.put("entry", ARouter$$Group$$entry.class);
    routes.put("face", ARouter$$Group$$face.class);
    routes.put("game", ARouter$$Group$$game.class);
    routes.put("gift", ARouter$$Group$$gift.class);
    routes.put("home", ARouter$$Group$$home.class);
    routes.put("im", ARouter$$Group$$im.class);
    routes.put("master", ARouter$$Group$$master.class);
    routes.put("my", ARouter$$Group$$my.class);
    // Each key must equal the first path segment that its table uses, for example "skill" for
    // /skill/edit. The underscore in "order_fast" is part of the name.
    routes.put("order_fast", ARouter$$Group$$order_fast.class);
    routes.put("payment", ARouter$$Group$$payment.class);
    routes.put("product", ARouter$$Group$$product.class);
    routes.put("recommend", ARouter$$Group$$recommend.class);
    routes.put("schema", ARouter$$Group$$schema.class);
    routes.put("setting", ARouter$$Group$$setting.class);
    routes.put("skill", ARouter$$Group$$skill.class);
    routes.put("user", ARouter$$Group$$user.class);
    routes.put("voice", ARouter$$Group$$voice.class);
    // This root loads after the arouterapi root into the same map. A group name present in both
    // would therefore end up pointing at the class put here.
    routes.put("web", ARouter$$Group$$web.class);
  }
}
