/*
 * Builds a new SchemaJumpPresenter on every get() call with no arguments; because the factory
 * holds no state, create always returns the one shared instance.
 */
package com.obterex.teamup.module.common.schemajump;

import dagger.internal.Factory;

public final class SchemaJumpPresenter_Factory implements Factory {
  private static final SchemaJumpPresenter_Factory INSTANCE = new SchemaJumpPresenter_Factory();

  @Override
  public SchemaJumpPresenter get() {
    return new SchemaJumpPresenter();
  }

  public static SchemaJumpPresenter_Factory create() {
    return INSTANCE;
  }
}
