/*
 * Exception with no message or cause; callers can tell it apart only by its type.
 */
package com.obterex.teamup.network.exception

class NoNetworkException : Exception()
