/*
 * Carries one key press or release from Game to the current screen.
 */
package dormerix.core;

public final class KeyEvent {

    // 0 pressed, 1 released
    public int type;
    public int code, action;

    public KeyEvent(int type, int code, int action) {
        this.type = type;
        this.code = code;
        this.action = action;
    }
}
