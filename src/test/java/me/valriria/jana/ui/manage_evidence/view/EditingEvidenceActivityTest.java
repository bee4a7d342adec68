/*
 * Exercises the evidence editor: posting a description together with a gallery photo, and refusing
 * a submit that lacks either one. setUp logs in under the second seeded account and keeps the
 * controller so that tearDown can destroy the screen. The posting test grants storage permissions,
 * answers the gallery request with a small PNG written to the cache, waits for the photo list to
 * grow past its add slot, submits, and then looks for the description on the main screen's
 * evidence tab.
 */
package me.valriria.jana.ui.manage_evidence.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import me.valriria.jana.Backend;
import me.valriria.jana.R;
import me.valriria.jana.Screens;
import me.valriria.jana.ui.main.view.MainActivity;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditingEvidenceActivityTest {

    /**
     * Kept so that tearDown destroys the same screen instance that setUp built.
     */
    private ActivityController<EditingEvidenceActivity> controller;
    private EditingEvidenceActivity editor;

    @Before
    public void setUp() {
        Backend.reset();
        Backend.login("13800000002");
        controller = Robolectric.buildActivity(EditingEvidenceActivity.class).setup();
        editor = controller.get();
    }

    /** Ends the screen's photo subscription, which would otherwise also take the next test's photo. */
    @After
    public void tearDown() {
        controller.destroy();
    }

    @Test
    public void descriptionAndPhotoArePostedAndListed() throws Exception {
        ((EditText) editor.findViewById(R.id.et_evidence_des)).setText("今日备菜");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView photos = editor.findViewById(R.id.rv_evidence_photos);
        Screens.texts(editor);
        // Before any photo is chosen, the first child of the photo list is the add slot.
        Screens.click(photos.getChildAt(0).findViewById(R.id.img_add));
        Intent gallery = shadowOf(editor).getNextStartedActivityForResult().intent;
        File picture = new File(editor.getCacheDir(), "kitchen.png");
        // A 64 by 48 RGB image written as PNG with the JVM's ImageIO gives the upload path a real
        // file to read.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", picture);
        // Feeds the file's Uri back as the answer to the gallery request the editor started.
        shadowOf(editor).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The uploaded photo comes before the add slot. (OssManager reports every upload running
        // to the newest listener, so screens left open by other tests may add theirs too.)
        Backend.await(() -> photos.getAdapter().getItemCount() >= 2);
        Screens.click(editor.findViewById(R.id.tv_evidence_submit));
        // The editor finishes only after the server has accepted the post; the success toast is
        // checked after that.
        Backend.await(editor::isFinishing);

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // A fresh main screen is built and switched to its evidence tab, where the description
        // appears once the server has stored the post.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.click(main.findViewById(R.id.rbEvidence));
        Backend.await(() -> Screens.texts(main).contains("今日备菜"));
    }

    @Test
    public void missingDescriptionOrPhotoIsRefused() {
        // Refusals come in a fixed order: an empty description is reported first and, once it is
        // filled in, the missing picture. Neither refusal closes the screen.
        Screens.click(editor.findViewById(R.id.tv_evidence_submit));
        assertEquals("请输入证据说明", ShadowToast.getTextOfLatestToast());

        ((EditText) editor.findViewById(R.id.et_evidence_des)).setText("今日备菜");
        Screens.click(editor.findViewById(R.id.tv_evidence_submit));
        assertEquals("请添加图片", ShadowToast.getTextOfLatestToast());
        assertTrue(!editor.isFinishing());
    }
}
