/*
 * Builds the side-drawer menu, a list of icon-and-label entries shown in a RecyclerView, together
 * with a switch that shows and changes the user's availability. A tap on an entry comes back
 * through getItemName with the entry's label. That label is matched against string resources in
 * one long chain, and the match opens a screen, an external app, a store page or a dialog. When
 * the view is created, the fragment clears and refills the entry list, creates its error handler
 * and NetworkRequest, and fetches the wallet-pending endpoint, whose reply sets the switch; a tap
 * on the switch posts to the availability endpoint. Replies from NetworkRequest reach onApiResult,
 * keyed by api name, while the agreement lookup goes through ApiManger with its own listener.
 */
package employee.app.com.employee.components.fragments;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import employee.app.com.employee.R;
import employee.app.com.employee.aa.WorkingDaysActivity;
import employee.app.com.employee.analytics.Analytics;
import employee.app.com.employee.apiPresenter.ApiCallBack;
import employee.app.com.employee.apiPresenter.ApiManger;
import employee.app.com.employee.apiPresenter.ApiResponseListener;
import employee.app.com.employee.components.activities.AddSpTempratureActivity;
import employee.app.com.employee.components.activities.AppExplorerActivity;
import employee.app.com.employee.components.activities.BackgroundLocationActivity;
import employee.app.com.employee.components.activities.CompAndSugStatusActivity;
import employee.app.com.employee.components.activities.EmergencyNumberActivity;
import employee.app.com.employee.components.activities.EscalationActivity;
import employee.app.com.employee.components.activities.FaqActivity;
import employee.app.com.employee.components.activities.FineActivity;
import employee.app.com.employee.components.activities.HelpCenterTicketActivity;
import employee.app.com.employee.components.activities.HowImproveActivity;
import employee.app.com.employee.components.activities.IdCardActivity;
import employee.app.com.employee.components.activities.InsuranceActivity;
import employee.app.com.employee.components.activities.InventoryActivity;
import employee.app.com.employee.components.activities.KitChcekingWeelyActivity;
import employee.app.com.employee.components.activities.KitWalletPassbookActivity;
import employee.app.com.employee.components.activities.LeaveApplyActivity;
import employee.app.com.employee.components.activities.MessageActivity;
import employee.app.com.employee.components.activities.MonthlySummaryActivityNe;
import employee.app.com.employee.components.activities.OrdersActivity;
import employee.app.com.employee.components.activities.OtpLoginActivity;
import employee.app.com.employee.components.activities.PassbookActivity;
import employee.app.com.employee.components.activities.ProductsActivity;
import employee.app.com.employee.components.activities.ProfileActivity;
import employee.app.com.employee.components.activities.RateCompanyActivity;
import employee.app.com.employee.components.activities.RatingReportActivityNew;
import employee.app.com.employee.components.activities.ReferAFriendActivity;
import employee.app.com.employee.components.activities.RequestForCustomerBookingActivity;
import employee.app.com.employee.components.activities.ReschduleRequestHistory;
import employee.app.com.employee.components.activities.ReviewsActivity;
import employee.app.com.employee.components.activities.RewradsActivity;
import employee.app.com.employee.components.activities.SPAgreementActivity;
import employee.app.com.employee.components.activities.SPAgreementDetailActivity;
import employee.app.com.employee.components.activities.SavingsWalletActivity;
import employee.app.com.employee.components.activities.TemperatureRecordsActivity;
import employee.app.com.employee.components.activities.TraningVideosActivity;
import employee.app.com.employee.components.activities.WalletRechargeActivity;
import employee.app.com.employee.components.activities.WebViewActivity;
import employee.app.com.employee.components.activities.WhatsAppOptActivity;
import employee.app.com.employee.components.adapters.DrawerMenuItemAdapter;
import employee.app.com.employee.components.custom.LanguageDialog;
import employee.app.com.employee.core.Core;
import employee.app.com.employee.service.api.BaseParams;
import employee.app.com.employee.service.api.network.ErrorHandler;
import employee.app.com.employee.service.api.network.NetworkRequest;
import employee.app.com.employee.service.api.network.WebAPIConstants;
import employee.app.com.employee.service.model.DrawerMenuItemModel;
import employee.app.com.employee.service.model.SPAgreementDetailData;
import employee.app.com.employee.service.model.SPAgreementDetails;
import employee.app.com.employee.service.storage.database.NotificationRepository;
import employee.app.com.employee.service.storage.database.NotificationTable;
import employee.app.com.employee.service.storage.preferences.User;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.Dialogs;
import employee.app.com.employee.utitlity.LocaleHelper;
import employee.app.com.employee.utitlity.Log;
import employee.app.com.employee.utitlity.PreferenceHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Acts as the adapter's tap callback, as a View click listener and as a notification repository
 * callback. It is also the listener handed to every NetworkRequest it creates, so all wallet and
 * availability replies come back to onApiResult.
 */
public class NewDrawerMenuFragment extends BaseFragment implements DrawerMenuItemAdapter.Callback, View.OnClickListener, NotificationRepository.Callback
{
	/**
	 * The availability switch. onApiResult sets it from the server and flips it back when an
	 * availability post fails, so its state can change without a user tap.
	 */
	private SwitchCompat mySwitch;
	private RecyclerView drawerMenuRecyclerView;
	/**
	 * Built over the same list object that setDrawerItems fills, so entries added after
	 * construction belong to the list the adapter holds.
	 */
	private DrawerMenuItemAdapter drawerMenuItemAdapter;
	/**
	 * Refilled in place and never replaced. onViewCreated clears it first, so a recreated view
	 * does not repeat every entry.
	 */
	private ArrayList<DrawerMenuItemModel> drawerMenuItemModelArrayList = new ArrayList<>();
	/**
	 * Created on the first language tap and reused afterwards, so one dialog instance serves every
	 * later tap.
	 */
	private LanguageDialog mLanguageDialog;
	/**
	 * Shared by both callWebService overloads. initializeViews creates it, and the overloads
	 * recreate it only if it is still null. The availability post does not use it and builds its
	 * own request.
	 */
	private NetworkRequest requestClass;
	/**
	 * onApiResult consults it first. It must exist before any reply arrives, because onApiResult
	 * dereferences it without a null check.
	 */
	private ErrorHandler errorHandler;

