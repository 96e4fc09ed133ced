/*
 * Pager adapter over a list of prebuilt views, each with a title at the same index. putViewAndKey
 * appends to both lists, and buildPageView attaches the adapter to a ViewPager, which then adds
 * and removes the stored views themselves as pages scroll. Pages should all be added before
 * buildPageView, since adding one does not call notifyDataSetChanged.
 */
package com.obterex.teamup.widget;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 滑动适配类，适用于一个容器中有多个view需要滑动切换显示
 * 最简单的就是viewpager中有两个页面。
 * use：
 * <pre>{@code
 *      EasyPagerAdapter easyPagerAdapter = new EasyPagerAdapter(getContext());
 *      easyPagerAdapter.putViewAndKey(tabAddedAlbumRecyclerView,"动态");
 *      easyPagerAdapter.putViewAndKey(tabAddedPhotosRecyclerView,"文件");
 *      easyPagerAdapter.buildPageView(contentViewpage);
 *     }</pre>
 */
public class EasyPagerAdapter extends PagerAdapter {
    private List<View> list;
    private List<String> titles;
    private Context context;

    public EasyPagerAdapter(Context context) {
        list = new ArrayList();
        titles =new ArrayList();
        this.context = context;
    }

    /**
     * 绑定viewpager
     */
    public void buildPageView(ViewPager viewPager) {
        viewPager.setAdapter(this);
    }

    /**
     * 添加视图
     *
     * @param view
     */
    public void putView(View view){
        putViewAndKey(view,"");
    };

    /**
     * 添加view和对应的标题
     * 标题由 getPageTitle 返回
     * @param view
     * @param viewTitle 该页面的标题
     */
    public void putViewAndKey(View view, String viewTitle) {
        list.add(view);
        titles.add(viewTitle);
    }

    public View getViewAt(int position){
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Each page's key is the view itself, so comparing identity is enough.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = list.get(position);
        // The same view instance is reused every time, so it must have no other parent when the
        // pager adds it.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Parcelable saveState() {
        // Returns no state, so nothing about the pages is saved or restored.
        return null;
    }
}
