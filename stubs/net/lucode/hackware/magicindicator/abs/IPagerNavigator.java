/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written from this app's callers.
 * The view a MagicIndicator shows; it follows the pager's scroll and selection.
 */
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
