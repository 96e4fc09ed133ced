/*
 * Declares nine void, argument-free callbacks named for reaching the top or bottom, drag and
 * settle directions, and going idle.
 */
package com.obterex.teamup.library.widget.recyclerview.scroll;

public interface OnScrollCallback {
    void onScrollToBottom();

    void onScrollToTop();

    void onSettlingScrollUp();

    void onSettlingScrollDown();

    void onScrollIdle();

    void onDraggingScrollUp();

    void onDraggingScrollDown();

    void onBottomDraggingUp();

    void onTopDraggingDown();
}
