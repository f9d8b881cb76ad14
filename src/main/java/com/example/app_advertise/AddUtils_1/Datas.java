package com.example.app_advertise.AddUtils_1;

/**
 * Set by DialogActivity; MainActivity reads them on resume and closes the app.
 */
public class Datas {

    /**
     * The user confirmed the exit.
     */
    public static boolean is_from_dialog_back;

    /**
     * The user pressed Back on the exit dialog.
     */
    public static boolean is_from_back;
}
