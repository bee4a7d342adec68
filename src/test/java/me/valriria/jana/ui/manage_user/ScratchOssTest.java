package me.valriria.jana.ui.manage_user;

import java.io.File;
import java.io.FileOutputStream;

import me.valriria.jana.Backend;
import me.valriria.jana.utils.OssManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScratchOssTest {
    @Test
    public void up() throws Exception {
        Backend.reset();
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "a.jpg");
        try (FileOutputStream out = new FileOutputStream(f)) { out.write(new byte[]{1, 2, 3, 4}); }
        final String[] res = new String[1];
        System.out.println("DBG endpoint " + OssManager.ENDPOINT);
        OssManager.getInstance().init(RuntimeEnvironment.getApplication(), OssManager.ENDPOINT, "b", "k", "s", "").newUpLoad(f.getPath(), 1, new OssManager.OnUpLoadListener() {
            public void onSuccess(String url) { res[0] = "ok " + url; }
            public void onFailure(String error) { res[0] = "fail " + error; }
            public void onProgress(long a, long c) { System.out.println("DBG progress " + a + "/" + c); }
        });
        java.lang.reflect.Field of = OssManager.class.getDeclaredField("oss"); of.setAccessible(true);
        com.alibaba.sdk.android.oss.OSS oss = (com.alibaba.sdk.android.oss.OSS) of.get(OssManager.getInstance());
        try {
            oss.putObject(new com.alibaba.sdk.android.oss.model.PutObjectRequest("b", "jana/x.jpg", f.getPath()));
            System.out.println("DBG sync ok");
        } catch (Exception e) { System.out.println("DBG sync " + e); e.printStackTrace(System.out); }
        for (int i = 0; i < 800 && res[0] == null; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        System.out.println("DBG result " + res[0]);
    }
}
