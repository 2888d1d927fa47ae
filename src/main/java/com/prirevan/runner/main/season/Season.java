/*
 * Each constant builds its background config once, when the enum initialises, and
 * getBackgroundConfig returns that same shared instance on every call.
 */
package com.prirevan.runner.main.season;

import com.prirevan.engine.core.assetsystem.IResourceName;

public enum Season implements IResourceName
{
    SPRING(new SpringConfig()), SUMMER(new SummerConfig()), AUTUMN(new AutumnConfig());


    private final IBackgroundConfig fBackGroundConfig;

    Season(IBackgroundConfig backGroundConfig)
    {
        this.fBackGroundConfig = backGroundConfig;
    }

    public IBackgroundConfig getBackgroundConfig()
    {
        return fBackGroundConfig;
    }
}
