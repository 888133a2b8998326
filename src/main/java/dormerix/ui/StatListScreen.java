/*
 * Lists labelled integer values as rows, each drawing the row image with the localized label at
 * its left and the value right-aligned at its right. arrange centres the block of rows between the
 * header and footer images, so it must run after every addStat and after a subclass sets
 * rowHeight, which starts at 0.
 */
package dormerix.ui;

import dormerix.core.Game;
import dormerix.graphics.Renderer;
import dormerix.system.Assets;
import dormerix.system.Settings;

import java.util.Vector;

public abstract class StatListScreen extends Screen {

    protected int rowHeight;
    private int top;
    private final Vector labels = new Vector();
    private final Vector values = new Vector();

    public final void addStat(String key, int value) {
        this.labels.addElement(Game.texts.get(Settings.language, key));
        this.values.addElement(String.valueOf(value));
    }

    public final void arrange() {
        int header = Assets.headerImage.getHeight();
        // With a 220-pixel screen, header and footer 20 each, and 3 rows of 30: 20 + (220 - 20 -
        // 20 - 90) / 2 = 65.
        this.top = header + (Game.screenHeight - header - Assets.footerImage.getHeight() - this.labels.size() * this.rowHeight) / 2;
    }

    public void paint() {
        int left = (Game.screenWidth - Assets.rowImage.getWidth()) / 2;
        for (int i = 0; i < this.labels.size(); i++) {
            int y = this.top + i * this.rowHeight + (this.rowHeight - Assets.rowImage.getHeight()) / 2;
            int textY = y + (Assets.rowImage.getHeight() - Game.font.getHeight()) / 2;
            Renderer.drawImage(Assets.rowImage, left, y, 20);
            Renderer.drawString((String) this.labels.elementAt(i), left + 4, textY, 20, 0);
            Renderer.drawString((String) this.values.elementAt(i), Game.screenWidth - left - 4, textY, 24, 0);
        }
    }
}
