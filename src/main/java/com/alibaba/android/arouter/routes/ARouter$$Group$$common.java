/*
 * Registers the single route of the common group: /common/email/verify opens EmailVerifyActivity,
 * with a null parameter-type map, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obterex.teamup.module.common.emailverify.EmailVerifyActivity;

import java.util.Map;

public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/common/email/verify", RouteMeta.build(RouteType.ACTIVITY, EmailVerifyActivity.class, "/common/email/verify", "common", null, -1, Integer.MIN_VALUE));
  }
}
