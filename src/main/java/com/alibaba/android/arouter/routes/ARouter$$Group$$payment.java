/*
 * Registers four activity routes for the payment group into the map passed to loadInto: two
 * payment screens from the lanxin and line packages, and two targets from the stored package. Each
 * has a null parameter map, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obterex.teamup.module.product.payment.lanxin.PaymentForLanXinActivity;
import com.obterex.teamup.module.product.payment.line.PaymentForLineActivity;
import com.obterex.teamup.module.product.stored.PaymentStoredActivity;
import com.obterex.teamup.module.product.stored.StoredDialog;

import java.util.Map;

public class ARouter$$Group$$payment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/payment/lanxin", RouteMeta.build(RouteType.ACTIVITY, PaymentForLanXinActivity.class, "/payment/lanxin", "payment", null, -1, Integer.MIN_VALUE));
    atlas.put("/payment/line", RouteMeta.build(RouteType.ACTIVITY, PaymentForLineActivity.class, "/payment/line", "payment", null, -1, Integer.MIN_VALUE));
    atlas.put("/payment/stored", RouteMeta.build(RouteType.ACTIVITY, PaymentStoredActivity.class, "/payment/stored", "payment", null, -1, Integer.MIN_VALUE));
    // StoredDialog is typed ACTIVITY here, so /payment/stored/dialog is launched as an activity;
    // it is a key separate from /payment/stored, not a sub-route of it.
    atlas.put("/payment/stored/dialog", RouteMeta.build(RouteType.ACTIVITY, StoredDialog.class, "/payment/stored/dialog", "payment", null, -1, Integer.MIN_VALUE));
  }
}