	/**
	 * GET helper. It makes sure a NetworkRequest bound to this fragment exists, then issues the
	 * request under apiName, and that name is how onApiResult later routes the reply. Both
	 * branches make the same call; the null check only supplies an instance.
	 */
	private void callWebService(String url, String apiName, Boolean showDialog, String isCancelable) {
		try {
			if (requestClass == null) {
				requestClass = new NetworkRequest(this, getActivity());
				requestClass.makeGetStringRequest(url, showDialog, apiName, isCancelable);
			} else {
				requestClass.makeGetStringRequest(url, showDialog, apiName, isCancelable);
			}
		} catch (Exception e) {
			// Any exception while dispatching is logged and swallowed, so the caller gets no
			// callback and no error for that request.
			Log.exception(e);
		}
	}

	/**
	 * POST version of the helper above, with the same lazy creation and routing by apiName. The
	 * params map is sent as the request body fields.
	 */
	private void callWebService(String url, HashMap<String, String> params, String apiName, Boolean showDialog, String isCancelable) {
		try {
			if (requestClass == null) {
				requestClass = new NetworkRequest(this, getActivity());
				requestClass.makePostRequest(url, showDialog, params, apiName, isCancelable);
			} else {
				requestClass.makePostRequest(url, showDialog, params, apiName, isCancelable);
			}
		} catch (Exception e) {
			Log.exception(e);
		}
	}

	/**
	 * Sets up error handling and networking, then starts the wallet fetch at once. It runs from
	 * onViewCreated after the switch has been found, so the wallet reply can safely touch
	 * mySwitch.
	 */
	private void initializeViews()
	{
		errorHandler = new ErrorHandler(getActivity(), null);
		// Replaces any existing request object, so every view creation starts with a fresh one
		// tied to the current activity.
		requestClass = new NetworkRequest(this, getActivity());
		walletBalance();
	}

	/**
	 * Opening the agreement screen has to wait for the server lookup in setSpAgreement, which
	 * picks between the new-agreement screen and the detail screen.
	 */
	private void isAgreementVerified() {
		setSpAgreement();
	}

	/**
	 * Signs the user out and replaces the whole task with the login screen.
	 */
	private void logOut()
	{
		Log.debug("logout");
		Analytics.getInstance().trackLogedOut();
		// Session data is cleared before the login screen starts, so the login screen does not
		// find the old session.
		Core.logout();
		Intent intent = new Intent(getActivity(), OtpLoginActivity.class);
		// NEW_TASK with CLEAR_TASK starts login as the root of a fresh task, so Back cannot return
		// to signed-in screens.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.putExtra("orderIDE", "");
		startActivity(intent);
		// Also finishes the host activity and every activity below it in the same affinity.
		getActivity().finishAffinity();
	}

