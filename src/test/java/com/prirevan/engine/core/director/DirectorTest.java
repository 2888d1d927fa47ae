/*
 * Drives a Director whose transcript records into events. The entity system and the tween manager
 * are stepped by hand to pin when start runs and when a delay reports its action complete.
 */
package com.prirevan.engine.core.director;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import aurelienribon.tweenengine.TweenManager;

import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.entitysystem.BaseEntitySystem;
import com.prirevan.engine.core.spawnsystem.Scale;

public class DirectorTest
{
	enum Action implements IGameAction { SHOW, HIDE }

	private final List<String> events = new ArrayList<String>();

	@Test
	public void transcriptStartsOnTheNextFrameAndDelayCompletesItsAction()
	{
		// Fresh Engine statics, so the spawned director and its tweens use instances this test
		// steps.
		Engine.entity = new BaseEntitySystem();
		Engine.tweenManager = new TweenManager();

		new Director()
		{
			@Override
			protected ITranscript createTranscript()
			{
				return new AbstractTranscript()
				{
					@Override
					public void start()
					{
						events.add("start");
						delay(Action.SHOW, 100);
					}

					@Override
					public void onActionCompleted(IGameAction action)
					{
						events.add("completed " + action);
					}
				};
			}
		}.spawn(0, 0, Scale.NO_SCALE, null);

		Engine.entity.update(0);
		// The update creates the director, but start has not run yet.
		assertEquals(List.of(), events);

		Engine.tweenManager.update(16);
		// The first tween step runs start, which begins the 100 ms delay.
		assertEquals(List.of("start"), events);

		Engine.tweenManager.update(50);
		// 50 ms is short of the 100 ms delay; after 60 more, 110 ms have passed and SHOW
		// completes.
		assertEquals(List.of("start"), events);
		Engine.tweenManager.update(60);
		assertEquals(List.of("start", "completed SHOW"), events);

		// a PLAY_COMPLETE from a directable component reaches the transcript too
		GameMsgDirector.newMsg(GameMsgDirector.PLAY_COMPLETE, Action.HIDE).publish();
		assertEquals(List.of("start", "completed SHOW", "completed HIDE"), events);
		// Empties the entity system so the director does not linger into later tests.
		Engine.entity.recycleAll();
	}
}
