// Stand-in for the old AdMob SDK, an outside SDK that cannot be had (see stubs/README.md).
package com.google.ads;

/** A banner size in density-independent pixels. */
public class AdSize
{
	public static final AdSize BANNER = new AdSize(320, 50);

	final int width;
	final int height;

	private AdSize(int width, int height)
	{
		this.width = width;
		this.height = height;
	}
}
