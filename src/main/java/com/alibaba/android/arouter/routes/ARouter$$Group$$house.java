/*
 * Fills the map passed to loadInto with one RouteMeta per house-screen activity, keyed by its
 * path. Each entry gives the route type, the activity class, the path in lowercase, the group
 * name, and a map from extra names to integer codes. The map is null when a screen takes no
 * extras. The two trailing arguments are -1 and Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import cn.velvolin.worldbankrecycle.customer.ui.house.AddHouseActivity;
import cn.velvolin.worldbankrecycle.customer.ui.house.HouseAuditDetailActivity;
import cn.velvolin.worldbankrecycle.customer.ui.house.HouseAuditListActivity;
import cn.velvolin.worldbankrecycle.customer.ui.house.HouseMainActivity;
import cn.velvolin.worldbankrecycle.customer.ui.house.HouseManagerActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers the "house" group. Every key begins with "/house/" to match the group argument.
 */
public class ARouter$$Group$$house implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The extras map is built inline as an anonymous HashMap subclass with an instance
    // initializer. The key keeps the path's case, while the third argument is its lowercase form.
    atlas.put("/house/AddHouseActivity", RouteMeta.build(RouteType.ACTIVITY, AddHouseActivity.class, "/house/addhouseactivity", "house", new HashMap<String, Integer>() {{put("house_hold_add", 10); put("cardNo", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/house/HouseAuditDetailActivity", RouteMeta.build(RouteType.ACTIVITY, HouseAuditDetailActivity.class, "/house/houseauditdetailactivity", "house", new HashMap<String, Integer>() {{put("isApply", 0); put("householdId", 8); }}, -1, Integer.MIN_VALUE));
    // Screens without extras pass null instead of an empty map.
    atlas.put("/house/HouseAuditListActivity", RouteMeta.build(RouteType.ACTIVITY, HouseAuditListActivity.class, "/house/houseauditlistactivity", "house", null, -1, Integer.MIN_VALUE));
    atlas.put("/house/HouseMainActivity", RouteMeta.build(RouteType.ACTIVITY, HouseMainActivity.class, "/house/housemainactivity", "house", null, -1, Integer.MIN_VALUE));
    atlas.put("/house/HouseManagerActivity", RouteMeta.build(RouteType.ACTIVITY, HouseManagerActivity.class, "/house/housemanageractivity", "house", new HashMap<String, Integer>() {{put("house_manager_bean", 10); }}, -1, Integer.MIN_VALUE));
  }
}
