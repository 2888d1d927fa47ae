/*
 * Turns a map legend cell into one or more item entities, choosing the item by the current season.
 * `spawn` reads the season and casts the spawn type to a `Legend`. A per-season method maps the
 * legend to an entity name, and `translate` calls the matching item spawner with that item's
 * position offset. Spider and log items are built from several spawns, and only one of their
 * entities is returned. The class owns 21 item spawners and releases them all in `dispose`.
 */
package com.prirevan.runner.items;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Disposable;
import com.prirevan.engine.core.assetsystem.Assets;
import com.prirevan.engine.core.spawnsystem.Scale;
import com.prirevan.engine.core.spawnsystem.Scaleable;
import com.prirevan.engine.core.spawnsystem.SpawnType;
import com.prirevan.engine.core.spawnsystem.Spawner;
import com.prirevan.engine.core.units.Entity;
import com.prirevan.engine.core.utils.RandomEnum;
import com.prirevan.runner.GameEntityName;
import com.prirevan.runner.items.ground.BambooShoot;
import com.prirevan.runner.items.ground.Cactus;
import com.prirevan.runner.items.ground.Crab;
import com.prirevan.runner.items.ground.Eatter;
import com.prirevan.runner.items.ground.Eye;
import com.prirevan.runner.items.ground.Firewood;
import com.prirevan.runner.items.ground.Geemer;
import com.prirevan.runner.items.ground.Ivory;
import com.prirevan.runner.items.ground.LeatherBall;
import com.prirevan.runner.items.ground.Stone;
import com.prirevan.runner.items.ground.Sword;
import com.prirevan.runner.items.ground.TeethThorn;
import com.prirevan.runner.items.hang.CopperBall;
import com.prirevan.runner.items.hang.GreenBall;
import com.prirevan.runner.items.hang.IronBall;
import com.prirevan.runner.items.hang.Log;
import com.prirevan.runner.items.hang.LogRope;
import com.prirevan.runner.items.hang.Moon;
import com.prirevan.runner.items.hang.Spider;
import com.prirevan.runner.items.hang.SpiderLine;
import com.prirevan.runner.items.hang.SpiderNet;
import com.prirevan.runner.main.maps.Legend;
import com.prirevan.runner.main.season.Season;
import com.prirevan.runner.platform.PlatformType;

import java.util.ArrayList;
import java.util.List;

public class ItemSpawner implements Spawner {
    private final Spawner cactus = new Cactus();
    private final Spawner firewood = new Firewood();
    private final Spawner geemer = new Geemer();
    private final Spawner sword = new Sword();
    private final Spawner teethThorn = new TeethThorn();
    private final Spawner spider = new Spider();
    private final Spawner spiderLine = new SpiderLine();
    private final Spawner spiderNet = new SpiderNet();
    private final Spawner stone = new Stone();
    private final Spawner ivory = new Ivory();
    private final Spawner crab = new Crab();
    private final Spawner moon = new Moon();
    private final Spawner greenBall = new GreenBall();
    private final Spawner ironBall = new IronBall();
    private final Spawner copperBall = new CopperBall();
    private final Spawner log = new Log();
    private final Spawner logRope = new LogRope();
    private final Spawner bambooShoot = new BambooShoot();
    private final Spawner eatter = new Eatter();
    private final Spawner eye = new Eye();
    private final Spawner leatherBall = new LeatherBall();
    
    /**
     * Holds every item spawner so `dispose` can release them together; each one is added once in
     * the constructor.
     */
    private final List<Disposable> disposables = new ArrayList<Disposable>();
    
    /**
     * Picks a random cactus variant on each spawn, instead of passing the entity name as the other
     * items do.
     */
    private final RandomEnum<Cactus.Type> cactusType = new RandomEnum<Cactus.Type>(Cactus.Type.class);
    
    public ItemSpawner() {
        disposables.add(cactus);
        disposables.add(firewood);
        disposables.add(geemer);
        disposables.add(sword);
        disposables.add(teethThorn);
        disposables.add(spider);
        disposables.add(spiderLine);
        disposables.add(spiderNet);
        disposables.add(stone);
        disposables.add(ivory);
        disposables.add(crab);
        disposables.add(moon);
        disposables.add(greenBall);
        disposables.add(ironBall);
        disposables.add(copperBall);
        disposables.add(log);
        disposables.add(logRope);
        disposables.add(bambooShoot);
        disposables.add(eatter);
        disposables.add(eye);
        disposables.add(leatherBall);
    }
    
