/*
 * Track selection step of race setup. It shows the current track's picture with its city icon (or
 * a locked image), a row of position dots, the track name and a lap button. Arrow buttons cycle
 * the lap choice between 1, 3 and 5. The left soft key or fire writes the track and lap count into
 * Race and opens RaceStartScreen when the track is unlocked. Back leads to a screen chosen by
 * Race.gameType.
 */
package dormerix.screens;

import java.util.Vector;

public final class TrackSelectMenu extends SelectionMenu {

    static {
        String[] trackTitles = { "Fun Fair Fare", "Fun Park", "Halloween", "Spooky Town", "Safari", "Wild Ride", "City 17", "Pandhora", "Arkam", "Na zapas", "Na wszelki wypadek" };
    }

    /**
     * Number of dots drawn in paint. It is fixed here and does not depend on the length of
     * unlockedTracks.
     */
    private static int trackCount = 9;

    private dormerix.graphics.Sprite trackImage;

    private int trackIndex;

    private dormerix.graphics.Sprite cityIcon;

    /**
     * Holds 0, 1 or 2, which onLeftSoftKey maps to 1, 3 or 5 laps through 1 + lapIndex * 2.
     */
    private int lapIndex = 0;

    /**
     * Wrap limit used by nextLap and previousLap.
     */
    private static int lapOptionCount = 3;

    private dormerix.graphics.Sprite lockedImage = null;

    private dormerix.graphics.Sprite backgroundImage = null;

    /**
     * Text key of the current lap label, passed back to SelectionMenu when backing out in game
     * type 1.
     */
    private String lapKey = null;
    private Vector tracks = new Vector();

    private Vector cars = new Vector();
    private int initialLap;

    private dormerix.ui.Button lapButton;

    /**
     * Keeps the tracks and cars lists so that back can hand them to SelectionMenu again, then
     * forces the lap label to one lap after setup.
     */
    public TrackSelectMenu(int track, Vector tracks, Vector cars, int laps) {
        this.tracks = tracks;
        this.cars = cars;
        // A value of 0 takes the fallback branch in createLapButton, which gives the one-lap
        // label.
        this.initialLap = 0;
        setup(track);
        lapButton.setText(dormerix.core.Game.texts.get(dormerix.system.Settings.language, "ID_LAP1"));
    }


    /**
     * Marks every entry in Progress.unlockedTracks true before building the screen at track 0.
     */
    public TrackSelectMenu() {
        for (int i = 0; i < dormerix.game.Progress.unlockedTracks.length; i++) dormerix.game.Progress.unlockedTracks[i] = true;
        setup(0);
    }


