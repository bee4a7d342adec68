package me.valriria.jana.ui.zz;

import androidx.recyclerview.widget.RecyclerView;
import me.valriria.jana.Backend;
import me.valriria.jana.R;
import me.valriria.jana.Screens;
import me.valriria.jana.ui.ManageUi;
import me.valriria.jana.ui.manage_cooker.view.CookerMainActivity;
import me.valriria.jana.ui.manage_menu.view.MenuModifyActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZzMenuScratchTest {
    @Test
    public void fromCookerList() {
        Backend.reset();
        Backend.login("13800000001");
        CookerMainActivity list = Robolectric.buildActivity(CookerMainActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_cooker_modify);
        ManageUi.pull(list.findViewById(R.id.srl_cooker_modify));
        Backend.await(() -> rows.getAdapter().getItemCount() == 3);
        ManageUi.click(ManageUi.row(rows, R.id.tv_item_name, "张师傅").findViewById(R.id.tv_add_menu));
        MenuModifyActivity week = ManageUi.follow(list, MenuModifyActivity.class);
        for (int i = 0; i < 30; i++) { Backend.await(() -> true); try { Thread.sleep(100); } catch (Exception e) {} }
        System.out.println("SCREEN " + Screens.texts(week));
    }
}
