/*
 * Draws an image button with an optional text label centred on it, choosing the pressed image
 * first, then the selected one, then the plain one. Hit tests use the plain image's bounds at x
 * and y, while shift moves only the drawn image sideways; it is 0 here and may be overridden
 * within the package.
 */
package dormerix.ui;

import dormerix.core.Game;
import dormerix.graphics.Renderer;
import dormerix.graphics.Sprite;

public class Button {

    public int x, y, id;
    boolean pressed;
    Screen listener;
    private boolean selected;
    private String text;
    private final Sprite image, pressedImage, selectedImage;

    public Button(int x, int y, Sprite image, Sprite pressedImage, Sprite selectedImage, int id) {
        this.x = x;
        this.y = y;
        this.image = image;
        this.pressedImage = pressedImage;
        this.selectedImage = selectedImage;
        this.id = id;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final String getText() {
        return this.text;
    }

    public final void setListener(Screen listener) {
        this.listener = listener;
    }

    public final void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    int shift() {
        return 0;
    }

    /**
     * Right and bottom edges are exclusive: a 40-wide button at x 10 takes points from 10 to 49.
     */
    final boolean contains(int px, int py) {
        return px >= this.x && py >= this.y && px < this.x + this.image.getWidth() && py < this.y + this.image.getHeight();
    }

    final void draw() {
        Renderer.drawImage(this.pressed ? this.pressedImage : this.selected ? this.selectedImage : this.image, this.x + this.shift(), this.y, 20);
        if (this.text != null)
            Renderer.drawString(this.text, this.x + this.image.getWidth() / 2, this.y + (this.image.getHeight() - Game.font.getHeight()) / 2, 17, 0);
    }
}
