package com.prirevan.engine.core.director;

/**
 * The script of a screen, run by a {@link DirectorScriptComponent}.
 */
public interface ITranscript
{
	/**
	 * Called once, on the frame after the director's entity was loaded, so the entities spawned
	 * with it are loaded too.
	 */
	public void start();

	/**
	 * Called for every PLAY_COMPLETE on the global bus, and when a delay set with
	 * AbstractTranscript.delay runs out.
	 */
	public void onActionCompleted(IGameAction action);
}
