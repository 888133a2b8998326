/*
 * Dialog describing the trial before play. The text is the base info text, followed by a
 * time-limit section and then a level-limit section, each appended only when its flag in Game is
 * set. The left key asks for confirmation between GameModeMenu and MainMenu. The right key returns
 * to MainMenu.
 */
package dormerix.screens;

import dormerix.ui.Header;
import dormerix.ui.Screen;

public final class TrialInfoDialog extends MessageDialog {

    public TrialInfoDialog() {
        super(dormerix.system.Layout.dialogMargin, dormerix.system.Layout.dialogY, dormerix.core.Game.screenWidth - 2 * dormerix.system.Layout.dialogMargin, dormerix.system.Layout.dialogHeight, false);
        this.setupDialog();
        this.setHeader(new Header(dormerix.core.Game.texts.get(dormerix.system.Settings.language, "ID_TRIAL_INFO_HEADER")));
        String text = dormerix.core.Game.texts.get(dormerix.system.Settings.language, "ID_TRIAL_INFO_TEXT");
        if (dormerix.core.Game.timeLimited) {
            // The limit is in milliseconds and is shown in whole seconds: 300000 becomes the
            // formatted "+300 ". The limit label and a formatted "+" follow it.
            text = (new StringBuffer()).append(text).append(dormerix.core.Game.font.format((new StringBuffer()).append("+").append(dormerix.core.Game.timeLimit / 1000).append(" ").toString())).toString();
            text = (new StringBuffer()).append(text).append(dormerix.core.Game.texts.get(dormerix.system.Settings.language, "ID_DEMO_TIME_LIMIT")).toString();
            text = (new StringBuffer()).append(text).append(dormerix.core.Game.font.format("+")).toString();
        }

        if (dormerix.core.Game.levelLimited) {
            // The level limit is appended unscaled, framed by "+" the same way as the time
            // section.
            text = (new StringBuffer()).append(text).append(dormerix.core.Game.font.format((new StringBuffer()).append("+").append(dormerix.core.Game.levelLimit).append(" ").toString())).toString();
            text = (new StringBuffer()).append(text).append(dormerix.core.Game.texts.get(dormerix.system.Settings.language, "ID_DEMO_LEVEL_LIMIT")).toString();
            text = (new StringBuffer()).append(text).append(dormerix.core.Game.font.format("+")).toString();
        }

        this.setText(text);
        this.setSoftKeys(dormerix.system.Assets.leftKeyIcon, dormerix.system.Assets.leftKeyIconPressed, dormerix.system.Assets.backKeyIcon, dormerix.system.Assets.backKeyIconPressed);
    }

    public final boolean onLeftSoftKey() {
        ConfirmDialog.show(new GameModeMenu(this), new MainMenu(), ConfirmDialog.startType, "ID_START");
        return true;
    }

    public final boolean onRightSoftKey() {
        Screen.setCurrent(new MainMenu());
        return true;
    }

}
