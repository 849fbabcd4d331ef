/*
 * Gson maps the help-centre history reply into this model. The outer class holds the status, the
 * message and the list of entries, and each list element is built as the nested Object class,
 * whose fields are read only through getters. Any key the JSON lacks leaves its field null.
 */
package employee.app.com.employee.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of GET "/helpcenter": the requests the partner raised in the old help centre, under
 * "object". Dates are epoch milliseconds held as strings.
 */
public class AllRequestModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Inside this file "Object" names the nested class below, not java.lang.Object, so Gson builds
     * each list entry as that class.
     */
    @SerializedName("object")
    @Expose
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
     * One raised request: its kind, the concern text, state and resolution, with the image and
     * audio files sent along.
     */
    public static class Object {
        @SerializedName("request")
        @Expose
        private String request;
        @SerializedName("concern")
        @Expose
        private String concern;
        @SerializedName("status")
        @Expose
        private String status;
        /**
         * These are kept as the JSON strings, so callers must parse them to a long before building
         * a date.
         */
        @SerializedName("createdAt")
        @Expose
        private String createdAt;
        @SerializedName("resolvedAt")
        @Expose
        private String resolvedAt;
        @SerializedName("resolvedBy")
        @Expose
        private String resolvedBy;
        @SerializedName("solution")
        @Expose
        private String solution;
        /**
         * Each entry is a file reference string taken from the reply, and the list is null, not
         * empty, when the key is absent.
         */
        @SerializedName("allImgFiles")
        @Expose
        private List<String> allImgFiles;
        @SerializedName("allAudioFiles")
        @Expose
        private List<String> allAudioFiles;

        public String getRequest() {
            return request;
        }

        public String getConcern() {
            return concern;
        }

        public String getStatus() {
            return status;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getResolvedAt() {
            return resolvedAt;
        }

        public String getResolvedBy() {
            return resolvedBy;
        }

        public String getSolution() {
            return solution;
        }

        public List<String> getAllImgFiles() {
            return allImgFiles;
        }

        public List<String> getAllAudioFiles() {
            return allAudioFiles;
        }
    }
}
