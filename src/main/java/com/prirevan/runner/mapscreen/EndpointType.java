/*
 * Endpoint display states, with a rule that derives one from a level and the highest unlocked
 * level.
 */
package com.prirevan.runner.mapscreen;

import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.runner.main.levels.Level;

public enum EndpointType implements SpawnType {

    LOCKED,
    UNLOCKED,
    VICTORY_LOCKED,
    VICTORY_UNLOCKED;

    public static EndpointType getEndpointType(Level level, Level unlockedLevel) {
        int unlockindex = unlockedLevel == null ? -1 : unlockedLevel.ordinal();

        // A null unlockedLevel gives index -1, so no level counts as unlocked. For example, with
        // unlocked ordinal 3, ordinal 2 is UNLOCKED and ordinal 5 (still before ENDLESS) is
        // LOCKED. ENDLESS and anything ordered after it gets a victory state, which is unlocked
        // only when unlockedLevel is ENDLESS.
        return level.ordinal() <= unlockindex && level != Level.ENDLESS ? UNLOCKED :
                level.ordinal() < Level.ENDLESS.ordinal() ? LOCKED :
                unlockedLevel == Level.ENDLESS ? VICTORY_UNLOCKED : VICTORY_LOCKED;
    }
}
