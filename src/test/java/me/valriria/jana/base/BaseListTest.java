/*
 * Robolectric tests of the shared list behaviour against the reset server, each run as a different
 * seeded user. The first test waits for a real load, then empties the adapter and calls the
 * screen's error report to reach the failed-load state. It then taps the retry text and waits for
 * the rows to come back. The second test triggers a pull-down refresh on the main screen and
 * checks that the row count matches the first load, so rows were replaced rather than appended.
 */
package me.valriria.jana.base;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.Collections;

import me.valriria.jana.Backend;
import me.valriria.jana.R;
import me.valriria.jana.Screens;
import me.valriria.jana.ui.main.view.MainActivity;
import me.valriria.jana.ui.other.activity.EatFreeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The list bases: a failed load puts the retry text in the list's place, and a pull-down loads
 * page 1 again in place of the rows shown.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseListTest {

    @Before
    public void setUp() {
        Backend.reset();
    }

    @Test
    public void aFailedLoadShowsTheRetryTextWhoseTapLoadsTheListAgain() {
        Backend.login("13800000021");
        EatFreeActivity screen = Robolectric.buildActivity(EatFreeActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_eat_free);
        // Waits for the two seeded rows, so the retry later has a known count to come back to.
        Backend.await(() -> list.getAdapter().getItemCount() == 2);

        // As after a first load that the server refused: no rows, and the presenter's report.
        ((BaseQuickAdapter<?, ?>) list.getAdapter()).replaceData(Collections.emptyList());
        // Calling the screen's error report directly, with the adapter already empty, reproduces
        // what a refused first load leaves behind.
        screen.getApplyListError();
        assertFalse(list.isShown());
        assertTrue(Screens.texts(screen).contains("网络异常，点击重试"));

        screen.findViewById(R.id.tv_network_error).performClick();
        // Both conditions are needed: the list must be visible again and must lay out two child
        // rows, not just hold them in the adapter.
        Backend.await(() -> list.isShown() && list.getChildCount() == 2);
        assertFalse(Screens.texts(screen).contains("网络异常，点击重试"));
    }

    @Test
    public void pullingDownLoadsTheFirstPageAgainInPlaceOfTheRows() {
        Backend.login("13800000011");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.rv_cooker_menus);
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        int rows = list.getAdapter().getItemCount();

        SmartRefreshLayout refresh = main.findViewById(R.id.srl_cooker_refresh);
        refresh.autoRefresh();
        // Advances the looper's clock by a second so the refresh started by autoRefresh is under
        // way before the wait below checks that it has ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Backend.await(() -> !refresh.isRefreshing());
        // A second pass lets the finished load's rows reach the adapter before they are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(rows, list.getAdapter().getItemCount());
    }
}
