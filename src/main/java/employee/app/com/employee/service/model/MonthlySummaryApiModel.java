/*
 * Holds one monthly summary reply: status fields wrap a Summary of counts, amounts and ratings,
 * and Summary nests a RatingBean with one count for each key from "1" to "5". The classes only
 * store values; Gson fills them through the field names or the @SerializedName keys, and the
 * getters hand them back unchanged. Several amounts mix types, some int and some String, so a
 * caller comparing or adding them has to parse the String ones first.
 */
package employee.app.com.employee.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MonthlySummaryApiModel {

    private String message;
    private Summary object;
    private String status;
    /**
     * Primitive int, so a missing status_code reads as 0.
     */
    private int status_code;

    public String getMessage() {
        return message;
    }

    public Summary getObject() {
        return object;
    }

    public String getStatus() {
        return status;
    }

    public int getStatus_code() {
        return status_code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObject(Summary object) {
        this.object = object;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public static class Summary {
        private int addOn;
        /**
         * The key matches the field name; the annotation pins it, so the Java field can be renamed
         * without changing the key it reads.
         */
        @SerializedName("addOnAmt")
        private String addOnAmt;
        /**
         * A float, so a value such as 4.35 keeps its fraction, unlike the int counts around it.
         */
        private float avgRating;
        private int commision;
        /**
         * An int while addOnAmt and delAmt are Strings: Gson reads a JSON number into a String
         * field, but a non-numeric string sent for this int field makes parsing fail with an
         * exception.
         */
        @SerializedName("delAddOnAmt")
        private int delAddOnAmt;
        @SerializedName("delAmt")
        private String delAmt;
        @SerializedName("delFinalAmt")
        private int delFinalAmt;
        @SerializedName("delServiceAmt")
        private int delServiceAmt;
        @SerializedName("finalAddOnAmt")
        private String finalAddOnAmt;
        @SerializedName("jobsCompleted")
        private int jobsCompleted;
        /**
         * noOfLeaves, presentDays and weekOff are stored separately; no code here checks that they
         * add up to any day count.
         */
        private int noOfLeaves;
        private int presentDays;
        @SerializedName("diff")
        @Expose
        private int productDifference;
        private int productPurchase;
        private int productSale;
        /**
         * Null when the key is absent, so getRating() must be checked before reading the per-key
         * counts.
         */
        private RatingBean rating;
        private int reviewsCount;
        private int savingFromProduct;
        /**
         * A String, though savingFromProduct beside it is an int, so it must be parsed before any
         * arithmetic.
         */
        @SerializedName("savingFromProductCount")
        private String savingFromProductCount;
        /**
         * totalBusiness and totalSaving are taken as sent, not computed here from the other
         * fields.
         */
        private int totalBusiness;
        private int totalSaving;
        private int weekOff;

        public int getAddOn() {
            return addOn;
        }

        public String getAddOnAmt() {
            return addOnAmt;
        }

        public float getAvgRating() {
            return avgRating;
        }

        public int getCommision() {
            return commision;
        }

        public int getDelAddOnAmt() {
            return delAddOnAmt;
        }

        public String getDelAmt() {
            return delAmt;
        }

        public int getDelFinalAmt() {
            return delFinalAmt;
        }

        public int getDelServiceAmt() {
            return delServiceAmt;
        }

        public String getFinalAddOnAmt() {
            return finalAddOnAmt;
        }

        public int getJobsCompleted() {
            return jobsCompleted;
        }

        public int getNoOfLeaves() {
            return noOfLeaves;
        }

        public int getPresentDays() {
            return presentDays;
        }

        public int getProductDifference() {
            return productDifference;
        }

        public int getProductPurchase() {
            return productPurchase;
        }

        public int getProductSale() {
            return productSale;
        }

        public RatingBean getRating() {
            return rating;
        }

        public int getReviewsCount() {
            return reviewsCount;
        }

        public int getSavingFromProduct() {
            return savingFromProduct;
        }

        public String getSavingFromProductCount() {
            return savingFromProductCount;
        }

        public int getTotalBusiness() {
            return totalBusiness;
        }

        public int getTotalSaving() {
            return totalSaving;
        }

        public int getWeekOff() {
            return weekOff;
        }

        public void setAddOn(int addOn) {
            this.addOn = addOn;
        }

        public void setAddOnAmt(String addOnAmt) {
            this.addOnAmt = addOnAmt;
        }

        public void setAvgRating(float avgRating) {
            this.avgRating = avgRating;
        }

        public void setCommision(int commision) {
            this.commision = commision;
        }

        public void setDelAddOnAmt(int delAddOnAmt) {
            this.delAddOnAmt = delAddOnAmt;
        }

        public void setDelAmt(String delAmt) {
            this.delAmt = delAmt;
        }

        public void setDelFinalAmt(int delFinalAmt) {
            this.delFinalAmt = delFinalAmt;
        }

        public void setDelServiceAmt(int delServiceAmt) {
            this.delServiceAmt = delServiceAmt;
        }

        public void setFinalAddOnAmt(String finalAddOnAmt) {
            this.finalAddOnAmt = finalAddOnAmt;
        }

        public void setJobsCompleted(int jobsCompleted) {
            this.jobsCompleted = jobsCompleted;
        }

        public void setNoOfLeaves(int noOfLeaves) {
            this.noOfLeaves = noOfLeaves;
        }

        public void setPresentDays(int presentDays) {
            this.presentDays = presentDays;
        }

        public void setProductDifference(int productDifference) {
            this.productDifference = productDifference;
        }

        public void setProductPurchase(int productPurchase) {
            this.productPurchase = productPurchase;
        }

        public void setProductSale(int productSale) {
            this.productSale = productSale;
        }

        public void setRating(RatingBean rating) {
            this.rating = rating;
        }

        public void setReviewsCount(int reviewsCount) {
            this.reviewsCount = reviewsCount;
        }

        public void setSavingFromProduct(int savingFromProduct) {
            this.savingFromProduct = savingFromProduct;
        }

        public void setSavingFromProductCount(String savingFromProductCount) {
            this.savingFromProductCount = savingFromProductCount;
        }

        public void setTotalBusiness(int totalBusiness) {
            this.totalBusiness = totalBusiness;
        }

        public void setTotalSaving(int totalSaving) {
            this.totalSaving = totalSaving;
        }

        public void setWeekOff(int weekOff) {
            this.weekOff = weekOff;
        }

        public static class RatingBean {
            @SerializedName("1")
            private int _ratings1;
            @SerializedName("2")
            private int _ratings2;
            @SerializedName("3")
            private int _ratings3;
            @SerializedName("4")
            private int _ratings4;
            @SerializedName("5")
            private int _ratings5;

            public int get_ratings1() {
                return _ratings1;
            }

            public int get_ratings2() {
                return _ratings2;
            }

            public int get_ratings3() {
                return _ratings3;
            }

            public int get_ratings4() {
                return _ratings4;
            }

            public int get_ratings5() {
                return _ratings5;
            }

            /**
             * Each setter writes only the field with its own number; none of them changes totals
             * in Summary such as reviewsCount or avgRating.
             */
            public void set_ratings1(int value) {
                this._ratings1 = value;
            }

            public void set_ratings2(int value) {
                this._ratings2 = value;
            }

            public void set_ratings3(int value) {
                this._ratings3 = value;
            }

            public void set_ratings4(int value) {
                this._ratings4 = value;
            }

            public void set_ratings5(int value) {
                this._ratings5 = value;
            }

        }

    }

}
