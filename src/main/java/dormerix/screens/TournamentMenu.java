/*
 * Offers one start item, whose choice opens TrackSelectMenu on track 0 with empty track and car
 * lists and one lap; the right soft key goes back to GameModeMenu.
 */
package dormerix.screens;

import dormerix.core.Game;
import dormerix.system.Assets;
import dormerix.system.Settings;
import dormerix.ui.Screen;

import java.util.Vector;

public final class TournamentMenu extends MenuScreen {

    /**
     * Stays 0, the value passed with the start item to addItem.
     */
    private int startIndex = 0;

    public TournamentMenu() {
        this.addItem(Game.texts.get(Settings.language, "ID_START"), 0);
        this.arrange();
        this.setSoftKeys(Assets.leftKeyIcon, Assets.leftKeyIconPressed, Assets.backKeyIcon, Assets.backKeyIconPressed);
    }

    public final void handleSelect(int index) {
        if (index == this.startIndex)
            Screen.setCurrent(new TrackSelectMenu(0, new Vector(), new Vector(), 1));
    }

    public final boolean onRightSoftKey() {
        Screen.setCurrent(new GameModeMenu(new DifficultyMenu()));
        return true;
    }
}
