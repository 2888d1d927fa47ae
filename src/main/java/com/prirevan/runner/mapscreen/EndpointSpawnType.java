/*
 * Immutable spawn parameters for Endpoint, fixed at construction. The endpoint state picks the
 * textures and whether a listener exists. The level is what a click records.
 */
package com.prirevan.runner.mapscreen;

import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.runner.main.levels.Level;

public class EndpointSpawnType implements SpawnType {

    private final EndpointType endpointType;
    private final Level level;

    public EndpointSpawnType(EndpointType endpointType, Level level) {
        this.endpointType = endpointType;
        this.level = level;
    }

    public EndpointType getEndpointType() {
        return endpointType;
    }

    public Level getLevel() {
        return level;
    }

}
