package dormerix.core;

import javax.microedition.lcdui.Graphics;

public final class PointerEvent {

    public int x, y;
    public boolean pressed;

    public PointerEvent(int x, int y, boolean pressed) {
        this.x = x;
        this.y = y;
        this.pressed = pressed;
    }

    public static void drawString(String text, int x, int y, int anchor, int color) {
        Graphics graphics = dormerix.graphics.Renderer.graphics;
        graphics.setColor(color);
        graphics.setFont(Game.font.font);
        graphics.drawString(text, x, y, anchor);
    }
}
