/*
 * Splits a non-negative int into its decimal digits, most significant first, either into a new
 * array or into a caller's array.
 */
package com.prirevan.runner.util;

public class IntSeparator
{
    public static int[] getDigits(int n)
    {
        int[] ret;
        if(n != 0)
        {
            int temp = n;
            int digits = 0;

            while(temp > 0)
            {
                temp /= 10;
                ++digits;
            }

            ret = new int[digits];
            while(n > 0)
            {
                // Fills from the end so the digits come out in reading order: 305 gives {3,0,5}.
                ret[--digits] = n%10;
                n /= 10;
            }
        }
        else
            ret = new int[1];

        return ret;
    }
    /**
     * The output array needs room for every digit; only the first returned count of slots are
     * written.
     */
    public static int getDigits(int n, int[] output)
    {
        int numDigits;
        if(n != 0)
        {
            int temp = n;
            int digits = 0;

            while(temp > 0)
            {
                temp /= 10;
                ++digits;
            }

            numDigits = digits;
            while(n > 0)
            {
                output[--digits] = n%10;
                n /= 10;
            }
        }
        else
        {
            numDigits = 1;
            output[0] = 0;
        }

        return numDigits;
    }
}
