package me.valriria.jana;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import me.valriria.jana.bean.MergedMenuBean;
import me.valriria.jana.ui.order_pay.PayTheOrderActivity;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderScratchTest {
    @Test
    public void time() throws Exception {
        Backend.reset();
        Backend.login("13800000021");
        Intent i = new Intent().putExtra("PARAM_KEY_1", new ArrayList<MergedMenuBean>()).putExtra("PARAM_KEY_3", new ArrayList<MergedMenuBean>());
        PayTheOrderActivity p = Robolectric.buildActivity(PayTheOrderActivity.class, i).setup().get();
        p.findViewById(R.id.tvTime).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        System.out.println("DIALOG " + d + " showing=" + d.isShowing());
        d.findViewById(R.id.tv_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("TIME " + ((TextView) p.findViewById(R.id.tvTime)).getText());
    }
}
