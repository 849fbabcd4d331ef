/*
 * Drives the screens that change the services of a stopped job through Robolectric, from home to
 * job detail to the order's service list, then row popup menus, confirm dialogs, the category
 * catalogue, the cart and checkout. editServicesOfStoppedJob has to run first: it stops job 5001
 * on the test server and follows each started activity in turn, and the other helpers start from
 * the screen it returns. Rows are found by their visible text inside RecyclerViews, and the main
 * looper is idled after taps so posted handlers run before values are read. Reopening
 * EditServiceActivity after a checkout reads the order again so saved changes can be checked on a
 * fresh screen.
 */
package employee.app.com.employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import employee.app.com.employee.components.activities.CatActivity;
import employee.app.com.employee.components.activities.EditServiceActivity;
import employee.app.com.employee.components.activities.EditServiceStockActivity;
import employee.app.com.employee.components.activities.JobDetailsActivity;
import employee.app.com.employee.components.activities.NewHomeBottomNavActivity;
import employee.app.com.employee.components.activities.SearchServiceActivity;
import employee.app.com.employee.components.activities.SelectedStockActivity;
import employee.app.com.employee.components.activities.ServiceSearchActivity;
import employee.app.com.employee.components.activities.ServicesActivity;
import employee.app.com.employee.utitlity.Constants;

/** J15 add or remove services in an order, J16 change the person count or products of one service. */
public class OrderServicesTest extends AppTestSupport {

    /**
     * Deleting Manicure should drop the order total to Rs 700, and adding Gold facial should bring
     * it to Rs 1700.
     */
    @Test
    public void removesAServiceAndAddsAnotherFromTheCatalogue() {
        EditServiceActivity edit = editServicesOfStoppedJob();
        waitFor("the order's services", () -> names(edit).equals(List.of("Fruit facial", "Manicure")));
        rowMenu(edit, "Manicure", R.id.delete);
        // Deleting from the row menu opens a confirm dialog; the service is removed only after its
        // positive button.
        confirm();
        waitFor("the service removed", () -> names(edit).equals(List.of("Fruit facial")));
        assertEquals("Service removed. New order total Rs 700.", lastToast());

        ServicesActivity services = catalogue(edit);
        waitFor("the facials", () -> row(services, "Gold facial") != null);
        // Tapping the row's image area selects the service, which makes the checkout bar that
        // checkOut asserts on appear.
        assertTrue(row(services, "Gold facial").findViewById(R.id.ll_image_product).performClick());
        checkOut(services, "Gold facial", "Services updated. New order total Rs 1700.");
        // A new EditServiceActivity is opened so the list is read again from the server rather
        // than from the screen already shown.
        EditServiceActivity again = open(EditServiceActivity.class);
        waitFor("the updated services", () -> names(again).equals(List.of("Fruit facial", "Gold facial")));
    }

    @Test
    public void addsAPackageWithItsServices() {
        ServicesActivity services = catalogue(editServicesOfStoppedJob());
        TabLayout tabs = services.findViewById(R.id.tab_layout);
        // The catalogue is expected to have exactly three tabs, and the third is the packages tab.
        waitFor("the tabs", () -> tabs.getTabCount() == 3);
        assertEquals("Packages", tabs.getTabAt(2).getText().toString());
        tabs.getTabAt(2).select();
        waitFor("the package", () -> row(services, "Glow combo") != null);
        // For a package the quantity field shows its price, 1200, which the checkout bar then
        // repeats as the service charge for one item.
        assertEquals("1200", ((TextView) row(services, "Glow combo").findViewById(R.id.textQuantityValue)).getText().toString());
        assertTrue(row(services, "Glow combo").findViewById(R.id.ll_image_product).performClick());
        assertEquals("Service charge ₹1200, 1  items", text(services, R.id.text_nxt_checkout));
        checkOut(services, "Glow combo", "Services updated. New order total Rs 2400.");
        EditServiceActivity again = open(EditServiceActivity.class);
        // The package is added as its two member services, so the order lists Fruit facial and
        // Manicure twice; names keeps duplicates in row order.
        waitFor("the package's services", () -> names(again).equals(List.of("Fruit facial", "Manicure", "Fruit facial", "Manicure")));
    }

