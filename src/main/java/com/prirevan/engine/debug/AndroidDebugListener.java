/*
 * Start and stop pairs for method tracing and allocation counting, which AndroidDebug forwards to
 * its listener.
 */
package com.prirevan.engine.debug;

/**
 * Profiling hooks that only the Android host can provide (android.os.Debug).
 */
public interface AndroidDebugListener
{
	/** bufferSize is the trace buffer size in bytes. */
	public void startMethodTracing(String traceName, int bufferSize);

	public void stopMethodTracing();

	public void startAllocCounting();

	public void stopAllocCounting();
}
