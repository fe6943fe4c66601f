package com.bellerio.azcr;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellerio.azcr.module.main.HomePageActivity;
import com.bellerio.azcr.module.order.OrderListActivity;
import com.bellerio.azcr.module.order.ResultActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.Predicate;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the order tests: the installer's home page, order rows, pulls, the photo picker and camera. */
public abstract class OrderAppTest extends AppTest {

    protected HomePageActivity home() {
        signIn("13800000001");
        return next(HomePageActivity.class);
    }

    /** Taps a home tile or result button and waits for the order list it opens to show the given number of rows. */
    protected static RecyclerView list(Activity from, int id, String title, int rows) {
        click(from, id);
        OrderListActivity list = next(OrderListActivity.class);
        assertEquals(title, text(list.getWindow().getDecorView(), R.id.title));
        waitUntil("list", () -> list.findViewById(R.id.recyclerView) != null);
        return rows(list.findViewById(R.id.recyclerView), rows);
    }

    /** Waits for the list to hold n rows and lays them out. */
    protected static RecyclerView rows(View rv, int n) {
        RecyclerView r = (RecyclerView) rv;
        waitUntil(n + " rows", () -> r.getAdapter() != null && r.getAdapter().getItemCount() == n);
        frame();
        return r;
    }

    /** A tap and a frame: ButterKnife ignores a second tap until the frame after the first. */
    protected static void click(Activity a, int id) {
        AppTest.click(a, id);
        frame();
    }

    /** The row view at a position (scrolled into view). */
    protected static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        frame();
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not laid out", h);
        return h.itemView;
    }

    protected static void clickRow(RecyclerView rv, int position, int buttonId) {
        row(rv, position).findViewById(buttonId).performClick();
        frame();
    }

    /** A finger pull on the view: down (dy > 0, refresh) or up (dy < 0, load more). */
    protected static void pull(View v, float dy) {
        float d = dy * v.getResources().getDisplayMetrics().density, y = dy > 0 ? 5 : v.getHeight() - 5;
        drag(v, y, y + Math.signum(d) * 40, y + d, y + d);
    }

    /** The result screen the app opens next, after checking its headline. */
    protected static ResultActivity result(String headline) {
        ResultActivity result = awaitNext(ResultActivity.class);
        assertEquals(headline, text(result.getWindow().getDecorView(), R.id.result));
        return result;
    }

    /** Small image files in external storage, which the photo picker lists. */
    protected static void images(String... names) throws IOException {
        File dir = Environment.getExternalStorageDirectory();
        dir.mkdirs();
        for (String n : names) try (FileOutputStream out = new FileOutputStream(new File(dir, n))) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
    }

    protected static void grantPhotoPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
    }

    /** Opens the photo sheet of a take-photo box and taps one of its choices. */
    protected static void photoSheet(Activity a, int box, int choice) {
        click(a, box);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(choice).performClick();
        frame();
    }

    /** Chooses the first n pictures in the picker opened from the box and hands them back. */
    protected static void pick(Activity a, int box, int n) {
        photoSheet(a, box, R.id.choosePhoto);
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        BGAPhotoPickerActivity picker = launch(BGAPhotoPickerActivity.class, request);
        View screen = picker.getWindow().getDecorView();
        RecyclerView grid = (RecyclerView) find(screen, v -> v instanceof RecyclerView);
        waitUntil("pictures", () -> grid.getAdapter().getItemCount() >= n);
        frame();
        for (int i = 0; i < n; i++) row(grid, i).performClick();
        find(screen, v -> v instanceof TextView && "确定".contentEquals(((TextView) v).getText())).performClick();
        shadowOf(a).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        frame();
    }

    /** Takes a picture with the camera for the box: the file is written where the app asked. */
    protected static void shoot(Activity a, int box) throws IOException {
        photoSheet(a, box, R.id.takePhoto);
        Intent capture = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        android.net.Uri uri = capture.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        images(uri.getLastPathSegment());
        shadowOf(a).receiveResult(capture, Activity.RESULT_OK, null);
        frame();
    }

    protected static View find(View v, Predicate<View> test) {
        if (test.test(v)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), test);
            if (found != null) return found;
        }
        return null;
    }
}
