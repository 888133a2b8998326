/*
 * Forwards drawing to the shared Graphics held in graphics, which must be set before any call;
 * drawString also applies its color and the game's font before drawing.
 */
package dormerix.graphics;

import javax.microedition.lcdui.Graphics;

public final class Renderer {

    public static Graphics graphics;

    public static void setColor(int color) {
        graphics.setColor(color);
    }

    public static void fillRect(int x, int y, int width, int height) {
        graphics.fillRect(x, y, width, height);
    }

    public static void drawImage(Sprite sprite, int x, int y, int anchor) {
        graphics.drawImage(sprite.image, x, y, anchor);
    }

    /**
     * Anchors are MIDP Graphics flags: 20 is TOP|LEFT, 17 is TOP|HCENTER and 24 is TOP|RIGHT.
     */
    public static void drawString(String text, int x, int y, int anchor, int color) {
        graphics.setColor(color);
        graphics.setFont(dormerix.core.Game.font.font);
        graphics.drawString(text, x, y, anchor);
    }
}
