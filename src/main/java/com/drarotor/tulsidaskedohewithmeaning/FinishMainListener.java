/*
 * Handles the Yes button of MainActivity's closing dialog by finishing that activity; the dialog
 * and which arguments are ignored.
 */
package com.drarotor.tulsidaskedohewithmeaning;

import android.content.DialogInterface;

class FinishMainListener implements DialogInterface.OnClickListener
{
    final MainActivity activity;

    FinishMainListener(MainActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        activity.finish();
    }
}
