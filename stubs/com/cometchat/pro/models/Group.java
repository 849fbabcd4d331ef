/*
 * Stand-in for Group of the CometChat Pro chat SDK (com.cometchat.pro), which no registry here
 * serves. Written from the app's calls; CometChatHelper.processMessage fills it from JSON.
 */
package com.cometchat.pro.models;

import org.json.JSONObject;

public class Group {
    private final String guid;
    private final String name;
    private final String description;
    private final String groupType;
    private final String owner;
    private final int membersCount;
    private final JSONObject metadata;

    /**
     * Reads the keys guid, name, description, groupType, owner, membersCount and metadata (an
     * object); missing keys stay null (0 for membersCount).
     */
    public Group(JSONObject json) {
        guid = json.optString("guid", null);
        name = json.optString("name", null);
        description = json.optString("description", null);
        groupType = json.optString("groupType", null);
        owner = json.optString("owner", null);
        membersCount = json.optInt("membersCount");
        metadata = json.optJSONObject("metadata");
    }

    public String getGuid() {
        return guid;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getOwner() {
        return owner;
    }

    public int getMembersCount() {
        return membersCount;
    }
}
