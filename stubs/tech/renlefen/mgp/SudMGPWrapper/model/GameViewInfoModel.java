// Stand-in for the game SDK wrapper's GameViewInfoModel (tech.renlefen.mgp.SudMGPWrapper), written from
// this app's callers: the size of the game view and the insets the game keeps free (sent as JSON).
package tech.renlefen.mgp.SudMGPWrapper.model;

public class GameViewInfoModel {
    public int ret_code;
    public String ret_msg;
    public GameViewSizeModel view_size = new GameViewSizeModel();
    public GameViewRectModel view_game_rect = new GameViewRectModel();

    public static class GameViewSizeModel {
        public int width;
        public int height;
    }

    public static class GameViewRectModel {
        public int left;
        public int top;
        public int right;
        public int bottom;
    }
}
