/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.obterex.teamup.utils;

public abstract class HelperBase {
}
