package com.obterex.teamup.library.im.component.video.proxy;

/**
 * Marks a video player of the chat kit (UIKitVideoView). No member of it is called through this
 * type.
 */
public interface IPlayer {
}
