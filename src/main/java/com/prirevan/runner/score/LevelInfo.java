/*
 * Keeps one shared record of the current run (level, score, lives), and winLevel saves a won
 * level's results: it unlocks the next level and, only when the score beats the saved best, stores
 * the new best and its star count.
 */
package com.prirevan.runner.score;

import com.prirevan.runner.LevelSettings;
import com.prirevan.runner.main.levels.Level;

public class LevelInfo {
    private static final LevelInfo INSTANCE = new LevelInfo();

    private LevelInfo() {
    }

    public static LevelInfo getInstance() {
        return INSTANCE;
    }

    public Level currentLevel;
    public int currentScore;
    public int startLives;
    public int remainLives;

    public static void winLevel(Level level, int score) {
        int availableLevel = LevelSettings.getUnlockedLevel();
        int current = level.getIntValue();

        // Unlocking only moves forward: winning level 3 when 5 is already unlocked leaves 5
        // unchanged.
        if (current + 1 > availableLevel) {
            LevelSettings.setUnlockedLevel(current + 1);
        }

        int lastBest = LevelSettings.getCoins(current);
        if (score > lastBest) {
            LevelSettings.setCoins(current, score);
            LevelSettings.setStars(current, StarMap.getStars(level, score).ordinal() + 1);
        }
    }

    /**
     * Only the level and the score are reset; both lives fields keep their values.
     */
    public void clear() {
        currentLevel = null;
        currentScore = 0;
    }
}
