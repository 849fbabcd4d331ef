/*
 * Walks the store, cart, payment, order history and inventory screens against the server's
 * catalogue and orders, reusing HelpCentreTest's drawer, list-row and alert helpers. cartToPayment
 * builds a two-product cart worth 750 and reaches payment; the payment tests then pick a mode and
 * follow the resulting alert to home and order history. Order history tests act through each row's
 * overflow popup, found by overflow and list. sentTo swaps a server route for a proxy that records
 * each request's parameters before passing it on, so a test can check what the app sent.
 */
package employee.app.com.employee;

import static employee.app.com.employee.HelpCentreTest.alert;
import static employee.app.com.employee.HelpCentreTest.answerAlert;
import static employee.app.com.employee.HelpCentreTest.fromDrawer;
import static employee.app.com.employee.HelpCentreTest.row;
import static employee.app.com.employee.HelpCentreTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import employee.app.com.employee.components.activities.EditOrderActivity;
import employee.app.com.employee.components.activities.InventoryActivity;
import employee.app.com.employee.components.activities.NewHomeBottomNavActivity;
import employee.app.com.employee.components.activities.OrderDetailsActivity;
import employee.app.com.employee.components.activities.OrdersActivity;
import employee.app.com.employee.components.activities.PaymentActivity;
import employee.app.com.employee.components.activities.ProductSearchActivity;
import employee.app.com.employee.components.activities.ProductsActivity;
import employee.app.com.employee.core.App;
import employee.app.com.employee.core.CartActivity;
import employee.app.com.employee.utitlity.LocaleHelper;
import standin.ServerStandIn;

/** [Q] J48 kit store, cart and payment; J49 order history; J50 inventory. */
public class StoreTest extends AppTestSupport {

    private static String text(View row, int id) {
        // A local overload that delegates to HelpCentreTest: the text method inherited from
        // AppTestSupport would hide a static import of the same name, and overload resolution
        // picks this one for a View argument.
        return HelpCentreTest.text(row, id);
    }

    /** Kit store to payment: a product from a category, one found by search, then the cart. */
    private PaymentActivity cartToPayment() {
        // The server's catalogue is expected to give exactly two category tabs, the second named
        // Hair removal.
        ProductsActivity store = fromDrawer(this, R.string.products, ProductsActivity.class);
        TabLayout tabs = store.findViewById(R.id.tabLayout);
        waitFor("the categories", () -> tabs.getTabCount() == 2);
        assertEquals("Hair removal", String.valueOf(tabs.getTabAt(1).getText()));
        // rows waits for three products in the selected category, and row 0 is the cream added
        // below.
        View cream = row(HelpCentreTest.rows(this, store, R.id.recyclerView, 3), 0);
        // a category's sub-category chips sit side by side across the screen
        assertEquals(2, rows(store.findViewById(R.id.recyclerViewSubCategory)).size());
        assertEquals("Fruit cream 500 g", text(cream, R.id.name));
        cream.findViewById(R.id.add_product).performClick();
        // After one cream the footer reads the total 450, then a line break and the item count.
        assertEquals(store.getString(R.string.total_Rs_) + "450\n 1 " + store.getString(R.string._items), text(store, R.id.cart_total));
        store.findViewById(R.id.toolbar).findViewById(R.id.search).performClick();
        ProductSearchActivity search = follow(nextStarted(store, ProductSearchActivity.class), ProductSearchActivity.class);
        // the screen first lists everything; typing before that list arrives would race it
        RecyclerView all = search.findViewById(R.id.searchProduct);
        // A count above one tells the full list apart from a one-item search result.
        waitFor("the full list", () -> all.getAdapter() != null && all.getAdapter().getItemCount() > 1);
        type(search, R.id.etseatchProduct, "aloe");
        View aloe = row(HelpCentreTest.rows(this, search, R.id.searchProduct, 1), 0);
        assertEquals("Aloe gel 250 g", text(aloe, R.id.name));
        aloe.findViewById(R.id.add_product).performClick();
        // The total is now 450 + 300 = 750 for 2 items; this screen's footer separates total and
        // count with a comma rather than a line break.
        assertEquals(search.getString(R.string.total_Rs_) + "750, 2 " + search.getString(R.string._items), text(search, R.id.cart_total));
        click(search, R.id.cart_checkout);
        CartActivity cart = follow(nextStarted(search, CartActivity.class), CartActivity.class);
        // rows here only confirms that the cart holds both products before checkout.
        HelpCentreTest.rows(this, cart, R.id.recyclerView, 2);
        click(cart, R.id.cart_checkout);
        PaymentActivity pay = follow(nextStarted(cart, PaymentActivity.class), PaymentActivity.class);
        // the store's sub-category chips recolour their own background, not the one behind Pay
        assertEquals(pay.getColor(R.color.colorPrimary), ((GradientDrawable) pay.findViewById(R.id.pay).getBackground()).getColor().getDefaultColor());
        return pay;
    }

