/*
 * Fills EditAddressActivity's isNew and id fields from the launching intent's extras of the same
 * names; the activity calls it through ARouter's inject at the start of initData.
 */
package cn.velvolin.worldbankrecycle.customer.ui.user.address;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditAddressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditAddressActivity substitute = (EditAddressActivity)target;
    // A missing extra keeps the field's current value, so isNew stays true unless the caller
    // passes it.
    substitute.isNew = substitute.getIntent().getBooleanExtra("isNew", substitute.isNew);
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
