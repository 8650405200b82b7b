/*
 * Fills the router's path table with the "coin" group's screens, mapping each path to an Activity
 * class with the same layout of RouteMeta arguments as the other groups. loadInto keeps no state
 * and only adds to the map it is given, so several maps can be filled from one instance. Extras
 * declared here mostly carry codes 8 and 3, and one carries code 10.
 */
package com.alibaba.android.arouter.routes;

import cn.velvolin.worldbankrecycle.customer.ui.coin.BankCardAddActivity;
import cn.velvolin.worldbankrecycle.customer.ui.coin.BankCardManagerActivity;
import cn.velvolin.worldbankrecycle.customer.ui.coin.HouseCoinDetailActivity;
import cn.velvolin.worldbankrecycle.customer.ui.coin.HouseCoinMainActivity;
import cn.velvolin.worldbankrecycle.customer.ui.coin.HouseCoinWithdrawActivity;
import cn.velvolin.worldbankrecycle.customer.ui.coin.HouseCoinWithdrawRecordActivity;
import cn.velvolin.worldbankrecycle.customer.ui.coin.ResourceCoinAllocatingActivity;
import cn.velvolin.worldbankrecycle.customer.ui.coin.ResourceCoinAllocationDetailActivity;
import cn.velvolin.worldbankrecycle.customer.ui.coin.ResourceCoinBudgeDetailActivity;
import cn.velvolin.worldbankrecycle.customer.ui.coin.ResourceCoinGreenActivity;
import cn.velvolin.worldbankrecycle.customer.ui.coin.ResourceCoinMainActivity;
import cn.velvolin.worldbankrecycle.customer.ui.coin.ResourceCoinWithdrawActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$coin implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/coin/BankCardAddActivity", RouteMeta.build(RouteType.ACTIVITY, BankCardAddActivity.class, "/coin/bankcardaddactivity", "coin", null, -1, Integer.MIN_VALUE));
    // houseId and orderId are declared with code 8 here and on HouseCoinDetailActivity, so both
    // screens take these two extras with the same types.
    atlas.put("/coin/BankCardManagerActivity", RouteMeta.build(RouteType.ACTIVITY, BankCardManagerActivity.class, "/coin/bankcardmanageractivity", "coin", new HashMap<String, Integer>() {{put("houseId", 8); put("orderId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/coin/HouseCoinDetailActivity", RouteMeta.build(RouteType.ACTIVITY, HouseCoinDetailActivity.class, "/coin/housecoindetailactivity", "coin", new HashMap<String, Integer>() {{put("houseId", 8); put("orderId", 8); }}, -1, Integer.MIN_VALUE));
    // This key differs from the next one only in the capital D of "WithDraw". Keys compare
    // exactly, so both entries are stored: this one opens HouseCoinWithdrawRecordActivity and the
    // next opens HouseCoinWithdrawActivity.
    atlas.put("/coin/HouseCoinWithDrawActivity", RouteMeta.build(RouteType.ACTIVITY, HouseCoinWithdrawRecordActivity.class, "/coin/housecoinwithdrawactivity", "coin", new HashMap<String, Integer>() {{put("houseId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/coin/HouseCoinWithdrawActivity", RouteMeta.build(RouteType.ACTIVITY, HouseCoinWithdrawActivity.class, "/coin/housecoinwithdrawactivity", "coin", new HashMap<String, Integer>() {{put("houseId", 8); }}, -1, Integer.MIN_VALUE));
    // The path says HouseResourceCoinMainActivity but the target is HouseCoinMainActivity; index
    // has code 3 and houseId has code 8.
    atlas.put("/coin/HouseResourceCoinMainActivity", RouteMeta.build(RouteType.ACTIVITY, HouseCoinMainActivity.class, "/coin/houseresourcecoinmainactivity", "coin", new HashMap<String, Integer>() {{put("houseId", 8); put("index", 3); }}, -1, Integer.MIN_VALUE));
    // "Allocation" in the path opens ResourceCoinAllocatingActivity, so the path string and the
    // class name differ.
    atlas.put("/coin/ResourceCoinAllocationActivity", RouteMeta.build(RouteType.ACTIVITY, ResourceCoinAllocatingActivity.class, "/coin/resourcecoinallocationactivity", "coin", null, -1, Integer.MIN_VALUE));
    atlas.put("/coin/ResourceCoinAllocationDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ResourceCoinAllocationDetailActivity.class, "/coin/resourcecoinallocationdetailactivity", "coin", null, -1, Integer.MIN_VALUE));
    // data has code 10, the same code as dataBean in the app group, and jumpDetailId has code 8.
    atlas.put("/coin/ResourceCoinBudgeDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ResourceCoinBudgeDetailActivity.class, "/coin/resourcecoinbudgedetailactivity", "coin", new HashMap<String, Integer>() {{put("jumpDetailId", 8); put("data", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/coin/ResourceCoinGreenActivity", RouteMeta.build(RouteType.ACTIVITY, ResourceCoinGreenActivity.class, "/coin/resourcecoingreenactivity", "coin", null, -1, Integer.MIN_VALUE));
    // jumpDetailId is declared again here with code 8, matching ResourceCoinBudgeDetailActivity,
    // next to a code 3 pageIndex.
    atlas.put("/coin/ResourceCoinMainActivity", RouteMeta.build(RouteType.ACTIVITY, ResourceCoinMainActivity.class, "/coin/resourcecoinmainactivity", "coin", new HashMap<String, Integer>() {{put("jumpDetailId", 8); put("pageIndex", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/coin/ResourceCoinWithdrawActivity", RouteMeta.build(RouteType.ACTIVITY, ResourceCoinWithdrawActivity.class, "/coin/resourcecoinwithdrawactivity", "coin", null, -1, Integer.MIN_VALUE));
  }
}
