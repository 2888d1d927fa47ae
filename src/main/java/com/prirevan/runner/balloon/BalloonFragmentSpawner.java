/*
 * Bursts a balloon image into 100 fragments. The image is cut into a COLUMN by ROW grid. Each
 * spawn starts one shared SlowMotion with 300, then reconfigures and reuses a single
 * BalloonFragment for each piece. That piece gets a random cell, a random scale and a random
 * velocity, and sits at the cell's grid position relative to x and y. It returns null because no
 * single entity represents the burst.
 */
package com.prirevan.runner.balloon;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;

import java.util.Random;

public class BalloonFragmentSpawner implements Spawner {

    public static final int COLUMN = 3;
    public static final int ROW = 4;
    private static final float VX = 500;
    private static final float VY = 500;

    private static final Random random = new Random();
    private final BalloonFragment fragment = new BalloonFragment();
    private final TextureRegion[][] regions;
    private final float offsetX;
    private final float offsetY;
    private final int gapX;
    private final int gapY;
    private final Vector2 pos = new Vector2();

    public BalloonFragmentSpawner(TextureRegion region, float offsetX, float offsetY) {

        // Integer division drops leftover pixels: a region 100 wide gives cells 33 wide and the
        // last column of pixels is never used.
        this.gapX = region.getRegionWidth() / COLUMN;
        this.gapY = region.getRegionHeight() / ROW;
        // split returns cells indexed as [row][column], with row 0 at the top of the image.
        this.regions = region.split(gapX, gapY);
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public void dispose() {

    }

    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType spawnType) {
        SlowMotion slowMotion = new SlowMotion();
        slowMotion.start(300);
        // Every fragment in the burst shares the same SlowMotion, so they all slow and resume
        // together.
        for (int i = 0; i < 100; i++) {
            fragment.setTextureRegion(getRandomRegion(pos));
            fragment.setScale(getRandomScale(0.8f, 0.4f));
            fragment.setVelocity(getRandomSpeed(VX, 0.4f), getRandomSpeed(VY, 0.1f));
            fragment.setSlowMotion(slowMotion);
            fragment.spawn(pos.x + x, pos.y + y, scale, spawnType);
        }
        return null;
    }

    private TextureRegion getRandomRegion(Vector2 pos) {
        int row = random.nextInt(ROW);
        int column = random.nextInt(COLUMN);
        pos.x = offsetX + gapX * column;
        // Rows step downward from offsetY, so lower rows of the image spawn lower in the world.
        pos.y = offsetY - gapY * row;
        return regions[row][column];
    }

    private float getRandomSpeed(float weight, float bias) {
        // Returns a value in [-bias*weight, (1-bias)*weight): VX with bias 0.4 gives -200 up to
        // 300, and VY with bias 0.1 gives -50 up to 450.
        return (random.nextFloat() - bias) * weight;
    }

    private float getRandomScale(float threshold, float base) {
        // Returns a value in [base, threshold); with 0.8 and 0.4 that is 0.4 up to 0.8.
        return random.nextFloat() * (threshold - base) + base;
    }
}
