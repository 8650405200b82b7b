/*
 * Registers four group names, each mapped to the IRouteGroup class that fills that group's routes.
 * The classes are stored rather than instances; "house" points at ARouter$$Group$$house.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The root table: maps each group name to its group table.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("coin", ARouter$$Group$$coin.class);
    routes.put("feedback", ARouter$$Group$$feedback.class);
    routes.put("house", ARouter$$Group$$house.class);
  }
}
