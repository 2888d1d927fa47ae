package com.prirevan.runner.endless;

import com.prirevan.engine.core.spawnsystem.IEntityBuilder;
import com.prirevan.engine.core.spawnsystem.Placement;

/**
 * Chains up to ten levels end to end and loops back to the first after the last. Levels are added
 * from slot 0 on without a gap.
 */
public class EndlessBuilder implements IEntityBuilder {

	private Placement current;
	private float offset;
	private int index = 0;
	private final float[] offsetArray = new float[10];
	private final Placement[] levelArray = new Placement[10];

	public void addLevel(int levelIndex, IEntityBuilder builder) {
		// levelIndex must be 0 to 9, the array size.
		offsetArray[levelIndex] = builder.getLength();
		levelArray[levelIndex] = builder.getHead();
	}

	// =============================================================
	// IEntityBuilder
	// =============================================================

	@Override
	public void addPlacement(Placement placement) {
		// ignore
	}

	@Override
	public void finishLayout() {
		// Rewinds to the first level once the layout is complete.
		reset();
	}

	@Override
	public Placement getHead() {
		return null;
	}

	@Override
	public void spawn(float entitiesCellX) {
		// Spawn every placement whose shifted x lies behind the given cell x. Several levels may
		// be crossed in one call.
		while (entitiesCellX > current.x + offset) {
			current.spawn(offset);
			current = current.next;

			// the current level has finished spawning - advance to the next
			if (current == null) {
				// advance the offset because the old spawn level
				// is finished - this allows now to spawn the next level at the
				// right
				// position
				offset += offsetArray[index] + 280f;

				index++;

				// Wraps after the tenth slot, or the last level added, so the offset keeps growing
				// while the levels repeat.
				if (index >= levelArray.length || levelArray[index] == null) {
					index = 0;
				}

				current = levelArray[index];
			}
		}
	}

	@Override
	public void reset() {
		current = levelArray[0];
		index = 0;
		offset = 0f;
	}

	@Override
	public float getLength() {
		return 0f;
	}
}
