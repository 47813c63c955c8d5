/*
 * An empty public class with no fields or methods.
 */
package com.ralbetec.babybus.concert.particle;

public class Test {
}
