/*
 * Robolectric tests cover AddRoleActivity, which assigns a chosen role to a typed phone number.
 * setUp resets Backend, logs in with 13800000001 and opens the screen for each test. firstWheel
 * searches the window for the role wheel, and a null result shows that no picker opened. One test
 * holds back every io request to check a tap before the roles arrive, and another checks the
 * refusal toasts for a missing phone and a missing role.
 */
package me.valriria.jana.ui.settings.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import me.valriria.jana.Backend;
import me.valriria.jana.R;
import me.valriria.jana.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class AddRoleActivityTest {

    private AddRoleActivity addRole;

    @Before
    public void setUp() {
        Backend.reset();
        Backend.login("13800000001");
        addRole = Robolectric.buildActivity(AddRoleActivity.class).setup().get();
    }

    /**
     * Depth-first search that returns the first NumberPicker in child order, or null when the tree
     * holds none. A NumberPicker is returned without looking inside it.
     */
    private static NumberPicker firstWheel(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = firstWheel(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void chosenRoleIsGivenToThePhone() throws Exception {
        // The private mRolePicker is read by reflection and awaited until it is non-null, so the
        // roles have loaded before the field is tapped. IllegalAccessException is rethrown as an
        // AssertionError because the condition cannot throw a checked exception.
        java.lang.reflect.Field picker = AddRoleActivity.class.getDeclaredField("mRolePicker");
        picker.setAccessible(true);
        Backend.await(() -> {
            try {
                return picker.get(addRole) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        Screens.click(addRole.findViewById(R.id.tvRoleName));
        NumberPicker roles = firstWheel(addRole.getWindow().getDecorView());
        // The displayed order fixes the wheel values. With the wheel starting at 0, value 3 is the
        // fourth label, 厨师, which the next assertion confirms on the field.
        assertEquals("[管理员, 运营, 系统用户, 厨师, 用户]", java.util.Arrays.toString(roles.getDisplayedValues()));
        roles.setValue(3);
        Screens.click(addRole.getWindow().getDecorView().findViewById(R.id.tv_ok));
        assertEquals("厨师", ((TextView) addRole.findViewById(R.id.tvRoleName)).getText().toString());
        ((EditText) addRole.findViewById(R.id.etPhone)).setText("13800000022");
        Screens.click(addRole.findViewById(R.id.tvSubmit));
        Backend.await(addRole::isFinishing);

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The stored role is the value Cooker, not the shown label, read back by logging in with
        // the same phone.
        assertEquals("Cooker", Backend.login("13800000022").getRoles());
    }

    @Test
    public void roleFieldBeforeTheRolesHaveComeOpensNothing() {
        // the role list is never answered
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(request -> { }));
        try {
            AddRoleActivity screen = Robolectric.buildActivity(AddRoleActivity.class).setup().get();
            Screens.click(screen.findViewById(R.id.tvRoleName));
            assertNull(firstWheel(screen.getWindow().getDecorView()));
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }

    @Test
    public void submitWithoutPhoneOrRoleIsRefused() {
        Screens.click(addRole.findViewById(R.id.tvSubmit));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        ((EditText) addRole.findViewById(R.id.etPhone)).setText("13800000022");
        Screens.click(addRole.findViewById(R.id.tvSubmit));
        assertEquals("请选择角色", ShadowToast.getTextOfLatestToast());
    }
}
