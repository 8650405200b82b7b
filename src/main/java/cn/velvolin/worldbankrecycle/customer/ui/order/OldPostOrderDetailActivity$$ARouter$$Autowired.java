/*
 * Copies the string intent extra "id" into the id field of the OldPostOrderDetailActivity that
 * ARouter passes to inject as its target; any other target type fails the cast with
 * ClassCastException.
 */
package cn.velvolin.worldbankrecycle.customer.ui.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OldPostOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        OldPostOrderDetailActivity substitute = (OldPostOrderDetailActivity) target;
        substitute.id = substitute.getIntent().getStringExtra("id");
    }
}
