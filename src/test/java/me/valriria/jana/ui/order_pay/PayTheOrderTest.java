/*
 * Robolectric tests take the logged-in user from dish picks on MainActivity to
 * PayTheOrderActivity. They check that payment is refused unless EasyPay.paidForTests is set and
 * the server also holds the orders as paid. pickDishes stores the main activity, the order intent
 * and the pay controller in fields that picks, the booking test and its result delivery read, so
 * it runs first in each test. tearDown clears paidForTests so one test's success does not carry
 * into the next. The 3000dp height qualifier lets the dish list lay out enough rows for the
 * child-count checks.
 */
package me.valriria.jana.ui.order_pay;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.github.xiong_it.easypay.EasyPay;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.valriria.jana.Backend;
import me.valriria.jana.R;
import me.valriria.jana.bean.MergedMenuBean;
import me.valriria.jana.ui.main.view.MainActivity;
import me.valriria.jana.ui.manage_cooker.view.CookerOrderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class PayTheOrderTest {

    /**
     * Set by pickDishes. The booking test later feeds a result into main and destroys pay.
     */
    private MainActivity main;
    private Intent order;
    private ActivityController<PayTheOrderActivity> pay;

    @Before
    public void setUp() {
        Backend.reset();
        Backend.login("13800000021");
    }

    @After
    public void tearDown() {
        EasyPay.paidForTests = false;
    }

    /** Picks the first open dish once and the next twice on the main screen (the seed has booked the first row), then taps pay. */
    private PayTheOrderActivity pickDishes() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView dishes = main.findViewById(R.id.reAdd);
        // getChildCount counts only laid-out rows, which is why the class asks for a tall screen.
        Backend.await(() -> dishes.getChildCount() >= 3);
        int picked = 0;
        // The loop stops after two rows whose add control is visible and skips hidden ones. The
        // inner loop clicks picked + 1 times, so the first chosen row gets one tap and the second
        // gets two, giving counts 1 and 2.
        for (int i = 0; i < dishes.getChildCount() && picked < 2; i++) {
            View add = dishes.getChildAt(i).findViewById(R.id.aw_item_add);
            if (add.getVisibility() == View.VISIBLE) {
                for (int n = 0; n <= picked; n++) {
                    ((ViewGroup) add).getChildAt(2).performClick();
                }
                picked++;
            }
        }
        main.findViewById(R.id.tvPay).performClick();
        // The intent MainActivity started for a result is kept in order. It launches
        // PayTheOrderActivity with the same extras, and the booking test sends a result back for
        // it.
        order = shadowOf(main).getNextStartedActivityForResult().intent;
        pay = Robolectric.buildActivity(PayTheOrderActivity.class, order).setup();
        return pay.get();
    }

    @SuppressWarnings("unchecked")
    private List<MergedMenuBean> picks() {
        // The picks travel as a Serializable under PARAM_KEY_1, and the unchecked cast takes them
        // to be a List of MergedMenuBean.
        return (List<MergedMenuBean>) order.getSerializableExtra("PARAM_KEY_1");
    }

    @Test
    public void pickedDishesAreReviewedAndThePaymentIsRefused() {
        PayTheOrderActivity screen = pickDishes();
        List<MergedMenuBean> picks = picks();
        assertEquals(2, picks.size());
        double total = 0;
        for (MergedMenuBean pick : picks) {
            total += pick.getPrice() * pick.getCount();
        }
        assertEquals(String.valueOf(total), screen.tvAmount.getText().toString());
        assertEquals("小明", screen.tvName.getText().toString());
        assertEquals("13800000021", screen.tvPhone.getText().toString());
        assertEquals("西湖区 西溪园区 3栋6层", screen.tvAddress.getText().toString());
        Backend.await(() -> screen.recyclerView.getChildCount() == 2);

        screen.findViewById(R.id.tvConfirmPayment).performClick();
        Backend.await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
    }

    /**
     * Taps pay with the requests held, and runs them one by one; after each answer the server
     * learns that the orders are paid, as the payment provider's notice would tell it.
     */
    private void payAndTellTheServer(PayTheOrderActivity screen) {
        List<Runnable> requests = new ArrayList<>();
        // Sending io work into the list holds each request until the loop runs it, so
        // Backend.payOrders acts between one answer and the next request.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(requests::add));
        try {
            screen.findViewById(R.id.tvConfirmPayment).performClick();
            // Idling the main looper lets the click's main-thread work run and queue its first
            // request before the loop reads the list.
            shadowOf(Looper.getMainLooper()).idle();
            while (!requests.isEmpty()) {
                requests.remove(0).run();
                shadowOf(Looper.getMainLooper()).idle();
                Backend.payOrders();
            }
        } finally {
            // The handler is cleared in finally so held scheduling does not reach other tests,
            // even if a request throws.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }

    @Test
    public void paymentTheServerDoesNotHoldAsPaidBooksNothing() {
        EasyPay.paidForTests = true;
        PayTheOrderActivity screen = pickDishes();
        screen.findViewById(R.id.tvConfirmPayment).performClick();
        Backend.await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void paidOrderIsBookedWithTheCooker() {
        EasyPay.paidForTests = true;
        PayTheOrderActivity screen = pickDishes();
        List<MergedMenuBean> picks = new ArrayList<>(picks());
        payAndTellTheServer(screen);
        Backend.await(screen::isFinishing);
        // Result code 5 is the one the pay screen sets on success, and the same code is passed to
        // main through receiveResult.
        assertEquals(5, shadowOf(screen).getResultCode());
        // back on the main screen (the order screen is destroyed after that) the dishes show as booked
        shadowOf(main).receiveResult(order, 5, new Intent());
        pay.pause().stop().destroy();
        RecyclerView dishes = main.findViewById(R.id.reAdd);
        // Row 0 is booked in the seed, so row 1 is the first open dish picked and must now show
        // its booked mark.
        Backend.await(() -> dishes.getChildAt(1).findViewById(R.id.iv_item_already).getVisibility() == View.VISIBLE);

        CookerOrderActivity cooker = Robolectric.buildActivity(CookerOrderActivity.class,
                new Intent().putExtra("PARAM_KEY_1", picks.get(0).getCookerMenusBean().getCookerUid())).setup().get();
        RecyclerView booked = cooker.findViewById(R.id.rv_cooker_menus);
        // the seed holds one earlier booking of this cooker, 小明's too
        Backend.await(() -> booked.getChildCount() == 3);
        List<String> weeks = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            assertEquals("小明", ((TextView) booked.getChildAt(i).findViewById(R.id.tv_book_name)).getText().toString());
            weeks.add(((TextView) booked.getChildAt(i).findViewById(R.id.tv_book_week)).getText().toString());
        }
        // Each pick's week name must appear among the three rows, so both new bookings are checked
        // whatever order the rows come in.
        for (MergedMenuBean pick : picks) {
            assertTrue(weeks.contains(pick.getWeekName()));
        }
    }
}
