/*
 * When ARouter injects into a PostOrderDetailActivity, this copies the launching Intent's "id"
 * string extra into the activity's id field, after looking up the router's SerializationService
 * instance.
 */
package cn.velvolin.worldbankrecycle.customer.ui.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

// Generated code. Do not modify!
public class PostOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PostOrderDetailActivity substitute = (PostOrderDetailActivity) target;
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
