package me.valriria.jana;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import io.github.xiong_it.easypay.EasyPay;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import me.valriria.jana.ui.main.view.MainActivity;
import me.valriria.jana.ui.order_pay.PayTheOrderActivity;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class OrderScratchTest {
    static void rows(RecyclerView r) {
        for (int i = 0; i < r.getChildCount(); i++) {
            View c = r.getChildAt(i);
            System.out.println("ROW " + ((TextView) c.findViewById(R.id.tv_item_weekNo)).getText() + " already=" + c.findViewById(R.id.iv_item_already).getVisibility() + " add=" + c.findViewById(R.id.aw_item_add).getVisibility());
        }
    }
    @Test
    public void main() throws Exception {
        Backend.reset();
        Backend.login("13800000021");
        EasyPay.paidForTests = true;
        ActivityController<MainActivity> mc = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mc.get();
        RecyclerView dishes = main.findViewById(R.id.reAdd);
        Backend.await(() -> dishes.getChildCount() >= 3);
        rows(dishes);
        ((ViewGroup) dishes.getChildAt(1).findViewById(R.id.aw_item_add)).getChildAt(2).performClick();
        main.findViewById(R.id.tvPay).performClick();
        Intent order = shadowOf(main).getNextStartedActivityForResult().intent;
        mc.pause();
        ActivityController<PayTheOrderActivity> pc = Robolectric.buildActivity(PayTheOrderActivity.class, order).setup();
        mc.stop();
        pc.get().findViewById(R.id.tvConfirmPayment).performClick();
        Backend.await(pc.get()::isFinishing);
        pc.pause();
        shadowOf(main).receiveResult(order, 5, new Intent());
        mc.restart().start().resume();
        pc.stop().destroy();
        for (int i = 0; i < 150; i++) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(20); }
        rows(dishes);
        EasyPay.paidForTests = false;
    }
}
