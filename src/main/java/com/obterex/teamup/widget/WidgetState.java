/*
 * Empty abstract class; subclasses inherit only the type, with no state or behavior.
 */
package com.obterex.teamup.widget;

public abstract class WidgetState {
}
