// Stand-in for the Scoreloop SDK, an outside SDK that cannot be had (see stubs/README.md).
package com.scoreloop.client.android.core.model;

/** Answers an asynchronous question: a value, or the error that stopped it. */
public interface Continuation<T>
{
	void withValue(T value, Exception error);
}
