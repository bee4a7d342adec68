package me.valriria.jana.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;

import me.valriria.jana.Screens;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the management tests do as a user would: take a location fix, read a list's rows, tap a
 * row or a text, follow a started screen and bring its result back.
 */
public final class ManageUi {

    private ManageUi() {
    }

    /** The location fix that AMap would deliver. */
    public static void fix(AMapLocationListener listener, String city, String district) {
        AMapLocation location = new AMapLocation("gps");
        location.setProvince("浙江省");
        location.setCity(city);
        location.setDistrict(district);
        location.setCountry("中国");
        listener.onLocationChanged(location);
    }

    /** A fix that AMap reports as failed (12: no location permission), with no place in it. */
    public static void failedFix(AMapLocationListener listener) {
        AMapLocation location = new AMapLocation("gps");
        location.setErrorCode(12);
        listener.onLocationChanged(location);
    }

    /** Holds a finger on a row of screen as long as a long press takes, then lifts it: no tap follows. */
    public static void longPress(Activity screen, View row) {
        while (shadowOf(screen).getNextStartedActivity() != null) {
            // screens started before
        }
        long down = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("a tap followed the long press", shadowOf(screen).peekNextStartedActivity());
    }

    /** Pulls the list down to refresh it. */
    public static void pull(SmartRefreshLayout layout) {
        layout.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Lays the list out and returns the text of view id in each row. */
    public static List<String> rows(RecyclerView list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }

    /** The laid-out row whose view id shows text. */
    public static View row(RecyclerView list, int id, String text) {
        List<String> texts = rows(list, id);
        assertTrue(text + " not in " + texts, texts.contains(text));
        return list.getChildAt(texts.indexOf(text));
    }

    /** Taps the view and lets the main thread run what the tap posted (butterknife's debounce). */
    public static void click(View view) {
        Screens.click(view);
    }

    /** Taps the visible text (in a dialog's or a screen's views). */
    public static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view shows " + text, view);
        click(view);
    }

    /** Taps a text of the dialog shown last (action sheet item, dialog button). */
    public static void tapInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tap(dialog.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens the screen that from started last (it must be of class cls). */
    public static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).peekNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The finished child's result delivered to the screen that started it. */
    public static void back(Activity from, Activity child) {
        assertTrue(child.isFinishing());
        ShadowActivity shadow = shadowOf(child);
        shadowOf(from).receiveResult(shadowOf(from).getNextStartedActivity(), shadow.getResultCode(), shadow.getResultIntent());
    }
}
