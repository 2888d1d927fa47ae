/*
 * Names the resource groups GENERAL and INSTRUCTION for the asset system.
 */
package com.prirevan.runner.res;

import com.prirevan.engine.core.assetsystem.IResourceName;

public enum ResourceName implements IResourceName {
    GENERAL,
    INSTRUCTION,
}
