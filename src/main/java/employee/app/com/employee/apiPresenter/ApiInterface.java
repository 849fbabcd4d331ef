package employee.app.com.employee.apiPresenter;

import com.google.gson.JsonObject;

import employee.app.com.employee.components.model.AnniversaryModel;
import employee.app.com.employee.components.model.ConcernListResonse;
import employee.app.com.employee.components.model.SpTransctionModel;
import employee.app.com.employee.components.model.monthlySummary.MonthlySummaryResponse;
import employee.app.com.employee.components.model.ticketingList.TicketResponse;
import employee.app.com.employee.components.model.whatsappDetail.WhatsAppOptDetail;
import employee.app.com.employee.reponse.ApiResponse;
import employee.app.com.employee.reponse.ChatTokenResponse;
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

import s9.b_2;

import v9.a_2;
import v9.f_2;
import v9.l_2;
import v9.o_2;
import v9.q_2;
import v9.s_2;
import v9.t_2;

/**
 * Each method here only declares a call. The path string, the annotations and the declared
 * response type fix the request, and ApiManger wraps every method one to one, adding a callback
 * argument.
 */
public interface ApiInterface {

    //***************************** Post Request API's *****************************************//
    @o_2("sp/leave-discontinue")
    b_2<ApiResponse> spDiscontinueLeave(@a_2 JsonObject core_data);

    @o_2("job/sp-customer-call-mapping")
    b_2<ApiResponse> spCustCallMapping(@a_2 JsonObject core_data);

    @o_2("job/check-call-mapping")
    b_2<ApiResponse> checkAllMapping(@a_2 JsonObject core_data);

    //************* Reschdule Request **************//
    @o_2("job/reschedule-request")
    b_2<ApiResponse> jobResechdule(@a_2 JsonObject core_data);

    //************* Job Request **************//
    @o_2("job/all-new")
    b_2<JobAllResponse> setJobAll(@a_2 JsonObject core_data);


    //************* Whatsapp Request **************//
    @o_2("sp/whatsapp-opt-in")
    b_2<ApiResponse> setWhatsAppOpt(@a_2 JsonObject core_data);

    @o_2("job/booking-confirm")
    b_2<ApiResponse> bookingConfirmed(@a_2 JsonObject core_data);

    //************* Message Status Update  **************//

    @o_2("message/update-status/{id}")
    b_2<ApiResponse> updateStatus(@s_2("id") int id);

    @f_2("ticketing/view")
    b_2<TicketResponse> getTicketingList();

    /**
     * The three image parts follow the three named RequestBody fields. ApiManger.ticketingRaised
     * passes them in this same order, so reordering here must be mirrored there.
     */
    @l_2
    @o_2("ticketing/raised")
    b_2<ApiResponse> ticketingRaised(
            @q_2("comment") RequestBody comment,
            @q_2("mainConcern") RequestBody mainConcern,
            @q_2("subConcern") RequestBody subConcern,
            @q_2 MultipartBody.Part image1,
            @q_2 MultipartBody.Part image2,
            @q_2 MultipartBody.Part image3

    );

    /**
     * Named with a get prefix, yet it carries the same o_2 annotation as the entries under the
     * Post heading. It sends id and satisfy as t_2 values instead of a JsonObject body.
     */
    @o_2("ticketing/response")
    b_2<ApiResponse> getTicketingResponse(
            @t_2("id") int id,
            @t_2("satisfy") String satisfy
    );


    //************************************************* Get Request API's ***************************************//
    @f_2("sp/check-wlt-is-min")
    b_2<ApiResponse> checkSPWallet(@t_2("spId") String spId);

    @f_2("rate-to-company/check-company-rating-pop-visibility")
    b_2<ApiResponse> getRateToCompany();


    @f_2("job/call-mapping/list")
    b_2<CallMappingListModel> getCallMappingList();


    @f_2("ticketing/concern-list")
    b_2<ConcernListResonse> getConcernList();


    /**
     * Two path segments are filled, spid first and id second; the names in braces are the same
     * strings given to the two s_2 arguments.
     */
    @f_2("sp/utilitie/audio-and-video/{spid}/{id}")
    b_2<TraningVideosResponse> getVideos(@s_2("spid") String spid, @s_2("id") int id);

    @f_2("sp/detail")
    b_2<WhatsAppOptDetail> getWhatsAppOpt();

    @f_2("job/send-sms")
    b_2<ApiResponse> jobSendSMS(@t_2("orderid") String orderid);

    /**
     * Mixes a path value, spid, with month and year as t_2 values. Month and year are ints here
     * and in getAllLeave, but Strings in the monthly summary, calendar and graph calls.
     */
    @f_2("job/reschecdule-hstry/{spid}")
    b_2<ReschduleHistoryResponse> getReschduleHistory(@s_2("spid") String spid, @t_2("month") int month, @t_2("year") int year);

