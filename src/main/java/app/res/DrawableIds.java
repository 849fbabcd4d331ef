/*
 * Fixed int IDs for drawable resources, one constant per drawable name. As static final int
 * literals, they are inlined into callers at compile time, so a changed value only takes effect
 * once those callers are recompiled.
 */
package app.res;

public final class DrawableIds {
    public static final int abc_vector_test = 2131230805;
    public static final int notification_action_background = 2131231539;
    public static final int notification_bg = 2131231540;
    public static final int notification_bg_low = 2131231541;
    public static final int notification_bg_low_normal = 2131231542;
    public static final int notification_bg_low_pressed = 2131231543;
    public static final int notification_bg_normal = 2131231544;
    public static final int notification_bg_normal_pressed = 2131231545;
    public static final int notification_icon_background = 2131231547;
    public static final int notification_template_icon_bg = 2131231549;
    public static final int notification_template_icon_low_bg = 2131231550;
    public static final int notification_tile_bg = 2131231551;
    public static final int notify_panel_notification_icon_bg = 2131231552;
}
