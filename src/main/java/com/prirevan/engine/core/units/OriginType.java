/*
 * Pivot choice for rotated RenderComponent drawing: center, corner or custom.
 */
package com.prirevan.engine.core.units;

public enum OriginType {
    CENTER, BOTTOM_LEFT, CUSTOM
}
