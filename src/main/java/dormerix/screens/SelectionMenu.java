/*
 * Cycles a selected index through the nine entries of trackNames with left and right, and draws
 * that track's text at one third of the screen height and the lap text at two thirds. Fire or the
 * left soft key hand the selection, the two vectors and the lap count taken from lapKey's last
 * digit to a new TrackSelectMenu; the right soft key returns to GameModeMenu. The protected
 * no-argument constructor leaves ready false, so paint draws nothing until a subclass fills the
 * fields and sets ready.
 */
package dormerix.screens;

import dormerix.core.Game;
import dormerix.graphics.Renderer;
import dormerix.system.Assets;
import dormerix.system.Settings;
import dormerix.ui.Button;
import dormerix.ui.Header;
import dormerix.ui.Screen;

import java.util.Vector;

public class SelectionMenu extends Screen {

    public static String[] trackNames = { "ID_TRACK_1", "ID_TRACK_2", "ID_TRACK_3", "ID_TRACK_4", "ID_TRACK_5", "ID_TRACK_6", "ID_TRACK_7", "ID_TRACK_8", "ID_TRACK_9" };

    protected boolean ready;
    protected int selected, elapsed, upperY, lowerY;
    private Vector tracks;
    private Vector cars;
    private String lapKey;

    protected SelectionMenu() {
    }

    public SelectionMenu(int track, Vector tracks, Vector cars, String lapKey) {
        this.setHeader(new Header(Game.texts.get(Settings.language, "ID_SELECT_TRACK")));
        this.setSoftKeys(Assets.leftKeyIcon, Assets.leftKeyIconPressed, Assets.backKeyIcon, Assets.backKeyIconPressed);
        this.selected = track;
        this.tracks = tracks;
        this.cars = cars;
        this.lapKey = lapKey;
        this.upperY = Game.screenHeight / 3;
        this.lowerY = 2 * Game.screenHeight / 3;
        this.ready = true;
    }

    public void paint() {
        if (this.ready) {
            Renderer.drawString(Game.texts.get(Settings.language, trackNames[this.selected]), Game.screenWidth / 2, this.upperY, 17, 0);
            Renderer.drawString(Game.texts.get(Settings.language, this.lapKey), Game.screenWidth / 2, this.lowerY, 17, 0);
        }
    }

    public boolean pressLeft() {
        // Adding the length before subtracting keeps the value non-negative, so index 0 wraps to
        // 8.
        this.selected = (this.selected + trackNames.length - 1) % trackNames.length;
        return true;
    }

    public boolean pressRight() {
        this.selected = (this.selected + 1) % trackNames.length;
        return true;
    }

    public boolean onLeftSoftKey() {
        // ID_LAP1, ID_LAP3, ID_LAP5 end with the laps
        Screen.setCurrent(new TrackSelectMenu(this.selected, this.tracks, this.cars, this.lapKey.charAt(this.lapKey.length() - 1) - '0'));
        return true;
    }

    public boolean onFire() {
        return this.onLeftSoftKey();
    }

    public boolean onRightSoftKey() {
        Screen.setCurrent(new GameModeMenu(new DifficultyMenu()));
        return true;
    }

    /**
     * Clears the pressed look of every control; every control is cast to Button.
     */
    public final void resetSelection() {
        for (int i = 0; i < this.controls.size(); i++)
            ((Button) this.controls.elementAt(i)).setPressed(false);
    }

    /**
     * Puts every control on the same row at top, leaving each x unchanged.
     */
    protected void layout(int top) {
        for (int i = 0; i < this.controls.size(); i++)
            ((Button) this.controls.elementAt(i)).y = top;
    }
}
