/*
 * Stand-in for BubbleView (com.cpiz.android.bubbleview), written from this app's callers:
 * a view drawn as a speech bubble whose arrow points one way.
 */
package com.cpiz.android.bubbleview;

public interface BubbleStyle {

    enum ArrowDirection {
        None,
        Left,
        Up,
        Right,
        Down
    }

    void setArrowDirection(ArrowDirection arrowDirection);

    ArrowDirection getArrowDirection();
}
