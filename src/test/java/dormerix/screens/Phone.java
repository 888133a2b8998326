package dormerix.screens;

import dormerix.core.Game;
import dormerix.core.KeyEvent;
import dormerix.graphics.Renderer;
import dormerix.system.Application;
import dormerix.ui.Screen;

import java.lang.reflect.Proxy;

import javax.microedition.lcdui.*;

import org.microemu.*;
import org.microemu.device.*;
import org.microemu.device.impl.DeviceImpl;
import org.microemu.device.j2se.*;

/** MicroEmulator's phone without a window; the game is started on it once, as a phone starts it. */
final class Phone {

    // the last address the game asked the phone to open, or "destroyed" when it ended
    static Object request;
    // the texts that the screen shows, each followed by '|'
    static final StringBuffer shown = new StringBuffer();
    static Game game;
    // the screens shown at the start, and after the splash
    static Screen startedWith, thenShown;

    static {
        // This runs once, when a test first touches Phone; a failed start fails every test that
        // uses it.
        try {
            start();
        } catch (Exception e) {
            // A static initializer may not throw checked exceptions.
            throw new IllegalStateException(e);
        }
    }

    private static void start() throws Exception {
        EmulatorContext context = new EmulatorContext() {
            final InputMethod input = new J2SEInputMethod();
            final DeviceDisplay display = new J2SEDeviceDisplay(this);
            final FontManager fonts = new J2SEFontManager();
            public DisplayComponent getDisplayComponent() { return new org.microemu.app.ui.noui.NoUiDisplayComponent(); }
            public InputMethod getDeviceInputMethod() { return this.input; }
            public DeviceDisplay getDeviceDisplay() { return this.display; }
            public FontManager getDeviceFontManager() { return this.fonts; }
            public java.io.InputStream getResourceAsStream(String name) { return Phone.class.getResourceAsStream(name); }
            public boolean platformRequest(String url) { return false; }
        };
        DeviceFactory.setDevice(DeviceImpl.create(context, Phone.class.getClassLoader(), DeviceImpl.DEFAULT_LOCATION, J2SEDevice.class));
        // as MicroEmulator, the phone takes no platform request
        MIDletBridge.setMicroEmulator((MicroEmulator) Proxy.newProxyInstance(Phone.class.getClassLoader(), new Class[] { MicroEmulator.class }, (proxy, method, args) -> {
            if (method.getName().equals("platformRequest") || method.getName().equals("notifyDestroyed"))
                request = args[0] instanceof String ? args[0] : "destroyed";
            // Boolean methods answer false; for platformRequest, MIDP reads that as the game not
            // needing to exit.
            return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
        }));
        MIDletAccess midlet = MIDletBridge.getMIDletAccess(new Application());
        midlet.startApp();
        // Polls until the game's Canvas is current.
        while ((game = (Game) midlet.getDisplayAccess().getCurrent()) == null)
            Thread.sleep(10);
        startedWith = Screen.getCurrent();
        // Waits at most 100 × 50 ms = 5 s for the splash to hand over.
        for (int i = 0; i < 100 && !(Screen.getCurrent() instanceof MainMenu); i++)
            Thread.sleep(50);
        thenShown = Screen.getCurrent();
    }

    // keys pressed and released as Game hands them on, then the screen shown is drawn
    static Screen key(int... codes) {
        // Holds the game's lock, so its loop cannot run between keys or while drawing.
        synchronized (game) {
            for (int code : codes) {
                // The release goes to whatever screen the press left current.
                Screen.getCurrent().onKey(new KeyEvent(0, code, game.getGameAction(code)));
                Screen.getCurrent().onKey(new KeyEvent(1, code, game.getGameAction(code)));
            }
            shown.setLength(0);
            // This Graphics only records drawn text, in drawing order.
            Renderer.graphics = new Graphics() {
                public void setColor(int color) { }
                public void setFont(Font font) { }
                public void fillRect(int x, int y, int width, int height) { }
                public void drawImage(Image image, int x, int y, int anchor) { }
                public void drawString(String text, int x, int y, int anchor) { shown.append(text).append('|'); }
            };
            Screen.getCurrent().draw();
            return Screen.getCurrent();
        }
    }

    static Screen show(Screen screen, int... codes) {
        Screen.setCurrent(screen);
        return key(codes);
    }
}
