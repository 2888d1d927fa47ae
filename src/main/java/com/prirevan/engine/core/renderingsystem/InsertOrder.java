/*
 * Where a renderable goes in its layer: HEAD draws before existing entries, TAIL after them.
 */
package com.prirevan.engine.core.renderingsystem;

public enum InsertOrder
{
    HEAD,
    TAIL,
}