    //**************Get Request API's For SP Leave*****************//
    @f_2("sp/wallet/leave")
    b_2<LeaveResponse> getAllLeave(@t_2("spid") String spid, @t_2("month") int month, @t_2("year") int year);

    // *********** Get Request Saving Amount ****************** //

    @f_2("sp/wallet/saving/selected-saving-amount")
    b_2<SavingsWalletResponse> getSavingWalletAmt();

    @f_2("sp/wallet/saving/saving-wallet-passbook")
    b_2<SavingPassbookResponse> getSavingWalletPassbook();

    @f_2("sp/wallet/saving/select-saving-amount-hstry")
    b_2<SavingHistoryResponse> getSavingHistory();

    @f_2("sp/wallet/saving/saving-wallet-amount")
    b_2<SavingWalletAmountResponse> getWalletAmount();


    // *********** Monthly summary ****************** //
    @f_2("sp/monthly-summary")
    b_2<MonthlySummaryApiModel> getMonthlySummary(@t_2("spid") String spid, @t_2("month") String month, @t_2("year") String year);

    /**
     * Takes the same three String arguments as getMonthlySummary, but uses a different path and
     * response type.
     */
    @f_2("sp/big-ym-calendar")
    b_2<YmCalenderDataModel> getCalenderData(@t_2("spid") String spid, @t_2("month") String month, @t_2("year") String year);


    // *********** Chat API****************** //

    @f_2("api/v1/chat/getChatId")
    b_2<GetChatDescResponse> getChatDesc(@t_2("order_id") String order_id);

    /**
     * Along with getChatDesc, this is the only call under the api/v1/chat prefix; it takes no
     * arguments.
     */
    @f_2("api/v1/chat/getAuthToken")
    b_2<ChatTokenResponse> getAuthTken();


    // *********** MOnthly Graph Detail*********** //


    @f_2("sp/monthly-summary-graph")
    b_2<MonthlySummaryResponse> getMonthlyGraph(@t_2("spid") String spid, @t_2("month") String month, @t_2("year") String year, @t_2("graphFlg") int graphFlg);

    /**
     * The anniversary and birthday checks share AnniversaryModel as their response type. The
     * matching read-...-pop-notification calls below return plain ApiResponse.
     */
    @f_2("sp/check-work-anniversary-pop-notification")
    b_2<AnniversaryModel> getAnniversary();

    @f_2("sp/check-birthday-pop-notification")
    b_2<AnniversaryModel> getBirthday();


    /**
     * Uses the same path as getOrderNotificationReason below; the two differ only by the extra
     * reason value. Both send the key spelled notiification, so a change to the path or key here
     * has to be made there too.
     */
    @f_2("job/order-notification")
    b_2<ApiResponse> getOrderNotification(@t_2("orderid") String orderid,
                                          @t_2("notiification") int notification);

    /**
     * Same path and keys as getOrderNotification, plus reason.
     */
    @f_2("job/order-notification")
    b_2<ApiResponse> getOrderNotificationReason(@t_2("orderid") String orderid,
                                                @t_2("notiification") int notification,
                                                @t_2("reason") String reason);


    @f_2("sp/read-work-anniversary-pop-notification")
    b_2<ApiResponse> readWorkAnniversaryPopNotification();


    @f_2("sp/read-birthday-pop-notification")
    b_2<ApiResponse> readBirthdayPopNotification();


    /**
     * The amount is a String placed in the {Amount} path segment, so its text form is decided
     * entirely by the caller.
     */
    @o_2("sp/wallet/saving/choose-saving-amount/{Amount}")
    b_2<ApiResponse> saveAmonut(@s_2("Amount") String Amount);

    @f_2("message/unread")
    b_2<MessageResponse> getMessageUnread();

    @f_2("message/all")
    b_2<MessageAllResponse> getMessageAll();


    @f_2("sp/performance")
    b_2<PerformanceResponse> getPerformance();

    @f_2("sp/get-order-request")
    b_2<CustomerRequestResponse> getCustomerRequest();

    @f_2("sp/agreement/new")
    b_2<SPAgreementDetailData> getAgreement();

    /**
     * The kit calls send the key as spId with a capital I, while the leave, history and summary
     * calls send spid. Copying one call's key to another changes the request.
     */
    @f_2("sp/kit/wallet")
    b_2<SpTransctionModel> getKitWalletAMount(@t_2("spId") String spId);

    @f_2("sp/kit/passbook")
    b_2<SpTransctionModel> getKitPassbook(@t_2("spId") String spId);

    /**
     * Takes only an int code, unlike the two kit calls above keyed by spId, yet all three share
     * SpTransctionModel as their response type.
     */
    @f_2("sp/kit/passbook/transactions")
    b_2<SpTransctionModel> getTranstionWallet(@t_2("code") int code);
}
