/*
 * Fills the houseId field of a HouseCoinWithdrawRecordActivity from the "houseId" string extra of
 * the Intent that started it, each time inject is called with that activity.
 */
package cn.velvolin.worldbankrecycle.customer.ui.coin;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HouseCoinWithdrawRecordActivity$$ARouter$$Autowired implements ISyringe
{
    private SerializationService serializationService;

    @Override
    public void inject(Object target)
    {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast means inject must be given a HouseCoinWithdrawRecordActivity. Any other target
        // throws ClassCastException.
        HouseCoinWithdrawRecordActivity substitute = (HouseCoinWithdrawRecordActivity) target;
        substitute.houseId = substitute.getIntent().getStringExtra("houseId");
    }
}
