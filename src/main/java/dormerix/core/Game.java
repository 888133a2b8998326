/*
 * Runs the game. The canvas constructor measures the full screen, loads texts, font, layout and
 * images, shows the splash screen and starts a loop thread. Every 50 ms the loop passes the
 * elapsed milliseconds to the current Screen's onTimer, calls its update and asks for a repaint.
 * Paint, key and pointer handlers lock the same Game object as the loop, so screen timing, input
 * and drawing run one at a time. Key and pointer callbacks are wrapped into KeyEvent and
 * PointerEvent objects for the current screen, and the static fields hold the screen size, shared
 * texts and font, and the demo's state and play time.
 */
package dormerix.core;

import dormerix.game.Race;
import dormerix.screens.MainMenu;
import dormerix.screens.SplashScreen;
import dormerix.screens.TrialExpiredDialog;
import dormerix.system.Assets;
import dormerix.system.Layout;
import dormerix.ui.Screen;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public final class Game extends Canvas implements Runnable {

    /**
     * Set once in the constructor; Layout.init and the screens' layout code read them.
     */
    public static int screenWidth, screenHeight;
    public static Texts texts;
    public static dormerix.graphics.Font font;
    public static String version = "1.0";
    public static String buyUrl = "http://wap.dormerix.com/buy";
    public static String upsellUrl = "http://wap.dormerix.com/games";
    // 1 menus, 2 racing, 3 race aborted, 4 demo time used up
    public static int state;
    // the demo: 60 s of racing in one run, tracks 1 to 3
    public static final boolean timeLimited = true;
    public static final int timeLimit = 60000;
    public static final boolean levelLimited = true;
    public static final int levelLimit = 3;
    /**
     * Milliseconds of racing that endGame adds up over finished races.
     */
    public static int playTime;

    public Game() {
        // Full-screen mode is switched on before getWidth and getHeight are read, so the stored
        // size covers the whole display.
        this.setFullScreenMode(true);
        screenWidth = this.getWidth();
        screenHeight = this.getHeight();
        texts = new Texts();
        font = new dormerix.graphics.Font();
        // Layout.init reads screenWidth and screenHeight, so it must follow the two assignments
        // above.
        Layout.init();
        // Images are loaded before the first screen is set, because screen constructors and
        // Screen's drawing and touch code read Assets fields.
        Assets.load();
        Screen.setCurrent(new SplashScreen());
        // The loop thread starts last, once a current screen exists.
        new Thread(this).start();
    }

    public final void run() {
        long last = System.currentTimeMillis();
        while (true) {
            long now = System.currentTimeMillis();
            synchronized (this) {
                Screen screen = Screen.getCurrent();
                if (screen != null) {
                    // The delta is wall time since the previous pass: the 50 ms sleep plus the
                    // work and any lock wait, e.g. 55 if these took 5 ms.
                    screen.onTimer((int) (now - last));
                    screen.update();
                }
            }
            last = now;
            // repaint only queues a paint; paint later runs under the same lock.
            this.repaint();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt ends the loop, and with it all timer calls and repaint requests.
                return;
            }
        }
    }

    protected final void paint(Graphics g) {
        synchronized (this) {
            // Renderer draws through this static Graphics, which is only valid during this paint
            // call.
            dormerix.graphics.Renderer.graphics = g;
            Screen screen = Screen.getCurrent();
            if (screen != null && !screen.finished)
                screen.draw();
        }
    }

    protected final void keyPressed(int code) {
        // Type 0 marks a press and 1 a release; getGameAction maps the raw code to a canvas action
        // such as UP, DOWN or FIRE.
        this.onKey(new KeyEvent(0, code, this.getGameAction(code)));
    }

    protected final void keyReleased(int code) {
        this.onKey(new KeyEvent(1, code, this.getGameAction(code)));
    }

    protected final void pointerPressed(int x, int y) {
        this.onTouch(new PointerEvent(x, y, true));
    }

    protected final void pointerReleased(int x, int y) {
        this.onTouch(new PointerEvent(x, y, false));
    }

    private void onKey(KeyEvent event) {
        // Locking keeps input from reaching a screen while the loop or paint is using it.
        synchronized (this) {
            if (Screen.getCurrent() != null)
                Screen.getCurrent().onKey(event);
        }
    }

    private void onTouch(PointerEvent event) {
        synchronized (this) {
            if (Screen.getCurrent() != null)
                Screen.getCurrent().onTouch(event);
        }
    }

    public static void splashFinished() {
        state = 1;
        applyState();
    }

    public static void endGame() {
        // The finished race's time is added once and Race.time is cleared, so the next race starts
        // at zero and no time is counted twice.
        playTime += Race.time;
        Race.time = 0;
    }

    public static void applyState() {
        // State 4 opens the trial-expired dialog; every other state goes to a new main menu.
        if (state == 4)
            Screen.setCurrent(new TrialExpiredDialog());
        else
            Screen.setCurrent(new MainMenu());
    }
}
