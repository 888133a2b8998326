/*
 * Derives the dialog geometry from the screen size and holds the background color.
 */
package dormerix.system;

import dormerix.core.Game;

public final class Layout {

    public static int dialogMargin, dialogY, dialogHeight, backgroundColor;

    /**
     * Must run after Game has stored the screen size; e.g. 240x320 gives margin 15, top 53 and
     * height 213.
     */
    public static void init() {
        dialogMargin = Game.screenWidth / 16;
        dialogY = Game.screenHeight / 6;
        dialogHeight = 2 * Game.screenHeight / 3;
        backgroundColor = 0xE0E8F0;
    }
}
