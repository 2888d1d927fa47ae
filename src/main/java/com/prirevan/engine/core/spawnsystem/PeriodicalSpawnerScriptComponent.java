/*
 * Abstract component that spawns an entity each time the camera's right edge passes a randomly
 * spaced x. onLoad registers it for ticks with the script system and schedules the first spawn.
 * update checks the camera on each tick and reschedules after spawning, and onUnload deregisters
 * it. Subclasses supply the spawn type, the distance range and the spawner.
 */
package com.prirevan.engine.core.spawnsystem;

import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.IUpdatable;
import com.prirevan.engine.core.units.Component;
import com.prirevan.engine.core.units.Entity;

import java.util.Random;

public abstract class PeriodicalSpawnerScriptComponent extends Component implements IUpdatable {
	//===========================================================
	// Data
	//===========================================================
	
	private final Random random = new Random();
	private float nextX;
	
	protected Spawner spawner;

	//===========================================================
	// Constructors
	//===========================================================
	
	public PeriodicalSpawnerScriptComponent() {
		//empty
	}
	
	//===========================================================
	// Interface
	//===========================================================
	
	protected abstract SpawnType getNextSpawnType();
	protected abstract float getMinSpawnDistance();
	protected abstract float getMaxSpawnDistance();
	
	private float generateNextDistance(){
		// The distance is uniform in [min, max); with min 100, max 300 and nextFloat 0.25, the
		// distance is 150.
		return random.nextFloat()*(getMaxSpawnDistance()-getMinSpawnDistance())+getMinSpawnDistance();
	}
	
	private void scheduleNextSpawn(final float currentX){
		this.nextX = generateNextDistance()+currentX;
	}
			
	@Override
	public void reset() {
		// empty
	}

	@Override
	public void onLoad(final Entity entity) {
		super.onLoad(entity);
		Engine.script.registerTick(this);
		scheduleNextSpawn(Engine.systemCameraRegion.right);
	}
	
	@Override
	public void onUnload() {
		super.onUnload();
		Engine.script.deRegisterTick(this);
	}

	@Override
	public void update(final float delta) {
		// At most one spawn happens per tick. The next target is measured from the current right
		// edge, not from the old target, so any overshoot is not carried over.
		if(Engine.systemCameraRegion.right>=this.nextX){
			this.spawner.spawn(Engine.systemCameraRegion.right, this.entity.y, Scale.NO_SCALE, getNextSpawnType());
			scheduleNextSpawn(Engine.systemCameraRegion.right);
		}
	}

}
