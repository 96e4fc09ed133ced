/*
 * Gives the default handling for each parsed game state that BaseGameViewModel routes here. Each
 * method answers the game's handle with an empty success, and the game-state method first records
 * the reported state in the view model's SudFSMMGCache.
 */
package com.obterex.teamup.module.game.base;

import tech.renlefen.gip.core.ISudFSMStateHandle;
import tech.renlefen.mgp.SudMGPWrapper.state.SudMGPMGState;

/**
 * What every game state needs before the room's own handling: the game's request is answered, and
 * the game state is kept in the view model's cache.
 */
public final class GameListenerDefaults {
    /**
     * Empty JSON object, the success answer the game receives.
     */
    private static final String OK = "{}";

    /**
     * Holds only static methods; nothing creates an instance.
     */
    private GameListenerDefaults() {
    }

    private static void ok(ISudFSMStateHandle handle) {
        // A null handle is skipped instead of being answered.
        if (handle != null) handle.success(OK);
    }

    public static void onGameMGCommonSelfHeadphone(BaseGameViewModel vm, ISudFSMStateHandle handle, SudMGPMGState.MGCommonSelfHeadphone state) {
        ok(handle);
    }

    public static void onGameMGCommonSelfClickJoinBtn(BaseGameViewModel vm, ISudFSMStateHandle handle, SudMGPMGState.MGCommonSelfClickJoinBtn state) {
        ok(handle);
    }

    public static void onGameMGCommonSelfClickCancelJoinBtn(BaseGameViewModel vm, ISudFSMStateHandle handle, SudMGPMGState.MGCommonSelfClickCancelJoinBtn state) {
        ok(handle);
    }

    public static void onGameMGCommonSelfMicrophone(BaseGameViewModel vm, ISudFSMStateHandle handle, SudMGPMGState.MGCommonSelfMicrophone state) {
        ok(handle);
    }

    public static void onGameMGCommonSelfClickExitGameBtn(BaseGameViewModel vm, ISudFSMStateHandle handle, SudMGPMGState.MGCommonSelfClickExitGameBtn state) {
        ok(handle);
    }

    public static void onGameMGCommonKeyWordToHit(BaseGameViewModel vm, ISudFSMStateHandle handle, SudMGPMGState.MGCommonKeyWordToHit state) {
        ok(handle);
    }

    public static void onGameMGCommonGameState(BaseGameViewModel vm, ISudFSMStateHandle handle, SudMGPMGState.MGCommonGameState state) {
        // Example: a model whose gameState is 2 sets the cache to 2 before the game is answered. A
        // null model, from a null parse, leaves the cached state as it was, and the game is still
        // answered.
        if (state != null) vm.getSudFSMMGCache().setGameState(state.gameState);
        ok(handle);
    }

    public static void onGameMGCommonGameSetScore(BaseGameViewModel vm, ISudFSMStateHandle handle, SudMGPMGState.MGCommonGameSetScore state) {
        ok(handle);
    }

    public static void onGameMGCommonGameGetScore(BaseGameViewModel vm, ISudFSMStateHandle handle, SudMGPMGState.MGCommonGameGetScore state) {
        ok(handle);
    }

    public static void onGameMGCommonGameCreateOrder(BaseGameViewModel vm, ISudFSMStateHandle handle, SudMGPMGState.MGCommonGameCreateOrder state) {
        ok(handle);
    }
}