    /**
     * backgroundImage has to load first because createLapButton and arrowY use its height.
     * loadCityIcon must run before lowerY and upperY read the city icon height, and both depend on
     * trackIndex being set first.
     */
    public final void setup(int track) {
        this.backgroundImage = dormerix.graphics.ImageCache.load("/track_bg.png");
        this.ready = true;
        this.selected = track;
        this.trackIndex = this.selected;
        this.setSoftKeys(dormerix.system.Assets.leftKeyIcon, dormerix.system.Assets.leftKeyIconPressed, dormerix.system.Assets.backKeyIcon, dormerix.system.Assets.backKeyIconPressed);

        this.setHeader(new dormerix.ui.Header(dormerix.core.Game.texts.get(dormerix.system.Settings.language, "ID_SELECT_CAR")));
        this.lockedImage = dormerix.graphics.ImageCache.get("/city_locked.png");
        int rightArrowX = dormerix.core.Game.screenWidth - dormerix.system.Assets.arrowRight.getWidth();
        this.loadCityIcon();
        this.createLapButton();

        // lowerY is the midpoint between the bottom of a screen-centred city icon and the top of
        // the footer; upperY is half the space above the icon. For example, with a 320 px screen,
        // a 40 px footer and a 60 px icon: lowerY = (320 - 40 + 160 + 30) / 2 = 235 and upperY =
        // (160 - 30) / 2 = 65.
        this.lowerY = (dormerix.core.Game.screenHeight - dormerix.system.Assets.footerImage.getHeight() + dormerix.core.Game.screenHeight / 2 + this.cityIcon.getHeight() / 2) / 2;
        this.upperY = (dormerix.core.Game.screenHeight / 2 - this.cityIcon.getHeight() / 2) / 2;

        // This is the same base expression as the lap button's y. The arrows add 11 and the button
        // adds 15, so the arrows sit 4 px higher.
        int arrowY = 11 + dormerix.core.Game.screenHeight / 2 - dormerix.system.Assets.arrowRight.getHeight() / 2 + this.backgroundImage.getHeight() - dormerix.system.Assets.dotActive.getHeight();
        dormerix.ui.ArrowButton arrow;
        (arrow = new dormerix.ui.ArrowButton(rightArrowX, arrowY, dormerix.system.Assets.arrowRight, dormerix.system.Assets.arrowRightPressed, 101)).setListener(this);
        arrow.setDirection(1);
        this.addControl(arrow);
        (arrow = new dormerix.ui.ArrowButton(0, arrowY, dormerix.system.Assets.arrowLeft, dormerix.system.Assets.arrowLeftPressed, 100)).setListener(this);
        arrow.setDirection(-1);
        this.addControl(arrow);
    }

    public final void onShow() {
    }

    /**
     * Only accumulates elapsed time; the selection never changes here.
     */
    public final void onTimer(int time) {
        this.elapsed += time;
    }


    public final void paint() {
        // Fetched from ImageCache on every paint. It is the same file that setup loads as
        // backgroundImage.
        this.trackImage = dormerix.graphics.ImageCache.get("/track_bg.png");

        // Every image is centred at the same point, one and a half font lines below the header
        // plus half the picture height. Unlocked tracks draw the picture with the city icon over
        // it; locked tracks draw only the locked image.
        if (dormerix.game.Progress.unlockedTracks[this.trackIndex]) {
            dormerix.graphics.Renderer.drawImage(this.trackImage, dormerix.core.Game.screenWidth / 2, this.trackImage.getHeight() / 2 + dormerix.system.Assets.headerImage.getHeight() + (dormerix.core.Game.font.getHeight() * 3) / 2, 3);
            dormerix.graphics.Renderer.drawImage(this.cityIcon, dormerix.core.Game.screenWidth / 2, this.trackImage.getHeight() / 2 + dormerix.system.Assets.headerImage.getHeight() + (dormerix.core.Game.font.getHeight() * 3) / 2, 3);
        } else
            dormerix.graphics.Renderer.drawImage(this.lockedImage, dormerix.core.Game.screenWidth / 2, this.trackImage.getHeight() / 2 + dormerix.system.Assets.headerImage.getHeight() + (dormerix.core.Game.font.getHeight() * 3) / 2, 3);
        //rysowanie
        final int rowY = dormerix.system.Assets.headerImage.getHeight() + this.trackImage.getHeight() + (dormerix.core.Game.font.getHeight() * 3) / 2 + dormerix.system.Assets.dotActive.getHeight() / 2;
        if (trackCount > 0) {
            // Dots start left of centre by trackCount * 18 / 3 and step 14 px apart. With 9 tracks
            // on a 240 px screen: 120 - 54 = 66, so the dots fall at 66, 80, and so on up to 178.
            final int rowX = dormerix.core.Game.screenWidth / 2 - trackCount * 18 / 3;

            for (int dot = 0; dot < trackCount; ++dot)
                dormerix.graphics.Renderer.drawImage((dot == this.trackIndex) ? dormerix.system.Assets.dotActive : dormerix.system.Assets.dotInactive,
                        rowX + dot * 14, rowY, 17);
        }
        // Controls are laid out starting one dot height below the dot row's y.
        super.layout(dormerix.system.Assets.headerImage.getHeight() + this.trackImage.getHeight() + (dormerix.core.Game.font.getHeight() * 3) / 2 + dormerix.system.Assets.dotActive.getHeight() / 2 + dormerix.system.Assets.dotActive.getHeight());

        //titel
        dormerix.graphics.Renderer.drawString(dormerix.core.Game.texts.get(dormerix.system.Settings.language, SelectionMenu.trackNames[this.trackIndex]),
                dormerix.core.Game.screenWidth / 2, dormerix.system.Assets.headerImage.getHeight() + dormerix.core.Game.font.getHeight() / 2,
                17, 0);

    }


