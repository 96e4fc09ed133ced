/*
 * Re-exports the im-package IPlayer contract under this package name and adds no methods.
 */
package com.obterex.teamup.library.component.video.proxy;

public interface IPlayer extends com.obterex.teamup.library.im.component.video.proxy.IPlayer {
}
