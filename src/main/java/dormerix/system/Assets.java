/*
 * Loads each shared interface image once through ImageCache into static fields, which the screens
 * and the base Screen draw from.
 */
package dormerix.system;

import dormerix.graphics.ImageCache;
import dormerix.graphics.Sprite;

public final class Assets {

    public static Sprite leftKeyIcon, leftKeyIconPressed, noKeyIcon, noKeyIconPressed, backKeyIcon, backKeyIconPressed;
    public static Sprite rowImage, headerImage, footerImage, cornerTopLeft, cornerBottomRight;
    public static Sprite arrowLeft, arrowLeftPressed, arrowRight, arrowRightPressed, dotActive, dotInactive;
    // [0] lit, [1] plain
    public static Sprite[] buttonImages;

    /**
     * Must run before any screen is built or touched, because MenuScreen reads buttonImages in its
     * constructors and Screen reads footerImage for drawing and touch hit tests. An image that
     * fails to load leaves its field null.
     */
    public static void load() {
        leftKeyIcon = ImageCache.get("/key_left.png");
        leftKeyIconPressed = ImageCache.get("/key_left_pressed.png");
        noKeyIcon = ImageCache.get("/key_no.png");
        noKeyIconPressed = ImageCache.get("/key_no_pressed.png");
        backKeyIcon = ImageCache.get("/key_back.png");
        backKeyIconPressed = ImageCache.get("/key_back_pressed.png");
        rowImage = ImageCache.get("/row.png");
        headerImage = ImageCache.get("/header.png");
        footerImage = ImageCache.get("/footer.png");
        cornerTopLeft = ImageCache.get("/corner_top_left.png");
        cornerBottomRight = ImageCache.get("/corner_bottom_right.png");
        arrowLeft = ImageCache.get("/arrow_left.png");
        arrowLeftPressed = ImageCache.get("/arrow_left_pressed.png");
        arrowRight = ImageCache.get("/arrow_right.png");
        arrowRightPressed = ImageCache.get("/arrow_right_pressed.png");
        dotActive = ImageCache.get("/dot_active.png");
        dotInactive = ImageCache.get("/dot_inactive.png");
        // MenuScreen sizes and centers its items from index 1.
        buttonImages = new Sprite[] { ImageCache.get("/button_lit.png"), ImageCache.get("/button.png") };
    }
}
