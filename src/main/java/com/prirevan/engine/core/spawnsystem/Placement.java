/*
 * One queued spawn: a fixed position, spawner, scale and type, plus a mutable next link that
 * EntityBuilder uses to chain placements.
 */
package com.prirevan.engine.core.spawnsystem;

public class Placement {

	public final float x, y;
	public final Spawner spawner;
	public Placement next;
	
	private final Scaleable scale;
	private final SpawnType type;
	
	public Placement(final float x, final float y, final Spawner spawner, final Scaleable scale, final SpawnType type) {
		super();
		this.x = x;
		this.y = y;
		this.spawner = spawner;
		this.scale = scale;
		this.type = type;
	}
	
	/**
	 * The shorter constructors default scale to NO_SCALE and type to null, and a null type is
	 * passed on to the spawner as is.
	 */
	public Placement(final float x, final float y, final Spawner spawner) {
		this(x, y, spawner, Scale.NO_SCALE);
	}
	
	public Placement(final float x, final float y, final Spawner spawner, final Scaleable scale) {
		this(x, y, spawner, scale, null);
	}

	public Placement(final float x, final float y, final Spawner spawner,final SpawnType type) {
		this(x, y, spawner, Scale.NO_SCALE, type);
	}
	
	public void spawn(){
		this.spawner.spawn(this.x, this.y, this.scale, this.type);
	}
	
	/**
	 * Shifts only x by offset; y, scale and type are passed unchanged.
	 */
	public void spawn(final float offset){
		this.spawner.spawn(this.x+offset, this.y, this.scale, this.type);
	}

}
