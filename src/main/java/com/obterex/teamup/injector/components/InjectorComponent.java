/*
 * An empty abstract class that declares no fields or methods.
 */
package com.obterex.teamup.injector.components;

public abstract class InjectorComponent {
}
