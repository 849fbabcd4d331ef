/*
 * A mutable holder that describes one tab. Setters fill the texts and the drawable ids, while the
 * two rule lists are filled by adding to the lists their getters return. Each object creates both
 * lists empty and never replaces them.
 */
package employee.app.com.employee.service.model;

import java.util.ArrayList;

/**
 * One tab of the rewards, fines and improvement screens: its title, art (drawable ids), the
 * reward and its rules, and the fine with its own rules.
 */
public class RewardsCategory {
    private String title;
    /**
     * Drawable resource ids, 0 until set.
     */
    private int image;
    private int stripIcon;
    private String stripTitle;
    private int rewardAmount;
    private int rewardIcon;
    private String bulletMessage;
    /**
     * Final and created here, so it is never null. getBullets returns this same list, and items
     * added through it become part of the object.
     */
    private final ArrayList<String> bullets = new ArrayList<>();
    private int fineAmount;
    private int fineImage;
    private String fineMessage;
    /**
     * Like bullets, it is final, never null, and filled through getFineBullets.
     */
    private final ArrayList<String> fineBullets = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public int getStripIcon() {
        return stripIcon;
    }

    public void setStripIcon(int stripIcon) {
        this.stripIcon = stripIcon;
    }

    public String getStripTitle() {
        return stripTitle;
    }

    public void setStripTitle(String stripTitle) {
        this.stripTitle = stripTitle;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public int getRewardIcon() {
        return rewardIcon;
    }

    public String getBulletMessage() {
        return bulletMessage;
    }

    public ArrayList<String> getBullets() {
        return bullets;
    }

    public int getFineAmount() {
        return fineAmount;
    }

    public void setFineAmount(int fineAmount) {
        this.fineAmount = fineAmount;
    }

    public int getFineImage() {
        return fineImage;
    }

    public void setFineImage(int fineImage) {
        this.fineImage = fineImage;
    }

    public String getFineMessage() {
        return fineMessage;
    }

    public void setFineMessage(String fineMessage) {
        this.fineMessage = fineMessage;
    }

    public ArrayList<String> getFineBullets() {
        return fineBullets;
    }
}
