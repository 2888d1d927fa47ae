/*
 * Reads an enum's constants once and draws one uniformly per call.
 */
package com.prirevan.engine.core.utils;

import java.util.Random;

/**
 * Picks constants of an enum at random, each as likely as the others.
 */
public class RandomEnum<E extends Enum<E>>
{
	private static final Random RANDOM = new Random();

	private final E[] values;

	public RandomEnum(Class<E> enumClass)
	{
		values = enumClass.getEnumConstants();
	}

	public E random()
	{
		// nextInt needs a positive bound, so an enum without constants throws
		// IllegalArgumentException; one Random serves every instance.
		return values[RANDOM.nextInt(values.length)];
	}
}
