/*
 * Wraps one MIDP Image so Renderer can draw it and callers can read its pixel width and height.
 */
package dormerix.graphics;

import javax.microedition.lcdui.Image;

public final class Sprite {

    public final Image image;

    public Sprite(Image image) {
        this.image = image;
    }

    public final int getWidth() {
        return this.image.getWidth();
    }

    public final int getHeight() {
        return this.image.getHeight();
    }
}