	/**
	 * Appends the drawer entries in the order they appear on screen. Each label is read from the
	 * current locale's string resources, the same resources getItemName compares against. An entry
	 * is therefore reachable only if its label resource matches a branch there: for example, the
	 * entry labelled R.string.profile matches the first branch and opens ProfileActivity.
	 */
	private void setDrawerItems()
	{
		DrawerMenuItemModel drawerMenuItemModel1 = new DrawerMenuItemModel();
		drawerMenuItemModel1.setIconImage(R.drawable.ic_profile);
		drawerMenuItemModel1.setItemName(getResources().getString(R.string.profile));
		drawerMenuItemModelArrayList.add(drawerMenuItemModel1);

		DrawerMenuItemModel drawerMenuItemModel2 = new DrawerMenuItemModel();
		drawerMenuItemModel2.setIconImage(R.drawable.ic_idcard);
		drawerMenuItemModel2.setItemName(getResources().getString(R.string.id_card));
		// Entries are appended one after another, so moving a block here moves that row in the
		// drawer.
		drawerMenuItemModelArrayList.add(drawerMenuItemModel2);

		DrawerMenuItemModel drawerMenuItemModel15 = new DrawerMenuItemModel();
		drawerMenuItemModel15.setIconImage(R.drawable.ic_leaves);
		drawerMenuItemModel15.setItemName(getResources().getString(R.string.Leaves));
		drawerMenuItemModelArrayList.add(drawerMenuItemModel15);

		DrawerMenuItemModel drawerMenuItemModel4 = new DrawerMenuItemModel();
		drawerMenuItemModel4.setIconImage(R.drawable.ic_reward);
		drawerMenuItemModel4.setItemName(getResources().getString(R.string.rewards));
		drawerMenuItemModelArrayList.add(drawerMenuItemModel4);

		DrawerMenuItemModel drawerMenuItemModel21 = new DrawerMenuItemModel();
		drawerMenuItemModel21.setIconImage(R.drawable.fine);
		drawerMenuItemModel21.setItemName(getResources().getString(R.string.fine));
		drawerMenuItemModelArrayList.add(drawerMenuItemModel21);

		DrawerMenuItemModel drawerMenuItemModel22 = new DrawerMenuItemModel();
		drawerMenuItemModel22.setIconImage(R.drawable.ic_video);
		drawerMenuItemModel22.setItemName(getResources().getString(R.string.entertainment));
		drawerMenuItemModelArrayList.add(drawerMenuItemModel22);

		DrawerMenuItemModel drawerMenuItemModelescalation = new DrawerMenuItemModel();
		drawerMenuItemModelescalation.setIconImage(R.drawable.imgscalationreport);
		drawerMenuItemModelescalation.setItemName(getResources().getString(R.string.escalation));
		drawerMenuItemModelArrayList.add(drawerMenuItemModelescalation);

		DrawerMenuItemModel drawerMenuItemModel23 = new DrawerMenuItemModel();
		drawerMenuItemModel23.setIconImage(R.drawable.ic_training);
		drawerMenuItemModel23.setItemName(getResources().getString(R.string.traning_videos));
		drawerMenuItemModelArrayList.add(drawerMenuItemModel23);

		DrawerMenuItemModel drawerKitWalletPassbook = new DrawerMenuItemModel();
		drawerKitWalletPassbook.setIconImage(R.drawable.ic_wallet);
		drawerKitWalletPassbook.setItemName(getResources().getString(R.string.beautician_kit_wallet));
		drawerMenuItemModelArrayList.add(drawerKitWalletPassbook);

		DrawerMenuItemModel drawerMenuItemModelght2 = new DrawerMenuItemModel();
		drawerMenuItemModelght2.setIconImage(R.drawable.ic_savings_wallet);
		drawerMenuItemModelght2.setItemName(getResources().getString(R.string.saving_wallets));
		drawerMenuItemModelArrayList.add(drawerMenuItemModelght2);

		DrawerMenuItemModel drawerMenuItemModelght7 = new DrawerMenuItemModel();
		drawerMenuItemModelght7.setIconImage(R.drawable.spagreement);
		drawerMenuItemModelght7.setItemName(getResources().getString(R.string.sp_agreement));
		drawerMenuItemModelArrayList.add(drawerMenuItemModelght7);

		DrawerMenuItemModel drawerMenuItemModelght32 = new DrawerMenuItemModel();
		drawerMenuItemModelght32.setIconImage(R.drawable.ic_ticket);
		drawerMenuItemModelght32.setItemName(getResources().getString(R.string.tickets));
		drawerMenuItemModelArrayList.add(drawerMenuItemModelght32);

		DrawerMenuItemModel drawerMenuItemModelght6 = new DrawerMenuItemModel();
		drawerMenuItemModelght6.setIconImage(R.drawable.kitcheecking);
		drawerMenuItemModelght6.setItemName(getResources().getString(R.string.checkinglist));
		drawerMenuItemModelArrayList.add(drawerMenuItemModelght6);

		DrawerMenuItemModel drawerMenuItemModelghtemergency = new DrawerMenuItemModel();
		drawerMenuItemModelghtemergency.setIconImage(R.drawable.emergency_icon);
		drawerMenuItemModelghtemergency.setItemName(getResources().getString(R.string.emergency_number));
		drawerMenuItemModelArrayList.add(drawerMenuItemModelghtemergency);

		DrawerMenuItemModel drawerMenuItemModelght33 = new DrawerMenuItemModel();
		drawerMenuItemModelght33.setIconImage(R.drawable.ic_summary);
		drawerMenuItemModelght33.setItemName(getResources().getString(R.string.rating_report));
		drawerMenuItemModelArrayList.add(drawerMenuItemModelght33);

		DrawerMenuItemModel drawerMenuItemModelght30 = new DrawerMenuItemModel();
		drawerMenuItemModelght30.setIconImage(R.drawable.summary_filled);
		drawerMenuItemModelght30.setItemName(getResources().getString(R.string.monthly_summary));
		drawerMenuItemModelArrayList.add(drawerMenuItemModelght30);

		DrawerMenuItemModel drawerMenuItemModelght31 = new DrawerMenuItemModel();
		drawerMenuItemModelght31.setIconImage(R.drawable.ic_reviews);
		drawerMenuItemModelght31.setItemName(getResources().getString(R.string.reviews));
		drawerMenuItemModelArrayList.add(drawerMenuItemModelght31);

		DrawerMenuItemModel drawerMenuItemModelght40 = new DrawerMenuItemModel();
		drawerMenuItemModelght40.setIconImage(R.drawable.ic_complaints);
		drawerMenuItemModelght40.setItemName(getResources().getString(R.string.comp_and_suggestions));
		drawerMenuItemModelArrayList.add(drawerMenuItemModelght40);

		DrawerMenuItemModel drawerMenuItemModel24 = new DrawerMenuItemModel();
		drawerMenuItemModel24.setIconImage(R.drawable.ic_refer_friend);
		drawerMenuItemModel24.setItemName(getResources().getString(R.string.refer_a_friend));
		drawerMenuItemModelArrayList.add(drawerMenuItemModel24);


		DrawerMenuItemModel drawerMenuItemModel27 = new DrawerMenuItemModel();
		drawerMenuItemModel27.setIconImage(R.drawable.ic_privacy_policy);
		drawerMenuItemModel27.setItemName(getResources().getString(R.string.privacy_policy));
		drawerMenuItemModelArrayList.add(drawerMenuItemModel27);

		DrawerMenuItemModel drawerMenuItemModel28 = new DrawerMenuItemModel();
		drawerMenuItemModel28.setIconImage(R.drawable.ic_heart_rate);
		drawerMenuItemModel28.setItemName(getResources().getString(R.string.RateUs));
		drawerMenuItemModelArrayList.add(drawerMenuItemModel28);

		DrawerMenuItemModel drawerMenuItemModelMessages = new DrawerMenuItemModel();
		drawerMenuItemModelMessages.setIconImage(R.drawable.message_iicon);
		drawerMenuItemModelMessages.setItemName(getString(R.string.messages));
		// The messages and customer-request entries read their labels through getString rather
		// than getResources().getString; both return the same localized text, so matching in
		// getItemName is unaffected.
		drawerMenuItemModelArrayList.add(drawerMenuItemModelMessages);

		DrawerMenuItemModel drawerRequestForCustomer = new DrawerMenuItemModel();
		drawerRequestForCustomer.setIconImage(R.drawable.booking);
		drawerRequestForCustomer.setItemName(getString(R.string.request_for_customer));
		drawerMenuItemModelArrayList.add(drawerRequestForCustomer);


		//here add working days
		DrawerMenuItemModel drawerMenuItemModelghtWorkingDays = new DrawerMenuItemModel();
		drawerMenuItemModelghtWorkingDays.setIconImage(R.drawable.ic_working_days);
		drawerMenuItemModelghtWorkingDays.setItemName(getResources().getString(R.string.working_days));
		drawerMenuItemModelArrayList.add(drawerMenuItemModelghtWorkingDays);

// Rate Company
		DrawerMenuItemModel drawerMenuItemModelghtRateCompnay = new DrawerMenuItemModel();
		drawerMenuItemModelghtRateCompnay.setIconImage(R.drawable.quality_control);
		drawerMenuItemModelghtRateCompnay.setItemName(getResources().getString(R.string.rate_company));
		drawerMenuItemModelArrayList.add(drawerMenuItemModelghtRateCompnay);

		DrawerMenuItemModel drawerMenuItemModelghtAppExplorer = new DrawerMenuItemModel();
		drawerMenuItemModelghtAppExplorer.setIconImage(R.drawable.appexplorer);
		drawerMenuItemModelghtAppExplorer.setItemName(getResources().getString(R.string.AppExploer));
		drawerMenuItemModelArrayList.add(drawerMenuItemModelghtAppExplorer);

		//also add Reschedule History
		DrawerMenuItemModel drawerMenuItemModelghtReschedule = new DrawerMenuItemModel();
		drawerMenuItemModelghtReschedule.setIconImage(R.drawable.reschedule_icon);
		drawerMenuItemModelghtReschedule.setItemName(getResources().getString(R.string.reschedule_request_));
		drawerMenuItemModelArrayList.add(drawerMenuItemModelghtReschedule);

		DrawerMenuItemModel drawerMenuItemModelghtFAQ = new DrawerMenuItemModel();
		drawerMenuItemModelghtFAQ.setIconImage(R.drawable.ic_browser);
		drawerMenuItemModelghtFAQ.setItemName(getResources().getString(R.string.FAQ));
		drawerMenuItemModelArrayList.add(drawerMenuItemModelghtFAQ);

		// Insurance is listed only when the role code is not 1
		if (User.getRoleCode() == 1) {
			DrawerMenuItemModel drawerMenuItemModelghtInsurance = new DrawerMenuItemModel();
			drawerMenuItemModelghtInsurance.setIconImage(R.drawable.ic_healthcare);
			drawerMenuItemModelghtInsurance.setItemName(getResources().getString(R.string.insurance));
			drawerMenuItemModelArrayList.remove(drawerMenuItemModelghtInsurance);
		} else{
			// Placed after FAQ and before the improvement entry, so for role codes other than 1
			// the insurance row appears at that point in the list.
			DrawerMenuItemModel drawerMenuItemModelghtInsurance = new DrawerMenuItemModel();
			drawerMenuItemModelghtInsurance.setIconImage(R.drawable.ic_healthcare);
			drawerMenuItemModelghtInsurance.setItemName(getResources().getString(R.string.insurance));
			drawerMenuItemModelArrayList.add(drawerMenuItemModelghtInsurance);
		}

		DrawerMenuItemModel drawerMenuHowImprove = new DrawerMenuItemModel();
		drawerMenuHowImprove.setIconImage(R.drawable.ic_improve);
		drawerMenuHowImprove.setItemName(getResources().getString(R.string.how_to_improve));
		drawerMenuItemModelArrayList.add(drawerMenuHowImprove);

		DrawerMenuItemModel drawerMenuAddProduct = new DrawerMenuItemModel();
		drawerMenuAddProduct.setIconImage(R.drawable.ic_products);
		drawerMenuAddProduct.setItemName(getResources().getString(R.string.products));
		drawerMenuItemModelArrayList.add(drawerMenuAddProduct);

		DrawerMenuItemModel drawerMenuOrderHistory = new DrawerMenuItemModel();
		drawerMenuOrderHistory.setIconImage(R.drawable.ic_purchase_history);
		drawerMenuOrderHistory.setItemName(getResources().getString(R.string.order_history));
		drawerMenuItemModelArrayList.add(drawerMenuOrderHistory);

		DrawerMenuItemModel drawerMenuInventory = new DrawerMenuItemModel();
		drawerMenuInventory.setIconImage(R.drawable.ic_inventory);
		drawerMenuInventory.setItemName(getResources().getString(R.string.inventory));
		drawerMenuItemModelArrayList.add(drawerMenuInventory);

		DrawerMenuItemModel drawerMenuItemModel9 = new DrawerMenuItemModel();
		drawerMenuItemModel9.setIconImage(R.drawable.whatsapp);
		drawerMenuItemModel9.setItemName(getResources().getString(R.string.whats_app_opt));
		drawerMenuItemModelArrayList.add(drawerMenuItemModel9);

		DrawerMenuItemModel drawerBackgroundLocationActivity = new DrawerMenuItemModel();
		drawerBackgroundLocationActivity.setIconImage(R.drawable.ic_location);
		drawerBackgroundLocationActivity.setItemName(getResources().getString(R.string.allow_location));
		drawerMenuItemModelArrayList.add(drawerBackgroundLocationActivity);

		DrawerMenuItemModel drawerMenuOrderDownloadCustomerApp = new DrawerMenuItemModel();
		drawerMenuOrderDownloadCustomerApp.setIconImage(R.drawable.ic_download);
		drawerMenuOrderDownloadCustomerApp.setItemName(getResources().getString(R.string.download_customer_app));
		drawerMenuItemModelArrayList.add(drawerMenuOrderDownloadCustomerApp);


		// The language entry's label changes when the locale changes, and getItemName matches
		// against the same resource, so the entry stays reachable in every language.
		DrawerMenuItemModel drawerMenuChangeLanguage = new DrawerMenuItemModel();
		drawerMenuChangeLanguage.setIconImage(R.drawable.ic_language);
		drawerMenuChangeLanguage.setItemName(getResources().getString(R.string.change_language));
		drawerMenuItemModelArrayList.add(drawerMenuChangeLanguage);

		// Logout is appended last and sits at the bottom of the drawer.
		DrawerMenuItemModel drawerMenuLogout = new DrawerMenuItemModel();
		drawerMenuLogout.setIconImage(R.drawable.ic_logout);
		drawerMenuLogout.setItemName(getResources().getString(R.string.logout));
		drawerMenuItemModelArrayList.add(drawerMenuLogout);
	}

