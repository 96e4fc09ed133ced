/*
 * Stand-in for VAP (com.tencent.qgame.animplayer), written from this app's callers:
 * what a player knows about the animation it plays. This stand-in decodes no video, so the
 * values are the defaults below (one second at 25 fps).
 */
package com.tencent.qgame.animplayer

class AnimConfig {
    var width = 0
    var height = 0
    var fps = 25
    var totalFrames = 25
}
