/*
 * Walks the race flow in name order: choosing a track and laps, refusing a locked track, sending
 * tracks beyond the demo limit to the buy dialog, and adding up race time until the demo time runs
 * out.
 */
package dormerix.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import dormerix.core.Game;
import dormerix.game.Progress;
import dormerix.game.Race;
import dormerix.ui.Screen;

import java.util.Vector;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

// races hold the game's loop, so that only the tests count race time; the last one uses up the demo time
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class RaceTest {

    // starts the phone
    private static final Game game = Phone.game;
    /**
     * Empty track and car lists shared by every menu built here.
     */
    private static final Vector none = new Vector();

    @Test
    public void aSingleRaceChoosesTrackAndLaps() {
        synchronized (game) {
            Phone.show(new SelectionMenu(0, none, none, "ID_LAP1"), -3);
            assertEquals("Arkam|1 lap|Select track|", Phone.shown.toString());
            assertTrue(Phone.key(-4, -5) instanceof TrackSelectMenu);
            // From 1 lap, three presses one way step through 3, 5 and back round to 1, and two the
            // other way step to 5 and then 3, so the race starts with Race.laps 3.
            String[] laps = { "1 lap", "3 laps", "5 laps", "1 lap", "5 laps" };
            for (int i = 0; i < laps.length; i++) {
                assertEquals("Fun Fair Fare|" + laps[i] + "|Select laps|", Phone.shown.toString());
                Phone.key(i < 3 ? -4 : -3);
            }
            assertTrue(Phone.key(-5) instanceof RaceStartScreen);
            assertEquals(0, Race.track);
            assertEquals(3, Race.laps);
            // Pauses the race, aborts it and confirms, the same path that the last test shows
            // ending at MainMenu.
            Phone.key(-7, -2, -5, -6);
        }
    }

    @Test
    public void bLockedTrackIsRefusedAndBackDependsOnTheGameType() {
        Progress.unlockedTracks[1] = false;
        Race.gameType = 1;
        Screen menu = Phone.show(new SelectionMenu(1, none, none, "ID_LAP1"), -5);
        // With track 1 locked, choosing it leaves the same menu current.
        assertSame(menu, Phone.key(-5));
        // In a single race, back from TrackSelectMenu returns to SelectionMenu and then to
        // GameModeMenu.
        assertTrue(Phone.key(-7) instanceof SelectionMenu);
        assertTrue(Phone.key(-7) instanceof GameModeMenu);
        Race.gameType = 2;
        assertTrue(Phone.show(new TrackSelectMenu(0, none, none, 1), -7) instanceof TournamentMenu);
        Race.gameType = 3;
        // In time attack, back first asks for confirmation, and back again returns to MainMenu.
        assertTrue(Phone.show(new TrackSelectMenu(), -7) instanceof ConfirmDialog);
        assertTrue(Phone.key(-7) instanceof MainMenu);
    }

    @Test
    public void cTracksPastTheDemoLevelOpenBuyFullDialog() {
        synchronized (game) {
            // time attack opens every track
            new TrackSelectMenu();
            // Track 3 is at or past the demo's level limit and track 2 is below it, so only track
            // 2 reaches RaceStartScreen.
            assertTrue(Phone.show(new SelectionMenu(3, none, none, "ID_LAP1"), -5, -5) instanceof BuyFullDialog);
            assertTrue(Phone.show(new SelectionMenu(2, none, none, "ID_LAP1"), -5, -5) instanceof RaceStartScreen);
            Phone.key(-7, -2, -5, -6);
        }
    }

    @Test
    public void dRaceTimeAddsUpThroughPauseAndAbortUntilTheDemoTimeIsUsedUp() {
        synchronized (game) {
            int used = Game.playTime;
            // onTimer is called directly, adding 1500 ms, while onShow has already set state 2.
            Phone.show(new RaceStartScreen()).onTimer(1500);
            assertEquals(2, Game.state);
            assertTrue(Phone.key(-7, -5) instanceof RaceStartScreen);
            // 1500 ms shows as "1 s", and the header still names the track.
            assertEquals("1 s|Halloween|", Phone.shown.toString());
            assertTrue(Phone.key(-7, -2, -5) instanceof AbortGameDialog);
            assertTrue(Phone.key(-7) instanceof PauseMenu);
            assertTrue(Phone.key(-2, -5, -6) instanceof MainMenu);
            // Aborting the race adds its 1500 ms to Game.playTime.
            assertEquals(used + 1500, Game.playTime);
            // This race stops 1 ms short of the limit, so playTime + time >= timeLimit still
            // fails; the extra millisecond below reaches the limit and ends the demo.
            Phone.show(new RaceStartScreen()).onTimer(Game.timeLimit - used - 1500 - 1);
            assertTrue(Phone.key() instanceof RaceStartScreen);
            Screen.getCurrent().onTimer(1);
            assertTrue(Phone.key() instanceof TrialExpiredDialog);
            assertTrue(Phone.key(-6) instanceof QuitScreen);
        }
    }
}
