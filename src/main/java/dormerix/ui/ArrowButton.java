/*
 * Button that uses one image for both its normal and third states and reports a small sideways
 * offset while pressed.
 */
package dormerix.ui;

import dormerix.graphics.Sprite;

public final class ArrowButton extends Button {

    // -1 left, 1 right
    private int direction;

    public ArrowButton(int x, int y, Sprite image, Sprite pressedImage, int id) {
        super(x, y, image, pressedImage, image, id);
    }

    public final void setDirection(int direction) {
        this.direction = direction;
    }

    /**
     * Gives -2 for a pressed left arrow, 2 for a pressed right arrow, and 0 when released or
     * before setDirection is called.
     */
    final int shift() {
        return this.pressed ? 2 * this.direction : 0;
    }
}
