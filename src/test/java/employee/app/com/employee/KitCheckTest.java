/*
 * Robolectric tests drive the weekly kit-check flow and the kit-check history from the logged-in
 * home screen. Each test starts from logIn(), finds the kit-check dialog among shown dialogs by
 * its start button, then follows each started intent into the next screen: category grid, photo
 * upload, week list and the per-week status tabs. The helpers read kit and category names out of
 * adapters and view trees. collect and tapDrawer are package-level statics, so LeavesTest reuses
 * them to walk views and open drawer entries.
 */
package employee.app.com.employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import employee.app.com.employee.components.activities.ApplyForWeekOffActivity;
import employee.app.com.employee.components.activities.KitChcekingWeelyActivity;
import employee.app.com.employee.components.activities.KitCheckingPopup;
import employee.app.com.employee.components.activities.KitCheckingStatusTabActivity;
import employee.app.com.employee.components.activities.KitPicUploadActivity;
import employee.app.com.employee.components.activities.NewHomeBottomNavActivity;
import employee.app.com.employee.components.fragments.FragmentApproveTab;
import employee.app.com.employee.components.fragments.FragmentDisApprove;
import employee.app.com.employee.components.fragments.FragmentPendingKitTab;
import employee.app.com.employee.utitlity.CustomDialogWeekOff;

/** J26 weekly kit check, J27 kit-check history and approval status. */
public class KitCheckTest extends AppTestSupport {

