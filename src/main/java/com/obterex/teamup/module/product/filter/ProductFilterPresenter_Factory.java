/*
 * Constructs a fresh ProductFilterPresenter on every get call, resolving its IProductFilterView
 * from the stored provider at that moment.
 */
package com.obterex.teamup.module.product.filter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductFilterPresenter_Factory implements Factory {
  private final Provider<IProductFilterView> viewProvider;

  public ProductFilterPresenter_Factory(Provider<IProductFilterView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static ProductFilterPresenter_Factory create(Provider<IProductFilterView> viewProvider) {
    return new ProductFilterPresenter_Factory(viewProvider);
  }

  @Override public ProductFilterPresenter get() {
    return new ProductFilterPresenter(viewProvider.get());
  }
}