    /** Pay guards against a double tap only: it takes taps again once the guard has passed. */
    private static void payTakesTapsAgain(PaymentActivity pay) {
        // Idling one second lets the delayed re-enable run, and the assertion then confirms that
        // Pay accepts taps again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(pay.findViewById(R.id.pay).isEnabled());
    }

    @Test
    public void buyKitProductsPaytmAnswersUnpaidSoNoOrderIsPlaced() {
        PaymentActivity pay = cartToPayment();
        pay.findViewById(R.id.upi).performClick();
        // An amount of 5 is turned away by the minimum-amount alert.
        type(pay, R.id.paytm_amount, "5");
        click(pay, R.id.pay);
        assertEquals(pay.getString(R.string.paytm_cant_be_less_than_100), alert(this));
        answerAlert(DialogInterface.BUTTON_POSITIVE);
        payTakesTapsAgain(pay);
        // 750 matches the cart total; the server answers this payment as unpaid, so the failure
        // alert shows and payment stays open.
        type(pay, R.id.paytm_amount, "750");
        click(pay, R.id.pay);
        assertEquals(pay.getString(R.string.payment_transaction_failed), alert(this));
        assertFalse(pay.isFinishing());
        payTakesTapsAgain(pay);
        // With nothing paid, the purchased flag stays false and order history still lists only its
        // two earlier orders.
        assertFalse(App.getInstance().getKeyPurchasedProduct());
        HelpCentreTest.rows(this, open(OrdersActivity.class), R.id.recyclerView, 2); // the two orders there were before
    }

    @Test
    public void removingAProductAtItsMinimumTakesItOutOfTheCart() {
        logIn();
        ProductSearchActivity search = open(ProductSearchActivity.class);
        RecyclerView all = search.findViewById(R.id.searchProduct);
        waitFor("the full list", () -> all.getAdapter() != null && all.getAdapter().getItemCount() > 1);
        type(search, R.id.etseatchProduct, "peel");
        row(HelpCentreTest.rows(this, search, R.id.searchProduct, 1), 0).findViewById(R.id.add_product).performClick();
        // Adding the single peel match gives 500 for 2 items, the quantity the remove tap below
        // treats as the minimum.
        assertEquals(search.getString(R.string.total_Rs_) + "500, 2 " + search.getString(R.string._items), text(search, R.id.cart_total));
        // all is the same RecyclerView as the search results, now filtered, so its row 0 is the
        // peel product.
        row(all, 0).findViewById(R.id.quantity_remove).performClick();
        assertEquals(search.getString(R.string.min_product_quantity), alert(this));
        answerAlert(DialogInterface.BUTTON_POSITIVE);
        // Running pending main-thread work lets the removal reach the footer before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(search.getString(R.string.empty_cart), text(search, R.id.cart_total));
    }

    @Test
    public void cashOnDeliveryOrderIsPlacedAndHomeOpensOrderHistory() {
        PaymentActivity pay = cartToPayment();
        pay.findViewById(R.id.upi).performClick();
        // upi is tapped before cod so the later choice must replace the earlier one.
        pay.findViewById(R.id.cod).performClick();
        click(pay, R.id.pay);
        // The alert text doubles as the assertion message, so a failed check shows what the dialog
        // said.
        assertTrue(alert(this), alert(this).endsWith("total Rs 750, Rs 750 to pay on delivery."));
        answerAlert(DialogInterface.BUTTON_POSITIVE);
        NewHomeBottomNavActivity home = follow(nextStarted(pay, NewHomeBottomNavActivity.class), NewHomeBottomNavActivity.class);
        // Confirming goes to home, which in turn starts order history; the new order sits first of
        // three rows, after which come the two earlier orders.
        OrdersActivity orders = follow(nextStarted(home, OrdersActivity.class), OrdersActivity.class);
        View placed = row(HelpCentreTest.rows(this, orders, R.id.recyclerView, 3), 0);
        assertEquals("Fruit cream 500 g x1, Aloe gel 250 g x1", text(placed, R.id.name));
        assertEquals("COD", text(placed, R.id.payment_mode));
    }