    @Test
    public void searchOpensTheFoundServiceInItsCategory() {
        CatActivity categories = categories(editServicesOfStoppedJob());
        // The categories screen opens the global service search from its menu item.
        shadowOf(categories).clickMenuItem(R.id.search);
        SearchServiceActivity search = follow(nextStarted(categories, SearchServiceActivity.class), SearchServiceActivity.class);
        SearchView box = search.findViewById(R.id.search_view);
        box.setQuery("xyz", false);
        // Running the main looper 800 ms ahead lets delayed search work posted after the query
        // change run before the result is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        // "xyz" should match nothing, so the empty-state layout is expected on screen.
        waitFor("nothing found", () -> search.findViewById(R.id.layoutNoData).isShown());
        box.setQuery("gold", false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        waitFor("the found service", () -> row(search, "Gold facial") != null);
        assertTrue(row(search, "Gold facial").performClick());
        ServicesActivity services = follow(nextStarted(search, ServicesActivity.class), ServicesActivity.class);
        waitFor("its category", () -> row(services, "Gold facial") != null);
        // the category's own search
        assertTrue(services.findViewById(R.id.serviceSearch).performClick());
        ServiceSearchActivity inCategory = follow(nextStarted(services, ServiceSearchActivity.class), ServiceSearchActivity.class);
        type(inCategory, R.id.etseatchServices, "pedi");
        // Both conditions are needed: "pedi" must show Pedicure and also drop Gold facial, which
        // the category listed before.
        waitFor("the services found", () -> row(inCategory, "Pedicure") != null && row(inCategory, "Gold facial") == null);
    }

    @Test
    public void anOrderKeepsItsLastService() {
        // Removing Manicure is allowed, but the order's last service must be refused with a toast
        // and stay in the list.
        EditServiceActivity edit = editServicesOfStoppedJob();
        waitFor("the order's services", () -> names(edit).size() == 2);
        rowMenu(edit, "Manicure", R.id.delete);
        confirm();
        waitFor("one service left", () -> names(edit).equals(List.of("Fruit facial")));
        rowMenu(edit, "Fruit facial", R.id.delete);
        confirm();
        assertEquals("We cannot delete this service", lastToast());
        // Waiting 500 ms before reading the list makes sure no delayed refresh removes the service
        // after the toast.
        settle(500);
        assertEquals(List.of("Fruit facial"), names(edit));
    }

    @Test
    public void changesThePersonsAndProductsOfOneService() {
        EditServiceActivity edit = editServicesOfStoppedJob();
        waitFor("the order's services", () -> names(edit).size() == 2);
        rowMenu(edit, "Fruit facial", R.id.edit);
        EditServiceStockActivity stock = follow(nextStarted(edit, EditServiceStockActivity.class), EditServiceStockActivity.class);
        View line = rows(stock.findViewById(R.id.recyclerView)).get(0);
        // The add button under the service raises the person count from 1 to 2, and the product
        // cost shown becomes 200.
        assertTrue(line.findViewById(R.id.imgadd_service).performClick());
        // The row is looked up again after the tap, since the list may have rebound and replaced
        // the view held in line.
        line = rows(stock.findViewById(R.id.recyclerView)).get(0);
        assertEquals("2", ((TextView) line.findViewById(R.id.textvalue_service)).getText().toString());
        assertEquals("200", ((TextView) line.findViewById(R.id.textProductcost)).getText().toString());

        assertTrue(line.findViewById(R.id.changeProduct).performClick());
        waitFor("the product choices", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.vChangeProducts) != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        View sheetView = sheet.getWindow().getDecorView();
        // Fruit cream's arrow opens its choices, and tapping Aloe cream's replacement area swaps
        // it in, bringing the sheet total to ₹220.
        assertTrue(row(sheetView, "Fruit cream").findViewById(R.id.vArrowContainer).performClick());
        assertTrue(row(sheetView, "Aloe cream").findViewById(R.id.vReplacementContainer).performClick());
        assertEquals("Total ₹220", ((TextView) sheet.findViewById(R.id.vTotalAmount)).getText().toString());
        assertTrue(sheet.findViewById(R.id.vDone).performClick());

        click(stock, R.id.continue_);
        // Saving shows a dialog whose message starts "Service updated", with the new order total
        // 1920, while the server records a service charge of 1600 for job 5001.
        waitFor("the saved service", () -> messageOf(dialog()).startsWith("Service updated"));
        assertEquals("Service updated. New order total Rs 1920.", messageOf(dialog()));
        assertEquals("1600", server.jobFor("5001").get("serviceCharge"));
        confirm();
        // Confirming the saved dialog closes the stock screen.
        assertTrue(stock.isFinishing());
        EditServiceActivity again = open(EditServiceActivity.class);
        // The reopened order keeps two rows, and the facial's product code text now starts with
        // "120 ".
        waitFor("two persons on the facial", () -> names(again).size() == 2
                && ((TextView) row(again, "Fruit facial").findViewById(R.id.textProductCodeValue)).getText().toString().startsWith("120 "));
    }

    @Test
    public void eachCartRowCountsItsOwnPersonsAndProducts() {
        // Both services are chosen in the catalogue and the cart is opened from the intent toCart
        // returns.
        SelectedStockActivity cart = follow(toCart(catalogue(editServicesOfStoppedJob()), "Gold facial", "Fruit facial"), SelectedStockActivity.class);
        waitFor("the chosen services", () -> row(cart, "Gold facial") != null && row(cart, "Fruit facial") != null);
        // A minus then a plus on Gold facial's products ends at 1 with cost 250.
        tap(cart, "Gold facial", R.id.imgminus_product);
        tap(cart, "Gold facial", R.id.imgadd_product);
        assertEquals("1", value(cart, "Gold facial", R.id.textvalue_product));
        assertEquals("250", value(cart, "Gold facial", R.id.textProductcost));

        tap(cart, "Fruit facial", R.id.imgminus_service);
        tap(cart, "Fruit facial", R.id.imgminus_service);
        // Two person decrements on Fruit facial leave the shared selectedStock entry for key 311
        // at product quantity 1.
        assertEquals("1", Constants.selectedStock.get("311").getProductQuantity());
        // Gold facial's person count goes up and back down, then Fruit facial's products rise to
        // 2, showing taps on one row do not change the other.
        tap(cart, "Gold facial", R.id.imgadd_service);
        tap(cart, "Gold facial", R.id.imgminus_service);
        tap(cart, "Fruit facial", R.id.imgadd_product);
        assertEquals("2", value(cart, "Fruit facial", R.id.textvalue_product));
    }

    @Test
    public void aCartRowWithoutATimeStillPricesItsPersons() {
        // toCart fills Constants.selectedStock before the cart activity is built, so the entry can
        // be changed in between.
        Intent next = toCart(catalogue(editServicesOfStoppedJob()), "Gold facial");
        // as the catalogue sends a service without its time
        Constants.selectedStock.get("312").setApproxTime("");
        SelectedStockActivity cart = follow(next, SelectedStockActivity.class);
        waitFor("the chosen service", () -> row(cart, "Gold facial") != null);
        // With no time set the row still prices one person at 50, and a second person doubles it
        // to 100.
        assertEquals("50", value(cart, "Gold facial", R.id.textservicecost));
        tap(cart, "Gold facial", R.id.imgadd_service);
        assertEquals("100", value(cart, "Gold facial", R.id.textservicecost));
    }

    // ---- helpers

    /** Today's job, stopped (the job-detail steps done) and not yet paid, opened from home; then its "Edit service". */
    private EditServiceActivity editServicesOfStoppedJob() {
        // The job is stopped on the server before home loads its list, so the job detail screen
        // offers "Edit service".
        NewHomeBottomNavActivity home = logIn();
        server.stopJob("5001");
        waitFor("today's job", () -> row(home, "DO5001") != null);
        assertTrue(row(home, "DO5001").findViewById(R.id.rl_main).performClick());
        Intent intent = nextStarted(home, JobDetailsActivity.class);
        // The JobDetailsActivity is built from the intent the home row started, so it receives the
        // same extras the app passed.
        JobDetailsActivity detail = Robolectric.buildActivity(JobDetailsActivity.class, intent).setup().get();
        waitFor("the edit-service button", () -> detail.findViewById(R.id.ll_editserv_btn).isShown());
        click(detail, R.id.ll_editserv_btn);
        return follow(nextStarted(detail, EditServiceActivity.class), EditServiceActivity.class);
    }

    /** "Add services" on the order. */
    private CatActivity categories(EditServiceActivity edit) {
        // The order's list must have loaded before the menu item that opens the categories is
        // clicked.
        waitFor("the order's services", () -> !names(edit).isEmpty());
        shadowOf(edit).clickMenuItem(R.id.action_settings);
        return follow(nextStarted(edit, CatActivity.class), CatActivity.class);
    }

    /** "Add services" on the order, then its category. */
    private ServicesActivity catalogue(EditServiceActivity edit) {
        CatActivity categories = categories(edit);
        // The order is expected to belong to exactly one category, and that single row is tapped.
        waitFor("the order's category", () -> rows(categories.findViewById(R.id.rvListCat)).size() == 1);
        rows(categories.findViewById(R.id.rvListCat)).get(0).findViewById(R.id.ll_row).performClick();
        return follow(nextStarted(categories, ServicesActivity.class), ServicesActivity.class);
    }

    /** Checks out the chosen services and waits for the server's answer. */
    private void checkOut(ServicesActivity services, String chosen, String answer) {
        // The checkout bar has to be visible, which needs at least one chosen service.
        assertTrue(services.findViewById(R.id.ll_checkout).isShown());
        click(services, R.id.ll_checkout_btn);
        SelectedStockActivity cart = follow(nextStarted(services, SelectedStockActivity.class), SelectedStockActivity.class);
        waitFor("the chosen service", () -> row(cart, chosen) != null);
        click(cart, R.id.llCheckoutButton_Submit);
        // messageOf returns "" while no AlertDialog is showing, so this holds until the server's
        // answer dialog appears.
        waitFor("the answer", () -> !messageOf(dialog()).isEmpty());
        assertEquals(answer, messageOf(dialog()));
        confirm();
        // After the answer is confirmed, the cart is expected to start JobDetailsActivity.
        nextStarted(cart, JobDetailsActivity.class);
    }

    /** Chooses the services in the catalogue and checks out; returns the cart's intent. */
    private Intent toCart(ServicesActivity services, String... chosen) {
        // Each name is awaited separately because rows can appear as the list loads, then its
        // image area is tapped to choose it.
        for (String name : chosen) {
            waitFor(name, () -> row(services, name) != null);
            assertTrue(row(services, name).findViewById(R.id.ll_image_product).performClick());
        }
        click(services, R.id.ll_checkout_btn);
        return nextStarted(services, SelectedStockActivity.class);
    }

    /** Taps the control of the cart row with the name. */
    private void tap(SelectedStockActivity cart, String name, int id) {
        // The main looper is idled after the tap so any posted work has updated the row before
        // value reads it.
        assertTrue(row(cart, name).findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String value(SelectedStockActivity cart, String name, int id) {
        return ((TextView) row(cart, name).findViewById(id)).getText().toString();
    }

    /** Opens the menu of the service row with the name and taps the item. */
    private void rowMenu(EditServiceActivity edit, String name, int item) {
        // The row's button opens a popup menu; its ListView is found in the latest popup window,
        // and the entry whose MenuItem id equals item is clicked. No click happens if no entry has
        // that id.
        assertTrue(row(edit, name).findViewById(R.id.buttonSelected).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        ListView items = list(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        for (int i = 0; i < items.getAdapter().getCount(); i++)
            if (((MenuItem) items.getAdapter().getItem(i)).getItemId() == item) items.performItemClick(null, i, i);
        // Idling again lets the handler of the clicked item, such as opening a confirm dialog, run
        // before the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search returning the first ListView at or under v, or null when there is none.
     */
    private static ListView list(View v) {
        if (v instanceof ListView) return (ListView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            if (list(((ViewGroup) v).getChildAt(i)) != null) return list(((ViewGroup) v).getChildAt(i));
        return null;
    }

    /**
     * Title texts of the order's rows in list order, duplicates kept.
     */
    private List<String> names(EditServiceActivity edit) {
        List<String> names = new ArrayList<>();
        for (View row : rows(edit.findViewById(R.id.list))) names.add(((TextView) row.findViewById(R.id.textProductTitle)).getText().toString());
        return names;
    }

    /** Taps the positive button of the dialog on screen; its handler runs from the looper. */
    private static void confirm() {
        // Needs an AlertDialog on screen; dialog() gives null otherwise. The looper is idled so
        // the button's handler runs before returning.
        assertTrue(dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The latest dialog counts only while it is showing and is an AlertDialog; anything else gives
     * null.
     */
    private static AlertDialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof AlertDialog && d.isShowing() ? (AlertDialog) d : null;
    }

    private static String messageOf(AlertDialog d) {
        return d == null ? "" : String.valueOf(shadowOf(d).getMessage());
    }

    /** The row of a list on the screen that shows the text, or null. */
    private View row(Activity screen, String text) {
        // Searches from the window's decor view, so lists in any part of the screen are covered.
        return row(screen.getWindow().getDecorView(), text);
    }

    /** The row (child of a list) under root that shows the text, once the lists are laid out; or null. */
    private View row(View root, String text) {
        // Lists are laid out first so their row views exist; then the first visible TextView with
        // exactly the text is walked up to the ancestor that is a direct child of a RecyclerView.
        // For a title TextView inside a row layout in a RecyclerView, the row layout is returned;
        // text outside any RecyclerView gives null.
        layOutLists(root);
        View v = textView(root, text);
        while (v != null && v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v != null && v.getParent() instanceof RecyclerView ? v : null;
    }

    private void layOutLists(View v) {
        // Calling rows here is for its layout effect; this walk does not go into a RecyclerView's
        // own children.
        if (v instanceof RecyclerView) rows(v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) layOutLists(((ViewGroup) v).getChildAt(i));
    }

    private static TextView textView(View v, String text) {
        // A view that is GONE or INVISIBLE is skipped together with its whole subtree, so hidden
        // copies of the text do not match.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

}
