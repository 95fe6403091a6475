/*
 * Declares an empty final class with no members or behaviour.
 */
package com.lannoro.yp.activity.service;

public final class ServicePlaceholder {
}
