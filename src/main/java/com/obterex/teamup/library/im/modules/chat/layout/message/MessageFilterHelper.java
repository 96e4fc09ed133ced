/*
 * Removes unwanted custom messages from a chat message list and checks whether a raw IM message is
 * a voice call being dialed. Both filter methods edit the given list in place and return that same
 * list. The dialing check reads the first element's data as JSON into a call bean.
 */
package com.obterex.teamup.library.im.modules.chat.layout.message;

import com.blankj.utilcode.util.GsonUtils;
import com.obterex.teamup.library.im.modules.message.MessageInfo;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMMessage;

import java.util.ArrayList;
import java.util.List;

public class MessageFilterHelper {

    private static final String AUDIO_CALL_TYPE = "AudioCall";
    private static final int VIDEO_CALL_ACTION_DIALING = 1;


    public List<com.obterex.teamup.library.im.modules.message.MessageInfo> filterMessage(ArrayList<com.obterex.teamup.library.im.modules.message.MessageInfo> messageInfos,
                                                                                         List<String> customFilterList) {
        // Each removal is followed by i-- because the next item shifts into the current index;
        // removing index 2 of 5 moves the old index 3 to 2.
        for (int i = 0; i < messageInfos.size(); i++) {
            com.obterex.teamup.library.im.modules.message.MessageInfo messageInfo = messageInfos.get(i);
            // 128: custom message type
            if (messageInfo.getMsgType() == MessageInfo.MSG_TYPE_CUSTOM) {
                // Assumes every custom-type entry holds a TIMCustomElem, or the cast throws.
                String desc = ((TIMCustomElem) messageInfo.getElement()).getDesc();
                if(customFilterList.contains(desc)){
                    messageInfos.remove(messageInfo);
                    i--;
                }
            }
        }
        return messageInfos;
    }

    public ArrayList<MessageInfo> filterOneSideMessage(ArrayList<com.obterex.teamup.library.im.modules.message.MessageInfo> messageInfos,String desc) {
        for (int i = 0; i < messageInfos.size(); i++) {
            com.obterex.teamup.library.im.modules.message.MessageInfo messageInfo = messageInfos.get(i);
            // 128: custom message type
            if (messageInfo.getMsgType() == MessageInfo.MSG_TYPE_CUSTOM) {
                String messageDesc = ((TIMCustomElem) messageInfo.getElement()).getDesc();
                if(desc.equals(messageDesc)) {
                    // Only the local user's own copies are removed; the peer's messages with the
                    // same description stay.
                    if(messageInfo.isSelf()) {
                        messageInfos.remove(messageInfo);
                        i--;
                    }
                }
            }
        }
        return messageInfos;
    }

    public boolean isVoiceCallDialing(TIMMessage message){
        try {
            // The cast runs before the type check, so a non-custom first element throws here, is
            // caught below, and gives false.
            TIMCustomElem elem = (TIMCustomElem) message.getElement(0);
            TIMElem item = message.getElement(0);
            if (item.getType() == TIMElemType.Custom) {
                String data = new String(elem.getData());  //自定义的json数据
                VoiceCallBean callBean = GsonUtils.fromJson(data, VoiceCallBean.class);
                String action = callBean.getMessageType();
                if(AUDIO_CALL_TYPE.equals(action)) {
                    // True only for an "AudioCall" bean whose action is 1.
                    return callBean.getAction() == VIDEO_CALL_ACTION_DIALING;
                }
            }
        }catch (Exception e){

        }

        // Reached for other types or message types, and for any parse failure.
        return false;
    }

}
