/*
 * Robolectric tests cover PersonalCenterActivity in two ways. Started with a phone under
 * PARAM_KEY_1, it registers a new user. Started with no extra after a login, it edits the
 * logged-in profile. Every opened screen's controller is kept in screens so tearDown can destroy
 * it. Results are read from PreferencesUtil's stored userLogin object, the latest toast, the
 * result code and the next started activity. avatar reads the private mImageUrl to tell when an
 * uploaded photo's address has been set.
 */
package me.valriria.jana.ui.settings.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import me.valriria.jana.Backend;
import me.valriria.jana.R;
import me.valriria.jana.Screens;
import me.valriria.jana.bean.User;
import me.valriria.jana.ui.main.view.MainActivity;
import me.valriria.jana.utils.OssManager;
import me.valriria.jana.utils.PreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PersonalCenterActivityTest {

    /**
     * Controllers of the screens a test opened, in opening order. tearDown destroys each of them.
     */
    private final List<ActivityController<PersonalCenterActivity>> screens = new ArrayList<>();

    @Before
    public void setUp() {
        // No login happens here. The editing test logs in itself, and the refusal test expects no
        // stored userLogin after the reset.
        Backend.reset();
    }

    /** Ends the screens' photo subscriptions, which would otherwise also take a later test's photo. */
    @After
    public void tearDown() {
        for (ActivityController<PersonalCenterActivity> screen : screens) {
            screen.destroy();
        }
    }

    /**
     * The controller is recorded before its activity is returned, so tearDown destroys it even if
     * the test fails afterwards.
     */
    private PersonalCenterActivity open(Intent intent) {
        screens.add(Robolectric.buildActivity(PersonalCenterActivity.class, intent).setup());
        return screens.get(screens.size() - 1).get();
    }

    /**
     * The phone passed under PARAM_KEY_1 must show up in the contact field, as the registration
     * test checks.
     */
    private PersonalCenterActivity registration(String phone) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalCenterActivity.class);
        intent.putExtra("PARAM_KEY_1", phone);
        return open(intent);
    }

    /** The avatar address the screen holds (set once the picked photo is uploaded). */
    private static String avatar(PersonalCenterActivity center) {
        // Any reflection failure becomes an AssertionError, so callers inside await conditions
        // need not handle checked exceptions.
        try {
            Field field = PersonalCenterActivity.class.getDeclaredField("mImageUrl");
            field.setAccessible(true);
            return (String) field.get(center);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void registrationStoresTheNewUserAndOpensTheMainScreen() {
        PersonalCenterActivity regist = registration("13900000099");
        assertEquals("13900000099", ((TextView) regist.findViewById(R.id.edtContactDetails)).getText().toString());
        ((EditText) regist.findViewById(R.id.edtName)).setText("新同事");
        Screens.click(regist.findViewById(R.id.radio1));
        Screens.click(regist.findViewById(R.id.edtWorkDistrict));
        Screens.click(regist.getWindow().getDecorView().findViewById(R.id.tv_ok));
        assertEquals("黄浦区", ((TextView) regist.findViewById(R.id.edtWorkDistrict)).getText().toString());
        Screens.click(regist.findViewById(R.id.btn_submit));
        Intent[] next = new Intent[1];
        Backend.await(() -> (next[0] = Screens.next()) != null);

        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(Activity.RESULT_OK, shadowOf(regist).getResultCode());
        User user = PreferencesUtil.getObject("userLogin", User.class);
        assertEquals("新同事", user.getNickName());
        assertEquals("女", user.getGender());
        assertEquals("Foodie", user.getRoles());
        assertEquals("310101", user.getWorkLocCode());
    }

    @Test
    public void registrationWithoutNameIsRefused() {
        Screens.click(registration("13900000099").findViewById(R.id.btn_submit));

        assertEquals("请添加姓名", ShadowToast.getTextOfLatestToast());
        assertNull(PreferencesUtil.getObject("userLogin", User.class));
    }

    @Test
    public void editingStoresTheUpdatedProfile() throws Exception {
        Backend.login("13800000021");
        PersonalCenterActivity center = open(new Intent(RuntimeEnvironment.getApplication(), PersonalCenterActivity.class));
        EditText name = center.findViewById(R.id.edtName);
        assertEquals("小明", name.getText().toString());
        name.setText("小明明");
        ((EditText) center.findViewById(R.id.edtWorkFloor)).setText("9");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens.click(center.findViewById(R.id.circleImageView));
        Intent gallery = shadowOf(center).getNextStartedActivityForResult().intent;
        File picture = new File(center.getCacheDir(), "me.png");
        // ImageIO writes a real PNG into the screen's cache directory so the returned URI points
        // at a decodable file.
        ImageIO.write(new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB), "png", picture);
        shadowOf(center).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Submit waits for a non-empty address so the avatar checked below comes from this upload.
        Backend.await(() -> !avatar(center).isEmpty());
        Screens.click(center.findViewById(R.id.btn_submit));
        Backend.await(center::isFinishing);

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        User user = PreferencesUtil.getObject("userLogin", User.class);
        assertEquals("小明明", user.getNickName());
        assertEquals("9", user.getWorkFloor());
        assertEquals("user-xiaoming", user.getUid());
        // The avatar must begin with OssManager.ENDPOINT followed by /jana/_, and the message
        // argument prints the actual address when it does not.
        assertTrue(user.getAvatar(), user.getAvatar().startsWith(OssManager.ENDPOINT + "/jana/_"));
        assertEquals("小明明", Backend.login("13800000021").getNickName());
    }
}
