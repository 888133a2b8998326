/*
 * Pause menu with continue and abort: continue opens a new race start screen and abort opens the
 * abort dialog.
 */
package dormerix.screens;

import dormerix.core.Game;
import dormerix.system.Assets;
import dormerix.system.Settings;
import dormerix.ui.Screen;

public final class PauseMenu extends MenuScreen {

    private int continueIndex = 0;
    private int abortIndex = 1;

    public PauseMenu() {
        this.addItem(Game.texts.get(Settings.language, "ID_CONTINUE"), 0);
        this.addItem(Game.texts.get(Settings.language, "ABORT_GAME_HEADER"), 0);
        this.arrange();
        this.setSoftKeys(Assets.leftKeyIcon, Assets.leftKeyIconPressed, Assets.backKeyIcon, Assets.backKeyIconPressed);
    }

    public final void handleSelect(int index) {
        if (index == this.continueIndex)
            Screen.setCurrent(new RaceStartScreen());
        else if (index == this.abortIndex)
            Screen.setCurrent(new AbortGameDialog());
    }

    /**
     * Back acts as continue, so it resumes the race rather than leaving it.
     */
    public final boolean onRightSoftKey() {
        this.handleSelect(this.continueIndex);
        return true;
    }
}