	@Override
	public int getFragmentLayout()
	{
		// This layout supplies drawer_menu_recycler_view and mySwitch, which onViewCreated looks
		// up; both ids must exist in it.
		return R.layout.fragment_new_drawer_menu;
	}

	/**
	 * Dispatches a tap by its label alone; position is not used. Comparison ignores case, and the
	 * first matching branch wins, so two entries with the same text would both open the first
	 * branch's target. A label that matches no branch does nothing.
	 */
	@Override
	public void getItemName(int position, String itemName)
	{
		if (itemName.equalsIgnoreCase(getResources().getString(R.string.profile)))
		{
			startActivity(new Intent(getContext(), ProfileActivity.class));
		} else if (itemName.equalsIgnoreCase(getResources().getString(R.string.change_language)))
		{
			// The dialog and its callback are built once; later taps only show the same instance
			// again.
			if(mLanguageDialog == null){
				mLanguageDialog = new LanguageDialog(getActivity(), new LanguageDialog.Callback() {
					@Override
					public void onSelect(String language) {
						// The chosen language is saved under "language" in the private
						// "MyPrefsFile" preferences. apply() writes asynchronously, so the value
						// is committed in the background while the activity restarts.
						SharedPreferences.Editor editor =
								getActivity().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).edit();
						editor.putString("language",language);
						editor.apply();

						// After the locale is set, the host activity is finished and relaunched
						// with its own original intent, so every screen string reloads in the new
						// language.
						LocaleHelper.setLocale(getActivity(), language);
						getActivity().finish();
						startActivity(getActivity().getIntent());
					}
				});
			}
			// Guards against showing the same dialog twice on repeated taps while it is already
			// open.
			if(!mLanguageDialog.isShowing())
				mLanguageDialog.show();
		}else if(itemName.equalsIgnoreCase(getResources().getString(R.string.Leaves)))
		{
			startActivity(new Intent(getContext(), LeaveApplyActivity.class));
		}
		else if(itemName.equalsIgnoreCase(getResources().getString(R.string.id_card)))
		{
			startActivity(new Intent(getContext(), IdCardActivity.class));
		}else if(itemName.equalsIgnoreCase(getResources().getString(R.string.rewards)))
		{
			startActivity(new Intent(getContext(), RewradsActivity.class));
		}else if(itemName.equalsIgnoreCase(getResources().getString(R.string.fine)))
		{
			startActivity(new Intent(getContext(), FineActivity.class));
		}else if(itemName.equalsIgnoreCase(getResources().getString(R.string.entertainment)))
		{
			// code for  start activity
			Uri uri = Uri.parse("https://www.instagram.com/example_partners/?igshid=YmMyMTA2M2Y%3D");
			// Setting the package limits the view intent to the Instagram app. If that app is
			// missing, startActivity throws ActivityNotFoundException.
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			intent.setPackage("com.instagram.android");
			try
			{
				startActivity(intent);
			} catch (ActivityNotFoundException e)
			{
				// Fallback for a missing Instagram app: the same URL is opened without a package,
				// so any installed handler such as a browser can take it.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example_partners/?igshid=YmMyMTA2M2Y%3D")));
			}

		}else if(itemName.equalsIgnoreCase(getResources().getString(R.string.escalation)))
		{
			startActivity(new Intent(getContext(), EscalationActivity.class));
		}
		else if(itemName.equalsIgnoreCase(getString(R.string.messages)))
		{
			startActivity(new Intent(getContext(), MessageActivity.class));
		}else if(itemName.equalsIgnoreCase(getString(R.string.request_for_customer)))
		{
			startActivity(new Intent(getContext(), RequestForCustomerBookingActivity.class));
		}
		else if(itemName.equalsIgnoreCase(getString(R.string.AppExploer))){
			startActivity(new Intent(getContext(), AppExplorerActivity.class));
		}
		else if(itemName.equalsIgnoreCase(getString(R.string.reschedule_request_))){
			startActivity(new Intent(getContext(), ReschduleRequestHistory.class));
		}
		else if(itemName.equalsIgnoreCase(getString(R.string.FAQ))){
			startActivity(new Intent(getContext(), FaqActivity.class));
		}
		else if(itemName.equalsIgnoreCase(getString(R.string.insurance))){
			startActivity(new Intent(getContext(), InsuranceActivity.class));
		}
		else if(itemName.equalsIgnoreCase(getString(R.string.how_to_improve)))
		{
			startActivity(new Intent(getContext(), HowImproveActivity.class));
		}
		else if(itemName.equalsIgnoreCase(getResources().getString(R.string.traning_videos)))
		{
			startActivity(new Intent(getContext(), TraningVideosActivity.class));
		}
		else if (itemName.equalsIgnoreCase(getResources().getString(R.string.passbook)))
		{
			Intent intent = new Intent(getActivity(), PassbookActivity.class);
			startActivity(intent);
		}
		else if (itemName.equalsIgnoreCase(getResources().getString(R.string.beautician_kit_wallet)))
		{
			startActivity(new Intent(getContext(),KitWalletPassbookActivity.class));

		}
		else if (itemName.equalsIgnoreCase(getResources().getString(R.string.saving_wallets)))
		{
			startActivity(new Intent(getContext(),SavingsWalletActivity.class));
		}
		else if (itemName.equalsIgnoreCase(getResources().getString(R.string.sp_agreement)))
		{
			// Does not start an activity directly; the destination depends on the agreement
			// lookup's reply.
			isAgreementVerified();
		}
		else if (itemName.equalsIgnoreCase(getResources().getString(R.string.checkinglist)))
		{
			startActivity(new Intent(getActivity(), KitChcekingWeelyActivity.class));
		}
		else if (itemName.equalsIgnoreCase(getResources().getString(R.string.emergency_number)))
		{
			startActivity(new Intent(getActivity(), EmergencyNumberActivity.class));
		}
		else if (itemName.equalsIgnoreCase(getResources().getString(R.string.recharge_wallet)))
		{
			startActivity(new Intent(getContext(),WalletRechargeActivity.class));
		}

