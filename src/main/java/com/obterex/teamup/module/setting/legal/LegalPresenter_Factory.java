/*
 * Supplies a new LegalPresenter on each get call through one shared factory instance, since the
 * presenter takes no dependencies.
 */
package com.obterex.teamup.module.setting.legal;

import dagger.internal.Factory;

public final class LegalPresenter_Factory implements Factory {
    private static final LegalPresenter_Factory INSTANCE = new LegalPresenter_Factory();

    public static LegalPresenter_Factory create() {
        return INSTANCE;
    }

    @Override
    public LegalPresenter get() {
        return new LegalPresenter();
    }
}
