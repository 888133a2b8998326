/*
 * Base for all screens and holder of the one current screen. setCurrent swaps the current screen,
 * records the screen it replaced and calls onShow; Game then drives the current screen through
 * onTimer, update, draw, onKey and onTouch. draw paints the background, the subclass's paint, the
 * controls, the header and a footer with soft-key icons in that order, each layer over the last.
 * Input is turned into soft-key, fire, left/right and control commands, and controls report to
 * their listener's handleCommand with a press flag.
 */
package dormerix.ui;

import dormerix.core.Game;
import dormerix.core.KeyEvent;
import dormerix.core.PointerEvent;
import dormerix.graphics.Renderer;
import dormerix.graphics.Sprite;
import dormerix.system.Assets;
import dormerix.system.Layout;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;

public abstract class Screen {

    /**
     * Static, so only one screen is current at a time.
     */
    private static Screen current;

    /**
     * Game.paint does not draw a screen that has this flag set.
     */
    public boolean finished;
    protected final Vector controls = new Vector();
    private Screen previousScreen;
    private Header header;
    private Sprite leftIcon, leftIconPressed, rightIcon, rightIconPressed;
    /**
     * True while the matching soft key is held down, so that draw shows the pressed icon.
     */
    private boolean leftHeld, rightHeld;

    public static void setCurrent(Screen screen) {
        Screen old = current;
        current = screen;
        if (screen != null) {
            // The replaced screen is stored on the new one and can be read through previous();
            // onShow runs after current has been updated.
            screen.previousScreen = old;
            screen.onShow();
        }
    }

    public static Screen getCurrent() {
        return current;
    }

    public final Screen previous() {
        return this.previousScreen;
    }

    public final void setHeader(Header header) {
        this.header = header;
    }

    public final void setSoftKeys(Sprite left, Sprite leftPressed, Sprite right, Sprite rightPressed) {
        this.leftIcon = left;
        this.leftIconPressed = leftPressed;
        this.rightIcon = right;
        this.rightIconPressed = rightPressed;
    }

    public final void addControl(Button control) {
        this.controls.addElement(control);
    }

    /**
     * Returns the first control with the given id, or null if none has it.
     */
    public final Button findControl(int id) {
        for (int i = 0; i < this.controls.size(); i++)
            if (((Button) this.controls.elementAt(i)).id == id)
                return (Button) this.controls.elementAt(i);
        return null;
    }

    public final void draw() {
        this.drawScreen();
        this.paint();
        for (int i = 0; i < this.controls.size(); i++)
            ((Button) this.controls.elementAt(i)).draw();
        if (this.header != null)
            this.header.draw();
        if (this.leftIcon != null || this.rightIcon != null) {
            // The footer and its icons are drawn only when the screen has at least one soft-key
            // icon.
            Renderer.drawImage(Assets.footerImage, 0, Game.screenHeight, 36);
            if (this.leftIcon != null)
                Renderer.drawImage(this.leftHeld ? this.leftIconPressed : this.leftIcon, 0, Game.screenHeight, 36);
            if (this.rightIcon != null)
                Renderer.drawImage(this.rightHeld ? this.rightIconPressed : this.rightIcon, Game.screenWidth, Game.screenHeight, 40);
        }
    }

    public void drawScreen() {
        Renderer.setColor(Layout.backgroundColor);
        Renderer.fillRect(0, 0, Game.screenWidth, Game.screenHeight);
    }

    public boolean onKey(KeyEvent event) {
        if (event.type == 0) {
            // Key code -6 is handled as the left soft key and -7 as the right one; a press only
            // marks which key is held.
            this.leftHeld = event.code == -6;
            this.rightHeld = event.code == -7;
            if (event.action == Canvas.LEFT)
                return this.pressLeft();
            if (event.action == Canvas.RIGHT)
                return this.pressRight();
            return false;
        }
        // Actions happen on release: soft keys, FIRE and the release of LEFT or RIGHT on held
        // controls all act here, after the held marks are cleared.
        this.leftHeld = this.rightHeld = false;
        if (event.code == -6)
            return this.onLeftSoftKey();
        if (event.code == -7)
            return this.onRightSoftKey();
        if (event.action == Canvas.FIRE)
            return this.onFire();
        if (event.action == Canvas.LEFT || event.action == Canvas.RIGHT)
            return this.releaseControls();
        return false;
    }

    public boolean onTouch(PointerEvent event) {
        if (event.pressed) {
            for (int i = 0; i < this.controls.size(); i++) {
                Button control = (Button) this.controls.elementAt(i);
                // The first control in insertion order that contains the point takes the press,
                // and its listener's result becomes the return value.
                if (control.contains(event.x, event.y)) {
                    control.setPressed(true);
                    return control.listener != null && control.listener.handleCommand(control.id, true);
                }
            }
            return false;
        }
        // A release inside the footer band is split into thirds: on a 240 px wide screen, x below
        // 80 is the left soft key and x from 160 up is the right one, while the middle third falls
        // through.
        if (event.y >= Game.screenHeight - Assets.footerImage.getHeight()) {
            if (event.x < Game.screenWidth / 3)
                return this.onLeftSoftKey();
            if (event.x >= Game.screenWidth - Game.screenWidth / 3)
                return this.onRightSoftKey();
        }
        // A release anywhere else ends any pressed controls.
        return this.releaseControls();
    }

    /**
     * Clears every pressed control and tells its listener with down=false; returns true if at
     * least one control was pressed.
     */
    private boolean releaseControls() {
        boolean released = false;
        for (int i = 0; i < this.controls.size(); i++) {
            Button control = (Button) this.controls.elementAt(i);
            if (control.pressed) {
                control.setPressed(false);
                if (control.listener != null)
                    control.listener.handleCommand(control.id, false);
                released = true;
            }
        }
        return released;
    }

    /**
     * Hooks for subclasses: the defaults do nothing, and the input hooks return false, meaning the
     * input was not handled.
     */
    public void onShow() {
    }

    public void onTimer(int time) {
    }

    public void update() {
    }

    public void paint() {
    }

    public boolean onLeftSoftKey() {
        return false;
    }

    public boolean onRightSoftKey() {
        return false;
    }

    public boolean onFire() {
        return false;
    }

    public boolean pressLeft() {
        return false;
    }

    public boolean pressRight() {
        return false;
    }

    public boolean handleCommand(int id, boolean down) {
        return false;
    }
}