		else if (itemName.equalsIgnoreCase(getResources().getString(R.string.rating_report)))
		{
			startActivity(new Intent(getContext(), RatingReportActivityNew.class));
		}

		else if (itemName.equalsIgnoreCase(getResources().getString(R.string.monthly_summary)))
		{
			startActivity(new Intent(getContext(), MonthlySummaryActivityNe.class));
		}

		else if (itemName.equalsIgnoreCase(getResources().getString(R.string.reviews)))
		{
			startActivity(new Intent(getContext(),ReviewsActivity.class));
		}

		else if (itemName.equalsIgnoreCase(getResources().getString(R.string.comp_and_suggestions)))
		{
			startActivity(new Intent(getContext(), CompAndSugStatusActivity.class));
		}
		else if (itemName.equalsIgnoreCase(getResources().getString(R.string.refer_a_friend)))
		{
			startActivity(new Intent(getContext(), ReferAFriendActivity.class));
		}

		else if (itemName.equalsIgnoreCase(getResources().getString(R.string.privacy_policy)))
		{
			// Key 0 selects the privacy-policy branch of startWebViewActivity, which passes only a
			// title extra.
			startWebViewActivity(0);
		}
		// add sp temperature
		else if (itemName.equalsIgnoreCase(getResources().getString(R.string.add_temperature))) {
			startActivity(new Intent(getContext(), AddSpTempratureActivity.class));
		} else if (itemName.equalsIgnoreCase(getResources().getString(R.string.temperature_records))) {
			startActivity(new Intent(getContext(), TemperatureRecordsActivity.class));
		}

