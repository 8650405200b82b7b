/*
 * Copies the routed "name" extra into EditNameActivity when ARouter injects it, so it must run
 * after the activity has its intent.
 */
package cn.velvolin.worldbankrecycle.customer.ui.user;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

// ARouter finds this injector by its class name and fills the "name" extra into EditNameActivity.
public class EditNameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditNameActivity substitute = (EditNameActivity)target;
    // With no extras bundle the field keeps its current value. With a bundle but no "name" key,
    // getString's default keeps it too.
    substitute.name = substitute.getIntent().getExtras() == null ? substitute.name : substitute.getIntent().getExtras().getString("name", substitute.name);
  }
}