    @Override
    public Entity spawn(float x, float y, Scaleable scale, SpawnType type) {
        // Read on every call, so a season change affects the next spawn without rebuilding this
        // object.
        final Season season = PlatformType.currentSeason;
        
        final Entity entity;
        
        switch (season) {
            case SPRING: {
                // The spawn type must be a `Legend`; anything else throws `ClassCastException`,
                // and a null season or legend throws `NullPointerException` in the switch.
                entity = spawnSpring(x, y, scale, (Legend) type);
            }
            break;
            
            case SUMMER: {
                entity = spawnSummer(x, y, scale, (Legend) type);
            }
            break;
            
            case AUTUMN: {
                entity = spawnAutumn(x, y, scale, (Legend) type);
            }
            break;
            
            default:
                // Any season other than spring, summer and autumn spawns nothing, and callers
                // receive null.
                entity = null;
                break;
        }
        
        return entity;
    }
    
    /**
     * Spring mapping; only UP_1 to UP_5, DOWN_1 and DOWN_2 are accepted, and any other legend
     * throws.
     */
    private Entity spawnSpring(float x, float y, Scaleable scale, Legend legend) {
        final GameEntityName name;
        
        switch (legend) {
            case UP_1:
                name = GameEntityName.TEETH_THORN;
                break;
            
            case UP_2:
                name = GameEntityName.BAMBOO_SHOOT;
                break;
            
            case UP_3:
                name = GameEntityName.SPIDER;
                break;
            
            case UP_4:
                name = GameEntityName.MOON;
                break;
            
            case UP_5:
                name = GameEntityName.EYE;
                break;
            
            case DOWN_1:
                name = GameEntityName.GEEMER;
                break;
            
            case DOWN_2:
                // IRONBALL is reused for DOWN_2 in both spring and summer.
                name = GameEntityName.IRONBALL;
                break;
            
            default:
                throw new IllegalArgumentException(legend.toString());
        }
        
        return translate(x, y, scale, name);
    }
    
    /**
     * Summer mapping, with the same accepted legends as spring.
     */
    private Entity spawnSummer(float x, float y, Scaleable scale, Legend legend) {
        final GameEntityName name;
        
        switch (legend) {
            case UP_1:
                name = GameEntityName.CACTUS;
                break;
            
            case UP_2:
                name = GameEntityName.CRAB;
                break;
            
            case UP_3:
                name = GameEntityName.GREENBALL;
                break;
            
            case UP_4:
                name = GameEntityName.LOG;
                break;
            
            case UP_5:
                name = GameEntityName.EATTER;
                break;
            
            case DOWN_1:
                name = GameEntityName.SWORD;
                break;
            
            case DOWN_2:
                name = GameEntityName.IRONBALL;
                break;
            
            default:
                throw new IllegalArgumentException(legend.toString());
        }
        
        return translate(x, y, scale, name);
    }
    
    /**
     * Autumn mapping; LOG repeats summer's UP_4, and SPIDER here is DOWN_2 rather than spring's
     * UP_3.
     */
    private Entity spawnAutumn(float x, float y, Scaleable scale, Legend legend) {
        final GameEntityName name;
        
        switch (legend) {
            case UP_1:
                name = GameEntityName.IVORY;
                break;
            
            case UP_2:
                name = GameEntityName.FIREWOOD;
                break;
            
            case UP_3:
                name = GameEntityName.COPPERBALL;
                break;
            
            case UP_4:
                name = GameEntityName.LOG;
                break;
            
            case UP_5:
                name = GameEntityName.LEATHERBALL;
                break;
            
            case DOWN_1:
                name = GameEntityName.STONE;
                break;
            
            case DOWN_2:
                name = GameEntityName.SPIDER;
                break;
            
            default:
                throw new IllegalArgumentException(legend.toString());
        }
        
        return translate(x, y, scale, name);
    }
    
