/*
 * Registers two routes for the order_fast group into the map given to loadInto, each with a null
 * parameter map, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obterex.teamup.module.quickorder.QuickOrderRecordingDialog;
import com.obterex.teamup.module.quickorder.QuickOrderSettingActivity;

import java.util.Map;

public class ARouter$$Group$$order_fast implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // QuickOrderRecordingDialog is registered with RouteType.ACTIVITY, so the router handles
    // /order_fast/recording as an activity destination, just as it handles /order_fast/setting.
    atlas.put("/order_fast/recording", RouteMeta.build(RouteType.ACTIVITY, QuickOrderRecordingDialog.class, "/order_fast/recording", "order_fast", null, -1, Integer.MIN_VALUE));
    atlas.put("/order_fast/setting", RouteMeta.build(RouteType.ACTIVITY, QuickOrderSettingActivity.class, "/order_fast/setting", "order_fast", null, -1, Integer.MIN_VALUE));
  }
}
