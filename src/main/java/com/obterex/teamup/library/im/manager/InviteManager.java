/*
 * Keeps one shared list of user IDs. addUser appends an ID, checkUser scans the list for an exact
 * match, and onDestroy empties it.
 */
package com.obterex.teamup.library.im.manager;

import java.util.ArrayList;
import java.util.List;

public class InviteManager {
    private static InviteManager instance;
    List<String> list = new ArrayList<>();

    private InviteManager() {
    }

    public static InviteManager getInstance() {
        if (null == instance) {
            instance = new InviteManager();
        }
        return instance;
    }

    public void addUser(String userId) {
        list.add(userId);
    }

    public boolean checkUser(String userId) {
        for (String id : list) {
            // A null userId throws here once the list holds any entry. Duplicate IDs can be stored
            // because addUser does not check for them.
            if (userId.equals(id)) {
                return true;
            }
        }
        return false;
    }

    public void onDestroy() {
        list.clear();
    }
}
