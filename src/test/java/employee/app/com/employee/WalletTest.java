/*
 * Exercises the wallet features through Robolectric: recharge with its amount limits and payment
 * result, the monthly passbook tabs with a leave fine, the kit-wallet passbook, and the savings
 * wallet's chosen monthly amount. Tests start from a logged-in home screen and follow started
 * Intents into each screen. Asynchronous server answers are polled with waitFor against texts
 * gathered by shown. Two tests change shared static state by reflection, the payment status and
 * the server's route map. One restores its value in a finally block; the other leaves the new
 * route in place. page finds a pager's fragment view whether the pager sits in a fragment or
 * directly in an activity.
 */
package employee.app.com.employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import employee.app.com.employee.components.activities.BeauticianKitActivity;
import employee.app.com.employee.components.activities.KitWalletPassbookActivity;
import employee.app.com.employee.components.activities.NewHomeBottomNavActivity;
import employee.app.com.employee.components.activities.SavingsWalletActivity;
import employee.app.com.employee.components.activities.WalletRechargeActivity;
import employee.app.com.employee.components.activities.WalletRechrgePaymentActivity;
import employee.app.com.employee.components.fragments.NewPassbookFragment;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** J22 wallet recharge, J23 passbook, J24 kit-wallet passbook, J25 savings wallet. */
public class WalletTest extends AppTestSupport {

    /**
     * With the payment SDK's default unpaid status, the recharge must fail and the balance must
     * stay unchanged.
     */
    @Test
    public void rechargeThroughPaytmIsNotCreditedWhilePaytmAnswersUnpaid() {
        NewHomeBottomNavActivity home = logIn();
        WalletRechrgePaymentActivity pay = choosePackOf2000(home);
        click(pay, R.id.PaymentByPaytm);
        click(pay, R.id.recharge);
        waitFor("the failure message", () -> dialogText().startsWith("Payment transaction failed"));
        WalletRechargeActivity again = open(WalletRechargeActivity.class);
        // The balance is still 1500, so nothing was credited.
        waitFor("the balance", () -> text(again, R.id.currentbal).equals("₹1500"));
    }

    @Test
    public void paidRechargeIsCreditedAndShownInThePassbook() throws Exception {
        // Swaps the private static status of the SDK's TransactionManager for "TXN_SUCCESS"; the
        // old value is kept in unpaid and restored in finally so later tests see the unpaid answer
        // again.
        java.lang.reflect.Field status = com.paytm.pgsdk.TransactionManager.class.getDeclaredField("status");
        status.setAccessible(true);
        Object unpaid = status.get(null);
        status.set(null, "TXN_SUCCESS");
        try {
            NewHomeBottomNavActivity home = logIn();
            WalletRechrgePaymentActivity pay = choosePackOf2000(home);
            click(pay, R.id.PaymentByPaytm);
            click(pay, R.id.recharge);
            // 1500 plus the 2000 pack gives the new balance of 3500.
            waitFor("the credit message", () -> dialogText().contains("Wallet recharged with Rs 2000. New balance Rs 3500."));
            WalletRechargeActivity again = open(WalletRechargeActivity.class);
            waitFor("the new balance", () -> text(again, R.id.currentbal).equals("₹3500"));
        } finally {
            status.set(null, unpaid);
        }
        NewHomeBottomNavActivity home = open(NewHomeBottomNavActivity.class);
        click(home, R.id.navigation_passbook);
        // The passbook reads the recharge back from the server, so this works after the status was
        // restored.
        waitFor("the recharge line", () -> shown(home.getWindow().getDecorView()).contains("Wallet recharge (Paytm"));
    }

    @Test
    public void rechargeRefusesAmountsOutOfRangeAndPaymentWithoutAWallet() {
        NewHomeBottomNavActivity home = logIn();
        click(home, R.id.wallet_balance);
        WalletRechargeActivity recharge = follow(nextStarted(home, WalletRechargeActivity.class), WalletRechargeActivity.class);
        click(recharge, R.id.submitButton);
        // Three checks run in turn: an empty amount, 300 below the 500 minimum, and 20000 above
        // the 10000 maximum, each with its own toast.
        assertEquals("Please enter the recharge amount.", lastToast());
        type(recharge, R.id.amount, "300");
        click(recharge, R.id.submitButton);
        assertEquals("Minimum recharge amount is ₹500.", lastToast());
        type(recharge, R.id.amount, "20000");
        click(recharge, R.id.submitButton);
        assertEquals("Maximum recharge amount is ₹10000.", lastToast());
        WalletRechrgePaymentActivity pay = choosePackOf2000(home);
        click(pay, R.id.PaymentByUPI);
        click(pay, R.id.recharge);
        // Choosing UPI without tapping the wallet option refuses the payment.
        assertEquals("Please tap on wallet to pay.", lastToast());
    }

