/*
 * Nests the AppPage enum, whose single constant is QuickMatchFinished.
 */
package com.obterex.teamup.module.push

class MessageHandler {
    enum class AppPage {
        QuickMatchFinished
    }

}
