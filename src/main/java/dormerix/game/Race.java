package dormerix.game;

public final class Race {

    public static int track, laps;
    // 1 single race, 2 tournament, 3 time attack
    public static int gameType;
    // ms of the running race
    public static int time;
}
