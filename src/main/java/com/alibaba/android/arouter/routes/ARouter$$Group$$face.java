/*
 * Registers the single route of the face group: /face/verify maps to FaceVerifyDebugActivity, with
 * a null parameter map, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obterex.teamup.module.face.FaceVerifyDebugActivity;

import java.util.Map;

public class ARouter$$Group$$face implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/face/verify", RouteMeta.build(RouteType.ACTIVITY, FaceVerifyDebugActivity.class, "/face/verify", "face", null, -1, Integer.MIN_VALUE));
  }
}
