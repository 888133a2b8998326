/*
 * Play submenu: new game leads to difficulty selection, and a trial info item is added only when a
 * demo limit is on.
 */
package dormerix.screens;

import dormerix.core.Game;
import dormerix.system.Assets;
import dormerix.system.Settings;
import dormerix.ui.Screen;

public final class PlayMenu extends MenuScreen {

    private int newGameIndex = 0;
    /**
     * Index 1 exists only when the constructor added the trial item.
     */
    private int trialInfoIndex = 1;

    public PlayMenu() {
        this.addItem(Game.texts.get(Settings.language, "ID_NEW_GAME"), 0);
        if (Game.timeLimited || Game.levelLimited)
            this.addItem(Game.texts.get(Settings.language, "ID_TRIAL_INFO_HEADER"), 0);
        this.arrange();
        this.setSoftKeys(Assets.leftKeyIcon, Assets.leftKeyIconPressed, Assets.backKeyIcon, Assets.backKeyIconPressed);
    }

    public final void handleSelect(int index) {
        if (index == this.newGameIndex)
            Screen.setCurrent(new DifficultyMenu());
        else if (index == this.trialInfoIndex)
            Screen.setCurrent(new TrialInfoDialog());
    }

    /**
     * Back builds a new main menu rather than returning to a stored one.
     */
    public final boolean onRightSoftKey() {
        Screen.setCurrent(new MainMenu());
        return true;
    }
}
