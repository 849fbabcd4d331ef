/*
 * Gives screens a callback-style facade over the Retrofit endpoints. A caller gets the shared
 * instance from getInstance, then calls a method that builds the Call and enqueues it. The method
 * returns at once and the outcome arrives later on the callback's onResponse or onFailure. The
 * instance holds no ApiInterface of its own, only its Context, which it uses on every request.
 * ApiCallBack must be a Retrofit Callback, since enqueue accepts it; ticketingRaised takes a
 * Callback directly.
 */
package employee.app.com.employee.apiPresenter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.gson.JsonObject;

import employee.app.com.employee.components.model.AnniversaryModel;
import employee.app.com.employee.components.model.ConcernListResonse;
import employee.app.com.employee.components.model.SpTransctionModel;
import employee.app.com.employee.components.model.monthlySummary.MonthlySummaryResponse;
import employee.app.com.employee.components.model.ticketingList.TicketResponse;
import employee.app.com.employee.components.model.whatsappDetail.WhatsAppOptDetail;
import employee.app.com.employee.reponse.ApiResponse;
import employee.app.com.employee.cometChat.ChatTokenResponse;
import employee.app.com.employee.reponse.CustomerRequest.CustomerRequestResponse;
import employee.app.com.employee.reponse.GetChatDescResponse;
import employee.app.com.employee.reponse.JobAll.JobAllResponse;
import employee.app.com.employee.reponse.PerformanceResponse;
import employee.app.com.employee.reponse.leaveModel.LeaveResponse;
import employee.app.com.employee.reponse.messageResponse.MessageAllResponse;
import employee.app.com.employee.reponse.messageResponse.MessageResponse;
import employee.app.com.employee.reponse.reschduleHistory.ReschduleHistoryResponse;
import employee.app.com.employee.service.model.CallMappingListModel;
import employee.app.com.employee.service.model.MonthlySummaryApiModel;
import employee.app.com.employee.service.model.SPAgreementDetailData;
import employee.app.com.employee.service.model.SavingModel.SavingHistoryResponse;
import employee.app.com.employee.service.model.SavingModel.SavingPassbookResponse;
import employee.app.com.employee.service.model.SavingModel.SavingWalletAmountResponse;
import employee.app.com.employee.service.model.SavingModel.SavingsWalletResponse;
import employee.app.com.employee.service.model.YmCalenderDataModel;
import employee.app.com.employee.service.model.traningVideosModel.TraningVideosResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Callback;

/**
 * Thin wrapper over ApiInterface. Each method gets the interface from ApiClient.current with the
 * stored Context and the flag true, then passes the callback to enqueue. The callback comes first, and
 * the interface's arguments follow in the interface's order.
 */
public class ApiManger extends ApiClient {
    /**
     * The static field keeps one instance, and with it the Context that instance was built from,
     * for as long as the class stays loaded; nothing here clears it. The annotation turns off the
     * lint warning about a Context held in a static field.
     */
    @SuppressLint("StaticFieldLeak")
    private static ApiManger apiManager;
    /**
     * Final, so an instance never switches Context; it is handed to ApiClient.current on every
     * request.
     */
    private final Context mContext;


