/*
 * Base for vertical button menus: subclasses add items, call arrange and implement handleSelect.
 * Each item is a Button whose id is 1000 plus its index, so key presses, touches and soft keys all
 * end in handleSelect with that item's index. UP and DOWN move the highlight and wrap around at
 * either end.
 */
package dormerix.screens;

import dormerix.core.Game;
import dormerix.core.KeyEvent;
import dormerix.system.Assets;
import dormerix.ui.Button;
import dormerix.ui.Screen;

import javax.microedition.lcdui.Canvas;

public abstract class MenuScreen extends Screen {

    protected int selectedIndex;

    // icon: from the full game's menu art, which this part lacks
    public final void addItem(String text, int icon) {
        // The plain image goes first and the lit image into both following slots; the id is 1000
        // plus the item's index.
        Button item = new Button(0, 0, Assets.buttonImages[1], Assets.buttonImages[0], Assets.buttonImages[0], 1000 + this.controls.size());
        item.setText(text);
        item.setListener(this);
        this.addControl(item);
    }

    public final void arrange() {
        int height = Assets.buttonImages[1].getHeight() + 4;
        // Centers the stack vertically: 5 items of 40 px plus a 4 px gap on a 320 px screen give a
        // top of (320-220)/2 = 50.
        int top = (Game.screenHeight - this.controls.size() * height) / 2;
        for (int i = 0; i < this.controls.size(); i++) {
            Button item = (Button) this.controls.elementAt(i);
            item.x = (Game.screenWidth - Assets.buttonImages[1].getWidth()) / 2;
            item.y = top + i * height;
        }
        // Reapplies the highlight to the stored index after layout; new menus start at item 0.
        this.select(this.selectedIndex);
    }

    private void select(int index) {
        this.selectedIndex = index;
        for (int i = 0; i < this.controls.size(); i++)
            ((Button) this.controls.elementAt(i)).setSelected(i == index);
    }

    public boolean onKey(KeyEvent event) {
        if (event.type == 0 && (event.action == Canvas.UP || event.action == Canvas.DOWN)) {
            // Adding size-1 steps back by one, modulo size: with 5 items, UP from 0 gives 4 and
            // DOWN from 4 gives 0.
            this.select((this.selectedIndex + (event.action == Canvas.UP ? this.controls.size() - 1 : 1)) % this.controls.size());
            return true;
        }
        return super.onKey(event);
    }

    public boolean handleCommand(int id, boolean down) {
        // Ids below 1000 are not menu items and are left to other handlers.
        if (id < 1000)
            return false;
        // A touch press only highlights the item; the release, through Screen.releaseControls,
        // selects it.
        if (down)
            this.select(id - 1000);
        else
            this.handleSelect(id - 1000);
        return true;
    }

    public boolean onLeftSoftKey() {
        this.handleSelect(this.selectedIndex);
        return true;
    }

    public boolean onFire() {
        this.handleSelect(this.selectedIndex);
        return true;
    }

    public abstract void handleSelect(int index);
}
