package com.obterex.teamup.module.setting.legal;

import dk.c_2;

public final class LegalPresenter_Factory implements c_2 {
    /**
     * Stateless, so one instance is shared, but get() still returns a new presenter.
     */
    private static final LegalPresenter_Factory INSTANCE = new LegalPresenter_Factory();

    public static LegalPresenter_Factory create() {
        return INSTANCE;
    }

    @Override
    public LegalPresenter get() {
        return new LegalPresenter();
    }
}
