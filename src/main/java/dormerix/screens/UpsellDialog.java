/*
 * Dialog promoting another game. Accepting asks the platform to open the upsell address. Declining
 * ends at MainMenu, and so does a failed request or one that needs no exit.
 */
package dormerix.screens;

import dormerix.system.Application;
import dormerix.ui.Header;
import dormerix.ui.Screen;

import javax.microedition.midlet.MIDlet;

public final class UpsellDialog extends MessageDialog {

    public UpsellDialog() {
        super(dormerix.system.Layout.dialogMargin, dormerix.system.Layout.dialogY, dormerix.core.Game.screenWidth - 2 * dormerix.system.Layout.dialogMargin, dormerix.system.Layout.dialogHeight, false);
        this.setupDialog();
        this.setText(dormerix.core.Game.texts.get(dormerix.system.Settings.language, "ID_UPSELL_GAME_TEXT"));
        this.setHeader(new Header(dormerix.core.Game.texts.get(dormerix.system.Settings.language, "ID_UPSELL_GAME")));
        this.setSoftKeys(dormerix.system.Assets.leftKeyIcon, dormerix.system.Assets.leftKeyIconPressed, dormerix.system.Assets.noKeyIcon, dormerix.system.Assets.noKeyIconPressed);
    }

    public final boolean onRightSoftKey() {
        Screen.setCurrent(new MainMenu());
        return true;
    }

    public final boolean onLeftSoftKey() {
        try {
            // A true result means the MIDlet must exit before the request is served, so it
            // destroys itself and returns false without choosing a screen. An exception is printed
            // and handled the same way as a false result.
            if (((MIDlet) Application.instance).platformRequest(dormerix.core.Game.upsellUrl)) {
                ((MIDlet) Application.instance).notifyDestroyed();
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Screen.setCurrent(new MainMenu());
        return true;
    }
}
