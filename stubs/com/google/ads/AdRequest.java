// Stand-in for the old AdMob SDK, an outside SDK that cannot be had (see stubs/README.md).
package com.google.ads;

/** A request for one banner; the stand-in asks nothing of it. */
public class AdRequest
{
}
