/*
 * Groups named int constants, each a public static final field set from a literal. Java inlines
 * the values into the classes that read them, so a changed value needs those classes recompiled.
 */
package app.resources.strings;

public final class DialogStrings {
    public static final int accept = 2131492905;
    public static final int auth_google_play_services_client_facebook_display_name = 2131492908;
    public static final int auth_google_play_services_client_google_display_name = 2131492909;
    public static final int common_google_play_services_unknown_issue = 2131492910;
    public static final int create_calendar_message = 2131492911;
    public static final int create_calendar_title = 2131492912;
    public static final int decline = 2131492913;
    public static final int store_picture_message = 2131492916;
    public static final int store_picture_title = 2131492917;
}
