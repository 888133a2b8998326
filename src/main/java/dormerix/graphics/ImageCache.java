/*
 * Loads images as Sprites and caches them by resource path, so each path is decoded once and the
 * Sprite is shared.
 */
package dormerix.graphics;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

public final class ImageCache {

    private static final Hashtable cache = new Hashtable();

    public static Sprite get(String path) {
        Sprite sprite = (Sprite) cache.get(path);
        // A failed load returns null and is not cached, so a later get tries again.
        if (sprite == null && (sprite = load(path)) != null)
            cache.put(path, sprite);
        return sprite;
    }

    /**
     * Bypasses the cache: each call decodes a new Sprite.
     */
    public static Sprite load(String path) {
        try {
            return new Sprite(Image.createImage(path));
        } catch (IOException e) {
            return null;
        }
    }

    public static void release(Sprite sprite) {
        // Removes every path that maps to this exact Sprite instance, compared by identity.
        for (Enumeration paths = cache.keys(); paths.hasMoreElements();) {
            Object path = paths.nextElement();
            if (cache.get(path) == sprite)
                cache.remove(path);
        }
    }
}
