/*
 * Declares the Retrofit endpoint contract for the app's server calls. Each abstract method pairs
 * an HTTP verb and a relative path with a typed response model, and Retrofit generates the
 * implementation that ApiManger gets through ApiClient.current. Calling a method only builds a
 * Call: nothing is sent until that Call is executed or enqueued, and one Call can run only once.
 * Request data travels in one of three ways: a caller-built JsonObject body, URL path segments
 * filled from Path arguments, or Query parameters appended to the URL. Ticket raising is the one
 * multipart form.
 */
package employee.app.com.employee.apiPresenter;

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

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiInterface {

    //***************************** Post Request API's *****************************************//
    @POST("sp/leave-discontinue")
    Call<ApiResponse> spDiscontinueLeave(@Body JsonObject core_data);

    /**
     * The caller builds the whole JsonObject and nothing here adds a field, so the keys the server
     * reads are set wherever core_data is assembled; the same holds for every Body method.
     */
    @POST("job/sp-customer-call-mapping")
    Call<ApiResponse> spCustCallMapping(@Body JsonObject core_data);

    @POST("job/check-call-mapping")
    Call<ApiResponse> checkAllMapping(@Body JsonObject core_data);

    //************* Reschdule Request **************//
    @POST("job/reschedule-request")
    Call<ApiResponse> jobResechdule(@Body JsonObject core_data);

    //************* Job Request **************//
    @POST("job/all-new")
    Call<JobAllResponse> setJobAll(@Body JsonObject core_data);


    //************* Whatsapp Request **************//
    @POST("sp/whatsapp-opt-in")
    Call<ApiResponse> setWhatsAppOpt(@Body JsonObject core_data);

    @POST("job/booking-confirm")
    Call<ApiResponse> bookingConfirmed(@Body JsonObject core_data);

    //************* Message Status Update  **************//

    @POST("message/update-status/{id}")
    Call<ApiResponse> updateStatus(@Path("id") int id);

    /**
     * With no arguments, the request is just the relative path; the same is true of every
     * parameterless method below.
     */
    @GET("ticketing/view")
    Call<TicketResponse> getTicketingList();

    /**
     * Multipart sends each Part as its own form-data section. The three RequestBody parts take
     * their field names from the annotations. The three MultipartBody.Part arguments carry their
     * own names and headers, which is why their annotations give no name. Retrofit skips a null
     * part, so an image slot passed as null is simply absent from the form.
     */
    @Multipart
    @POST("ticketing/raised")
    Call<ApiResponse> ticketingRaised(
            @Part("comment") RequestBody comment,
            @Part("mainConcern") RequestBody mainConcern,
            @Part("subConcern") RequestBody subConcern,
            @Part MultipartBody.Part image1,
            @Part MultipartBody.Part image2,
            @Part MultipartBody.Part image3

    );

    /**
     * Named with a get prefix, yet it carries the same POST annotation as the entries under the
     * Post heading. It sends id and satisfy as Query values instead of a JsonObject body.
     */
    @POST("ticketing/response")
    Call<ApiResponse> getTicketingResponse(
            @Query("id") int id,
            @Query("satisfy") String satisfy
    );


    //************************************************* Get Request API's ***************************************//
    @GET("sp/check-wlt-is-min")
    Call<ApiResponse> checkSPWallet(@Query("spId") String spId);

    @GET("rate-to-company/check-company-rating-pop-visibility")
    Call<ApiResponse> getRateToCompany();


    @GET("job/call-mapping/list")
    Call<CallMappingListModel> getCallMappingList();


    @GET("ticketing/concern-list")
    Call<ConcernListResonse> getConcernList();


    /**
     * Two path segments are filled, spid first and id second; the names in braces are the same
     * strings given to the two Path arguments.
     */
    @GET("sp/utilitie/audio-and-video/{spid}/{id}")
    Call<TraningVideosResponse> getVideos(@Path("spid") String spid, @Path("id") int id);

    /**
     * Reads the sp/detail path into a WhatsAppOptDetail, while setWhatsAppOpt posts to a different
     * path, sp/whatsapp-opt-in.
     */
    @GET("sp/detail")
    Call<WhatsAppOptDetail> getWhatsAppOpt();

    /**
     * Retrofit leaves out a Query parameter whose value is null, so a null orderid sends the bare
     * path with no orderid key.
     */
    @GET("job/send-sms")
    Call<ApiResponse> jobSendSMS(@Query("orderid") String orderid);

    /**
     * Mixes a path value, spid, with month and year as Query values. Month and year are ints here
     * and in getAllLeave, but Strings in the monthly summary, calendar and graph calls.
     */
    @GET("job/reschecdule-hstry/{spid}")
    Call<ReschduleHistoryResponse> getReschduleHistory(@Path("spid") String spid, @Query("month") int month, @Query("year") int year);

    //**************Get Request API's For SP Leave*****************//
    @GET("sp/wallet/leave")
    Call<LeaveResponse> getAllLeave(@Query("spid") String spid, @Query("month") int month, @Query("year") int year);

    // *********** Get Request Saving Amount ****************** //

    @GET("sp/wallet/saving/selected-saving-amount")
    Call<SavingsWalletResponse> getSavingWalletAmt();

    /**
     * The four saving-wallet reads share the sp/wallet/saving/ prefix and take no arguments, so
     * only the last path segment decides which resource and response model comes back.
     */
    @GET("sp/wallet/saving/saving-wallet-passbook")
    Call<SavingPassbookResponse> getSavingWalletPassbook();

    @GET("sp/wallet/saving/select-saving-amount-hstry")
    Call<SavingHistoryResponse> getSavingHistory();

    @GET("sp/wallet/saving/saving-wallet-amount")
    Call<SavingWalletAmountResponse> getWalletAmount();


    // *********** Monthly summary ****************** //
    @GET("sp/monthly-summary")
    Call<MonthlySummaryApiModel> getMonthlySummary(@Query("spid") String spid, @Query("month") String month, @Query("year") String year);

    @GET("sp/big-ym-calendar")
    Call<YmCalenderDataModel> getCalenderData(@Query("spid") String spid, @Query("month") String month, @Query("year") String year);


    // *********** Chat API****************** //

    @GET("api/v1/chat/getChatId")
    Call<GetChatDescResponse> getChatDesc(@Query("order_id") String order_id);

    /**
     * Like getChatDesc, the path starts with api/v1/; with no leading slash, Retrofit resolves it
     * relative to the base URL's path, as it does every other entry.
     */
    @GET("api/v1/chat/getAuthToken")
    Call<ChatTokenResponse> getAuthTken();


    // *********** MOnthly Graph Detail*********** //


    @GET("sp/monthly-summary-graph")
    Call<MonthlySummaryResponse> getMonthlyGraph(@Query("spid") String spid, @Query("month") String month, @Query("year") String year, @Query("graphFlg") int graphFlg);

    @GET("sp/check-work-anniversary-pop-notification")
    Call<AnniversaryModel> getAnniversary();

    @GET("sp/check-birthday-pop-notification")
    Call<AnniversaryModel> getBirthday();


    /**
     * The query key is notiification, spelled as written in the annotation; the server sees that
     * string, not the Java parameter name, so editing the annotation changes the request.
     */
    @GET("job/order-notification")
    Call<ApiResponse> getOrderNotification(@Query("orderid") String orderid,
                                          @Query("notiification") int notification);

    /**
     * Same path and keys as getOrderNotification plus reason; a null reason is dropped, which
     * makes the request identical to getOrderNotification's.
     */
    @GET("job/order-notification")
    Call<ApiResponse> getOrderNotificationReason(@Query("orderid") String orderid,
                                                @Query("notiification") int notification,
                                                @Query("reason") String reason);


    @GET("sp/read-work-anniversary-pop-notification")
    Call<ApiResponse> readWorkAnniversaryPopNotification();


    @GET("sp/read-birthday-pop-notification")
    Call<ApiResponse> readBirthdayPopNotification();


    /**
     * Amount goes into the path, not a body. Retrofit URL-encodes it, so a slash in the value is
     * escaped instead of starting a new segment. A null Amount makes building the request fail
     * before anything is sent.
     */
    @POST("sp/wallet/saving/choose-saving-amount/{Amount}")
    Call<ApiResponse> saveAmonut(@Path("Amount") String Amount);

    @GET("message/unread")
    Call<MessageResponse> getMessageUnread();

    @GET("message/all")
    Call<MessageAllResponse> getMessageAll();


    @GET("sp/performance")
    Call<PerformanceResponse> getPerformance();

    @GET("sp/get-order-request")
    Call<CustomerRequestResponse> getCustomerRequest();

    @GET("sp/agreement/new")
    Call<SPAgreementDetailData> getAgreement();

    /**
     * Uses the query key spId, as checkSPWallet does, while leave, summary and calendar use spid;
     * query keys are sent exactly as written, case included.
     */
    @GET("sp/kit/wallet")
    Call<SpTransctionModel> getKitWalletAMount(@Query("spId") String spId);

    @GET("sp/kit/passbook")
    Call<SpTransctionModel> getKitPassbook(@Query("spId") String spId);

    /**
     * All three kit endpoints parse into SpTransctionModel; this one is keyed by an int code
     * instead of spId.
     */
    @GET("sp/kit/passbook/transactions")
    Call<SpTransctionModel> getTranstionWallet(@Query("code") int code);
}
