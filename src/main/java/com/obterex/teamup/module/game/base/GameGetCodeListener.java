package com.obterex.teamup.module.game.base;

/** Answer to a request for the login code a game needs. */
public interface GameGetCodeListener {
    void onSuccess(String code);

    void onFailed();
}
