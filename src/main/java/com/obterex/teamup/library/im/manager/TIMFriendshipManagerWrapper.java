/*
 * Provides one shared wrapper around the IM SDK's friendship manager. It looks up a user's profile
 * and attaches the frame icon and factor last passed to setUserFrameIconAndFactor. Until that
 * setter runs, profiles get an empty icon and a factor of 0.0.
 */
package com.obterex.teamup.library.im.manager;

import com.obterex.teamup.library.im.modules.user.TIMUSerProfileWrapper;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;

/**
 * 利用静态内部类实现单例
 */
public class TIMFriendshipManagerWrapper {
    private static final String TAG = TIMFriendshipManagerWrapper.class.getSimpleName();
    private String userFrameIcon = "";
    private double factor;

    public static TIMFriendshipManagerWrapper getInstance() {
        return TIMFriendshipManagerHolder.getInstance();
    }

    private TIMFriendshipManagerWrapper() {


    }

    /**
     * 静态内部类的方式
     * 首先在单例第一次被引用时，初始化对象，之后直接引用它的对象。
     * 优势：
     * 线程安全
     * 可以实现延迟加载
     */
    public static class TIMFriendshipManagerHolder {

        public static final TIMFriendshipManagerWrapper INSTANCE = new TIMFriendshipManagerWrapper();

        private TIMFriendshipManagerHolder() {
        }

        public static TIMFriendshipManagerWrapper getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 查询用户名片资料
     *
     * @param user 用户ID
     * @return 用户名片
     */
    public TIMUSerProfileWrapper queryUserProfile(String user) {
        TIMUserProfile timUserProfile = TIMFriendshipManager.getInstance().queryUserProfile(user);
        // Every call builds its own wrapper, so a wrapper returned earlier keeps its user's profile.
        TIMUSerProfileWrapper wrapper = new TIMUSerProfileWrapper(timUserProfile);
        // These values come from the manager's shared fields, not from the queried user, so every
        // profile built between two setter calls gets the same icon and factor.
        wrapper.setFactor(factor);
        wrapper.setFrameIcon(userFrameIcon);

        return wrapper;
    }


    /**
     * The new values apply only to profiles queried afterwards. Wrappers returned earlier keep the
     * values they were given.
     */
    public void setUserFrameIconAndFactor(String frameIcon, double factor) {
        this.userFrameIcon = frameIcon;
        this.factor = factor;
    }
}
