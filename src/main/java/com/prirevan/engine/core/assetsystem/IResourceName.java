package com.prirevan.engine.core.assetsystem;

/**
 * The identifier to mark which resource do you want to load in
 * {@code loadResource} method.
 * 
 */
public interface IResourceName {}
