/*
 * Shows the running race's elapsed seconds under a header naming the track, and adds each timer
 * tick to Race.time. In a time-limited demo it ends the game once play time plus race time reaches
 * the limit; the right soft key opens PauseMenu.
 */
package dormerix.screens;

import dormerix.core.Game;
import dormerix.game.Race;
import dormerix.graphics.Renderer;
import dormerix.system.Assets;
import dormerix.system.Settings;
import dormerix.ui.Header;
import dormerix.ui.Screen;

// the race's screen in this part: the driving is in the race part
public final class RaceStartScreen extends Screen {

    public RaceStartScreen() {
        this.setHeader(new Header(Game.texts.get(Settings.language, SelectionMenu.trackNames[Race.track])));
        this.setSoftKeys(null, null, Assets.backKeyIcon, Assets.backKeyIconPressed);
    }

    /**
     * A track at or past the demo's level limit opens the buy dialog instead of setting state 2.
     */
    public final void onShow() {
        if (Game.levelLimited && Race.track >= Game.levelLimit)
            Screen.setCurrent(new BuyFullDialog());
        else
            Game.state = 2;
    }

    public final void onTimer(int time) {
        Race.time += time;
        if (Game.timeLimited && Game.playTime + Race.time >= Game.timeLimit) {
            Game.state = 4;
            Game.endGame();
            Game.applyState();
        }
    }

    public final void paint() {
        // Integer division shows whole seconds, so 1500 ms reads "1 s".
        Renderer.drawString((new StringBuffer()).append(Race.time / 1000).append(" s").toString(), Game.screenWidth / 2, Game.screenHeight / 2, 17, 0);
    }

    public final boolean onRightSoftKey() {
        Screen.setCurrent(new PauseMenu());
        return true;
    }
}
