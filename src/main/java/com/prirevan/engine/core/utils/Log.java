/*
 * A thin logging front over libGDX's application logger. Nothing is written unless Engine.isDebug
 * is true, and each call formats its message before handing it to the platform log.
 */
package com.prirevan.engine.core.utils;

import com.badlogic.gdx.Gdx;
import com.prirevan.engine.core.Engine;

public class Log
{
	public static final int LOG_NONE = 0;
	public static final int LOG_ERROR = 1;
	public static final int LOG_INFO = 2;
	public static final int LOG_DEBUG = 3;
	
	private static String getMessage(String format, Object ...args)
	{
		// String.format runs only when arguments are given, so a message passed without arguments
		// is printed exactly as written, even if it contains a percent sign.
		return (args.length > 0) ? String.format(format, args) : format;
	}
	
	public static void error(String tag, String format, Object ...args)
	{
		if(Engine.isDebug) Gdx.app.error(tag, getMessage(format, args));
	}
	
	public static void info(String tag, String format, Object ...args)
	{
		if(Engine.isDebug) Gdx.app.log(tag, getMessage(format, args));
	}
	
	public static void debug(String tag, String format, Object ...args)
	{
		if(Engine.isDebug) Gdx.app.debug(tag, getMessage(format, args));
	}
	
	/**
	 * The LOG_ constants above, 0 to 3, match libGDX's levels and can be passed here.
	 */
	public static void setLogLevel(int logLevel)
	{
		Gdx.app.setLogLevel(logLevel);
	}

}