    @Test
    public void passbookListsCompletedPendingCancelledAndPenaltyByMonth() throws Exception {
        // a leave of five days, one above the monthly leaves, brings a fine of Rs 500 from the wallet
        java.net.HttpURLConnection leave = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + "sp/apply-for-leave").openConnection();
        // setDoOutput makes the connection send the form body as a POST.
        leave.setDoOutput(true);
        java.time.format.DateTimeFormatter dmy = java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy");
        // The form covers today through four days later for spid 101, with dates in dd-MM-yyyy.
        leave.getOutputStream().write(("spid=101&purpose=Family+wedding&from=" + LocalDate.now().format(dmy) + "&to=" + LocalDate.now().plusDays(4).format(dmy)).getBytes());
        // getResponseCode sends the request; the fine must exist before login so the passbook
        // loads it.
        assertEquals(200, leave.getResponseCode());
        NewHomeBottomNavActivity home = logIn();
        click(home, R.id.navigation_passbook);
        // NewPassbookFragment.viewPager is static state set by the passbook fragment; page 0 is
        // the completed tab.
        View success = page(NewPassbookFragment.viewPager, 0);
        click(success, R.id.btnSubmit);
        // Go without a month is refused with this toast.
        assertEquals("Select Month", lastToast());
        filter(success, LocalDate.now().minusDays(3), 0);
        waitFor("the completed lines", () -> shown(success).contains("Opening balance"));
        // shown joins texts with "|", so "Rs Rs" can only come from a doubled currency prefix
        // inside one text.
        assertFalse(shown(success).contains("Rs Rs"));
        View pending = page(NewPassbookFragment.viewPager, 1);
        filter(pending, LocalDate.now().minusDays(2), 0);
        // Type 0 is accepted on the completed tab, but the pending tab refuses it and needs a real
        // type.
        assertEquals("Select Type", lastToast());
        // Type 1 is chosen after filter has waited for the type list to load.
        filter(pending, LocalDate.now().minusDays(2), 1);
        waitFor("the pending lines", () -> shown(pending).contains("Job 5003 payout pending"));
        // The pending list carries no opening-balance line.
        assertFalse(shown(pending).contains("Opening balance"));
        View cancelled = page(NewPassbookFragment.viewPager, 2);
        filter(cancelled, LocalDate.now().minusDays(3), 1);
        waitFor("the cancelled lines", () -> shown(cancelled).contains("Job 4990 payout cancelled"));
        View penalty = page(NewPassbookFragment.viewPager, 3);
        waitFor("the fine", () -> shown(penalty).contains("Leave above monthly limit"));
        // The fine is charged against the 1500 opening balance: 1500 minus 500 gives the 1000
        // closing balance.
        assertEquals("Rs 1500", ((TextView) penalty.findViewById(R.id.openingbalance)).getText().toString());
        assertEquals("Rs 1000", ((TextView) penalty.findViewById(R.id.closing_balance)).getText().toString());
    }

    @Test
    public void kitWalletPassbookShowsBalanceAndItsTabs() {
        KitWalletPassbookActivity kit = fromMenu(logIn(), R.string.beautician_kit_wallet, KitWalletPassbookActivity.class);
        // Both the amount and the deposit mode come from the same load, so both are awaited
        // together.
        waitFor("the kit balance", () -> text(kit, R.id.tvKitAmount).equals("₹500/-") && text(kit, R.id.tvCash).equals("(Deposit)"));
        assertEquals("₹0/-", text(kit, R.id.tvPendingKitAmount));
        ViewPager pager = kit.findViewById(R.id.viewPager);
        View success = page(pager, 0);
        waitFor("the deposit line", () -> shown(success).contains("Kit deposit"));
        // "₹Rs" would mean two currency marks on one amount.
        assertFalse(shown(success).contains("₹Rs"));
        View pendingList = page(pager, 1).findViewById(R.id.rvList);
        // A tab with no entries hides its list with GONE.
        waitFor("the empty pending tab", () -> pendingList.getVisibility() == View.GONE);
        View cancelledList = page(pager, 2).findViewById(R.id.rvList);
        waitFor("the empty cancelled tab", () -> cancelledList.getVisibility() == View.GONE);
        // the older kit passbook screen, which nothing starts
        BeauticianKitActivity older = open(BeauticianKitActivity.class);
        // The older screen formats the amount with spaces, "₹ 500 /-", unlike the newer "₹500/-".
        waitFor("the older kit passbook", () -> text(older, R.id.pending_amount).equals("₹ 500 /-")
                && shown(older.getWindow().getDecorView()).contains("Kit deposit"));
    }

    @Test
    public void kitWalletTabShowsNoDataWhenTheServerSendsNoList() throws Exception {
        // Every request to this route now gets an object with kitMode but no transaction list.
        answer("get sp/kit/passbook/transactions", Map.of("status", "success", "status_code", 200, "message", "", "object", Map.of("kitMode", "Deposit")));
        KitWalletPassbookActivity kit = fromMenu(logIn(), R.string.beautician_kit_wallet, KitWalletPassbookActivity.class);
        View cancelledList = page(kit.findViewById(R.id.viewPager), 2).findViewById(R.id.rvList);
        // With no list in the reply, the cancelled tab must still hide its list.
        waitFor("the empty cancelled tab", () -> cancelledList.getVisibility() == View.GONE);
    }

    @Test
    public void savingsWalletSavesTheChosenMonthlyAmountAndShowsItInTheHistory() {
        NewHomeBottomNavActivity home = logIn();
        SavingsWalletActivity wallet = fromMenu(home, R.string.saving_wallets, SavingsWalletActivity.class);
        // A savings balance of 20 is loaded before the tabs are used.
        waitFor("the savings balance", () -> text(wallet, R.id.wallet_balance).equals("₹20"));
        ViewPager pager = wallet.findViewById(R.id.viewPager);
        View book = page(pager, 0);
        waitFor("the saving from job 5003", () -> shown(book).contains("5003"));
        View savings = page(pager, 2);
        // Four amounts are offered, and index 3 is the 50 option.
        waitFor("the amounts", () -> rows(savings.findViewById(R.id.listSavings)).size() == 4);
        View fifty = rows(savings.findViewById(R.id.listSavings)).get(3);
        assertEquals("50", ((TextView) fifty.findViewById(R.id.walletText)).getText().toString());
        assertTrue(fifty.findViewById(R.id.readioUnchec).performClick());
        assertTrue(savings.findViewById(R.id.btnSubmit).performClick());
        // Submitting without the declaration is refused.
        assertEquals("Please select discretion.", lastToast());
        CompoundButton declaration = savings.findViewById(R.id.checkbox);
        // Measures the checkbox at its laid-out width with unlimited height; a measured height
        // equal to the actual height means the text is not clipped.
        declaration.measure(View.MeasureSpec.makeMeasureSpec(declaration.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals("the declaration shows whole above Submit", declaration.getMeasuredHeight(), declaration.getHeight());
        declaration.setChecked(true);
        assertTrue(savings.findViewById(R.id.btnSubmit).performClick());
        waitFor("the saved message", () -> dialogText().equals("Successfully saved."));

        // Opening the screen anew reloads the history from the server.
        SavingsWalletActivity again = fromMenu(home, R.string.saving_wallets, SavingsWalletActivity.class);
        View history = page(again.findViewById(R.id.viewPager), 1);
        // The old amount 20 and the new 50 appear in adjacent text views, joined by shown as
        // "20|50|".
        waitFor("the change in the history", () -> shown(history).contains("20|50|"));
    }

    /**
     * Opens recharge from the home balance, picks the second pack of 2000, and returns the payment
     * screen showing that total.
     */
    private WalletRechrgePaymentActivity choosePackOf2000(NewHomeBottomNavActivity home) {
        click(home, R.id.wallet_balance);
        WalletRechargeActivity recharge = follow(nextStarted(home, WalletRechargeActivity.class), WalletRechargeActivity.class);
        waitFor("the balance", () -> text(recharge, R.id.currentbal).equals("₹1500"));
        click(recharge, R.id.pack2);
        assertEquals("2000", text(recharge, R.id.amount));
        click(recharge, R.id.submitButton);
        WalletRechrgePaymentActivity pay = follow(nextStarted(recharge, WalletRechrgePaymentActivity.class), WalletRechrgePaymentActivity.class);
        assertEquals("Rs. 2000/-", text(pay, R.id.total));
        return pay;
    }

    // ---- helpers

    /** Makes the stand-in answer every request to this route with the reply. */
    @SuppressWarnings("unchecked")
    private void answer(String route, Map<String, Object> reply) throws Exception {
        // Reaches the server's private routes map and the nested Handler interface by reflection;
        // Class.forName with false loads the interface without initializing it.
        java.lang.reflect.Field routes = standin.ServerStandIn.class.getDeclaredField("routes");
        routes.setAccessible(true);
        // The Proxy implements Handler and returns reply for any method, ignoring its arguments;
        // put replaces any earlier handler for the route.
        Class<?> handler = Class.forName("standin.ServerStandIn$Handler", false, standin.ServerStandIn.class.getClassLoader());
        ((Map<String, Object>) routes.get(server)).put(route,
                java.lang.reflect.Proxy.newProxyInstance(handler.getClassLoader(), new Class<?>[]{handler}, (proxy, method, args) -> reply));
    }

    /** Shows the page of the pager and returns its view. */
    private View page(ViewPager pager, int index) {
        // Selecting the page and settling makes the pager create that page's fragment before it is
        // looked up.
        pager.setCurrentItem(index);
        settle(0);
        FragmentManager fm;
        try {
            // findFragment throws IllegalStateException when the pager is not inside a fragment,
            // as in the kit and savings activities, so the activity's manager is used instead.
            fm = FragmentManager.findFragment(pager).getChildFragmentManager();
        } catch (IllegalStateException inActivity) {
            fm = ((FragmentActivity) pager.getContext()).getSupportFragmentManager();
        }
        // FragmentPagerAdapter tags each page "android:switcher:<pagerId>:<position>", which finds
        // the fragment at index.
        return fm.findFragmentByTag("android:switcher:" + pager.getId() + ":" + index).getView();
    }

    /** Picks month, year and (when above 0) the type in a passbook filter and taps Go. */
    private void filter(View tab, LocalDate month, int type) {
        ((Spinner) tab.findViewById(R.id.spinner_month)).setSelection(month.getMonthValue());
        ((Spinner) tab.findViewById(R.id.spinner_year)).setSelection(month.getYear() - 2016 + 1);
        // Month value 1 to 12 is used directly as the position, and the year maps 2016 to position
        // 1, so for example 2024 selects position 9. Types load asynchronously, so the wait runs
        // only when a nonzero type is wanted.
        if (type > 0) waitFor("the types", () -> ((Spinner) tab.findViewById(R.id.spinnerType)).getCount() > type);
        ((Spinner) tab.findViewById(R.id.spinnerType)).setSelection(type);
        // Lets the selection listeners run before Go is tapped.
        settle(0);
        click(tab, R.id.btnSubmit);
    }

    /**
     * Unlike the inherited click, it searches under any view, such as a tab page, not only an
     * activity.
     */
    private void click(View in, int id) {
        assertTrue(in.findViewById(id).performClick());
        // Idles the main looper so work posted by the click runs before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }


    /** The message of the latest dialog, or "" while none shows. */
    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns "" rather than null so startsWith, contains and equals in waitFor lambdas never
        // fail on a missing dialog.
        if (d == null || !d.isShowing()) return "";
        TextView message = d.findViewById(android.R.id.message);
        // Dialogs with a custom layout have no android.R.id.message, so all their shown texts are
        // used instead.
        return message == null ? shown(d.getWindow().getDecorView()) : message.getText().toString();
    }

    /** The texts of the shown views under root, joined with "|". */
    static String shown(View root) {
        StringBuilder b = new StringBuilder();
        collect(root, b);
        return b.toString();
    }

    private static void collect(View v, StringBuilder b) {
        // INVISIBLE and GONE views are skipped together with their whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        // Buttons and check boxes are TextView subclasses, so their labels are collected too; each
        // text ends with '|'.
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('|');
        // Children are visited depth-first in layout order, which fixes the order of the joined
        // texts.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), b);
    }
}