		else if (itemName.equalsIgnoreCase(getResources().getString(R.string.RateUs))) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			// Restricting the intent to the Play Store package makes the store app, not a browser,
			// handle the web URL.
			intent.setPackage("com.android.vending");
			intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=employee.app.com.employee&hl=en_IN"));
			// Checks for a matching activity before starting it. With no store app installed, the
			// user gets a toast instead of an ActivityNotFoundException.
			if (intent.resolveActivity(getContext().getPackageManager()) != null) {
				startActivity(intent);
			} else {
				Dialogs.showToast(getContext(),getString(R.string.something_went_wrong));
			}
		}

		else if(itemName.equalsIgnoreCase(getResources().getString(R.string.products)))
		{
			// Passes FROM = "FRAGMENT" both as an extra and in preferences. It then resets the
			// stored category, subcategory and product ids to 0, clearing any selection saved
			// earlier. The writes come after the startActivity call in the same handler.
			startActivity(new Intent(getContext(), ProductsActivity.class).putExtra("FROM","FRAGMENT"));
			PreferenceHandler.writeString(getContext(),"FROM","FRAGMENT");
			PreferenceHandler.writeInteger(getContext(),"CAT_ID",0);
			PreferenceHandler.writeInteger(getContext(),"SUB_CAT_ID",0);
			PreferenceHandler.writeInteger(getContext(),"PRODUCT_ID",0);
		}
		else if(itemName.equalsIgnoreCase(getResources().getString(R.string.order_history)))
		{
			startActivity(new Intent(getContext(), OrdersActivity.class));
		}
		else if(itemName.equalsIgnoreCase(getResources().getString(R.string.inventory)))
		{
			startActivity(new Intent(getContext(), InventoryActivity.class));
		}
		else if(itemName.equalsIgnoreCase(getResources().getString(R.string.whats_app_opt)))
		{
			startActivity(new Intent(getContext(), WhatsAppOptActivity.class));
		}
		else if (itemName.equalsIgnoreCase(getResources().getString(R.string.allow_location)))
		{
			startActivity(new Intent(getContext(), BackgroundLocationActivity.class));
		}
		else if (itemName.equalsIgnoreCase(getResources().getString(R.string.download_customer_app)))
		{
			// The market: scheme is handled by an installed store app. The catch falls back to the
			// store's web page when nothing handles that scheme.
			final String appPackageName = "com.example.customerapp";
			try {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
			} catch (android.content.ActivityNotFoundException anfe) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
			}

		}else if (itemName.equalsIgnoreCase(getResources().getString(R.string.tickets)))
		{
			startActivity(new Intent(getContext(), HelpCenterTicketActivity.class));
		}
