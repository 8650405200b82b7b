/*
 * Injects routing arguments into an AppealDetailActivity: inject casts the target, looks up the
 * router's SerializationService, and copies the intent's "id" string extra into the activity's id
 * field, which becomes null when the extra is absent.
 */
package cn.velvolin.worldbankrecycle.customer.ui.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppealDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppealDetailActivity substitute = (AppealDetailActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
