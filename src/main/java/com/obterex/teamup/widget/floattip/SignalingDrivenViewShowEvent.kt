/*
 * Declares an empty event class with no fields or behaviour.
 */
package com.obterex.teamup.widget.floattip

class SignalingDrivenViewShowEvent
