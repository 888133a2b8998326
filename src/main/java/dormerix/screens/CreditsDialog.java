/*
 * Authors dialog that shows the game title, the version and the credits text. Its only soft key is
 * back, which returns to the previous screen.
 */
package dormerix.screens;

import dormerix.ui.Screen;

public final class CreditsDialog extends MessageDialog {

    public CreditsDialog() {
        super(dormerix.system.Layout.dialogMargin, dormerix.system.Layout.dialogY, dormerix.core.Game.screenWidth - 2 * dormerix.system.Layout.dialogMargin, dormerix.system.Layout.dialogHeight, true);
        // The border is switched off before setupDialog runs, so the setting is in place for that
        // call.
        showBorder = false;
        this.setupDialog();
        this.setHeader(new dormerix.ui.Header(dormerix.core.Game.texts.get(dormerix.system.Settings.language, "ID_AUTHORS")));
        this.setText((new StringBuffer()).append(dormerix.core.Game.texts.get(dormerix.system.Settings.language, "GAME_TITLE")).append('\u00ff').append(dormerix.core.Game.texts.get(dormerix.system.Settings.language, "GAME_VERSION"))
                .append(dormerix.core.Game.font.format(dormerix.core.Game.version)).append('\u00ff').append('\u00ff')
                .append(dormerix.core.Game.texts.get(dormerix.system.Settings.language, "ID_CREDITS_TEXT")).toString());
        this.setSoftKeys(null, null, dormerix.system.Assets.backKeyIcon, dormerix.system.Assets.backKeyIconPressed);
    }

    public final boolean onRightSoftKey() {
        Screen.setCurrent(this.previous());
        return true;
    }

    /**
     * No left key icon is set, so this key is reported as unhandled.
     */
    public final boolean onLeftSoftKey() {
        return false;
    }
}
