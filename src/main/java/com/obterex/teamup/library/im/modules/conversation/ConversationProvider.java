package com.obterex.teamup.library.im.modules.conversation;

import com.obterex.teamup.library.im.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The data source of a conversation list, handed out by ConversationManagerKit.loadConversation.
 */
public class ConversationProvider {

    private final List<ConversationInfo> dataSource = new ArrayList<>();

    public List<ConversationInfo> getDataSource() {
        return dataSource;
    }
}
