package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obterex.teamup.module.voice.RoomActivity;

import java.util.Map;

/**
 * Routes of the "voice" group: the older native voice room (/voice/room), which
 * FlutterReplacementRouter.jumpToVoiceRoom opens with the room under "intent_voice_room", and the
 * game room (/voice/game), which VoiceGameActivity.startVoiceGame opens.
 */
public class ARouter$$Group$$voice implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/voice/room", RouteMeta.build(RouteType.ACTIVITY, RoomActivity.class, "/voice/room", "voice", null, -1, Integer.MIN_VALUE));
    atlas.put("/voice/game", RouteMeta.build(RouteType.ACTIVITY, com.obterex.teamup.module.game.VoiceGameActivity.class, "/voice/game", "voice", null, -1, Integer.MIN_VALUE));
  }
}
