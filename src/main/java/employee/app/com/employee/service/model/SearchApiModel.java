/*
 * Gson model for the service-search reply: status and message as text, and the hits list renamed
 * from "object"; the nested Service holds one hit. Fields without annotations are matched to JSON
 * keys by their Java names.
 */
package employee.app.com.employee.service.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "services/search" reply; the matching services are under "object".
 */
public class SearchApiModel {
    private String status;
    private String message;
    @SerializedName("object")
    private List<Service> services;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Service> getServices() {
        return services;
    }

    /**
     * One search hit, with the category, sub-category and sub-heading it is listed under.
     */
    public static class Service {
        private String id;
        private String name;
        /**
         * The underscore lets Gson match the JSON key "short_desc" by field name alone, with no
         * annotation; renaming the field would leave it null after parsing.
         */
        private String short_desc;
        private String catId;
        private String subCatId;
        private String subHeading;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getShort_desc() {
            return short_desc;
        }

        public String getCatId() {
            return catId;
        }

        public String getSubCatId() {
            return subCatId;
        }

        public String getSubHeading() {
            return subHeading;
        }
    }
}