    /**
     * A locked track ignores the key but still reports it as handled. Index 0, 1 and 2 give 1, 3
     * and 5 laps.
     */
    public final boolean onLeftSoftKey() {
        if (dormerix.game.Progress.unlockedTracks[this.trackIndex]) {
            dormerix.game.Race.track = this.selected;
            dormerix.game.Race.laps = 1 + this.lapIndex * 2;
            dormerix.ui.Screen.setCurrent(new RaceStartScreen());
        }
        return true;
    }

    /**
     * Back destination by Race.gameType: 1 rebuilds SelectionMenu from the track index, the lists
     * and the lap key; 2 opens TournamentMenu; 3 asks for confirmation between GameModeMenu and
     * MainMenu. Any other value changes nothing but still returns true.
     */
    public final boolean onRightSoftKey() {
        if (dormerix.game.Race.gameType == 1)
            dormerix.ui.Screen.setCurrent(new SelectionMenu(this.trackIndex, tracks, cars, this.lapKey));
        else
        if (dormerix.game.Race.gameType == 2)
            dormerix.ui.Screen.setCurrent(new TournamentMenu());
        else
        if (dormerix.game.Race.gameType == 3)    //time attack
            ConfirmDialog.show(new GameModeMenu(this), new MainMenu(), ConfirmDialog.modeType, "GAME_TYPE_TIMEATTACK");
        return true;

    }


    /**
     * Only marks the left arrow (id 100) as pressed. The lap change itself happens in
     * handleCommand when the release for id 100 arrives. Returns false if no such control exists.
     */
    public final boolean pressLeft() {
        dormerix.ui.Button button;
        if ((button = this.findControl(100)) != null) {
            button.setPressed(true);
            return true;
        } else
            return false;
    }

    public final boolean pressRight() {
        dormerix.ui.Button button;
        if ((button = this.findControl(101)) != null) {
            button.setPressed(true);
            return true;
        } else
            return false;
    }

    /**
     * The base class gets the first chance. An unhandled release clears the selection, then maps
     * 100 to the previous lap option and 101 to the next. Presses and other ids return false.
     */
    public final boolean handleCommand(int id, boolean down) {
        if (super.handleCommand(id, down))
            return true;
        else if (!down) {
            this.resetSelection();
            switch (id) {

                case 100:
                    this.previousLap();
                    return true;
                case 101:
                    this.nextLap();
                    return true;
            }
        }
        return false;
    }


    /**
     * The index wraps 0 -> 1 -> 2 -> 0. The label steps 1 -> 3 -> 5 -> 1, chosen by comparing the
     * button text with the looked-up strings using ==. Any text that matches neither 1 nor 3
     * becomes the one-lap label, and lapKey follows the label.
     */
    public final boolean nextLap() {
        ++this.lapIndex;
        if (lapIndex >= lapOptionCount) lapIndex = 0;
        if (lapButton.getText() == dormerix.core.Game.texts.get(dormerix.system.Settings.language, "ID_LAP1")) {
            lapButton.setText(dormerix.core.Game.texts.get(dormerix.system.Settings.language, "ID_LAP3"));
            lapKey = "ID_LAP3";
        } else if (lapButton.getText() == dormerix.core.Game.texts.get(dormerix.system.Settings.language, "ID_LAP3")) {
            lapButton.setText(dormerix.core.Game.texts.get(dormerix.system.Settings.language, "ID_LAP5"));
            lapKey = "ID_LAP5";
        } else {
            lapButton.setText(dormerix.core.Game.texts.get(dormerix.system.Settings.language, "ID_LAP1"));
            lapKey = "ID_LAP1";
        }

        loadCityIcon();

        return true;
    }

