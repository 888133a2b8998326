/*
 * Asks a yes/no question in a centered dialog and then switches to one of two prebuilt screens
 * chosen by the caller: the left soft key goes to the yes screen, the right one to the no screen.
 */
package dormerix.screens;

import dormerix.core.Game;
import dormerix.system.Assets;
import dormerix.system.Layout;
import dormerix.system.Settings;
import dormerix.ui.Header;
import dormerix.ui.Screen;

public final class ConfirmDialog extends MessageDialog {

    public static final int startType = 0, modeType = 1;
    private final Screen yes, no;

    private ConfirmDialog(Screen yes, Screen no, int type, String key) {
        // The box comes from Layout: on a 240x320 screen it is x 15, y 53, width 210, height 213.
        super(Layout.dialogMargin, Layout.dialogY, Game.screenWidth - 2 * Layout.dialogMargin, Layout.dialogHeight, false);
        this.yes = yes;
        this.no = no;
        this.setupDialog();
        this.setHeader(new Header(Game.texts.get(Settings.language, key)));
        // startType picks the start-confirmation text; any other type value gets the mode text.
        this.setText(Game.texts.get(Settings.language, type == startType ? "ID_CONFIRM_START" : "ID_CONFIRM_MODE"));
        this.setSoftKeys(Assets.leftKeyIcon, Assets.leftKeyIconPressed, Assets.noKeyIcon, Assets.noKeyIconPressed);
    }

    /**
     * The constructor is private, so dialogs are created and shown only through this method.
     */
    public static void show(Screen yes, Screen no, int type, String key) {
        Screen.setCurrent(new ConfirmDialog(yes, no, type, key));
    }

    public final boolean onLeftSoftKey() {
        Screen.setCurrent(this.yes);
        return true;
    }

    public final boolean onRightSoftKey() {
        Screen.setCurrent(this.no);
        return true;
    }
}
