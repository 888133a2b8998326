/*
 * Draws the header image in the top-left corner, with its text centred across the screen and
 * vertically within the image.
 */
package dormerix.ui;

import dormerix.core.Game;
import dormerix.graphics.Renderer;
import dormerix.system.Assets;

public final class Header {

    private final String text;

    public Header(String text) {
        this.text = text;
    }

    final void draw() {
        Renderer.drawImage(Assets.headerImage, 0, 0, 20);
        Renderer.drawString(this.text, Game.screenWidth / 2, (Assets.headerImage.getHeight() - Game.font.getHeight()) / 2, 17, 0);
    }
}
