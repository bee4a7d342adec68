/*
 * Checks that the evidence viewer opens on the current month and reloads when another month is
 * picked from its spinner popup. The evidences on screen are taken from every visible text
 * carrying the description label, sorted, and compared with what the seed holds for that month.
 */
package me.valriria.jana.ui.manage_evidence;

import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import me.valriria.jana.Backend;
import me.valriria.jana.R;
import me.valriria.jana.Screens;
import me.valriria.jana.ui.manage_evidence.view.ViewEvidenceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ViewEvidenceTest {

    /** The evidences shown, by their descriptions. */
    private static List<String> shown(ViewEvidenceActivity screen) {
        List<String> out = new ArrayList<>();
        // The label prefix is removed from each matching text. Sorting afterwards makes the
        // comparison independent of the order in which rows are laid out.
        for (String text : Screens.texts(screen)) {
            if (text.startsWith("证据说明： ")) {
                out.add(text.substring("证据说明： ".length()));
            }
        }
        Collections.sort(out);
        return out;
    }

    /** The seed's evidences of a month (April and May only). */
    private static List<String> seeded(int month) {
        // Months other than April and May have no seeded evidence, so in those months the test
        // expects an empty list.
        return month == 4 ? Arrays.asList("后厨环境", "食材检验") : month == 5 ? Arrays.asList("餐具消毒") : Collections.emptyList();
    }

    @Test
    public void opensOnThisMonthAndShowsTheMonthChosen() {
        Backend.reset();
        Backend.login("13800000001");
        ViewEvidenceActivity screen = Robolectric.buildActivity(ViewEvidenceActivity.class).setup().get();
        TextView spinner = screen.findViewById(R.id.spinnerView_pop1);
        // Calendar.MONTH counts from zero, hence the + 1, which matches the spinner's label, for
        // example 3 becomes "4月".
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        assertEquals(month + "月", spinner.getText().toString());
        Backend.await(() -> shown(screen).equals(seeded(month)));

        // The chosen month always has seeded evidence and is never the current month, so the
        // expected list changes: in April the test picks May, in every other month it picks April.
        int chosen = month == 4 ? 5 : 4;
        spinner.performClick();
        ListView months = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.list);
        // The test takes month m to sit at position m - 1, so April is position 3. It builds that
        // row's view from the adapter and clicks it directly.
        months.getAdapter().getView(chosen - 1, null, months).performClick();
        assertEquals(chosen + "月", spinner.getText().toString());
        Backend.await(() -> shown(screen).equals(seeded(chosen)));
    }
}
