package employee.app.com.employee.components.activities.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The bundled FAQ document: {"categories": [{id, category, details}]}. Each entry keeps its own
 * expanded state for the accordion list.
 */
public class FaqOrAboutApi {

    @SerializedName("categories")
    @Expose
    private List<Faq> categories;

    public List<Faq> getCategories() {
        return categories;
    }

    /**
     * One question (category) and its answer (details). expended is screen state, not read from
     * the JSON.
     */
    public static class Faq {
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("category")
        @Expose
        private String category;
        @SerializedName("details")
        @Expose
        private String details;
        private transient boolean expended;

        public int getId() {
            return id;
        }

        public String getCategory() {
            return category;
        }

        public String getDetails() {
            return details;
        }

        public boolean isExpended() {
            return expended;
        }

        public void setExpended(boolean expended) {
            this.expended = expended;
        }
    }
}
