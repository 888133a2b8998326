package dormerix.screens;

import dormerix.ui.Screen;

public final class CreditsDialog extends MessageDialog {

    public CreditsDialog() {
        super(dormerix.system.Layout.dialogMargin, dormerix.system.Layout.dialogY, dormerix.core.Game.screenWidth - 2 * dormerix.system.Layout.dialogMargin, dormerix.system.Layout.dialogHeight, true);
        showBorder = false;
        this.setupDialog();
        this.setHeader(new dormerix.ui.Header(dormerix.core.Game.texts.get(dormerix.system.Settings.language, "ID_AUTHORS")));
        String text;
        text = dormerix.core.Game.texts.get(dormerix.system.Settings.language, "GAME_TITLE");
        String titleLine = (new StringBuffer()).append(text).append('\u00ff').toString();
        text = dormerix.core.Game.texts.get(dormerix.system.Settings.language, "GAME_VERSION");
        text = (new StringBuffer()).append(titleLine).append(text).toString();
        text = (new StringBuffer()).append(text).append(dormerix.core.Game.font.format(dormerix.core.Game.version)).toString();
        text = (new StringBuffer()).append(text).append('\u00ff').toString();
        text = (new StringBuffer()).append(text).append('\u00ff').toString();
        text = (new StringBuffer()).append(text).append(dormerix.core.Game.texts.get(dormerix.system.Settings.language, "ID_CREDITS_TEXT")).toString();
        this.setText(text);
        this.setSoftKeys(null, null, dormerix.system.Assets.backKeyIcon, dormerix.system.Assets.backKeyIconPressed);
    }

    public final boolean onRightSoftKey() {
        Screen.setCurrent(this.previous());
        return true;
    }

    public final boolean onLeftSoftKey() {
        return false;
    }
}
