/*
 * Queues one atlas and its single background region, adding the atlas first so the region can be
 * found in it.
 */
package com.prirevan.runner.res;

import com.prirevan.engine.core.assetsystem.AbstractResource;

public class InstructionResource extends AbstractResource {
    public final static String PACK = "instruction/pack.atlas";
    public final static String BACKGROUND = "instruction";

    @Override
    public void addLoadingTask() {
        addTextureAtlas(PACK);
        addAtlasRegion(BACKGROUND);
    }
}
