/*
 * Fills the router's path table with the screens of the "app" group; loadInto gets a map from its
 * caller and adds one RouteMeta per path, each naming the Activity class that the path opens. The
 * class keeps no state, so every call writes the same entries into whatever map it is given. Each
 * entry holds the path key, the same path in lower case, the group name "app", a map of injectable
 * extra names to type codes (or null when the screen takes none), a priority of -1 and an extra
 * value of Integer.MIN_VALUE. The router uses this table to turn a path string into the Activity
 * class to start.
 */
package com.alibaba.android.arouter.routes;

import cn.velvolin.worldbankrecycle.customer.MainActivity;
import cn.velvolin.worldbankrecycle.customer.ui.AlipayWebViewActivity;
import cn.velvolin.worldbankrecycle.customer.ui.BaseWebActivity;
import cn.velvolin.worldbankrecycle.customer.ui.WebViewActivity;
import cn.velvolin.worldbankrecycle.customer.ui.content.ApplicationCenterActivity;
import cn.velvolin.worldbankrecycle.customer.ui.content.ArticleDetailActivity;
import cn.velvolin.worldbankrecycle.customer.ui.content.ArticleListActivity;
import cn.velvolin.worldbankrecycle.customer.ui.content.PriceGuideActivity;
import cn.velvolin.worldbankrecycle.customer.ui.content.VideoPlayerActivity;
import cn.velvolin.worldbankrecycle.customer.ui.login.BindPhoneActivity;
import cn.velvolin.worldbankrecycle.customer.ui.login.CodeLoginActivity;
import cn.velvolin.worldbankrecycle.customer.ui.login.PassLoginActivity;
import cn.velvolin.worldbankrecycle.customer.ui.login.ResetPassActivity;
import cn.velvolin.worldbankrecycle.customer.ui.login.VerifyCodeActivity;
import cn.velvolin.worldbankrecycle.customer.ui.order.AppealActivity;
import cn.velvolin.worldbankrecycle.customer.ui.order.AppealDetailActivity;
import cn.velvolin.worldbankrecycle.customer.ui.order.OldPostOrderDetailActivity;
import cn.velvolin.worldbankrecycle.customer.ui.order.OrderAppealListActivity;
import cn.velvolin.worldbankrecycle.customer.ui.order.OrderListActivity;
import cn.velvolin.worldbankrecycle.customer.ui.order.PostOrderDetailActivity;
import cn.velvolin.worldbankrecycle.customer.ui.scan.ScanCompleteActivity;
import cn.velvolin.worldbankrecycle.customer.ui.scan.ScanOpenActivity;
import cn.velvolin.worldbankrecycle.customer.ui.search.CategoryListActivity;
import cn.velvolin.worldbankrecycle.customer.ui.search.CategorySearchActivity;
import cn.velvolin.worldbankrecycle.customer.ui.search.RubbishCategoryActivity;
import cn.velvolin.worldbankrecycle.customer.ui.search.map.NearbyMachineActivity;
import cn.velvolin.worldbankrecycle.customer.ui.setting.LogoutActivity;
import cn.velvolin.worldbankrecycle.customer.ui.setting.SecuritySettingActivity;
import cn.velvolin.worldbankrecycle.customer.ui.setting.SettingActivity;
import cn.velvolin.worldbankrecycle.customer.ui.setting.SetttingPwdActivity;
import cn.velvolin.worldbankrecycle.customer.ui.setting.VersionActivity;
import cn.velvolin.worldbankrecycle.customer.ui.user.AuthRealNameActivity;
import cn.velvolin.worldbankrecycle.customer.ui.user.EditNameActivity;
import cn.velvolin.worldbankrecycle.customer.ui.user.HelpCenterActivity;
import cn.velvolin.worldbankrecycle.customer.ui.user.MsgNotifyActivity;
import cn.velvolin.worldbankrecycle.customer.ui.user.MyInviteActivity;
import cn.velvolin.worldbankrecycle.customer.ui.user.MyQRCodeActivity;
import cn.velvolin.worldbankrecycle.customer.ui.user.RealNameInfoActivity;
import cn.velvolin.worldbankrecycle.customer.ui.user.RubbishFlowActivity;
import cn.velvolin.worldbankrecycle.customer.ui.user.UserInfoActivity;
import cn.velvolin.worldbankrecycle.customer.ui.user.address.AddressListActivity;
import cn.velvolin.worldbankrecycle.customer.ui.user.address.EditAddressActivity;
import cn.velvolin.worldbankrecycle.customer.ui.user.address.SelectMapAddressActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Has no fields and no constructor logic; all of its output goes into the map passed to loadInto.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Adds entries with put, so a value already stored under the same key is replaced, and keys
   * match only when equal, case included. A null map makes the first put throw
   * NullPointerException. No key repeats within this method, so the order of the puts does not
   * change the result.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key is the path that callers navigate with, and the third argument repeats it in lower
    // case, e.g. "/app/AddressListActivity" becomes "/app/addresslistactivity". A null parameter
    // map marks a route that declares no injectable extras.
    atlas.put("/app/AddressListActivity", RouteMeta.build(RouteType.ACTIVITY, AddressListActivity.class, "/app/addresslistactivity", "app", null, -1, Integer.MIN_VALUE));
    // Double-brace initialisation creates an anonymous HashMap subclass that holds extra-name to
    // type-code pairs; the router reads these codes to learn which type each named extra carries.
    // All three names here share code 8, the same code given to url and title on other routes.
    atlas.put("/app/AlipayWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, AlipayWebViewActivity.class, "/app/alipaywebviewactivity", "app", new HashMap<String, Integer>() {{put("title", 8); put("mState", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/AppealActivity", RouteMeta.build(RouteType.ACTIVITY, AppealActivity.class, "/app/appealactivity", "app", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/AppealDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AppealDetailActivity.class, "/app/appealdetailactivity", "app", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/ApplicationCenterActivity", RouteMeta.build(RouteType.ACTIVITY, ApplicationCenterActivity.class, "/app/applicationcenteractivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ArticleDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ArticleDetailActivity.class, "/app/articledetailactivity", "app", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/ArticleListActivity", RouteMeta.build(RouteType.ACTIVITY, ArticleListActivity.class, "/app/articlelistactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/AuthRealNameActivity", RouteMeta.build(RouteType.ACTIVITY, AuthRealNameActivity.class, "/app/authrealnameactivity", "app", null, -1, Integer.MIN_VALUE));
    // scale has code 3 while its three siblings have code 8, so this route declares extras of two
    // different types.
    atlas.put("/app/BaseWebActivity", RouteMeta.build(RouteType.ACTIVITY, BaseWebActivity.class, "/app/basewebactivity", "app", new HashMap<String, Integer>() {{put("summary", 8); put("scale", 3); put("title", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
    // third_login_unique_id and third_login_type take different codes (8 and 3), so the two login
    // values are declared as different types.
    atlas.put("/app/BindPhoneActivity", RouteMeta.build(RouteType.ACTIVITY, BindPhoneActivity.class, "/app/bindphoneactivity", "app", new HashMap<String, Integer>() {{put("third_login_unique_id", 8); put("third_login_type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/CategoryListActivity", RouteMeta.build(RouteType.ACTIVITY, CategoryListActivity.class, "/app/categorylistactivity", "app", new HashMap<String, Integer>() {{put("pos", 3); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/CategorySearchActivity", RouteMeta.build(RouteType.ACTIVITY, CategorySearchActivity.class, "/app/categorysearchactivity", "app", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    // The path name and the target class differ: "/app/ELoginActivity" opens CodeLoginActivity, so
    // searching for the class name will not find the route string that reaches it.
    atlas.put("/app/ELoginActivity", RouteMeta.build(RouteType.ACTIVITY, CodeLoginActivity.class, "/app/eloginactivity", "app", null, -1, Integer.MIN_VALUE));
    // isNew has code 0, the same code as main_from_login and is_scan_open, while id keeps the code
    // 8 used by every id in this group.
    atlas.put("/app/EditAddressActivity", RouteMeta.build(RouteType.ACTIVITY, EditAddressActivity.class, "/app/editaddressactivity", "app", new HashMap<String, Integer>() {{put("isNew", 0); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/EditNameActivity", RouteMeta.build(RouteType.ACTIVITY, EditNameActivity.class, "/app/editnameactivity", "app", new HashMap<String, Integer>() {{put("name", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/HelpCenterActivity", RouteMeta.build(RouteType.ACTIVITY, HelpCenterActivity.class, "/app/helpcenteractivity", "app", null, -1, Integer.MIN_VALUE));
    // "/app/LoginActivity" opens PassLoginActivity; no class in this group is named LoginActivity.
    atlas.put("/app/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, PassLoginActivity.class, "/app/loginactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/LogoutActivity", RouteMeta.build(RouteType.ACTIVITY, LogoutActivity.class, "/app/logoutactivity", "app", null, -1, Integer.MIN_VALUE));
    // The code 0 on main_from_login is the one also used for isNew and is_scan_open.
    atlas.put("/app/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/mainactivity", "app", new HashMap<String, Integer>() {{put("main_from_login", 0); }}, -1, Integer.MIN_VALUE));
    // All three input extras have code 8, so they are declared as one type.
    atlas.put("/app/MsgNotifyActivity", RouteMeta.build(RouteType.ACTIVITY, MsgNotifyActivity.class, "/app/msgnotifyactivity", "app", new HashMap<String, Integer>() {{put("inputTitle", 8); put("inputMsgId", 8); put("inputContent", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/MyInviteActivity", RouteMeta.build(RouteType.ACTIVITY, MyInviteActivity.class, "/app/myinviteactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/MyQRCodeActivity", RouteMeta.build(RouteType.ACTIVITY, MyQRCodeActivity.class, "/app/myqrcodeactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/NearbyMachineActivity", RouteMeta.build(RouteType.ACTIVITY, NearbyMachineActivity.class, "/app/nearbymachineactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/OldPostOrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OldPostOrderDetailActivity.class, "/app/oldpostorderdetailactivity", "app", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    // indexPos has code 3 both here and on PriceGuideActivity.
    atlas.put("/app/OrderAppealListActivity", RouteMeta.build(RouteType.ACTIVITY, OrderAppealListActivity.class, "/app/orderappeallistactivity", "app", new HashMap<String, Integer>() {{put("indexPos", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/OrderListActivity", RouteMeta.build(RouteType.ACTIVITY, OrderListActivity.class, "/app/orderlistactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/PostOrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, PostOrderDetailActivity.class, "/app/postorderdetailactivity", "app", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/PriceGuideActivity", RouteMeta.build(RouteType.ACTIVITY, PriceGuideActivity.class, "/app/priceguideactivity", "app", new HashMap<String, Integer>() {{put("indexPos", 3); put("chestId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/RealNameInfoActivity", RouteMeta.build(RouteType.ACTIVITY, RealNameInfoActivity.class, "/app/realnameinfoactivity", "app", null, -1, Integer.MIN_VALUE));
    // "/app/RetrievePasswordActivity" opens ResetPassActivity, another route whose path does not
    // follow its class name.
    atlas.put("/app/RetrievePasswordActivity", RouteMeta.build(RouteType.ACTIVITY, ResetPassActivity.class, "/app/retrievepasswordactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/RubbishCategoryActivity", RouteMeta.build(RouteType.ACTIVITY, RubbishCategoryActivity.class, "/app/rubbishcategoryactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/RubbishFlowActivity", RouteMeta.build(RouteType.ACTIVITY, RubbishFlowActivity.class, "/app/rubbishflowactivity", "app", null, -1, Integer.MIN_VALUE));
    // dataBean has code 10, which appears on no other route in this group; in the coin group only
    // the "data" extra uses it.
    atlas.put("/app/ScanCompleteActivity", RouteMeta.build(RouteType.ACTIVITY, ScanCompleteActivity.class, "/app/scancompleteactivity", "app", new HashMap<String, Integer>() {{put("dataBean", 10); }}, -1, Integer.MIN_VALUE));
    // This route mixes a code 0 extra (is_scan_open) with a code 8 extra (type).
    atlas.put("/app/ScanOpenActivity", RouteMeta.build(RouteType.ACTIVITY, ScanOpenActivity.class, "/app/scanopenactivity", "app", new HashMap<String, Integer>() {{put("is_scan_open", 0); put("type", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/SecuritySettingActivity", RouteMeta.build(RouteType.ACTIVITY, SecuritySettingActivity.class, "/app/securitysettingactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/SelectMapAddressActivity", RouteMeta.build(RouteType.ACTIVITY, SelectMapAddressActivity.class, "/app/selectmapaddressactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/app/settingactivity", "app", null, -1, Integer.MIN_VALUE));
    // The key keeps the triple-t spelling of the class name, so a caller must use
    // "/app/SetttingPwdActivity" exactly as written.
    atlas.put("/app/SetttingPwdActivity", RouteMeta.build(RouteType.ACTIVITY, SetttingPwdActivity.class, "/app/setttingpwdactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/UserInfoActivity", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/app/userinfoactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/VerifyCodeActivity", RouteMeta.build(RouteType.ACTIVITY, VerifyCodeActivity.class, "/app/verifycodeactivity", "app", new HashMap<String, Integer>() {{put("code_login_phone", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/VersionActivity", RouteMeta.build(RouteType.ACTIVITY, VersionActivity.class, "/app/versionactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/VideoPlayerActivity", RouteMeta.build(RouteType.ACTIVITY, VideoPlayerActivity.class, "/app/videoplayeractivity", "app", new HashMap<String, Integer>() {{put("videoUrl", 8); }}, -1, Integer.MIN_VALUE));
    // The last entry: WebViewActivity declares only url, while BaseWebActivity and
    // AlipayWebViewActivity declare title and other extras as well.
    atlas.put("/app/WebViewActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/app/webviewactivity", "app", new HashMap<String, Integer>() {{put("url", 8); }}, -1, Integer.MIN_VALUE));
  }
}
