/*
 * Lists the three game modes. Choosing one stores it in Race.gameType and opens that mode's next
 * screen, while the back key returns to the screen passed in.
 */
package dormerix.screens;

import dormerix.core.Game;
import dormerix.game.Race;
import dormerix.system.Assets;
import dormerix.system.Settings;
import dormerix.ui.Screen;

import java.util.Vector;

public final class GameModeMenu extends MenuScreen {

    private int singleIndex = 0;
    private int tournamentIndex = 1;
    private int timeAttackIndex = 2;
    private Screen back;

    /**
     * The given screen is kept so that back returns to that same instance rather than to a new
     * one.
     */
    public GameModeMenu(Screen previous) {
        this.back = previous;
        this.addItem(Game.texts.get(Settings.language, "GAME_TYPE_SINGLE"), 0);
        this.addItem(Game.texts.get(Settings.language, "GAME_TYPE_TOURNAMENT"), 0);
        this.addItem(Game.texts.get(Settings.language, "GAME_TYPE_TIMEATTACK"), 0);
        this.arrange();
        this.setSoftKeys(Assets.leftKeyIcon, Assets.leftKeyIconPressed, Assets.backKeyIcon, Assets.backKeyIconPressed);
    }

    public final void handleSelect(int index) {
        // Menu index 0, 1 or 2 becomes game type 1, 2 or 3, the numbering Race uses for single
        // race, tournament and time attack. This relies on the items being added in that order.
        Race.gameType = index + 1;
        if (index == this.singleIndex)
            Screen.setCurrent(new SelectionMenu(0, new Vector(), new Vector(), "ID_LAP1"));
        else if (index == this.tournamentIndex)
            Screen.setCurrent(new TournamentMenu());
        else if (index == this.timeAttackIndex)
            Screen.setCurrent(new TrackSelectMenu());
    }

    public final boolean onRightSoftKey() {
        Screen.setCurrent(this.back);
        return true;
    }
}
