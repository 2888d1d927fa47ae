/*
 * Forwards profiling calls to one static listener that the host installs with
 * setAndroidDebugListener; every forwarder checks for null first.
 */
package com.prirevan.engine.debug;

/**
 * Static access to the host's {@link AndroidDebugListener}. Every call does nothing while no
 * listener is set, as on Desktop.
 */
public class AndroidDebug
{
	/**
	 * One listener serves the whole process; setting it back to null turns every call into a no-op
	 * again.
	 */
	private static AndroidDebugListener listener;

	private AndroidDebug()
	{
	}

	public static void setAndroidDebugListener(final AndroidDebugListener l)
	{
		listener = l;
	}

	public static void startMethodTracing(final String traceName, final int bufferSize)
	{
		if (listener != null)
		{
			listener.startMethodTracing(traceName, bufferSize);
		}
	}

	public static void stopMethodTracing()
	{
		if (listener != null)
		{
			listener.stopMethodTracing();
		}
	}

	public static void startAllocCounting()
	{
		if (listener != null)
		{
			listener.startAllocCounting();
		}
	}

	public static void stopAllocCounting()
	{
		if (listener != null)
		{
			listener.stopAllocCounting();
		}
	}
}
