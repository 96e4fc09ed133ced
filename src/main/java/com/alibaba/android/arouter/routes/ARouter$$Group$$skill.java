/*
 * Lists the "skill" group's screens for ARouter. loadInto adds one RouteMeta per path to the given
 * map, keyed by that same path. ARouter$$Root$$app maps the group name "skill" to this class, and
 * every path here starts with /skill/ and carries "skill" as its group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obterex.teamup.module.master.skilledit.SkillEditActivity;
import com.obterex.teamup.module.master.skilledit.price.SkillPriceEditActivity;
import com.obterex.teamup.module.master.skilledit.reverify.SkillReverifyEditActivity;
import com.obterex.teamup.module.master.skilledit.voice.SkillVoiceEditActivity;
import com.obterex.teamup.module.product.payment.PaymentActivity;

import java.util.Map;

/**
 * Route table for the "skill" group.
 */
public class ARouter$$Group$$skill implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The keys are all distinct, so the order of the puts does not matter. A repeated path would
    // keep only the later entry, since Map.put replaces.
    atlas.put("/skill/edit", RouteMeta.build(RouteType.ACTIVITY, SkillEditActivity.class, "/skill/edit", "skill", null, -1, Integer.MIN_VALUE));
    atlas.put("/skill/edit/price", RouteMeta.build(RouteType.ACTIVITY, SkillPriceEditActivity.class, "/skill/edit/price", "skill", null, -1, Integer.MIN_VALUE));
    // PaymentActivity lives in the product module, yet it is reached through this group's /skill/
    // path.
    atlas.put("/skill/payment", RouteMeta.build(RouteType.ACTIVITY, PaymentActivity.class, "/skill/payment", "skill", null, -1, Integer.MIN_VALUE));
    atlas.put("/skill/reverify/edit", RouteMeta.build(RouteType.ACTIVITY, SkillReverifyEditActivity.class, "/skill/reverify/edit", "skill", null, -1, Integer.MIN_VALUE));
    atlas.put("/skill/voice/edit", RouteMeta.build(RouteType.ACTIVITY, SkillVoiceEditActivity.class, "/skill/voice/edit", "skill", null, -1, Integer.MIN_VALUE));
  }
}
