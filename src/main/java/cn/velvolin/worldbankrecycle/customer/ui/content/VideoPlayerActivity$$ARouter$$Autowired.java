/*
 * When ARouter injects into a VideoPlayerActivity, this copies the launching intent's "videoUrl"
 * string extra into the activity's videoUrl field. The target is cast directly, so it must be that
 * activity.
 */
package cn.velvolin.worldbankrecycle.customer.ui.content;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoPlayerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoPlayerActivity substitute = (VideoPlayerActivity) target;
    substitute.videoUrl = substitute.getIntent().getStringExtra("videoUrl");
  }
}
