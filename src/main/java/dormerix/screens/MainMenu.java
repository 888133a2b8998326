/*
 * Main menu of play, stats, credits, upsell and exit; each item opens a new screen, and exit uses
 * the back key's handling.
 */
package dormerix.screens;

import dormerix.core.Game;
import dormerix.system.Assets;
import dormerix.system.Settings;
import dormerix.ui.Screen;

public final class MainMenu extends MenuScreen {

    /**
     * These indexes follow the order of the addItem calls in the constructor and must be kept in
     * step with it.
     */
    private int playIndex = 0;
    private int statsIndex = 1;
    private int authorsIndex = 2;
    private int upsellIndex = 3;
    private int exitIndex = 4;

    public MainMenu() {
        this.addItem(Game.texts.get(Settings.language, "ID_PLAY"), 0);
        this.addItem(Game.texts.get(Settings.language, "ID_STATS"), 0);
        this.addItem(Game.texts.get(Settings.language, "ID_AUTHORS"), 0);
        this.addItem(Game.texts.get(Settings.language, "ID_UPSELL_GAME"), 0);
        this.addItem(Game.texts.get(Settings.language, "ID_EXIT"), 0);
        this.arrange();
        this.setSoftKeys(Assets.leftKeyIcon, Assets.leftKeyIconPressed, Assets.backKeyIcon, Assets.backKeyIconPressed);
    }

    public final void handleSelect(int index) {
        if (index == this.playIndex)
            Screen.setCurrent(new PlayMenu());
        else if (index == this.statsIndex)
            Screen.setCurrent(new StatsMenu());
        else if (index == this.authorsIndex)
            Screen.setCurrent(new CreditsDialog());
        else if (index == this.upsellIndex)
            Screen.setCurrent(new UpsellDialog());
        else if (index == this.exitIndex)
            this.onRightSoftKey();
    }

    /**
     * Both limit flags are compile-time true, so as built, exit and back open BuyFullDialog;
     * QuitScreen is reached only when both flags are false.
     */
    public final boolean onRightSoftKey() {
        if (Game.timeLimited || Game.levelLimited)
            Screen.setCurrent(new BuyFullDialog());
        else
            Screen.setCurrent(new QuitScreen());
        return true;
    }
}
