/*
 * Reads an internal file through libGDX and splits it into lines, accepting both LF and CRLF
 * endings; String.split drops any trailing empty lines.
 */
package com.prirevan.runner.main.levels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

public class TextReader {
	
	public static String[] readMap(String filename) {
		FileHandle handle = Gdx.files.internal(filename);
		return handle.readString().split("\\r?\\n");
	}

}
