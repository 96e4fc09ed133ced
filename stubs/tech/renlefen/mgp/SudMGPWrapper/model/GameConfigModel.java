// Stand-in for the game SDK wrapper's GameConfigModel (tech.renlefen.mgp.SudMGPWrapper), written from
// this app's callers: the game settings the app hands to a game that asks for them (sent as JSON).
package tech.renlefen.mgp.SudMGPWrapper.model;

public class GameConfigModel {
    public GameUi ui = new GameUi();

    public static class GameUi {
        public GamePing ping = new GamePing();
    }

    /** The network latency shown in the game. */
    public static class GamePing {
        public boolean hide;
    }
}
