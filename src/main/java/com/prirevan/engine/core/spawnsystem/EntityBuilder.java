/*
 * Holds placements as a singly linked list in insertion order, plus a cursor, current, that marks
 * the next one to spawn. addPlacement appends, finishLayout and reset rewind the cursor to the
 * head, and spawn advances the cursor as the camera moves right.
 */
package com.prirevan.engine.core.spawnsystem;

public class EntityBuilder implements IEntityBuilder {
	//===========================================================
	// Data
	//===========================================================

	private final float length;
	private Placement head = null;
	private Placement current;

	//===========================================================
	// Constructors
	//===========================================================
	
	public EntityBuilder() {
		this(0);
	}
	
	public EntityBuilder(final float length) {
		this.length = length;
	}

	// ===========================================================
	// Interface
	// ===========================================================

	public float getLength() {
		return this.length;
	}

	@Override
	public void addPlacement(final Placement placement) {
		if (this.head == null) {
			// The first placement becomes both head and tail. While adding, current doubles as the
			// tail, so it points at the last added placement until finishLayout or reset.
			this.head = this.current = placement;
		} else {
			this.current.next = placement;
			this.current = this.current.next;
		}
	}

	@Override
	public void finishLayout() {
		this.reset();
	}

	@Override
	public Placement getHead(){
		return head;
	}

	@Override
	public void spawn(final float cameraRight) {
		if (this.current != null) {
			do {
				// Placements are taken in list order and the loop stops at the first one not yet
				// passed, so the list needs ascending x. Example: with x values 10, 20 and 30 and
				// cameraRight 25, it spawns 10 and 20 and leaves the cursor on 30. Once the cursor
				// is past the end, nothing spawns until reset.
				if (cameraRight > this.current.x) {
					this.current.spawn();
					this.current = this.current.next;
				}else{
					break;
				}
			}while(this.current != null);
		}
	}

	//===========================================================
	// Methods
	//===========================================================

	@Override
	public void reset() {
		this.current = this.head;
	}

}
