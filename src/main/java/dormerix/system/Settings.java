/*
 * Holds the language index that every Texts.get call passes.
 */
package dormerix.system;

public final class Settings {

    public static int language = 0;
}
