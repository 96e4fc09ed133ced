/*
 * Unchecked exception whose message asks whether the given type was registered with the factory.
 */
package com.obterex.teamup.module.product.bills

class ViewModelNotFoundException(type: String): RuntimeException("Have you registered the $type and its proxy to the factory")
