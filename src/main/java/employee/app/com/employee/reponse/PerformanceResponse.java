/*
 * Gson reads the reply's "object" key into a nested Performance, and fills each of its fields from
 * the key named in that field's annotation; the getters only return what was read. Every value,
 * counts and rating included, is held as a String, so callers parse numbers themselves. The
 * @Expose marks only take effect when the Gson in use excludes unmarked fields.
 */
package employee.app.com.employee.reponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of "sp/performance": the partner's performance summary under "object".
 */
public class PerformanceResponse {

    /**
     * This is null when the key is absent or null, so check getObject before calling Performance
     * getters.
     */
    @SerializedName("object")
    @Expose
    private Performance object;

    public Performance getObject() {
        return object;
    }

    /**
     * Because it is static, Gson can build it without an enclosing PerformanceResponse.
     */
    public static class Performance {

        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("hub")
        @Expose
        private String hub;
        @SerializedName("dateOfJoin")
        @Expose
        private String dateOfJoin;
        @SerializedName("daysWorkDone")
        @Expose
        private String daysWorkDone;
        @SerializedName("totalJobsTillDate")
        @Expose
        private String totalJobsTillDate;
        @SerializedName("uniqueCustomers")
        @Expose
        private String uniqueCustomers;
        @SerializedName("repeatFromUniqueCustomer")
        @Expose
        private String repeatFromUniqueCustomer;
        @SerializedName("totalExclusiveLeads")
        @Expose
        private String totalExclusiveLeads;
        @SerializedName("totalReviewsReceived")
        @Expose
        private String totalReviewsReceived;
        /**
         * Gson's String adapter also accepts a JSON number, so 4.5 arrives as "4.5", and a missing
         * key leaves null.
         */
        @SerializedName("overallRating")
        @Expose
        private String overallRating;

        public String getName() {
            return name;
        }

        public String getHub() {
            return hub;
        }

        public String getDateOfJoin() {
            return dateOfJoin;
        }

        public String getDaysWorkDone() {
            return daysWorkDone;
        }

        public String getTotalJobsTillDate() {
            return totalJobsTillDate;
        }

        public String getUniqueCustomers() {
            return uniqueCustomers;
        }

        public String getRepeatFromUniqueCustomer() {
            return repeatFromUniqueCustomer;
        }

        public String getTotalExclusiveLeads() {
            return totalExclusiveLeads;
        }

        public String getTotalReviewsReceived() {
            return totalReviewsReceived;
        }

        public String getOverallRating() {
            return overallRating;
        }
    }
}
