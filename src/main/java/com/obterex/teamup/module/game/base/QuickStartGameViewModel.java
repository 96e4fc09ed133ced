/*
 * Drives a quick-start game inside a voice room: it answers the game framework's callbacks, maps
 * the game's mic, join and keyword events onto the RTC engine's role, audio profile and mute
 * state, and calls the game backend for a login code, the user's balance and role orders. The mic
 * handlers write onGameSpeak and realWord, which canFreeSpeak and wordKeyToHit later read to
 * decide whether the user may talk and how chat text is masked. Local mute changes from these
 * handlers go through muteLocalAudioStream, which also reports to voiceGameView, so that view must
 * be set before such callbacks arrive. The game's own view is published through gameViewLiveData
 * for the screen to attach.
 */
package com.obterex.teamup.module.game.base;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.obterex.teamup.module.flutter.voiceroom.chat.impl.base.TXUserInfo;
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.base.TXUserListCallback;
import com.obterex.teamup.module.game.view.IVoiceGameView;
import com.obterex.teamup.module.voice.RtcEngineManager;
import com.obterex.teamup.module.voice.VoiceRoomChatManager;

import com.obterex.teamup.utils.AccountUtilKt;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import com.obterex.teamup.library.utils.ToastUtil;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import com.obterex.teamup.module.game.base.GameListenerDefaults;

import com.obterex.teamup.network.base.BaseRequest;

import tech.renlefen.mgp.SudMGPWrapper.model.GameConfigModel;
import tech.renlefen.mgp.SudMGPWrapper.model.GameViewInfoModel;
import tech.renlefen.mgp.SudMGPWrapper.state.SudMGPMGState;
import tech.renlefen.gip.core.ISudFSMStateHandle;

import com.obterex.teamup.network.service.ManagerFunctionApi;

public class QuickStartGameViewModel extends BaseGameViewModel {
    /**
     * Set true when the game turns the mic on or sends a keyword, false on mic off or an empty
     * keyword; canFreeSpeak falls back to it only while getGameState() is 2.
     */
    public boolean onGameSpeak = false;
    /**
     * Checked by canFreeSpeak against getPlayingGameId(); a game in this array lets the user speak
     * in any game state.
     */
    public long[] freeSpeakgames = new long[]{1472142695162044417L, 1704460412809043970L};// 可直接发言的游戏id

    public static final boolean GAME_IS_TEST_ENV = false;
    public static String SudMGP_APP_ID = "YOUR_SUD_MGP_APP_ID";
    public static String SudMGP_APP_KEY = "YOUR_SUD_MGP_APP_KEY";
    /**
     * Last keyword stored by onGameMGCommonKeyWordToHit; null or empty turns off the check in
     * wordKeyToHit.
     */
    public String realWord;
    /**
     * Read once when the view model is built, so a later account change is not reflected here.
     */
    public String userId = AccountUtilKt.getUserInfo().getUuid();
    public String languageCode = "zh-TW";
    /**
     * Optional; while null, getGameRect leaves the rect in the passed model as it was.
     */
    public GameViewInfoModel.GameViewRectModel gameViewRectModel;
    /**
     * Holds the game view while it is added and null after removal; LiveData.setValue must run on
     * the main thread, so the add and remove callbacks need to arrive there.
     */
    public final MutableLiveData<View> gameViewLiveData = new MutableLiveData<>();
    public IVoiceGameView voiceGameView;

    @Override
    public void onAddGameView(View gameView) {
        gameViewLiveData.setValue(gameView);
    }

    @Override
    public void onRemoveGameView() {
        gameViewLiveData.setValue(null);
    }


    @Override
    public void getGameRect(GameViewInfoModel gameViewInfoModel) {
        if (gameViewRectModel != null) {
            gameViewInfoModel.view_game_rect = gameViewRectModel;
        }
    }



    @Override
    public void getCode(Activity activity, String gameId, String languageCode, GameGetCodeListener getCodeListener) {
        // Game sound volume is set to 50 before the code request; on success the code goes to the
        // listener, and both failure callbacks end in onFailed, so the caller sees one failure
        // signal either way.
        sudFSTAPPDecorator.notifyAPPCommonGameSoundVolume(50);
        BaseRequest.INSTANCE.request(ManagerFunctionApi.INSTANCE.getMGameApi().getGameCode(gameId), data -> {
            getCodeListener.onSuccess(data.getData().getCode());
            return null;
        }, error -> {
            getCodeListener.onFailed();
            return null;
        }, error -> {
            getCodeListener.onFailed();
            return null;
        });
    }

