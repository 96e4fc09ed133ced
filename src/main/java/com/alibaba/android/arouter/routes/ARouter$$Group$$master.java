/*
 * Registers seven activity routes for the master group into the map passed to loadInto. Each key
 * is the same path that is passed to RouteMeta.build, together with group master, a null parameter
 * map, priority -1 and extra Integer.MIN_VALUE. Nothing here enforces any order among these
 * screens; the map only resolves a path to its class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obterex.teamup.module.master.applyfail.MasterApplyFailActivity;
import com.obterex.teamup.module.master.applying.MasterApplyingActivity;
import com.obterex.teamup.module.master.choosegame.ChooseGameActivity;
import com.obterex.teamup.module.master.firstguide.MasterGuideActivity;
import com.obterex.teamup.module.master.uploadscreen.UploadScreenActivity;
import com.obterex.teamup.module.master.uploadskillinfo.UploadSkillInfoActivity;
import com.obterex.teamup.module.master.uploadvoice.UploadVoiceActivity;

import java.util.Map;

public class ARouter$$Group$$master implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // /master/apply/fail and /master/applying are unrelated keys despite their shared prefix,
    // because lookups match whole strings only.
    atlas.put("/master/apply/fail", RouteMeta.build(RouteType.ACTIVITY, MasterApplyFailActivity.class, "/master/apply/fail", "master", null, -1, Integer.MIN_VALUE));
    atlas.put("/master/applying", RouteMeta.build(RouteType.ACTIVITY, MasterApplyingActivity.class, "/master/applying", "master", null, -1, Integer.MIN_VALUE));
    atlas.put("/master/choose/game", RouteMeta.build(RouteType.ACTIVITY, ChooseGameActivity.class, "/master/choose/game", "master", null, -1, Integer.MIN_VALUE));
    atlas.put("/master/guide", RouteMeta.build(RouteType.ACTIVITY, MasterGuideActivity.class, "/master/guide", "master", null, -1, Integer.MIN_VALUE));
    // The three upload routes share the /master/upload prefix but are separate entries;
    // /master/upload/skill/info has four segments, and only the first, master, matches the group
    // argument.
    atlas.put("/master/upload/screen", RouteMeta.build(RouteType.ACTIVITY, UploadScreenActivity.class, "/master/upload/screen", "master", null, -1, Integer.MIN_VALUE));
    atlas.put("/master/upload/skill/info", RouteMeta.build(RouteType.ACTIVITY, UploadSkillInfoActivity.class, "/master/upload/skill/info", "master", null, -1, Integer.MIN_VALUE));
    atlas.put("/master/upload/voice", RouteMeta.build(RouteType.ACTIVITY, UploadVoiceActivity.class, "/master/upload/voice", "master", null, -1, Integer.MIN_VALUE));
  }
}
