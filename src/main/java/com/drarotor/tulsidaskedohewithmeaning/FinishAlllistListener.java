/*
 * Handles the Yes button of Alllist's closing dialog by finishing that activity; the dialog and
 * which arguments are ignored.
 */
package com.drarotor.tulsidaskedohewithmeaning;

import android.content.DialogInterface;

class FinishAlllistListener implements DialogInterface.OnClickListener
{
    final Alllist alllist;

    FinishAlllistListener(Alllist alllist)
    {
        this.alllist = alllist;
    }
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        alllist.finish();
    }
}
