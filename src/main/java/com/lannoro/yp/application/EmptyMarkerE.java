/*
 * Declares an empty final class with no fields or methods.
 */
package com.lannoro.yp.application;

public final class EmptyMarkerE {
}
