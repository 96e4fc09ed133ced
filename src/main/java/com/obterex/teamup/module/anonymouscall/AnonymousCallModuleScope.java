/*
 * Empty abstract class with no members, so it holds no state.
 */
package com.obterex.teamup.module.anonymouscall;

public abstract class AnonymousCallModuleScope {
}
