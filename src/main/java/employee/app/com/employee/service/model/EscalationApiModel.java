/*
 * Gson model of the escalation list reply. The outer class carries the status, the message and a
 * list whose entries are built as the nested Object class, one per escalation. Plain field names
 * match JSON keys directly, while the three snake_case keys are bound through @SerializedName.
 * Every value, including ids, ratings and amounts, is a String, so the caller has to parse
 * anything numeric, and any key the JSON lacks stays null.
 */
package employee.app.com.employee.service.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "/escalation" reply: the service partner's escalations (customer complaints) under
 * "object". Times createdAt, updatedAt and closedAt are epoch milliseconds as text.
 */
public class EscalationApiModel {
    private String status;
    private String message;
    /**
     * "Object" here resolves to the nested class declared below, shadowing java.lang.Object
     * throughout this file, so Gson deserializes each array element into it.
     */
    private List<Object> object;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Object> getObject() {
        return object;
    }

    /**
     * One escalation, every field as text.
     */
    public static class Object {
        /**
         * Ids such as escalationId, customerId, catId, hubId and spId come as text, so compare
         * them with equals, not numerically, unless they are parsed first.
         */
        private String escalationId;
        private String customerId;
        private String catId;
        private String category;
        private String hubId;
        private String hub;
        private String services;
        /**
         * The JSON uses snake_case for these three keys only. Without the annotation, and under
         * Gson's default naming policy, Gson would look for a key named like the field and leave
         * the field null.
         */
        @SerializedName("order_start_time_with_date")
        private String orderStartTimeWithDate;
        @SerializedName("order_end_time_with_date")
        private String orderEndTimeWithDate;
        private String totalTime;
        /**
         * Ratings are kept as strings, so an empty or non-numeric value reaches the caller
         * unchanged; parse defensively before averaging or comparing.
         */
        private String rating;
        private String hygieneRating;
        private String feedbackAsPerCustomer;
        private String suggestionAsPerCustomer;
        /**
         * Amounts arrive as strings, and converting them with Double.parseDouble throws on a null
         * or empty value, so check them before parsing.
         */
        private String amountPaymentOption;
        private String amountGivenToCustomer;
        private String complaintStatus;
        @SerializedName("complaint_date")
        private String complaintDate;
        private String source;
        private String httpPath;
        private String mainConcern;
        /**
         * Parse these with Long.parseLong before building a date. A null field makes it throw
         * NumberFormatException, so check first.
         */
        private String createdAt;
        private String updatedAt;
        private String spId;
        private String spName;
        private String closedAt;
        private String totalCompleteService;
        private String totalServiceAmount;
        private String amountRefundDate;
        private String escalationPriority;
        private String openById;
        private String openByName;
        private String updateById;
        private String updateByName;

        public String getEscalationId() {
            return escalationId;
        }

        public String getCustomerId() {
            return customerId;
        }

        public String getCatId() {
            return catId;
        }

        public String getCategory() {
            return category;
        }

        public String getHubId() {
            return hubId;
        }

        public String getHub() {
            return hub;
        }

        public String getServices() {
            return services;
        }

        public String getOrderStartTimeWithDate() {
            return orderStartTimeWithDate;
        }

        public String getOrderEndTimeWithDate() {
            return orderEndTimeWithDate;
        }

        public String getTotalTime() {
            return totalTime;
        }

        public String getRating() {
            return rating;
        }

        public String getHygieneRating() {
            return hygieneRating;
        }

        public String getFeedbackAsPerCustomer() {
            return feedbackAsPerCustomer;
        }

        public String getSuggestionAsPerCustomer() {
            return suggestionAsPerCustomer;
        }

        public String getAmountPaymentOption() {
            return amountPaymentOption;
        }

        public String getAmountGivenToCustomer() {
            return amountGivenToCustomer;
        }

        public String getComplaintStatus() {
            return complaintStatus;
        }

        public String getComplaintDate() {
            return complaintDate;
        }

        public String getSource() {
            return source;
        }

        public String getHttpPath() {
            return httpPath;
        }

        public String getMainConcern() {
            return mainConcern;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public String getSpId() {
            return spId;
        }

        public String getSpName() {
            return spName;
        }

        public String getClosedAt() {
            return closedAt;
        }

        public String getTotalCompleteService() {
            return totalCompleteService;
        }

        public String getTotalServiceAmount() {
            return totalServiceAmount;
        }

        public String getAmountRefundDate() {
            return amountRefundDate;
        }

        public String getEscalationPriority() {
            return escalationPriority;
        }

        public String getOpenById() {
            return openById;
        }

        public String getOpenByName() {
            return openByName;
        }

        public String getUpdateById() {
            return updateById;
        }

        public String getUpdateByName() {
            return updateByName;
        }
    }

    /**
     * A comment an executive added to an escalation.
     */
    public static class CommentAsPerExecutive {
        /**
         * Comment entries also keep their ids as strings. Gson fills them by field name, so the
         * JSON keys must match id, executiveId, name and comment exactly.
         */
        private String id;
        private String executiveId;
        private String name;
        private String comment;

        public String getId() {
            return id;
        }

        public String getExecutiveId() {
            return executiveId;
        }

        public String getName() {
            return name;
        }

        public String getComment() {
            return comment;
        }
    }
}
