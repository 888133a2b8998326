/*
 * Ends the MIDlet as soon as it is made current.
 */
package dormerix.screens;

import dormerix.system.Application;
import dormerix.ui.Screen;

public final class QuitScreen extends Screen {

    public final void onShow() {
        Application.instance.notifyDestroyed();
    }
}
