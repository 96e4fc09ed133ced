package com.obterex.teamup.enumerate

enum class CustomMesType {
    AudioCall,
    OrderStatusChange,
    SkillApproved,
    /**
     * valueOf is case-sensitive, so gift and Gift are different names.
     */
    gift,
    comment,
    Command,
    follow,
    linkNotify,
    guard,
    gameInvite,
    Command2,
    /** The older one-to-one call message: its JSON has type voiceCall and a messageAction. */
    voiceCall,
}
