/*
 * Opens the small screens from their tiles and checks each one's title bar. It also checks the
 * dial flow, where one number goes straight to a confirmation and a field holding several numbers
 * first offers a bottom sheet to choose one. confirmDial then checks the confirmation text and the
 * ACTION_DIAL intent it starts.
 */
package com.bellerio.azcr;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.bellerio.azcr.module.main.AchievementActivity;
import com.bellerio.azcr.module.main.HomePageActivity;
import com.bellerio.azcr.module.main.PersonalCenterActivity;
import com.bellerio.azcr.module.main.PlanActivity;
import com.bellerio.azcr.module.main.SupermanCollegeActivity;
import com.bellerio.azcr.module.order.OrderDetailActivity;
import com.bellerio.azcr.module.service.ServiceActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.bellerio.azcr.AuthenticationTest.row;
import static com.bellerio.azcr.AuthenticationTest.sheet;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The small screens from their tiles; dialling one number or one of several. */
public class SmallScreensTest extends AppTest {

    @Test
    public void tilesOpenSmallScreensAndServiceDials() {
        signIn("13800000001");
        HomePageActivity home = next(HomePageActivity.class);
        click(home, R.id.superman);
        SupermanCollegeActivity college = next(SupermanCollegeActivity.class);
        // The home screen stays usable after the college opens, so the next click goes back to it.
        assertEquals("超人学院", title(college));
        click(home, R.id.personal);
        PersonalCenterActivity center = next(PersonalCenterActivity.class);
        click(center, R.id.plan);
        assertEquals("周任务", title(next(PlanActivity.class)));
        click(center, R.id.achievement);
        assertEquals("我的业绩", title(next(AchievementActivity.class)));
        click(center, R.id.customerService);
        ServiceActivity service = next(ServiceActivity.class);
        assertEquals("客服", title(service));
        click(service, R.id.phone);
        // A single service number skips the chooser and goes straight to the confirmation.
        confirmDial("400-555-0100");
    }

    @Test
    public void lastOfSeveralNumbersIsDialled() {
        signIn("13800000001");
        next(HomePageActivity.class);
        OrderDetailActivity detail = launch(OrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("orderId", 1007));
        waitUntil("detail", () -> detail.findViewById(R.id.scrollView).getVisibility() == View.VISIBLE);
        // The logistics field holds two comma-separated numbers, so a chooser sheet opens instead
        // of the confirmation.
        click(detail, R.id.contact_wl);                 // 021-55510007,13800990007
        // The sheet's list is taken as the first child of its bottom-sheet container.
        RecyclerView numbers = (RecyclerView) ((ViewGroup) sheet().findViewById(R.id.design_bottom_sheet)).getChildAt(0);
        assertEquals(2, numbers.getAdapter().getItemCount());
        row(numbers, 1).performClick();
        // The mobile 13800990007 is dialled grouped 3-4-4; a landline keeps its own dashes.
        confirmDial("138-0099-0007");

        OrderDetailActivity buyer = launch(OrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("orderId", 1016));
        waitUntil("detail", () -> buyer.findViewById(R.id.scrollView).getVisibility() == View.VISIBLE);
        // This field is separated by a full-width comma and must still split into two entries, the
        // landline being second.
        click(buyer, R.id.contact_mj);                  // 15212340016，021-55510016
        numbers = (RecyclerView) ((ViewGroup) sheet().findViewById(R.id.design_bottom_sheet)).getChildAt(0);
        row(numbers, 1).performClick();
        confirmDial("021-55510016");
    }

    private static String title(Activity a) {
        // Titles are read from the whole decor view, since the title bar may sit outside the
        // content root.
        return text(a.getWindow().getDecorView(), R.id.title);
    }

    /** The confirm dialog shows the number; confirming starts the dialler with it. */
    private static void confirmDial(String number) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(number, text(dialog.getWindow().getDecorView(), R.id.widget_content));
        dialog.findViewById(R.id.widget_confirm).performClick();
        // Takes the next started activity straight from the application shadow, which removes it
        // from the queue.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + number, dial.getDataString());
    }
}
