package dormerix.graphics;

public final class Font {

    public final javax.microedition.lcdui.Font font = javax.microedition.lcdui.Font.getFont(javax.microedition.lcdui.Font.FACE_SYSTEM, javax.microedition.lcdui.Font.STYLE_PLAIN, javax.microedition.lcdui.Font.SIZE_SMALL);

    public final int getHeight() {
        return this.font.getHeight();
    }

    public final int stringWidth(String text) {
        return this.font.stringWidth(text);
    }

    // '+' marks a line break in texts; the dialogs break lines at '\u00ff'
    public final String format(String text) {
        return text.replace('+', '\u00ff');
    }
}
