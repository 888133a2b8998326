/*
 * Dialog stating that the trial is over. Its only soft key is the left one, which opens
 * QuitScreen.
 */
package dormerix.screens;

import dormerix.ui.Header;
import dormerix.ui.Screen;

public final class TrialExpiredDialog extends MessageDialog {

    public TrialExpiredDialog() {
        super(dormerix.system.Layout.dialogMargin, dormerix.system.Layout.dialogY, dormerix.core.Game.screenWidth - 2 * dormerix.system.Layout.dialogMargin, dormerix.system.Layout.dialogHeight, false);
        this.setupDialog();
        this.setHeader(new Header(dormerix.core.Game.texts.get(dormerix.system.Settings.language, "ID_TRIAL_EXPIRED_HEADER")));
        this.setText(dormerix.core.Game.texts.get(dormerix.system.Settings.language, "ID_TRIAL_EXPIRED_TEXT"));
        // The right key icons are null, so only the left key is offered and there is no way back.
        this.setSoftKeys(dormerix.system.Assets.leftKeyIcon, dormerix.system.Assets.leftKeyIconPressed, null, null);
    }

    public final boolean onLeftSoftKey() {
        Screen.setCurrent(new QuitScreen());
        return true;
    }
}
