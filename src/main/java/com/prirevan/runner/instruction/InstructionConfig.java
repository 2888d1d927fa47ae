/*
 * Lists what the instruction screen contains: a back-key handler and the background, both at the
 * origin, plus a back button at (308, 12). getBuilder ignores the name it is given and returns the
 * same three placements in that order.
 */
package com.prirevan.runner.instruction;

import com.prirevan.engine.core.spawnsystem.EntityBuilder;
import com.prirevan.engine.core.spawnsystem.IScreenConfig;
import com.prirevan.engine.core.spawnsystem.IScreenConfigName;
import com.prirevan.engine.core.spawnsystem.Placement;
import com.prirevan.runner.achievement.AchBackButton;
import com.prirevan.runner.frontpage.ReturnToFrontpageBackkeyHandler;

public class InstructionConfig implements IScreenConfig
{
	@Override
	public EntityBuilder getBuilder(IScreenConfigName name)
	{
		// A new builder is made on every call, so placements never pile up across repeated calls.
		EntityBuilder builder = new EntityBuilder();

		// Back key handler
		builder.addPlacement(new Placement(0, 0, new ReturnToFrontpageBackkeyHandler()));

		// Instruction background
		builder.addPlacement(new Placement(0, 0, new InstructionBackground()));

		// Back button
		builder.addPlacement(new Placement(308, 12, new AchBackButton()));

		return builder;
	}

	/**
	 * No resources are held, so dispose has nothing to do.
	 */
	@Override
	public void dispose()
	{

	}
}