//			onclick of Rate Company
		else if (itemName.equalsIgnoreCase(getResources().getString(R.string.rate_company)))
		{
			startActivity(new Intent(getContext(), RateCompanyActivity.class));
		}
		else if (itemName.equalsIgnoreCase(getResources().getString(R.string.working_days)))
		{
			startActivity(new Intent(getContext(), WorkingDaysActivity.class));
		}
		else if (itemName.equalsIgnoreCase(getResources().getString(R.string.logout)))
		{
			// Logout asks for confirmation first. OK dismisses and calls logOut, Cancel only
			// dismisses, and because the dialog is cancelable, Back or a tap outside also
			// dismisses it without signing out.
			try {
				AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
				builder.setTitle(getString(R.string.logout_title));
				builder.setMessage(getString(R.string.logout_msg));
				builder.setCancelable(true);
				builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						if (dialog != null) {
							dialog.dismiss();
						}
						logOut();
					}
				});
				builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						if (dialog != null) {
							dialog.dismiss();
						}
					}
				});
				// Any exception while building or showing the dialog is caught and ignored,
				// leaving the user signed in with no message.
				builder.show();
			} catch (Exception e) {

			}
		}
	}

	/**
	 * Replaces whatever is in the host activity's fragment_container_new_home with the given
	 * fragment. It returns true once the commit is queued; commit runs asynchronously. A null
	 * fragment, or an IllegalStateException such as one thrown after the activity has saved its
	 * state, returns false with nothing replaced.
	 */
	public boolean loadFragment(Fragment fragment) {
		//switching fragment
		if (fragment != null) {

			try{
				FragmentManager fragmentManager=  getActivity().getSupportFragmentManager();
				FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
				fragmentTransaction.replace(R.id.fragment_container_new_home,fragment).commit();
				return true;

			}catch (IllegalStateException e){
				e.printStackTrace();
			}



		}

		return false;
	}

	/**
	 * Posts the switch's new state. status is String.valueOf(isChecked), so it is "true" or
	 * "false" as the switch stands after the tap. For example, a switch that was off and is tapped
	 * sends "true".
	 */
	public void makeRiderAvailableRequest(String status)
	{
		String orderDetailApi;
		Boolean flag =Boolean.FALSE;
		try {
			// The endpoint path is also used as the api name, which routes the reply to the
			// matching branch in onApiResult.
			orderDetailApi = WebAPIConstants.getBaseUrl() + "/sp/availability";

			HashMap<String, String> params = BaseParams.getBasicReqParams(getActivity());
			// The user id comes from the "sellerId" preference and is sent as an empty string if
			// that preference was never written.
			params.put("spid",PreferenceHandler.readString(getActivity(),"sellerId",""));
			params.put("status",status);
			// The request is sent with showDialog false and isCancelable "true". An offline or
			// unreadable reply comes back under an error code instead of this api name, so its
			// own listener puts the switch back before onApiResult shows the error.
			new NetworkRequest((response, code) -> {
				if (ErrorHandler.CODE_NO_CONNECTION.equals(code) || ErrorHandler.CODE_UNREADABLE_ERROR.equals(code))
					mySwitch.setChecked(!mySwitch.isChecked());
				onApiResult(response, code);
			}, getActivity()).makePostRequest(orderDetailApi, flag, params, "/sp/availability", "true");
		} catch (Exception e){
			Log.exception(e);
		}
	}


	/**
	 * Central reply handler. It returns at once when the error handler deals with the api name.
	 * Otherwise it branches on the name, and any parse failure, such as a malformed body or a
	 * missing "object" node, ends quietly in the catch with no message to the user.
	 */
	@Override
	public void onApiResult(String response, String apiName) {
		try {
			if (errorHandler.handleErrorIfCan(apiName)) {
				return;
			}
			if (apiName.equalsIgnoreCase("/sp/wallet-pending")) {
				// Hides any loader before parsing, so a failed parse below does not leave one
				// showing.
				showLoader(false);
				JSONObject jsonObject = new JSONObject(response);
				String status = jsonObject.optString("status");
				String status_code = jsonObject.optString("status_code");
				String message = jsonObject.optString("message");
				if (status.equalsIgnoreCase("success")) {
					JSONObject jsonObject2 = jsonObject.optJSONObject("object");
					// On success, the switch follows the server's isavailable flag. optBoolean
					// returns false when the flag is missing, which turns the switch off.
					String walletAmout = jsonObject2.optString("walletAmount");
					boolean isAvalable = jsonObject2.optBoolean("isavailable");
					if (isAvalable) {
						mySwitch.setChecked(true);
					} else {
						mySwitch.setChecked(false);

					}
				} else {
					// A non-success wallet reply shows the server's message and leaves the switch
					// unchanged.
					Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
				}
			} else if (apiName.equalsIgnoreCase("/sp/availability")) {
				showLoader(false);
				JSONObject jsonObject = new JSONObject(response);
				String status = jsonObject.optString("status");
				String status_code = jsonObject.optString("status_code");
				String message = jsonObject.optString("message");
				if (status.equalsIgnoreCase("success")) {
					// A successful availability post keeps the switch where the user put it and
					// only shows the server's message.
					Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
					// On a rejected post, the switch flips back to its state before the tap. For
					// example, a switch tapped from off to on sends "true"; if the server refuses,
					// setChecked(false) restores off.
					mySwitch.setChecked(!mySwitch.isChecked());
				}
			} else if (apiName.equalsIgnoreCase("/sp/agreement/new")) {
				showLoader(false);
				Gson gson = new Gson();
				// Gson maps the whole body onto SPAgreementDetailData. A null result or a
				// non-success status falls through and nothing opens; a null status makes
				// equalsIgnoreCase throw, which the outer catch absorbs.
				SPAgreementDetailData data = gson.fromJson(response, SPAgreementDetailData.class);
				if (data != null && data.getStatus().equalsIgnoreCase("success")) {

					SPAgreementDetails spAgreementDetails = data.getAgreementDetails();
					// No agreement on record sends the user to create one. An existing agreement
					// opens the detail screen, with its fields passed as extras.
					if (spAgreementDetails == null) {
						Intent intent = new Intent(getContext(), SPAgreementActivity.class);
						startActivity(intent);
					} else {
						int id_agreement = data.getAgreementDetails().getId();
						int spiD = data.getAgreementDetails().getSpid();
						String mobDb = data.getAgreementDetails().getMobileNumber();
						String emailDb = data.getAgreementDetails().getEmail();
						String aadharDb = data.getAgreementDetails().getAadhaarNumber();
						String panDb = data.getAgreementDetails().getPancardNumber();
						String adharImage = data.getAgreementDetails().getAadhaarPath();
						String primaryAgreement = data.getAgreementDetails().getPrimaryAgreement();
						String digitalAgreement = data.getAgreementDetails().getDigitalAgreement();
						String selfieStatus = data.getAgreementDetails().getSelfiePath();
						String panStaus = data.getAgreementDetails().getPanPath();
						// Boolean.TRUE.equals maps a null verification flag to false, so an unset
						// flag never unboxes to a NullPointerException.
						boolean emailStatus = Boolean.TRUE.equals(data.getAgreementDetails().getEmailVerified());
						boolean mobileVerified = Boolean.TRUE.equals(data.getAgreementDetails().getMobileVerified());

						// These extra keys are what the detail screen receives, in the same form
						// as the setSpAgreement path.
						Intent intent = new Intent(getContext(), SPAgreementDetailActivity.class);
						intent.putExtra("email", emailDb);
						intent.putExtra("mobile", mobDb);
						intent.putExtra("panNumber", panDb);
						intent.putExtra("aadharNumber", aadharDb);
						intent.putExtra("adharimage", adharImage);
						intent.putExtra("panImagePath", panStaus);
						intent.putExtra("selfiePath", selfieStatus);
						intent.putExtra("isVerifiedMobile", mobileVerified);
						intent.putExtra("isEmailVerified", emailStatus);
						intent.putExtra("primaryAgreement", primaryAgreement);
						intent.putExtra("digitalAgreement", digitalAgreement);
						startActivity(intent);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClearNotifications() {
		// Fetches the notification list again through the repository instance obtained with this
		// fragment as callback.
		NotificationRepository.getInstance(this).getAllNotifications();

	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void onFetchNotifications(List<NotificationTable> notificationTables) {
	}

	@Override
	public void onNewNotification() {
		// A new notification triggers the same full reload as a clear does.
		NotificationRepository.getInstance(this).getAllNotifications();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		// The order below matters. The views must be found before the listener and adapter use
		// them, the list must be cleared before the adapter and refill, and networking must start
		// only once mySwitch exists.
		super.onViewCreated(view, savedInstanceState);
		drawerMenuRecyclerView = view.findViewById(R.id.drawer_menu_recycler_view);
		mySwitch = view.findViewById(R.id.mySwitch);
		// A tap on the switch posts the new state; the wallet-pending reply sets it without a post.
		mySwitch.setOnClickListener(v -> makeRiderAvailableRequest(String.valueOf(mySwitch.isChecked())));
		// The fragment instance can outlive its view, for example on the back stack. Clearing here
		// keeps the refilled list from holding each entry twice.
		drawerMenuItemModelArrayList.clear();
		drawerMenuItemAdapter = new DrawerMenuItemAdapter(drawerMenuItemModelArrayList, this);
		drawerMenuRecyclerView.setAdapter(drawerMenuItemAdapter);
		initializeViews();
		setDrawerItems();
		// Screen tracking fires each time the view is created, not once per fragment instance.
		Analytics.getInstance().trackScreen("MENU_SCREEN");
	}



	/**
	 * Opens the in-app web view. Key 0 passes only a privacy-policy title; any other key passes a
	 * FAQ URL built from the customer base URL together with a title. Launch failures are logged
	 * and swallowed.
	 */
	private void startWebViewActivity(int key) {
		try {
			if (key == 0) {
				Intent intent = new Intent(getActivity(), WebViewActivity.class);
				intent.putExtra("title", getString(R.string.privacy_policy));
				startActivity(intent);
			} else {
				String url = WebAPIConstants.getBaseUrlCustomernew() + "/userapi/download/faq";
				Intent intent = new Intent(getActivity(), WebViewActivity.class);
				intent.putExtra("url",url);
				intent.putExtra("title", R.string.faqs);
				startActivity(intent);
			}
		} catch (Exception e) {
			Log.exception(e);
		}
	}

	//SP Agreement Api
	public void setSpAgreement() {
		// An empty user id is passed to ApiCallBack.
		String userId = "";
		// Runs the lookup only when the device is online. Offline, the tap does nothing and shows
		// no message.
		if(CommonUtility.isOnline(getActivity())){
			ApiManger apiManger = new ApiManger(getActivity());
			apiManger.getAgreement(new ApiCallBack<SPAgreementDetailData>(new ApiResponseListener<SPAgreementDetailData>(){
				@Override
				public void onApiSuccess(SPAgreementDetailData data, String apiTag) {
					try {
						// A null agreement means none has been submitted, so the user goes to the
						// creation screen; otherwise the detail screen gets the stored values as
						// extras.
						if(data.getAgreementDetails()==null){
							Intent intent = new Intent(getContext(), SPAgreementActivity.class);
							startActivity(intent);

						}else {
							int id_agreement = data.getAgreementDetails().getId();
							int spiD = data.getAgreementDetails().getSpid();
							String mobDb = data.getAgreementDetails().getMobileNumber();
							String emailDb = data.getAgreementDetails().getEmail();
							String aadharDb = data.getAgreementDetails().getAadhaarNumber();
							String panDb = data.getAgreementDetails().getPancardNumber();
							String adharImage = data.getAgreementDetails().getAadhaarPath();
							String primaryAgreement = data.getAgreementDetails().getPrimaryAgreement();
							String digitalAgreement = data.getAgreementDetails().getDigitalAgreement();
							String selfieStatus = data.getAgreementDetails().getSelfiePath();
							String panStaus = data.getAgreementDetails().getPanPath();
							// As in onApiResult, a null verification flag counts as not verified.
							boolean emailStatus = Boolean.TRUE.equals(data.getAgreementDetails().getEmailVerified());
							boolean mobileVerified = Boolean.TRUE.equals(data.getAgreementDetails().getMobileVerified());

							Intent intent = new Intent(getContext(), SPAgreementDetailActivity.class);
							intent.putExtra("email", emailDb);
							intent.putExtra("mobile", mobDb);
							intent.putExtra("panNumber", panDb);
							intent.putExtra("aadharNumber", aadharDb);
							intent.putExtra("adharimage", adharImage);
							intent.putExtra("panImagePath", panStaus);
							intent.putExtra("selfiePath", selfieStatus);
							intent.putExtra("isVerifiedMobile", mobileVerified);
							intent.putExtra("isEmailVerified", emailStatus);
							intent.putExtra("primaryAgreement", primaryAgreement);
							intent.putExtra("digitalAgreement", digitalAgreement);
							startActivity(intent);
						}

					}catch ( Exception e){
						e.printStackTrace();
					}

				}

				// Failure and error replies leave the screen as it is and show nothing.
				@Override
				public void onApiFailure(String msg, String url) {

				}

				@Override
				public void onApiError(String msg, String url) {

				}
			},userId,getActivity()));
		}
	}


	// Wallet balance
	public void walletBalance(){
		// Fetches the pending wallet data, whose reply in onApiResult sets the availability
		// switch.
		String walletApi;
		Boolean flag =Boolean.FALSE;
		// The seller id is appended to the query string as stored, with no encoding; if the
		// preference is missing, spId goes out empty.
		walletApi = WebAPIConstants.getBaseUrl() + "/sp/wallet-pending?spId="+PreferenceHandler.readString(getActivity(),"sellerId","");
		// The api name "/sp/wallet-pending" must match the branch in onApiResult. The request
		// shows no loader dialog and passes an empty isCancelable value.
		callWebService(walletApi,"/sp/wallet-pending",flag,"");
	}


}
