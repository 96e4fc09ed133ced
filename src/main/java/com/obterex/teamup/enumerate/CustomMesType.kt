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
}