    /**
     * Mirror of nextLap. The index wraps from 0 to 2, and the label goes from 1 to 5, from 3 to 1,
     * and otherwise to 3.
     */
    public final boolean previousLap() {
        --this.lapIndex;

        if (lapIndex < 0) lapIndex = lapOptionCount - 1;
        if (lapButton.getText() == dormerix.core.Game.texts.get(dormerix.system.Settings.language, "ID_LAP1")) {
            lapButton.setText(dormerix.core.Game.texts.get(dormerix.system.Settings.language, "ID_LAP5"));
            lapKey = "ID_LAP5";
        } else if (lapButton.getText() == dormerix.core.Game.texts.get(dormerix.system.Settings.language, "ID_LAP3")) {
            lapButton.setText(dormerix.core.Game.texts.get(dormerix.system.Settings.language, "ID_LAP1"));
            lapKey = "ID_LAP1";
        } else {
            lapButton.setText(dormerix.core.Game.texts.get(dormerix.system.Settings.language, "ID_LAP3"));
            lapKey = "ID_LAP3";
        }

        loadCityIcon();

        return true;
    }


    /**
     * The path uses the 1-based track number, so trackIndex 2 gives /city_3_ico.png.
     */
    private void loadCityIcon() {
        this.cityIcon = dormerix.graphics.ImageCache.get((new StringBuffer())
                .append("/city_").append(this.trackIndex + 1).append("_ico").append(".png").toString());
    }

    /**
     * Fire behaves exactly like the left soft key.
     */
    public final boolean onFire() {
        return this.onLeftSoftKey();
    }

    /**
     * The button is centred horizontally, 15 px below the base row it shares with the arrows, and
     * sends command 501. Its first label follows initialLap: 3 or 5 pick those labels and anything
     * else picks one lap, with lapKey set to match.
     */
    protected final void createLapButton() {
        int buttonX = dormerix.core.Game.screenWidth / 2 - dormerix.system.Assets.buttonImages[0].getWidth() / 2;
        int buttonY = dormerix.core.Game.screenHeight / 2 - dormerix.system.Assets.arrowRight.getHeight() / 2 + this.backgroundImage.getHeight() - dormerix.system.Assets.dotActive.getHeight();
        buttonY += 15;
        this.lapButton = new dormerix.ui.Button(buttonX, buttonY, dormerix.system.Assets.buttonImages[1], dormerix.system.Assets.buttonImages[0], dormerix.system.Assets.buttonImages[0], 501);

        if (this.initialLap != 1) {
            if (this.initialLap == 3) {
                this.lapButton.setText(dormerix.core.Game.texts.get(dormerix.system.Settings.language, "ID_LAP3"));
                this.lapKey = "ID_LAP3";
            } else if (this.initialLap == 5) {
                this.lapButton.setText(dormerix.core.Game.texts.get(dormerix.system.Settings.language, "ID_LAP5"));
                this.lapKey = "ID_LAP5";
            } else {
                this.lapButton.setText(dormerix.core.Game.texts.get(dormerix.system.Settings.language, "ID_LAP1"));
                this.lapKey = "ID_LAP1";
            }
        } else {
            this.lapButton.setText(dormerix.core.Game.texts.get(dormerix.system.Settings.language, "ID_LAP1"));
            this.lapKey = "ID_LAP1";
        }

        this.lapButton.setListener(this);
        this.addControl(this.lapButton);
    }

    protected final void layout(int top) {
        super.layout(top);
    }

}
