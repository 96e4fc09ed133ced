// Stand-in for the game SDK wrapper's SudMGPMGState (tech.renlefen.mgp.SudMGPWrapper), written from this
// app's callers: the names of the states a game reports and the JSON models they carry.
package tech.renlefen.mgp.SudMGPWrapper.state;

public class SudMGPMGState {
    public static final String MG_COMMON_SELF_HEADPHONE = "mg_common_self_headphone";
    public static final String MG_COMMON_SELF_CLICK_JOIN_BTN = "mg_common_self_click_join_btn";
    public static final String MG_COMMON_SELF_CLICK_CANCEL_JOIN_BTN = "mg_common_self_click_cancel_join_btn";
    public static final String MG_COMMON_SELF_MICROPHONE = "mg_common_self_microphone";
    public static final String MG_COMMON_SELF_CLICK_EXIT_GAME_BTN = "mg_common_self_click_exit_game_btn";
    public static final String MG_COMMON_KEY_WORD_TO_HIT = "mg_common_key_word_to_hit";
    public static final String MG_COMMON_GAME_STATE = "mg_common_game_state";
    public static final String MG_COMMON_GAME_SET_SCORE = "mg_common_game_set_score";
    public static final String MG_COMMON_GAME_GET_SCORE = "mg_common_game_get_score";
    public static final String MG_COMMON_GAME_CREATE_ORDER = "mg_common_game_create_order";
    /** A player state: the player joined (isIn) or left the game. */
    public static final String MG_COMMON_PLAYER_IN = "mg_common_player_in";

    public static class MGCommonSelfHeadphone {
        public boolean isOn;
    }

    public static class MGCommonSelfClickJoinBtn {
        public int seatIndex;
    }

    public static class MGCommonSelfClickCancelJoinBtn {
    }

    public static class MGCommonSelfMicrophone {
        public boolean isOn;
    }

    public static class MGCommonSelfClickExitGameBtn {
    }

    public static class MGCommonKeyWordToHit {
        public String realWord;
    }

    /** gameState: 0 idle, 1 loading, 2 playing. */
    public static class MGCommonGameState {
        public int gameState;
    }

    public static class MGCommonGameSetScore {
        public long incrementalScore;
    }

    public static class MGCommonGameGetScore {
    }

    public static class MGCommonGameCreateOrder {
        public String cmd;
        public String toUid;
        public long value;
        public String payload;
    }

    public static class MGCommonPlayerIn {
        public boolean isIn;
    }
}
