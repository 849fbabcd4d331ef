package employee.app.com.employee.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of "/job/mix-feedbacks/{spId}/{rating}": the customers' reviews under "object".
 */
public class ReviewsModel {

    @SerializedName("object")
    @Expose
    private List<Review> reviews;

    public List<Review> getReviews() {
        return reviews;
    }

    /**
     * One customer's review of a job, dated like "12-Sep-2021", and the partner's own feedback on
     * that customer ("BySp"); an empty text means the part is absent.
     */
    public static class Review {

        @SerializedName("dateString")
        @Expose
        private String dateString;
        @SerializedName("rating")
        @Expose
        private int rating;
        @SerializedName("comment")
        @Expose
        private String comment;
        @SerializedName("suggestion")
        @Expose
        private String suggestion;
        @SerializedName("dateStringBySp")
        @Expose
        private String dateStringBySp;
        @SerializedName("ratingBySp")
        @Expose
        private int ratingBySp;
        @SerializedName("commentBySp")
        @Expose
        private String commentBySp;

        public String getDateString() {
            return dateString;
        }

        public int getRating() {
            return rating;
        }

        public String getComment() {
            return comment;
        }

        public String getSuggestion() {
            return suggestion;
        }

        public String getDateStringBySp() {
            return dateStringBySp;
        }

        public int getRatingBySp() {
            return ratingBySp;
        }

        public String getCommentBySp() {
            return commentBySp;
        }
    }
}
