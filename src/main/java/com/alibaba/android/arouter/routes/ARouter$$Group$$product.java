/*
 * Registers the product group's three activity routes (detail, filter and list) into the map
 * passed to loadInto, each with a null parameter map, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obterex.teamup.module.product.detail.ProductDetailActivity;
import com.obterex.teamup.module.product.filter.ProductFilterActivity;
import com.obterex.teamup.module.product.list.ProductListActivity;

import java.util.Map;

public class ARouter$$Group$$product implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The keys are distinct paths, so the order of the puts has no effect; a later put with the
    // same path from any group would replace this entry.
    atlas.put("/product/detail", RouteMeta.build(RouteType.ACTIVITY, ProductDetailActivity.class, "/product/detail", "product", null, -1, Integer.MIN_VALUE));
    atlas.put("/product/filter", RouteMeta.build(RouteType.ACTIVITY, ProductFilterActivity.class, "/product/filter", "product", null, -1, Integer.MIN_VALUE));
    atlas.put("/product/list", RouteMeta.build(RouteType.ACTIVITY, ProductListActivity.class, "/product/list", "product", null, -1, Integer.MIN_VALUE));
  }
}
