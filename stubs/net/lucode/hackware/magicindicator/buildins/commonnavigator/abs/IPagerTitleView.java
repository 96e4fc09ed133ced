/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written from this app's callers.
 * One tab title of a CommonNavigator.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** Being scrolled away from; leavePercent runs 0..1. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** Being scrolled towards; enterPercent runs 0..1. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
