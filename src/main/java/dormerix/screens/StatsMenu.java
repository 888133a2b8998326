/*
 * Two-item menu that opens StatsScreen or AwardsScreen, with back going to MainMenu. A row is
 * chosen with the left soft key on the highlighted item or by a released command id of 1000 plus
 * the row.
 */
package dormerix.screens;

public final class StatsMenu extends MenuScreen {

    /**
     * These positions match the order of the addItem calls in the constructor.
     */
    private int awardsIndex = 1;
    private int statsIndex = 0;

    public StatsMenu() {
        this.addItem(dormerix.core.Game.texts.get(dormerix.system.Settings.language, "ID_STATS"), 11);
        this.addItem(dormerix.core.Game.texts.get(dormerix.system.Settings.language, "ID_AWARDS"), 3);
        this.arrange();
        this.setSoftKeys(dormerix.system.Assets.leftKeyIcon, dormerix.system.Assets.leftKeyIconPressed, dormerix.system.Assets.backKeyIcon, dormerix.system.Assets.backKeyIconPressed);
    }

    public final void handleSelect(int index) {
        if (index == this.statsIndex)
            dormerix.ui.Screen.setCurrent(new StatsScreen());
        else if (index == this.awardsIndex)
            dormerix.ui.Screen.setCurrent(new AwardsScreen());
    }

    /**
     * A release with an id of at least 1000 selects row id - 1000, so 1000 opens stats and 1001
     * opens awards. Presses and lower ids go to the base class.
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
        dormerix.ui.Screen.setCurrent(new MainMenu());
        return true;
    }


}
