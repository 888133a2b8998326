/*
 * List screen showing three lifetime figures. Total points and finished races come from this
 * class's static counters, and races won comes from Progress. It paints a background colour, an
 * optional header image and two corner images. The back key returns to StatsMenu.
 */
package dormerix.screens;

import dormerix.ui.Screen;
import dormerix.ui.StatListScreen;

public final class StatsScreen extends StatListScreen {

    /**
     * The values are read once, in the constructor, so a screen that is already open does not
     * change when these counters do.
     */
    public static int racesFinished;
    public static int pointsTotal;
    private boolean showBackground = true;


    public StatsScreen() {
        // Each row is twice the height of the row image.
        this.rowHeight = dormerix.system.Assets.rowImage.getHeight() << 1;
        this.addStat("ID_POINTS", pointsTotal);
        this.addStat("ID_RACES_WON", dormerix.game.Progress.getRacesWon());
        this.addStat("ID_RACES_FINISHED", racesFinished);
        this.setSoftKeys(null, dormerix.system.Assets.leftKeyIconPressed, dormerix.system.Assets.backKeyIcon, dormerix.system.Assets.backKeyIconPressed);
        this.arrange();
    }


    public final boolean onRightSoftKey() {
        Screen.setCurrent(new StatsMenu());
        return true;
    }

    public final void drawScreen() {
        dormerix.graphics.Renderer.setColor(dormerix.system.Layout.backgroundColor);
        dormerix.graphics.Renderer.fillRect(0, 0, dormerix.core.Game.screenWidth, dormerix.core.Game.screenHeight);
        // The header is skipped when its image is not loaded.
        if (this.showBackground && dormerix.system.Assets.headerImage != null)
            dormerix.graphics.Renderer.drawImage(dormerix.system.Assets.headerImage, 0, 0, 20);
        dormerix.graphics.Renderer.drawImage(dormerix.system.Assets.cornerBottomRight, dormerix.core.Game.screenWidth, dormerix.core.Game.screenHeight, 40);
        dormerix.graphics.Renderer.drawImage(dormerix.system.Assets.cornerTopLeft, 0, 0, 20);
    }

    public final void update() {
    }
}
