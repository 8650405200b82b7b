/*
 * Adds the five "feedback" group routes to the router's path table, one RouteMeta per Activity, in
 * the same argument layout as the other groups. loadInto keeps no state and only puts entries into
 * the map it is given.
 */
package com.alibaba.android.arouter.routes;

import cn.velvolin.worldbankrecycle.customer.ui.feedback.FeedbackDetailActivity;
import cn.velvolin.worldbankrecycle.customer.ui.feedback.FeedbackMainActivity;
import cn.velvolin.worldbankrecycle.customer.ui.feedback.FeedbackRecordActivity;
import cn.velvolin.worldbankrecycle.customer.ui.feedback.IllegalReportActivity;
import cn.velvolin.worldbankrecycle.customer.ui.feedback.UseFeedbackActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$feedback implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // feedback_detail_id has code 4, a code that no other extra in these groups uses; ids in the
    // other groups use 8. The other four routes here pass null because they declare no extras.
    atlas.put("/feedback/FeedbackDetailActivity", RouteMeta.build(RouteType.ACTIVITY, FeedbackDetailActivity.class, "/feedback/feedbackdetailactivity", "feedback", new HashMap<String, Integer>() {{put("feedback_detail_id", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/feedback/FeedbackMainActivity", RouteMeta.build(RouteType.ACTIVITY, FeedbackMainActivity.class, "/feedback/feedbackmainactivity", "feedback", null, -1, Integer.MIN_VALUE));
    atlas.put("/feedback/FeedbackRecordActivity", RouteMeta.build(RouteType.ACTIVITY, FeedbackRecordActivity.class, "/feedback/feedbackrecordactivity", "feedback", null, -1, Integer.MIN_VALUE));
    atlas.put("/feedback/IllegalReportActivity", RouteMeta.build(RouteType.ACTIVITY, IllegalReportActivity.class, "/feedback/illegalreportactivity", "feedback", null, -1, Integer.MIN_VALUE));
    atlas.put("/feedback/UseFeedbackActivity", RouteMeta.build(RouteType.ACTIVITY, UseFeedbackActivity.class, "/feedback/usefeedbackactivity", "feedback", null, -1, Integer.MIN_VALUE));
  }
}
