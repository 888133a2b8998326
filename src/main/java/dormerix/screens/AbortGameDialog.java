/*
 * Confirmation dialog for abandoning a running game. The right soft key reopens a fresh PauseMenu.
 * The left soft key clears the current screen, sets the game state, ends the game and applies the
 * new state.
 */
package dormerix.screens;

import dormerix.ui.Header;
import dormerix.ui.Screen;

public final class AbortGameDialog extends MessageDialog {

    public AbortGameDialog() {
        // The dialog is centred horizontally: x is one eighth of the screen width and the width is
        // three quarters, so an eighth is left free on each side.
        super(dormerix.core.Game.screenWidth / 8, dormerix.system.Layout.dialogY, 3 * dormerix.core.Game.screenWidth / 4, dormerix.system.Layout.dialogHeight, false);
        this.setupDialog();
        this.setHeader(new Header(dormerix.core.Game.texts.get(dormerix.system.Settings.language, "ABORT_GAME_HEADER")));
        this.setText(dormerix.core.Game.texts.get(dormerix.system.Settings.language, "ABORT_GAME_TEXT"));
        this.setSoftKeys(dormerix.system.Assets.leftKeyIcon, dormerix.system.Assets.leftKeyIconPressed, dormerix.system.Assets.noKeyIcon, dormerix.system.Assets.noKeyIconPressed);
    }

    public final boolean onRightSoftKey() {
        Screen.setCurrent(new PauseMenu());
        return true;
    }

    public final boolean onLeftSoftKey() {
        // No screen is current by the time the game ends, and the state is assigned before endGame
        // and applyState run, in that order.
        Screen.setCurrent(null);
        dormerix.core.Game.state = 3;
        dormerix.core.Game.endGame();
        dormerix.core.Game.applyState();
        return true;
    }
}