    @Test
    public void weeklyKitCheckUploadsAKitPhotoThatWaitsForReviewInTheHistory() {
        // The fake server's date moves a week ahead, so this week has no kit photo yet and the
        // kit-check dialog is expected to appear after login.
        server.setToday(LocalDate.now().plusWeeks(1)); // a new week: no kit photo yet
        NewHomeBottomNavActivity home = logIn();
        waitFor("the kit-check dialog", () -> kitDialog() != null);
        // The dialog's decor view must be wider than half the screen, e.g. more than 540 px on a
        // 1080 px display.
        assertTrue("the dialog is wide enough to read", kitDialog().getWindow().getDecorView().getWidth() > home.getResources().getDisplayMetrics().widthPixels / 2);
        assertEquals(home.getString(R.string.change_language), ((TextView) kitDialog().findViewById(R.id.changelanguage)).getText().toString());
        // performClick returns true only when a click listener is attached, so the assert also
        // proves the button is wired.
        assertTrue(kitDialog().findViewById(R.id.btnStart).performClick());
        // nextStarted checks that the started intent targets KitCheckingPopup; follow then runs
        // that intent as the next activity under test.
        KitCheckingPopup categories = follow(nextStarted(home, KitCheckingPopup.class), KitCheckingPopup.class);
        assertEquals(List.of("Facial kit", "Waxing kit"), categoryNames(categories));

        // Position 0 is the "Facial kit" tile, per the list asserted just above.
        KitPicUploadActivity upload = pick(categories, 0);
        // Uploading before any photo is taken must be refused with the photo-count toast; the
        // order of these two clicks is what the test checks.
        click(upload, R.id.btnUpload);
        assertEquals(upload.getString(R.string.click_1_photos), lastToast());
        click(upload, R.id.takeKitPicture);
        ShadowActivity.IntentForResult camera = shadowOf(upload).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera result carries a 64x48 bitmap under the "data" extra, the key where
        // ACTION_IMAGE_CAPTURE returns its thumbnail.
        shadowOf(upload).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)));
        click(upload, R.id.btnUpload);

        // the waxing kit is still due, so the category grid comes back with it alone
        KitCheckingPopup rest = follow(nextStarted(upload, KitCheckingPopup.class), KitCheckingPopup.class);
        assertEquals(List.of("Waxing kit"), categoryNames(rest));

        // Row 0 of the week list is the current week, where the just-uploaded facial kit should
        // sit in the pending tab at pager index 0.
        KitCheckingStatusTabActivity week = openWeek(home, 0);
        assertEquals(List.of("Facial kit"), kitNames(week, FragmentPendingKitTab.class, 0));
    }

    @Test
    public void afterTheKitCheckAPartnerWithNoWeekOffIsAskedToChooseOne() {
        // This login uses a different partner number from the default one; the rest of the test
        // expects that account to end at the week-off prompt.
        NewHomeBottomNavActivity home = logIn("9876543212");
        waitFor("the kit-check dialog", () -> kitDialog() != null);
        assertTrue(kitDialog().findViewById(R.id.btnStart).performClick());
        // Rather than walking through the categories, the popup's result is fed straight back to
        // home as RESULT_OK, as if the kit check had finished.
        shadowOf(home).receiveResult(nextStarted(home, KitCheckingPopup.class), Activity.RESULT_OK, null);
        waitFor("the week-off dialog", () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof CustomDialogWeekOff && d.isShowing()));
        // getShownDialogs keeps every dialog shown during the test, so the first
        // CustomDialogWeekOff found is the one that was just opened.
        CustomDialogWeekOff weekOff = (CustomDialogWeekOff) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof CustomDialogWeekOff).findFirst().get();
        assertTrue(weekOff.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        nextStarted(home, ApplyForWeekOffActivity.class);
    }

    @Test
    public void kitCheckHistoryShowsEachWeeksApprovalStatus() {
        // Row 1 is the week before the current one; its tabs are pending at 0, approved at 1 and
        // disapproved at 2.
        KitCheckingStatusTabActivity lastWeek = openWeek(logIn(), 1);
        assertEquals(List.of("Facial kit"), kitNames(lastWeek, FragmentApproveTab.class, 1));
        assertEquals(List.of("Waxing kit"), kitNames(lastWeek, FragmentDisApprove.class, 2));
        assertEquals(List.of(), kitNames(lastWeek, FragmentPendingKitTab.class, 0));
    }

    private Dialog kitDialog() {
        // Dismissed dialogs are still in getShownDialogs, so only a showing dialog that has
        // btnStart counts. Returning null lets the waitFor condition keep polling.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(R.id.btnStart) != null) return d;
        return null;
    }

    private List<String> categoryNames(KitCheckingPopup popup) {
        GridView grid = popup.findViewById(R.id.catgoryGrid);
        // The grid's adapter stays null until the categories have loaded.
        waitFor("the working categories", () -> grid.getAdapter() != null);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++)
            names.add(((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.catName)).getText().toString());
        return names;
    }

    private KitPicUploadActivity pick(KitCheckingPopup popup, int position) {
        GridView grid = popup.findViewById(R.id.catgoryGrid);
        // Passing the position as the item id matches what the grid would report for a real tap
        // and fires its OnItemClickListener.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        KitPicUploadActivity upload = follow(nextStarted(popup, KitPicUploadActivity.class), KitPicUploadActivity.class);
        waitFor("the sample pictures", () -> upload.findViewById(R.id.btnUpload) != null);
        return upload;
    }

    /** Drawer "Checking list", then the week row at the position. */
    private KitCheckingStatusTabActivity openWeek(NewHomeBottomNavActivity home, int position) {
        tapDrawer(home, R.string.checkinglist);
        KitChcekingWeelyActivity weeks = follow(nextStarted(home, KitChcekingWeelyActivity.class), KitChcekingWeelyActivity.class);
        RecyclerView list = weeks.findViewById(R.id.rclWeekList);
        // findViewHolderForAdapterPosition returns non-null only after the row is bound and laid
        // out, so both the adapter and the row are awaited.
        waitFor("the weeks", () -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(position) != null);
        assertTrue(list.findViewHolderForAdapterPosition(position).itemView.performClick());
        KitCheckingStatusTabActivity week = follow(nextStarted(weeks, KitCheckingStatusTabActivity.class), KitCheckingStatusTabActivity.class);
        waitFor("the week's kit checks", () -> ((ViewPager) week.findViewById(R.id.viewPager)).getAdapter() != null);
        return week;
    }

    /** The kit names the tab at the position lists. */
    private List<String> kitNames(FragmentActivity week, Class<? extends Fragment> tab, int position) {
        ((ViewPager) week.findViewById(R.id.viewPager)).setCurrentItem(position);
        // Idling the main looper runs the pending fragment transactions for the selected page
        // before the fragments are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> names = new ArrayList<>();
        for (Fragment f : week.getSupportFragmentManager().getFragments())
            if (f.getClass() == tab) collect(f.getView(), R.id.pName, names);
        return names;
    }

    static void collect(View view, int id, List<String> into) {
        // Depth-first, parent before children, so names come back in layout order.
        if (view.getId() == id && view instanceof TextView) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, into);
    }

    /** Opens the Menu tab of the home screen and taps the entry with the label (the list laid out tall enough for every row). */
    static void tapDrawer(Activity home, int label) {
        assertTrue(home.findViewById(R.id.navigation_menu_drawer).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView menu = home.findViewById(R.id.drawer_menu_recycler_view);
        // The list is measured 1080 px wide and up to 40000 px tall, so the RecyclerView creates a
        // child for every entry. With a screen-sized height, entries below the fold would have no
        // view and could not be found.
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.AT_MOST));
        menu.layout(0, 0, 1080, menu.getMeasuredHeight());
        // Rows are matched by their visible text against the label's string resource, not by
        // position.
        for (int i = 0; i < menu.getChildCount(); i++)
            if (home.getString(label).equals(((TextView) menu.getChildAt(i).findViewById(R.id.item_text)).getText().toString())) {
                assertTrue(menu.getChildAt(i).findViewById(R.id.item_name_layout).performClick());
                return;
            }
        // Reached only when no row's text matched the label.
        throw new AssertionError("no drawer entry " + home.getString(label));
    }
}
