/*
 * Holds named int constants with no behaviour. Every field is public static final and set from a
 * literal, so each is a compile-time constant that Java copies into any class that reads it.
 */
package app.resources.ids;

/**
 * Values are distinct and rise in declaration order. Callers hold inlined copies, so a changed
 * value only reaches code recompiled against this class. Renaming a field breaks every reference
 * to it by name.
 */
public final class NotificationIds {
    public static final int action_container = 2131165198;
    public static final int action_divider = 2131165200;
    public static final int action_image = 2131165201;
    public static final int action_text = 2131165207;
    public static final int actions = 2131165208;
    public static final int async = 2131165219;
    public static final int blocking = 2131165222;
    public static final int chronometer = 2131165231;
    public static final int forever = 2131165252;
    public static final int icon = 2131165258;
    public static final int icon_group = 2131165259;
    public static final int info = 2131165263;
    public static final int italic = 2131165265;
    public static final int line1 = 2131165267;
    public static final int line3 = 2131165268;
    public static final int normal = 2131165278;
    public static final int notification_background = 2131165279;
    public static final int notification_main_column = 2131165280;
    public static final int notification_main_column_container = 2131165281;
    public static final int right_icon = 2131165294;
    public static final int right_side = 2131165295;
    public static final int tag_transition_group = 2131165329;
    public static final int tag_unhandled_key_event_manager = 2131165330;
    public static final int tag_unhandled_key_listeners = 2131165331;
    public static final int text = 2131165332;
    public static final int text2 = 2131165333;
    public static final int time = 2131165336;
    public static final int title = 2131165337;
}
