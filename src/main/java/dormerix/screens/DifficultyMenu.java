/*
 * Difficulty picker that lists only the levels unlocked in Progress. Choosing a row stores 0, 1 or
 * 2 in Progress.difficulty and opens a GameModeMenu that is given this menu. Back goes to
 * PlayMenu. A row is picked either with the left soft key on the highlighted item or by a released
 * command whose id is 1000 plus the row index.
 */
package dormerix.screens;

import dormerix.ui.Screen;

public final class DifficultyMenu extends MenuScreen {

    /**
     * These fixed row positions hold because items are added in easy, medium, hard order, and hard
     * appears only when medium does too.
     */
    private int hardIndex = 2;
    private int mediumIndex = 1;
    private int easyIndex = 0;

    public DifficultyMenu() {
        this.addItem(dormerix.core.Game.texts.get(dormerix.system.Settings.language, "ID_DIFFICULTY_0"), 7);
        if (dormerix.game.Progress.unlockedDifficulty >= 1)
            this.addItem(dormerix.core.Game.texts.get(dormerix.system.Settings.language, "ID_DIFFICULTY_1"), 8);
        // Hard is listed only when unlockedDifficulty is exactly 2, a value that also passes the
        // medium check above.
        if (dormerix.game.Progress.unlockedDifficulty == 2)
            this.addItem(dormerix.core.Game.texts.get(dormerix.system.Settings.language, "ID_DIFFICULTY_2"), 13);
        this.arrange();
        this.setSoftKeys(dormerix.system.Assets.leftKeyIcon, dormerix.system.Assets.leftKeyIconPressed, dormerix.system.Assets.backKeyIcon, dormerix.system.Assets.backKeyIconPressed);
        
    }

    public final void handleSelect(int index) {
        if (index == this.easyIndex) {
            dormerix.game.Progress.difficulty = 0;
            Screen.setCurrent(new GameModeMenu(this));
        } else if (index == this.mediumIndex) {
            dormerix.game.Progress.difficulty = 1;
            Screen.setCurrent(new GameModeMenu(this));
        } else if (index == this.hardIndex) {
            dormerix.game.Progress.difficulty = 2;
            Screen.setCurrent(new GameModeMenu(this));
        }
    }

    /**
     * Press events go straight to the base class. A release with an id of 1000 or more selects row
     * id - 1000, so 1001 picks medium. Any other release also goes to the base class.
     */
    public final boolean handleCommand(int id, boolean down) {
        if (down)
            return super.handleCommand(id, down);
        else if (id >= 1000) {
            this.handleSelect(id - 1000);
            return true;
        } else
            return super.handleCommand(id, down);
    }

    public final boolean onLeftSoftKey() {
        this.handleSelect(this.selectedIndex);
        return true;
    }

    public final boolean onRightSoftKey() {
        Screen.setCurrent(new PlayMenu());
        return true;
    }

}
