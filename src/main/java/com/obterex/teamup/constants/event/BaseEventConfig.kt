/*
 * Declares an empty class with no members, state or behavior.
 */
package com.obterex.teamup.constants.event

class BaseEventConfig
