/*
 * Logo splash that fills the screen with a background colour and centres the current logo.
 * frameIndex advances after more than 3000 ms of accumulated timer time, on a touch release, or on
 * a key event of type 1. Once it passes the last logo, the screen is marked finished, the logo is
 * released from ImageCache, the current screen is cleared and Game.splashFinished is called. Only
 * one logo is loaded, so the first advance ends the splash.
 */
package dormerix.screens;

import dormerix.ui.Screen;

public final class SplashScreen extends Screen {
    private dormerix.graphics.Sprite[] logoImages;
    private int frameIndex;
    private int[] backgroundColors;
    private int frameTimer;

    public SplashScreen() {
        this.logoImages = new dormerix.graphics.Sprite[1];
        this.logoImages[0] = dormerix.graphics.ImageCache.get("/logo1.png");


        // paint indexes this array by frameIndex, so it needs at least as many entries as
        // logoImages.
        this.backgroundColors = new int[] { -1, -1 };
        this.frameTimer = 0;
        this.frameIndex = 0;
    }

    public final void onTimer(final int time) {
        // Time accumulates across calls, and every advance resets the counter so each frame gets
        // its full interval.
        this.frameTimer += time;
        // each logo stays for three seconds
        if (this.frameTimer > 3000) {
            this.frameTimer = 0;
            ++this.frameIndex;
            // This finishing sequence is repeated in onTouch and onKey, so any change has to be
            // made in all three places.
            if (this.frameIndex >= this.logoImages.length) {
                this.finished = true;
                if (this.logoImages[0] != null) {
                    dormerix.graphics.ImageCache.release(this.logoImages[0]);
                }
                Screen.setCurrent(null);
                dormerix.core.Game.splashFinished();
            }
        }
    }

    public final boolean onTouch(dormerix.core.PointerEvent event) {
        // A press is consumed without effect; only the release advances, so one tap moves exactly
        // one frame.
        if (event.pressed)
            return true;
        else {
            this.frameTimer = 0;
            ++this.frameIndex;
            if (this.frameIndex >= this.logoImages.length) {
                this.finished = true;
                if (this.logoImages[0] != null) {
                    dormerix.graphics.ImageCache.release(this.logoImages[0]);
                }
                Screen.setCurrent(null);
                dormerix.core.Game.splashFinished();
            }
            return true;
        }
    }

    public final boolean onKey(dormerix.core.KeyEvent event) {
        // Only event type 1 advances the splash; any other type is returned as unhandled.
        if (event.type == 1) {
            this.frameTimer = 0;
            ++this.frameIndex;
            if (this.frameIndex >= this.logoImages.length) {
                this.finished = true;
                if (this.logoImages[0] != null) {
                    dormerix.graphics.ImageCache.release(this.logoImages[0]);
                }
                Screen.setCurrent(null);
                dormerix.core.Game.splashFinished();
            }
            return true;
        } else
            return false;
    }

    public final void drawScreen() {
    }

    public final void update() {
    }

    /**
     * All drawing happens here, while drawScreen and update are empty. If the logo is null, only
     * the background fill is drawn.
     */
    public final void paint() {
        dormerix.graphics.Renderer.setColor(this.backgroundColors[this.frameIndex]);
        dormerix.graphics.Renderer.fillRect(0, 0, dormerix.core.Game.screenWidth, dormerix.core.Game.screenHeight);
        if(this.logoImages[frameIndex]!=null)
        {
            dormerix.graphics.Renderer.drawImage(this.logoImages[this.frameIndex], dormerix.core.Game.screenWidth / 2, dormerix.core.Game.screenHeight / 2, 3);

         }

    }
}
