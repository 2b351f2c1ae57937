/*
 * Holds a pair of int bounds, both starting at zero.
 */
package com.didi.hawiinav.route.model;

public class IntRange {
    public int min = 0;
    public int max = 0;
}
