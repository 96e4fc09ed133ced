/*
 * Routes the one "web" group path, /web/view, to the JS-bridge WebView screen. ARouter$$Root$$app
 * maps the group name "web" to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obterex.teamup.module.webview.activity.WebViewJsBridgeCommonActivity;

import java.util.Map;

/**
 * Route table for the "web" group.
 */
public class ARouter$$Group$$web implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key and the stored path must be the same string.
    atlas.put("/web/view", RouteMeta.build(RouteType.ACTIVITY, WebViewJsBridgeCommonActivity.class, "/web/view", "web", null, -1, Integer.MIN_VALUE));
  }
}
