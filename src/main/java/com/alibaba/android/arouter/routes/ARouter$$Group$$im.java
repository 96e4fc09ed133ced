package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obterex.teamup.module.im.chat.ChatActivity;
import com.obterex.teamup.module.im.conversation.ConversationListActivity;
import com.obterex.teamup.module.im.voice.call.VoiceCallChatActivity;
import com.obterex.teamup.module.im.voice.called.VoiceCalledChatActivity;

import java.util.Map;

/**
 * Routes of the "im" group: the native chat, the call screens and the conversation list. /im/voice/calling/chat is the
 * built VoiceCallChatActivity, the screen the chat opens (im/voice/calling's older VoiceCallingChatActivity claims the same path: it is built, not routed).
 */
public class ARouter$$Group$$im implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/im/chat", RouteMeta.build(RouteType.ACTIVITY, ChatActivity.class, "/im/chat", "im", null, -1, Integer.MIN_VALUE));
    atlas.put("/im/voice/calling/chat", RouteMeta.build(RouteType.ACTIVITY, VoiceCallChatActivity.class, "/im/voice/calling/chat", "im", null, -1, Integer.MIN_VALUE));
    atlas.put("/im/voice/called/chat", RouteMeta.build(RouteType.ACTIVITY, VoiceCalledChatActivity.class, "/im/voice/called/chat", "im", null, -1, Integer.MIN_VALUE));
    atlas.put("/im/conversation/list", RouteMeta.build(RouteType.ACTIVITY, ConversationListActivity.class, "/im/conversation/list", "im", null, -1, Integer.MIN_VALUE));
  }
}