    @Test
    public void walletOrderInHindiIsKeptAsAWalletPayment() {
        Locale before = Locale.getDefault();
        // With the app locale switched to Hindi, the saved payment mode must still read Wallet;
        // the JVM default locale is put back in the finally.
        LocaleHelper.setLocale(RuntimeEnvironment.getApplication(), "hi"); // as the menu's language dialog stores it
        try {
            PaymentActivity pay = cartToPayment();
            pay.findViewById(R.id.wallet).performClick();
            click(pay, R.id.pay);
            assertTrue(alert(this), alert(this).endsWith("total Rs 750, paid."));
            answerAlert(DialogInterface.BUTTON_POSITIVE);
            NewHomeBottomNavActivity home = follow(nextStarted(pay, NewHomeBottomNavActivity.class), NewHomeBottomNavActivity.class);
            OrdersActivity orders = follow(nextStarted(home, OrdersActivity.class), OrdersActivity.class);
            assertEquals("Wallet", text(row(HelpCentreTest.rows(this, orders, R.id.recyclerView, 3), 0), R.id.payment_mode));
        } finally {
            Locale.setDefault(before);
        }
    }

    /** Taps an entry of the order row's overflow menu, in the list its popup window shows. */
    private void overflow(View row, int item) {
        row.findViewById(R.id.overflow).performClick();
        // The popup is the latest one the application shadow recorded, and its content view is
        // searched for the ListView of menu entries.
        ListView entries = list(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        for (int i = 0; i < entries.getAdapter().getCount(); i++)
            if (((MenuItem) entries.getAdapter().getItem(i)).getItemId() == item) entries.performItemClick(null, i, i);
    }

    private static ListView list(View view) {
        if (view instanceof ListView) return (ListView) view;
        // A depth-first search: it returns the first ListView met in child order, or null; a view
        // that is not a group ends the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void orderHistoryPayRemainingStaysDueAndCancelAPlacedOrder() {
        OrdersActivity orders = fromDrawer(this, R.string.order_history, OrdersActivity.class);
        RecyclerView list = HelpCentreTest.rows(this, orders, R.id.recyclerView, 2);
        // Row 1 is the earlier order that still owes 300 on delivery.
        View dispatched = row(list, 1);
        assertEquals("₹300/-", text(dispatched, R.id.cod));
        // The overflow's online-pay entry first shows the remaining amount of 300; after
        // confirming, the server's unpaid answer brings the failure alert.
        overflow(dispatched, R.id.paytm);
        assertEquals(orders.getString(R.string.remaining_amount, "300"), alert(this));
        answerAlert(DialogInterface.BUTTON_POSITIVE);
        assertEquals(orders.getString(R.string.payment_transaction_failed), alert(this));
        answerAlert(DialogInterface.BUTTON_POSITIVE);
        // Cancelling row 0 asks for confirmation, which is cast to the AndroidX AlertDialog so
        // that its positive button can be clicked directly.
        overflow(row(list, 0), R.id.cancel);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(alert(this).endsWith("cancelled."));
        answerAlert(DialogInterface.BUTTON_POSITIVE);
        // waitFor re-reads row 0 of the same list until its status shows Cancelled, and the other
        // order still owes 300 afterwards.
        waitFor("the cancelled order", () -> "Cancelled".equals(text(row(list, 0), R.id.order_status)));
        assertEquals("₹300/-", text(row(list, 1), R.id.cod));
    }

    @Test
    public void editAPlacedOrdersQuantityThenRateItsDetails() {
        OrdersActivity orders = fromDrawer(this, R.string.order_history, OrdersActivity.class);
        overflow(row(HelpCentreTest.rows(this, orders, R.id.recyclerView, 2), 0), R.id.edit);
        EditOrderActivity edit = follow(nextStarted(orders, EditOrderActivity.class), EditOrderActivity.class);
        RecyclerView lines = HelpCentreTest.rows(this, edit, R.id.recyclerView, 1);
        View line = row(lines, 0);
        // The line starts at quantity 2; one add makes 3, and the price of 900 works out to 300
        // per unit.
        assertEquals("2", text(line, R.id.quantity));
        line.findViewById(R.id.quantity_add).performClick();
        assertEquals("₹900/-", text(row(lines, 0), R.id.price));
        click(edit, R.id.continue_);
        assertTrue(alert(this).endsWith("updated, total Rs 900."));
        answerAlert(DialogInterface.BUTTON_POSITIVE);
        OrderDetailsActivity details = follow(nextStarted(edit, OrderDetailsActivity.class), OrderDetailsActivity.class);
        View product = row(HelpCentreTest.rows(this, details, R.id.recyclerView, 1), 0);
        // The details show the saved quantity of 3; setting the rating fires its listener, and a
        // toast ending with 5 stars shows that the rating was kept.
        assertEquals("3", text(product, R.id.quantity));
        ((RatingBar) product.findViewById(R.id.ratingBar)).setRating(5);
        waitFor("the rating kept", () -> String.valueOf(lastToast()).endsWith("with 5 stars."));
    }

    @Test
    public void ratingOneLineOfAnOrderSendsThatLinesProduct() throws Exception {
        // The recorder is installed before any screen opens, so the rating request is captured.
        List<Map<String, Object>> sent = sentTo("post sp/product/rate-order");
        OrdersActivity orders = fromDrawer(this, R.string.order_history, OrdersActivity.class);
        // Tapping row 1, the second earlier order, opens its details, which list two products.
        row(HelpCentreTest.rows(this, orders, R.id.recyclerView, 2), 1).performClick();
        OrderDetailsActivity details = follow(nextStarted(orders, OrderDetailsActivity.class), OrderDetailsActivity.class);
        View second = row(HelpCentreTest.rows(this, details, R.id.recyclerView, 2), 1);
        // trim allows for padding around the displayed id.
        assertEquals("202", text(second, R.id.product_id).trim());
        ((RatingBar) second.findViewById(R.id.ratingBar)).setRating(4);
        waitFor("the rating kept", () -> String.valueOf(lastToast()).endsWith("with 4 stars."));
        // The first recorded request must carry productid 202, the product of the rated second
        // line rather than of the first.
        assertEquals("202", String.valueOf(sent.get(0).get("productid")));
    }

    /** What the app sends to a route of the stand-in, one map per request; the route answers as before. */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> sentTo(String route) throws Exception {
        // routes is a private map from a route key such as post sp/product/rate-order to its
        // handler, read by reflection from this test's server instance.
        Field routes = ServerStandIn.class.getDeclaredField("routes");
        routes.setAccessible(true);
        Map<String, Object> all = (Map<String, Object>) routes.get(server);
        Object real = all.get(route);
        // A copy-on-write list, because requests may be recorded on the server's thread while the
        // test reads the list.
        List<Map<String, Object>> sent = new CopyOnWriteArrayList<>();
        // The nested Handler interface is loaded by name through the server's class loader without
        // being initialised, so the proxy implements the same type the map holds.
        Class<?> handler = Class.forName("standin.ServerStandIn$Handler", false, ServerStandIn.class.getClassLoader());
        // Putting the proxy in the map sends later requests on this route to it, while real keeps
        // the original handler.
        all.put(route, Proxy.newProxyInstance(handler.getClassLoader(), new Class<?>[]{handler}, (proxy, method, args) -> {
            // The first argument is expected to hold its request parameters in a field named p; a
            // copy is recorded so that later changes to that map leave the record unchanged.
            Field params = args[0].getClass().getDeclaredField("p");
            params.setAccessible(true);
            sent.add(new HashMap<>((Map<String, Object>) params.get(args[0])));
            // setAccessible lets the reflective call go through even if Handler is not public.
            method.setAccessible(true);
            try {
                return method.invoke(real, args);
            } catch (InvocationTargetException e) {
                // Rethrowing the cause hands the server the original handler's own exception
                // rather than the reflection wrapper.
                throw e.getCause();
            }
        }));
        return sent;
    }

    @Test
    public void inventoryShowsStockHeldByCategory() {
        InventoryActivity inventory = fromDrawer(this, R.string.inventory, InventoryActivity.class);
        TabLayout tabs = inventory.findViewById(R.id.tabLayout);
        // Inventory is expected to show two categories, Skin care first, whose single held product
        // has a live stock of 1.
        waitFor("the categories", () -> tabs.getTabCount() == 2);
        assertEquals("Skin care", String.valueOf(tabs.getTabAt(0).getText()));
        View held = row(HelpCentreTest.rows(this, inventory, R.id.recycler_view_products, 1), 0);
        assertEquals("Fruit cream 500 g", text(held, R.id.name));
        assertEquals("1", text(held, R.id.live_stock));
    }
}
