package dormerix.game;

public final class Progress {

    public static int difficulty, unlockedDifficulty;
    public static boolean[] unlockedTracks = { true, false, false, false, false, false, false, false, false };
    // won races are counted by the race part of the game
    private static int racesWon;

    public static int getRacesWon() {
        return racesWon;
    }
}
