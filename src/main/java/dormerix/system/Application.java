/*
 * MIDlet entry point: the first startApp creates and shows the Game canvas, and the static
 * instance lets screens reach the MIDlet.
 */
package dormerix.system;

import dormerix.core.Game;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public final class Application extends MIDlet {

    public static Application instance;

    protected final void startApp() {
        // startApp can run again after a pause; this guard stops a second Game and loop thread
        // from being created.
        if (instance == null) {
            instance = this;
            Display.getDisplay(this).setCurrent(new Game());
        }
    }

    protected final void pauseApp() {
    }

    protected final void destroyApp(boolean unconditional) {
    }
}
