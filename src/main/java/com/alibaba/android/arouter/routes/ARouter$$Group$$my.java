/*
 * Registers two activity routes for the my group: /my/bills_list maps to BillsListActivity, whose
 * package is under product, and /my/wallet maps to MyWalletActivity. Both use a null parameter
 * map, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obterex.teamup.module.product.bills.BillsListActivity;
import com.obterex.teamup.module.wallet.MyWalletActivity;

import java.util.Map;

public class ARouter$$Group$$my implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/my/bills_list", RouteMeta.build(RouteType.ACTIVITY, BillsListActivity.class, "/my/bills_list", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/wallet", RouteMeta.build(RouteType.ACTIVITY, MyWalletActivity.class, "/my/wallet", "my", null, -1, Integer.MIN_VALUE));
  }
}
