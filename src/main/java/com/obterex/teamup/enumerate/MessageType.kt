/*
 * Message kinds mapped to lowercase type strings; desc is passed in but not kept as a property.
 */
package com.obterex.teamup.enumerate

enum class MessageType(val type: String, desc: String) {
    Text("text", "文本消息"),
    Custom("custom", "自定义消息"),
}
