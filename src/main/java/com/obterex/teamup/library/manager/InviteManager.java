/*
 * Static facade that forwards addUser, checkUser and onDestroy, each keyed by group id where one
 * is taken, to the object returned by the im.manager InviteManager's getInstance, which
 * getInstance here also exposes.
 */
package com.obterex.teamup.library.manager;

/**
 * 邀请管理类
 */
public final class InviteManager {

    private InviteManager() {
    }

    public static void addUser(String groupId) {
        getInstance().addUser(groupId);
    }

    public static boolean checkUser(String groupId) {
        return getInstance().checkUser(groupId);
    }

    public static void onDestroy() {
        getInstance().onDestroy();
    }

    public static com.obterex.teamup.library.im.manager.InviteManager getInstance() {
        return com.obterex.teamup.library.im.manager.InviteManager.getInstance();
    }

}
