/*
 * Builds background layers from a base point and returns a y coordinate.
 */
package com.prirevan.runner.main.season;

public interface IBackgroundConfig
{
    float createBackgrounds(float x, float y);
}
