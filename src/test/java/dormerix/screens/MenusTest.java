/*
 * Drives the menus on the headless phone in Phone, pressing keys by their codes and checking which
 * screen becomes current and which texts it draws.
 */
package dormerix.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import dormerix.core.Game;
import dormerix.core.PointerEvent;
import dormerix.game.Progress;
import dormerix.game.Race;
import dormerix.ui.Screen;

import org.junit.Test;

public class MenusTest {

    // starts the phone
    private static final Game game = Phone.game;

    @Test
    public void phoneShowsSplashThenMainMenu() {
        // The splash screen is current once the game first shows, and the main menu replaces it
        // within Phone's wait.
        assertTrue(Phone.startedWith instanceof SplashScreen);
        assertTrue(Phone.thenShown instanceof MainMenu);
    }

    @Test
    public void menusOpenTheirScreens() {
        assertTrue(Phone.show(new MainMenu(), -5) instanceof PlayMenu);
        assertTrue(Phone.show(new MainMenu(), -2, -2, -2, -5) instanceof UpsellDialog);
        // up from the first item wraps to Exit, which offers the full game in the demo
        assertTrue(Phone.show(new MainMenu(), -1, -6) instanceof BuyFullDialog);
        assertTrue(Phone.show(new PlayMenu(), -7) instanceof MainMenu);
        assertTrue(Phone.show(new TournamentMenu(), -5) instanceof TrackSelectMenu);
        assertTrue(Phone.show(new TournamentMenu(), -7) instanceof GameModeMenu);
    }

    @Test
    public void difficultyListsTheUnlockedOnesAndGameModesSetTheGameType() {
        // For each count from 0 to 2, wrapping up to the last listed item and choosing it sets
        // Progress.difficulty to that count, and back returns to the same DifficultyMenu.
        for (int unlocked = 0; unlocked <= 2; unlocked++) {
            Progress.unlockedDifficulty = unlocked;
            Screen menu = new DifficultyMenu();
            assertTrue(Phone.show(menu, -1, -5) instanceof GameModeMenu);
            assertEquals(unlocked, Progress.difficulty);
            assertSame(menu, Phone.key(-7));
        }
        // Back from the last DifficultyMenu leads on to PlayMenu.
        assertTrue(Phone.key(-7) instanceof PlayMenu);
        assertTrue(Phone.show(new GameModeMenu(null), -5) instanceof SelectionMenu);
        assertTrue(Phone.show(new GameModeMenu(null), -2, -5) instanceof TournamentMenu);
        // The second mode item, which opens TournamentMenu, leaves gameType at 2.
        assertEquals(2, Race.gameType);
    }

    @Test
    public void touchPressSelectsAnItemAndReleaseChoosesIt() {
        Screen menu = Phone.show(new StatsMenu());
        // the second of two items stacked in the middle: (220 - 2 * 24) / 2 + 24
        menu.onTouch(new PointerEvent(88, 112, true));
        // A press only selects, so the menu stays current; the release at y 10, away from the
        // item, still chooses the selected item.
        assertSame(menu, Screen.getCurrent());
        menu.onTouch(new PointerEvent(88, 10, false));
        assertTrue(Screen.getCurrent() instanceof AwardsScreen);
    }

    @Test
    public void statisticsAndAwardsShowTheHeldValues() {
        StatsScreen.pointsTotal = 120;
        assertTrue(Phone.show(new MainMenu(), -2, -5, -5) instanceof StatsScreen);
        // Each label and each value is a separate drawn string, and both race counts read 0
        // because nothing here counts races.
        assertEquals("Points|120|Races won|0|Races finished|0|", Phone.shown.toString());
        for (int i = 0; i < 9; i++)
            Progress.unlockedTracks[i] = i < 4;
        assertTrue(Phone.key(-7, -2, -5) instanceof AwardsScreen);
        assertEquals("Tracks open|4|Difficulties open|1|Awards|", Phone.shown.toString());
        assertTrue(Phone.key(-7, -7) instanceof MainMenu);
    }

    @Test
    public void creditsShowTitleVersionAndTextThatScrolls() {
        // previous() gives the screen that back from the credits must return to.
        Screen menu = Phone.show(new MainMenu(), -2, -2, -5).previous();
        assertTrue(Phone.shown.toString().startsWith("Dormerix|version 1.0||Design,"));
        // One scroll step drops the title line; the two steps up then stop at the top, because
        // MessageDialog clamps scroll at 0.
        Phone.key(-2);
        assertTrue(Phone.shown.toString().startsWith("version 1.0||"));
        Phone.key(-1, -1);
        assertTrue(Phone.shown.toString().startsWith("Dormerix|"));
        assertSame(menu, Phone.key(-7));
    }

    @Test
    public void dialogTextBreaksAndWrapsLongWords() {
        // An empty anonymous subclass, 60 wide with a border, leaving 48 pixels for text.
        MessageDialog dialog = new MessageDialog(0, 0, 60, 200, false) {
        };
        dialog.setupDialog();
        dialog.setText("Fun\u00ffPandhora-Arkam-Safari");
        Phone.show(dialog);
        String[] lines = Phone.shown.toString().split("\\|");
        assertEquals("Fun", lines[0]);
        String word = "";
        // Each wrapped piece fits in 48 pixels, and joining the pieces gives the word back, since
        // a word without spaces is cut without losing characters.
        for (int i = 1; i < lines.length; i++) {
            assertTrue(Game.font.stringWidth(lines[i]) <= 60 - 12);
            word += lines[i];
        }
        assertEquals("Pandhora-Arkam-Safari", word);
    }

    @Test
    public void demoAndBuyDialogsGoTheirWays() {
        assertTrue(Phone.show(new PlayMenu(), -2, -5) instanceof TrialInfoDialog);
        assertTrue(Phone.shown.toString().contains("|60 seconds of racing||3 tracks to race on|"));
        Phone.key(-6);
        assertEquals("Do you want to start a new game? Start ", Phone.shown.toString().replace('|', ' '));
        assertTrue(Phone.key(-6) instanceof GameModeMenu);
        assertTrue(Phone.show(new BuyFullDialog(), -6) instanceof MainMenu);
        // Buying goes through platformRequest with Game.buyUrl, which Phone records.
        assertEquals(Game.buyUrl, Phone.request);
        assertTrue(Phone.show(new UpsellDialog(), -6) instanceof MainMenu);
        assertEquals(Game.upsellUrl, Phone.request);
        // Declining the buy dialog ends the MIDlet, which Phone records as "destroyed".
        assertTrue(Phone.show(new BuyFullDialog(), -7) instanceof QuitScreen);
        assertEquals("destroyed", Phone.request);
    }
}
