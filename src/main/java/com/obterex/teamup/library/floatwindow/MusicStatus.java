/*
 * A plain mutable holder for the float window. FloatWindowManager applies only its title, as the
 * window's content description. Its fields stay null or 0 until set.
 */
package com.obterex.teamup.library.floatwindow;

/** What the float window shows: cover, title and player status (2 = playing). */
public class MusicStatus {
    private String cover;
    private String title;
    private int playerStatus;

    public String getCover() { return cover; }

    public void setCover(String cover) { this.cover = cover; }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public int getPlayerStatus() { return playerStatus; }

    public void setPlayerStatus(int playerStatus) { this.playerStatus = playerStatus; }
}