    public GameConfigModel getGameConfigModel() {
        return gameConfigModel;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public String getLanguageCode() {
        return languageCode;
    }

    @Override
    public String getAppId() {
        return SudMGP_APP_ID;
    }

    @Override
    public String getAppKey() {
        return SudMGP_APP_KEY;
    }

    @Override
    public boolean isTestEnv() {
        return GAME_IS_TEST_ENV;
    }



    /**
     * Reports every call to the game as hit or miss, then masks: with realWord "cat", "cat and
     * cat" returns "** and **" because replace swaps each occurrence; with no keyword the text
     * returns unchanged and nothing is reported.
     */
    public String wordKeyToHit(String text) {
        // 命中关键词时通知游戏并打码
        if (realWord != null && !realWord.isEmpty()) {
            sudFSTAPPDecorator.notifyAPPCommonSelfTextHitState(text.contains(realWord), realWord, text);
            if (text.contains(realWord)) {
                text = text.replace(realWord, "**");
            }
        }
        return text;
    }

    /**
     * Checks run in order: a listed game id wins first; then, while game state is not 2, the
     * current uuid being in the player set decides; only in state 2 does onGameSpeak decide.
     */
    public boolean canFreeSpeak() {
        // 列表中的游戏可直接发言
        for (long freeSpeakgame : freeSpeakgames) {
            if (freeSpeakgame == getPlayingGameId()) {
                return true;
            }
        }
        if (getSudFSMMGCache().getGameState() != 2) {
            return getSudFSMMGCache().getPlayerInSet().stream().anyMatch(s -> s.equals(AccountUtilKt.getUserInfo().getUuid()));
        }
        return onGameSpeak;
    }

    @Override
    public void onGameMGCommonSelfHeadphone(ISudFSMStateHandle isudFSMStateHandle, SudMGPMGState.MGCommonSelfHeadphone mgCommonSelfHeadphone) {
        GameListenerDefaults.onGameMGCommonSelfHeadphone(this, isudFSMStateHandle, mgCommonSelfHeadphone);

        // 用户耳机状态变更
        boolean isOn = mgCommonSelfHeadphone != null ? mgCommonSelfHeadphone.isOn : false;
        if (isOn) {
            //有耳机
            RtcEngineManager.INSTANCE.muteAllRemoteAudioStreams(false);
        } else {
            //没有耳机
            RtcEngineManager.INSTANCE.muteAllRemoteAudioStreams(true);
        }
    }

    /**
     * Joining makes the user a broadcaster but keeps the local mic muted; cancelling the join in
     * the next handler drops back to audience and mutes.
     */
    @Override
    public void onGameMGCommonSelfClickJoinBtn(ISudFSMStateHandle isudFSMStateHandle, SudMGPMGState.MGCommonSelfClickJoinBtn mgCommonSelfClickJoinBtn) {
        GameListenerDefaults.onGameMGCommonSelfClickJoinBtn(this, isudFSMStateHandle, mgCommonSelfClickJoinBtn);
        // 用户点击准备按钮
        takeUpMicAndMute();
    }

    @Override
    public void onGameMGCommonSelfClickCancelJoinBtn(ISudFSMStateHandle isudFSMStateHandle, SudMGPMGState.MGCommonSelfClickCancelJoinBtn mgCommonSelfClickCancelJoinBtn) {
        GameListenerDefaults.onGameMGCommonSelfClickCancelJoinBtn(this, isudFSMStateHandle, mgCommonSelfClickCancelJoinBtn);
        // 用户点击取消准备按钮
        takeOffMic();
    }

    @Override
    public void onGameMGCommonSelfMicrophone(ISudFSMStateHandle isudFSMStateHandle, SudMGPMGState.MGCommonSelfMicrophone mgCommonSelfMicrophone) {
        GameListenerDefaults.onGameMGCommonSelfMicrophone(this, isudFSMStateHandle, mgCommonSelfMicrophone);
        // 用户：开麦、闭麦
        if (getSudFSMMGCache().getGameState() != 2) {
            return; // 未开始，不处理
        }
        // The toggle acts only in game state 2; a null state counts as off, which clears
        // onGameSpeak and mutes locally while keeping the broadcaster role.
        boolean on = mgCommonSelfMicrophone != null ? mgCommonSelfMicrophone.isOn : false;
        if (on) {
            onGameSpeak = true;
            takeUpMic();
        } else {
            onGameSpeak = false;
            muteLocalAudioStream(true);
        }
    }

    @Override
    public void onGameMGCommonSelfClickExitGameBtn(ISudFSMStateHandle isudFSMStateHandle, SudMGPMGState.MGCommonSelfClickExitGameBtn mgCommonSelfClickExitGameBtn) {
        // Calls into voiceGameView, so that field must be non-null when the exit button is
        // pressed.
        GameListenerDefaults.onGameMGCommonSelfClickExitGameBtn(this, isudFSMStateHandle, mgCommonSelfClickExitGameBtn);
        // 用户点击退出游戏按钮
        voiceGameView.finishGame();
    }

    /**
     * Local mute changes in this class go through here: the engine is changed first, then the view
     * gets the same value so its mic indicator matches.
     */
    public void muteLocalAudioStream(Boolean mute) {
        RtcEngineManager.INSTANCE.muteLocalAudioStream(mute);
        voiceGameView.muteLocalAudioResult(mute);
    }

    /**
     * The three mic helpers differ only in their settings: takeUpMic is broadcaster, high-quality
     * stereo, unmuted; takeUpMicAndMute is the same role and profile but muted; takeOffMic is
     * audience, default profile, muted.
     */
    public void takeUpMic() {
        // 上麦
        RtcEngineManager rtc = RtcEngineManager.INSTANCE;
        rtc.setClientRole(io.agora.rtc.Constants.CLIENT_ROLE_BROADCASTER);
        rtc.setAudioProfile(io.agora.rtc.Constants.AudioProfile.MUSIC_HIGH_QUALITY_STEREO, io.agora.rtc.Constants.AudioScenario.SHOWROOM);
        muteLocalAudioStream(false);
    }

    public void takeOffMic() {
        // 下麦
        RtcEngineManager rtc = RtcEngineManager.INSTANCE;
        rtc.setClientRole(io.agora.rtc.Constants.CLIENT_ROLE_AUDIENCE);
        rtc.setAudioProfile(io.agora.rtc.Constants.AudioProfile.DEFAULT, io.agora.rtc.Constants.AudioScenario.SHOWROOM);
        muteLocalAudioStream(true);
    }

    public void takeUpMicAndMute() {
        // 上麦 + 本地禁麦
        RtcEngineManager rtc = RtcEngineManager.INSTANCE;
        rtc.setClientRole(io.agora.rtc.Constants.CLIENT_ROLE_BROADCASTER);
        rtc.setAudioProfile(io.agora.rtc.Constants.AudioProfile.MUSIC_HIGH_QUALITY_STEREO, io.agora.rtc.Constants.AudioScenario.SHOWROOM);
        muteLocalAudioStream(true);
    }

    @Override
    public void onGameMGCommonKeyWordToHit(ISudFSMStateHandle isudFSMStateHandle, SudMGPMGState.MGCommonKeyWordToHit mgCommonKeyWordToHit) {
        GameListenerDefaults.onGameMGCommonKeyWordToHit(this, isudFSMStateHandle, mgCommonKeyWordToHit);
        // A null or empty keyword ends speaking and mutes; a keyword unmutes as broadcaster;
        // realWord is stored after the mic change, so wordKeyToHit then checks against the new
        // keyword or none.
        if (mgCommonKeyWordToHit.realWord == null || mgCommonKeyWordToHit.realWord.length() == 0) {
            // 无关键词
            onGameSpeak = false;
            muteLocalAudioStream(true);
        } else {
            // 有关键词
            onGameSpeak = true;
            takeUpMic();
        }
        realWord = mgCommonKeyWordToHit.realWord;
    }

    @Override
    public void onGameMGCommonGameState(ISudFSMStateHandle isudFSMStateHandle, SudMGPMGState.MGCommonGameState mgCommonGameState) {
        GameListenerDefaults.onGameMGCommonGameState(this, isudFSMStateHandle, mgCommonGameState);
    }

    @Override
    public void onGameMGCommonGameSetScore(ISudFSMStateHandle isudFSMStateHandle, SudMGPMGState.MGCommonGameSetScore mgCommonGameSetScore) {
        GameListenerDefaults.onGameMGCommonGameSetScore(this, isudFSMStateHandle, mgCommonGameSetScore);
        // 用户游戏中扣分、加分等
        if (isTestEnv()) {
            // 测试弹窗
            ToastUtil.INSTANCE.showToast("测试-设置游戏积分:" + mgCommonGameSetScore.incrementalScore);
        }
    }

    @Override
    public void onGameMGCommonGameGetScore(ISudFSMStateHandle isudFSMStateHandle, SudMGPMGState.MGCommonGameGetScore mgCommonGameGetScore) {
        GameListenerDefaults.onGameMGCommonGameGetScore(this, isudFSMStateHandle, mgCommonGameGetScore);
        // 获取游戏积分
        if (isTestEnv()) {
            // 测试弹窗
            ToastUtil.INSTANCE.showToast("测试-获取游戏积分");
        }
        // Each score request from the game triggers a balance fetch whose result is pushed back
        // through notifyAPPCommonGameScore.
        userAccount();
    }

    @Override
    public void onGameMGCommonGameCreateOrder(ISudFSMStateHandle isudFSMStateHandle, SudMGPMGState.MGCommonGameCreateOrder mgCommonGameCreateOrder) {
        GameListenerDefaults.onGameMGCommonGameCreateOrder(this, isudFSMStateHandle, mgCommonGameCreateOrder);
        // Only "buy_role" orders are sent to the backend; other commands get nothing beyond the
        // default handler.
        if (mgCommonGameCreateOrder.cmd.equals("buy_role")) {
            createOrder(mgCommonGameCreateOrder.cmd, mgCommonGameCreateOrder.toUid, mgCommonGameCreateOrder.value, mgCommonGameCreateOrder.payload);
        }
    }

    public void userAccount() {
        // Both failure callbacks do nothing, and an exception while reading the balance is only
        // printed, so in those cases the game gets no score update.
        BaseRequest.INSTANCE.request(ManagerFunctionApi.INSTANCE.getMGameApi().getUserAccount(), data -> {
            try {
                //具体数值
                long diamond = data.getData().getDiamondBalance().longValue();
                sudFSTAPPDecorator.notifyAPPCommonGameScore(diamond);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }, error -> {
            return null;
        }, error -> {
            return null;
        });
    }

    private void createOrder(String cmd, String toUid, long value, String payload) {
        HashMap<String, Object> params = new HashMap<>();
        try {
            // Only role_id is forwarded from the payload; optInt yields 0 when the key is absent,
            // and an unparseable payload leaves out the "payload" entry while the order is still
            // sent.
            int roleId = new JSONObject(payload).optInt("role_id");
            JSONObject gameJsonObject = new JSONObject();
            gameJsonObject.put("role_id", roleId);
            params.put("payload", gameJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("cmd", cmd);
        params.put("toUid", toUid);
        params.put("value", value);
        // Room and game ids are read from the base class at the moment the order is made.
        params.put("roomUid", getGameRoomId());
        params.put("mgId", getPlayingGameId());
        RequestBody requestBody = BaseRequest.INSTANCE.makeRequestBody(params);
        BaseRequest.INSTANCE.request(ManagerFunctionApi.INSTANCE.getMGameApi().createOrder(requestBody), data -> {
            // A false result shows the server message; the second failure callback supplies a
            // server message via getMsg and the third an exception-style message via getMessage.
            if (!data.getData()) {
                ToastUtil.INSTANCE.showToast(data.getMsg());
            }
            return null;
        }, error -> {
            ToastUtil.INSTANCE.showToast(error.getMsg());
            return null;
        }, error -> {
            ToastUtil.INSTANCE.showToast(error.getMessage());
            return null;
        });
    }

    /**
     * Passes the global and 3D spatial voice settings straight to the decorator.
     */
    public void notifyAPPCommonSelfIn(boolean globalIsOn, int globalVolume, boolean voiceChat3DSpatialIsOn, int voiceChat3DSpatialVolume) {
        sudFSTAPPDecorator.notifyAPPCommonSelfIn(globalIsOn, globalVolume, voiceChat3DSpatialIsOn, voiceChat3DSpatialVolume);
    }

    public void getParseUserList(TXUserListCallback callback) {
        // Looks up profile info for the ids currently in the game's player set.
        HashSet<String> playerList = this.getSudFSMMGCache().getPlayerInSet();
        VoiceRoomChatManager.INSTANCE.getUserInfo(playerList, new TXUserListCallback() {
            @Override
            public void onCallback(int code, String msg, List<TXUserInfo> list) {
                // A null list is replaced by an empty one, so the caller's callback never receives
                // null; code and msg pass through unchanged.
                List<TXUserInfo> dataList = list == null ? new ArrayList<>() : list;
                callback.onCallback(code, msg, dataList);
            }
        });
    }
}
