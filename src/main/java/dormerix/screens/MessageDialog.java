/*
 * Shows text in a box, broken into lines that fit its width, and scrolls those lines with the up
 * and down keys when built as scrollable. setupDialog must run before setText, because setText
 * wraps against textWidth, which setupDialog derives from the box size and the border inset. paint
 * then draws lines from the scroll index onward, as many as fit in textHeight.
 */
package dormerix.screens;

import dormerix.core.Game;
import dormerix.core.KeyEvent;
import dormerix.graphics.Renderer;
import dormerix.ui.Screen;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;

public abstract class MessageDialog extends Screen {

    protected boolean showBorder = true;
    private final int x, y, width, height;
    private final boolean scrollable;
    private int textX, textY, textWidth, textHeight, scroll;
    private final Vector lines = new Vector();

    public MessageDialog(int x, int y, int width, int height, boolean scrollable) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.scrollable = scrollable;
    }

    public final void setupDialog() {
        // With a border the text sits 6 pixels inside each edge, otherwise 2; a 60-wide bordered
        // box leaves textWidth 48.
        int inset = this.showBorder ? 6 : 2;
        this.textX = this.x + inset;
        this.textY = this.y + inset;
        this.textWidth = this.width - 2 * inset;
        this.textHeight = this.height - 2 * inset;
    }

    // wraps at the last space, or inside a word too long for a line
    public final void setText(String text) {
        this.lines.removeAllElements();
        this.scroll = 0;
        StringBuffer line = new StringBuffer();
        for (int i = 0; i <= text.length(); i++) {
            char c = i < text.length() ? text.charAt(i) : '\u00ff';
            if (c == '\u00ff') {
                this.lines.addElement(line.toString());
                line.setLength(0);
                continue;
            }
            String wide = line.append(c).toString();
            if (Game.font.stringWidth(wide) > this.textWidth) {
                // Cuts at the last space when one lies past index 0, otherwise just before the
                // character that overflowed, which then begins the next line; a space at the cut
                // is dropped.
                int cut = wide.lastIndexOf(' ') > 0 ? wide.lastIndexOf(' ') : wide.length() - 1;
                this.lines.addElement(wide.substring(0, cut));
                line.setLength(0);
                line.append(wide.substring(wide.charAt(cut) == ' ' ? cut + 1 : cut));
            }
        }
    }

    public void paint() {
        int border = this.showBorder ? 2 : 0;
        if (this.showBorder) {
            Renderer.setColor(0x404040);
            Renderer.fillRect(this.x, this.y, this.width, this.height);
        }
        Renderer.setColor(0xFFFFFF);
        Renderer.fillRect(this.x + border, this.y + border, this.width - 2 * border, this.height - 2 * border);
        int lineHeight = Game.font.getHeight();
        // Stops as soon as the next line would reach past the bottom of the text area.
        for (int i = this.scroll; i < this.lines.size() && (i - this.scroll + 1) * lineHeight <= this.textHeight; i++)
            Renderer.drawString((String) this.lines.elementAt(i), this.textX, this.textY + (i - this.scroll) * lineHeight, 20, 0);
    }

    public boolean onKey(KeyEvent event) {
        if (this.scrollable && event.type == 0 && (event.action == Canvas.UP || event.action == Canvas.DOWN)) {
            // last is the highest scroll that still fills the area; 10 lines with 4 fitting give
            // 6, and fewer lines than fit give 0, so the clamp keeps scroll between 0 and last.
            int last = Math.max(0, this.lines.size() - this.textHeight / Game.font.getHeight());
            this.scroll = Math.min(last, Math.max(0, this.scroll + (event.action == Canvas.UP ? -1 : 1)));
            return true;
        }
        return super.onKey(event);
    }
}