    /**
     * Offsets are in the same units as x and y and are not scaled. For example, CRAB at (100, 50)
     * spawns at (100, 43). Any name not listed throws.
     */
    private Entity translate(float x, float y, Scaleable scale, GameEntityName name) {
        final Entity entity;
        
        switch (name) {
            case CACTUS: {
                entity = cactus.spawn(x, y - 5f, scale, cactusType.random());
            }
            break;
            
            case SWORD: {
                entity = sword.spawn(x, y, scale, name);
            }
            break;
            
            case TEETH_THORN: {
                entity = teethThorn.spawn(x, y - 4, scale, name);
            }
            break;
            
            case GEEMER: {
                entity = geemer.spawn(x, y, scale, name);
            }
            break;
            
            case CRAB: {
                entity = crab.spawn(x, y - 7, scale, name);
            }
            break;
            
            case IVORY: {
                entity = ivory.spawn(x, y, scale, name);
            }
            break;
            
            case FIREWOOD: {
                entity = firewood.spawn(x, y - 3, scale, name);
            }
            break;
            
            case STONE: {
                entity = stone.spawn(x, y - 1, scale, name);
            }
            break;
            
            case BAMBOO_SHOOT: {
                entity = bambooShoot.spawn(x, y, scale, name);
            }
            break;
            
            case EATTER: {
                entity = eatter.spawn(x, y, scale, name);
            }
            break;
            
            case LEATHERBALL: {
                // Leather ball is the only item shifted horizontally, 120 to the right of the
                // cell.
                entity = leatherBall.spawn(x + 120, y, scale, name);
            }
            break;
            
            case EYE: {
                entity = eye.spawn(x, y + 5f, scale, name);
            }
            break;
            
            // The spider is three spawns sharing one anchor: net, then line, then spider. Only the
            // spider entity is returned to the caller.
            case SPIDER: {
                final int offsetY = 70;
                {
                    final int offsetX = -50;
                    final float newY = y + offsetY;
                    // With x = 0 and y = 0, both the net and the spider are placed at (-50, 70).
                    final float newX = x + offsetX;
                    spiderNet.spawn(newX, newY, scale, name);
                    
                    // The line hangs from a point on the net texture
                    final TextureRegion region = Assets.getTextureRegion("spider-net");
                    // The line point scales with the net. With a region width of 200 and scaleX 1,
                    // x gains 200 × 0.45 = 90. The line itself is spawned unscaled.
                    spiderLine.spawn(newX + region.getRegionWidth() * .45f * scale.getScaleX(), newY + region.getRegionHeight() * .12f * scale.getScaleY(), Scale.NO_SCALE, name);
                    entity = spider.spawn(newX, newY, scale, name);
                }
            }
            break;
            
            case MOON: {
                final int offsetY = 114;
                final float newY = y + offsetY;
                entity = moon.spawn(x, newY, scale, name);
            }
            break;
            
            case GREENBALL: {
                final int offsetY = 110;
                final float newY = y + offsetY;
                entity = greenBall.spawn(x, newY, scale, name);
            }
            break;
            
            case IRONBALL: {
                final int offsetY = 102;
                final float newY = y + offsetY;
                entity = ironBall.spawn(x, newY, scale, name);
            }
            break;
            
            // The log hangs from two ropes. For a cell at (100, 200), the log lands at (107, 146)
            // and the ropes at (132, 215) and (245, 215). Only the second rope entity is returned.
            case LOG: {
                final int offsetX = 7;
                final int offsetY = -54;
                {
                    final float newX = x + offsetX;
                    final float newY = y + offsetY;
                    log.spawn(newX, newY, scale, name);
                    
                    // The rope's y offset is −54 + 69 = 15 from the cell, and its x offset is 7 +
                    // 25 = 32.
                    final int finalY2 = offsetY + 69;
                    final int finalX2 = offsetX + 25;
                    final float newX2 = x + finalX2;
                    final float newY2 = y + finalY2;
                    logRope.spawn(newX2, newY2, scale, name);
                }
                {
                    final int finalY = offsetY + 69;
                    // 7 + 138 = 145 to the right, at the same height as the first rope.
                    final int finalX = offsetX + 138;
                    final float newX = x + finalX;
                    final float newY = y + finalY;
                    entity = logRope.spawn(newX, newY, scale, name);
                }
            }
            break;
            
            case COPPERBALL: {
                final int offsetY = 102;
                final float newY = y + offsetY;
                entity = copperBall.spawn(x, newY, scale, name);
            }
            break;
            
            default:
                throw new IllegalArgumentException(name.toString());
        }
        
        return entity;
    }
    
    @Override
    public void dispose() {
        // Disposes in insertion order; clearing the list afterwards makes a second `dispose` call
        // do nothing.
        for (final Disposable disposable : disposables) {
            disposable.dispose();
        }
        
        disposables.clear();
    }
}
