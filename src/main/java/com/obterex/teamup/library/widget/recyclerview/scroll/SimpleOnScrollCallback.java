/*
 * Implements every OnScrollCallback method with an empty body, so a subclass overrides only the
 * events it cares about and the rest do nothing.
 */
package com.obterex.teamup.library.widget.recyclerview.scroll;

/**
 * Not abstract, so it can also be created directly as a callback that ignores every event.
 */
public class SimpleOnScrollCallback implements OnScrollCallback {
    @Override
    public void onScrollToTop() {

    }

    @Override
    public void onScrollToBottom() {

    }

    @Override
    public void onSettlingScrollUp() {

    }

    @Override
    public void onSettlingScrollDown() {

    }

    @Override
    public void onScrollIdle() {

    }

    @Override
    public void onDraggingScrollUp() {

    }

    @Override
    public void onDraggingScrollDown() {

    }

    @Override
    public void onBottomDraggingUp() {

    }

    @Override
    public void onTopDraggingDown() {

    }


}
