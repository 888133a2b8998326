/*
 * Shows two award stats, the number of unlocked tracks and the highest unlocked difficulty, in a
 * stat list whose back key goes to the stats menu.
 */
package dormerix.screens;

import dormerix.core.Game;
import dormerix.game.Progress;
import dormerix.system.Assets;
import dormerix.system.Settings;
import dormerix.ui.Header;
import dormerix.ui.Screen;
import dormerix.ui.StatListScreen;

public final class AwardsScreen extends StatListScreen {

    public AwardsScreen() {
        // Rows are twice the row image height, e.g. a 20 px image gives 40 px rows.
        this.rowHeight = Assets.rowImage.getHeight() << 1;
        int tracks = 0;
        for (int i = 0; i < Progress.unlockedTracks.length; i++)
            if (Progress.unlockedTracks[i])
                tracks++;
        this.addStat("ID_AWARD_TRACKS", tracks);
        // Difficulty is stored 0-based and shown 1-based: unlockedDifficulty 0 displays 1.
        this.addStat("ID_AWARD_DIFFICULTY", Progress.unlockedDifficulty + 1);
        this.setHeader(new Header(Game.texts.get(Settings.language, "ID_AWARDS")));
        this.setSoftKeys(null, null, Assets.backKeyIcon, Assets.backKeyIconPressed);
        this.arrange();
    }

    public final boolean onRightSoftKey() {
        Screen.setCurrent(new StatsMenu());
        return true;
    }
}
