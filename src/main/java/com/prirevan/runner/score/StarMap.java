/*
 * Turns a level score into a star rating: getStars looks up the level's ScoreRange, and getStar
 * returns the highest star count whose minimum score is reached, or ONE if none is.
 */
package com.prirevan.runner.score;

import com.prirevan.runner.gamepass.PassStar;
import com.prirevan.runner.main.levels.Level;

import java.util.HashMap;
import java.util.Map;

public class StarMap {

    /**
     * Only the ten levels put in the static block have entries; for any other level, map.get
     * returns null before getStar is called.
     */
    private static Map<Level, ScoreRange> map = new HashMap<Level, ScoreRange>();

    static {
        map.put(Level._1, new ScoreRange(174,179,184,190));
        map.put(Level._2, new ScoreRange(170,174,178,182));
        map.put(Level._3, new ScoreRange(186,194,202,210));
        map.put(Level._4, new ScoreRange(138,144,150, 156));
        map.put(Level._5, new ScoreRange(175,187,199,212));
        map.put(Level._6, new ScoreRange(143,145,147,150));
        map.put(Level._7, new ScoreRange(160,170,180,191));
        map.put(Level._8, new ScoreRange(165,171,177,183));
        map.put(Level._9, new ScoreRange(165,172,179,187));
        map.put(Level._10, new ScoreRange(211,215,219,223));
    }

    public static PassStar.Type getStars(Level level, int score) {
        return map.get(level).getStar(score);
    }

    /**
     * Each field is the inclusive minimum score for that star count; no threshold is set for one
     * star.
     */
    public static class ScoreRange {

        private final int twoStars;
        private final int threeStars;
        private final int fourStars;
        private final int fiveStars;

        public ScoreRange(int twoStars, int threeStars, int fourStars, int fiveStars) {
            this.twoStars = twoStars;
            this.threeStars = threeStars;
            this.fourStars = fourStars;
            this.fiveStars = fiveStars;
        }

        /**
         * Tests run from the top threshold down. For level 1 (174, 179, 184, 190), 186 misses 190
         * but meets 184, giving FOUR; 170 misses all four, giving ONE.
         */
        public PassStar.Type getStar(int score) {
            return score >= fiveStars ?
                    PassStar.Type.FIVE : score >= fourStars ?
                    PassStar.Type.FOUR: score >= threeStars ?
                    PassStar.Type.THREE : score >= twoStars ? PassStar.Type.TWO : PassStar.Type.ONE;
        }
    }
}