    /**
     * Public, so code can also build separate instances outside getInstance; each passes its
     * Context to the ApiClient constructor and keeps its own reference.
     */
    public ApiManger(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    /**
     * Only the first call's Context is used. Later calls return the same instance and ignore their
     * argument, so if screen A calls first, the Context from screen B's call is never stored.
     */
    public static ApiManger getInstance(Context mContext) {
        if (apiManager == null) {

            apiManager = new ApiManger(mContext);
        }
        return apiManager;
    }

    /**
     * Nothing is checked or added: core_data is forwarded as is, and the method returns before the
     * reply arrives on callBack.
     */
    public void spDiscontinueLeave(final ApiCallBack<ApiResponse> callBack, JsonObject core_data) {
        ApiClient.current(mContext, true).spDiscontinueLeave(core_data).enqueue(callBack);
    }

    public void spCustCallMapping(final ApiCallBack<ApiResponse> callBack, JsonObject core_data) {
        ApiClient.current(mContext, true).spCustCallMapping(core_data).enqueue(callBack);
    }

    public void checkAllMapping(final ApiCallBack<ApiResponse> callBack, JsonObject core_data) {
        ApiClient.current(mContext, true).checkAllMapping(core_data).enqueue(callBack);
    }


    public void jobResechdule(final ApiCallBack<ApiResponse> callBack, JsonObject core_data) {
        ApiClient.current(mContext, true).jobResechdule(core_data).enqueue(callBack);
    }

    /**
     * Despite the set prefix, nothing is stored here; the JobAllResponse only reaches callBack.
     */
    public void setJobAll(final ApiCallBack<JobAllResponse> callBack, JsonObject core_data) {
        ApiClient.current(mContext, true).setJobAll(core_data).enqueue(callBack);
    }

    public void setWhatsAppOpt(final ApiCallBack<ApiResponse> callBack, JsonObject core_data) {
        ApiClient.current(mContext, true).setWhatsAppOpt(core_data).enqueue(callBack);
    }

    public void bookingConfirmed(final ApiCallBack<ApiResponse> callBack, JsonObject core_data) {
        ApiClient.current(mContext, true).bookingConfirmed(core_data).enqueue(callBack);
    }

    /**
     * id becomes a segment of the message/update-status path; the request carries no body content
     * of its own.
     */
    public void updateStatus(final ApiCallBack<ApiResponse> callBack, int id) {
        ApiClient.current(mContext, true).updateStatus(id).enqueue(callBack);
    }

    //****************************** Get Mehtod ***********************************************//

    public void checkSPWallet(final ApiCallBack<ApiResponse> callBack, String spId) {
        // A null spId is dropped from the query string by Retrofit instead of being sent as a
        // value.
        ApiClient.current(mContext, true).checkSPWallet(spId).enqueue(callBack);
    }

    public void getRateToCompany(final ApiCallBack<ApiResponse> callBack) {
        ApiClient.current(mContext, true).getRateToCompany().enqueue(callBack);
    }


    public void getCallMappingList(final ApiCallBack<CallMappingListModel> callBack) {
        ApiClient.current(mContext, true).getCallMappingList().enqueue(callBack);
    }


    public void getConcernList(final ApiCallBack<ConcernListResonse> callBack) {
        ApiClient.current(mContext, true).getConcernList().enqueue(callBack);
    }


    /**
     * Arguments follow the path order, spid then id; because one is a String and the other an int,
     * swapping them fails to compile.
     */
    public void getVideos(final ApiCallBack<TraningVideosResponse> callBack, String spid, int id) {
        ApiClient.current(mContext, true).getVideos(spid, id).enqueue(callBack);
    }


    public void jobSendSMS(final ApiCallBack<ApiResponse> callBack, String orderid) {
        ApiClient.current(mContext, true).jobSendSMS(orderid).enqueue(callBack);
    }


    public void getWhatsAppOpt(final ApiCallBack<WhatsAppOptDetail> callBack) {
        ApiClient.current(mContext, true).getWhatsAppOpt().enqueue(callBack);
    }

    /**
     * Retrofit sends the ints as decimal text, so month 3 goes out as month=3 with no leading
     * zero.
     */
    public void getReschduleHistory(final ApiCallBack<ReschduleHistoryResponse> callBack, String spid, int month, int year) {
        ApiClient.current(mContext, true).getReschduleHistory(spid, month, year).enqueue(callBack);
    }

    /**
     * Month and year are handled as in getReschduleHistory, but spid travels as a query value here
     * instead of a path segment.
     */
    public void getAllLeave(final ApiCallBack<LeaveResponse> callBack, String spid, int month, int year) {
        ApiClient.current(mContext, true).getAllLeave(spid, month, year).enqueue(callBack);
    }


    // **********************************  Saving Amount **********************************

    public void getSavingWalletAmt(final ApiCallBack<SavingsWalletResponse> callBack) {
        // The four saving wrappers take only the callback; no SP identifier is passed, so the
        // paths alone select the data.
        ApiClient.current(mContext, true).getSavingWalletAmt().enqueue(callBack);
    }


    public void getSavingWalletPassbook(final ApiCallBack<SavingPassbookResponse> callBack) {
        ApiClient.current(mContext, true).getSavingWalletPassbook().enqueue(callBack);
    }


    public void getSavingHistory(final ApiCallBack<SavingHistoryResponse> callBack) {
        ApiClient.current(mContext, true).getSavingHistory().enqueue(callBack);
    }

    public void getWalletAmount(final ApiCallBack<SavingWalletAmountResponse> callBack) {
        ApiClient.current(mContext, true).getWalletAmount().enqueue(callBack);
    }

    /**
     * Month and year pass through as Strings untouched, so "03" and "3" reach the server as
     * different text.
     */
    public void getMonthlySummary(final ApiCallBack<MonthlySummaryApiModel> callBack, String spid, String month, String year) {
        ApiClient.current(mContext, true).getMonthlySummary(spid, month, year).enqueue(callBack);
    }

    public void getCalenderData(final ApiCallBack<YmCalenderDataModel> callBack, String spid, String month, String year) {
        ApiClient.current(mContext, true).getCalenderData(spid, month, year).enqueue(callBack);
    }


    /**
     * graphFlg is forwarded unchanged.
     */
    public void getMonthlyGraph(final ApiCallBack<MonthlySummaryResponse> callBack, String spid, String month, String year, int graphFlg) {
        // Its three String values are forwarded without change, just as graphFlg is.
        ApiClient.current(mContext, true).getMonthlyGraph(spid, month, year, graphFlg).enqueue(callBack);
    }


    /**
     * getAnniversary and getBirthday both deliver an AnniversaryModel, so one callback type serves
     * either check.
     */
    public void getAnniversary(final ApiCallBack<AnniversaryModel> callBack) {
        ApiClient.current(mContext, true).getAnniversary().enqueue(callBack);

    }


    public void getChatDesc(final ApiCallBack<GetChatDescResponse> callBack, String order_id) {
        ApiClient.current(mContext, true).getChatDesc(order_id).enqueue(callBack);
    }

    public void getBirthday(final ApiCallBack<AnniversaryModel> callBack) {
        ApiClient.current(mContext, true).getBirthday().enqueue(callBack);
    }

    /**
     * Keeps the interface's spelling, getAuthTken, so the two names match.
     */
    public void getAuthTken(final ApiCallBack<ChatTokenResponse> callBack) {
        ApiClient.current(mContext, true).getAuthTken().enqueue(callBack);

    }

    /**
     * Named orderNotification here but calls getOrderNotification; notification is sent under the
     * query key notiification.
     */
    public void orderNotification(final ApiCallBack<ApiResponse> callBack, String orderid, int notification) {
        ApiClient.current(mContext, true).getOrderNotification(orderid, notification).enqueue(callBack);
    }


    /**
     * A null reason is left out of the query, so the request then matches orderNotification's.
     */
    public void getOrderNotificationReason(final ApiCallBack<ApiResponse> callBack, String orderid, int notification, String reason) {
        ApiClient.current(mContext, true).getOrderNotificationReason(orderid, notification, reason).enqueue(callBack);
    }


    /**
     * Takes only the callback; the request names no notification, only the read-work-anniversary
     * path.
     */
    public void readWorkAnniversaryPopNotification(final ApiCallBack<ApiResponse> callBack) {
        ApiClient.current(mContext, true).readWorkAnniversaryPopNotification().enqueue(callBack);
    }


    public void readBirthdayPopNotification(final ApiCallBack<ApiResponse> callBack) {
        ApiClient.current(mContext, true).readBirthdayPopNotification().enqueue(callBack);
    }


    /**
     * amount lands in the URL path. A null amount makes the request fail before it is sent, and
     * that failure goes to callBack rather than to a server reply.
     */
    public void saveAmonut(final ApiCallBack<ApiResponse> callBack, String amount) {
        ApiClient.current(mContext, true).saveAmonut(amount).enqueue(callBack);
    }


    /**
     * Named getMessagedUnread here, while the interface method it calls is getMessageUnread.
     */
    public void getMessagedUnread(final ApiCallBack<MessageResponse> callBack) {
        ApiClient.current(mContext, true).getMessageUnread().enqueue(callBack);
    }


    public void getMessageAll(final ApiCallBack<MessageAllResponse> callBack) {
        ApiClient.current(mContext, true).getMessageAll().enqueue(callBack);
    }


    public void getPerformance(final ApiCallBack<PerformanceResponse> callBack) {
        ApiClient.current(mContext, true).getPerformance().enqueue(callBack);
    }


    public void getCustomerRequest(final ApiCallBack<CustomerRequestResponse> callBack) {
        ApiClient.current(mContext, true).getCustomerRequest().enqueue(callBack);
    }

    public void getAgreement(final ApiCallBack<SPAgreementDetailData> callBack) {
        ApiClient.current(mContext, true).getAgreement().enqueue(callBack);
    }

    /**
     * Sent as a POST despite the get prefix. A null satisfy is left out of the query, while id, an
     * int, is always present.
     */
    public void getTicketingResponse(final ApiCallBack<ApiResponse> callBack, int id, String satisfy) {
        ApiClient.current(mContext, true).getTicketingResponse(id, satisfy).enqueue(callBack);
    }


    /**
     * The three kit wrappers share SpTransctionModel as their result type; the first two take spId
     * and the last takes an int code.
     */
    public void getKitWalletAMount(final ApiCallBack<SpTransctionModel> callBack, String spId) {
        ApiClient.current(mContext, true).getKitWalletAMount(spId).enqueue(callBack);
    }

    public void getKitPassbook(final ApiCallBack<SpTransctionModel> callBack, String spId) {
        ApiClient.current(mContext, true).getKitPassbook(spId).enqueue(callBack);
    }

    public void getTranstionWallet(final ApiCallBack<SpTransctionModel> callBack, int code) {
        ApiClient.current(mContext, true).getTranstionWallet(code).enqueue(callBack);
    }


    //****************************** Ticketing Api ***********************************************//
    public void getTicketList(final ApiCallBack<TicketResponse> callBack) {
        // Named getTicketList here but calls getTicketingList; it takes no arguments.
        ApiClient.current(mContext, true).getTicketingList().enqueue(callBack);
    }

    //****************************** Ticketing raised Api ***********************************************//


    public void ticketingRaised(final Callback<ApiResponse> callback,
                                RequestBody comment,
                                RequestBody mainConcern,
                                RequestBody subConcern,
                                MultipartBody.Part image1,
                                MultipartBody.Part image2,
                                MultipartBody.Part image3) {
        // Unlike the other wrappers, this one takes a Callback instead of an ApiCallBack, with the
        // callback still first. The six parts are forwarded in the interface's order.
        ApiClient.current(mContext, true).ticketingRaised(comment, mainConcern, subConcern, image1, image2, image3).enqueue(callback);
    }


}
